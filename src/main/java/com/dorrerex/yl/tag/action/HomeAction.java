/*
 * Running this action opens the feedback screen from the host activity; it reads no link
 * parameters.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;

import com.dorrerex.yl.ActivityNavigator;

public class HomeAction extends BaseAction {

    public static HomeAction create(Activity activity) {
        return new HomeAction(activity);
    }

    private HomeAction(Activity activity) {
        super(activity);
    }

    @Override
    public void execute() {
        ActivityNavigator.openFeedback(activity);
    }
}
