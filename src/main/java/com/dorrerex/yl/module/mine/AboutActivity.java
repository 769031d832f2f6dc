/*
 * Shows the app's About screen with a version label and an update check. Tapping the update text
 * asks UserInfoPresenter2, created in init, to load upgrade info. The presenter answers through
 * the ActionView callbacks: showActionInfo either opens UpdateApkDialog or shows a toast that no
 * update exists, and onTipMsg(String) shows messages as toasts.
 */
package com.dorrerex.yl.module.mine;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.GsonUtils;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.R;
import com.dorrerex.yl.contract.ActionView;
import com.dorrerex.yl.dialog.UpdateApkDialog;
import com.dorrerex.yl.presenter.UserInfoPresenter2;
import com.dalretec.modellib.data.model.UpgradeInfo;

/**
 * App介绍
 */
public class AboutActivity extends BaseActivity  implements ActionView {

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    private UserInfoPresenter2 presenter;

    @Override
    public void init() {
        // The presenter gets this activity as its ActionView, so its results come back to
        // showActionInfo and onTipMsg.
        presenter = new UserInfoPresenter2(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.about_us);
        tvVersion.setText(getString(R.string.format_version_name, "1.0.0"));
    }



    @OnClick(R.id.tv_update)
    public void onViewClicked() {
        presenter.loadUpgradeInfo();
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil2.showToast(msg);
    }

    @Override
    public void onTipMsg(int resId) {

    }

    @Override
    public void showActionInfo(UpgradeInfo upgradeInfo) {
        // A null result counts as no update, and so does one whose JSON matches a freshly
        // constructed UpgradeInfo, as judged by GsonUtils.jsonEquals; only a result with real
        // fields opens the dialog.
        if (upgradeInfo != null && !GsonUtils.jsonEquals(new UpgradeInfo(), upgradeInfo)) {
            new UpdateApkDialog().setUpdateInfo(upgradeInfo).show(getSupportFragmentManager(),null);
        } else {
            ToastUtil2.showToast(R.string.no_update);
        }
    }
}
