/*
 * A coin charge screen that sets its layout id, a back button and the title in onCreate. Its other
 * hooks are empty or return null.
 */
package com.dorrerex.yl.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.yl.R;

public class ConfirmPayActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBack();
        setTitle("充值金币");
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_confirm_pay;
    }

    @Override
    public View getContentView() {
        return null;
    }
}
