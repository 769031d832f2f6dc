/*
 * Opens the main screen through ActivityNavigator.openMainWithAction, always passing the fixed
 * value 1 as its action argument.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;

import com.dorrerex.yl.ActivityNavigator;

public class OpenActivityAction extends BaseAction {

    public static OpenActivityAction create(Activity activity) {
        return new OpenActivityAction(activity);
    }

    private OpenActivityAction(Activity activity) {
        super(activity);
    }

    @Override
    public void execute() {
        ActivityNavigator.openMainWithAction(activity, 1);
    }
}
