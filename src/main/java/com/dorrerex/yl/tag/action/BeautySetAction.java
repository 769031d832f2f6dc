/*
 * Opens BeautySetActivity through ActivityNavigator.startNewTask when executed, needing no input
 * beyond the Activity it is built with.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;

import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.module.mine.beauty.BeautySetActivity;

public class BeautySetAction extends BaseAction {
    public BeautySetAction(Activity activity) {
        super(activity);
    }

    public static BeautySetAction create(Activity activity) {
        return new BeautySetAction(activity);
    }

    @Override
    public void execute() {
        ActivityNavigator.startNewTask(activity, BeautySetActivity.class);
    }
}
