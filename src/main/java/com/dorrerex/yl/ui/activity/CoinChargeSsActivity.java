/*
 * Shows a coin top-up success message and decides where back navigation goes. init reads two
 * intent extras. When the return flag is set, the amount text comes from stored preferences and
 * going back reopens the charge screen. Otherwise the text comes from the tip extra and going back
 * just finishes. The title-bar back text and the hardware back key run the same branch.
 */
package com.dorrerex.yl.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrerex.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.yl.R;
import com.tencent.qcloud.tim.uikit.utils.SpUtil;

public class CoinChargeSsActivity extends BaseActivity {

    public static final String SUCCESS_TIP = "success_tip";
    @BindView(R.id.tv_hint) TextView tv_hint;
    /**
     * Set once in init from the boolean extra "isReturn", which defaults to false.
     */
    private boolean returnFromCharge = false;

    @Override
    public int getContentViewId() {
        return R.layout.activity_coin_charge_ss;
    }

    @Override
    public void initView() {
        getTitleBar().setTitleText("充值金币");
        getTitleBar().setLeftText(R.string.go_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (returnFromCharge) {
                    // FLAG_ACTIVITY_CLEAR_TOP brings an existing charge activity in the task to
                    // the front and closes the activities above it, instead of stacking a new
                    // copy.
                    startActivity(new Intent(CoinChargeSsActivity.this, ChargeCoinActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    CoinChargeSsActivity.this.finish();
                } else {
                    CoinChargeSsActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void init() {
        String tip = getIntent().getStringExtra(SUCCESS_TIP);
        returnFromCharge = getIntent().getBooleanExtra("isReturn", false);
        if (returnFromCharge) {
            // In this branch the tip extra read above is ignored.
            String message = SpUtil.getString("suc_tip", "");
            tv_hint.setText(String.format("%s金币充值成功", message));
        } else {
            tv_hint.setText(String.format("%s金币充值成功", tip));

        }
    }

    @Override
    public void onBackPressed() {
        Log.d("WWWWDD", "onBackPressed");
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The destination is chosen on key-down of back, using the same rule as the title-bar
        // handler. Every key, back included, is reported as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (returnFromCharge) {
                startActivity(new Intent(CoinChargeSsActivity.this, ChargeCoinActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                CoinChargeSsActivity.this.finish();
            } else {
                CoinChargeSsActivity.this.finish();
            }
        }
        return false;
    }
}
