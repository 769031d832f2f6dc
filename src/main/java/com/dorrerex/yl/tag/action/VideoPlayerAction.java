/*
 * Opens the friend video screen for the link's userid parameter from the host activity.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.dorrerex.yl.ActivityNavigator;

public class VideoPlayerAction extends BaseAction {

    private String userId;

    public static VideoPlayerAction create(Activity activity, Uri uri) {
        return new VideoPlayerAction(activity, uri.getQueryParameter("userid"));
    }

    private VideoPlayerAction(Activity activity, String userId) {
        super(activity);
        this.userId = userId;
    }

    @Override
    public void execute() {
        // Skipped when the activity is null or finishing; userId may still be null when this runs.
        if (activity != null && !activity.isFinishing()) {
            ActivityNavigator.openFriendVideo(activity, userId);
        }
    }
}
