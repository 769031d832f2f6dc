/*
 * Supplies audio MediaItem rows to a list widget. Each row is inflated once and its child views
 * are cached in an AudioViewHolder stored as the view's tag. Every bind refills that row from the
 * item at its position with the name, size text, formatted duration and an icon chosen by the
 * item's type string. setItems swaps the list without notifying, so callers must call
 * notifyDataSetChanged themselves.
 */
package com.dorrerex.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrerex.record.R;
import com.dorrerex.record.bean.MediaItem;
import com.dorrerex.record.utils.MediaFormatter;

import java.util.List;

public class AudioListAdapter extends BaseAdapter {
    private Context context;
    private List<MediaItem> items;

    public AudioListAdapter(Context context, List<MediaItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(List<MediaItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null or empty list reports zero rows, so the list shows nothing instead of failing on
        // a null list.
        if (items == null || items.size() <= 0) {
            return 0;
        }
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        AudioViewHolder viewHolder;
        // A recycled view already carries its holder in the tag, so inflation and findViewById
        // happen only for new rows.
        if (convertView == null) {
            viewHolder = new AudioViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_media_audio, viewGroup, false);
            viewHolder.typeIcon = convertView.findViewById(R.id.audio_type);
            viewHolder.nameView = convertView.findViewById(R.id.audio_name);
            viewHolder.sizeView = convertView.findViewById(R.id.audio_size);
            viewHolder.durationView = convertView.findViewById(R.id.audio_duration);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AudioViewHolder) convertView.getTag();
        }
        MediaItem item = items.get(i);
        viewHolder.nameView.setText(item.getName());
        viewHolder.sizeView.setText(item.getSizeText());
        viewHolder.durationView.setText(MediaFormatter.formatDuration(item.getDuration()));
        // Type matching is exact and case-sensitive: only "mp3", "aac" and "wma" get their own
        // icons. Anything else, including "MP3" or a null type, gets the launcher icon.
        if ("mp3".equals(item.getType())) {
            viewHolder.typeIcon.setImageResource(R.mipmap.img_mp3);
        } else if ("aac".equals(item.getType())) {
            viewHolder.typeIcon.setImageResource(R.mipmap.img_aac);
        } else if ("wma".equals(item.getType())) {
            viewHolder.typeIcon.setImageResource(R.mipmap.img_wma);
        } else {
            viewHolder.typeIcon.setImageResource(R.mipmap.ic_app_launcher);
        }
        return convertView;
    }

    class AudioViewHolder {
        ImageView typeIcon;
        TextView nameView;
        TextView sizeView;
        TextView durationView;
    }
}
