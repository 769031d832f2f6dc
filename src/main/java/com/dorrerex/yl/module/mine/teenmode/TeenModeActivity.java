package com.dorrerex.yl.module.mine.teenmode;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorrerex.apppublicmodule.widget.LoadingDialog2;
import com.dorrerex.baselibs.base.ActivityStack;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.luck.picture.lib.tools.DoubleUtils;
import com.dalretec.modellib.api.RemoteApi;
import com.dalretec.modellib.net.response.DisposableObserver;
import com.dalretec.modellib.net.response.Singleton;

/**
 * 青少年模式. The state is kept on the server (/user/setyoung/set.php) and in the TEEN_MODE pref;
 * while the pref is set, Start, Main and the chat screen close into this screen and IM alerts
 * stay silent.
 */
public class TeenModeActivity extends BaseActivity {

    TextView tvStatus;
    Button btnSwitch;

    private LoadingDialog2 loadingDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_teen_mode;
    }

    @Override
    public void initView() {
        tvStatus = findViewById(R.id.teen_status);
        btnSwitch = findViewById(R.id.teen_switch);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSwitchClicked(v);
            }
        };
        findViewById(R.id.teen_switch).setOnClickListener(clickListener);
        setBack();
        setTitle(R.string.screens_teen_mode);
        loadingDialog = new LoadingDialog2(this);
    }

    @Override
    public void init() {
        refreshViews();
    }

    private boolean isTeenMode() {
        return PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.TEEN_MODE, false);
    }

    private void refreshViews() {
        boolean on = isTeenMode();
        tvStatus.setText(on ? R.string.screens_teen_mode_on : R.string.screens_teen_mode_off);
        btnSwitch.setText(on ? R.string.screens_teen_mode_close : R.string.screens_teen_mode_open);
    }

    public void onSwitchClicked(View view) {
        if (DoubleUtils.isFastDoubleClick()) return;
        final boolean enable = !isTeenMode();
        loadingDialog.show();
        RemoteApi.fetchResultByHash(enable ? "1" : "0").subscribe(new DisposableObserver<Singleton>() {
            @Override
            public void onSuccess(Singleton result) {
                loadingDialog.dismiss();
                PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.TEEN_MODE, enable);
                if (enable) {
                    // Only this screen stays; leaving it leaves the app.
                    ActivityStack.getInstance().finishAllExcept(TeenModeActivity.class);
                    refreshViews();
                } else {
                    ActivityNavigator.openMain(TeenModeActivity.this);
                    finish();
                }
            }

            @Override
            public void onErrorMessage(String message) {
                loadingDialog.dismiss();
                ToastUtil2.showToast(message);
            }
        });
    }
}
