/*
 * Lets the user pick videos from the device's media store and passes the chosen file paths to
 * VideoConnectActivityRecord. onCreate binds the views and starts loader 0, whose CursorLoader
 * queries external video storage. Each finished load goes through onCursorLoaded into one
 * MediaVideoAdapter on the grid. The adapter reports picks through onSelectionChanged, which
 * stores the lists and enables the title-bar right text. Tapping that text sends the stored paths
 * on and closes this screen.
 */
package com.dorrerex.record.activity;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dorrerex.record.R;
import com.dorrerex.record.adapter.MediaVideoAdapter;
import com.dorrerex.record.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

public class MediaSelectVideoActivity extends Activity implements LoaderManager.LoaderCallbacks, View.OnClickListener, MediaVideoAdapter.SelectListener{

    GridView gridView;
    TitleView titleView;
    TextView rightText;
    MediaVideoAdapter adapter;

    public static final String ID_COLUMN = "_id";
    /**
     * Read from the "max_size" intent extra and given to the adapter as its size limit; stays -1
     * when the extra is absent.
     */
    int maxSize = -1;

    /**
     * Written only by onSelectionChanged for a non-empty selection and read by onClick; both stay
     * null until that first happens.
     */
    List selectedPaths;
    List selectedThumbnails;

    @Override
    public void onLoadFinished(Loader loader, Object cursor) {
        onCursorLoaded(loader, (Cursor) cursor);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_select_video);
        gridView = (GridView) this.findViewById(R.id.gridview_media_video);
        titleView = (TitleView) this.findViewById(R.id.title_media_video);
        rightText = (TextView) this.findViewById(R.id.tv_title_bar_right_text);
        rightText.setOnClickListener(this);
        styleRightText();
        initViews();
    }

    private void styleRightText() {
        rightText.setTextColor(getResources().getColor(R.color.iTextColor5));
    }

    private void initViews() {
        maxSize = getIntent().getIntExtra("max_size", -1);
        // Id 0 is the loader destroyed in onDestroy; initLoader reuses an existing loader with
        // that id instead of building a new one.
        getLoaderManager().initLoader(0, null, this);
        titleView.setBtnLeftOnClick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Only the file path and row id are fetched, with no filter, newest first by DATE_ADDED.
        return new CursorLoader(this.getApplicationContext(), videoUri, new String[] {MediaStore.Video.Media.DATA, ID_COLUMN},
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
    }

    public void onCursorLoaded(Loader<Cursor> loader, Cursor cursor) {

        // A null or empty result returns before touching the adapter, so the grid keeps whatever
        // cursor it already had.
        if (cursor == null || cursor.getCount() <= 0) {
            return;
        }
        // The adapter is built once, on the first non-empty load; later loads only swap in the new
        // cursor.
        if (adapter == null) {
            adapter = new MediaVideoAdapter(getApplicationContext(), cursor);
            adapter.setActivity(this);
            adapter.setSelectListener(this);
            adapter.setMaxSizeMb(maxSize);
        } else {
            adapter.swapCursor(cursor);
        }
        if (gridView.getAdapter() == null) {
            gridView.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoaderReset(Loader loader) {
        if (adapter != null) {
            adapter.swapCursor(null);
        }
    }

    @Override
    protected void onDestroy() {
        // The loader is torn down before super.onDestroy, and clearMemory empties Glide's whole
        // in-memory cache, not just this screen's images.
        getLoaderManager().destroyLoader(0);
        Glide.get(this).clearMemory();
        super.onDestroy();
    }

    @Override
    public void onSelectionChanged(List paths,
                                   List thumbs) {
        // With nothing picked, the right text is disabled and given the iTextColor5 colour used in
        // styleRightText; the stored lists keep their earlier values.
        if (paths.isEmpty() && thumbs.isEmpty()) {
            rightText.setClickable(false);
            rightText.setTextColor(getResources().getColor(R.color.iTextColor5));
            titleView.setTvRightNumVisibile(TextView.INVISIBLE);
        } else {
            rightText.setClickable(true);
            rightText.setTextColor(getResources().getColor(R.color.iTextColor6));
            selectedPaths = paths;
            selectedThumbnails = thumbs;
            titleView.setTvRightNum(paths.size() + "");
        }
    }

    @Override
    public void onClick(View v) {
        // Goes on if either stored list has items; otherwise it shows a toast and the screen stays
        // open.
        if (selectedPaths == null || selectedPaths.isEmpty()) {
            if (selectedThumbnails == null || selectedThumbnails.isEmpty()) {
                Toast.makeText(this, "不选视频是要怎样", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        Intent intent = new Intent(this, VideoConnectActivityRecord.class);
        // The cast needs the adapter to have supplied an ArrayList; the paths travel under the
        // "path" key.
        intent.putStringArrayListExtra("path", (ArrayList) selectedPaths);
        startActivity(intent);
        finish();
    }

}
