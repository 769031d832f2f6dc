package com.dorrerex.yl.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrerex.apppublicmodule.widget.LoadingDialog2;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.ToastUtil;
import com.dorrerex.yl.R;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.response.DisposableObserver;

/**
 * 个性签名, opened from the profile editor. The text goes to /user/update.php as signtext
 * (ApiRepository.updateSignText, which also keeps it in the cached profile).
 */
public class SignatureActivity extends BaseActivity implements TextWatcher {

    private static final int MAX_LENGTH = 50;

    EditText etSignature;
    TextView tvCount;

    private LoadingDialog2 loadingDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_signature;
    }

    @Override
    public void initView() {
        etSignature = findViewById(R.id.et_signature);
        tvCount = findViewById(R.id.tv_signature_count);
        setBack();
        setTitle(R.string.screens_signature);
        setTitleRightText(getString(R.string.save), R.color.pink);
        etSignature.addTextChangedListener(this);
    }

    @Override
    public void init() {
        loadingDialog = new LoadingDialog2(this);
        UserProfile user = ApiRepository.getProfile();
        if (user != null && user.getSignText() != null) {
            etSignature.setText(user.getSignText());
            etSignature.setSelection(etSignature.getText().length());
        }
        updateCount();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_title_right) {
            submitSignature();
        }
    }

    private void submitSignature() {
        // An empty signature is allowed: it clears the one shown on the profile.
        String sign = etSignature.getText().toString().trim();
        loadingDialog.show();
        ApiRepository.updateSignText(sign).subscribe(new DisposableObserver<UserUpdateResp>() {
            @Override
            public void onSuccess(UserUpdateResp response) {
                loadingDialog.dismiss();
                ToastUtil.show(R.string.update_success);
                finish();
            }

            @Override
            public void onErrorMessage(String msg) {
                loadingDialog.dismiss();
                ToastUtil.show(R.string.update_failed);
            }
        });
    }

    private void updateCount() {
        tvCount.setText(String.format("%s/%s", etSignature.getText().length(), MAX_LENGTH));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateCount();
    }
}
