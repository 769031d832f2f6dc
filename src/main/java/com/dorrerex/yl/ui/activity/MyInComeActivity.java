/*
 * Shows the income screen. The layout comes from activity_my_in_come, onCreate adds the back
 * control and the title, and init looks up the balance and integral text views.
 */
package com.dorrerex.yl.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.yl.R;

public class MyInComeActivity extends BaseActivity {

    private TextView tvBalance;
    private TextView tvIntegral;

    @Override
    public void init() {
        tvBalance = findViewById(R.id.tv_balance);
        tvIntegral = findViewById(R.id.tv_integral);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }

    @Override
    public void initView() {

    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_in_come;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These run after the base onCreate, so the title bar that setBack and setTitle work on is
        // already in place.
        setBack();
        setTitle("我的收益");
    }
}
