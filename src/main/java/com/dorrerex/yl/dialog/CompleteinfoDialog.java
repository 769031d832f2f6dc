/*
 * Collects a nickname, gender and optional invite code after sign-in, then saves them and reloads
 * the profile. initViews caches the account and device token and fills the name from the stored
 * profile or from a server-supplied random name. The confirm click validates the input and calls
 * submitInfo, which chains the update request into a profile refresh. Picking female swaps the
 * form for a second panel whose two buttons lead back to the form. On success the dialog may
 * restart MainActivity, may show a red packet dialog, and always dismisses itself.
 */
package com.dorrerex.yl.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.valtaren.umeng_lib.AnalyticsHelper;

import com.dorrerex.apppublicmodule.widget.LoadingDialog2;
import com.dorrerex.baselibs.base.BaseDialogFragment;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.module.login.RedPacketDialog;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.RandomName;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.response.DisposableObserver;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class CompleteinfoDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.btn_confirm) Button btn_confirm;
    @BindView(R.id.tv_code) TextView tv_code;
    @BindView(R.id.ic_random) RelativeLayout ic_random;
    @BindView(R.id.edit_name) EditText edit_name;
    @BindView(R.id.et_code) EditText et_code;
    @BindView(R.id.rg_gender) RadioGroup rg_gender;
    @BindView(R.id.ll_register) LinearLayout ll_register;
    @BindView(R.id.ll_again) LinearLayout ll_again;
    @BindView(R.id.tv_again) TextView tv_again;
    @BindView(R.id.again_confirm) TextView again_confirm;
    @BindView(R.id.again_centent) TextView again_centent;
    @BindView(R.id.rb_male) RadioButton rb_male;

    /**
     * 0 means no gender picked yet and blocks submission; the radio group sets 1 for male and 2
     * for female.
     */
    private int sex = 0;
    private String nickname;


    /**
     * Read once in initViews. When it is null, confirm sends the user to login instead of
     * submitting.
     */
    private UserAccount userInfo;
    private String deviceToken;
    /**
     * Set by the flatMap in submitInfo and read in its onSuccess to decide whether to show the red
     * packet.
     */
    private UserUpdateResp updateResp;
    private LoadingDialog2 loadingDialog;
    /**
     * Stays empty unless the user reveals et_code and types a code; it is read from et_code only
     * on confirm.
     */
    private String inviteCode="";

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_complete_info;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected void initViews() {
        loadingDialog = new LoadingDialog2(getContext());
        userInfo = ApiRepository.getAccount();
        deviceToken = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.DEVICE_TOKEN, "");
        btn_confirm.setOnClickListener(this);
        tv_code.setOnClickListener(this);
        ic_random.setOnClickListener(this);
        tv_again.setOnClickListener(this);
        again_confirm.setOnClickListener(this);
        edit_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Moves the cursor to the end after every change, including the setText from a
                // random name, so the caret sits after the filled text.
                edit_name.setSelection(editable.length());
            }
        });

        UserProfile userProfile = ApiRepository.getProfile();
        // An existing nickname is kept; only an empty one triggers a server request for a random
        // name.
        if (!TextUtils.isEmpty(userProfile.getNickname())){
            edit_name.setText(userProfile.getNickname());
        }else{
            randomizeName();
        }

        rg_gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                       case R.id.rb_male:
                        sex = 1;
                        break;
                    case R.id.rb_female:
                        // Picking female swaps the form for ll_again. sex is already 2 at that
                        // point, so returning through again_confirm keeps female.
                        sex = 2;
                        ll_register.setVisibility(View.GONE);
                        ll_again.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Checks run in order: account present, nickname non-empty, gender picked; the first
        // failing check shows its message and stops. TextUtils.isEmpty accepts a name made only of
        // spaces.
        if (v.getId() == R.id.btn_confirm) {
            if (userInfo == null) {
                ToastUtil2.show(R.string.login_invalid);
                ActivityNavigator.openTpLogin(getContext());
                dismiss();
                return ;
            }
            nickname = edit_name.getText().toString();
            if (TextUtils.isEmpty(nickname)) {
                ToastUtil2.show(getString(R.string.complete_nick_hint));
                return;
            }
            if (sex == 0) {
                ToastUtil2.show(getString(R.string.complete_sex_hint));
                return;
            }
            inviteCode = et_code.getText().toString();
            submitInfo();
        }else if (v.getId() == R.id.tv_code) {
            // The invite field stays hidden until the user taps tv_code; until then inviteCode
            // stays empty.
            tv_code.setVisibility(View.GONE);
            et_code.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.ic_random) {
            randomizeName();
        } else if (v.getId() == R.id.tv_again) {
            // Going back through tv_again also checks male, which fires the change listener and
            // sets sex to 1.
            ll_again.setVisibility(View.GONE);
            ll_register.setVisibility(View.VISIBLE);
            rb_male.setChecked(true);
        }else if(v.getId() == R.id.again_confirm){
            // Returns to the form with the female choice kept.
            ll_register.setVisibility(View.VISIBLE);
            ll_again.setVisibility(View.GONE);
        }
    }

    private void randomizeName() {
        ApiRepository.fetchAdConfig()
                .subscribe(new DisposableObserver<RandomName>() {
                    @Override
                    public void onSuccess(RandomName randomName) {
                        // The server name replaces whatever was typed. nickname is set here too,
                        // though confirm reads it again from edit_name.
                        nickname = randomName.data;
                        edit_name.setText(nickname);
                    }

                    @Override
                    public void onErrorMessage(String s) {
                        ToastUtil2.show(s);
                    }
                });
    }

    private void submitInfo() {
        UserProfile userProfile = ApiRepository.getProfile();
        // The loading dialog is closed in both onSuccess and onErrorMessage.
        loadingDialog.show();
        // The second argument is always sent empty, and the avatar is taken unchanged from the
        // stored profile. refreshProfile runs only after the update succeeds, using the cached
        // account's id.
        ApiRepository.updateUserProfile(nickname, "", sex, userProfile.getAvatar(), deviceToken,inviteCode)
                .flatMap(new Function<UserUpdateResp, SingleSource<UserProfile>>() {
                    @Override
                    public SingleSource<UserProfile> apply(UserUpdateResp updateResp) throws Exception {
                        // Kept in a field because the refreshed profile does not carry the red
                        // packet, which onSuccess needs afterwards.
                        CompleteinfoDialog.this.updateResp = updateResp;
                        return ApiRepository.refreshProfile(userInfo.getUserId());
                    }
                }).subscribe(new DisposableObserver<UserProfile>() {
            @Override
            public void onSuccess(UserProfile userProfile) {
                loadingDialog.dismiss();
                AnalyticsHelper.onProfileSignIn(CompleteinfoDialog.this.getContext(), userProfile.getUserId());
                // Gender 2 in the refreshed profile restarts MainActivity with a cleared task; for
                // other genders no activity is started.
                if (userProfile.getGender() == 2){
                    Intent intent = new Intent(CompleteinfoDialog.this.getContext(), MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                    CompleteinfoDialog.this.startActivity(intent);
                }
                // The red packet dialog opens unopened and is shown through this fragment's
                // manager before this dialog dismisses.
                if (updateResp != null && updateResp.redpacket != null) {
                    new RedPacketDialog().setOpened(false)
                            .setRedPacket(updateResp.redpacket)
                            .show(CompleteinfoDialog.this.getFragmentManager(), null);
                }
                CompleteinfoDialog.this.dismiss();
            }

            @Override
            public void onErrorMessage(String s) {
                // On failure the dialog stays open with its inputs, so confirm can be tapped
                // again.
                ToastUtil2.show(s);
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

}
