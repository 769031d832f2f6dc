/*
 * Binds the other-user blog screen's list, failure-tips text, refresh layout and send bar into the
 * activity's fields, and nulls them again on unbind. The one-argument constructor searches from
 * the window decor view, while the two-argument one takes any root that contains these ids. Each
 * lookup is required, so a layout missing any of the four ids fails in the constructor.
 */
package com.dorrerex.yl.module.blogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;

public class BlogOtherActivity_ViewBinding implements Unbinder {
    private BlogOtherActivity target;

    public BlogOtherActivity_ViewBinding(BlogOtherActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BlogOtherActivity_ViewBinding(BlogOtherActivity target, View source) {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.tvFailTips = Utils.findRequiredViewAsType(source, R.id.tv_fail_tips, "field 'tvFailTips'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.ll_blog_send = Utils.findRequiredViewAsType(source, R.id.ll_blog_send, "field 'll_blog_send'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BlogOtherActivity target = this.target;
        // Unbinding twice throws rather than silently clearing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv_list = null;
        target.tvFailTips = null;
        target.refreshLayout = null;
        target.ll_blog_send = null;
    }
}
