/*
 * Screen for looking a user up by id. The user types an id and taps search. The activity then
 * hides the keyboard, checks the input, shows a loading dialog and asks the API for that user. A
 * found user opens the friend-details screen and a failure shows the error text; both paths
 * dismiss the dialog. The keyboard is raised automatically 200 ms after the view is set up.
 */
package com.dorrerex.yl.module.home;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorrerex.apppublicmodule.widget.LoadingDialog2;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.net.response.DisposableObserver;

import java.util.Timer;
import java.util.TimerTask;

public class SearchActivity extends BaseActivity {

    private LoadingDialog2 progressDialog;
    @BindView(R.id.et_userid)
    EditText etUserid;
    @BindView(R.id.btn_search)
    Button btnSearch;
    private InputMethodManager inputMethodManager;

    @Override
    public int getContentViewId() {
        return R.layout.activity_search;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        setBack();
        progressDialog = new LoadingDialog2(this);
        // The input method manager is kept for the keyboard helpers below, and each of them checks
        // it for null before use.
        inputMethodManager = (InputMethodManager) etUserid.getContext().getSystemService(INPUT_METHOD_SERVICE);
        showKeyboard(etUserid);
    }

    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        // Surrounding spaces are trimmed, so an input of only spaces counts as empty.
        String userId = etUserid.getText().toString().trim();
        // The keyboard is hidden before validation, so it closes even when the id is rejected.
        if (isInputActive(etUserid)) {
            hideKeyboard(etUserid);
        }

        if (TextUtils.isEmpty(userId)) {
            ToastUtil2.show(R.string.input_correct_userid_please);
            return;
        }

        // The dialog stays up until one of the two callbacks below dismisses it.
        progressDialog.show();
        ApiRepository.fetchUserById(userId)
                .subscribe(new DisposableObserver<UserProfile>() {
                    @Override
                    public void onSuccess(UserProfile userProfile) {
                        onUserFound(userProfile);
                    }

                    public void onUserFound(UserProfile userProfile) {
                        // Navigation uses the id from the returned profile rather than the typed
                        // text.
                        ActivityNavigator.openFriendDetails(SearchActivity.this, userProfile.getUserId());
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onErrorMessage(String errorMsg) {
                        ToastUtil2.show(errorMsg);
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard(View v) {
        if (inputMethodManager != null && inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 显示软键盘
     */
    public void showKeyboard(final View view) {
        // A Timer runs the task once, on its own background thread, after 200 ms; SHOW_FORCED asks
        // the input method to show the keyboard for the given view.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                }
            }
        }, 200);
    }

    /**
     * @return inputMethodManager激活状态
     */
    public boolean isInputActive(EditText view) {
        // The view argument is not consulted. The result is the manager's overall active state,
        // and it is false when the manager is null.
        return inputMethodManager != null && inputMethodManager.isActive();
    }
}
