/*
 * Base fragment that builds its view from ContentHost: a view from getContentView wins, otherwise
 * the layout from getContentViewId is inflated, and the result is bound with ButterKnife before
 * initView runs. The view is cached in a field and reused when the fragment's view is recreated,
 * which is why onDestroyView detaches it from its old parent. init runs once the host activity is
 * created.
 */
package com.dorrerex.baselibs.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment2 extends Fragment implements ContentHost {

    private View contentView;

    /*======================ButterKnife========================*/
    private Unbinder unbinder;

    /*=======================xlog===================*/
    private com.elvishew.xlog.Logger logger = com.elvishew.xlog.XLog.tag(getClass().getSimpleName()).nst().build();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cached view is reused on later calls, so binding and initView run again on the same
        // view each time the view is recreated.
        if (null == contentView) {
            contentView = getContentView();
            if (null == contentView) {
                if (getContentViewId() != 0) {
                    contentView = inflater.inflate(getContentViewId(), container, false);
                }
            }
        }
        if (null != contentView) {
            unbinder = ButterKnife.bind(this, contentView);
            initView();
            return contentView;
        }
        // Neither source produced a view, so the default Fragment behavior is used and binding and
        // initView are skipped.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != contentView) {
            //先把Fragment视图从父视图中删除。
            if (contentView.getParent() != null) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
        }
        logger.d("onDestroyView");
        // Unbinds on each view destruction, matching the bind done in each onCreateView.
        if (null != unbinder) {
            unbinder.unbind();
        }
    }
}
