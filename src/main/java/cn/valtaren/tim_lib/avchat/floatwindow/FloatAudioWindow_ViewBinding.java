/*
 * Binder for FloatAudioWindow: the constructor fills tvTime from the inflated view, and unbind
 * clears it; a second unbind throws IllegalStateException.
 */
package cn.valtaren.tim_lib.avchat.floatwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class FloatAudioWindow_ViewBinding implements Unbinder {
  private FloatAudioWindow target;

  public FloatAudioWindow_ViewBinding(FloatAudioWindow target, View source) {
    this.target = target;

    // Throws if the layout lacks the view or the view has another type; the description string
    // names the field in that error.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    FloatAudioWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
  }
}
