/*
 * Profile editing screen. It shows the avatar, video avatar, nickname, gender, birthday and
 * signature from ApiRepository.getProfile. It lets the user change the photo, birthday and video
 * avatar, or open separate nickname and signature screens. The fields are reloaded on every
 * resume, so changes made on those screens appear on return. A birthday goes to the server from
 * the date picker. A photo passes through a selection dialog, a storage permission request, the
 * media selector and onActivityResult, and then uploadImage uploads it. Users whose gender value
 * is 2 need video verification status 1 before the photo or video-avatar paths open.
 */
package com.dorrerex.yl.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.dorrerex.apppublicmodule.permission.PermissionHelper;
import com.dorrerex.apppublicmodule.widget.LoadingDialog2;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.base.BaseDialogFragment;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.dorrerex.yl.dialog.SelectPhotoDialog;
import com.dorrerex.yl.utils.DatePickerFactory;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.MediaSelectorUtil;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.response.DisposableObserver;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

public class EditMainActivity extends BaseActivity implements BaseDialogFragment.OnDialogResultListener {

    public static final int REQUEST_CODE = 2035;

    @BindView(R.id.iv_photo) ImageView ivPhoto;
    @BindView(R.id.xxsp_icon) ImageView xxsp_icon;
    @BindView(R.id.ll_photo) LinearLayout llPhoto;
    @BindView(R.id.tv_nickname) TextView tvNickname;
    @BindView(R.id.ll_nickname) LinearLayout llNickname;
    @BindView(R.id.tv_sex) TextView tvSex;
    @BindView(R.id.ll_sex) LinearLayout llSex;
    @BindView(R.id.tv_birthday) TextView tvBirthday;
    @BindView(R.id.ll_birthday) LinearLayout llBirthday;
    @BindView(R.id.tv_signature) TextView tvSignature;
    @BindView(R.id.ll_signature) LinearLayout llSignature;
    @BindView(R.id.xxsp_line) LinearLayout xxsp_line;
    @BindView(R.id.cb_tv) TextView cb_tv;

    /**
     * Filled at bind time and used by refreshUserInfo to show the gender.
     */
    @BindString(R.string.gender_male)
    String male;
    @BindString(R.string.gender_female)
    String female;

    /**
     * Built in init. The birthday row calls show on it without a null check.
     */
    private DatePicker birthdayPicker;
    /**
     * One dialog is shared by the birthday update and the image upload. Every success and error
     * callback dismisses it.
     */
    private LoadingDialog2 loadingDialog;

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.edit_info);
    }

    @Override
    public void init() {
        loadingDialog = new LoadingDialog2(this);

        initBirthdayPicker();
    }

    private void initBirthdayPicker() {
        birthdayPicker = DatePickerFactory.createDatePicker(this);
        birthdayPicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                String birthday = String.format("%s-%s-%s", year, month, day);
                updateBirthday(birthday);
            }
        });
    }

    /**
     * The label is set only after the server accepts the change, using the string that was sent
     * rather than anything from the response. The profile from getProfile is not changed here, so
     * the next resume shows whatever it returns then.
     */
    private void updateBirthday(String birthday) {
        loadingDialog.show();
        ApiRepository.updateBirthday(birthday).subscribe(new DisposableObserver() {
            @Override
            public void onSuccess(Object value) {
                handleUpdateSuccess((UserUpdateResp) value);
            }

            @Override
            public void onErrorMessage(String errorMessage) {
                ToastUtil2.show(R.string.update_failed);
                loadingDialog.dismiss();
            }

            public void handleUpdateSuccess(UserUpdateResp userUpdateResp) {
                ToastUtil2.show(R.string.update_success);
                loadingDialog.dismiss();
                tvBirthday.setText(birthday);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        refreshUserInfo();
    }

    /**
     * Without a profile the views keep their previous contents. An empty video-avatar value hides
     * xxsp_icon and shows cb_tv; otherwise the icon is shown and loaded. Gender 1 shows the male
     * text, and any other value, such as 0 or 2, shows the female text.
     */
    private void refreshUserInfo() {
        UserProfile user = ApiRepository.getProfile();
        if (user == null) {
            return;
        }
        if (TextUtils.isEmpty(user.getAvatarVideoPictures())) {
            xxsp_icon.setVisibility(View.GONE);
            cb_tv.setVisibility(View.VISIBLE);
        } else {
            xxsp_icon.setVisibility(View.VISIBLE);
            cb_tv.setVisibility(View.GONE);
            GlideUtils.getInstance().display(user.getAvatarVideoPictures(), xxsp_icon);
        }

        GlideUtils.getInstance().display(user.getAvatar(), ivPhoto);
        tvNickname.setText(user.getNickname());
        tvSex.setText(user.getGender() == 1 ? male : female);
        tvBirthday.setText(user.getBirthday());
        tvSignature.setText(user.getSignText());
    }

    /**
     * Two steps: uploadImage returns a path, then updateAvatar is called with it. The update is
     * zipped with Single.just(path) so the chain emits the path instead of the update response. A
     * failure in either step lands in onErrorMessage. The avatar view is not reloaded here;
     * refreshUserInfo does that on the next resume.
     */
    private void uploadImage(final String path) {
        loadingDialog.show();
        ApiRepository.uploadImage(path)
                .flatMap(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String path) throws Exception {
                        return Single.zip(ApiRepository.updateAvatar(path),
                                Single.just(path),
                                new io.reactivex.functions.BiFunction<UserUpdateResp, String, String>() {
                                    @Override
                                    public String apply(UserUpdateResp userUpdateResp, String path) throws Exception {
                                        return path;
                                    }
                                });
                    }
                }).subscribe(new DisposableObserver() {
                    @Override
                    public void onSuccess(Object value) {
                        handleUploadSuccess((String) value);
                    }

                    @Override
                    public void onErrorMessage(String errorMessage) {
                        ToastUtil2.show(R.string.upload_failed);
                        loadingDialog.dismiss();
                    }

                    // The emitted path arrives as tag and is not used.
                    public void handleUploadSuccess(String tag) {
                        ToastUtil2.show(R.string.upload_image_success);
                        loadingDialog.dismiss();
                    }
                });
    }

    @OnClick({ R.id.ll_photo, R.id.ll_nickname, R.id.ll_birthday, R.id.ll_signature,R.id.xxsp_line })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_photo:
                UserProfile me = ApiRepository.getProfile();
                // A missing profile or any gender other than 2 opens the photo dialog at once.
                // Otherwise the video verification status decides.
                if (me == null || me.getGender() != 2) {
                    new SelectPhotoDialog().setResultListener(this)
                            .show(getSupportFragmentManager(), null);
                } else {
                    /*
                    1：审核通过 2：审核中
                     */
                    int status = me.getVideoVerified();
                    // This return has the same effect as the break below.
                    if (status == 1) {
                        new SelectPhotoDialog().setResultListener(this).show(getSupportFragmentManager(), null);
                        return;
                    }
                    if (status == 2) {
                        String tip = "视频认证审核通过后，才可以上传头像";
                        ToastUtil2.show(tip);
                    } else {
                        ActivityNavigator.openVideoNameAuth(this);
                    }
                }
                break;
            case R.id.ll_nickname:
                Intent intent = new Intent(this, NickNameActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_birthday:
                birthdayPicker.show();
                break;
            case R.id.ll_signature:
                Intent intent2 = new Intent(this, SignatureActivity.class);
                startActivity(intent2);
                break;
            case R.id.xxsp_line:
                UserProfile mySelf = ApiRepository.getProfile();
                // Follows the same gender and verification rules as the photo row. The allowed
                // path requests voice-chat permissions and opens video recording only once they
                // are granted.
                if (mySelf == null || mySelf.getGender() != 2) {
                    PermissionHelper.requestVoiceChatPermissions(this, getString(R.string.live_video_target),
                            new PermissionHelper.SuccessCallback() {
                                @Override
                                public void onRequestSuccess() {
                                    ActivityNavigator.openVideoRecordWithTag(EditMainActivity.this, 202,0);
                                }
                        });
                } else {
                    /*
                    1：审核通过 2：审核中
                     */
                    int status = mySelf.getVideoVerified();
                    if (status == 1) {
                        PermissionHelper.requestVoiceChatPermissions(this, getString(R.string.live_video_target),
                                new PermissionHelper.SuccessCallback() {
                                    @Override
                                    public void onRequestSuccess() {
                                        ActivityNavigator.openVideoRecordWithTag(EditMainActivity.this, 202,0);
                                    }
                                });
                        return;
                    }
                    if (status == 2) {
                        String tip = "视频认证审核通过后，才可以上传视频头像";
                        ToastUtil2.show(tip);
                    } else {
                        ActivityNavigator.openVideoNameAuth(this);
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only results with RESULT_OK, non-null data and request code 2775. Each selected
        // item's compressed path is uploaded separately, so several items start several uploads.
        // All of them share the one loading dialog, and each finishing upload dismisses it.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 2775) {
                List<LocalMedia> chooseLst = PictureSelector.obtainMultipleResult(data);
                if (chooseLst == null) {
                    return;
                }
                for (LocalMedia media : chooseLst) {
                    uploadImage(media.getCompressPath());
                    Log.e("media", media.getCompressPath());
                }
            }
        }
    }

    @Override
    public void onResult(int action, Intent intent) {
        // Other action values are ignored. For action 1, the avatar selector opens only after
        // storage permission is granted.
        if (action == 1) { //	相册
            PermissionHelper.requestImageStoragePermission(this, getString(R.string.local_upload_head_target), new PermissionHelper.SuccessCallback() {
                @Override
                public void onRequestSuccess() {
                    MediaSelectorUtil.selectAvatar(EditMainActivity.this, true);
                }
            });
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_edit_main;
    }
}
