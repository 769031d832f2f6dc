/*
 * Hosts a one-to-one chat screen that builds its ChatInfo through two chained presenter requests
 * before it shows ChatFragment. chat() takes the peer id from an offline push or from the
 * "chatInfo" extra and asks for intimacy data. getUsetIntimacy() fills the reminder, gift and
 * quick reply lists and then asks for the user profile. getUserSuccess() names the chat and
 * attaches the fragment. A loading dialog appears if loading takes longer than a second, and the
 * notification session points at this peer only while the screen is resumed.
 */
package com.tencent.qcloud.tim.uikit.ui.chat;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import cn.valtaren.tim_lib.avchat.mvp.UserInfoView;
import cn.valtaren.tim_lib.avchat.mvp.UserInfoPresenter;
import cn.valtaren.tim_lib.NotifyConfig;

import com.elvishew.xlog.XLog;
import com.dorrerex.apppublicmodule.navigation.AppNavigator;
import com.dorrerex.apppublicmodule.navigation.AppNavigatorHolder;
import com.dorrerex.apppublicmodule.widget.LoadingDialog2;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dorrerex.baselibs.utils.GsonUtils;
import com.dorrerex.baselibs.utils.StatusBarUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.UserProfile;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.thirdpush.OfflineMessageDispatcher;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 单聊会话界面
 */
public class ChatActivity extends BaseActivity<UserInfoPresenter> implements UserInfoView {

    private static final String TAG = "ChatActivity";

    private ChatFragment mChatFragment;

    /**
     * Created in chat(), then filled in by both presenter callbacks; it reaches the fragment
     * through the arguments bundle.
     */
    private ChatInfo mChatInfo;

    private LoadingDialog2 loadingDialog;

    /**
     * Runs the delayed loading-dialog task; the task is removed on success and on destroy.
     */
    private Handler coutTimeHandler = new Handler();

    /**
     * A title that differs from the loaded nickname is treated as a remark name and shown; a title
     * equal to the nickname clears the remark. For nickname "Amy", setTitle("Boss") stores remark
     * "Boss", while setTitle("Amy") stores "". Nothing happens until getUsetIntimacy has created
     * the fragment.
     */
    public void setTitle(String title) {
        if (mChatFragment == null) {
            return;
        }
        if (mUserInfo != null && !title.equals(mUserInfo.nickname)) {
            mChatFragment.setUserInfo(title);
            mUserInfo.remarkName = title;
        } else {
            mChatFragment.setUserInfo("");
            if (mUserInfo != null) {
                mUserInfo.remarkName = "";
            }
        }
        mChatFragment.setTitle(title);
    }


    @Override
    public int getContentViewId() {
        // In teen mode the screen closes after the navigator is asked to handle permissions; the
        // layout setup below still runs because finish() only schedules the close.
        if (PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.TEEN_MODE, false)) {
            final AppNavigator navigator = AppNavigatorHolder.getNavigator();
            if (navigator != null) {
                navigator.requestPermissions(this);
            }
            finish();
        }

        isStatusBarTextBlack = false;
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setLightStatusBar(true, this);

        return R.layout.chat_activity;
    }


    @Override
    public void initView() {
        loadingDialog = new LoadingDialog2(this);
    }

    @Override
    public void init() {
        chat(getIntent());
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new UserInfoPresenter(this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        XLog.d(TAG, "onNewIntent");
        super.onNewIntent(intent);
        // A reused instance loads everything again for the new chat target.
        chat(intent);
    }

    private UserProfile mUserInfo;

    private void chat(Intent intent) {
        Bundle bundle = intent.getExtras();
        XLog.d(TAG, "bundle: " + bundle + " intent: " + intent);
        // Without extras there is no chat target, so the user falls back to the main page.
        if (bundle == null) {
            startSplashActivity(null);
            return;
        }
        OfflineMessageBean offlineMessageBean = OfflineMessageDispatcher.parseOfflineMessage(intent);
        if (offlineMessageBean != null) {
            // 离线消息跳转
            mChatInfo = new ChatInfo();
            mChatInfo.setType(offlineMessageBean.chatType);
            mChatInfo.setId(offlineMessageBean.sender);
            bundle.putSerializable("chatInfo", mChatInfo);
            XLog.d(TAG, "offline mChatInfo: " + mChatInfo);
        } else {
            mChatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
            if (mChatInfo == null) {
                startSplashActivity(null);
                return;
            }
        }
        if (mChatInfo == null) {
            startSplashActivity(null);
            return;
        }

        // 会话界面重要参数初始化
        ConversationInfo conversationInfo = new ConversationInfo();
        conversationInfo.setId(mChatInfo.getId());
        ConversationManagerKit.getInstance().isInUnRead(conversationInfo);
        // The dialog shows only if the profile has not arrived within one second; getUserSuccess
        // cancels this task.
        coutTimeHandler.postDelayed(timeRunnerable, 1000);

        // This is the first of two chained requests; getUsetIntimacy continues with loadUserInfo.
        presenter.loadIntimacy(mChatInfo.getId());
    }

    private Runnable timeRunnerable = new Runnable() {
        @Override
        public void run() {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
    };


    /**
     * 跳转到启动页
     */
    private void startSplashActivity(Bundle extras) {
        if (AppNavigatorHolder.getNavigator() != null) {
            AppNavigatorHolder.getNavigator().openMainPage(this);
        }
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the pending task from showing the dialog on a destroyed activity.
        if (timeRunnerable != null && coutTimeHandler != null) {
            coutTimeHandler.removeCallbacks(timeRunnerable);
        }
    }

    @Override
    public void getUserSuccess(UserProfile userInfo) {

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (timeRunnerable != null) {
            coutTimeHandler.removeCallbacks(timeRunnerable);
        }
        Bundle bundle = new Bundle();
        // A session that is not logged in, or a missing profile, sends the user to the main page
        // instead of the chat.
        if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED || userInfo == null) {
            startSplashActivity(bundle);
        } else {
            mUserInfo = userInfo;
            NotifyConfig.getInstance().setSession("p2p", mUserInfo.userId);
            // The id is replaced with the profile's userId, so the fragment and the notification
            // session use the same id.
            mChatInfo.setId(mUserInfo.userId);
            // A remark name takes priority over the nickname as the visible chat name.
            if (TextUtils.isEmpty(mUserInfo.remarkName)) {
                mChatInfo.setChatName(mUserInfo.nickname);
            } else {
                mChatInfo.setChatName(mUserInfo.remarkName);
            }
            bundle.putSerializable("chatInfo", mChatInfo);
            bundle.putString("userInfo", GsonUtils.toJson(mUserInfo));
            // Errors from setArguments are ignored, so the fragment is still attached below.
            try {
                mChatFragment.setArguments(bundle);
            } catch (Exception ignore) {

            }
            // commitAllowingStateLoss lets this callback attach the fragment even after the
            // activity state has been saved.
            getFragmentManager().beginTransaction()
                    .replace(R.id.empty_view, mChatFragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment exists only after the intimacy data has arrived, so earlier results are
        // dropped.
        if (mChatFragment != null) {
            mChatFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void getUserFailed(String msg) {
        ToastUtil2.show("获取对方用户信息失败，错误信息为：" + msg);
        finish();
    }

    @Override
    public void getUsetIntimacy(ChatRequest data) {
        // The fragment is created here, so setTitle and onActivityResult ignore calls until this
        // callback has run.
        mChatFragment = new ChatFragment();
        mChatInfo.setIntimacy(data.guardian.guardScore);
        //这里将消息提醒的设置
        List<String> list = new ArrayList<>();
        List<String> remindColors = new ArrayList<>();
        // Tip text and color go into two parallel lists, so entry i of the reminders matches entry
        // i of the colors.
        if (data.topTips.size() > 0) {
            for (int i = 0; i < data.topTips.size(); i++) {
                list.add(data.topTips.get(i).text);
                remindColors.add(data.topTips.get(i).color);
            }
        }
        mChatInfo.setRemind(list);

        List gifts = new ArrayList<>();
        if (data.topGifts != null && data.topGifts.size() > 0) {
            for (int i = 0; i < data.topGifts.size(); i++) {
                gifts.add(data.topGifts.get(i));
            }
        }
        List quick = new ArrayList<>();
        if (data.quickReplies != null && data.quickReplies.size() > 0) {
            for (int i = 0; i < data.quickReplies.size(); i++) {
                quick.add(data.quickReplies.get(i));
            }
        }
        mChatInfo.setGifts(gifts);
        mChatInfo.setQuickReply(quick);
        mChatInfo.setRemindcolor(remindColors);
        mChatInfo.setChatTips(data.chatTips);
        mChatInfo.setChatTips_style(data.chatTipsStyle);
        // This is the second request; its result arrives in getUserSuccess or getUserFailed.
        presenter.loadUserInfo(mChatInfo.getId());
    }


    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        if (mChatInfo != null) {
            // Marks this peer as the active p2p session while the screen is visible; onPause
            // resets it to "none".
            NotifyConfig.getInstance().setSession("p2p", mChatInfo.getId());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        NotifyConfig.getInstance().setSession("none", null);
    }
}
