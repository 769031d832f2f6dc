package com.dorrerex.yl.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.dorrerex.apppublicmodule.permission.PermissionHelper;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.luck.picture.lib.tools.DoubleUtils;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.net.response.DisposableObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 认证中心: video verification (record, then VideoAuthPlayActivity uploads it to
 * /video/videoverify.php) and real-name verification (NameAuthActivity). The states come from the
 * profile: videoVerified 0 none, 1 passed, 2 under review; realnameVerified "1" passed, "2" under review.
 */
public class VideoNameAuthActivity extends BaseActivity {

    TextView tvVideoStatus;
    TextView tvNameStatus;

    private UserProfile profile;
    private Disposable disposable;

    @Override
    public int getContentViewId() {
        return R.layout.activity_video_name_auth;
    }

    @Override
    public void initView() {
        tvVideoStatus = findViewById(R.id.auth_video_status);
        tvNameStatus = findViewById(R.id.auth_name_status);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        findViewById(R.id.auth_video_row).setOnClickListener(clickListener);
        findViewById(R.id.auth_name_row).setOnClickListener(clickListener);
        setBack();
        setTitle(R.string.screens_auth_center);
    }

    @Override
    public void init() {
        showStatus(ApiRepository.getProfile());
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserProfile cached = ApiRepository.getProfile();
        if (cached == null) {
            return;
        }
        // The states change after a review, so the profile is read again each time the screen
        // shows.
        ApiRepository.refreshProfile(cached.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<UserProfile>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(UserProfile userProfile) {
                        showStatus(userProfile);
                    }

                    @Override
                    public void onErrorMessage(String message) {
                    }
                });
    }

    private void showStatus(UserProfile user) {
        if (user == null || isFinishing()) {
            return;
        }
        profile = user;
        switch (user.getVideoVerified()) {
            case 1:
                tvVideoStatus.setText(R.string.verify_ok);
                break;
            case 2:
                tvVideoStatus.setText(R.string.screens_verify_reviewing);
                break;
            default:
                tvVideoStatus.setText(R.string.verify_now);
                break;
        }
        tvNameStatus.setText(isNameVerified() ? R.string.verify_ok
                : "2".equals(user.getRealnameVerified()) ? R.string.screens_verify_reviewing : R.string.verify_now);
    }

    private boolean isNameVerified() {
        return profile != null && "1".equals(profile.getRealnameVerified());
    }

    public void onViewClicked(View view) {
        if (DoubleUtils.isFastDoubleClick() || profile == null) return;
        if (view.getId() == R.id.auth_video_row) {
            if (profile.getVideoVerified() == 1) {
                ToastUtil2.show(R.string.verify_ok);
            } else if (profile.getVideoVerified() == 2) {
                ToastUtil2.show(R.string.screens_verify_reviewing);
            } else {
                PermissionHelper.requestVoiceChatPermissions(this, getString(R.string.live_video_target),
                        new PermissionHelper.SuccessCallback() {
                            @Override
                            public void onRequestSuccess() {
                                // After the upload the play screen goes on to the real-name form
                                // when that is still missing.
                                ActivityNavigator.openVideoRecordWithNameAuth(VideoNameAuthActivity.this, !isNameVerified());
                            }
                        });
            }
        } else if (view.getId() == R.id.auth_name_row) {
            if (isNameVerified()) {
                ToastUtil2.show(R.string.verify_ok);
            } else {
                ActivityNavigator.openNameAuth(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
