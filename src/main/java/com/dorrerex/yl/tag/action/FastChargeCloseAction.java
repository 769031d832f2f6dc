/*
 * Closes any open fast-charge screen and then opens the coin recharge screen from the host
 * activity.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;

import com.dorrerex.apppublicmodule.FastChargeActivity;
import com.dorrerex.baselibs.base.ActivityStack;
import com.dorrerex.yl.ActivityNavigator;

public class FastChargeCloseAction extends BaseAction {

    public static FastChargeCloseAction create(Activity activity) {
        return new FastChargeCloseAction(activity);
    }

    private FastChargeCloseAction(Activity activity) {
        super(activity);
    }

    @Override
    public void execute() {
        Activity fastChargeActivity = ActivityStack.getInstance().getActivity(FastChargeActivity.class);
        // The fast-charge activity may not be on the stack or may already be finishing, so finish
        // is called only when it is present and live; the recharge screen opens in every case.
        if (fastChargeActivity != null && !fastChargeActivity.isFinishing()) {
            fastChargeActivity.finish();
        }
        ActivityNavigator.openChargeCoin(activity);
    }
}
