/*
 * Asks for the voice-chat permissions, giving the live_video_target string as the reason, and
 * opens the video name authentication screen only from the success callback.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;

import com.dorrerex.apppublicmodule.permission.PermissionHelper;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;

public class LiveVideoAction extends BaseAction {

    public static LiveVideoAction create(Activity activity) {
        return new LiveVideoAction(activity);
    }

    private LiveVideoAction(Activity activity) {
        super(activity);
    }

    @Override
    public void execute() {
        // execute() returns at once; navigation happens later, if at all, when PermissionHelper
        // reports success.
        PermissionHelper.requestVoiceChatPermissions(activity,
                activity.getString(R.string.live_video_target), new PermissionHelper.SuccessCallback() {
                    @Override
                    public void onRequestSuccess() {
                        ActivityNavigator.openVideoNameAuth(activity);
                    }
                });
    }
}
