/*
 * Takes the roomid parameter, and on execute clears the user session through the navigator from
 * AppNavigatorHolder; when the holder returns null, the action does nothing.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.dorrerex.apppublicmodule.navigation.AppNavigator;
import com.dorrerex.apppublicmodule.navigation.AppNavigatorHolder;

public class RoomDisconnectAction extends BaseAction {

    private String roomId;

    public RoomDisconnectAction(Activity activity, String roomId) {
        super(activity);
        this.roomId = roomId;
    }

    public static RoomDisconnectAction create(Activity activity, Uri uri) {
        // A link without roomid gives a null room id.
        return new RoomDisconnectAction(activity, uri.getQueryParameter("roomid"));
    }

    @Override
    public void execute() {
        AppNavigator appNavigator = AppNavigatorHolder.getNavigator();
        if (appNavigator != null) {
            appNavigator.clearUserSession();
        }
    }
}
