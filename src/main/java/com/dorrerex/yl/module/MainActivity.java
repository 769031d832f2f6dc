package com.dorrerex.yl.module;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;

import cn.valtaren.tim_lib.NetWorkStateReceiver;
import cn.valtaren.tim_lib.avchat.AudioCallActivity;
import cn.valtaren.tim_lib.avchat.CallManager;
import cn.valtaren.tim_lib.avchat.VideoCallActivity;

import com.elvishew.xlog.XLog;
import com.dorrerex.apppublicmodule.anim.GlobalAnimView;
import com.dorrerex.apppublicmodule.anim.gift.GiftChatMsgCache;
import com.dorrerex.apppublicmodule.dialog.ConfirmDialog;
import com.dorrerex.apppublicmodule.msg.custommsg.BarrageMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.dorrerex.baselibs.AppContext;
import com.dorrerex.baselibs.base.ActivityStack;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.base.BaseDialogFragment;
import com.dorrerex.baselibs.utils.FragmentSwitcher;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dorrerex.baselibs.utils.StatusBarUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.dorrerex.yl.contract.ErrorDialogView;
import com.dorrerex.yl.presenter.UserInfoPresenter;
import com.dorrerex.yl.dialog.CompleteinfoDialog;
import com.dorrerex.yl.dialog.GreetDialog;
import com.dorrerex.yl.dialog.HeadTipsDialog;
import com.dorrerex.yl.dialog.NotifyPermissionDialog;
import com.dorrerex.yl.dialog.UpdateApkDialog;
import com.dorrerex.yl.module.blogs.BlogFragment;
import com.dorrerex.yl.module.blogs.BlogMessageManager;
import com.dorrerex.yl.module.fastav.FastVideoManager;
import com.dorrerex.yl.module.home.HomeFragment;
import com.dorrerex.yl.module.mine.MineFragment;
import com.dorrerex.yl.module.msg.ConversationFragment;
import com.dorrerex.yl.module.rank.RankFragment;
import com.dorrerex.yl.session.UserSession;
import com.dorrerex.yl.utils.VerifyCodeTimer;
import com.dorrerex.yl.web.BrowserView;
import com.google.android.material.tabs.TabLayout;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.ActionResult;
import com.dalretec.modellib.data.model.BarrageInfo;
import com.dalretec.modellib.data.model.ConfigSettings;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.MessageList;
import com.dalretec.modellib.data.model.ResultInfo;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.net.ApiUrls;
import com.dalretec.modellib.user.UserUpdatePresenter;
import com.dalretec.modellib.util.SignUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.thirdpush.OPPOPushImpl;
import com.tencent.qcloud.tim.thirdpush.ThirdPushTokenMgr;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.utils.BrandUtil;
import com.tencent.qcloud.tim.utils.DemoLog;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainActivity extends BaseActivity<UserInfoPresenter> implements
        BaseDialogFragment.OnDialogResultListener,
        ErrorDialogView,
        BrowserView.LoadListener,
        TabLayout.OnTabSelectedListener, ConversationManagerKit.MessageUnreadWatcher {

    public static final String EXTRA_ACTION = "action";
    public static final int NO_ACTION = -1;
    public static final String EXTRA_TAB_POSITION = "tabPosition";
    public static final int ACTION_LOGOUT = 1;
    private static final int CONTAINER_ID = R.id.container;


    @BindView(R.id.main_bottom_navigation)
    TabLayout bottomNavigation;

    @BindString(R.string.private_live)
    String home;
    @BindString(R.string.rank)
    String rank;
    @BindString(R.string.msg)
    String msg;
    @BindString(R.string.mine)
    String mine;
    @BindString(R.string.live)
    String live;

    @BindString(R.string.dynamic)
    String dynamic;

    @BindDrawable(R.drawable.selector_ic_bottom_tab_live)
    Drawable icBottomTabLive;
    @BindDrawable(R.drawable.selector_ic_bottom_tab_rank)
    Drawable icBottomTabRank;
    @BindDrawable(R.drawable.selector_ic_bottom_tab_discover_male)
    Drawable icBottomTabDiscoverMale;
    @BindDrawable(R.drawable.selector_ic_bottom_tab_msg)
    Drawable icBottomTabMsg;
    @BindDrawable(R.drawable.selector_ic_bottom_tab_mine)
    Drawable icBottomTabMine;

    @BindDrawable(R.drawable.selector_ic_bottom_tab_dynamic)
    Drawable icBottomTagDynamic;

    @BindView(R.id.post_blog_img)
    ImageView post_blog_img;

    @BindView(R.id.rl_web)//悬浮窗
    RelativeLayout rl_web;
    @BindView(R.id.iv_hide)//悬浮窗隐藏按钮
    ImageView iv_hide;
    @BindView(R.id.webView)
    BrowserView webView;
    @BindView(R.id.v_glob_anim)
    GlobalAnimView v_glob_anim;

    // 角标
    TextView unreadBadge;

    private int HOME_TAB_INDEX = 0;
    private int RANK_TAB_INDEX = 1;
    private int DYNAMIC_TAB_INDEX = 2;
    private int msgTabIndex = 3;
    private int MINE_TAB_INDEX = 4;

    private Fragment currentFragment;

    private boolean initialized = false;

    private UserProfile loginUser;
    private String lastWebAdId;
    private long lastWebAdFetchTime = 0;
    private String lastMessageAdId;
    private long lastMessageAdFetchTime = 0;
    private ActionResult adInfo;
    private MessageList greetInfo;
    private ErrorDialogInfo headTipsInfo;
    private long elapsedDays = 0;
    private int updateVersionCode = 0;
    private String updateUrl = null;
    private List<TabInfo> tabs;

    private boolean updateDialogShown;
    private int pendingResultCode = -1;
    private boolean limitedMode = false;

    private Handler handler;
    private boolean badgeEnabled = true;
    private NetWorkStateReceiver networkReceiver;

    private IMEventListener forceOfflineListener;
    private IMEventListener imListener;

    @Override
    public int getContentViewId() {
        if (PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.TEEN_MODE, false)) {
            ActivityNavigator.openTeenMode(this);
            finish();
        }

        isStatusBarTextBlack = false;
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setStatusBarMode(true, this);
        return R.layout.activity_main;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("isExceptionStart", true);  //这个自定义的值，key自定义，值是要保存的数据。
    }


    @Override
    public void initView() {


        if (isExceptionStart) {  //如果被系统异常回收了
            return;
        }
        webView.setLoadListener(this);
        iv_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_web.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    private void setupBottomTabs() {
        tabs = new ArrayList<TabInfo>();

        tabs.add(new TabInfo(home, icBottomTabDiscoverMale, HomeFragment.class));
        if (!limitedMode) {
            tabs.add(new TabInfo(rank, icBottomTabRank, RankFragment.class));
        }
        tabs.add(new TabInfo(dynamic, getResources().getDrawable(R.drawable.selector_ic_bottom_tab_dynamic), BlogFragment.class));
        tabs.add(new TabInfo(msg, icBottomTabMsg, ConversationFragment.class));
        tabs.add(new TabInfo(mine, icBottomTabMine, MineFragment.class));

        int tabIndex = 0;
        for (TabInfo tabInfo : tabs) {
            TabLayout.Tab tab = bottomNavigation
                    .newTab()
                    .setTag(tabInfo.fragmentClass)
                    .setCustomView(R.layout.bottom_navi_tab_item);

            final View tabView = tab.getCustomView();
            assert tabView != null;
            TextView tabName = tabView.findViewById(R.id.tabName);
            ImageView tabIcon = tabView.findViewById(R.id.tabIcon);

            if (tabInfo.fragmentClass == ConversationFragment.class) {
                unreadBadge = tabView.findViewById(R.id.tv_unread);
                msgTabIndex = tabIndex;
            }

            tabName.setText(tabInfo.title);
            tabIcon.setImageDrawable(tabInfo.icon);
            bottomNavigation.addTab(tab);
            tabIndex++;
        }

        bottomNavigation.addOnTabSelectedListener(this);

        // register unread watcher
        ConversationManagerKit.getInstance().addUnreadWatcher(this);
    }

    @Override
    public void onPageFinished2(String url) {
        rl_web.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClose() {
        rl_web.setVisibility(View.GONE);
        presenter.loadAccount();
    }

    @Override
    public void init() {

        if (networkReceiver == null) {
            networkReceiver = new NetWorkStateReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver,filter);

        loginUser = ApiRepository.getProfile();
        if (isExceptionStart) {
            restoreDmUrl();
        }

        if (null == loginUser) {
            restoreDmUrl();
            ToastUtil2.show(R.string.exception_login_relogin);
            logout(1002);
            return;
        }
        BlogMessageManager.getInstance().load();

        FastVideoManager.getInstance().setFloatingEnabled(true);
        webView.setLoadListener(this);
        iv_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_web.setVisibility(View.GONE);
            }
        });
        String channel = SignUtil.getChannel();
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.READ_CACHE, !"qq".equals(channel));
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.LIVING, false);
        CrashReport.setUserId(loginUser.getUserId());
        lastWebAdFetchTime = System.currentTimeMillis();
        presenter.loadUserInfo();
        presenter.loadBalances();

        presenter.loadUserBrief(loginUser.getUserId());

        TUIKit.addIMEventListener(forceOfflineListener = new IMEventListener() {
            @Override
            public void onForceOffline() {
                super.onForceOffline();
                logoutWithConfirm(ACTION_LOGOUT + 1000);
            }

            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
                logoutWithConfirm(1002);
            }
        });

        registerPush();

        TUIKit.addIMEventListener(imListener = new IMEventListener() {
            @Override
            public void onNewCustomMessage(UserModel sender, BaseCustomMsg msg) {
                super.onNewCustomMessage(sender, msg);
                MainActivity.this.showBarrage(msg);
            }

            @Override
            public void onRecNewNotifyMsg(UserModel sender, BaseCustomMsg msg) {
                super.onRecNewNotifyMsg(sender, msg);
                if (msg == null) return;
                MainActivity.this.showBarrage(msg);
            }
        });

        //发布 动态
        post_blog_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ApiRepository.getProfile().getSetInfo() == 1) {
                    new CompleteinfoDialog().show(getSupportFragmentManager(), null);
                } else {
                    ActivityNavigator.openPostImgDynamic(MainActivity.this, 2);
                }

            }
        });
    }

    private void showBarrage(final BaseCustomMsg msg) {
        if ("DANMU_GIFT".equals(msg.command)) {
            BarrageMsg barrageMsg = (BarrageMsg) msg;
            BarrageInfo barrageInfo = barrageMsg.barrageInfo;
            v_glob_anim.showBarrage(barrageInfo);
        }
    }

    private void registerPush() {
        com.tencent.qcloud.tim.thirdpush.ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
        if (BrandUtil.isBrandHuawei()) {
            new Thread() {
                @Override
                public void run() {
                    try {
                        String appId = AGConnectServicesConfig.fromContext(MainActivity.this).getString("client/app_id");
                        String token = HmsInstanceId.getInstance(MainActivity.this).getToken(appId, "");
                        XLog.d("" + token);
                        if (!TextUtils.isEmpty(token)) {
                            new UserUpdatePresenter().updateUser(token);
                            ThirdPushTokenMgr.getInstance().setThirdPushToken(token);
                            ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                        }
                    } catch (ApiException e) {
                        XLog.e("huawei get token failed, " + e);
                    }
                }
            }.start();
        } else if (BrandUtil.isBrandVivo()) {
            DemoLog.i("vivo push", "vivo support push: " + PushClient.getInstance(this.getApplicationContext()).isSupport());
            PushClient.getInstance(this.getApplicationContext()).turnOnPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    if (state == 0) {
                        String regId = PushClient.getInstance(MainActivity.this.getApplicationContext()).getRegId();
                        DemoLog.i("vivo push", "vivopush open vivo push success regId = " + regId);
                        new UserUpdatePresenter().updateUser(regId);
                        ThirdPushTokenMgr.getInstance().setThirdPushToken(regId);
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                    } else {
                        DemoLog.i("vivo push", "vivopush open vivo push fail state = " + state);
                    }
                }
            });
        } else if (HeytapPushManager.isSupportPush()) {
            OPPOPushImpl mOPPOPush = new OPPOPushImpl();
            mOPPOPush.createNotificationChannel(this);
            HeytapPushManager.register(this, "", "", mOPPOPush);
        }
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new UserInfoPresenter(this);
    }

    @Override
    public void showRoomNotice(AppConfig model) {
        if (null != model) {
            ConfigSettings setting = model.config;
            if (null != setting) {
                this.limitedMode = setting.getLimited() == 1;
                this.updateUrl = setting.getUpdateUrl();
                this.updateVersionCode = setting.getUpdateVersionCode();
            }

            if (null != model.getUpgrade() && model.getUpgrade().upgradeFlag > 0) {
                new UpdateApkDialog().setUpdateInfo(model.getUpgrade()).setResultListener(this).show(getSupportFragmentManager(), null);
                updateDialogShown = true;
            }
        }

        setupBottomTabs();
        handleIntent(getIntent());

        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.LIMITED, limitedMode);
    }

    @Override
    public void showUserStatus(UserProfile userProfile) {
        if (null != userProfile) {
            this.loginUser = userProfile;

        }
    }

    @Override
    public void showErrorDialog(MessageList res, ErrorDialogInfo headTipsInfoList, ActionResult ads) {
        if (null != res) {
            greetInfo = res;
        }
        if (null != headTipsInfoList) {
            headTipsInfo = headTipsInfoList;
        }
        if (null != ads) {
            adInfo = ads;
        }

        showNextDialog();
    }

    @Override
    public void showOrder(ActionResult model) {
        handleWebAd(model);
    }

    @Override
    public void showPayment(ResultInfo model) {
        handleMessageAd(model);
    }

    private void handleMessageAd(ResultInfo ads) {
        if (null != ads && !TextUtils.isEmpty(ads.fullScreenId)) {
            //广告显示过了就不显示了
            if (ads.fullScreenId.equals(lastMessageAdId)) {
                return;
            }
            if (!TextUtils.isEmpty(ads.target)) {
                //每次登录都请求, 但是广告只能显示一遍
                webView.loadPage(ads.target);
                lastMessageAdId = ads.fullScreenId;
                PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.WEB_MESSAGE_AD_ID, lastMessageAdId);

            }
        }
    }

    private void handleWebAd(ActionResult adInfo) {
        if (null != adInfo && !TextUtils.isEmpty(adInfo.fullScreenId)) {
            //广告显示过了就不显示了
            if (adInfo.fullScreenId.equals(lastWebAdId)) {
                return;
            }
            if (!TextUtils.isEmpty(adInfo.target)) {
                //每次登录都请求, 但是广告只能显示一遍
                webView.loadPage(adInfo.target);
                lastWebAdId = adInfo.fullScreenId;
                PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.WEB_AD_IDS, lastWebAdId);

            }
        }
    }


    @Override
    public void onResult(int resultCode, Intent data) {
        pendingResultCode = resultCode;
        if (resultCode == 103) {
            showNextDialog();
        } else if (resultCode == 104) {
            updateDialogShown = false;
            showNextDialog();
        }
    }

    private void showNextDialog() {
        if (updateDialogShown) {
            return;
        }

        if (null != greetInfo && null != greetInfo.items && !greetInfo.items.isEmpty()) {
            new GreetDialog()
                    .setGreetInfo(greetInfo)
                    .setResultListener(this)
                    .show(getSupportFragmentManager(), null);
            greetInfo = null;
            return;
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        String time = PropertiesUtil.getInstance().getString("time", null);
        if (time != null) {
            elapsedDays = VerifyCodeTimer.daysBetween(time, str, "yyyy年MM月dd日 HH:mm:ss");
        }
        //小于7天不弹
        if ((PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_NOTIFY, true) && !limitedMode) || elapsedDays >= 7) {
            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FIRST_NOTIFY, false);
            //开启了通知
            if (!androidx.core.app.NotificationManagerCompat.from(AppContext.getContext()).areNotificationsEnabled()) {
                new NotifyPermissionDialog()
                        .setResultListener(this)
                        .show(getSupportFragmentManager(), null);
                //保存当前时间
                PropertiesUtil.getInstance().putString("time", formatter.format(curDate));
                return;
            }
        }

        if (null != headTipsInfo && null != headTipsInfo.content && isActive) {
            new HeadTipsDialog()
                    .configure(false, headTipsInfo)
                    .setResultListener(this)
                    .show(getSupportFragmentManager(), null);

            // clean data after dialog shown
            headTipsInfo = null;
            return;
        }

        if (null != adInfo) {
            handleWebAd(adInfo);
            adInfo = null;
        }
    }

    private void restoreDmUrl() {
        String url = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.URL_DM, ApiUrls.Domain);
        ApiUrls.Domain = url;
    }

    @Override
    public void updateUnread(int count) {
        if (unreadBadge == null) {
            return;
        }

        if (count > 0) {
            unreadBadge.setVisibility(View.VISIBLE);
            unreadBadge.setText(String.valueOf(Math.min(count, 99)));
        } else {
            unreadBadge.setVisibility(View.GONE);
        }

        if (badgeEnabled) {
            updateBadge(count);
        }
    }

    //角标
    private void updateBadge(int count) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("package", this.getPackageName()); //包名
            bundle.putString("class", StartActivity.class.getName());  //包名+activity的全路径名
            bundle.putInt("badgenumber", count);
            Uri localUri = Uri.parse("content://com.huawei.android.launcher.settings/badge/");
            AppContext.getContext().getContentResolver().call(localUri, "change_badge", null, bundle);
        } catch (Exception e) {
            badgeEnabled = false;
        }
    }

    public void refreshWebAds() {
        lastWebAdId = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.WEB_AD_IDS, "");
        long delta = System.currentTimeMillis() - lastWebAdFetchTime;
        //定时刷新广告
        if (delta / 1000 <= 60) {
            return;
        }

        lastWebAdFetchTime = System.currentTimeMillis();
        presenter.loadAccount();
    }

    public void refreshMessageAds() {
        lastMessageAdId = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.WEB_MESSAGE_AD_ID, "");
        long delta = System.currentTimeMillis() - lastMessageAdFetchTime;
        //定时刷新广告
        if (delta / 1000 <= 60) {
            return;
        }

        lastMessageAdFetchTime = System.currentTimeMillis();
        presenter.loadVipInfo();
    }

    public void loadWebUrl(String url) {
        if (TextUtils.isEmpty(url) || null == webView || !isActive) {
            return;
        }

        webView.loadPage(url);
    }

    private void handleIntent(Intent intent) {
        int tabIndex = intent.getIntExtra(EXTRA_TAB_POSITION, HOME_TAB_INDEX);
        // bottom navigation 还初始化..
        if (bottomNavigation == null || bottomNavigation.getTabAt(tabIndex) == null) {
            return;
        }
        bottomNavigation.getTabAt(tabIndex).select();
        switchFragment((Class) bottomNavigation.getTabAt(msgTabIndex).getTag(), msgTabIndex);
        switchFragment((Class) bottomNavigation.getTabAt(tabIndex).getTag(), tabIndex);
        int action = intent.getIntExtra(EXTRA_ACTION, -1);
        if (action == ACTION_LOGOUT) {
            logoutWithConfirm(ACTION_LOGOUT);
        }
    }

    private void logoutWithConfirm(final int action) {
        if (CallManager.getInstance().isInCall() && action != ACTION_LOGOUT + 1000) {
            String message = "当前正在通话中，确定要结束通话并退出吗？";
            ConfirmDialog confirmDialog = ConfirmDialog.create(this, "", message, true,
                    new ConfirmDialog.ConfirmCallback() {
                        @Override
                        public void doOkAction() {
                            logout(action);
                        }

                        @Override
                        public void doCancelAction() {
                        }
                    });
            confirmDialog.show();
        } else {
            logout(action);
        }
    }

    private void logout(int action) {
        if (CallManager.getInstance().isInCall()) {
            int callType = CallManager.getInstance().getCallType();
            Activity activity =
                    ActivityStack.getInstance().getActivity(callType == 2 ?
                            VideoCallActivity.class : AudioCallActivity.class);
            if (activity != null) {
                activity.finish();
            }
        }
        CrashReport.setUserId("");
        UserSession.logout();

        ActivityNavigator.openTpLoginForLogout(this, action);
        ActivityStack.getInstance().finishAllActivities();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void switchFragment(Class clazz, int tabIndex) {
        XLog.d("switchFragment: clazz=%s, index=%d", clazz, tabIndex);
        currentFragment = FragmentSwitcher.switchTo(
                this,
                getSupportFragmentManager(),
                currentFragment,
                CONTAINER_ID,
                clazz,
                tabIndex);

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int tabIndex = tab.getPosition();
        if (this.tabs != null && this.tabs.size() == 5 && this.tabs.get(tabIndex).title.equals("")) {
            post_blog_img.setVisibility(View.VISIBLE);
        } else {
            post_blog_img.setVisibility(View.GONE);
        }
        try {
            if (this.tabs != null && this.tabs.size() == 5 && this.tabs.get(tabIndex).title.equals("")) {
                View view = tab.getCustomView();
                TextView tabName = view.findViewById(R.id.tabName);
                tabName.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        switchFragment((Class) tab.getTag(), tabIndex);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        try {
            int tabIndex = tab.getPosition();
            if (this.tabs != null && this.tabs.size() == 5 && this.tabs.get(tabIndex).title.equals("")) {
                View view = tab.getCustomView();
                TextView tabName = view.findViewById(R.id.tabName);
                tabName.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pendingResultCode == 102) {
            showNextDialog();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ConversationManagerKit.getInstance().removeUnreadWatcher(this);
        if (presenter != null) {
            presenter.detachView();
        }
        GiftChatMsgCache.getInstance().release();
        if (null != webView) {
            webView.release();
        }
        TUIKit.removeIMEventListener(forceOfflineListener);
        TUIKit.removeIMEventListener(imListener);
        unregisterReceiver(networkReceiver);
    }

    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void onTipMsg(String msg) {
    }

    @Override
    public void onTipMsg(int errorCode) {
    }

    private static class TabInfo {
        String title;
        Drawable icon;
        Class<? extends Fragment> fragmentClass;

        TabInfo(String title, Drawable icon, Class<? extends Fragment> clazz) {
            this.title = title;
            this.icon = icon;
            this.fragmentClass = clazz;
        }
    }
}
