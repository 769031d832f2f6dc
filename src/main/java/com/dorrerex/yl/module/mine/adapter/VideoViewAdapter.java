/*
 * Binds Plist items in a viewer list by loading either a photo or a video cover into an image
 * view. Taps on the video view and play icon go to the adapter's child-click listener. It also has
 * frame-extraction and bitmap-saving helpers: extractFrame reads a frame from a video path, and
 * saveBitmap writes a bitmap as a JPEG and returns its path.
 */
package com.dorrerex.yl.module.mine.adapter;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.friend.FriendVideoView;
import com.luck.picture.lib.config.Constants;
import com.dalretec.modellib.data.model.Plist;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

public class VideoViewAdapter extends BaseQuickAdapter<Plist, BaseViewHolder> {

    public VideoViewAdapter() {
        super(R.layout.list_phonevideo_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, Plist item) {
        bind(helper, item);
    }

    protected void bind(BaseViewHolder helper, Plist item) {
        // A null item returns before any view lookup, so null list entries are tolerated.
        if (item == null) {
            return;
        }
        ImageView imgPhoto = helper.getView(R.id.iv_view_pic);
        FriendVideoView videoView = helper.getView(R.id.videoView);
        ImageView imgVideoPlay = helper.getView(R.id.iv_video_play);
        if (!TextUtils.isEmpty(item.getVideoUrl())) {
            if (TextUtils.isEmpty(item.getPhotoUrl())) {
                // For a video with no photo URL, loadWithFallback receives the video URL, the
                // view's context and the thumbnail URL; GlideUtils decides which image ends up
                // shown.
                GlideUtils.getInstance().loadWithFallback(item.getVideoUrl(), imgPhoto,  imgPhoto.getContext(), item.getVideoThumbUrl());
            } else {
                GlideUtils.getInstance().displayWithScale(item.getPhotoUrl(), imgPhoto, ImageView.ScaleType.CENTER_INSIDE);
            }
        } else {
            // Only the photo-only branch sets the image view visible explicitly; the video
            // branches leave its visibility as it was.
            imgPhoto.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().displayWithScale(item.getPhotoUrl(), imgPhoto, ImageView.ScaleType.CENTER_INSIDE);
        }
        // Both click targets are registered on every bind, photo items included, so the click
        // handler receives taps for items without a video too.
        helper.addOnClickListener(R.id.videoView);
        helper.addOnClickListener(R.id.iv_video_play);
    }

    /**
     * Returns a representative frame of the video at path, or null if the retriever rejects the
     * source. Errors from release are logged rather than thrown.
     */
    public Bitmap extractFrame(String path, ImageView imageView) throws IOException {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The source has to be set before getFrameAtTime; here an empty header table is
            // passed.
            retriever.setDataSource(path,new Hashtable<String, String>());
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (IllegalArgumentException | java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    //保存bitmap到到本地
    public String saveBitmap(Bitmap b) {
        // Saves into a pic/ folder under the picture library's base folder, naming the file by
        // current milliseconds plus .jpg.
        String path = Constants.getBaseFolder() + "pic/";
        File folder = new File(path);
        if (!folder.exists()) {
            // mkdirs also creates a missing base folder; if the stream open still fails, null is
            // returned.
            folder.mkdirs();
        }
        String picName = System.currentTimeMillis() + ".jpg";
        File dirs = new File(folder, picName);
        try {
            FileOutputStream out = new FileOutputStream(dirs);
            // Compresses at quality 80 of 100. The full path is returned on success and null when
            // opening or writing the file throws.
            b.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return path+picName;
    }
}
