/*
 * Reads a user id from the link's userid parameter and asks the guard navigator to load and show
 * its dialog for that user.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.dorrerex.yl.module.mine.guard.GuardNavigator;

public class GuardAction extends BaseAction {

    private String userId;

    public static GuardAction create(Activity activity, Uri uri) {
        // A link without userid gives a null id, which is passed on unchanged.
        return new GuardAction(activity, uri.getQueryParameter("userid"));
    }

    private GuardAction(Activity activity, String userId) {
        super(activity);
        this.userId = userId;
    }

    @Override
    public void execute() {
        GuardNavigator.loadAndShowDialog(activity,userId);
    }

}
