package com.dorrerex.yl.module.mine;

import android.view.View;
import android.widget.EditText;

import com.dorrerex.apppublicmodule.dialog.ConfirmDialog;
import com.dorrerex.apppublicmodule.widget.LoadingDialog2;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.dorrerex.yl.contract.EmptyStateView;
import com.dorrerex.yl.presenter.FieldPresenter;
import com.luck.picture.lib.tools.DoubleUtils;

/**
 * 设置: login password, teen mode, notifications, feedback, about, and logout.
 */
public class SettingsActivity extends BaseActivity implements EmptyStateView {

    /**
     * Passwords shorter than this are refused before any request, as at login and registration.
     */
    private static final int MIN_PASSWORD_LENGTH = 6;

    View pwdPanel;
    EditText etOldPwd;
    EditText etNewPwd;
    EditText etConfirmPwd;

    private FieldPresenter fieldPresenter;
    private LoadingDialog2 loadingDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_settings;
    }

    @Override
    public void initView() {
        pwdPanel = findViewById(R.id.settings_pwd_panel);
        etOldPwd = findViewById(R.id.settings_old_pwd);
        etNewPwd = findViewById(R.id.settings_new_pwd);
        etConfirmPwd = findViewById(R.id.settings_confirm_pwd);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        findViewById(R.id.settings_change_pwd).setOnClickListener(clickListener);
        findViewById(R.id.settings_submit_pwd).setOnClickListener(clickListener);
        findViewById(R.id.settings_teen_mode).setOnClickListener(clickListener);
        findViewById(R.id.settings_notify).setOnClickListener(clickListener);
        findViewById(R.id.settings_feedback).setOnClickListener(clickListener);
        findViewById(R.id.settings_about).setOnClickListener(clickListener);
        findViewById(R.id.settings_logout).setOnClickListener(clickListener);
        setBack();
        setTitle(R.string.screens_settings);
        loadingDialog = new LoadingDialog2(this);
    }

    @Override
    public void init() {
        fieldPresenter = new FieldPresenter(this);
    }

    public void onViewClicked(View view) {
        if (DoubleUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.settings_change_pwd:
                pwdPanel.setVisibility(pwdPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.settings_submit_pwd:
                submitPassword();
                break;
            case R.id.settings_teen_mode:
                ActivityNavigator.openTeenMode(this);
                break;
            case R.id.settings_notify:
                ActivityNavigator.openNotifySetting(this);
                break;
            case R.id.settings_feedback:
                ActivityNavigator.openFeedback(this);
                break;
            case R.id.settings_about:
                ActivityNavigator.openAbout(this);
                break;
            case R.id.settings_logout:
                confirmLogout();
                break;
        }
    }

    private void submitPassword() {
        String oldPwd = etOldPwd.getText().toString().trim();
        String newPwd = etNewPwd.getText().toString().trim();
        String confirmPwd = etConfirmPwd.getText().toString().trim();
        if (oldPwd.length() < MIN_PASSWORD_LENGTH || newPwd.length() < MIN_PASSWORD_LENGTH) {
            ToastUtil2.showToast(R.string.input_correct_password_please);
            return;
        }
        if (!newPwd.equals(confirmPwd)) {
            ToastUtil2.showToast(R.string.input_password_not_same);
            return;
        }
        loadingDialog.show();
        // passwd_one carries the current password, passwd_two the new one.
        fieldPresenter.updateField(oldPwd, newPwd);
    }

    /**
     * Logout goes through MainActivity (action 1), the same path as the valtaren://logout link, so
     * a running call is asked about first and every screen is closed.
     */
    private void confirmLogout() {
        ConfirmDialog.create(this, "", getString(R.string.screens_logout_confirm), true,
                new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void doOkAction() {
                        ActivityNavigator.openMainWithAction(SettingsActivity.this, 1);
                        finish();
                    }

                    @Override
                    public void doCancelAction() {
                    }
                }).show();
    }

    @Override
    public void showEmpty() {
        loadingDialog.dismiss();
        ToastUtil2.showToast(R.string.screens_password_changed);
        etOldPwd.setText("");
        etNewPwd.setText("");
        etConfirmPwd.setText("");
        pwdPanel.setVisibility(View.GONE);
    }

    @Override
    public void onTipMsg(String msg) {
        loadingDialog.dismiss();
        ToastUtil2.showToast(msg);
    }

    @Override
    public void onTipMsg(int resId) {
        loadingDialog.dismiss();
        ToastUtil2.showToast(resId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (fieldPresenter != null) {
            fieldPresenter.detachView();
        }
    }
}
