package com.dorrerex.yl.tag.action;

import android.app.Activity;
import android.net.Uri;

public class VideoCallAction extends BaseAction {

    private String userId;

    private VideoCallAction(Activity activity, String userId) {
        super(activity);
        this.userId = userId;
    }

    public static VideoCallAction create(Activity activity, Uri uri) {
        return new VideoCallAction(activity, uri.getQueryParameter("userid"));
    }

    @Override
    public void execute() {

    }
}
