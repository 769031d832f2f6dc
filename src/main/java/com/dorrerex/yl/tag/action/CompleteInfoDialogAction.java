/*
 * Shows a complete-info dialog over the host activity when this action runs; no link parameters
 * are read.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.dorrerex.yl.dialog.CompleteinfoDialog;

public class CompleteInfoDialogAction extends BaseAction {

    public static CompleteInfoDialogAction create(Activity activity) {
        return new CompleteInfoDialogAction(activity);
    }

    private CompleteInfoDialogAction(Activity activity) {
        super(activity);
    }

    @Override
    public void execute() {
        CompleteinfoDialog dialog =new CompleteinfoDialog();
        // The cast requires the activity given to create to be a FragmentActivity, or a
        // ClassCastException is thrown; the null tag adds the dialog untagged.
        dialog.show(((FragmentActivity)activity).getSupportFragmentManager(),null);
    }
}
