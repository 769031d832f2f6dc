/*
 * Binds the views of BlogFragment's layout to its annotated fields, and routes clicks on the retry
 * tips, send, mine and news-tips views to onViewClicked through DebouncingOnClickListener. The
 * four clickable views are also kept in fields here so that unbind can detach their listeners.
 * unbind nulls every bound field and may be called only once.
 */
package com.dorrerex.yl.module.blogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;
import com.google.android.material.tabs.TabLayout;

public class BlogFragment_ViewBinding implements Unbinder {
  private BlogFragment target;

  private View tvFailTipsView;

  private View btnSendView;

  private View btnMineView;

  private View llNewsTipsView;

  /**
   * Each findRequiredView call throws if the id is missing from source, so the layout must contain
   * all nine bound ids.
   */
  public BlogFragment_ViewBinding(final BlogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_fail_tips, "field 'tv_fail_tips' and method 'onViewClicked'");
    // tv_fail_tips is declared as a plain View, so unlike the others it needs no cast.
    target.tv_fail_tips = view;
    tvFailTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'onViewClicked'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", ImageView.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine, "field 'btn_mine' and method 'onViewClicked'");
    target.btn_mine = Utils.castView(view, R.id.btn_mine, "field 'btn_mine'", ImageView.class);
    btnMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_news_tips, "field 'll_news_tips' and method 'onViewClicked'");
    target.ll_news_tips = Utils.castView(view, R.id.ll_news_tips, "field 'll_news_tips'", LinearLayout.class);
    llNewsTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // The layout id tv_unread goes to the field tv_top_unread. Each follow tab's own tv_unread
    // badge is looked up separately inside its tab view.
    target.tv_top_unread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tv_top_unread'", TextView.class);
  }

  /**
   * A second call finds target null and throws. Afterwards all of BlogFragment's bound fields are
   * null, which is why its scroll callback checks btn_send.
   */
  @Override
  public void unbind() {
    BlogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_fail_tips = null;
    target.btn_send = null;
    target.btn_mine = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.ll_news_tips = null;
    target.iv_head = null;
    target.tv_tips = null;
    target.tv_top_unread = null;

    tvFailTipsView.setOnClickListener(null);
    tvFailTipsView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    btnMineView.setOnClickListener(null);
    btnMineView = null;
    llNewsTipsView.setOnClickListener(null);
    llNewsTipsView = null;
  }
}
