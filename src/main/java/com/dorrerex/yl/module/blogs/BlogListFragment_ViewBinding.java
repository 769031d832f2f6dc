/*
 * Binds the list fragment's views: the constructor looks up the recycler list, the swipe-refresh
 * layout and the send bar inside the given root view and stores each on the fragment, and unbind
 * nulls those fields again. Only the two-argument constructor exists, so the caller must pass the
 * fragment's inflated view as the source.
 */
package com.dorrerex.yl.module.blogs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;

public class BlogListFragment_ViewBinding implements Unbinder {
    private BlogListFragment target;

    public BlogListFragment_ViewBinding(BlogListFragment target, View source) {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.ll_blog_send = Utils.findRequiredViewAsType(source, R.id.ll_blog_send, "field 'll_blog_send'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BlogListFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv_list = null;
        target.refreshLayout = null;
        target.ll_blog_send = null;
    }
}
