package com.dorrerex.yl.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.dorrerex.yl.ActivityNavigator;

public class UserIdAction extends BaseAction{

    private  String userId;

    public static UserIdAction create(Activity activity, Uri uri) {
        return new UserIdAction(activity,uri.getQueryParameter("userid"));
    }

    private UserIdAction(Activity activity, String userId) {
        super(activity);
        this.userId=userId;
    }

    @Override
    public void execute() {
        ActivityNavigator.openChat(userId, null);
    }
}
