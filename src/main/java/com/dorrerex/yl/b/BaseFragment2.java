/*
 * Builds the fragment's root as a vertical LinearLayout that holds an optional title bar above the
 * subclass's content. onCreateView assembles the root, binds ButterKnife views against it and
 * calls initView. init follows later in onActivityCreated, and onDestroyView releases the
 * bindings. Subclasses supply content through getContentView or a layout id, and may turn the
 * title bar off.
 */
package com.dorrerex.yl.b;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvishew.xlog.Logger;
import com.elvishew.xlog.XLog;
import com.dorrerex.baselibs.base.ContentHost;
import com.dorrerex.baselibs.widget.TitleLayout;

public abstract class BaseFragment2 extends Fragment implements ContentHost {

    private Unbinder unbinder;
    private TitleLayout titleLayout;
    private Logger logger = XLog.tag(getClass().getSimpleName())
            .nst()
            .build();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout rootView = new LinearLayout(getActivity());
        rootView.setOrientation(LinearLayout.VERTICAL);
        // titleLayout stays null when the bar is off, so setTitle2 and setTitle3 must not be
        // called then; setTitleBackground checks for null.
        if (shouldShowTitleBar()) {
            titleLayout = new TitleLayout(getActivity());
            rootView.addView(titleLayout);
        }

        // A ready-made view from getContentView wins. The layout id is inflated only when that
        // returns null and the id is not 0; with neither, the root holds just the title bar.
        View contentView = getContentView();
        if (contentView == null && getContentViewId() != 0) {
            contentView = inflater.inflate(getContentViewId(), container, false);
        }

        if (contentView != null) {
            rootView.addView(contentView);
        }
        // Binds against the whole root so annotated fields can reach views in both the title bar
        // and the content.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the activity exists, after initView has already run in onCreateView.
        init();
    }

    protected boolean shouldShowTitleBar() {
        return true;
    }

    public TitleLayout getTitleLayout() {
        return titleLayout;
    }

    public void setTitle2(int titleResId) {
        setTitle3(getString(titleResId));
    }

    public void setTitle3(CharSequence title) {
        titleLayout.setTitleText(title);
    }


    public void addViews(View... views) {
        for (View view : views) {
        }
    }


    public void setTitleBackground(int resId) {
        if (titleLayout != null) {
            titleLayout.setBackgroundColor(resId);
        }
    }


    public void onStatusChanged(String status, int error) {

    }

    public void onCodeChanged(int error) {

    }

    public void onMessageReceived(String message) {

    }

    public void onTypeChanged(int error) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
