package com.dorrerex.baselibs;

import com.dorrerex.baselibs.widget.RiseNumberTextView;

/**
 * A view that animates its text from 0 up to a target number.
 */
public interface RiseNumberBase {

    void start();

    RiseNumberTextView setNumber(float number, boolean hasDecimal);

    RiseNumberTextView setNumber(float number);

    RiseNumberTextView setNumber(int number);

    RiseNumberTextView setDuration(long duration);

    void setOnEnd(RiseNumberTextView.OnEndListener listener);
}
