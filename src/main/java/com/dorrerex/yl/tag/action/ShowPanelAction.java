/*
 * Running this action opens the post-image dynamic screen from the host activity, passing the
 * fixed argument 2.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;

import com.dorrerex.yl.ActivityNavigator;

public class ShowPanelAction extends BaseAction {

    public static ShowPanelAction create(Activity activity) {
        return new ShowPanelAction(activity);
    }

    private ShowPanelAction(Activity activity) {
        super(activity);
    }

    @Override
    public void execute() {
        ActivityNavigator.openPostImgDynamic(activity, 2);
    }
}
