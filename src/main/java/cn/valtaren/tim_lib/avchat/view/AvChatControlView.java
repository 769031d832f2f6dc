/*
 * Runs the on-screen controls of an audio or video call: speaker, mute, camera and end buttons, a
 * text chat list, a gift strip, an intimacy counter and a call timer. The hosting screen calls
 * onViewReady (through BaseFrameView), then setAvChatUICallback, setCallInfo and setSession.
 * Incoming IM messages and the sender's own sent messages go through handleCustomMsg. It filters
 * them by sender and by the current room, adds visible ones to the chat list and acts on control
 * commands such as ending the call or closing the camera. FloatWindowManager supplies the
 * per-second tick that drives the timer, the receiver's spend estimate and periodic video
 * snapshots. release() removes the listeners added in onViewReady and clears the call callback.
 */
package cn.valtaren.tim_lib.avchat.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valtaren.tim_lib.TimMessageUtil;
import cn.valtaren.tim_lib.avchat.AvCallUi;
import cn.valtaren.tim_lib.avchat.AvMsgAdapter;
import cn.valtaren.tim_lib.avchat.BaseAvCallActivity;
import cn.valtaren.tim_lib.avchat.floatwindow.FloatWindowManager;
import cn.valtaren.tim_lib.c.GiftAdapter;
import cn.valtaren.tim_lib.c.GiftSendDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrerex.apppublicmodule.AvCountDownDialog;
import com.dorrerex.apppublicmodule.FastChargeManager;
import com.dorrerex.apppublicmodule.anim.GlobalAnimView;
import com.dorrerex.apppublicmodule.dialog.gift.GiftDialogListener;
import com.dorrerex.apppublicmodule.dialog.gift.GiftShopDialog;
import com.dorrerex.apppublicmodule.msg.custommsg.AvCountDownMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.CloseCameraMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.CommonTextMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.EndcallMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.GiftChatMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.MaskVideoOpenMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.SetShotVideoMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.UpdateguardscoreMsg;
import com.dorrerex.apppublicmodule.navigation.AppNavigator;
import com.dorrerex.apppublicmodule.navigation.AppNavigatorHolder;
import com.dorrerex.apppublicmodule.widget.HintDialog;
import com.dorrerex.baselibs.base.BaseDialogFragment;
import com.dorrerex.baselibs.base.BaseFrameView;
import com.dorrerex.baselibs.base.ActivityStack;
import com.dorrerex.baselibs.utils.KeyboardWatcher;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.luck.picture.lib.tools.DoubleUtils;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.api.PaymentRepository;
import com.dalretec.modellib.data.action.UserCache;
import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.ErrorButtonInfo;
import com.dalretec.modellib.data.model.Guardian;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.gift.Gift;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.R2;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Overlay view bound by ButterKnife to R.layout.view_av_control. It listens to FloatWindowManager
 * for ticks and send results, and to KeyboardWatcher for soft-keyboard changes.
 */
public class AvChatControlView extends BaseFrameView implements FloatWindowManager.SendListener, FloatWindowManager.FloatTickListener, KeyboardWatcher.KeyBoardListener {

    @BindView(R2.id.v_glob_anim) GlobalAnimView v_glob_anim;
    @BindView(R2.id.rv_msg) RecyclerView rvMsg;
    @BindView(R2.id.btn_endcall) ImageButton btnEndcall;
    @BindView(R2.id.btn_switch_camera) ImageButton btnSwitchCamera;
    @BindView(R2.id.btn_close_camera) ImageButton btnCloseCamera;
    @BindView(R2.id.btn_mute) ImageButton btnMute;
    @BindView(R2.id.btn_hands_free) ImageButton btnHandsFree;
    @BindView(R2.id.chronometer) TextView chronometer;
    @BindView(R2.id.input_bar) LinearLayout inputBar;
    @BindView(R2.id.et_input) EditText etInput;
    @BindView(R2.id.function_bar) RelativeLayout functionBar;
    @BindView(R2.id.btn_send) Button btnSend;
    @BindView(R2.id.btn_gift) ImageButton btnGift;
    @BindView(R2.id.btn_msg) TextView btnMsg;
    @BindView(R2.id.av_intimacy) ScrollNumberView av_intimacy;
    @BindView(R2.id.top_gift) RecyclerView top_gift;
    @BindView(R2.id.tv_nickname) TextView tvNickname;
    @BindView(R2.id.tv_small) ImageView tvSmall;
    /**
     * Chat list adapter created in onViewReady; it is given both self and peer profiles so it can
     * tell the two sides apart.
     */
    private AvMsgAdapter chatAdapter;
    private AvCallUi avChatCallback;
    private boolean handsFree;
    private boolean muted;
    private boolean cameraClosed;
    private boolean switchedCamera;
    private UserProfile selfInfo;
    private KeyboardWatcher keyBoardWatcher;
    private UserProfile peerInfo;
    private boolean isCaller;
    /**
     * Running coin estimate for the receiving side, recomputed on every tick and reported to the
     * gift shop dialog through giftDialogListener.getSpend().
     */
    private int spend = 0;
    /**
     * Snapshot period in seconds. It starts at 30, is replaced by the server settings in
     * onViewReady, and can be changed during the call by a SETSHOTINTERVAL message.
     */
    private int shotInterval = 30;//截图间隔
    /**
     * Command values whose messages are added to the chat list; any other command is only acted on
     * or passed to the global animation view.
     */
    private List<String> visibleMsgTypes = Arrays.asList("TEXT", "live_notice", "gift");
    private GiftAdapter giftAdapter;
    private GiftChatMsg pendingGiftMsg;

    /**
     * Last known guard score. handleCustomMsg compares the new score with it to decide how many
     * single steps to animate on av_intimacy.
     */
    private int intimacy;
    private Guardian guardian;
    private GiftChatMsg lastGiftMsg;
    private int giftNum;
    /**
     * Current room id, written inside handleCustomMsg's room check; later channelId comparisons in
     * the same call use it.
     */
    private String roomId;
    private boolean enabled = true;
    /**
     * Listener for the gift shop dialog. It stores the gift message about to be sent and sends it
     * as a custom IM message through the call's chat manager.
     */
    private GiftDialogListener giftDialogListener = new GiftDialogListener() {
        @Override
        public int getSpend() {
            return spend;
        }

        @Override
        public void onSendGiftMsg(GiftChatMsg msg) {
            pendingGiftMsg = msg;
            MessageInfo info = MessageInfoUtil.buildCustomMessage(msg.toJson());
            avChatCallback.getChatManager().sendMessage(info, false, null);
        }

        @Override
        public void onGiftDismiss(GiftChatMsg msg) {
        }
    };

    public AvChatControlView(Context context) {
        super(context);
    }

    public AvChatControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvChatControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getViewId() {
        return R.layout.view_av_control;
    }

    /**
     * Reads the snapshot interval from cached settings and resets the button states. It builds
     * both adapters, then registers with FloatWindowManager and TUIKit; release() removes those
     * registrations.
     */
    @Override
    protected void onViewReady() {
        super.onViewReady();
        AppConfig settings = UserCache.getInstance().getSettings();
        if (settings != null) {
            if (settings.config != null && settings.config.pron != null) {
                shotInterval = settings.config.pron.shotInterval;
            }
        }
        FloatWindowManager.getInstance().addFloatListener(this);
        btnCloseCamera.setSelected(cameraClosed);
        btnMute.setSelected(muted);
        // Hands-free starts on, so the first tap on btn_hands_free turns the speaker off.
        handsFree = true;
        btnHandsFree.setSelected(true);
        // The context is cast to Activity here and to FragmentActivity when dialogs open, so this
        // view must sit in a FragmentActivity.
        keyBoardWatcher = new KeyboardWatcher((Activity) getContext());
        keyBoardWatcher.setListener(this);
        rvMsg.setLayoutManager(new LinearLayoutManager(getContext()));
        chatAdapter = new AvMsgAdapter();
        rvMsg.setAdapter(chatAdapter);
        selfInfo = ApiRepository.getProfile();
        chatAdapter.setSelfInfo(selfInfo);

        giftAdapter = new GiftAdapter();
        top_gift.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        top_gift.addItemDecoration(new SpaceItemDecoration(15));
        top_gift.setAdapter(giftAdapter);
        // These two views are found without ButterKnife, and hideKeyboard/showKeyboard use
        // dragableLauncher, so the keyboard methods depend on onViewReady having run.
        slideBackLeft = findViewById(R.id.slide_back_left);
        dragableLauncher = findViewById(R.id.dragable_launcher);
        setGiftClickListener();

        slideBackLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the left arrow snaps the launcher to screen index 1.
                dragableLauncher.snapToScreen(1);
            }
        });

        // The listener is kept in imEventListener so release() can pass the same instance to
        // TUIKit.removeIMEventListener.
        TUIKit.addIMEventListener(imEventListener = new IMEventListener(){
            @Override
            public void onNewCustomMessage(UserModel userModel, BaseCustomMsg msg) {
                super.onNewCustomMessage(userModel, msg);
                handleCustomMsg(userModel, msg);
            }

            @Override
            public void onRecNewNotifyMsg(UserModel userModel, BaseCustomMsg baseCustomMsg) {
                super.onRecNewNotifyMsg(userModel, baseCustomMsg);
                if(baseCustomMsg == null){
                    return;
                }
                handleCustomMsg(userModel,baseCustomMsg);
            }

            @Override
            public void onRecNewNorMalMsg(UserModel userModel, V2TIMMessage timMessage) {
                super.onRecNewNorMalMsg(userModel, timMessage);
                // Plain IM messages are wrapped as CommonTextMsg so they pass through the same
                // sender, room and visibility filters as custom messages.
                CommonTextMsg customMsg = new CommonTextMsg();
                MessageInfo messageInfo = MessageInfoUtil.createMessageInfo(timMessage);
                customMsg.message = messageInfo.getExtra().toString();
                customMsg.sender = messageInfo.getTimMessage().getSender();

                int elemType = timMessage.getElemType();
                // Only text and NONE element types reach the chat list; images, sounds and other
                // element types are dropped here.
                if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_NONE || elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    handleCustomMsg(userModel, customMsg);
                }
            }
        });
        // The send listener feeds our own sent messages back through onSendSuccess, which is how
        // local chat and gift messages reach the list.
        FloatWindowManager.getInstance().addSendListener(this);
    }

    /**
     * Tapping a gift in the top-gift strip checks the balance first, then opens a GiftSendDialog
     * for the peer that resumes from the last sent gift message.
     */
    private void setGiftClickListener() {
        giftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Gift pairedGift = (Gift) adapter.getItem(position);
                // checkGoldEnough returns true when the balance is too low and the recharge flow
                // has already started, so a true result stops the tap here.
                MyAccount config = PaymentRepository.getConfig();
                // 判断余额是否足够
                if (checkGoldEnough(config, pairedGift.price)) {
                    return;
                }
                // peerInfo must already be set by setCallInfo, because peerInfo.userId is read
                // below without a null check.
                MsgUserInfo msgUserInfo = MsgUserInfo.fromProfile(peerInfo);

                GiftSendDialog dialog = new GiftSendDialog();
                dialog.setGift(pairedGift);
                dialog.setMsgUserInfo(msgUserInfo);
                // The previous gift message and sequence are passed on, so the dialog can continue
                // from the last gift sent from this strip.
                dialog.setPendingMsg(lastGiftMsg);
                dialog.setSequence(giftNum);
                dialog.setChatId(peerInfo.userId);
                dialog.setListener(new GiftDialogListener() {
                    @Override
                    public void onSendGiftMsg(GiftChatMsg msg) {
                        // Storing the message before sending lets the next GiftSendDialog receive
                        // it through setPendingMsg.
                        lastGiftMsg = msg;
                        MessageInfo info = MessageInfoUtil.buildCustomMessage(lastGiftMsg.toJson());
                        avChatCallback.getChatManager().sendMessage(info, false, null);

                    }

                    @Override
                    public int getSpend() {
                        // This dialog always reports a spend of 0, unlike the shop dialog, which
                        // reports the running spend estimate.
                        return 0;
                    }

                    @Override
                    public void onGiftDismiss(GiftChatMsg msg) {

                    }
                });
                dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), null);
            }
        });
    }

    /**
     * 判断余额是否足够
     *
     * @param config
     * @param spend  消耗
     */
    private boolean checkGoldEnough(MyAccount config, int spend) {
        // 0. 检查余额是否足够
        if (config != null && config.gold < spend) {
            // A known balance below the price opens the fast-charge product list. A null account
            // config counts as enough, so the method returns false. Example: gold 50 and price 100
            // open the recharge flow and return true.
            FastChargeManager.getInstance().fetchProducts(getContext(), getContext().getString(R.string.gold_not_enough),
                    "sendgift", "user");
            return true;
        }
        return false;
    }

    // 封装自定义消息处理，
    private void handleCustomMsg(UserModel userModel, BaseCustomMsg customMsg) {
        // Messages are dropped until setCallInfo has supplied the peer.
        if(peerInfo == null){
            return;
        }
        // 聊天消息处理
        if (!TextUtils.equals(userModel.userId, selfInfo.userId) && !TextUtils.equals(userModel.userId, peerInfo.userId)&& !TextUtils.equals(userModel.userId, "1000")) {
            // Only messages from self, from the peer or from the user id "1000" are handled; all
            // others stop here.
            return;
        }

        // 判断消息是否当前通话房间的消息
        if (avChatCallback == null || avChatCallback.getRtcCall() == null
                || TextUtils.isEmpty(roomId = avChatCallback.getRtcCall().getCurRoomId())) {
            // Without a live RTC call and a non-empty room id no message is handled, and roomId is
            // refreshed on every call that gets past this check.
            return;
        }

        // List display and command handling are separate steps, so a message of a visible type
        // also reaches the command branches and the animation view.
        if (visibleMsgTypes != null && visibleMsgTypes.contains(customMsg.command)) {
            appendMsg(customMsg);
        }

        // Each command branch casts to its own message class, so the command string has to match
        // the concrete type of the parsed message.
        if ("COUNT_DOWN".equals(customMsg.command)) {
            AvCountDownMsg msg = (AvCountDownMsg) customMsg;
            // The countdown dialog opens only for the current room. A result code of 1 from the
            // dialog finishes the call.
            if (roomId.equals(msg.channelId)) {
                AvCountDownDialog.showCountDown((Activity) getContext(),
                        msg.content,
                        msg.countdownSeconds,
                        msg.buttonInfo, new BaseDialogFragment.OnDialogResultListener() {
                            @Override
                            public void onResult(int resultCode, Intent data) {
                                // Any result other than 1 leaves the call running.
                                if (resultCode == 1) {
                                    avChatCallback.finish();
                                }
                            }
                        });
            }
        } else if ("endcall".equals(customMsg.command)) {
            EndcallMsg msg = (EndcallMsg) customMsg;
            // Dialogs for endcall are shown on the previous activity in ActivityStack, not on this
            // view's context, since the call screen may be closing.
            Activity activity = ActivityStack.getInstance().getPreviousActivity();
            // Codes 501 and 202 pick special handling; any other code with a non-empty message
            // only shows a toast.
            if (msg.code == 501) {
                FastChargeManager.getInstance().fetchProducts(activity, activity.getString(R.string.gold_not_enough),
                        "sendgift", "user");
            } else if (msg.code == 202) {
                // 展示弹窗
                ErrorButtonInfo errorButtonInfo = new ErrorButtonInfo();
                errorButtonInfo.content = msg.message;
                errorButtonInfo.button = msg.buttonInfo;
                showErrorDialog(activity, errorButtonInfo);
            } else if (!TextUtils.isEmpty(msg.message)) {
                ToastUtil2.show(msg.message);
            }
            // The notice above is shown whatever the channel, but the call is finished only when
            // the message's channel matches this room.
            if (roomId.equals(msg.channelId)) {
                avChatCallback.finish();
            }
        } else if ("endcamera".equals(customMsg.command)) {
            // The server can force the local camera off for this room; the button state is updated
            // so that the next tap turns the camera back on.
            CloseCameraMsg msg = (CloseCameraMsg) customMsg;
            if (roomId.equals(msg.channelId)) {
                avChatCallback.getRtcCall().closeCamera();
                if (!TextUtils.isEmpty(msg.message)) {
                    ToastUtil2.show(msg.message);
                }
                cameraClosed = true;
                btnCloseCamera.setSelected(cameraClosed);
            }
        } else if ("updateguardscore".equals(customMsg.command)) {
            // Steps the rolling number one unit at a time so it animates. Example: intimacy 5 and
            // guardScore 8 give three increase() calls; 8 to 5 gives three decrease() calls. An
            // equal score makes no call.
            UpdateguardscoreMsg msg = (UpdateguardscoreMsg) customMsg;
            if (intimacy < msg.guardScore) {
                for (int i = 0; i < msg.guardScore - intimacy; i++) {
                    av_intimacy.increase();
                }
            } else {
                for (int i = 0; i < intimacy - msg.guardScore; i++) {
                    av_intimacy.decrease();
                }
            }
            intimacy = msg.guardScore;
        } else if ("SCREENMASKON".equals(customMsg.command)) {
            // Mask on and mask off differ only in the flag passed to setUserMaskShow. The message
            // is also added to the list when it carries text.
            MaskVideoOpenMsg msg = (MaskVideoOpenMsg) customMsg;
            if (roomId.equals(msg.channelId)) {
                avChatCallback.setUserMaskShow(true, msg.userId);
                if (!TextUtils.isEmpty(msg.message)) {
                    appendMsg(customMsg);
                }
            }
        } else if ("SCREENMASKOFF".equals(customMsg.command)) {
            MaskVideoOpenMsg msg = (MaskVideoOpenMsg) customMsg;
            if (roomId.equals(msg.channelId)) {
                avChatCallback.setUserMaskShow(false, msg.userId);
                if (!TextUtils.isEmpty(msg.message)) {
                    appendMsg(customMsg);
                }
            }
        } else if ("SETSHOTINTERVAL".equals(customMsg.command)) {
            // Example: "45" sets the interval to 45; "0" or "-5" keep the current value; a value
            // that fails to parse restores the interval from cached settings.
            SetShotVideoMsg msg = (SetShotVideoMsg) customMsg;
            if (roomId.equals(msg.channelId)) {
                try {
                    int interval = Integer.parseInt(msg.shotInterval);
                    if (interval > 0) {
                        shotInterval = interval;
                    }
                } catch (Exception e) {
                    AppConfig settings = UserCache.getInstance().getSettings();
                    if (settings != null) {
                        if (settings.config != null && settings.config.pron != null) {
                            shotInterval = settings.config.pron.shotInterval;
                        }
                    }
                }
            }
        }

        // 全局弹窗动画
        if (v_glob_anim != null) {
            // Every message that passed the sender and room checks is also handed to the global
            // animation view, whatever its command.
            v_glob_anim.dispatchMessage(customMsg);
        }
    }

    /**
     * 显示错误弹窗
     *
     * @param activity  上下文
     * @param errorInfo 弹窗信息
     */
    private void showErrorDialog(Activity activity, ErrorButtonInfo errorInfo) {
        // Exceptions thrown while building or showing the dialog are caught and logged.
        try {
            // On a call screen the dialog cannot be cancelled, and both buttons finish the
            // activity.
            boolean isAvCall = activity instanceof BaseAvCallActivity;

            if (errorInfo == null) {
                return;
            }

            // Relies on ErrorButtonInfo.equals to skip an info object that matches a freshly
            // constructed one.
            if (errorInfo.equals(new ErrorButtonInfo())) {
                return;
            }

            if (errorInfo.button == null) {
                return;
            }

            // The option button opens errorInfo.button.tag as a web page through the app navigator
            // when one is registered, then dismisses the dialog.
            HintDialog hintDialog = new HintDialog(activity);
            hintDialog
                    .setCancelable(!isAvCall)
                    .setContent(errorInfo.content)
                    .setOption(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppNavigator appNavigator = AppNavigatorHolder.getNavigator();

                            if (appNavigator != null) {
                                appNavigator.openWebPage(activity, errorInfo.button.tag);
                            }

                            if (isAvCall) {
                                activity.finish();
                            }

                            hintDialog.dismiss();
                        }
                    }, errorInfo.button.text)
                    .setDismissOption(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isAvCall) {
                                activity.finish();
                            }

                            hintDialog.dismiss();
                        }
                    }, "知道了")
                    .show();
        } catch (Exception e) {
            Log.e("showErrorDialog", "RabbitApplication showErrorDialog fail");
        }
    }

    /**
     * Sets the starting intimacy value and the top-gift strip from the guardian session; it needs
     * giftAdapter and av_intimacy, so it must run after onViewReady.
     */
    public void setSession(Guardian guardian) {
        this.guardian = guardian;

        intimacy = guardian.guardScore;
        // setNumber sets the starting value; later score changes step from here in
        // handleCustomMsg.
        av_intimacy.setNumber(intimacy);

        giftAdapter.setNewData(guardian.topGifts);
    }

    /**
     * Stores the peer and role; isCaller controls whether onTick computes spend. avChatCallback
     * must already be set, because getCallType() is read without a null check.
     */
    public void setCallInfo(UserProfile peerInfo, boolean isCaller) {
        this.peerInfo = peerInfo;
        this.isCaller = isCaller;
        chatAdapter.setPeerInfo(peerInfo);

        // 设置昵称
        if (tvNickname != null) {
            tvNickname.setTextColor(Color.WHITE);
            tvNickname.setText(peerInfo.nickname);
        }

        // 类型 1 为语音通话
        boolean isAudioCallType = avChatCallback
                .getCallType() == 1;

        // Audio calls (type 1) hide both camera buttons.
        btnCloseCamera.setVisibility(isAudioCallType ? View.GONE : View.VISIBLE);
        btnSwitchCamera.setVisibility(isAudioCallType ? View.GONE : View.VISIBLE);
    }

    public void setAvChatUICallback(AvCallUi avChatUICallback) {
        this.avChatCallback = avChatUICallback;
    }

    private IMEventListener imEventListener;

    /**
     * One handler serves every control; the call callback must be set and fast double taps are
     * ignored before any branch runs.
     */
    @OnClick({
            R2.id.btn_msg, R2.id.btn_hands_free, R2.id.btn_mute, R2.id.btn_close_camera,
            R2.id.btn_switch_camera, R2.id.btn_gift, R2.id.et_input, R2.id.btn_send,
            R2.id.btn_endcall, R2.id.tv_small, R2.id.empty_view
    })
    public void onClick(View view) {
        int viewId = view.getId();
        if (avChatCallback == null) {
            return;
        }

        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }

        if (viewId == R.id.btn_msg) {
            showKeyboard();
        } else if (viewId == R.id.btn_gift) {
            // The gift shop opens only when a peer profile exists and converts to a MsgUserInfo.
            if (peerInfo == null) {
                return;
            }

            MsgUserInfo msgUserInfo = MsgUserInfo.fromProfile(peerInfo);
            if (msgUserInfo == null) {
                return;
            }
            GiftShopDialog dialog = new GiftShopDialog();
            dialog.setClubId(peerInfo.userId);
            dialog.setSourceType("call");
            dialog.setReceiver(msgUserInfo);
            dialog.setListener(giftDialogListener);
            dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), null);
        } else if (viewId == R.id.et_input) {

        } else if (viewId == R.id.btn_endcall) {
            hideKeyboard();
            avChatCallback.exitCall();
        } else if (viewId == R.id.tv_small) {
            hideKeyboard();
            avChatCallback.moveToFloatWindow();
        } else {
            // Speaker, mute, camera and send all need the RTC call object, so a null call makes
            // them no-ops.
            ITRTCAVCall avCall = avChatCallback.getRtcCall();
            if (avCall == null) {
                return;
            }

            // Each toggle flips the local flag, shows it through the button's selected state and
            // pushes it to the call.
            if (viewId == R.id.btn_hands_free) {
                handsFree = !handsFree;
                view.setSelected(handsFree);
                avCall.setHandsFree(handsFree);
            } else if (viewId == R.id.btn_mute) {
                muted = !muted;
                view.setSelected(muted);
                avCall.setMicMute(muted);
            } else if (viewId == R.id.btn_close_camera) {
                cameraClosed = !cameraClosed;
                view.setSelected(cameraClosed);
                // Camera open and close go through the UI callback rather than avCall, but still
                // require a live call.
                if (cameraClosed) {
                    avChatCallback.closeLocalCamera();
                } else {
                    avChatCallback.openLocalCamera();
                }
            } else if (viewId == R.id.btn_switch_camera) {
                // switchCamera receives the toggled flag; the first tap passes true.
                switchedCamera = !switchedCamera;
                avCall.switchCamera(switchedCamera);
            } else if (viewId == R.id.btn_send) {
                // Empty input sends nothing and keeps the field as it is.
                String message = etInput.getText().toString();
                if (TextUtils.isEmpty(message)) {
                    return;
                }
                CommonTextMsg customMsg = new CommonTextMsg();
                customMsg.message = message;
                // The text is sent as a custom JSON message with our own user id as sender. It is
                // not added to the list here; it appears when onSendSuccess echoes it back.
                customMsg.sender = selfInfo.userId;
                MessageInfo msgInfo = MessageInfoUtil.buildCustomMessage(customMsg.toJson());
                avChatCallback.getChatManager().sendMessage(msgInfo, false, null);
                etInput.setText("");
            } else if (viewId == R.id.empty_view) {
                hideKeyboard();
            }
        }
    }

    /**
     * Appends to the chat list and scrolls to the newest item; an empty list scrolls to 0.
     */
    private void appendMsg(BaseCustomMsg customMsg) {
        chatAdapter.addData(customMsg);
        rvMsg.scrollToPosition(chatAdapter.getItemCount() > 0 ? chatAdapter.getItemCount() - 1 : 0);
    }

    public void hideKeyboard() {
        // Re-enables launcher sliding that showKeyboard disabled.
        dragableLauncher.setSlide(true);
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
    }

    private void showKeyboard() {
        // Sliding is turned off while typing. The function bar is hidden here, and keyBoardHide
        // restores it.
        dragableLauncher.setSlide(false);
        etInput.requestFocus();
        functionBar.setVisibility(GONE);
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etInput, 0);
    }

    private ImageView slideBackLeft;
    private DragableLuncher dragableLauncher;

    /**
     * KeyboardWatcher reports the keyboard height; the input bar is raised by that height, and the
     * gift strip sits 60dp above it.
     */
    @Override
    public void keyBoardShow(int height) {
        inputBar.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams params = (MarginLayoutParams) inputBar.getLayoutParams();
        // The margin is changed on the existing layout params object.
        params.bottomMargin = height;

        ViewGroup.MarginLayoutParams topGiftParams = (MarginLayoutParams) top_gift.getLayoutParams();
        // Example: a 600px keyboard on a 3x-density screen gives the gift strip a bottom margin of
        // 600 + 180 = 780px.
        topGiftParams.bottomMargin = height + ScreenUtil.dp2px(getContext(), 60.0F);
    }

    @Override
    public void keyBoardHide(int height) {
        inputBar.setVisibility(View.GONE);
        functionBar.setVisibility(View.VISIBLE);

        ViewGroup.MarginLayoutParams topGiftParams = (MarginLayoutParams) top_gift.getLayoutParams();
        // With the keyboard gone the gift strip returns to its base 60dp margin, and the input bar
        // is hidden again.
        topGiftParams.bottomMargin = ScreenUtil.dp2px(getContext(), 60.0F);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Undoes the registrations made in onViewReady and clears the callback, which turns onClick
     * and onTick's snapshot step into no-ops; the hosting screen has to call this when the call
     * ends.
     */
    public void release() {
        if (v_glob_anim != null) {
            v_glob_anim.clearAnimations();
        }
        avChatCallback = null;
        FloatWindowManager.getInstance().removeFloatListener(this);
        FloatWindowManager.getInstance().removeSendListener(this);
        // The same listener instance stored in onViewReady is removed.
        TUIKit.removeIMEventListener(imEventListener);
    }

    @Override
    public void onTick(int totalSeconds) {
        // Only the receiving side (not the caller) estimates spend. Each started minute counts
        // fully: with videoRate 20, 61 seconds gives ceil(61/60.0) = 2, so spend = 40; 0 seconds
        // gives 0.
        if (!isCaller && peerInfo != null) {
            // 被叫方消费金币实时统计
            spend = peerInfo.videoRate * ((int) Math.ceil(totalSeconds / 60.0));
        }
        chronometer.setText(DateTimeUtil.formatSecondsTo00(totalSeconds));

        // 类型 2 为视频通话，定时截图
        if ((shotInterval > 0 && totalSeconds % shotInterval == 0 && !cameraClosed) || totalSeconds == 10) {
            // The snapshot needs the UI callback and the RTC call, so after release() nothing is
            // captured.
            if (avChatCallback != null
                    && avChatCallback.getCallType() == 2
                    && avChatCallback.getRtcCall() != null) {
                avChatCallback.getRtcCall().snapshotVideo();
            }
        }
    }

    @Override
    public void onSendError(int code, String msg, MessageInfo messageInfo) {

    }

    @Override
    public void onSendSuccess(UserModel userModel, MessageInfo messageInfo) {
        // Sent messages that parse as custom messages go straight to handleCustomMsg; otherwise
        // only plain text messages are wrapped, as in onRecNewNorMalMsg.
        BaseCustomMsg customMsg = TimMessageUtil.parseCustomMsg(messageInfo);
        if (customMsg != null) {
            handleCustomMsg(userModel, customMsg);
            return;
        }

        if (messageInfo.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
            CommonTextMsg textMsg = new CommonTextMsg();
            textMsg.message = messageInfo.getExtra().toString();
            textMsg.sender = messageInfo.getTimMessage().getSender();
            handleCustomMsg(userModel, textMsg);
        }
    }

    @Override
    public void onSendMsgShow(MessageInfo messageInfo, boolean b, String s) {

    }

    public void onCustomMsg(BaseCustomMsg msg) {

    }

    @Override
    public void onMaskChanged(boolean maskOn) {

    }

    /**
     * Gives each gift item a fixed left offset in pixels; onViewReady creates it with 15.
     */
    class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the left side is set, so the first item is also indented and the last item has
            // no right gap.
            outRect.left = space;
        }
    }
}
