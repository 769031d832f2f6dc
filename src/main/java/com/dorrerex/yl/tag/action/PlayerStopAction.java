/*
 * When run, clears the user session through the navigator held by AppNavigatorHolder and does
 * nothing if none is held; no link parameters are read.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;

import com.dorrerex.apppublicmodule.navigation.AppNavigator;
import com.dorrerex.apppublicmodule.navigation.AppNavigatorHolder;

public class PlayerStopAction extends BaseAction {

    public PlayerStopAction(Activity activity) {
        super(activity);
    }

    public static PlayerStopAction create(Activity activity) {
        return new PlayerStopAction(activity);
    }

    @Override
    public void execute() {
        AppNavigator appNavigator = AppNavigatorHolder.getNavigator();
        if (appNavigator != null) {
            appNavigator.clearUserSession();
        }
    }
}
