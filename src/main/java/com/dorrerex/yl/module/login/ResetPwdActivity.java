/*
 * Resets a forgotten password using a phone number, a verification code and a new password typed
 * twice. Both the send-code view and the submit button go through commit, which checks the phone
 * first. It then either asks the presenter to send a code or, after checking the code and the
 * passwords, submits all three. The presenter answers through the RefreshView callbacks:
 * hideRefresh starts the resend countdown once a code is sent, showRefresh closes the screen after
 * a reset, and onTipMsg(String) shows an error.
 */
package com.dorrerex.yl.module.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.R;
import com.dorrerex.yl.contract.RefreshView;
import com.dorrerex.yl.presenter.ActionPresenter;
import com.dorrerex.yl.utils.VerifyCodeTimer;
import com.luck.picture.lib.widget.LoadingDialog;

public class ResetPwdActivity extends BaseActivity implements RefreshView {

    private LoadingDialog loadingDialog;
    private ActionPresenter presenter;
    private VerifyCodeTimer countDownTimer;

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_pwd_new)
    EditText et_pwd_new;
    @BindView(R.id.et_pwd_sure)
    EditText et_pwd_sure;
    @BindView(R.id.tv_send_code)
    TextView tv_send_code;

    @Override
    public void initView() {
        getTitleBar().setTitle("忘记密码");
        setBack();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    public void init() {
        // Created in init, which must run before any click, because commit, the callbacks and
        // onDestroy all use these three objects.
        loadingDialog = new LoadingDialog(this, R.string.str_requesting);
        presenter = new ActionPresenter(this);
        countDownTimer = new VerifyCodeTimer(this, 60000, 1000, tv_send_code);
    }

    @OnClick({R.id.btn_commit, R.id.tv_send_code})
    public void commit(View view) {
        String phone = et_phone.getText().toString().trim();
        // For either button the trimmed phone must have at least 11 characters, so a 10-character
        // entry is rejected before the switch.
        if (phone.length() < 11) {
            ToastUtil2.show(R.string.input_correct_phone_please);
            return;
        }
        switch (view.getId()) {
            case R.id.btn_commit:
                String code = et_code.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil2.show(R.string.input_correct_verifycode_please);
                    return;
                }
                String pwd = et_pwd_new.getText().toString();
                // The new password needs at least 6 characters and must exactly match the
                // untrimmed confirmation. "12345" is refused, while "123456" entered twice is
                // sent.
                if (pwd.length() < 6) {
                    ToastUtil2.show(R.string.input_correct_password_please);
                    return;
                }
                if (pwd.equals(et_pwd_sure.getText().toString())) {
                    loadingDialog.show();
                    presenter.submitRequest(phone,code,pwd);
                } else {
                    ToastUtil2.show(R.string.input_password_not_same);
                }
                break;
            case R.id.tv_send_code:
                // The countdown does not start here; it starts in hideRefresh, and only once the
                // presenter reports that the code was sent.
                loadingDialog.show();
                presenter.loadTypeList(phone);
                break;
        }
    }


    @Override
    public void onTipMsg(int id) {

    }

    @Override
    public void onTipMsg(String msg) {
        loadingDialog.dismiss();
        ToastUtil2.show(msg);
    }

    /**
     * The loading dialog stays shown here; finish leads to onDestroy, which dismisses it.
     */
    @Override
    public void showRefresh() {
        ToastUtil2.show(R.string.str_pwd_reset_success);
        finish();
    }

    @Override
    public void hideRefresh() {
        loadingDialog.dismiss();
        countDownTimer.start();
        ToastUtil2.show(R.string.send_success);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        countDownTimer.onFinish();
        if (null != loadingDialog) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
