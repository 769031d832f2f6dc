package com.dorrerex.baselibs.base.lifecycle;

/**
 * Told by BaseApplication when the app as a whole goes to the background or comes back.
 */
public interface ForegroundListener {

    void toBackground();

    void toForeground();
}
