/*
 * Connects RedPacketDialog's annotated fields and its click handler to the views of an inflated
 * layout. The constructor looks up each view by id in the source view and stores it in the
 * dialog's field. It gives the open, close and tips views a debouncing listener that forwards to
 * onViewClicked. unbind reverses this once, clearing the fields and the three listeners, and a
 * second call throws.
 */
package com.dorrerex.yl.module.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;

public class RedPacketDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, so a null here marks the bindings as already
   * released.
   */
  private RedPacketDialog target;

  /**
   * Kept only so that unbind can remove the click listeners from these three views.
   */
  private View btnOpenView;
  private View btnCloseView;
  private View detailTipsView;

  public RedPacketDialog_ViewBinding(final RedPacketDialog target, View source) {
    this.target = target;

    // The required lookups throw if the id is missing from the source view or the view is not of
    // the stated class. The layout must therefore contain every bound id.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onViewClicked'");
    target.btnOpen = Utils.castView(view, R.id.btn_open, "field 'btnOpen'", Button.class);
    btnOpenView = view;
        // DebouncingOnClickListener ignores a click that follows too closely on another, so quick
        // repeat taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOpened = Utils.findRequiredViewAsType(source, R.id.tv_opened, "field 'tvOpened'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageButton.class);
    btnCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutOpened = Utils.findRequiredView(source, R.id.layout_opened, "field 'layoutOpened'");
    view = Utils.findRequiredView(source, R.id.tv_detail_tips, "field 'tv_detail_tips' and method 'onViewClicked'");
    target.tv_detail_tips = Utils.castView(view, R.id.tv_detail_tips, "field 'tv_detail_tips'", TextView.class);
    detailTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedPacketDialog target = this.target;
    // Stops a second unbind, because by then target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tv_remark = null;
    target.tvError = null;
    target.btnOpen = null;
    target.tvOpened = null;
    target.btnClose = null;
    target.layoutOpened = null;
    target.tv_detail_tips = null;

    // Removing the listeners lets the views drop the anonymous listeners, which hold a reference
    // to the dialog.
    btnOpenView.setOnClickListener(null);
    btnOpenView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    detailTipsView.setOnClickListener(null);
    detailTipsView = null;
  }
}
