/*
 * Opens the profile screen of the user named by a link's userid query parameter, skipping
 * navigation when the Activity is null or finishing.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.dorrerex.yl.ActivityNavigator;

public class UserInfoAction extends BaseAction {

    private String userId;

    private UserInfoAction(Activity activity, String userId) {
        super(activity);
        this.userId = userId;
    }

    public static UserInfoAction create(Activity activity, Uri uri) {
        // A link without userid yields a null userId, which is passed to openFriendDetails
        // unchanged.
        return new UserInfoAction(activity, uri.getQueryParameter("userid"));
    }

    @Override
    public void execute() {
        if (activity != null && !activity.isFinishing()) {
            ActivityNavigator.openFriendDetails(activity,userId);
        }
    }
}
