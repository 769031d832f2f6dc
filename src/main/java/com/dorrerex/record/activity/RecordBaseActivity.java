/*
 * Base activity that tracks one LoadingDialog2 in the public loadingDialog field, which subclasses
 * can also reach. The show methods reuse or replace that dialog, hideLoadingDialog dismisses it,
 * and onDestroy dismisses whatever is left.
 */
package com.dorrerex.record.activity;

import android.app.Activity;
import android.os.Looper;

import com.dorrerex.record.widget.LoadingDialog2;

public class RecordBaseActivity extends Activity {

    public LoadingDialog2 loadingDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    public void showProgressMessage(final String message) {
        // A new dialog is shown when none is showing; otherwise only the message changes
        // without calling show again.
        if (null == loadingDialog || !loadingDialog.isShowing()) {
            loadingDialog = new LoadingDialog2(this);
            loadingDialog.setMessage(message);
            loadingDialog.show();
        } else {
            loadingDialog.setMessage(message);
        }
    }

    public void showProgressOnMainThread(final String message) {
        // A dialog built with a title is dismissed and replaced by a new untitled one, so titled
        // loading dialogs are not reused for plain progress messages. An untitled one is reused
        // whether or not it is showing.
        if (null == loadingDialog || loadingDialog.hasTitle()) {
            if (null != loadingDialog) {
                loadingDialog.dismiss();
            }
            loadingDialog = new LoadingDialog2(this);
        }
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            loadingDialog.setMessage(message);
            loadingDialog.show();
        } else {
            // Off the main thread, setting the message and showing the dialog happen later on the
            // UI thread, after this method has returned.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.setMessage(message);
                    loadingDialog.show();
                }
            });
        }
    }

    public void showLoadingDialog(final String title, final boolean cancel) {
        // Returns at once for a destroyed activity, so no dialog is built for it.
        if (isDestroyed()) return;
        hideLoadingDialog();
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            loadingDialog = new LoadingDialog2(this, title, cancel);
            loadingDialog.show();
        } else {
            // From a background thread, the new dialog is assigned only when the posted runnable
            // runs. Until then, the field still holds the old, dismissed dialog.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingDialog = new LoadingDialog2(RecordBaseActivity.this, title, cancel);
                    loadingDialog.show();
                }
            });
        }
    }

    public void showLoadingDialogWithTitle(final String title, final String message) {
        // Unlike showLoadingDialog, this checks neither isDestroyed nor the current thread.
        hideLoadingDialog();
        loadingDialog = new LoadingDialog2(this, title, message);
        loadingDialog.show();
    }

    public void setLoadingCancelable(boolean cancelable) {
        if (null != loadingDialog) {
            loadingDialog.setCancelable(cancelable);
        }
    }

    public void hideLoadingDialog() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    public boolean isLoadingDialogShowing() {
        return null != loadingDialog && loadingDialog.isShowing();
    }

}
