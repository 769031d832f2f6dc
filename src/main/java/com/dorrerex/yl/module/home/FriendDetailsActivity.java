package com.dorrerex.yl.module.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.valtaren.tim_lib.avchat.CallManager;

import com.dorrerex.apppublicmodule.anim.GlobalAnimView;
import com.dorrerex.apppublicmodule.dialog.gift.GiftDialogListener;
import com.dorrerex.apppublicmodule.dialog.gift.GiftShopDialog;
import com.dorrerex.apppublicmodule.msg.custommsg.GiftChatMsg;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.baselibs.widget.ActionSheetDialog;
import com.dorrerex.baselibs.widget.TitleLayout;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.dorrerex.yl.contract.GiftView;
import com.dorrerex.yl.dialog.CompleteinfoDialog;
import com.dorrerex.yl.module.blogs.FriendBlogView;
import com.dorrerex.yl.module.friend.FriendVideoView;
import com.dorrerex.yl.module.mine.GrowingItemView;
import com.dorrerex.yl.module.mine.guard.GuardNavigator;
import com.dorrerex.yl.presenter.ProfilePresenter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.luck.picture.lib.tools.DoubleUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.GiftRecord;
import com.dalretec.modellib.data.model.GrowingBadge;
import com.dalretec.modellib.data.model.GuardianInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.gift.Gift;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.ui.ReportActivity;

import java.util.List;

/**
 * Another user's (or one's own) profile page: avatar or video head, prices, follow, chat, video
 * call, greet, gift, guard, the user's dynamics and received gifts. Extras: friendid, and
 * optionally video_url / icon_url to show the head before the profile arrives.
 */
public class FriendDetailsActivity extends BaseActivity implements GiftView {

    /**
     * A second call tap within this time is ignored, as on the dynamics list.
     */
    private static final long CALL_THROTTLE_MS = 1000;

    TitleLayout mTitleBar;
    Button mBtnFollow;
    View mBottomBar;
    View ll_blog_send;
    ImageView ivHead;
    FrameLayout flVideoHead;
    FrameLayout flVideoCover;
    TextView tvVideoPrice;
    TextView tvAudioPrice;
    LinearLayout flagLayout;
    TextView tv_age;
    RecyclerView recyclerView;
    Button btnChat;
    Button btnVideo;
    Button btn_video_loog;
    CollapsingToolbarLayout collapsing_toolbar;
    AppBarLayout appbar_layout;
    Toolbar toolbar;
    ImageView iv_greet_gift;
    Button btn_greet;
    Button btn_greet_loog;
    JudgeNestedScrollView v_scroll;
    View guardBar;
    RoundedImageView ivGuard;
    ImageView ivGuardIcon;
    GrowingItemView givRichValue;
    GrowingItemView givCharmValue;
    GrowingItemView givFansValue;
    GlobalAnimView v_glob_anim;
    String male;
    String female;

    private boolean needRefresh = false;

    private String friendId;
    private boolean isSelf;
    private UserProfile profile;
    private ProfilePresenter profilePresenter;
    private FriendGiftView giftView;
    private FriendBlogView blogView;
    private FriendVideoView videoView;
    private MyGiftAdapter topGiftAdapter;
    private C2CChatManagerKit chatKit;
    private long lastCallTime;
    private String playingVideoUrl;
    private String pendingVideoUrl;
    private boolean resumed;

    @Override
    protected boolean showTitleBar() {
        // The layout carries its own title bar (title_bar).
        return false;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_friend_details;
    }

    @Override
    public void initView() {
        friendId = getIntent().getStringExtra("friendid");
        UserProfile self = ApiRepository.getProfile();
        isSelf = self != null && !TextUtils.isEmpty(friendId) && friendId.equals(self.getUserId());

        mTitleBar.setTitleText("");
        topGiftAdapter = new MyGiftAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(topGiftAdapter);
        recyclerView.setFocusable(false);

        // The scroll view holds the gift grid (with the profile header) and the dynamics.
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        giftView = new FriendGiftView(this);
        blogView = new FriendBlogView(this);
        content.addView(giftView);
        content.addView(blogView);
        v_scroll.removeAllViews();
        v_scroll.addView(content);

        videoView = new FriendVideoView(this);
        flVideoHead.addView(videoView);

        // One's own page has no follow, chat, call or greet; it offers posting instead.
        int othersOnly = isSelf ? View.GONE : View.VISIBLE;
        mBottomBar.setVisibility(othersOnly);
        mBtnFollow.setVisibility(othersOnly);
        btnChat.setVisibility(othersOnly);
        btnVideo.setVisibility(othersOnly);
        btn_video_loog.setVisibility(othersOnly);
        btn_greet.setVisibility(othersOnly);
        btn_greet_loog.setVisibility(othersOnly);
        ll_blog_send.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        guardBar.setVisibility(View.GONE);
        // The guard bar is not bound for clicks; it opens the guard dialog of this user.
        guardBar.setOnClickListener(this);
        ivGuard.setOnClickListener(this);

        // Only real addresses are taken from the opener; the profile brings the head otherwise.
        String videoUrl = getIntent().getStringExtra("video_url");
        String iconUrl = getIntent().getStringExtra("icon_url");
        showHead(URLUtil.isNetworkUrl(videoUrl) ? videoUrl : null, URLUtil.isNetworkUrl(iconUrl) ? iconUrl : null);
    }

    @Override
    public void init() {
        if (TextUtils.isEmpty(friendId)) {
            ToastUtil2.showToast(R.string.param_error);
            finish();
            return;
        }
        profilePresenter = new ProfilePresenter(this);
        profilePresenter.loadUserList(friendId, false);
    }

    /**
     * Set by the album and posting screens so the page reloads when shown again.
     */
    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh && profilePresenter != null) {
            needRefresh = false;
            profilePresenter.loadUserList(friendId, true);
        }
        resumed = true;
        // The player is shared by all video views; only the one this page started is touched.
        if (pendingVideoUrl != null) {
            showHead(pendingVideoUrl, null);
            pendingVideoUrl = null;
        } else if (videoView != null && playingVideoUrl != null) {
            videoView.setPaused(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        if (videoView != null && playingVideoUrl != null) {
            videoView.setPaused(true);
        }
    }

    /**
     * A video head plays muted in place; otherwise the avatar is shown.
     */
    private void showHead(String videoUrl, String iconUrl) {
        if (!TextUtils.isEmpty(iconUrl)) {
            GlideUtils.getInstance().display(iconUrl, ivHead);
        }
        if (!TextUtils.isEmpty(videoUrl)) {
            flVideoHead.setVisibility(View.VISIBLE);
            // The head passed in by the opener keeps playing when the profile brings the same one.
            // A head that arrives while the page is not shown starts when it is shown again.
            if (!videoUrl.equals(playingVideoUrl)) {
                if (resumed) {
                    playingVideoUrl = videoUrl;
                    videoView.playAt(videoUrl, 0, false);
                } else pendingVideoUrl = videoUrl;
            }
        } else {
            flVideoHead.setVisibility(View.GONE);
        }
    }

    private void bindProfile(UserProfile user) {
        profile = user;
        mTitleBar.setTitleText(TextUtils.isEmpty(user.getRemarkName()) ? user.getNickname() : user.getRemarkName());
        showHead(user.getAvatarVideo(), TextUtils.isEmpty(user.getAvatarLarge()) ? user.getAvatar() : user.getAvatarLarge());
        flVideoCover.setVisibility(TextUtils.isEmpty(user.getAvatarVideo()) ? View.GONE : View.VISIBLE);

        String gender = user.getGender() == 1 ? male : user.getGender() == 2 ? female : "";
        tv_age.setText(String.format("%s %s", gender, user.getAge() > 0 ? String.valueOf(user.getAge()) : "").trim());
        tvVideoPrice.setText(TextUtils.isEmpty(user.getVideoRateText()) ? "" : user.getVideoRateText());
        tvAudioPrice.setText(TextUtils.isEmpty(user.getAudioRateText()) ? "" : user.getAudioRateText());
        updateFollowButton();

        List<GrowingBadge> growing = user.growing;
        GrowingItemView[] items = {givRichValue, givCharmValue, givFansValue};
        for (int i = 0; i < items.length; i++) {
            boolean has = growing != null && i < growing.size();
            items[i].setVisibility(has ? View.VISIBLE : View.GONE);
            if (has) {
                items[i].setGrowing(growing.get(i));
            }
        }

        GuardianInfo guardian = user.getGuardian();
        if (guardian != null && !TextUtils.isEmpty(guardian.getAvatar())) {
            guardBar.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().display(guardian.getAvatar(), ivGuard);
        } else {
            guardBar.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        }

        giftView.setInfo(user, !isSelf);
        blogView.showDynamicList(user, isSelf);
    }

    private void updateFollowButton() {
        boolean followed = profile != null && profile.getIsFollowed() == 1;
        mBtnFollow.setText(followed ? R.string.screens_followed : R.string.screens_follow);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (DoubleUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.btn_follow:
                if (profile == null) return;
                if (profile.getIsFollowed() == 1) {
                    profilePresenter.loadProfile(friendId);
                } else {
                    profilePresenter.refreshProfile(friendId);
                }
                break;
            case R.id.btn_chat:
                ActivityNavigator.openChat(friendId, profile != null ? profile.getNickname() : null);
                break;
            case R.id.btn_video:
            case R.id.btn_video_loog:
                startVideoCall();
                break;
            case R.id.btn_greet:
            case R.id.btn_greet_loog:
                profilePresenter.loadGift(friendId);
                break;
            case R.id.btn_gift:
                showGiftShop();
                break;
            case R.id.fl_video_head:
            case R.id.fl_video_cover:
                ActivityNavigator.openFriendVideo(this, friendId);
                break;
            case R.id.ll_blog_send:
                if (needCompleteInfo()) return;
                ActivityNavigator.openPostImgDynamic(this, 2);
                break;
            case R.id.giv_rich_value:
            case R.id.giv_charm_value:
            case R.id.giv_fans_value:
                // The badges only show the levels.
                break;
            case R.id.tv_title_right:
            case R.id.iv_title_right:
                showMoreActions();
                break;
            default:
                if (view == guardBar || view == ivGuard) {
                    GuardNavigator.loadAndShowDialog(this, friendId);
                }
                break;
        }
    }

    private boolean needCompleteInfo() {
        UserProfile self = ApiRepository.getProfile();
        if (self != null && self.getSetInfo() == 1) {
            new CompleteinfoDialog().show(getSupportFragmentManager(), null);
            return true;
        }
        return false;
    }

    private void startVideoCall() {
        if (needCompleteInfo()) return;
        long now = System.currentTimeMillis();
        if (now - lastCallTime < CALL_THROTTLE_MS) return;
        lastCallTime = now;
        CallManager.getInstance().call(this, 2, friendId);
    }

    private void showGiftShop() {
        if (profile == null || isSelf) return;
        MsgUserInfo receiver = MsgUserInfo.fromProfile(profile);
        if (receiver == null) return;
        new GiftShopDialog()
                .setClubId(friendId)
                .setSourceType("user")
                .setReceiver(receiver)
                .setListener(new GiftDialogListener() {
                    @Override
                    public int getSpend() {
                        return 0;
                    }

                    @Override
                    public void onSendGiftMsg(GiftChatMsg msg) {
                        sendToFriend(msg);
                        if (v_glob_anim != null) {
                            v_glob_anim.showGift(msg);
                        }
                    }

                    @Override
                    public void onGiftDismiss(GiftChatMsg msg) {
                    }
                }).show(getSupportFragmentManager(), null);
    }

    /**
     * Gifts travel as IM custom messages into the C2C conversation with this user.
     */
    private void sendToFriend(GiftChatMsg msg) {
        if (chatKit == null) {
            chatKit = new C2CChatManagerKit();
        }
        ChatInfo info = new ChatInfo();
        info.setType(V2TIMConversation.V2TIM_C2C);
        info.setId(friendId);
        info.setChatName(profile != null ? profile.getNickname() : friendId);
        chatKit.setCurrentChatInfo(info);
        chatKit.sendMessage(MessageInfoUtil.buildCustomMessage(msg.toJson()), false, null);
    }

    private void showMoreActions() {
        ActionSheetDialog sheet = new ActionSheetDialog(this).createDialog();
        if (isSelf) {
            sheet.addSheetItem(getString(R.string.screens_edit_profile), ActionSheetDialog.SheetItemColor.Black,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            ActivityNavigator.openEditMain(FriendDetailsActivity.this);
                        }
                    });
        } else {
            sheet.addSheetItem(getString(R.string.screens_report), ActionSheetDialog.SheetItemColor.Black,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            startActivity(new Intent(FriendDetailsActivity.this, ReportActivity.class)
                                    .putExtra("userid", friendId));
                        }
                    });
            final boolean blocked = profile != null && profile.getBlocked() == 1;
            sheet.addSheetItem(getString(blocked ? R.string.screens_unblock : R.string.screens_block),
                    ActionSheetDialog.SheetItemColor.PINK,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            if (blocked) {
                                profilePresenter.unfollowUser(friendId);
                            } else {
                                profilePresenter.checkStatus(friendId);
                            }
                        }
                    });
        }
        sheet.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (blogView != null) {
            blogView.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showGiftUser(UserProfile userProfile) {
        if (userProfile != null) {
            bindProfile(userProfile);
        }
    }

    @Override
    public void showGiftList(List<GiftRecord> gifts) {
        if (gifts == null) return;
        giftView.setGifts(gifts);
        topGiftAdapter.setNewData(gifts);
        recyclerView.setVisibility(gifts.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Followed (ApiRepository.fetchStatus, /user/addfollow.php).
     */
    @Override
    public void hideGiftLoading() {
        if (profile != null) profile.isFollowed = 1;
        updateFollowButton();
        ToastUtil2.showToast(R.string.screens_follow_success);
    }

    /**
     * Unfollowed (ApiRepository.fetchStatusList, /user/delfollow.php).
     */
    @Override
    public void onGiftSent() {
        if (profile != null) profile.isFollowed = 0;
        updateFollowButton();
        ToastUtil2.showToast(R.string.screens_unfollow_success);
    }

    /**
     * Blocked (RemoteApi.fetchResultByKey, /nearby/blocked.php).
     */
    @Override
    public void showGiftEmpty() {
        if (profile != null) profile.blocked = 1;
        ToastUtil2.showToast(R.string.screens_block_success);
    }

    /**
     * Unblocked (RemoteApi.fetchResultByCode, /nearby/unblock.php).
     */
    @Override
    public void onGiftFailed() {
        if (profile != null) profile.blocked = 0;
        ToastUtil2.showToast(R.string.screens_unblock_success);
    }

    /**
     * Greeted (ApiRepository.fetchGiftRecord, /user/accost.php): the greeting gift is shown and
     * the greet buttons go.
     */
    @Override
    public void showGift(Gift gift) {
        if (gift != null) {
            if (!TextUtils.isEmpty(gift.image)) {
                iv_greet_gift.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().display(gift.image, iv_greet_gift);
            }
            ToastUtil2.showToast(TextUtils.isEmpty(gift.tips) ? getString(R.string.screens_greet_success) : gift.tips);
        }
        btn_greet.setVisibility(View.GONE);
        btn_greet_loog.setVisibility(View.GONE);
    }

    @Override
    public void showGiftMessage(String s) {
        if (!TextUtils.isEmpty(s)) {
            ToastUtil2.showToast(s);
        }
    }

    @Override
    public void onTipMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil2.showToast(msg);
        }
    }

    @Override
    public void onTipMsg(int resId) {
        ToastUtil2.showToast(resId);
    }

    @Override
    protected void onDestroy() {
        if (profilePresenter != null) {
            profilePresenter.detachView();
        }
        if (blogView != null) {
            blogView.release();
        }
        if (videoView != null && playingVideoUrl != null) {
            videoView.stop();
        }
        if (chatKit != null) {
            chatKit.destroyChat();
            chatKit = null;
        }
        super.onDestroy();
    }
}
