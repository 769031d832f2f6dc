/*
 * Drives the media grid on the post composer: each selected LocalMedia is followed by a trailing
 * add cell while fewer than maxCount are chosen. setMedia keeps the caller's list by reference,
 * and the delete button removes from it in place, so the caller sees removals. Tapping the add
 * cell hands the current list to AddClickListener, and taps on pictures go to the optional
 * ItemClickListener. Each picture cell chooses its display path from crop and compression state
 * and shows a duration label for video or audio.
 */
package com.dorrerex.yl.module.blogs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.yl.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.MediaSelectorUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PostPicAdapter extends RecyclerView.Adapter {

    /**
     * setMaxCount changes this without notifying, so the item count only reflects it after the
     * next refresh.
     */
    private int maxCount = 9; //图片最大数,默认9张图
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PIC = 2;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty so getItemCount works before setMedia; setMedia does not notify, so the caller
     * must refresh the view.
     */
    private List<LocalMedia> media = new ArrayList<>();
    private AddClickListener addClickListener;
    protected PostPicAdapter.ItemClickListener itemClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both view types use PicViewHolder because createPicViewHolder ignores viewType.
        bindPicHolder((PicViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPicViewHolder(parent, viewType);
    }

    public PostPicAdapter(Context context, AddClickListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.addClickListener = listener;
    }

    public void setMaxCount(int count) {
        maxCount = count;
    }

    public void setMedia(List<LocalMedia> media) {
        this.media = media;
    }

    @Override
    public int getItemCount() {
        // Example with maxCount 9: 4 items give 5 rows, the last being the add cell; 9 items give
        // 9 rows and no add cell.
        if (media.size() < maxCount) {
            // 如果当前个数没有超过最大值，多返回一个item
            return media.size() + 1;
        } else {
            return media.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_PIC;
        }
    }

    public PicViewHolder createPicViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_post_pic, parent, false);
        return new PicViewHolder(view);
    }

    private boolean isAddPosition(int position) {
        // The add cell sits at index media.size(), e.g. position 3 when 3 items are chosen; when
        // the list is full no row has that index.
        int p = media.size() == 0 ? 0 : media.size();
        return position == p;
    }

    public void bindPicHolder(PicViewHolder holder, final int position) {
        // 加号item不显示本地图片
        if (getItemViewType(position) == TYPE_ADD) {
            holder.picture.setImageResource(R.mipmap.ic_blog_commit_add);
            holder.picture.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Passes the live list, so the listener sees the current selection.
                    addClickListener.onAddClick(media);
                }
            });
            // INVISIBLE keeps the button's layout space so add and picture cells line up.
            holder.deleteButton.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Reads the holder's current position because earlier deletions shift items
                    // without rebinding this listener.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        media.remove(adapterPosition);
                        notifyItemRemoved(adapterPosition);
                        // From the full list the add cell comes back at the end.
                        if (media.size() == maxCount - 1) {
                            // Example with maxCount 9: deleting from a full list leaves 8 items,
                            // and the add cell reappears at index 8.
                            notifyItemInserted(media.size());
                        }
                        // Rebinds cells from the removed index on, so their add or picture state
                        // matches the new positions.
                        notifyItemRangeChanged(adapterPosition, media.size());
                    }
                }
            });
            LocalMedia picture = media.get(position);
            // The audio check below uses this choose model, while the video label uses the type
            // derived from the mime string.
            int mimeType = picture.getChooseModel();
            // Path resolves to the compressed path whenever the item is compressed, else the
            // cropped path if it was cut, else the original path.
            String path = "";
            if (picture.isCut()) {
                if (picture.isCompressed()) {
                    // 裁剪过,也压缩过,以最终压缩过图为准
                    path = picture.getCompressPath();
                } else {
                    // 裁剪过,未压缩,以最终裁剪图为准
                    path = picture.getCutPath();
                }
            } else {
                // either original
                // or compressed
                if (picture.isCompressed() || (picture.isCut() && picture.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图为准
                    path = picture.getCompressPath();
                } else {
                    // 原图
                    path = picture.getPath();
                }
            }
            if (picture.isCompressed()) {
                // Size in whole kilobytes by integer division, e.g. 250000 bytes logs as 244k.
                Log.i("compress image result:", new File(
                        picture.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", picture.getCompressPath());
            }
            Log.i("原图地址::", picture.getPath());
            int pictureType = PictureMimeType.getMimeType(picture.getMimeType());
            if (picture.isCut()) {
                Log.i("裁剪地址::", picture.getCutPath());
            }
            long duration = picture.getDuration();
            // The duration label is visible only for the video type returned by
            // getMimeType; the audio check below can still force it visible.
            holder.durationText
                    .setVisibility(pictureType
                            == PictureMimeType.ofVideo() ? View.VISIBLE : View.GONE);
            // Audio cells force the label visible with an audio icon and show a placeholder
            // instead of loading the file; other cells get the video icon even when the label is
            // hidden.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.durationText.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_audio);
                MediaSelectorUtil.modifyTextViewDrawable(holder.durationText, drawable, 0);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.video_icon);
                MediaSelectorUtil.modifyTextViewDrawable(holder.durationText, drawable, 0);
            }
            holder.durationText.setText(DateUtils.formatDurationTime(duration));
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.picture.setImageResource(R.drawable.audio_placeholder);
            } else {
                GlideUtils.getInstance().display(path, holder.picture);
            }
            // 点击事件
            if (itemClickListener != null) {
                // Attached only when a listener exists at bind time, so a listener set later
                // applies only to cells bound afterwards.
                holder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        int adapterPosition = holder.getAdapterPosition();
                        itemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }
    }

    public void setItemClickListener(PostPicAdapter.ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface AddClickListener {
        void onAddClick(List<LocalMedia> selectMedia);
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    public class PicViewHolder extends RecyclerView.ViewHolder {
        ImageView picture; //图片
        ImageView deleteButton; //删除图片按钮
        TextView durationText; //视频时长

        public PicViewHolder(View view) {
            super(view);
            picture = (ImageView) view.findViewById(R.id.iv_picture);
            deleteButton = (ImageView) view.findViewById(R.id.iv_delete);
            durationText = (TextView) view.findViewById(R.id.tv_duration);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position, View v);
    }
}
