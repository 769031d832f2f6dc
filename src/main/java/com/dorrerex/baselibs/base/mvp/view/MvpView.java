package com.dorrerex.baselibs.base.mvp.view;

/**
 * A presenter's view that can show a short tip, from text or a string resource.
 */
public interface MvpView extends ActivityStateListener {

    void onTipMsg(String msg);

    void onTipMsg(int resId);
}
