/*
 * Binds AvChatControlView's fields to views found by resource id under a source view and routes
 * taps on eleven of those views to the target's single onClick method through debouncing
 * listeners. The constructor does all lookups and listener wiring in one pass, and unbind later
 * reverses it by clearing the eighteen target fields and detaching every listener it set. The
 * instance holds the target and the clicked views between those two calls. The constructor must
 * run first, and unbind may run only once.
 */
package cn.valtaren.tim_lib.avchat.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrerex.apppublicmodule.anim.GlobalAnimView;
import com.tencent.qcloud.tim.uikit.R;

public class AvChatControlView_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the target's fields; set to null by unbind, which marks the bindings
   * as cleared.
   */
  private AvChatControlView target;

  /**
   * Each *ClickView field keeps the view that received a click listener so unbind can detach it
   * later; this is the only reference kept to empty_view, which has no target field.
   */
  private View btnMsgClickView;

  private View btnHandsFreeClickView;

  private View btnMuteClickView;

  private View btnCloseCameraClickView;

  private View btnSwitchCameraClickView;

  private View btnGiftClickView;

  private View etInputClickView;

  private View btnSendClickView;

  private View btnEndcallClickView;

  private View tvSmallClickView;

  private View emptyClickView;

  /**
   * Uses the target itself as the view tree to search, so every id below must exist inside
   * AvChatControlView's own hierarchy.
   */
  public AvChatControlView_ViewBinding(AvChatControlView target) {
    this(target, target);
  }

  public AvChatControlView_ViewBinding(final AvChatControlView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_msg, "field 'btnMsg' and method 'onClick'");
    // castView fails if the found view is not a TextView, so a layout change of view type breaks
    // binding here rather than later.
    target.btnMsg = Utils.castView(view, R.id.btn_msg, "field 'btnMsg'", TextView.class);
    btnMsgClickView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive before the previous one
    // has been handled, then forwards to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every handler forwards to the same onClick, which must tell the buttons apart by the
        // clicked view's id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hands_free, "field 'btnHandsFree' and method 'onClick'");
    target.btnHandsFree = Utils.castView(view, R.id.btn_hands_free, "field 'btnHandsFree'", ImageButton.class);
    btnHandsFreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mute, "field 'btnMute' and method 'onClick'");
    target.btnMute = Utils.castView(view, R.id.btn_mute, "field 'btnMute'", ImageButton.class);
    btnMuteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close_camera, "field 'btnCloseCamera' and method 'onClick'");
    target.btnCloseCamera = Utils.castView(view, R.id.btn_close_camera, "field 'btnCloseCamera'", ImageButton.class);
    btnCloseCameraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch_camera, "field 'btnSwitchCamera' and method 'onClick'");
    target.btnSwitchCamera = Utils.castView(view, R.id.btn_switch_camera, "field 'btnSwitchCamera'", ImageButton.class);
    btnSwitchCameraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gift, "field 'btnGift' and method 'onClick'");
    target.btnGift = Utils.castView(view, R.id.btn_gift, "field 'btnGift'", ImageButton.class);
    btnGiftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views only receive a field and no listener; findRequiredViewAsType does the lookup and
    // the type check in one call.
    target.functionBar = Utils.findRequiredViewAsType(source, R.id.functionBar, "field 'functionBar'", RelativeLayout.class);
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
    // The EditText also routes taps to onClick, so tapping the input field runs the same handler
    // as the buttons.
    view = Utils.findRequiredView(source, R.id.et_input, "field 'etInput' and method 'onClick'");
    target.etInput = Utils.castView(view, R.id.et_input, "field 'etInput'", EditText.class);
    etInputClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    btnSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.inputBar = Utils.findRequiredViewAsType(source, R.id.inputBar, "field 'inputBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_endcall, "field 'btnEndcall' and method 'onClick'");
    target.btnEndcall = Utils.castView(view, R.id.btn_endcall, "field 'btnEndcall'", ImageButton.class);
    btnEndcallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    // The field named chronometer is bound from the avchat_video_time id and typed as a plain
    // TextView.
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.avchat_video_time, "field 'chronometer'", TextView.class);
    target.v_glob_anim = Utils.findRequiredViewAsType(source, R.id.v_glob_anim, "field 'v_glob_anim'", GlobalAnimView.class);
    view = Utils.findRequiredView(source, R.id.tv_small, "field 'tvSmall' and method 'onClick'");
    target.tvSmall = Utils.castView(view, R.id.tv_small, "field 'tvSmall'", ImageView.class);
    tvSmallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.av_intimacy = Utils.findRequiredViewAsType(source, R.id.av_intimacy, "field 'av_intimacy'", ScrollNumberView.class);
    target.top_gift = Utils.findRequiredViewAsType(source, R.id.top_gift, "field 'top_gift'", RecyclerView.class);
    // empty_view only receives a click listener; the target has no field for it, so unbind reaches
    // it through emptyClickView alone.
    view = Utils.findRequiredView(source, R.id.empty_view, "method 'onClick'");
    emptyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy plus null check makes a second unbind throw instead of running twice on
    // already cleared fields.
    AvChatControlView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields drops the target's references to the bound views.
    target.btnMsg = null;
    target.btnHandsFree = null;
    target.btnMute = null;
    target.btnCloseCamera = null;
    target.btnSwitchCamera = null;
    target.btnGift = null;
    target.functionBar = null;
    target.rvMsg = null;
    target.etInput = null;
    target.btnSend = null;
    target.inputBar = null;
    target.btnEndcall = null;
    target.tvNickname = null;
    target.chronometer = null;
    target.v_glob_anim = null;
    target.tvSmall = null;
    target.av_intimacy = null;
    target.top_gift = null;

    // Each listener captures the target, so removing them also drops the views' references back to
    // it; nulling the field prevents reuse after unbind.
    btnMsgClickView.setOnClickListener(null);
    btnMsgClickView = null;
    btnHandsFreeClickView.setOnClickListener(null);
    btnHandsFreeClickView = null;
    btnMuteClickView.setOnClickListener(null);
    btnMuteClickView = null;
    btnCloseCameraClickView.setOnClickListener(null);
    btnCloseCameraClickView = null;
    btnSwitchCameraClickView.setOnClickListener(null);
    btnSwitchCameraClickView = null;
    btnGiftClickView.setOnClickListener(null);
    btnGiftClickView = null;
    etInputClickView.setOnClickListener(null);
    etInputClickView = null;
    btnSendClickView.setOnClickListener(null);
    btnSendClickView = null;
    btnEndcallClickView.setOnClickListener(null);
    btnEndcallClickView = null;
    tvSmallClickView.setOnClickListener(null);
    tvSmallClickView = null;
    emptyClickView.setOnClickListener(null);
    emptyClickView = null;
  }
}
