/*
 * Binds FastAvChatControlView's fields to child views found by id under a source view. Every
 * clickable view is routed to the single target.onClick(View). The views that got a listener are
 * also kept here, so unbind can null the target's fields and detach every listener it set.
 * Construction must finish before unbind. Each lookup throws if its id is missing from the layout.
 */
package com.dorrerex.yl.module.fastav.trtc;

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

import cn.valtaren.tim_lib.avchat.view.ScrollNumberView;

import com.dorrerex.apppublicmodule.anim.GlobalAnimView;
import com.dorrerex.yl.R;

public class FastAvChatControlView_ViewBinding implements Unbinder {
  private FastAvChatControlView target;

  /**
   * Each of these fields holds a view that got a click listener, so unbind can remove that
   * listener later. Views bound without a listener, such as functionBar or rvMsg, are not kept
   * here.
   */
  private View viewMsg;

  private View viewHandsFree;

  private View viewMute;

  private View viewCloseCamera;

  private View viewSwitchCamera;

  private View viewGift;

  private View viewInput;

  private View viewSend;

  private View viewEndcall;

  private View viewSmall;

  private View viewEmpty;

  public FastAvChatControlView_ViewBinding(FastAvChatControlView target) {
    // Uses the target itself as the root for every lookup, so its own layout must contain all the
    // ids below.
    this(target, target);
  }

  public FastAvChatControlView_ViewBinding(final FastAvChatControlView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_msg, "field 'btnMsg' and method 'onClick'");
    target.btnMsg = Utils.castView(view, R.id.btn_msg, "field 'btnMsg'", TextView.class);
    viewMsg = view;
    // ButterKnife's debouncing listener ignores clicks until the main thread re-enables it, so a
    // fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All buttons share this one handler, so target.onClick must tell them apart by the view's
        // id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hands_free, "field 'btnHandsFree' and method 'onClick'");
    target.btnHandsFree = Utils.castView(view, R.id.btn_hands_free, "field 'btnHandsFree'", ImageButton.class);
    viewHandsFree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mute, "field 'btnMute' and method 'onClick'");
    target.btnMute = Utils.castView(view, R.id.btn_mute, "field 'btnMute'", ImageButton.class);
    viewMute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close_camera, "field 'btnCloseCamera' and method 'onClick'");
    target.btnCloseCamera = Utils.castView(view, R.id.btn_close_camera, "field 'btnCloseCamera'", ImageButton.class);
    viewCloseCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch_camera, "field 'btnSwitchCamera' and method 'onClick'");
    target.btnSwitchCamera = Utils.castView(view, R.id.btn_switch_camera, "field 'btnSwitchCamera'", ImageButton.class);
    viewSwitchCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gift, "field 'btnGift' and method 'onClick'");
    target.btnGift = Utils.castView(view, R.id.btn_gift, "field 'btnGift'", ImageButton.class);
    viewGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one step. No listener is set, so this
    // view is not kept for unbinding.
    target.functionBar = Utils.findRequiredViewAsType(source, R.id.functionBar, "field 'functionBar'", RelativeLayout.class);
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
    // The input field is clickable too and uses the same onClick as the buttons.
    view = Utils.findRequiredView(source, R.id.et_input, "field 'etInput' and method 'onClick'");
    target.etInput = Utils.castView(view, R.id.et_input, "field 'etInput'", EditText.class);
    viewInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.inputBar = Utils.findRequiredViewAsType(source, R.id.inputBar, "field 'inputBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_endcall, "field 'btnEndcall' and method 'onClick'");
    target.btnEndcall = Utils.castView(view, R.id.btn_endcall, "field 'btnEndcall'", ImageButton.class);
    viewEndcall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.avchat_video_time, "field 'chronometer'", TextView.class);
    target.v_glob_anim = Utils.findRequiredViewAsType(source, R.id.v_glob_anim, "field 'v_glob_anim'", GlobalAnimView.class);
    view = Utils.findRequiredView(source, R.id.tv_small, "field 'tvSmall' and method 'onClick'");
    target.tvSmall = Utils.castView(view, R.id.tv_small, "field 'tvSmall'", ImageView.class);
    viewSmall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.av_intimacy = Utils.findRequiredViewAsType(source, R.id.av_intimacy, "field 'av_intimacy'", ScrollNumberView.class);
    target.top_gift = Utils.findRequiredViewAsType(source, R.id.top_gift, "field 'top_gift'", RecyclerView.class);
    // empty_view only gets a listener and has no field on the target, so viewEmpty is its only
    // reference here.
    view = Utils.findRequiredView(source, R.id.empty_view, "method 'onClick'");
    viewEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FastAvChatControlView target = this.target;
    // A second unbind throws instead of failing later on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any call after this point hits the check above.
    this.target = null;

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

    // Each anonymous listener holds the final target, so leaving them on views that outlive the
    // binding would keep the control view reachable.
    viewMsg.setOnClickListener(null);
    viewMsg = null;
    viewHandsFree.setOnClickListener(null);
    viewHandsFree = null;
    viewMute.setOnClickListener(null);
    viewMute = null;
    viewCloseCamera.setOnClickListener(null);
    viewCloseCamera = null;
    viewSwitchCamera.setOnClickListener(null);
    viewSwitchCamera = null;
    viewGift.setOnClickListener(null);
    viewGift = null;
    viewInput.setOnClickListener(null);
    viewInput = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewEndcall.setOnClickListener(null);
    viewEndcall = null;
    viewSmall.setOnClickListener(null);
    viewSmall = null;
    viewEmpty.setOnClickListener(null);
    viewEmpty = null;
  }
}
