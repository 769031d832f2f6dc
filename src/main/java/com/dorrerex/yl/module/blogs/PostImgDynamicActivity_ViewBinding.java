/*
 * Binds PostImgDynamicActivity's views and clicks. The constructor finds each required view in the
 * source and stores it in the activity's fields. It routes clicks on cancel, send, the loading
 * overlay and the root to target.onClick through DebouncingOnClickListener, which drops rapid
 * repeat clicks. The clicked views are kept in fields so unbind can detach their listeners and
 * null every reference to the activity's views.
 */
package com.dorrerex.yl.module.blogs;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;

public class PostImgDynamicActivity_ViewBinding implements Unbinder {
    private PostImgDynamicActivity target;
    private View view;
    private View view2;
    private View view3;
    private View view4;

    /**
     * Uses the window's decor view as the source, so views are looked up across the whole activity
     * layout.
     */
    public PostImgDynamicActivity_ViewBinding(PostImgDynamicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PostImgDynamicActivity_ViewBinding(final PostImgDynamicActivity target, View source) {
        this.target = target;

        // This local shadows the field, so the field copies are written through this or by their
        // other names.
        View view;
        // findRequiredView throws when an id is missing from the layout, so a layout without these
        // views fails at bind time.
        target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "", RecyclerView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
        target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClick'");
        target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
        this.view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_rl_loading, "field 'image_rl_loading' and method 'onClick'");
        target.image_rl_loading = Utils.castView(view, R.id.image_rl_loading, "field 'image_rl_loading'", RelativeLayout.class);
        this.view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The root gets only a click listener and no target field; view4 keeps it so unbind can
        // detach it.
        view = Utils.findRequiredView(source, R.id.rlRoot, "method 'onClick'");
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PostImgDynamicActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_pic = null;
        target.et_content = null;
        target.tv_cancel = null;
        target.tv_send = null;
        target.image_rl_loading = null;

        view.setOnClickListener(null);
        view = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
    }
}
