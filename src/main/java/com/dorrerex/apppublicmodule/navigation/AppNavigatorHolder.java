package com.dorrerex.apppublicmodule.navigation;

/**
 * Holds the app's AppNavigator for the libraries; null until the app sets it.
 */
public class AppNavigatorHolder {
    private static AppNavigator navigator;

    public static void setNavigator(AppNavigator appNavigator) {
        navigator = appNavigator;
    }

    public static AppNavigator getNavigator() {
        return navigator;
    }
}
