/*
 * Holds the link's roomid parameter and a loading dialog built at construction. Running the action
 * clears the user session through the navigator from AppNavigatorHolder.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.dorrerex.apppublicmodule.navigation.AppNavigator;
import com.dorrerex.apppublicmodule.navigation.AppNavigatorHolder;
import com.dorrerex.apppublicmodule.widget.LoadingDialog2;

public class RoomConnectAction extends BaseAction {

    private String       roomId;
    private LoadingDialog2 roomWidget;

    public RoomConnectAction(Activity activity, String roomId) {
        super(activity);
        this.roomId = roomId;
        roomWidget = new com.dorrerex.apppublicmodule.widget.LoadingDialog2(this.activity);
    }

    public static RoomConnectAction create(Activity activity, Uri uri) {
        return new RoomConnectAction(activity, uri.getQueryParameter("roomid"));
    }

    @Override
    public void execute() {
        AppNavigator appNavigator = AppNavigatorHolder.getNavigator();
        // When the holder returns no navigator, execute does nothing.
        if (appNavigator != null) {
            appNavigator.clearUserSession();
        }
    }
}
