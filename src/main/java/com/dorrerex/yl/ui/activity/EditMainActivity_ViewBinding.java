/*
 * Connects EditMainActivity's annotated fields to views found by id under a root view and loads
 * the two gender strings from resources. It routes clicks on five rows to onViewClicked, and
 * unbind reverses all of this. The one-argument constructor uses the activity window's decor view
 * as the root. Every lookup is required, so a layout missing any id fails at construction with a
 * message naming the field.
 */
package com.dorrerex.yl.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;

public class EditMainActivity_ViewBinding implements Unbinder {
    private EditMainActivity target;

    /**
     * Kept so unbind can still reach the five clickable views and remove their listeners after the
     * activity fields are nulled.
     */
    private View photoClickView;
    private View nicknameClickView;
    private View birthdayClickView;
    private View signatureClickView;
    private View xxspLineClickView;

    public EditMainActivity_ViewBinding(EditMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners can call onViewClicked on it.
     */
    public EditMainActivity_ViewBinding(final EditMainActivity target, View source) {
        this.target = target;

        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        target.xxsp_icon = Utils.findRequiredViewAsType(source, R.id.xxsp_icon, "field 'xxsp_icon'", ImageView.class);

        // Each clickable row is found once, cast and stored in the activity field, kept here, and
        // then given a listener. The description names both the field and the method, so a missing
        // view reports both.
        View photoView = Utils.findRequiredView(source, R.id.ll_photo, "field 'llPhoto' and method 'onViewClicked'");
        target.llPhoto = Utils.castView(photoView, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
        photoClickView = photoView;
        // DebouncingOnClickListener suppresses rapid repeat clicks before passing the view on to
        // onViewClicked, which switches on its id.
        photoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);

        View nicknameView = Utils.findRequiredView(source, R.id.ll_nickname, "field 'llNickname' and method 'onViewClicked'");
        target.llNickname = Utils.castView(nicknameView, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
        nicknameClickView = nicknameView;
        nicknameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        // llSex is bound but gets no click listener here, so the gender row does not call
        // onViewClicked.
        target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);

        View birthdayView = Utils.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'onViewClicked'");
        target.llBirthday = Utils.castView(birthdayView, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
        birthdayClickView = birthdayView;
        birthdayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);

        View signatureView = Utils.findRequiredView(source, R.id.ll_signature, "field 'llSignature' and method 'onViewClicked'");
        target.llSignature = Utils.castView(signatureView, R.id.ll_signature, "field 'llSignature'", LinearLayout.class);
        signatureClickView = signatureView;
        signatureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View xxspLineView = Utils.findRequiredView(source, R.id.xxsp_line, "field 'xxsp_line' and method 'onViewClicked'");
        target.xxsp_line = Utils.castView(xxspLineView, R.id.xxsp_line, "field 'xxsp_line'", LinearLayout.class);
        xxspLineClickView = xxspLineView;
        xxspLineView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cb_tv = Utils.findRequiredViewAsType(source, R.id.cb_tv, "field 'cb_tv'", TextView.class);

        // Strings come from the source view's context resources and fill the two @BindString
        // fields.
        Resources res = source.getContext().getResources();
        target.male = res.getString(R.string.gender_male);
        target.female = res.getString(R.string.gender_female);
    }

    @Override
    public void unbind() {
        EditMainActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the activity with no view references from this binding.
        target.ivPhoto = null;
        target.xxsp_icon = null;
        target.llPhoto = null;
        target.tvNickname = null;
        target.llNickname = null;
        target.tvSex = null;
        target.llSex = null;
        target.tvBirthday = null;
        target.llBirthday = null;
        target.tvSignature = null;
        target.llSignature = null;
        target.xxsp_line = null;
        target.cb_tv = null;

        // Each listener is removed before its reference is nulled. Reversing a pair would call
        // setOnClickListener on null.
        photoClickView.setOnClickListener(null);
        photoClickView = null;
        nicknameClickView.setOnClickListener(null);
        nicknameClickView = null;
        birthdayClickView.setOnClickListener(null);
        birthdayClickView = null;
        signatureClickView.setOnClickListener(null);
        signatureClickView = null;
        xxspLineClickView.setOnClickListener(null);
        xxspLineClickView = null;
    }
}
