package com.dorrerex.yl.module.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valtaren.tim_lib.avchat.CallManager;

import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.dorrerex.yl.dialog.CompleteinfoDialog;
import com.dorrerex.yl.module.friend.FriendVideoView;
import com.luck.picture.lib.tools.DoubleUtils;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.action.RealmManager;
import com.dalretec.modellib.data.model.UserFullInfo;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.net.response.DisposableObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * A user's video head full screen (home cell tap, valtaren://videoplayer). Extra: friendid. The
 * list row the home list left in the in-memory Realm is shown at once; the profile then brings
 * the video. Without a video the avatar stays as the picture.
 */
public class FriendVideoActivity extends BaseActivity {

    ImageView ivCover;
    FriendVideoView videoView;
    TextView tvName;
    TextView tvSign;

    private String friendId;
    private UserProfile profile;
    private Disposable disposable;
    /**
     * The player is shared by all video views; this screen only touches it once it started one.
     */
    private boolean playing;
    private boolean resumed;

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public int getContentViewId() {
        isStatusBarTextBlack = false;
        return R.layout.activity_friend_video;
    }

    @Override
    public void initView() {
        ivCover = findViewById(R.id.friend_video_cover);
        videoView = findViewById(R.id.friend_video_view);
        tvName = findViewById(R.id.friend_video_name);
        tvSign = findViewById(R.id.friend_video_sign);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        findViewById(R.id.friend_video_close).setOnClickListener(clickListener);
        findViewById(R.id.friend_video_profile).setOnClickListener(clickListener);
        findViewById(R.id.friend_video_chat).setOnClickListener(clickListener);
        findViewById(R.id.friend_video_call).setOnClickListener(clickListener);
        friendId = getIntent().getStringExtra("friendid");
    }

    @Override
    public void init() {
        if (TextUtils.isEmpty(friendId)) {
            ToastUtil2.showToast(R.string.param_error);
            finish();
            return;
        }
        UserFullInfo cached = RealmManager.getInMemoryRealm().where(UserFullInfo.class)
                .equalTo("userId", friendId).findFirst();
        if (cached != null) {
            tvName.setText(cached.getNickname());
            tvSign.setText(cached.getSignature());
            GlideUtils.getInstance().display(cached.getAvatar(), ivCover);
        }
        ApiRepository.fetchProfile(friendId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<UserProfile>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(UserProfile userProfile) {
                        showProfile(userProfile);
                    }

                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtil2.showToast(message);
                    }
                });
    }

    private void showProfile(UserProfile user) {
        if (user == null || isFinishing()) {
            return;
        }
        profile = user;
        tvName.setText(user.getNickname());
        tvSign.setText(user.getSignText());
        GlideUtils.getInstance().display(user.getAvatar(), ivCover);
        // Played only while the screen is shown; a profile that arrives later starts it on resume.
        if (!TextUtils.isEmpty(user.getAvatarVideo()) && resumed) {
            playing = true;
            videoView.play(user.getAvatarVideo());
        }
    }

    public void onViewClicked(View view) {
        if (DoubleUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.friend_video_close:
                finish();
                break;
            case R.id.friend_video_profile:
                ActivityNavigator.openFriendDetailsWithMedia(this, friendId,
                        profile != null ? profile.getAvatarVideo() : null,
                        profile != null ? profile.getAvatar() : null);
                break;
            case R.id.friend_video_chat:
                ActivityNavigator.openChat(friendId, profile != null ? profile.getNickname() : tvName.getText().toString());
                break;
            case R.id.friend_video_call:
                UserProfile self = ApiRepository.getProfile();
                if (self != null && self.getSetInfo() == 1) {
                    new CompleteinfoDialog().show(getSupportFragmentManager(), null);
                } else {
                    CallManager.getInstance().call(this, 2, friendId);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (playing) {
            videoView.setPaused(false);
        } else {
            showProfile(profile);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        if (playing) {
            videoView.setPaused(true);
        }
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        if (playing) {
            videoView.stop();
        }
        super.onDestroy();
    }
}
