/*
 * Looks up IntimateFragment's list, refresh layout, root view and empty hint by id in the source
 * view and assigns them to its fields. unbind clears the same four fields. The one-argument
 * constructor searches the fragment itself.
 */
package com.dorrerex.yl.module.msg.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;

public class IntimateFragment_ViewBinding implements Unbinder {
    private IntimateFragment target;

    public IntimateFragment_ViewBinding(IntimateFragment target) {
        this(target, target);
    }

    public IntimateFragment_ViewBinding(IntimateFragment target, View source) {
        this.target = target;

        target.mConversationList = Utils.findRequiredViewAsType(source, R.id.conversation_list, "field 'mConversationList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        // rootView is bound as a plain View, so any view type with that id fits.
        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        target.msgnull_hint = Utils.findRequiredViewAsType(source, R.id.msgnull_hint, "field 'msgnull_hint'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        IntimateFragment target = this.target;
        // A second unbind throws because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mConversationList = null;
        target.refreshLayout = null;
        target.rootView = null;
        target.msgnull_hint = null;
    }
}
