/*
 * FrameLayout base whose every constructor fills in its content. A non-zero getViewId() layout is
 * inflated into this view; otherwise getViewLayout() supplies one. When a view results, it is
 * bound with ButterKnife and onViewReady() is called. Releasing that binding through unbindViews()
 * is left to the owner.
 */
package com.dorrerex.baselibs.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * FrameLayout基类
 */
public class BaseFrameView extends FrameLayout {
    private Unbinder unbinder;

    public BaseFrameView(Context context) {
        super(context);
        inflateView(context);
    }

    public BaseFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    public BaseFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView(context);
    }

    private void inflateView(Context context) {
        View view;
        // These hooks run from the superclass constructor, before subclass field initializers, so
        // overrides must not depend on subclass fields.
        if (getViewId() != 0) {
            // Inflating with this as the root attaches the layout and returns this view, so
            // ButterKnife binds against the frame itself.
            view = LayoutInflater.from(context).inflate(getViewId(), this);
        } else {
            // A view from getViewLayout() is bound and handed to onViewReady but not added to this
            // layout here.
            view = getViewLayout();
        }
        if (view == null) {
            return;
        }

        unbinder = ButterKnife.bind(this, view);
        onViewReady();
    }

    protected int getViewId() {
        return 0;
    }

    protected View getViewLayout() {
        return null;
    }

    protected void onViewReady() {

    }

    public void unbindViews() {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
