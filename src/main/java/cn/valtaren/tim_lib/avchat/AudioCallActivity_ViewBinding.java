/*
 * Binds the five views of AudioCallActivity into its fields by id and clears them again on unbind,
 * so the activity's layout must contain every id.
 */
package cn.valtaren.tim_lib.avchat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valtaren.tim_lib.avchat.view.AvCallWaitingView;
import cn.valtaren.tim_lib.avchat.view.AvChatControlView;

import com.tencent.qcloud.tim.uikit.R;

public class AudioCallActivity_ViewBinding implements Unbinder {
  private AudioCallActivity target;

  public AudioCallActivity_ViewBinding(AudioCallActivity target) {
    // Uses the window's decor view as the root for all the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public AudioCallActivity_ViewBinding(AudioCallActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or has another type, so a layout
    // without one of these ids fails at bind time.
    target.bgHead = Utils.findRequiredViewAsType(source, R.id.bg_head, "field 'bgHead'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.vWaiting = Utils.findRequiredViewAsType(source, R.id.v_waiting, "field 'vWaiting'", AvCallWaitingView.class);
    target.v_control = Utils.findRequiredViewAsType(source, R.id.v_control, "field 'v_control'", AvChatControlView.class);
  }

  @Override
  public void unbind() {
    AudioCallActivity target = this.target;
    // unbind may run only once; a second call throws because the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgHead = null;
    target.ivHead = null;
    target.tvNick = null;
    target.vWaiting = null;
    target.v_control = null;
  }
}
