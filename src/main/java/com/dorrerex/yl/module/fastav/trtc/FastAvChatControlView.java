/*
 * Drives the in-call control overlay for an audio or video call: local toggles for mute,
 * hands-free, camera and camera switching, a text chat list, gift dialogs, an intimacy counter, a
 * call timer and keyboard-driven layout changes. onViewReady builds the lists and registers this
 * view with the float-window manager, the keyboard watcher and the TUIKit IM event bus. Incoming
 * and echoed-outgoing messages all funnel into handleCustomMsg, which filters by sender and
 * channel before updating the UI or ending the call. The owner must call setAvChatUICallback
 * before bindCallInfo. It must call release when the call ends so the registered listeners are
 * dropped.
 */
package com.dorrerex.yl.module.fastav.trtc;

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
import cn.valtaren.tim_lib.avchat.AvMsgAdapter;
import cn.valtaren.tim_lib.avchat.BaseAvCallActivity;
import cn.valtaren.tim_lib.avchat.floatwindow.FloatWindowManager;
import cn.valtaren.tim_lib.avchat.view.ScrollNumberView;
import cn.valtaren.tim_lib.c.GiftAdapter;
import cn.valtaren.tim_lib.c.GiftSendDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvishew.xlog.XLog;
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
import com.dorrerex.apppublicmodule.msg.custommsg.UpdateguardscoreMsg;
import com.dorrerex.apppublicmodule.navigation.AppNavigator;
import com.dorrerex.apppublicmodule.navigation.AppNavigatorHolder;
import com.dorrerex.apppublicmodule.widget.HintDialog;
import com.dorrerex.baselibs.base.ActivityStack;
import com.dorrerex.baselibs.base.BaseDialogFragment;
import com.dorrerex.baselibs.base.BaseFrameView;
import com.dorrerex.baselibs.utils.KeyboardWatcher;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.R;
import com.dorrerex.yl.R2;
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
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Acts as the float-window send and tick listener and the keyboard listener. Every callback that
 * touches call state goes through avChatCallback, which is null before setAvChatUICallback and
 * after release.
 */
public class FastAvChatControlView extends BaseFrameView implements FloatWindowManager.SendListener, FloatWindowManager.FloatTickListener, KeyboardWatcher.KeyBoardListener {

    @BindView(R2.id.btn_mute)
    ImageButton btnMute;
    @BindView(R2.id.btn_hands_free)
    ImageButton btnHandsFree;
    @BindView(R2.id.btn_msg)
    TextView btnMsg;
    @BindView(R2.id.btn_gift)
    ImageButton btnGift;
    @BindView(R2.id.btn_close_camera)
    ImageButton btnCloseCamera;
    @BindView(R2.id.btn_switch_camera)
    ImageButton btnSwitchCamera;
    @BindView(R2.id.btn_endcall)
    ImageButton btnEndcall;
    @BindView(R2.id.et_input)
    EditText etInput;
    @BindView(R2.id.btn_send)
    Button btnSend;
    @BindView(R2.id.rv_msg)
    RecyclerView rvMsg;
    @BindView(R2.id.chronometer)
    TextView chronometer;
    @BindView(R2.id.input_bar)
    LinearLayout inputBar;
    @BindView(R2.id.av_intimacy)
    ScrollNumberView av_intimacy;
    @BindView(R2.id.function_bar)
    RelativeLayout functionBar;
    @BindView(R2.id.v_glob_anim)
    GlobalAnimView v_glob_anim;
    @BindView(R2.id.tv_nickname)
    TextView tvNickname;
    @BindView(R2.id.top_gift)
    RecyclerView top_gift;
    @BindView(R2.id.tv_small)
    ImageView tvSmall;


    /**
     * Local UI state for the four toggle buttons, flipped in onClick and mirrored into each
     * button's selected state. isCameraClosed is also set by an incoming endcamera message and
     * gates the periodic reset in onTick.
     */
    private boolean isMuted, isHandsFree, isCameraClosed, isBackCamera;
    private AvChatView avChatCallback;
    /**
     * Running call cost computed in onTick and read by the gift shop dialog through
     * giftDialogCallback.getSpend. It stays 0 for free calls.
     */
    private int totalSpend = 0;

    /**
     * peerInfo is null until bindCallInfo runs, and handleCustomMsg, the gift buttons and onTick
     * all skip work while it is null. selfInfo is loaded in onViewReady.
     */
    private UserProfile peerInfo, selfInfo;
    private boolean isFreeCall;
    private AvMsgAdapter msgAdapter;
    private GiftAdapter giftAdapter;
    /**
     * Overwritten from the call controller each time a message is handled. It is then compared
     * against the channelId carried by countdown, endcall and endcamera messages.
     */
    private String roomId;
    /**
     * Last guard score applied to av_intimacy through an updateguardscore message. It starts at 0
     * and is used to compute how many single steps the counter must animate.
     */
    private int intimacyScore;
    private Guardian guardian;

    /**
     * Commands listed here are appended to the chat list. Any other command is only acted on or
     * animated, not shown as a chat row.
     */
    private List<String> allowedMsgTypes = Arrays.asList("TEXT", "live_notice", "gift");
    /**
     * Gift message from the most recent send through a top-gift click. It is handed to the next
     * GiftSendDialog as its pending message.
     */
    private GiftChatMsg lastShopGiftMsg;
    private GiftChatMsg pendingGiftMsg;
    private IMEventListener imEventListener;
    private KeyboardWatcher keyboardHelper;
    /**
     * Period in seconds for the state reset in onTick. It defaults to 30 and is replaced by the
     * configured shot interval when the app settings provide one.
     */
    private int intervalSeconds = 30;

    /**
     * Listener for the gift shop dialog opened from the gift button. It reports the current
     * totalSpend and sends each gift the user confirms as a custom IM message through the call's
     * chat manager.
     */
    private GiftDialogListener giftDialogCallback = new GiftDialogListener() {

        @Override
        public int getSpend() {
            return totalSpend;
        }

        @Override
        public void onGiftDismiss(GiftChatMsg msg) {


        }

        @Override
        public void onSendGiftMsg(GiftChatMsg msg) {
            // The gift is recorded before sending. The message that will show it in the list
            // arrives later through onSendSuccess, which routes it to handleCustomMsg.
            pendingGiftMsg = msg;
            MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(msg.toJson());
            avChatCallback.getChatManager().sendMessage(messageInfo, false, null);

        }
    };

    public FastAvChatControlView(Context context) {
        super(context);
    }

    public FastAvChatControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastAvChatControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs once the layout is inflated and bound. It casts the context to Activity here and to
     * FragmentActivity later, so the view must be hosted directly in a FragmentActivity.
     */
    @Override
    protected void onViewReady() {
        super.onViewReady();
        AppConfig appConfig = UserCache.getInstance().getSettings();
        if (appConfig != null && appConfig.config != null && appConfig.config.pron != null) {
            intervalSeconds = appConfig.config.pron.shotInterval;
        }
        FloatWindowManager.getInstance().addFloatListener(this);
        btnCloseCamera.setSelected(isCameraClosed);
        btnMute.setSelected(isMuted);
        // Hands-free starts switched on, and the button shows selected from the first frame.
        btnHandsFree.setSelected(isHandsFree = true);
        keyboardHelper = new KeyboardWatcher((Activity) getContext());
        keyboardHelper.setListener(this);
        rvMsg.setLayoutManager(new LinearLayoutManager(getContext()));
        msgAdapter = new AvMsgAdapter();
        rvMsg.setAdapter(msgAdapter);
        selfInfo = ApiRepository.getProfile();
        msgAdapter.setSelfInfo(selfInfo);
        giftAdapter = new GiftAdapter();
        top_gift.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        top_gift.addItemDecoration(new SpaceItemDecoration(15));
        top_gift.setAdapter(giftAdapter);
        setupGiftList();
        // The listener is kept in a field so release can unregister the same instance from TUIKit.
        TUIKit.addIMEventListener(imEventListener = new IMEventListener() {

            @Override
            public void onNewCustomMessage(UserModel UserModel, BaseCustomMsg message) {
                super.onNewCustomMessage(UserModel, message);
                handleCustomMsg(UserModel, message);
            }

            @Override
            public void onRecNewNotifyMsg(UserModel UserModel, BaseCustomMsg customMsg) {
                super.onRecNewNotifyMsg(UserModel, customMsg);
                // Notify messages with no parsed payload are dropped. handleCustomMsg dereferences
                // the message's command.
                if (customMsg == null) {
                    return;
                }
                handleCustomMsg(UserModel, customMsg);


            }

            @Override
            public void onRecNewNorMalMsg(UserModel userModel, V2TIMMessage timMessage) {
                super.onRecNewNorMalMsg(userModel, timMessage);
                // A plain IM message is wrapped in a CommonTextMsg so it flows through the same
                // filter as custom messages. The command the wrapper carries decides whether it is
                // shown.
                CommonTextMsg msg = new CommonTextMsg();
                MessageInfo messageInfo = MessageInfoUtil.createMessageInfo(timMessage);
                msg.message = messageInfo.getExtra().toString();
                msg.sender = messageInfo.getTimMessage().getSender();
                timMessage.getElemType();
                // Only element types 0 and 1 are forwarded. Messages of any other element type are
                // ignored here.
                if (timMessage.getElemType() == 0 || timMessage.getElemType() == 1) {
                    handleCustomMsg(userModel, msg);
                }
            }
        });
        // Registering as the send listener is what makes onSendSuccess fire for this user's own
        // messages, which is how sent text and gifts appear in the list.
        FloatWindowManager.getInstance().addSendListener(this);
    }

    /**
     * Clicking a top-gift item opens a send dialog for that single gift addressed to the peer. It
     * dereferences peerInfo, so bindCallInfo must have run first.
     */
    private void setupGiftList() {
        giftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Gift gift = (Gift) adapter.getItem(position);
                PaymentRepository.getConfig();
                MsgUserInfo msgUserInfo = MsgUserInfo.fromProfile(peerInfo);
                new GiftSendDialog()
                        .setGift(gift)
                        .setMsgUserInfo(msgUserInfo)
                        .setPendingMsg(lastShopGiftMsg)
                        .setSequence(0).setChatId(peerInfo.getUserId()).setListener(new GiftDialogListener() {
                    @Override
                    public void onGiftDismiss(GiftChatMsg msg) {

                    }

                    @Override
                    public void onSendGiftMsg(GiftChatMsg msg) {
                        // Saving the sent message lets the next dialog opened from this list start
                        // from it through setPendingMsg.
                        lastShopGiftMsg = msg;
                        MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(lastShopGiftMsg.toJson());
                        avChatCallback.getChatManager().sendMessage(messageInfo, false, null);
                    }

                    @Override
                    public int getSpend() {
                        return 0;
                    }
                }).show(((FragmentActivity) getContext()).getSupportFragmentManager(), null);

            }
        });
    }


    /**
     * Returns true and opens the fast-charge product list when the account has less gold than
     * price. For example, 40 gold against a price of 50 prompts and returns true. A null account
     * returns false with no prompt.
     */
    private boolean warnNoMoney(MyAccount MyAccount, int price) {
        if (MyAccount != null && MyAccount.getGold() < price) {
            FastChargeManager.getInstance().fetchProducts(getContext(), getContext().getString(R.string.gold_not_enough), "sendgift", "user");
            return true;
        }
        return false;
    }

    /**
     * Central handler for every received or echoed message. It acts only when peerInfo is bound
     * and the sender is this user, the peer, or the id "1000". A message that passes goes through
     * an optional chat-list append, one command-specific branch and the global animation view.
     */
    private void handleCustomMsg(UserModel UserModel, BaseCustomMsg customMsg) {
        if (peerInfo == null) {
            return;
        }
        if (TextUtils.equals(UserModel.userId, selfInfo.getUserId()) || TextUtils.equals(UserModel.userId, peerInfo.getUserId()) || TextUtils.equals(UserModel.userId, "1000")) {

            if (avChatCallback != null && avChatCallback.getCallController() != null) {
                // roomId (the controller's channel id) is refreshed on every message, and the
                // channel checks below compare against it, so an empty id stops all handling.
                roomId = avChatCallback.getCallController().getUserId();
                if (!TextUtils.isEmpty(roomId)) {
                    if (allowedMsgTypes != null && allowedMsgTypes.contains(customMsg.command)) {
                        appendMessage(customMsg);
                    }
                    // Countdown dialogs are shown only for the current channel. A result code of 1
                    // from the dialog ends the call.
                    if ("COUNT_DOWN".equals(customMsg.command)) {
                        AvCountDownMsg countdownMsg = (AvCountDownMsg) customMsg;
                        if (roomId.equals(countdownMsg.channelId)) {
                            AvCountDownDialog.showCountDown(((Activity) getContext()), countdownMsg.content, countdownMsg.countdownSeconds, countdownMsg.buttonInfo, new BaseDialogFragment.OnDialogResultListener() {
                                @Override
                                public void onResult(int code, Intent intent) {
                                    if (code == 1) {
                                        avChatCallback.finish();
                                    }
                                }
                            });
                        }
                    } else if ("endcall".equals(customMsg.command)) {
                        // The prompt for an endcall message is shown on the activity below the top
                        // of the stack, whatever channel the message names. The call itself is
                        // finished only when the channel matches.
                        EndcallMsg msg = (EndcallMsg) customMsg;
                        Activity currentActivity = ActivityStack.getInstance().getPreviousActivity();

                        // Code 501 opens the gold top-up flow. Code 202 shows the button dialog,
                        // and any other code shows the message text as a toast if it has any.
                        if (msg.code == 501) {
                            FastChargeManager.getInstance().fetchProducts(currentActivity, currentActivity.getString(R.string.gold_not_enough), "sendgift", "user");
                        } else if (msg.code == 202) {
                            ErrorButtonInfo errorButtonInfo = new ErrorButtonInfo();
                            errorButtonInfo.content = msg.message;
                            errorButtonInfo.button = msg.buttonInfo;
                            showErrorDialog(currentActivity, errorButtonInfo);
                        } else {
                            if (!TextUtils.isEmpty(msg.message)) {
                                ToastUtil2.show(msg.message);
                            }
                        }
                        if (roomId.equals(msg.channelId)) {
                            avChatCallback.finish();
                        }

                    } else if ("endcamera".equals(customMsg.command)) {
                        // For the current channel this releases the call controller and marks the
                        // camera as closed. It does not go through onClick, so the button state is
                        // updated directly.
                        CloseCameraMsg closecameraMsg = (CloseCameraMsg) customMsg;
                        if (roomId.equals(closecameraMsg.channelId)) {
                            avChatCallback.getCallController().release();
                            if (!TextUtils.isEmpty(closecameraMsg.message)) {
                                ToastUtil2.show(closecameraMsg.message);
                            }
                            isCameraClosed = true;
                            btnCloseCamera.setSelected(isCameraClosed);

                        }

                    } else if ("updateguardscore".equals(customMsg.command)) {
                        UpdateguardscoreMsg updateguardscoreMsg = (UpdateguardscoreMsg) customMsg;
                        // The counter animates by single steps. For example, with intimacyScore 5
                        // and a guardScore of 8, increase runs three times. With a guardScore of
                        // 2, decrease runs three times. Equal scores run neither loop.
                        if (intimacyScore < updateguardscoreMsg.guardScore) {
                            for (int i = 0; i < updateguardscoreMsg.guardScore - intimacyScore; i++) {
                                av_intimacy.increase();
                            }

                        } else {
                            for (int i = 0; i < intimacyScore - updateguardscoreMsg.guardScore; i++) {
                                av_intimacy.decrease();
                            }

                        }
                        intimacyScore = updateguardscoreMsg.guardScore;
                    }
                    // Every message that passes the sender and channel checks is also offered to
                    // the global animation view, whatever its command.
                    if (v_glob_anim != null) {
                        v_glob_anim.dispatchMessage(customMsg);
                    }
                }

            }
        }

    }


    /**
     * 错误提示弹框
     */
    private void showErrorDialog(Activity currentActivity, ErrorButtonInfo errorButtonInfo) {
        try {
            // When the target activity is a call activity the dialog cannot be cancelled, and
            // either button also finishes that activity. On any other activity it stays
            // cancellable and the activity is left open.
            boolean currentActivityIsMe = currentActivity instanceof BaseAvCallActivity;
            // No dialog is shown for a null info, one equal to a freshly constructed
            // ErrorButtonInfo, or one without a button.
            if (errorButtonInfo == null || errorButtonInfo.equals(new ErrorButtonInfo()) || errorButtonInfo.button == null) {
                return;
            }
            HintDialog hintDialog = new HintDialog(currentActivity);
            HintDialog finalHintDialog = hintDialog;
            hintDialog.setCancelable(!currentActivityIsMe)
                    .setContent(errorButtonInfo.content)
                    .setOption(v -> {
                        AppNavigator navigator = AppNavigatorHolder.getNavigator();
                        if (navigator != null) {
                            navigator.openWebPage(currentActivity, errorButtonInfo.button.getTag());
                        }
                        if (currentActivityIsMe) {
                            currentActivity.finish();
                        }
                        finalHintDialog.dismiss();
                    }, errorButtonInfo.button.getText())
                    .setDismissOption(v -> {
                        if (currentActivityIsMe) {
                            currentActivity.finish();
                        }
                        finalHintDialog.dismiss();
                    }, "知道了").show();

        } catch (Exception e) {
            Log.e("showErrorDialog", "RabbitApplication showErrorDialog fail");
        }


    }

    /**
     * Requires onViewReady to have created the adapters and setAvChatUICallback to have been
     * called, since both are dereferenced here. When av_intimacy is bound, guardian must be
     * non-null. It seeds the intimacy counter and the top-gift list from guardian.
     */
    public void bindCallInfo(UserProfile peerProfile, boolean isFreeCall, Guardian guardian) {
        this.peerInfo = peerProfile;
        this.isFreeCall = isFreeCall;
        this.guardian = guardian;
        if (av_intimacy != null) {
            av_intimacy.setNumber(guardian.guardScore);
            giftAdapter.setNewData(guardian.topGifts);
        }
        msgAdapter.setPeerInfo(peerProfile);
        if (tvNickname != null) {
            tvNickname.setTextColor(Color.WHITE);
            tvNickname.setText(peerProfile.getNickname());
        }

        // Call type 1 hides the close- and switch-camera buttons. Any other call type shows them.
        boolean isVideoCall = (avChatCallback.getCallType() == 1) ? true : false;
        btnCloseCamera.setVisibility(isVideoCall ? View.GONE : View.VISIBLE);
        btnSwitchCamera.setVisibility(isVideoCall ? View.GONE : View.VISIBLE);
    }

    public void setAvChatUICallback(AvChatView callback) {
        this.avChatCallback = callback;
    }

    /**
     * One handler for every control. All clicks are ignored until a callback is attached, after
     * release, and when DoubleUtils reports a fast repeat click.
     */
    @OnClick({R2.id.btn_msg, R2.id.btn_hands_free, R2.id.btn_mute, R2.id.btn_close_camera, R2.id.btn_switch_camera, R2.id.btn_gift, R2.id.et_input, R2.id.btn_send, R2.id.btn_endcall, R2.id.tv_small, R2.id.empty_view})
    public void onClick(View view) {
        int id = view.getId();
        if (avChatCallback == null || DoubleUtils.isFastDoubleClick()) {
            return;
        }
        if (id == R.id.btn_msg) {
            showKeyboard();
        } else if (id == R.id.btn_gift) {
            if (peerInfo == null) {
                return;
            }
            MsgUserInfo msgUserInfo = MsgUserInfo.fromProfile(peerInfo);
            if (msgUserInfo == null) {
                return;
            }
            new GiftShopDialog()
                    .setClubId(peerInfo.getUserId())
                    .setSourceType("call")
                    .setReceiver(msgUserInfo).setListener(giftDialogCallback).show(((FragmentActivity) getContext()).getSupportFragmentManager(), null);

        } else if (id == R.id.et_input) {

        } else if (id == R.id.btn_endcall) {
            hideKeyboard();
            avChatCallback.exitCall();
        } else if (id == R.id.tv_small) {
            hideKeyboard();
            avChatCallback.moveToFloatWindow();


        } else {
            // The toggles and send need the call controller, so the whole branch does nothing
            // while it is null.
            AvChatController controller = avChatCallback.getCallController();
            if (controller == null) {
                return;
            }
            if (id == R.id.btn_hands_free) {
                view.setSelected(isHandsFree = !isHandsFree);
                controller.setHandsFree(isHandsFree);
            } else if (id == R.id.btn_mute) {
                view.setSelected(isMuted = !isMuted);
                controller.setMuted(isMuted);
            } else if (id == R.id.btn_close_camera) {
                // The new camera state is applied through the callback rather than the controller,
                // so the owning view decides how the local preview is opened or closed.
                view.setSelected(isCameraClosed = !isCameraClosed);
                if (isCameraClosed) {
                    avChatCallback.closeLocalCamera();
                } else {
                    avChatCallback.openLocalCamera();
                }
            } else if (id == R.id.btn_switch_camera) {
                controller.setBackCamera(isBackCamera = !isBackCamera);
            } else if (id == R.id.btn_send) {
                // Empty input is ignored. Sent text is not appended here; it appears once
                // onSendSuccess echoes it back through handleCustomMsg.
                String text = etInput.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                CommonTextMsg commonTextMsg = new CommonTextMsg();
                commonTextMsg.message = text;
                commonTextMsg.sender = selfInfo.getUserId();
                MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(commonTextMsg.toJson());
                avChatCallback.getChatManager().sendMessage(messageInfo, false, null);
                etInput.setText("");
            } else if (id == R.id.empty_view) {
                hideKeyboard();
            }
        }
    }


    /**
     * Adds the row and scrolls to the last item. If the count were 0 it scrolls to position 0
     * instead of -1.
     */
    private void appendMessage(BaseCustomMsg customMsg) {
        msgAdapter.addData(customMsg);
        rvMsg.scrollToPosition(msgAdapter.getItemCount() > 0 ? msgAdapter.getItemCount() - 1 : 0);
    }


    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
    }

    /**
     * The function bar is hidden at once. keyBoardShow then reveals the input bar, and
     * keyBoardHide restores the function bar.
     */
    private void showKeyboard() {
        etInput.requestFocus();
        functionBar.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etInput, 0);
    }

    /**
     * Places the input bar just above the keyboard and keeps the top-gift list a further 60dp
     * above it. For example, a 700px keyboard on a screen where 60dp is 180px gives the list a
     * bottom margin of 880px.
     */
    @Override
    public void keyBoardShow(int height) {
        inputBar.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) inputBar.getLayoutParams();
        margin.bottomMargin = height;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) top_gift.getLayoutParams();
        layoutParams.bottomMargin = height + ScreenUtil.dp2px(getContext(), 60.0F);
    }

    /**
     * Restores the resting layout, with the input bar gone, the function bar visible and the gift
     * list 60dp from the bottom.
     */
    @Override
    public void keyBoardHide(int height) {

        inputBar.setVisibility(View.GONE);
        functionBar.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) top_gift.getLayoutParams();
        layoutParams.bottomMargin = ScreenUtil.dp2px(getContext(), 60.0F);

    }


    /**
     * No listener cleanup happens on detach. The owner must call release to unregister this view.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected int getViewId() {
        return R.layout.view_av_control;
    }

    /**
     * Clearing avChatCallback makes onClick, handleCustomMsg and the reset in onTick stop acting.
     * The three unregister calls undo the registrations made in onViewReady.
     */
    public void release() {
        if (v_glob_anim != null) {
            v_glob_anim.clearAnimations();
        }
        avChatCallback = null;
        FloatWindowManager.getInstance().removeFloatListener(this);
        FloatWindowManager.getInstance().removeSendListener(this);
        TUIKit.removeIMEventListener(imEventListener);
    }

    /**
     * Gives each gift item a fixed left offset in pixels, 15 as used in onViewReady. The other
     * sides stay at 0.
     */
    class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public SpaceItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // 设置每个 item 之间的距离
            outRect.left = spacing;
        }
    }


    /**
     * Called by the float-window manager with elapsed seconds. Cost is billed per started minute,
     * so at 61 seconds with a rate of 20 the total is 20 times ceil(61/60), that is 2, giving 40.
     */
    @Override
    public void onTick(int second) {
        if (!isFreeCall && peerInfo != null) {
            totalSpend = peerInfo.getVideoRate() * (int) Math.ceil(second / 60d);
        }
        chronometer.setText(DateTimeUtil.formatSecondsTo00(second));
        // The reset fires every intervalSeconds while the camera is open, and always at second 10.
        // For example, with interval 30 it fires at 10, 30, 60 and so on, and only for call type 2
        // with a live controller.
        if ((second % intervalSeconds == 0 && !isCameraClosed) || second == 10) {
            if (avChatCallback == null) {
                return;
            }
            if (avChatCallback.getCallType() == 2 && avChatCallback.getCallController() != null) {
                XLog.d("onTimeCount====" + second);
                avChatCallback.getCallController().resetState();
            }

        }
    }

    @Override
    public void onSendMsgShow(MessageInfo messageInfo, boolean createGroup, String data) {

    }

    /**
     * Echo path for this user's own sends. A parseable custom message is handled as is. Otherwise
     * a text-type message is wrapped in a CommonTextMsg, so both kinds reach the same filter as
     * incoming ones.
     */
    @Override
    public void onSendSuccess(UserModel UserModel, MessageInfo msg) {
        BaseCustomMsg message = TimMessageUtil.parseCustomMsg(msg);
        if (message != null) {
            handleCustomMsg(UserModel, message);
            return;
        }
        if (msg.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
            CommonTextMsg commonTextMsg = new CommonTextMsg();
            commonTextMsg.message = msg.getExtra().toString();
            commonTextMsg.sender = msg.getTimMessage().getSender();
            handleCustomMsg(UserModel, commonTextMsg);
        }
    }

    @Override
    public void onSendError(int code, String msg, MessageInfo messageInfo) {

    }

    @Override
    public void onMaskChanged(boolean isMask) {

    }


    public void onCustomMsg(BaseCustomMsg msg) {

    }
}
