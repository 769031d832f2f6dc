package com.dorrerex.record.activity;

import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import com.dorrerex.record.R;
import com.dorrerex.record.adapter.VideoSelectAdapter;
import com.dorrerex.record.widget.TitleView;

/**
 * Single-video picker: lists device videos from MediaStore, newest first, and returns the tapped
 * one as RESULT_OK with extras "path" (file path) and "uri" (content URI).
 */
public class VideoSelectActivityRecord extends RecordBaseActivity implements LoaderManager.LoaderCallbacks<Cursor>,
        VideoSelectAdapter.OnVideoClickListener {

    GridView gridView;
    VideoSelectAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_select_video);
        gridView = (GridView) findViewById(R.id.gridview_media_video);
        // One tap picks, so the confirm text of the multi-select screen is not used.
        findViewById(R.id.tv_title_bar_right_text).setVisibility(View.GONE);
        TitleView titleView = (TitleView) findViewById(R.id.title_media_video);
        titleView.setBtnLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The adapter reads DATA and _ID.
        return new CursorLoader(getApplicationContext(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID},
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        if (adapter == null) {
            adapter = new VideoSelectAdapter(getApplicationContext(), cursor);
            adapter.setActivity(this);
            adapter.setOnVideoClickListener(this);
            gridView.setAdapter(adapter);
        } else {
            adapter.swapCursor(cursor);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (adapter != null) {
            adapter.swapCursor(null);
        }
    }

    @Override
    public void onVideoClick(String path, String uri) {
        setResult(RESULT_OK, new Intent().putExtra("path", path).putExtra("uri", uri));
        finish();
    }

    @Override
    protected void onDestroy() {
        getLoaderManager().destroyLoader(0);
        super.onDestroy();
    }
}
