/*
 * Lets the user edit the nickname. init prefills the field from the cached profile, a text watcher
 * keeps the clear icon in step with the text, and the save text on the right of the title submits
 * the new name. A loading dialog shows until the request ends, and the screen closes on success.
 */
package com.dorrerex.yl.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.ToastUtil;
import com.dorrerex.apppublicmodule.widget.LoadingDialog2;
import com.dorrerex.yl.R;
import com.dorrerex.yl.utils.CommonUtils;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.response.DisposableObserver;

public class NickNameActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.et_nickname)
    EditText etNickname;

    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    private LoadingDialog2 loadingDialog;

    @Override
    public void init() {
        loadingDialog = new LoadingDialog2(this);

        setBack();
        setTitle(R.string.nickname);
        setTitleRightText(getString(R.string.save), R.color.pink);
        // The icon starts hidden; afterTextChanged later switches it between INVISIBLE and
        // VISIBLE.
        ivDelete.setVisibility(View.GONE);
        etNickname.addTextChangedListener(this);


        UserProfile user = ApiRepository.getProfile();
        if (user == null) {
            return;
        }
        // This runs after the watcher is added, so setting the saved nickname also updates the
        // clear icon.
        etNickname.setText(user.getNickname());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Other clicks go only to the base handler.
        if (v.getId() == R.id.tv_title_right) {
            submitNickname();
        }
    }

    private void submitNickname() {
        String nickname = etNickname.getText().toString();
        // The trim is used only to reject blank input such as "   ". The text is sent untrimmed,
        // so " Amy " keeps its spaces.
        if (TextUtils.isEmpty(nickname.trim())) {
            ToastUtil.show(R.string.input_correct_nickname_please);
            return;
        }
        loadingDialog.show();
        // The success message says the change goes to review.
        ApiRepository.updateNickname(nickname).subscribe(new DisposableObserver<UserUpdateResp>() {
            @Override
            public void onSuccess(UserUpdateResp response) {
                ToastUtil.show("提交成功，请耐心等待审核");
                loadingDialog.dismiss();
                finish();
            }

            @Override
            public void onErrorMessage(String msg) {
                // Every failure shows the same update_failed text instead of the error message,
                // and the screen stays open.
                ToastUtil.show(R.string.update_failed);
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_nick_name;
    }

    @Override
    public void initView() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String nickname = s.toString();
        ivDelete.setVisibility(CommonUtils.isBlank(nickname) ? View.INVISIBLE : View.VISIBLE);
    }

    @OnClick(R.id.iv_delete)
    public void onViewClicked() {
        // Clearing the field fires afterTextChanged, which hides the icon again.
        etNickname.setText("");
    }
}
