/*
 * Base DialogFragment. onCreate applies the theme from getThemeRes(), and onCreateView inflates
 * getLayoutId() and binds ButterKnife. onActivityCreated then configures the dialog (outside-touch
 * cancel, keyboard hiding on touch, window width, height and gravity) before passing the arguments
 * to onReadArguments and calling initViews. Results go back to an OnDialogResultListener through
 * sendResult, which packs key/value pairs into an Intent. show() and dismiss() both allow state
 * loss, and onDismiss records the dismissed flag.
 */
package com.dorrerex.baselibs.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrerex.baselibs.R;
import com.dorrerex.baselibs.utils.ScreenUtil;

import java.io.Serializable;
import java.lang.reflect.Field;

public abstract class BaseDialogFragment extends androidx.fragment.app.DialogFragment {
    protected OnDialogResultListener resultListener;
    /**
     * Set to true in onDismiss and never reset here, so a fragment instance reports dismissed for
     * the rest of its life.
     */
    protected boolean dismissed = false;
    private Unbinder unbinder;

    public interface OnDialogResultListener {
        void onResult(int resultCode, Intent data);
    }

    protected int getThemeRes() {
        return R.style.easy_dialog_style;
    }

    public BaseDialogFragment setResultListener(OnDialogResultListener resultListener) {
        this.resultListener = resultListener;
        return this;
    }

    protected abstract int getLayoutId();
    //initViews
    protected abstract void initViews();

    /**
     * Example: if ScreenUtil.screenWidth is 1080 and dp2px(100.0F) returns 300, the dialog is 780
     * pixels wide.
     */
    protected int getDialogWidth() {
        return ScreenUtil.screenWidth - ScreenUtil.dp2px(100.0F);
    }

    /**
     * 0 leaves the window's height untouched; only a positive value is applied in
     * onActivityCreated.
     */
    protected int getDialogHeight() {
        return 0;
    }

    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        hideKeyboardOnTouch();

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = getDialogWidth();
            // The attributes object returned by getAttributes is modified in place: width always,
            // height only when positive, gravity always.
            if (getDialogHeight() > 0) lp.height = getDialogHeight();
            lp.gravity = getGravity();
        }
        // Receives null when the fragment was created without arguments.
        onReadArguments(getArguments());
        initViews();
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is built, for the theme to apply.
        setStyle(2, getThemeRes());
    }

    protected void onReadArguments(Bundle args) {}


    protected void toggleKeyboard(boolean show) {
        // Returns early when the fragment is detached or its activity is finishing, because the
        // activity is needed for the InputMethodManager.
        if (getActivity() == null || getActivity().isFinishing()) return;
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            // With nothing focused, the keyboard is toggled in forced mode; otherwise it is shown
            // for the focused view. Hiding only happens when some view has focus, since it needs
            // that view's window token.
            if (getDialog().getCurrentFocus() == null)
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            else
                imm.showSoftInput(getDialog().getCurrentFocus(), 0);
        } else if (getDialog().getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), 0);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Any exception from the reflection is printed and swallowed, so the transaction below
        // runs either way.
        try {
            Field mDismissed;
            Field mShownByMe;
            // Java reflection doesn't do normal inheritance-based lookups for fields.
            Class supportClass = Class.forName("android.support.v4.app.DialogFragment");
            Object fragment = supportClass.getConstructor().newInstance();
            mDismissed = supportClass.getDeclaredField(" mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(fragment, false);
            mShownByMe = supportClass.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(fragment, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Committing with state loss allowed lets show be called after the host saved its state
        // without throwing; the added fragment is then not part of the saved state.
        ft.commitAllowingStateLoss();
    }

    /**
     * Pairs alternate key, value. Example: sendResult(1, "id", 5, "name", null) puts id as a
     * Serializable Integer 5 and name as the string "null". A trailing key with no value is
     * dropped, and without a listener nothing is built.
     */
    protected void sendResult(int code, Object... pairs) {
        if (resultListener == null) return;
        Intent intent = new Intent();
        String key = "";
        int i = 0;
        for (Object pair : pairs) {
            String value = String.valueOf(pair);
            if (i % 2 == 0) key = value;
            else {
                if (pair != null && pair instanceof Serializable)
                    intent.putExtra(key, (Serializable) pair);
                else intent.putExtra(key, value);
            }
            i++;
        }
        resultListener.onResult(code, intent);
    }

    public boolean isDismissed() {
        return dismissed;
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden first, while the dialog still has a focused view to supply a
        // window token.
        toggleKeyboard(false);
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dismissed = true;
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is dropped on destroy, so results sent after that are silently ignored.
        if (resultListener != null) resultListener = null;
        if (unbinder != null) unbinder.unbind();
    }

    private void hideKeyboardOnTouch() {
        // On each ACTION_DOWN on the decor view, the keyboard is hidden if a focused view has a
        // window token. Returning false lets the touch continue to normal dispatch.
        getDialog().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (getDialog().getCurrentFocus() != null && getDialog().getCurrentFocus().getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                return false;
            }
        });
    }
}
