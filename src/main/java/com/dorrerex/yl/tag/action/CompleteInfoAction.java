/*
 * Chooses between a dialog and a screen for completing the account profile, based on the current
 * account's set-info flag.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.dialog.CompleteinfoDialog;
import com.dalretec.modellib.api.ApiRepository;

public class CompleteInfoAction extends BaseAction {

    public static CompleteInfoAction create(Activity activity) {
        return new CompleteInfoAction(activity);
    }

    private CompleteInfoAction(Activity activity) {
        super(activity);
    }

    @Override
    public void execute() {
        // A getSetInfo() value of 1 shows CompleteinfoDialog, and any other value opens the edit
        // screen; the cast needs a FragmentActivity, or it throws ClassCastException.
        if(ApiRepository.getAccount().getSetInfo() == 1) {
            CompleteinfoDialog dialog = new CompleteinfoDialog();
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), null);
        } else {

            ActivityNavigator.openEditMain(activity);
        }
    }
}
