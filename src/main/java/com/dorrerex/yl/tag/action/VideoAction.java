/*
 * Opens the fast-video waiting screen only when the link's type parameter is exactly "video" and
 * the activity is still alive.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.dorrerex.yl.ActivityNavigator;

public class VideoAction extends BaseAction {

    private String type;

    private VideoAction(Activity activity, String type) {
        super(activity);
        this.type = type;
    }

    public static VideoAction create(Activity activity, Uri uri) {
        return new VideoAction(activity, uri.getQueryParameter("type"));
    }

    @Override
    public void execute() {
        // Calling equals on the constant keeps a missing type null-safe; any other value, such as
        // "audio", does nothing.
        boolean isHome = "video".equals(type);
        if (isHome && activity != null && !activity.isFinishing()) {
            ActivityNavigator.openFastVideoWaiting(activity, null, null);
        }
    }
}
