/*
 * Fills the seven view fields of GreetDialog from its layout. It wires the four clickable views
 * (greet button, next text, settings icon and close icon) to the dialog's onClick through
 * DebouncingOnClickListener. Each clickable view is also kept in its own field so unbind can
 * remove its listener. unbind sets the dialog's fields to null, clears those listeners, and throws
 * IllegalStateException if called again.
 */
package com.dorrerex.yl.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;

public class GreetDialog_ViewBinding implements Unbinder {
  private GreetDialog target;

  /**
   * Kept only so unbind can detach the click listeners from these views.
   */
  private View btnGreetView;
  private View tvNextView;
  private View todaySettingView;
  private View closeTodayView;

  public GreetDialog_ViewBinding(final GreetDialog target, View source) {
    this.target = target;

    View view;
    target.sp_content = Utils.findRequiredViewAsType(source, R.id.sp_content, "field 'sp_content'", Spinner.class);
    target.v_bg = Utils.findRequiredView(source, R.id.v_bg, "field 'v_bg'");
    target.rv_greet = Utils.findRequiredViewAsType(source, R.id.rv_greet, "field 'rv_greet'", RecyclerView.class);
    // Looked up first as a plain View and then checked as a Button by castView, so one instance
    // serves as both the field and the click source.
    view = Utils.findRequiredView(source, R.id.btn_greet, "field 'btn_greet' and method 'onClick'");
    target.btn_greet = Utils.castView(view, R.id.btn_greet, "field 'btn_greet'", Button.class);
    btnGreetView = view;
    // Filters rapid repeat clicks before forwarding to onClick, on top of the dialog's own
    // double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.today_setting_img, "field 'today_setting_img' and method 'onClick'");
    target.today_setting_img = Utils.castView(view, R.id.today_setting_img, "field 'today_setting_img'", ImageView.class);
    todaySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_today_img, "field 'close_today_img' and method 'onClick'");
    target.close_today_img = Utils.castView(view, R.id.close_today_img, "field 'close_today_img'", ImageView.class);
    closeTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GreetDialog target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp_content = null;
    target.v_bg = null;
    target.rv_greet = null;
    target.btn_greet = null;
    target.tv_next = null;
    target.today_setting_img = null;
    target.close_today_img = null;

    // Removing the listeners releases the anonymous classes that hold the dialog.
    btnGreetView.setOnClickListener(null);
    btnGreetView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    todaySettingView.setOnClickListener(null);
    todaySettingView = null;
    closeTodayView.setOnClickListener(null);
    closeTodayView = null;
  }
}
