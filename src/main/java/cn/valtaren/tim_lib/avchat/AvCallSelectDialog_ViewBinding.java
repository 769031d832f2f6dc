/*
 * Puts AvCallSelectDialog's three text views into its fields and sends clicks on each of them to
 * its onClick. It keeps the clicked views so unbind can detach their listeners. Only the
 * constructor that takes a root view is present.
 */
package cn.valtaren.tim_lib.avchat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class AvCallSelectDialog_ViewBinding implements Unbinder {
  private AvCallSelectDialog target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View viewVideo;

  private View viewAudio;

  private View viewCancel;

  public AvCallSelectDialog_ViewBinding(AvCallSelectDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and castView then checks the type.
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onClick'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    viewVideo = view;
    // Butterknife's debouncing listener ignores a second click that comes before its posted reset
    // has run; onClick tells the buttons apart by id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audio, "field 'tvAudio' and method 'onClick'");
    target.tvAudio = Utils.castView(view, R.id.tv_audio, "field 'tvAudio'", TextView.class);
    viewAudio = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AvCallSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVideo = null;
    target.tvAudio = null;
    target.tvCancel = null;

    // Clearing the listeners stops these views from holding the dialog through the anonymous
    // classes.
    viewVideo.setOnClickListener(null);
    viewVideo = null;
    viewAudio.setOnClickListener(null);
    viewAudio = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
