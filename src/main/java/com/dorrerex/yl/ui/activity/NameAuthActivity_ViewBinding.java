/*
 * Connects NameAuthActivity to its layout. The constructor finds each required view under the
 * given root, assigns the activity's fields, and attaches debounced click listeners that forward
 * to the activity's onClick. unbind undoes all of it and may run only once.
 */
package com.dorrerex.yl.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;

public class NameAuthActivity_ViewBinding implements Unbinder {
    private NameAuthActivity target;

    /**
     * Kept only so that unbind can detach the click listeners from these views.
     */
    private View viewPic1;
    private View viewPic2;
    private View viewCommit;

    public NameAuthActivity_ViewBinding(NameAuthActivity target) {
        // With no explicit root, the activity's window decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public NameAuthActivity_ViewBinding(final NameAuthActivity target, View source) {
        this.target = target;

        View view;
        // The two pictures each become a field and also a click source for onClick.
        view = Utils.findRequiredView(source, R.id.iv_pic1, "field 'ivPic1' and method 'onClick'");
        target.ivPic1 = Utils.castView(view, R.id.iv_pic1, "field 'ivPic1'", ImageView.class);
        viewPic1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pic2, "field 'ivPic2' and method 'onClick'");
        target.ivPic2 = Utils.castView(view, R.id.iv_pic2, "field 'ivPic2'", ImageView.class);
        viewPic2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        // The commit button gets a listener but no field, because the activity declares none for
        // it.
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NameAuthActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw IllegalStateException instead of
        // clearing the fields again.
        this.target = null;

        target.ivPic1 = null;
        target.ivPic2 = null;
        target.etId = null;
        target.etName = null;

        viewPic1.setOnClickListener(null);
        viewPic1 = null;
        viewPic2.setOnClickListener(null);
        viewPic2 = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
    }
}
