package com.dorrerex.yl.tag.action;

import android.app.Activity;

import com.dorrerex.yl.ActivityNavigator;

/**
 * Takes no URI parameters and always calls openBlogMine with the current activity.
 */
public class MainPageAction extends BaseAction {

    public static MainPageAction create(Activity activity) {
        return new MainPageAction(activity);
    }

    private MainPageAction(Activity activity) {
        super(activity);
    }

    @Override
    public void execute() {
        ActivityNavigator.openBlogMine(activity);
    }

}
