/*
 * Binds the views of BlogDetailActivity by id and wires five clickable views to its click method,
 * in the form used by the Butter Knife library. The two-argument constructor finds each view under
 * source and fails with the given description if a required id is missing or has the wrong type;
 * the one-argument form searches the activity's decor view. Each clickable view is kept in its own
 * field so unbind can detach its listener. unbind may be called only once: it clears the target
 * reference first, so a second call throws IllegalStateException.
 */
package com.dorrerex.yl.module.blogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;

public class BlogDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private BlogDetailActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener.
   */
  private View viewTvTitleBack;

  private View viewTvPraise;

  private View viewTvComment;

  private View viewTvDelete;

  private View viewIvHead;

  public BlogDetailActivity_ViewBinding(BlogDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlogDetailActivity_ViewBinding(final BlogDetailActivity target, View source) {
    this.target = target;

    View view;
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    // iv_head is both a field and a click source, so it is found as a plain View first and then
    // cast, with an error naming the field if the type is wrong.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'click'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    viewIvHead = view;
    // Butter Knife's debouncing listener ignores rapid repeated clicks and forwards the rest to
    // target.click, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_nick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.iv_label = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'iv_label'", ImageView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    target.ll_tags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'll_tags'", LinearLayout.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    target.tv_comment_more = Utils.findRequiredViewAsType(source, R.id.tv_comment_more, "field 'tv_comment_more'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_praise, "field 'tv_praise' and method 'click'");
    target.tv_praise = Utils.castView(view, R.id.tv_praise, "field 'tv_praise'", TextView.class);
    viewTvPraise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'click'");
    target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'click'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.nl_wrap = Utils.findRequiredViewAsType(source, R.id.nl_wrap, "field 'nl_wrap'", NestedScrollView.class);
    // tv_title_back has a click binding but no field, so only the listener reference is kept.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'click'");
    viewTvTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    BlogDetailActivity target = this.target;
    // Stops a second unbind, since the fields below are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbind.
    target.v_line = null;
    target.iv_head = null;
    target.tv_nick = null;
    target.tv_age = null;
    target.tv_desc = null;
    target.iv_label = null;
    target.iv_vip = null;
    target.ll_tags = null;
    target.tv_location = null;
    target.tv_time = null;
    target.rv_list = null;
    target.ll_comment = null;
    target.tv_comment_more = null;
    target.tv_praise = null;
    target.tv_comment = null;
    target.tv_delete = null;
    target.rv_comment = null;
    target.ll_root = null;
    target.nl_wrap = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // click listeners.
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewTvPraise.setOnClickListener(null);
    viewTvPraise = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewTvTitleBack.setOnClickListener(null);
    viewTvTitleBack = null;
  }
}
