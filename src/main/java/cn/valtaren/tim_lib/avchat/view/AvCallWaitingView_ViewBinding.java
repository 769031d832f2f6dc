/*
 * Finds each view the waiting screen needs inside a source view, stores it in the matching field
 * of the target, and sends clicks on the hangup and dialing containers to the target's onClick.
 * The two clickable containers are also kept here, so unbind can remove their listeners after the
 * target's fields are cleared. unbind can succeed only once for each instance.
 */
package cn.valtaren.tim_lib.avchat.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class AvCallWaitingView_ViewBinding implements Unbinder {
  private AvCallWaitingView target;

  private View llHangupView;

  private View llDialingView;

  public AvCallWaitingView_ViewBinding(AvCallWaitingView target) {
    // Uses the target as its own source, so every id is looked up in the view's own hierarchy.
    this(target, target);
  }

  public AvCallWaitingView_ViewBinding(final AvCallWaitingView target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.ivVideoHead = Utils.findRequiredViewAsType(source, R.id.iv_video_head, "field 'ivVideoHead'", ImageView.class);
    target.tvVideoNick = Utils.findRequiredViewAsType(source, R.id.tv_video_nick, "field 'tvVideoNick'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.imgHangup = Utils.findRequiredViewAsType(source, R.id.img_hangup, "field 'imgHangup'", ImageView.class);
    // One found View fills both llHangup and llHangupView; its description names the field and the
    // click method.
    View view = Utils.findRequiredView(source, R.id.ll_hangup, "field 'llHangup' and method 'onClick'");
    target.llHangup = Utils.castView(view, R.id.ll_hangup, "field 'llHangup'", LinearLayout.class);
    llHangupView = view;
    // The debouncing listener drops quick repeat clicks before doClick forwards the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgDialing = Utils.findRequiredViewAsType(source, R.id.img_dialing, "field 'imgDialing'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_dialing, "field 'llDialing' and method 'onClick'");
    target.llDialing = Utils.castView(view, R.id.ll_dialing, "field 'llDialing'", LinearLayout.class);
    llDialingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // rl_head is a plain View, so no type cast is requested.
    target.rl_head = Utils.findRequiredView(source, R.id.rl_head, "field 'rl_head'");
  }

  @Override
  public void unbind() {
    AvCallWaitingView target = this.target;
    // A second unbind call fails here because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideoHead = null;
    target.tvVideoNick = null;
    target.tvLabel = null;
    target.tvTips = null;
    target.imgHangup = null;
    target.llHangup = null;
    target.imgDialing = null;
    target.llDialing = null;
    target.llBottom = null;
    target.rl_head = null;

    // Listeners are removed through the stored containers, because the target's fields were nulled
    // above.
    llHangupView.setOnClickListener(null);
    llHangupView = null;
    llDialingView.setOnClickListener(null);
    llDialingView = null;
  }
}
