/*
 * Binder for FloatVideoWindow: the constructor fills the container, avatar and time views from the
 * inflated view, and unbind clears all three fields.
 */
package cn.valtaren.tim_lib.avchat.floatwindow;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class FloatVideoWindow_ViewBinding implements Unbinder {
  private FloatVideoWindow target;

  public FloatVideoWindow_ViewBinding(FloatVideoWindow target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, and names the field in the
    // error.
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.trtc_tc_cloud_view, "field 'mTXCloudVideoView'", FrameLayout.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    FloatVideoWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a second unbind throws instead of
    // running again.
    this.target = null;

    target.mTXCloudVideoView = null;
    target.iv_head = null;
    target.tvTime = null;
  }
}
