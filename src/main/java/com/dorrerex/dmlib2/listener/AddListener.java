package com.dorrerex.dmlib2.listener;

import android.view.View;

/**
 * Told when a danmu starts to be shown.
 */
public interface AddListener {

    void onDMAdded(View view);
}
