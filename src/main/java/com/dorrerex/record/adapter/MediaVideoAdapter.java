/*
 * Lists videos from a MediaStore cursor as thumbnails with a tap-to-toggle check mark, keeping a
 * multi-selection across row recycling. Selections are held in two parallel lists, one of content
 * URI strings and one of file paths. bindView redraws each row's mark from the path list and
 * installs a click handler. That handler rejects files above an optional size limit, adds or
 * removes both entries, and reports both lists to the SelectListener.
 */
package com.dorrerex.record.adapter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.dorrerex.baselibs.AppContext;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.record.R;
import com.dorrerex.record.activity.MediaSelectVideoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaVideoAdapter extends CursorAdapter {
    MediaSelectVideoActivity activity;
    SelectListener selectListener;
    List<String> selectedUris = new ArrayList<>();
    List<String> selectedPaths = new ArrayList<>();
    /**
     * -1 means no size limit. Any other value is a limit in megabytes, enforced by exceedsLimit.
     */
    int maxSizeMb = -1;

    public MediaVideoAdapter(Context context, Cursor c) {
        super(context, c);
    }

    public MediaVideoAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);
    }

    public MediaVideoAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
    }

    public void setActivity(MediaSelectVideoActivity activity) {
        this.activity = activity;
    }


    public void setMaxSizeMb(int maxSizeMb){
        this.maxSizeMb = maxSizeMb;
    }

    class MediaViewHolder {
        public ImageView thumb;
        public ImageView checkBox;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        MediaViewHolder viewHolder = new MediaViewHolder();
        // The view is inflated without a parent, so the layout root's layout params are not
        // applied.
        View view = View.inflate(context, R.layout.item_media_video, null);
        viewHolder.thumb = (ImageView) view.findViewById(R.id.iv_media_video);
        viewHolder.checkBox = (ImageView) view.findViewById(R.id.is_true);
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        final MediaViewHolder viewHolder = (MediaViewHolder) view.getTag();
        // The cursor must include the _ID and DATA columns read here and in getVideoUri.
        final Uri uri = getVideoUri(cursor);
        final String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
        // A fresh listener is set on every bind, so a recycled row's handler always uses the uri
        // and path of the row it now shows.
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size check runs before the toggle, so an oversized file can be neither
                // selected nor deselected.
                if (exceedsLimit(path)) {
                    Toast.makeText(AppContext.getContext(), "选择的视频不能超过" + maxSizeMb + "M~", Toast.LENGTH_SHORT).show();
                    return;
                }
                // An item counts as selected only when both lists hold it. Removal drops the first
                // matching entry from each list.
                if (selectedUris.contains(uri.toString()) && selectedPaths.contains(path)) {
                    selectedUris.remove(uri.toString());
                    selectedPaths.remove(path);
                    viewHolder.checkBox.setImageResource(R.mipmap.icon_choice_nor);
                } else {
                    selectedUris.add(uri.toString());
                    selectedPaths.add(path);
                    viewHolder.checkBox.setImageResource(R.mipmap.icon_choice_selected);
                }
                if (selectListener != null) {
                    selectListener.onSelectionChanged(selectedPaths, selectedUris);
                }
            }
        });
        // The mark drawn on bind depends only on the path list.
        final boolean selected = selectedPaths.contains(path);
        viewHolder.checkBox.setImageResource(selected ? R.mipmap.icon_choice_selected : R.mipmap.icon_choice_nor);
        GlideUtils.getInstance().display(uri, viewHolder.thumb);
    }

    public Uri getVideoUri(Cursor cursor) {
        String id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
        // Example: _ID "42" yields the external video content URI with "/42" appended.
        return Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
    }

    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface SelectListener {
        void onSelectionChanged(List selectedPaths, List selectedUris);
    }

    private boolean exceedsLimit(String videoPath) {
        if (this.maxSizeMb == -1) {
            return false;
        }
        try {
            long length = new File(videoPath).length();
            // Example: maxSizeMb 50 gives 50 * 1024 * 1024 = 52428800 bytes. The long factors keep
            // large limits from overflowing int. A missing file has length 0, so it never exceeds
            // the limit.
            long limit = this.maxSizeMb * 1024L * 1024L;
            return length > limit;
        } catch (Exception ignored) {
        }
        return false;
    }
}
