/*
 * Receives IM SDK callbacks and turns them into effects the user sees. An ordinary incoming
 * message gets a floating banner and a throttled ring. When the app is in the background and no
 * banner is allowed, it gets a system notification instead. Custom gift messages are cached for
 * later animation. Notify messages are dispatched by type to screens, analytics events, updates of
 * the cached profile and account, or the shared message handler. The banner window and the time of
 * the last ring are the only state kept across calls.
 */
package com.dorrerex.yl.notify;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.valtaren.tim_lib.ChatNotifier;
import cn.valtaren.tim_lib.NotifyConfig;
import cn.valtaren.tim_lib.TimMessageUtil;
import cn.valtaren.tim_lib.avchat.AVChatSoundPlayer;
import cn.valtaren.tim_lib.avchat.BaseAvCallActivity;
import cn.valtaren.tim_lib.avchat.CallManager;

import com.dorrerex.apppublicmodule.anim.gift.GiftChatMsgCache;
import com.dorrerex.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.FastVideoInviteMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.GiftChatMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.GlobalTipsMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.GuardMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.PaymentMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.PaymentVIPMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.RegisterSuccess;
import com.dorrerex.apppublicmodule.msg.custommsg.TipsTextMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.ToolTipsMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.VideoVerifyMsg;
import com.dorrerex.baselibs.AppContext;
import com.dorrerex.baselibs.base.ActivityStack;
import com.dorrerex.baselibs.base.BaseApplication;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.module.blogs.BlogMessageManager;
import com.dorrerex.yl.module.fastav.FastVideoActivity;
import com.dorrerex.yl.module.fastav.FastVideoManager;
import com.dorrerex.yl.module.mine.guard.GuardNavigator;
import com.dorrerex.yl.web.BrowserActivity;
import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.api.PaymentRepository;
import com.dalretec.modellib.data.model.ErrorButtonInfo;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.gift.GiftInMsg;
import com.dalretec.modellib.net.response.MessageHandlerHolder;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSignalingInfo;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.ui.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.utils.SpUtil;

public class ImEventHandler extends IMEventListener {
    /**
     * Time of the last ring in milliseconds; it is updated only when a ring actually plays, and it
     * keeps rings more than 800 ms apart.
     */
    private long lastRingTime = 0;
    /**
     * Created on the first banner and then reused, so a later message refreshes the same window
     * and restarts its countdown.
     */
    private FloatMsgWindow floatWindow;

    @Override
    public void onForceOffline() {
        super.onForceOffline();
    }

    @Override
    public void onNewMessage(V2TIMMessage message) {
        super.onNewMessage(message);
        if (message == null) return;

        try {
            final UserModel model = TimMessageUtil.toUserModel(message);
            // A message counts as received only when its sender differs from the logged-in user,
            // so messages the current user sends never notify.
            boolean isReceived = !message.getSender().equals(V2TIMManager.getInstance().getLoginUser());
            boolean isOnline = false;
            // A custom payload that fails to parse leaves isOnline false, so the message can still
            // notify.
            try {
                if (message.getCustomElem() != null)
                    isOnline = MessageInfoUtil.isOnlineIgnoredDialing(message.getCustomElem().getData());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Teen mode returns before any banner, notification or ring.
            if (PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.TEEN_MODE,false)){
                return;
            }
            BaseCustomMsg customMsg = TimMessageUtil.parseCustomMsg(message);
            boolean isTip = customMsg != null && customMsg instanceof TipsTextMsg;
            // Tip messages and custom payloads flagged by isOnlineIgnoredDialing never notify.
            boolean needNotify = isReceived && !isTip && !isOnline;

            if (needNotify) {
                // 判断当前是否允许弹出悬浮窗口
                if (NotifyConfig.getInstance().shouldShowFloatWindow(message.getSender())) {
                    V2TIMSignalingInfo info = V2TIMManager.getSignalingManager().getSignalingInfo(message);
                    // Signaling messages with an action type from 1 to 5 return here, which skips
                    // both the banner and the ring below.
                    if (info != null && info.getActionType() > 0 && info.getActionType() <= 5) return;
                    if (floatWindow == null) {
                        floatWindow = new FloatMsgWindow(AppContext.getContext());
                    }
                    floatWindow.show(model, TimMessageUtil.getSummary(message));
                } else {
                    // 不弹出消息时，后台弹出通知
                    if (!BaseApplication.getInstance().isForeground() && !NotifyConfig.getInstance().canShowFloatWindow()) {
                        ChatNotifier chatNotifier = new ChatNotifier(AppContext.getContext());
                        chatNotifier.notifyNewMessage(message.getSender(), message, true);
                    }
                }
            }

            if (needNotify) {
                // Example: messages at 0, 500 and 900 ms ring at 0, stay silent at 500 (only 500
                // ms passed), and ring again at 900 (900 ms passed).
                if (System.currentTimeMillis() - lastRingTime > 800 && !NotifyConfig.getInstance().isAvTeam()) {
                    Activity topActivity = ActivityStack.getInstance().getTopActivity();
                    // With no activity on the stack the method returns and no ring plays.
                    if (topActivity == null) return;
                    // No ring plays while a chat, call or fast-video screen is on top.
                    if (!(topActivity instanceof ChatActivity) && !(topActivity instanceof BaseAvCallActivity) && !(topActivity instanceof FastVideoActivity)
                            ) {
                        AVChatSoundPlayer.getInstance().play(AVChatSoundPlayer.RingerTypeEnum.NEW_MSG);
                        lastRingTime = System.currentTimeMillis();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from parsing or the UI work is only printed, so one bad message does
            // not stop the listener.
            e.printStackTrace();
        }
    }

    @Override
    public void onNewCustomMessage(UserModel model, BaseCustomMsg customMsg) {
        super.onNewCustomMessage(model, customMsg);
        // The top activity is read once; gift messages that arrive with no activity on the stack
        // are ignored.
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        // 礼物动画处理
        if (customMsg instanceof GiftChatMsg && topActivity != null) {
            GiftChatMsg msg = (GiftChatMsg) customMsg;
            if (msg.gift == null) return;
            // A gift is cached under the sender's user id only when it has a frameZip or a
            // specialZip, and only when that sender's chat is not already the top screen.
            GiftInMsg gift = msg.gift;
            // 动画不存在则忽略
            if (TextUtils.isEmpty(gift.frameZip) && TextUtils.isEmpty(gift.specialZip)) {
                return;
            }
            // 正在与该用户聊天时不处理
            if (!(topActivity instanceof ChatActivity)
                    || !NotifyConfig.getInstance().isCurrentSession(model.userId)) {
                // 缓存消息
                GiftChatMsgCache.getInstance().cacheMsg(model.userId, msg);
            }
        }
    }

    @Override
    public void onRecNewNotifyMsg(UserModel model, BaseCustomMsg customMsg) {
        super.onRecNewNotifyMsg(model, customMsg);
        // Branches are tried in order and the first match wins. The guard, register and
        // SYSTEM_PROMPT branches select by command string, and the rest select by type. Because
        // customMsg is dereferenced here, it must not be null.
        if ("guard".equals(customMsg.command)) {
            // The cast relies on every "guard" command arriving as a GuardMsg.
            GuardMsg guardMsg = (GuardMsg) customMsg;
            GuardNavigator.startSuccessActivity(guardMsg);
        } else if (customMsg instanceof PaymentMsg) {
            PaymentMsg paymentMsg = (PaymentMsg) customMsg;
            Activity topActivity = ActivityStack.getInstance().getTopActivity();
            // Only a non-zero price reports a purchase; the event records a quantity of 1 gold,
            // with the price as revenue in rmb.
            if (null != paymentMsg && 0.0 != paymentMsg.price){
                // 华为分析：上报购买完成事件
                HiAnalyticsInstance instance = null;
                // The analytics instance comes from the application when one exists, and otherwise
                // from the top activity.
                if (BaseApplication.getInstance() != null) {
                    instance = HiAnalytics.getInstance(BaseApplication.getInstance());
                } else {
                    instance = HiAnalytics.getInstance(topActivity);
                }
                Bundle bundle = new Bundle();
                bundle.putString("$ProductId", "gold");
                bundle.putString("$ProductName", "gold");
                bundle.putLong("$Quantity", 1);
                bundle.putString("$CurrName", "rmb");
                bundle.putDouble("$Revenue", paymentMsg.price);
                instance.onEvent("$CompletePurchase", bundle);
                Log.d("wwwdd", "onRecNewNotifyMsg: COMPLETEPURCHASE");
            }
            // When payment finishes inside the in-app browser, the success screen opens and the
            // browser closes; otherwise the amount is saved under suc_tip as the pending success
            // tip.
            if (null != topActivity && topActivity instanceof BrowserActivity){
                ActivityNavigator.openCoinChargeSuccess(topActivity, String.valueOf(paymentMsg.rechargeAmount));
                topActivity.finish();
            } else {
                // 保存充值成功提示
                SpUtil.saveString("suc_tip", String.valueOf(paymentMsg.rechargeAmount));
            }

            // The cached account config is passed goldCoins through b and saved back; nothing
            // changes when no config is cached.
            MyAccount myAccount = PaymentRepository.getConfig();
            if (null != myAccount) {
                myAccount.b(paymentMsg.goldCoins);
                PaymentRepository.saveConfig(myAccount);
            }
        } else if (null != customMsg &&customMsg.command.equals("register")){

            RegisterSuccess registerSuccess = null;
            // The analytics event is sent only when the command is "register" and the message is
            // also a RegisterSuccess.
            if (customMsg instanceof RegisterSuccess){
                registerSuccess = (RegisterSuccess) customMsg;
            }
            if (null != registerSuccess) {
                BaseApplication baseApplicationInstance = BaseApplication.getInstance();
                Activity topActivity = ActivityStack.getInstance().getTopActivity();
                HiAnalyticsInstance instance = null;
                if (baseApplicationInstance != null) {
                    instance = HiAnalytics.getInstance(BaseApplication.getInstance());
                } else {
                    instance = HiAnalytics.getInstance(topActivity);
                }
                Bundle bundle = new Bundle();
                // comeFrom fills both the method field and the account-type field of the
                // registration event.
                bundle.putString("$RegistMethod", registerSuccess.comeFrom);
                bundle.putString("$AcountType", registerSuccess.comeFrom);
                instance.onEvent("$RegisterAccount", bundle);
                Log.d("wwwdd", "onRecNewNotifyMsg: REGISTERACCOUNT");
            }
        } else if (customMsg instanceof PaymentVIPMsg) {
            PaymentVIPMsg paymentVIPMsg = (PaymentVIPMsg) customMsg;
            // Stores the new VIP level in the cached profile; this is skipped when no profile is
            // cached.
            UserProfile myProfile = ApiRepository.getProfile();
            if (null != myProfile) {
                myProfile.setVip(paymentVIPMsg.vipLevel);
                ApiRepository.setProfile(myProfile);
            }
        } else if (customMsg instanceof VideoVerifyMsg) {
            VideoVerifyMsg videoVerifyMsg = (VideoVerifyMsg) customMsg;
            UserProfile myProfile = ApiRepository.getProfile();
            if (null != myProfile) {
                // Status 1 marks the profile as verified; any other status, such as 2, stores 0.
                myProfile.setVideoVerified(videoVerifyMsg.status == 1 ? 1 : 0);
                ApiRepository.setProfile(myProfile);
            }
        } else if ("SYSTEM_PROMPT".equals(customMsg.command)) {
            // The cast relies on SYSTEM_PROMPT payloads being GlobalTipsMsg.
            final GlobalTipsMsg globalTipsMsg = (GlobalTipsMsg) customMsg;
            Message message = new Message();
            // The code becomes message.what so that the receiving handler can switch on it.
            message.what = globalTipsMsg.code;
            // The payload depends on the code. 202 carries content plus a button, 207 carries
            // dataErr, 200 and 201 carry content, and other codes send an empty obj.
            if (globalTipsMsg.code == 202) {
                ErrorButtonInfo buttonInfo = new ErrorButtonInfo();
                buttonInfo.content = globalTipsMsg.content;
                buttonInfo.button = globalTipsMsg.button;
                message.obj = buttonInfo;
            } else if (globalTipsMsg.code == 207) {
                message.obj = globalTipsMsg.dataErr;
            } else if (globalTipsMsg.code == 200 || globalTipsMsg.code == 201) {
                message.obj = globalTipsMsg.content;
            }
            // Without a registered handler, the prompt is dropped.
            if (MessageHandlerHolder.getHandler() != null) {
                MessageHandlerHolder.sendMessage(message);
            }
        } else if (customMsg instanceof FastVideoInviteMsg) {
            // Invites that arrive during a call are dropped, not queued.
            if (!CallManager.getInstance().isInCall()) {
                FastVideoManager.getInstance().showInvite((FastVideoInviteMsg) customMsg);
            }
        } else if (customMsg instanceof ToolTipsMsg) {
            // Tool tips are passed straight to BlogMessageManager.
            BlogMessageManager.getInstance().onMessage((ToolTipsMsg) customMsg);
        }
    }
}
