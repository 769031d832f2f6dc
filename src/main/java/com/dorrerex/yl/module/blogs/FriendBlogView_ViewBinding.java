/*
 * Butter Knife binding that fills FriendBlogView's rvDynamic from the rv_dynamic view under source
 * and clears it on unbind. The one-argument constructor uses the target itself as the source.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.dorrerex.yl.module.blogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;

public class FriendBlogView_ViewBinding implements Unbinder {
    private FriendBlogView target;

    public FriendBlogView_ViewBinding(FriendBlogView target) {
        this(target, target);
    }

    public FriendBlogView_ViewBinding(FriendBlogView target, View source) {
        this.target = target;

        target.rvDynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'rvDynamic'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FriendBlogView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDynamic = null;
    }
}
