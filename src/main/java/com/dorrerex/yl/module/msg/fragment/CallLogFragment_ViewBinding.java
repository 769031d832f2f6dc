/*
 * Looks up the three views of CallLogFragment by id in the source view and assigns them to its
 * fields, then clears them on unbind. The one-argument constructor uses the fragment itself as the
 * source.
 */
package com.dorrerex.yl.module.msg.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;

public class CallLogFragment_ViewBinding implements Unbinder {
    private CallLogFragment target;

    public CallLogFragment_ViewBinding(CallLogFragment target) {
        this(target, target);
    }

    public CallLogFragment_ViewBinding(CallLogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or the view has another type, so the
        // layout must hold all three views.
        target.call_log_list = Utils.findRequiredViewAsType(source, R.id.call_log_list, "field 'call_log_list'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.call_log_null_layout = Utils.findRequiredViewAsType(source, R.id.call_log_null_layout, "field 'call_log_null_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CallLogFragment target = this.target;
        // unbind works once. A second call throws because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.call_log_list = null;
        target.refreshLayout = null;
        target.call_log_null_layout = null;
    }
}
