/*
 * ButterKnife binding for ImageVideoActivity: it looks up the five view fields by id under a root
 * view and sets them to null again in unbind.
 */
package com.dorrerex.yl.module.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;

/**
 * ImageVideoActivity的ViewBinding类
 */
public class ImageVideoActivity_ViewBinding implements Unbinder {
  private ImageVideoActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  public ImageVideoActivity_ViewBinding(ImageVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageVideoActivity_ViewBinding(ImageVideoActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws when the id is missing or the view is of another type; the
    // quoted name appears in that error.
    target.image_video_view = Utils.findRequiredViewAsType(source, R.id.image_video_view, "field 'image_video_view'", VideoView.class);
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", TextView.class);
    target.image_btn_send = Utils.findRequiredViewAsType(source, R.id.image_btn_send, "field 'image_btn_send'", TextView.class);
    target.image_rl_loading = Utils.findRequiredViewAsType(source, R.id.image_rl_loading, "field 'image_rl_loading'", RelativeLayout.class);
    target.image_tipsLoading = Utils.findRequiredViewAsType(source, R.id.image_tipsLoading, "field 'image_tipsLoading'", TextView.class);
  }

  @Override
  public void unbind() {
    ImageVideoActivity target = this.target;
    // Unbinding is allowed once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.image_video_view = null;
    target.image_back = null;
    target.image_btn_send = null;
    target.image_rl_loading = null;
    target.image_tipsLoading = null;
  }
}
