/*
 * Collects a gender choice after a third-party sign-in and submits it with a nickname and image
 * URL taken from the WX or QQ user info in the launching intent. init reads that intent, the
 * stored device token and the current account. initView creates the loading dialog and the gender
 * listener. The start button runs submitInfo, which updates the profile and then refreshes it. On
 * success it opens the main screen and shows a red packet dialog when the update response carries
 * one. updateResp carries that response from the update step to the success handler.
 */
package com.dorrerex.yl.module.login;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cn.valtaren.umeng_lib.AnalyticsHelper;

import com.dorrerex.apppublicmodule.widget.LoadingDialog2;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.QQUserInfo;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.net.response.DisposableObserver;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class CompleteInfoActivity extends BaseActivity {

    /**
     * The extra must hold a serializable TPUserInfo; any other type fails the cast in init.
     */
    public static final String EXTRA_USER_INFO = "userInfo";

    @BindView(R.id.rb_male)
    RadioButton rb_male;

    @BindView(R.id.rb_female)
    RadioButton rb_female;

    @BindView(R.id.rg_gender)
    RadioGroup rg_gender;

    @BindView(R.id.tv_3)
    TextView tv_3;

    @BindString(R.string.gender_def)
    String def;
    @BindString(R.string.gender_male)
    String male;
    @BindString(R.string.gender_female)
    String female;

    @BindView(R.id.ll_cautiom)
    LinearLayout ll_cautiom;

    private UserAccount currentUser;
    private String nickname = "";
    /**
     * Holds the image URL field of the third-party info (headImgUrl or figureUrlQq2), sent as the
     * fourth argument of updateUserProfile; it stays null when no matching info arrived.
     */
    private String openId;
    /**
     * 0 means no choice yet, 1 male, 2 female; submitInfo refuses to send 0.
     */
    private int gender = 0;
    public static final int REQUEST_CODE = 2035;
    String deviceToken;
    private LoadingDialog2 loadingDialog;
    /**
     * Written inside the flatMap step before the refresh request and read in onSuccess.
     */
    private UserUpdateResp updateResp;

    @Override public int getContentViewId() {
        return R.layout.activity_complete_info;
    }

    @Override public View getContentView() {
        return null;
    }

    @Override public void init() {
        setTitle(R.string.complete_base_info);
        TPUserInfo userInfo = (TPUserInfo) getIntent().getSerializableExtra(EXTRA_USER_INFO);
        if (userInfo != null) {
            // Other TPUserInfo subtypes leave the nickname empty and openId null.
            if (userInfo instanceof WXUserInfo) {
                WXUserInfo wxUserInfo = (WXUserInfo) userInfo;
                nickname = wxUserInfo.nickname;
                openId = wxUserInfo.headImgUrl;
            } else if (userInfo instanceof QQUserInfo) {
                QQUserInfo qqUserInfo = (QQUserInfo) userInfo;
                nickname = qqUserInfo.nickname;
                openId = qqUserInfo.figureUrlQq2;
            }
        }
        // Falls back to an empty token when none is stored.
        deviceToken = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.DEVICE_TOKEN, "");
        currentUser = ApiRepository.getAccount();
    }

    @Override public void initView() {
        loadingDialog = new LoadingDialog2(this);
        rg_gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Any other id, including -1 from a cleared group, leaves the last gender in
                // place.
                switch (checkedId) {
                    case R.id.rb_male:
                        gender = 1;
                        // The caution layout appears once either gender is picked and is never
                        // hidden again here.
                        ll_cautiom.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_female:
                        gender = 2;
                        ll_cautiom.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    @OnClick(R.id.btn_start)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_start) {
            submitInfo();
        }
    }


    private void showTipDialog() {
        new AlertDialog.Builder(CompleteInfoActivity.this)
                .setTitle(R.string.tip)
                .setMessage(R.string.gender_confirm_tip)
                .setPositiveButton(R.string.iknow, null).show();
    }

    private void submitInfo() {
        // Without an account the update cannot be tied to a user, so the screen sends the user
        // back to third-party login and closes.
        if (currentUser == null) {
            ToastUtil2.show(R.string.login_invalid);
            ActivityNavigator.openTpLogin(this);
            finish();
            return;
        }
        if (gender == 0) {
            ToastUtil2.show(getString(R.string.complete_sex_hint));
            return;
        }
        loadingDialog.show();
        // The refresh runs only after the update succeeds; a failure in either request goes to
        // onErrorMessage.
        ApiRepository.updateUserProfile(nickname, "", gender, openId, deviceToken, "")
                .flatMap(new Function<UserUpdateResp, SingleSource<UserProfile>>() {
                    @Override
                    public SingleSource<UserProfile> apply(UserUpdateResp userUpdateResp) throws Exception {
                        updateResp = userUpdateResp;
                        // Uses the account captured in init, so the profile refreshed is the one
                        // that was just updated.
                        return ApiRepository.refreshProfile(currentUser.getUserId());
                    }
                }).subscribe(new DisposableObserver<UserProfile>() {
            @Override
            public void onSuccess(UserProfile userProfile) {
                loadingDialog.dismiss();
                // Analytics:
                AnalyticsHelper.onProfileSignIn(CompleteInfoActivity.this,
                    userProfile.getUserId());
                ActivityNavigator.openMain((Context) CompleteInfoActivity.this);
                // The dialog shows only when the update response carries a red packet.
                if (updateResp != null && updateResp.redpacket != null) {
                    new RedPacketDialog().setOpened(false)
                            .setRedPacket(updateResp.redpacket)
                            .show(getSupportFragmentManager(), null);
                }

                finish();
            }

            @Override
            public void onErrorMessage(String msg) {
                ToastUtil2.show(msg);
                // The screen stays open, so the user can submit again.
                loadingDialog.dismiss();
            }
        });
    }

}
