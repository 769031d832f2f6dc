/*
 * Collects a feedback description and an optional contact text and submits them. The title bar's
 * right-hand commit text is given this activity as its click listener, so a submission starts in
 * onClick. A blank description is refused with a toast. Otherwise a loading dialog covers the
 * request made through WalletRepository.createOrder until its observer reports success, which
 * closes the screen, or an error, which keeps the input for another try.
 */
package com.dorrerex.yl.module.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.dorrerex.apppublicmodule.widget.LoadingDialog2;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.R;
import com.dalretec.modellib.api.WalletRepository;
import com.dalretec.modellib.net.response.DisposableObserver;
import com.dalretec.modellib.net.response.Singleton;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.editText_description)
    EditText editTextDescription;
    @BindView(R.id.editText_contact)
    EditText editTextContact;
    private LoadingDialog2 loadingDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.user_feedback);
        setTitleRightText(getString(R.string.commit), this);
        loadingDialog = new LoadingDialog2(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_title_right:
                // Because of the trim, a description of only spaces counts as empty; the text
                // actually sent is not trimmed.
                if ("".equals(editTextDescription.getText().toString().trim())) {
                    ToastUtil2.showToast(R.string.no_feedback_content);
                    return;
                }
                loadingDialog.show();
                WalletRepository.createOrder(editTextContact.getText().toString(), editTextDescription.getText().toString())
                        .subscribe(new DisposableObserver() {
                            @Override
                            public void onSuccess(Object result) {
                                // The observer hands over an untyped result, which is cast to
                                // Singleton before handleSuccess.
                                Singleton response = (Singleton) result;
                                handleSuccess(response);
                            }

                            public void handleSuccess(Singleton result) {
                                ToastUtil2.showToast(R.string.feedback_success);
                                loadingDialog.dismiss();
                                finish();
                            }

                            @Override
                            public void onErrorMessage(String error) {
                                ToastUtil2.showToast( R.string.feedback_failed);
                                // The input fields are left as typed so the user can submit again.
                                loadingDialog.dismiss();
                            }
                        });
                break;
        }
    }
}
