package com.dorrerex.baselibs.base.mvp.view;

/**
 * The view side of a presenter: anything a presenter reports to (an activity, a dialog, a
 * window). Views that also show tips extend MvpView.
 */
public interface ActivityStateListener {
}
