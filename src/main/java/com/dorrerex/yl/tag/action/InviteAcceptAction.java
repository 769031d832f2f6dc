/*
 * Stores the link's invite_id parameter, but when run only clears the user session through the
 * navigator held by AppNavigatorHolder.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.dorrerex.apppublicmodule.navigation.AppNavigator;
import com.dorrerex.apppublicmodule.navigation.AppNavigatorHolder;

public class InviteAcceptAction extends BaseAction {

    private String inviteId;

    public InviteAcceptAction(Activity activity,String inviteId) {
        super(activity);
        this.inviteId=inviteId;
    }

    public static InviteAcceptAction create(Activity activity, Uri uri) {
        return new InviteAcceptAction(activity, uri.getQueryParameter("invite_id"));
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
