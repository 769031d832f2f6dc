package com.dorrerex.baselibs.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells a listener when the soft keyboard opens or closes on an activity, with its height,
 * by watching how much of the window stays visible.
 */
public class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyBoardListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private final View rootView;
    private KeyBoardListener listener;
    private boolean keyboardShown;
    private int keyboardHeight;

    public KeyboardWatcher(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * null stops the watching.
     */
    public void setListener(KeyBoardListener listener) {
        this.listener = listener;
        if (listener == null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int screenHeight = rootView.getHeight();
        int hidden = screenHeight - r.bottom;
        // More than a quarter of the screen covered: the keyboard is up.
        boolean shown = hidden > screenHeight / 4;
        if (shown && (!keyboardShown || hidden != keyboardHeight)) {
            keyboardShown = true;
            keyboardHeight = hidden;
            if (listener != null) listener.keyBoardShow(hidden);
        } else if (!shown && keyboardShown) {
            keyboardShown = false;
            if (listener != null) listener.keyBoardHide(keyboardHeight);
        }
    }
}
