/*
 * View contract for hints: show or hide hint text, optionally at a position, or show a default
 * hint or a string pair.
 */
package com.dorrerex.yl.contract;

import com.dorrerex.baselibs.base.mvp.view.MvpView;

public interface HintView extends MvpView {

    void showHint(String hint);

    void showDefaultHint();

    void showHintAt(String hint, int pos);


    void hideHint(String hint);

    void hideHintAt(String hint, int pos);

    void showHintPair(String hint, String t);
}
