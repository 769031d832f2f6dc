/*
 * Lists videos from a MediaStore cursor as thumbnails with their durations, and passes a tapped
 * row's file path and content URI to an OnVideoClickListener. Each bind first checks that the DATA
 * path names an existing file. It then reads the duration through one shared
 * MediaMetadataRetriever and formats it. Only after these checks does it install the click handler
 * and load the thumbnail. Rows failing the file check are blanked, and rows the retriever cannot
 * open lose their handler.
 */
package com.dorrerex.record.adapter;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.record.R;
import com.dorrerex.record.activity.VideoSelectActivityRecord;
import com.dorrerex.record.utils.DurationFormatter;

import java.io.File;

public class VideoSelectAdapter extends CursorAdapter {
    VideoSelectActivityRecord activity;
    OnVideoClickListener listener;
    MediaMetadataRetriever retriever;
    public VideoSelectAdapter(Context context, Cursor c) {
        super(context, c);
        // The retriever is created here and reused by bindView for each row's metadata.
        retriever = new MediaMetadataRetriever();
    }

    public VideoSelectAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
    }

    public VideoSelectAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);
    }

    public void setActivity(VideoSelectActivityRecord activity) {
        this.activity = activity;
    }

    class VideoViewHolder {
        View itemView;
        ImageView thumb;
        TextView durationView;
    }


    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        VideoViewHolder viewHolder = new VideoViewHolder();
        View view = View.inflate(context, R.layout.item_video_select, null);
        viewHolder.itemView = view;
        viewHolder.thumb = (ImageView) view.findViewById(R.id.iv_media_video);
        viewHolder.durationView = (TextView) view.findViewById(R.id.tv_duration);
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        VideoViewHolder viewHolder = (VideoViewHolder) view.getTag();
        Uri uri = getVideoUri(cursor);
        final String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
        // Rows whose file path is empty or gone are shown blank and get no click handler.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            view.setOnClickListener(null);
            viewHolder.durationView.setText("");
            // Clearing the thumbnail's image tag and drawable keeps a recycled row from showing
            // the previous video's picture.
            viewHolder.thumb.setTag(R.id.tag_glide_img, null);
            viewHolder.thumb.setImageDrawable(null);
            return;
        }
        try {
            // setDataSource throws for files the retriever cannot open. Such rows lose their click
            // handler but keep whatever the recycled view last displayed.
            retriever.setDataSource(path);
        } catch (Exception e) {
            e.printStackTrace();
            view.setOnClickListener(null);
            return;
        }
        final String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        // Missing metadata, or the literal string "null", ends the bind before the handler,
        // duration text and thumbnail are set.
        if (TextUtils.isEmpty(duration) || "null".equals(duration)) {
            return;
        }
        // Duration metadata is a millisecond count in decimal text, such as "65000", which is
        // parsed to an int for DurationFormatter.
        String durationView = DurationFormatter.format(Integer.parseInt(duration));
        final Uri videoUri = uri;
        // A new listener is installed per bind so it captures this row's path and uri rather than
        // a recycled row's.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onVideoClick(path, videoUri.toString());
                }
            }
        });
        viewHolder.durationView.setText(durationView);
        GlideUtils.getInstance().display(uri, viewHolder.thumb);


    }

    public Uri getVideoUri(Cursor cursor) {
        // Example: _ID "42" yields the external video content URI with "/42" appended; the cursor
        // must include this column.
        String id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
        return Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
    }

    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    public void setOnVideoClickListener(OnVideoClickListener listener) {
        this.listener = listener;
    }

    public interface OnVideoClickListener {
        void onVideoClick(String path, String uri);
    }
}
