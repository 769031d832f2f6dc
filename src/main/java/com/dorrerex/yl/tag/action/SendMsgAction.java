/*
 * Opens a chat with the user named by the link's userid parameter; the host activity is not passed
 * on, and the second argument is null.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.dorrerex.yl.ActivityNavigator;

public class SendMsgAction extends BaseAction{

    private  String userId;

    public static SendMsgAction create(Activity activity, Uri uri) {
        return new SendMsgAction(activity,uri.getQueryParameter("userid"));
    }

    private SendMsgAction(Activity activity, String userId) {
        super(activity);
        this.userId=userId;
    }

    @Override
    public void execute() {
        ActivityNavigator.openChat(userId, null);
    }
}
