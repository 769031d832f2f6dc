/*
 * Builds the signed-in user's own profile tab: it fills the header, balances, counters, a banner
 * carousel and a do-not-disturb switch, and sends taps on its rows to other screens or web pages.
 * init reads the app config into userType and isAnchor, draws the cached profile and registers an
 * IM listener that writes tooltip text into a view owned by the host activity. When the tab is
 * resumed while shown, or is shown again, refreshData fires four separate requests, and their
 * callbacks write straight into the bound views. Gender code 2 swaps the labels, visible rows and
 * tap targets of the balance area, so updateUserInfo, loadAssets and onViewClicked have to keep
 * that branch in step.
 */
package com.dorrerex.yl.module.mine;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorrerex.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.TooltipText;
import com.dorrerex.apppublicmodule.permission.PermissionHelper;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.record.widget.LoadingDialog2;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.dorrerex.yl.b.BaseFragment2;
import com.dorrerex.yl.module.mine.beauty.BeautySetActivity;
import com.dorrerex.yl.tag.ChatRouter;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.api.PaymentRepository;
import com.dalretec.modellib.api.WalletRepository;
import com.dalretec.modellib.data.action.UserCache;
import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.ImageInfo;
import com.dalretec.modellib.data.model.Link;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.SystemSettings;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.UserStats;
import com.dalretec.modellib.net.response.BaseSubscriber;
import com.dalretec.modellib.net.response.DisposableObserver;
import com.dalretec.modellib.net.response.Singleton;
import com.dalretec.modellib.util.ItemCache;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.Flowable;

import java.util.Objects;

import jp.wasabeef.blurry.Blurry;

/**
 * 我的资料
 */
public class MineFragment extends BaseFragment2 {

    /**
     * Target of the blurred avatar drawn by updateUserInfo's background thread.
     */
    @BindView(R.id.top_bg)
    ImageView top_bg;

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.mine_banner)
    Banner banner;
    @BindView(R.id.btn_video_verify)
    TextView btnVideoVerify;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.follow_num)
    TextView follow_num;
    /**
     * Each counter has a pair of badges: the _red view is a plain marker and the _red_num view
     * shows an increment, and the update methods below show at most one of them.
     */
    @BindView(R.id.follow_red)
    TextView follow_red;
    @BindView(R.id.follow_red_num)
    TextView follow_red_num;
    @BindView(R.id.fans_num)
    TextView fans_num;
    @BindView(R.id.visitor_red)
    TextView visitor_red;
    @BindView(R.id.visitor_red_num)
    TextView visitor_red_num;
    @BindView(R.id.fans_red)
    TextView fans_red;
    @BindView(R.id.fans_red_num)
    TextView fans_red_num;
    @BindView(R.id.visitor_num)
    TextView visitor_num;
    @BindView(R.id.guard_me_num)
    TextView guard_me_num;
    @BindView(R.id.guard_me_red)
    TextView guard_me_red;
    @BindView(R.id.guard_me_red_num)
    TextView guard_me_red_num;
    @BindView(R.id.dynamic_num)
    TextView dynamic_num;
    @BindView(R.id.dynamic_red)
    TextView dynamic_red;
    @BindView(R.id.dynamic_red_num)
    TextView dynamic_red_num;
    @BindView(R.id.my_gold)
    TextView my_gold;
    /**
     * Status text beside the dnd_mode checkbox, kept in step with it by setDndMode and
     * loadDndMode.
     */
    @BindView(R.id.cb_tv)
    TextView cb_tv;
    @BindView(R.id.my_earnings_num)
    TextView my_earnings_num;
    @BindView(R.id.btn_my_earnings)
    RelativeLayout btnMyEarnings;
    @BindView(R.id.tv_my_earnings)
    TextView tv_my_earnings;

    @BindView(R.id.btn_bug_vip)
    RelativeLayout btnBugVip;
    @BindView(R.id.btn_price_setting)
    TextView btnPriceSetting;
    @BindView(R.id.btn_price_setting_space)
    View btn_price_setting_space;
    @BindView(R.id.view_sp)
    View view_sp;
    @BindView(R.id.dnd_mode)
    CheckBox dnd_mode;

    @BindView(R.id.btn_settings)
    TextView btnSettings;
    @BindView(R.id.tv_my_bill)
    TextView tv_my_bill;

    @BindView(R.id.btn_beautyset)
    TextView btn_beautyset;

    @BindView(R.id.videoVerifyLayout)
    RelativeLayout videoVerifyLayout;

    @BindView(R.id.dndmode)
    RelativeLayout dndmode;

    @BindView(R.id.tv_gold)
    TextView tv_gold;

    @BindView(R.id.bar_base_info)
    LinearLayout barBaseInfo;

    @BindView(R.id.btn_charge)
    TextView btnCharge;

    @BindView(R.id.btn_share)
    TextView btn_share;

    @BindView(R.id.tv_tag)
    TextView tv_tag;

    @BindView(R.id.tv_verify_status)
    TextView tvVerifyStatus;

    /**
     * Created once in initView for the host activity and dismissed in both setDndMode callbacks.
     */
    private LoadingDialog2 loadingDialog; //加载框
    /**
     * Last profile read by updateUserInfo; stays null until a profile is cached, and the edit and
     * video-verify taps return early on null.
     */
    private UserProfile userInfo;

    /**
     * Starts as an empty SystemSettings and is replaced by loadDndMode's result; the dnd_mode tap
     * reads it to choose the next mode.
     */
    private SystemSettings dndSettings = new SystemSettings();

    /**
     * Kept in a field after TUIKit.addIMEventListener registers it, so the same instance can be
     * referred to later.
     */
    private IMEventListener imEventListener;

    /**
     * Looked up in the host activity's view tree, not in this fragment's layout, so it stays null
     * when the activity has no such view or was null during init.
     */
    TextView watchAd;

    /**
     * Beauty default from the app config, or -1 when no config is cached; -1 hides the beauty
     * button and makes its tap do nothing.
     */
    private int userType;

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        // Built here rather than at field declaration because it needs the attached activity.
        loadingDialog = new LoadingDialog2(getActivity());
    }

    @Override
    public void init() {
        AppConfig appConfig = UserCache.getInstance().getSettings();
        // -1 is the sentinel for missing config, checked again in onViewClicked before opening the
        // beauty screen.
        userType = appConfig != null ? appConfig.beauty.defaultValue : -1;

        if(userType==-1){
            btn_beautyset.setVisibility(View.GONE);
        }

        // Must run before updateUserInfo, which reads isAnchor to decide whether the price-setting
        // and VIP rows are shown.
        isAnchor = appConfig != null && appConfig.config != null && appConfig.config.getLimited() == 1;
        updateUserInfo();
        if (getActivity() != null) {
            // Fetched after updateUserInfo and guarded by the activity null check; showTooltip and
            // clearTooltip tolerate a null result.
            watchAd = getActivity().findViewById(R.id.watch_ad);
        }

        imEventListener = new IMEventListener() {
            @Override
            public void onNewCustomMessage(UserModel userModel, BaseCustomMsg customMsg) {
                super.onNewCustomMessage(userModel, customMsg);
            }

            @Override
            public void onRecNewNotifyMsg(UserModel userModel, BaseCustomMsg notifyMsg) {
                super.onRecNewNotifyMsg(userModel, notifyMsg);
                // Only notify messages are handled: the command string picks the action, and
                // TOOLTIP_TEXT messages are cast to TooltipText to read their text.
                if (notifyMsg != null && notifyMsg.command.equals("TOOLTIP_TEXT")) {
                    showTooltip((TooltipText) notifyMsg);

                } else if (notifyMsg != null && notifyMsg.command.equals("TOOLTIP_CLEAN")) {
                    clearTooltip();
                }
            }
        };

        // From here on, tooltip notifications arriving through the IM kit update watchAd.
        TUIKit.addIMEventListener(imEventListener);
    }

    /**
     * Shows the pushed tooltip text in the activity's watch_ad view; does nothing when that view
     * was not found.
     */
    public void showTooltip(TooltipText msg) {
        if (watchAd != null) {
            watchAd.setText(msg.message);
        }
    }

    /**
     * Empties the tooltip text rather than hiding the view.
     */
    public void clearTooltip() {
        if (watchAd != null) {
            watchAd.setText("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tab's fragment is added shown, and screens opened from here come back to it: both
        // only resume it, so the shown tab reloads the profile and its data here.
        if (!isHidden()) {
            updateUserInfo();
            refreshData();
        }
    }

    private void updateUserInfo() {
        // Reads the profile held by ApiRepository; with no profile, none of the views below are
        // touched and earlier values stay on screen.
        userInfo = ApiRepository.getProfile();
        int gender;
        if (userInfo == null) {
            return;
        } else {
            gender = userInfo.getGender();
        }

        // Gender code 2 relabels the two balance rows (tv_gold becomes the earnings label,
        // tv_my_earnings the gold label with a new icon) and reveals the video-verify,
        // price-setting and do-not-disturb rows; every other value hides those rows.
        if (gender == 2) {
            btnBugVip.setVisibility(View.GONE);  //btnBugVip

            btnCharge.setText("立即提现");
            tv_gold.setText(R.string.my_earnings);
            tv_my_earnings.setText(R.string.my_gold);
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.ic_woman_gold);
            tv_my_earnings.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);

            tv_my_bill.setText("收益明细");

            videoVerifyLayout.setVisibility(View.VISIBLE); //视频认证
            // Price setting is hidden for limited accounts (isAnchor) even within the gender-2
            // branch.
            btnPriceSetting.setVisibility( isAnchor? View.GONE : View.VISIBLE); //价格设置
            btn_price_setting_space.setVisibility(View.VISIBLE);
            dndmode.setVisibility(View.VISIBLE);
            view_sp.setVisibility(View.VISIBLE);

        } else {
            // In the other branch the VIP purchase row depends only on isAnchor.
            btnBugVip.setVisibility(isAnchor ? View.GONE : View.VISIBLE);  //btnBugVip
            btn_price_setting_space.setVisibility(View.GONE);
            dndmode.setVisibility(View.GONE);
            videoVerifyLayout.setVisibility(View.GONE); //视频认证
            btnPriceSetting.setVisibility(View.GONE); //价格设置
            view_sp.setVisibility(View.GONE);
        }

        GlideUtils.getInstance().displayRounded(userInfo.getAvatar(), ivHead, 10);
        tvName.setText(userInfo.getNickname());
        tvId.setText(getString(R.string.format_id, userInfo.getUserName()));
        // Null and empty signatures both fall back to the placeholder prompt.
        if (userInfo.getSignText() == null || "".equals(userInfo.getSignText())) {
            tv_sign.setText("写一段签名，让TA更懂我");
        } else {
            tv_sign.setText(userInfo.getSignText());
        }
        // Profile VIP level drives the badge image; level 0 hides it.
        updateVipBadge(userInfo.getVip());

        // 头像模糊后作为顶部背景
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = GlideUtils.loadBitmap(userInfo.getAvatar());
                final Activity activity = getActivity();
                if (bitmap != null && activity != null) {

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Blurry blurs asynchronously with radius 8 after downsampling by 8,
                            // tints with the given ARGB overlay, and then sets the result into
                            // top_bg.
                            Blurry.with(activity).radius(8).sampling(8).color(Color.parseColor("#bb0e012f")).async().from(bitmap).into(top_bg);
                        }
                    });
                }
            }
        }).start();


        //守护状态
        userInfo.getGuardStat();

        // Status 1 sets verify_ok and status 2 sets verify_now, both without icons; any other
        // value sets the earn-by-verifying prompt in red with a right arrow, and only status 0
        // lets the row open the verification screen.
        int videoVerified = userInfo.getVideoVerified();
        switch (videoVerified) {
            case 1:
                tvVerifyStatus.setText(R.string.verify_ok);
                tvVerifyStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case 2:
                tvVerifyStatus.setText(R.string.verify_now);
                tvVerifyStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            default:
                tvVerifyStatus.setText("认证赚收益");
                tvVerifyStatus.setTextColor(getResources().getColor(R.color.red_e41c21));
                tvVerifyStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_right, 0);
                break;

        }
    }

    /**
     * Badge images are looked up by a key built from the level, for example vip 3 gives
     * "vip_3_big".
     */
    private void updateVipBadge(int vip) {
        String key = String.format("vip_%s_big", vip);
        if (vip == 0) {
            tvVip.setVisibility(View.GONE);
        } else {
            ImageInfo info = ItemCache.getInstance().findById(key);
            // A nonzero level with no cached image returns without touching visibility, so the
            // badge keeps whatever state it had before.
            if (info == null) {
                return;
            }
            tvVip.setVisibility(View.VISIBLE);
            // Loads the image into the TextView, sized to a height of 14.
            GlideUtils.getInstance().displayFitHeight(info.getUrl(), tvVip, 14);
        }
    }

    @OnClick({R.id.btn_my_bill, R.id.tv_edit_profile, R.id.btn_dynamic, R.id.btn_follow, R.id.btn_fans,
            R.id.btn_visitor, R.id.btn_my_earnings, R.id.btn_task_center,
            R.id.btn_guard_me, R.id.btn_customer_service, R.id.btn_share, R.id.dnd_mode, R.id.videoVerifyLayout, R.id.bar_base_info,
            R.id.btn_bug_vip, R.id.btn_settings, R.id.btn_price_setting, R.id.btn_beautyset, R.id.btn_Chat_strategy, R.id.charge_rll
    })
    public void onViewClicked(View view) {
        // One handler serves every id in the annotation; bar_base_info and tv_edit_profile share a
        // case.
        switch (view.getId()) {
            case R.id.btn_Chat_strategy:
                ActivityNavigator.openBrowser(getActivity(), "https://app.example/help/new_guide.php ", getString(R.string.chat_strategy), false);
                break;
            case R.id.btn_beautyset:
                // Ignores the tap when init found no beauty config.
                if(userType==-1){
                    return;
                }
                // The beauty screen opens only after media permissions are granted; if the request
                // does not succeed, nothing happens.
                PermissionHelper.requestMediaPermissions(getActivity(), new PermissionHelper.SuccessCallback() {
                    @Override
                    public void onRequestSuccess() {
                        ActivityNavigator.startNewTask(getActivity(), BeautySetActivity.class);
                    }
                });
                break;
            case R.id.btn_price_setting://价格设置
                ActivityNavigator.openPriceSetting(getActivity());
                break;
            case R.id.bar_base_info:
            case R.id.tv_edit_profile: // 编辑个人资料
                if (userInfo == null) {
                    return;
                }
                ActivityNavigator.openEditMain(getActivity());
                break;
            case R.id.btn_settings: // 设置
                // requireNonNull throws if the fragment is detached when tapped rather than
                // passing a null activity on.
                ActivityNavigator.openSettings(Objects.requireNonNull(getActivity()));
                break;
            case R.id.btn_share://分享
                ActivityNavigator.openBrowser(getActivity(), "https://app.example/pay/share.php", getString(R.string.share), true);
                break;
            case R.id.dnd_mode://勿扰模式
                // Toggles between modes 1 and 2: with the stored mode at 1 the request sends 2,
                // and any other stored value (including an unloaded one) sends 1.
                setDndMode(dndSettings.getDndMode() == 1 ? 2 : 1);
                break;
            case R.id.btn_dynamic: // 动态
                ActivityNavigator.openBlogMine(Objects.requireNonNull(getContext()));
                break;
            case R.id.btn_fans:
                ActivityNavigator.openBrowser(getActivity(), "https://app.example/user/funslist.php ", getString(R.string.fans), false);
                break;
            case R.id.btn_follow:
                ActivityNavigator.openBrowser(getActivity(), "https://app.example/user/followlist.php ", getString(R.string.follow), false);
                break;
            case R.id.btn_guard_me:
                ActivityNavigator.openBrowser(getActivity(), "https://app.example/user/myguardian.php", getString(R.string.guard), true);
                break;
            case R.id.btn_visitor:
                ActivityNavigator.openBrowser(getActivity(), "https://app.example/user/followlist/viewlist.php", getString(R.string.visitor), false);
                break;
            case R.id.btn_customer_service: // 客服
                // Opens an in-app chat with a fixed peer id and no extra argument.
                ActivityNavigator.openChat("30000", null);
                break;
            case R.id.charge_rll:
                // Gender 2 makes this row open the earnings page and other users get the coin
                // top-up screen, matching the labels set in updateUserInfo.
                if (userInfo.getGender() == 2) { //提现
                    ActivityNavigator.openBrowser(getActivity(), "https://app.example/pay/income.php", getString(R.string.my_earnings), true);
                } else {
                    ActivityNavigator.openChargeCoin(getActivity());
                }
                break;
            case R.id.btn_bug_vip://会员
                // Appends the device manufacturer from Build.MANUFACTURER as the brand query
                // value.
                String url = String.format("%s?brand=%s", "https://app.example/pay/vipshop.php", Build.MANUFACTURER);
                ActivityNavigator.openBrowser(getActivity(), url, null, true);
                break;
            case R.id.btn_my_earnings:
                // The reverse of charge_rll: gender 2 opens coin top-up here, since updateUserInfo
                // gives this row the gold label for that gender.
                if (userInfo.getGender() == 2) {
                    ActivityNavigator.openChargeCoin(getActivity());

                } else {
                    ActivityNavigator.openBrowser(getActivity(), "https://app.example/pay/income.php", getString(R.string.my_earnings), true);
                }
                break;
            case R.id.btn_task_center:
                ActivityNavigator.openBrowser(getActivity(), "https://app.example/user/task_center.php", getString(R.string.task_center), true);
                break;
            case R.id.btn_my_bill://我的账单
                // The bill history type depends on gender, matching the relabelled rows.
                if (userInfo.getGender() == 2) { //我的收益
                    ActivityNavigator.openBrowser(getActivity(), "https://app.example/pay/history.php?type=jifen ", "收益明细", false);
                } else {
                    ActivityNavigator.openBrowser(getActivity(), "https://app.example/pay/history.php?type=gold ", "我的账单", false);
                }
                break;
            case R.id.videoVerifyLayout:
                // Opens verification only when the status is 0; verified or pending users, and a
                // missing profile, are ignored.
                if (userInfo == null || userInfo.getVideoVerified() != 0)
                    return;
                ActivityNavigator.openVideoNameAuth(Objects.requireNonNull(getActivity()));
                break;
        }
    }

    /**
     * 设置勿扰模式
     */
    public void setDndMode(final Integer dndMode) {
        // The same mode value is passed as both of the first two arguments; local state changes
        // only after the server call succeeds.
        WalletRepository.updateWallet(dndMode, dndMode, null).subscribe(new DisposableObserver<Singleton>() {
            @Override
            public void onSuccess(Singleton singleton) {
                // dndMode is an Integer and may be null; then only the dialog is dismissed and the
                // stored mode and checkbox stay as they were.
                if (dndMode != null) {
                    dndSettings.setDndMode(dndMode);
                    dnd_mode.setChecked(dndMode == 1);
                    cb_tv.setText(dndMode == 1 ? "已开启" : "已关闭");
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onErrorMessage(String msg) {
                ToastUtil2.show(R.string.set_failed);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 加载勿扰模式
     */
    private void loadDndMode() {
        // The READ_CACHE preference, default false, is passed to getWallet; on error the
        // previously loaded mode stays on screen.
        WalletRepository.getWallet(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false)).subscribe(new BaseSubscriber<SystemSettings>() {
            @Override
            public void onNext(SystemSettings systemSettings) {
                // Replaces the whole settings object, so later toggles read the server's current
                // mode.
                dndSettings = systemSettings;
                dnd_mode.setChecked(systemSettings.getDndMode() == 1);
                cb_tv.setText(systemSettings.getDndMode() == 1 ? "已开启" : "已关闭");
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    @Override
    protected boolean shouldShowTitleBar() {
        return false;
    }

    // banner
    private void loadBanners(boolean fromNet) {

        // Fetches the banner set through the cache helper, forcing a network fetch when fromNet is
        // true; on error BannerInfo.INSTANCE is emitted instead, so onNext still runs and the
        // gallery check decides whether the banner shows.
        ApiRepository.fetchWithCache(102, fromNet).onErrorResumeNext(Flowable.just(BannerInfo.INSTANCE)).subscribe(new BaseSubscriber<BannerInfo>() {
            @Override
            public void onNext(BannerInfo bannerInfo) {
                super.onNext(bannerInfo);
                // A null or empty gallery hides the carousel and skips setup.
                if (bannerInfo.gallery == null || bannerInfo.gallery.size() <= 0) {
                    banner.setVisibility(View.GONE);
                    return;
                } else {
                    banner.setVisibility(View.VISIBLE);
                }

                banner.b(6)
                        .d(1)
                        .b(bannerInfo.gallery)
                        .setImageLoader(new ImageLoader() {
                            @Override
                            public void displayImage(Context context, Object o, ImageView imageView) {
                                // Gallery items are Link objects; each is drawn with rounded
                                // corners of radius 5.
                                Link link = (Link) o;
                                GlideUtils.getInstance().displayRounded(link.getSrc(), imageView, 5);
                            }
                        }).start();
                //设置监听

                banner.setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Click positions are treated as 1-based: with a gallery of 3, position 3
                        // maps to index 2, while position 4 and position 0 fall outside the list
                        // and are ignored.
                        if (position - 1 >= bannerInfo.gallery.size()) {
                            return;
                        }

                        if (position - 1 < 0) {
                            return;
                        }

                        Link link = bannerInfo.gallery.get(position - 1);
                        if (link == null) {
                            return;
                        }
                        String href = link.getHref();

                        // The link's href is passed to ChatRouter, which decides where to
                        // navigate.
                        ChatRouter.handle(getActivity(), href);

                    }
                });
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible triggers a reload; unlike onResume this does not re-read the
        // profile, so it relies on userInfo from an earlier updateUserInfo.
        if (hidden) {
            return;
        }
        refreshData();
    }

    /**
     * Starts four independent requests with no ordering between them; each callback updates only
     * its own views. loadAssets reads userInfo, so it expects a profile to have been loaded first.
     */
    private void refreshData() {
        loadBanners(true);
        loadDndMode();
        loadAssets();
        loadCounts();
    }

    /**
     * 加载账户余额
     */
    private void loadAssets() {
        // Gender 2 swaps which balance goes to which view: my_earnings_num gets gold and my_gold
        // gets points, while other users get the reverse.
        PaymentRepository.fetchConfigOnce().subscribe(new BaseSubscriber<MyAccount>() {
            @Override
            public void onNext(MyAccount myAccount) {
                super.onNext(myAccount);
                if (myAccount != null) {
                    my_earnings_num.setText(userInfo.getGender()==2 ? myAccount.getGold()+"金币" : myAccount.getPoints()+"积分");
                    my_gold.setText(userInfo.getGender()==2 ? getString(R.string.my_earnings_num, myAccount.getPoints()) : getString(R.string.my_gold_num, myAccount.getGold()));
                } else {
                    my_gold.setText(userInfo.getGender()==2 ?  "0积分":"0金币");
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * 加载用户的次数
     */
    private void loadCounts() {
        ApiRepository.fetchPromotion().subscribe(new DisposableObserver<UserStats>() {
            @Override
            public void onSuccess(UserStats userStats) {
                // The same stats object feeds all five counter rows in one pass; on error the
                // previous counts remain.
                super.onSuccess(userStats);
                updateGuardMe(userStats);
                updateFollow(userStats);
                updateFans(userStats);
                updateDynamic(userStats);
                updateVisitor(userStats);
            }

            @Override
            public void onErrorMessage(String msg) {
            }
        });
    }
    /**
     * 守护我的
     */
    private void updateGuardMe(UserStats userStats) {
        // Badge rule shared by all five update methods: badgeMode "0" shows the plain marker and
        // hides the number, any other mode does the reverse, and an empty increment then hides
        // both; for example mode "1" with increment "3" shows "3", while mode "0" with increment
        // "" shows neither.
        guard_me_num.setText(userStats.guardMe.number);

        guard_me_red_num.setVisibility(TextUtils.equals(userStats.guardMe.badgeMode, "0") ? View.GONE : View.VISIBLE);
        guard_me_red.setVisibility(!TextUtils.equals(userStats.guardMe.badgeMode, "0") ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(userStats.guardMe.increment)) {
            guard_me_red_num.setText(userStats.guardMe.increment);
        } else {
            guard_me_red_num.setVisibility(View.GONE);
            guard_me_red.setVisibility(View.GONE);
        }
    }

    /**
     * 关注
     */
    private void updateFollow(UserStats userStats) {
        // Same badge rule as updateGuardMe, applied to the following counters.
        follow_num.setText(userStats.following.number);

        follow_red_num.setVisibility(TextUtils.equals(userStats.following.badgeMode, "0") ? View.GONE : View.VISIBLE);
        follow_red.setVisibility(!TextUtils.equals(userStats.following.badgeMode, "0") ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(userStats.following.increment)) {
            follow_red_num.setText(userStats.following.increment);
        } else {
            follow_red_num.setVisibility(View.GONE);
            follow_red.setVisibility(View.GONE);
        }
    }

    /**
     * 粉丝
     */
    private void updateFans(UserStats userStats) {
        // Same badge rule, applied to the fans counters.
        fans_num.setText(userStats.fans.number);

        fans_red_num.setVisibility(TextUtils.equals(userStats.fans.badgeMode, "0") ? View.GONE : View.VISIBLE);
        fans_red.setVisibility(!TextUtils.equals(userStats.fans.badgeMode, "0") ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(userStats.fans.increment)) {
            fans_red_num.setText(userStats.fans.increment);
        } else {
            fans_red_num.setVisibility(View.GONE);
            fans_red.setVisibility(View.GONE);
        }
    }

    /**
     * 动态
     */
    private void updateDynamic(UserStats userStats) {
        // Same badge rule, applied to the blog counters behind the dynamic row.
        dynamic_num.setText(userStats.blog.number);

        dynamic_red_num.setVisibility(TextUtils.equals(userStats.blog.badgeMode, "0") ? View.GONE : View.VISIBLE);
        dynamic_red.setVisibility(!TextUtils.equals(userStats.blog.badgeMode, "0") ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(userStats.blog.increment)) {
            dynamic_red_num.setText(userStats.blog.increment);
        } else {
            dynamic_red_num.setVisibility(View.GONE);
            dynamic_red.setVisibility(View.GONE);
        }
    }

    /**
     * 访客
     */
    private void updateVisitor(UserStats userStats) {
        // Same badge rule, applied to the visitor counters.
        visitor_num.setText(userStats.visitor.number);

        visitor_red_num.setVisibility(TextUtils.equals(userStats.visitor.badgeMode, "0") ? View.GONE : View.VISIBLE);
        visitor_red.setVisibility(!TextUtils.equals(userStats.visitor.badgeMode, "0") ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(userStats.visitor.increment)) {
            visitor_red_num.setText(userStats.visitor.increment);
        } else {
            visitor_red_num.setVisibility(View.GONE);
            visitor_red.setVisibility(View.GONE);
        }
    }

    /**
     * Set in init from the config's limited flag; hides the price-setting and VIP purchase rows
     * when true.
     */
    private boolean isAnchor = false;

}
