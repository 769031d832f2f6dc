package com.dorrerex.yl.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.dorrerex.yl.ActivityNavigator;

public class UserProfileAction2 extends BaseAction {

    private String userId;

    private UserProfileAction2(Activity activity, String userId) {
        super(activity);
        this.userId = userId;
    }

    public static UserProfileAction2 create(Activity activity, Uri uri) {
        return new UserProfileAction2(activity, uri.getQueryParameter("userid"));
    }

    @Override
    public void execute() {
        if (activity != null && !activity.isFinishing()) {
            ActivityNavigator.openFriendDetails(activity,userId);
        }
    }
}
