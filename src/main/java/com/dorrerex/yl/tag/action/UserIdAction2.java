package com.dorrerex.yl.tag.action;

import android.app.Activity;
import android.net.Uri;

public class UserIdAction2 extends BaseAction {

    private String userId;

    private UserIdAction2(Activity activity, String userId) {
        super(activity);
        this.userId = userId;
    }

    public static UserIdAction2 create(Activity activity, Uri uri) {
        return new UserIdAction2(activity, uri.getQueryParameter("userid"));
    }

    @Override
    public void execute() {

    }
}
