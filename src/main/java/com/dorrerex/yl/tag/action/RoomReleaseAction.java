/*
 * Stores the link's roomid parameter, and when run clears the user session through the navigator
 * from AppNavigatorHolder if one is held.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.dorrerex.apppublicmodule.navigation.AppNavigator;
import com.dorrerex.apppublicmodule.navigation.AppNavigatorHolder;

public class RoomReleaseAction extends BaseAction {

    private String roomId;

    public RoomReleaseAction(Activity activity, String roomId) {
        super(activity);
        this.roomId = roomId;
    }

    public static RoomReleaseAction create(Activity activity, Uri uri) {
        // A missing roomid parameter leaves the stored id null.
        return new RoomReleaseAction(activity, uri.getQueryParameter("roomid"));
    }

    @Override
    public void execute() {
        AppNavigator appNavigator = AppNavigatorHolder.getNavigator();
        if (appNavigator != null) {
            appNavigator.clearUserSession();
        }
    }
}
