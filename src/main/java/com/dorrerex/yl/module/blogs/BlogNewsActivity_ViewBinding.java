/*
 * Binds the message activity's refresh layout and list into its fields and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view, and unbind
 * throws if it is called a second time.
 */
package com.dorrerex.yl.module.blogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;

public class BlogNewsActivity_ViewBinding implements Unbinder {
    private BlogNewsActivity target;

    public BlogNewsActivity_ViewBinding(BlogNewsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BlogNewsActivity_ViewBinding(BlogNewsActivity target, View source) {
        this.target = target;

        // The swipe_refresh id is bound to the refreshLayout field; if the view is missing, the
        // lookup fails here with the field named in the message.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BlogNewsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.refreshLayout = null;
        target.rv_list = null;
    }
}
