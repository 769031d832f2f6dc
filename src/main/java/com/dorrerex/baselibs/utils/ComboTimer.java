package com.dorrerex.baselibs.utils;

import android.os.SystemClock;

/**
 * The window after a gift is sent in which a repeat send counts as a combo.
 */
public class ComboTimer {
    /** Length of the combo window in ms. */
    public static final long COMBO_WINDOW = 3000L;
    private static ComboTimer instance;
    private long startTime = -1;

    public static synchronized ComboTimer getInstance() {
        if (instance == null) {
            instance = new ComboTimer();
        }
        return instance;
    }

    /**
     * (Re)starts the combo window now.
     */
    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    public boolean isRunning() {
        return startTime >= 0 && SystemClock.elapsedRealtime() - startTime < COMBO_WINDOW;
    }
}
