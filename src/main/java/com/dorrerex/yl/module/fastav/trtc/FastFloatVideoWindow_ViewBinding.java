/*
 * Binds FastFloatVideoWindow's frame, avatar and time fields to views found under the source view,
 * throwing if any id is missing. unbind nulls them and throws on a second call. No click listeners
 * are set here, so there is nothing to detach.
 */
package com.dorrerex.yl.module.fastav.trtc;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;

public class FastFloatVideoWindow_ViewBinding implements Unbinder {
  private FastFloatVideoWindow target;

  public FastFloatVideoWindow_ViewBinding(FastFloatVideoWindow target, View source) {
    this.target = target;

    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.trtc_tc_cloud_view, "field 'mTXCloudVideoView'", FrameLayout.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    FastFloatVideoWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTXCloudVideoView = null;
    target.iv_head = null;
    target.tvTime = null;
  }
}
