/*
 * Opens the settings screen through ActivityNavigator.openSettings each time it is executed.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.dorrerex.yl.ActivityNavigator;

public class NavigateAction extends BaseAction {

    public static NavigateAction create(Activity activity, Uri uri) {
        return new NavigateAction(activity);
    }

    private NavigateAction(Activity activity) {
        super(activity);
    }

    @Override
    public void execute() {
        ActivityNavigator.openSettings(activity);
    }
}
