/*
 * Finishes the Activity it was built with, and does nothing when that Activity is null or already
 * finishing.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;

public class CloseAction extends BaseAction {

    public static CloseAction create(Activity activity) {
        return new CloseAction(activity);
    }

    public CloseAction(Activity activity) {
        super(activity);
    }

    @Override
    public void execute() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
