/*
 * Fetches the VIP recharge offer for a level taken from a link, then opens VipRechargeActivity
 * with the result.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dorrerex.apppublicmodule.VipRechargeActivity;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.VipRecharge;
import com.dalretec.modellib.net.response.DisposableObserver;

public class VipRechargeAction extends BaseAction {

    public static VipRechargeAction create(Activity activity, Uri uri) {
        return new VipRechargeAction(activity, uri);
    }

    private String level;

    public VipRechargeAction(Activity activity, Uri uri) {
        super(activity);
        // level is the level query parameter, or null when the link has none, and it is sent to
        // fetchVipRecharge as is.
        level = uri.getQueryParameter("level");
    }

    @Override
    public void execute() {
        // The screen opens only after onSuccess, carrying the response under the vipRecharge
        // extra; on an error no screen opens and nothing is shown.
        ApiRepository.fetchVipRecharge(level).subscribe(new DisposableObserver<VipRecharge>() {
            @Override
            public void onSuccess(VipRecharge vipRecharge) {
                super.onSuccess(vipRecharge);
                activity.startActivity(new Intent(activity, VipRechargeActivity.class)
                        .putExtra("vipRecharge", vipRecharge));
            }

            @Override
            public void onErrorMessage(String msg) {

            }
        });
    }
}
