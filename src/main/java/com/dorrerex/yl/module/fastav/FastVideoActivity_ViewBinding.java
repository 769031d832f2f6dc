/*
 * Binds FastVideoActivity's views. The constructor looks up the content frame, the video layout
 * manager and the control view by id and assigns them to the activity's fields. It also attaches
 * debounced click listeners to the end-call button and the root view, and both listeners forward
 * to the activity's click method, which must tell them apart by view id. unbind reverses all of
 * this exactly once.
 */
package com.dorrerex.yl.module.fastav;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;
import com.dorrerex.yl.module.fastav.trtc.FastAvChatControlView;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;

public class FastVideoActivity_ViewBinding implements Unbinder {
  private FastVideoActivity target;

  private View endCallButton;

  private View rootView;

  public FastVideoActivity_ViewBinding(FastVideoActivity activity) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this constructor runs.
    this(activity, activity.getWindow().getDecorView());
  }

  public FastVideoActivity_ViewBinding(final FastVideoActivity target, View source) {
    this.target = target;

    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    target.mLayoutManagerTrtc = Utils.findRequiredViewAsType(source, R.id.trtc_layout_manager, "field 'mLayoutManagerTrtc'", TRTCVideoLayoutManager.class);
    target.v_control = Utils.findRequiredViewAsType(source, R.id.v_control, "field 'v_control'", FastAvChatControlView.class);
    View view;
    // Throws if the id is missing from source, so the layout must contain every id looked up here.
    view = Utils.findRequiredView(source, R.id.btn_endcall, "method 'click'");
    endCallButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_root, "method 'click'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FastVideoActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_content = null;
    target.mLayoutManagerTrtc = null;
    target.v_control = null;

    // Removing the listeners drops their reference to the activity so it can be collected.
    endCallButton.setOnClickListener(null);
    endCallButton = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
