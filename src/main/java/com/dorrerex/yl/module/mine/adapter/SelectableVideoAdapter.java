/*
 * Shows Plist photos and videos as thumbnails and highlights one selected cell. It also offers
 * helpers that grab a frame from a video and write a bitmap to disk as a JPEG. The selected index
 * is adapter state that bind reads, and setSelectedPosition redraws the list so both the old and
 * the new highlight update. The two helpers don't touch the list and can be chained: extractFrame
 * returns a bitmap, and saveBitmap stores it and returns the file path.
 */
package com.dorrerex.yl.module.mine.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.yl.R;
import com.luck.picture.lib.config.Constants;
import com.dalretec.modellib.data.model.Plist;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class SelectableVideoAdapter extends BaseQuickAdapter<Plist, BaseViewHolder> {

    /**
     * Starts at 0, so the first cell is highlighted before any selection is made; an index outside
     * the list highlights no cell.
     */
    private int selectedPosition = 0;

    public SelectableVideoAdapter() {
        super(R.layout.list_vido_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, Plist item) {
        bind(helper, item);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed because the previously highlighted cell must also be rebound to
        // clear its background.
        notifyDataSetChanged();
    }

    protected void bind(BaseViewHolder helper, Plist item) {
        ImageView imgPhoto = helper.getView(R.id.iv_info_photo);
        ImageView imgVideoPlay = helper.getView(R.id.iv_video_play);
        RelativeLayout rllBg = helper.getView(R.id.rll_bg);
        // Compares against the holder's current adapter position, so the highlight matches the
        // cell's index at bind time.
        if (selectedPosition == helper.getAdapterPosition()) {
            rllBg.setBackgroundResource(R.drawable.bg_video_photo_checked);
        } else {
            rllBg.setBackgroundColor(Color.TRANSPARENT);
        }
        if (!TextUtils.isEmpty(item.getVideoUrl())) {
            // For a video, a non-empty photo URL is used as the cover; the video thumbnail URL is
            // used only when the photo URL is empty.
            if (TextUtils.isEmpty(item.getPhotoUrl())) {
                GlideUtils.getInstance().display(item.getVideoThumbUrl(), imgPhoto);
            } else {
                GlideUtils.getInstance().display(item.getPhotoUrl(), imgPhoto);
            }
            imgVideoPlay.setVisibility(View.VISIBLE);
        } else {
            GlideUtils.getInstance().display(item.getPhotoUrl(), imgPhoto);
            imgVideoPlay.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a representative frame of the video at path. If the retriever rejects the source,
     * the exception is logged and null is returned.
     */
    public static Bitmap extractFrame(String path) throws IOException {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // setDataSource must succeed before getFrameAtTime. Here it gets an empty header map.
            retriever.setDataSource(path, new HashMap<String, String>());
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            // release sits in finally so the native retriever is freed whether or not the frame
            // read worked; the IOException it can declare is swallowed.
            try {
                retriever.release();
            } catch (java.io.IOException ignored) {
            }
        }
        return bitmap;
    }

    //保存bitmap到到本地
    public String saveBitmap(Bitmap b) {
        // The JPEG goes into a pic/ folder under the picture library's base folder and is named by
        // the current time in milliseconds plus .jpg.
        String path = Constants.getBaseFolder() + "pic/";
        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdir();
        }
        String picName = System.currentTimeMillis() + ".jpg";
        File dirs = new File(folder, picName);
        try {
            FileOutputStream out = new FileOutputStream(dirs);
            // Compresses at quality 80 of 100. The method returns the folder path joined with the
            // file name, or null if the file could not be opened or written.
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
