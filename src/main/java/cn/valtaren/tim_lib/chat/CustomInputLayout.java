/*
 * Implements the chat input panel, where the user types text with emoji and @mentions, holds to
 * record voice, and opens the camera, album, gift strip, quick replies and voice or video calls.
 * Touch and click handlers turn user actions into MessageInfo objects for the MessageHandler, and
 * report recording status and input-area size changes to the ChatInputHandler. The fields
 * inputMode, hasText, touchStartY and willCancelRecord are shared state: the touch listeners set
 * the cancel flag, and handleRecordFinished reads it when the recorder calls back. The host must
 * call setMessageHandler, setChatInputHandler, setChatLayout and setStartActivityListener before
 * these features work. Most actions first reload the profile and show an update dialog instead
 * when setInfo equals 1.
 */
package cn.valtaren.tim_lib.chat;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valtaren.tim_lib.UsefulLanguageActivity;
import cn.valtaren.tim_lib.avchat.CallManager;
import cn.valtaren.tim_lib.c.GiftAdapter;
import cn.valtaren.tim_lib.c.GiftSendDialog;
import cn.valtaren.tim_lib.quickreply.QuickReplyAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrerex.apppublicmodule.FastChargeManager;
import com.dorrerex.apppublicmodule.dialog.gift.GiftDialogListener;
import com.dorrerex.apppublicmodule.msg.custommsg.ChatTextMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.GiftChatMsg;
import com.dorrerex.apppublicmodule.navigation.AppNavigator;
import com.dorrerex.apppublicmodule.navigation.AppNavigatorHolder;
import com.dorrerex.apppublicmodule.permission.PermissionHelper;
import com.dorrerex.baselibs.base.BaseFrameView;
import com.dorrerex.baselibs.utils.KeyboardWatcher;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.luck.picture.lib.tools.DoubleUtils;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.api.PaymentRepository;
import com.dalretec.modellib.data.action.UserCache;
import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.gift.Gift;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.FaceFragment;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.component.video.CameraActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.TIMMentionEditText;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.againmsg.AgainSendMsg;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.PickImageHelper;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.tencent.imsdk.v2.V2TIMConversation;

/**
 * 输入面板
 * 包括文本、语音、表情输入及底部功能按钮。
 */
public class CustomInputLayout extends BaseFrameView implements TextWatcher, KeyboardWatcher.KeyBoardListener, AgainSendMsg.AddText {

    /**
     * Receives the RECORD_* codes below through onRecordStatusChanged. onInputAreaClick is called
     * whenever the panel's height may have changed: on an input line-count change, or shortly
     * after the keyboard or face panel is shown.
     */
    public interface ChatInputHandler {
        int RECORD_START = 1;
        int RECORD_STOP = 2;
        int RECORD_CANCEL = 3;
        int RECORD_TOO_SHORT = 4;
        int RECORD_FAILED = 5;

        void onRecordStatusChanged(int status);

        void onInputAreaClick();
    }

    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    //输入模式，无、文本、语音、表情
    private static final int MODE_NONE = -1;
    private static final int MODE_TEXT = 0;
    private static final int MODE_VOICE = 1;
    private static final int MODE_FACE = 2;
    private static final int MODE_EXTRA = 3;

    //录制语音状态
    protected static final int RECORD_STATE_START = 1;//开始
    protected static final int RECORD_STATE_NORMAL = 2;//正常
    protected static final int RECORD_STATE_CANCEL = 3;//取消
    protected static final int RECORD_STATE_TOO_SHORT = 4;//录音太短
    protected static final int RECORD_STATE_FAILED = 5;//失败

    /**
     * Created in onViewReady; its listener is cleared again in unbindViews.
     */
    private KeyboardWatcher keyboardWatcher;//软键盘状态监听
    /**
     * Both fields below are created lazily by the first showFacePanel call and reused by later
     * calls.
     */
    private FragmentManager fragmentManager;
    private FaceFragment faceFragment;

    /**
     * Called by showGifts only after giftAdapter exists. A tap opens GiftSendDialog for chatUser
     * and passes lastGiftMsg as the pending message. Each successful send stores the returned
     * message, so the next dialog receives it, and forwards it through chatLayout.sendGift.
     * Requires a FragmentActivity context and a chatLayout that has been set.
     */
    private void initClickListener() {
        giftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Gift gift = (Gift) adapter.getItem(position);
                PaymentRepository.getConfig();
                MsgUserInfo user = MsgUserInfo.fromProfile(chatUser);
                GiftSendDialog dialog = new GiftSendDialog().setGift(gift).setMsgUserInfo(user).setPendingMsg(lastGiftMsg).setSequence(0)
                        .setChatId(chatUser.userId).setListener(new GiftDialogListener() {
                            @Override
                            public void onSendGiftMsg(GiftChatMsg msg) {
                                lastGiftMsg = msg;
                                chatLayout.sendGift(lastGiftMsg);
                            }

                            @Override
                            public void onGiftDismiss(GiftChatMsg msg) {

                            }

                            @Override
                            public int getSpend() {
                                return 0;
                            }
                        });
                // The cast needs the hosting context to be a FragmentActivity, because the dialog
                // uses the support fragment manager.
                dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), null);
            }
        });
    }

    /**
     * A tap on a child view sends the reply string as ChatTextMsg JSON with refer set to "userhi".
     * The strip is then hidden and the gift strip shown again, which undoes what showQuickReplies
     * did. messageHandler is called without a null check, so it must be set first.
     */
    private void initQuickReplyClickListener() {
        quickReplyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                currentUserInfo = ApiRepository.getProfile();
                // Same profile gate as the other actions: when setInfo is 1 the update dialog
                // replaces the send.
                if (currentUserInfo.setInfo == 1 && authDialogHandler != null) {
                    authDialogHandler.showUpdateDialog((FragmentActivity) getContext());
                    return;
                }
                String reply = (String) adapter.getItem(position);
                ChatTextMsg chatTextMsg = new ChatTextMsg();
                chatTextMsg.message = reply;
                chatTextMsg.refer = "userhi";
                MessageInfo info = MessageInfoUtil.buildCustomMessage(chatTextMsg.toJson());
                messageHandler.sendMessage(info);
                quickReplyView.setVisibility(GONE);
                // Restores the gift strip that showQuickReplies hid.
                top_gift.setVisibility(VISIBLE);
            }
        });
    }

    private boolean checkGoldEnough(MyAccount userAccount, int spend) {
        if (null != userAccount && userAccount.gold < spend) {
            FastChargeManager.getInstance().fetchProducts(getContext(), getContext().getString(R.string.gold_not_enough), "sendgift", "user");
            return true;
        }
        return false;
    }

    @BindView(R.id.et_input_ll)
    LinearLayout et_input_ll;//输入区域布局

    @BindView(R.id.et_input)
    TIMMentionEditText etInput;//输入框

    @BindView(R.id.btn_send)
    Button btnSend;//发送按钮

    @BindView(R.id.iv_input_mic)
    ImageView ivInputMic;//语音按钮

    /**
     * Press-and-hold recording target shown only in voice mode; its touch listener is installed in
     * onViewReady.
     */
    @BindView(R.id.chat_voice_input)
    Button chat_voice_input;//语音输入区域

    @BindView(R.id.iv_input_face)
    ImageView ivInputFace;//显示表情键盘按钮

    @BindView(R.id.iv_input_text)
    ImageView ivInputText;//切换文本输入按钮

    @BindView(R.id.iv_input_camera)
    ImageView ivInputCamera;//相机按钮

    @BindView(R.id.iv_input_pic)
    TextView ivInputPic;//图片按钮

    /**
     * Container for the call buttons, hidden when the app config sets callDisabled to 1.
     */
    @BindView(R.id.rl_av_call)
    View rl_av_call;
    @BindView(R.id.iv_input_av_chat)
    TextView ivInputAvChat;//实时语音按钮

    @BindView(R.id.iv_input_video)
    TextView ivInputAvvideo;//实时视频按钮

    @BindView(R.id.iv_input_gift)
    TextView ivInputGift;//礼物按钮

    @BindView(R.id.ll_edit)
    LinearLayout llEdit;//输入布局

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;//底部布局

    @BindView(R.id.v_face)
    FrameLayout vFace;//表情面板

    /**
     * Horizontal gift strip filled by showGifts; hidden while quick replies are shown.
     */
    @BindView(R.id.top_gift)
    RecyclerView top_gift;
    /**
     * Toggles between voice and text input; its icon shows the mode a tap switches to.
     */
    @BindView(R.id.voice_input_switch)
    ImageView voice_input_switch;

    /**
     * Only created when showGifts receives a non-empty list, so gift taps do nothing before that.
     */
    private GiftAdapter giftAdapter;
    private List<Gift> giftList;
    /**
     * Text built by buildMentionMap and appended to the input by insertMention.
     */
    private String mentionText;
    /**
     * Set by showGifts and showQuickReplies, and read by the gift click handler for the receiver
     * id.
     */
    private UserProfile chatUser;//聊天对象
    private UserProfile currentUserInfo;//当前用户
    private AppNavigator authDialogHandler;
    /**
     * Last gift message sent successfully; passed to the next GiftSendDialog as its pending
     * message.
     */
    private GiftChatMsg lastGiftMsg;

    private QuickReplyAdapter quickReplyAdapter;
    private RecyclerView quickReplyView;
    private List<String> quickReplies;
    /**
     * Stores the list and chat user, and shows the strip unless the user id equals the literal
     * "30000". The adapter, layout manager and click listener are installed only when the list is
     * non-empty.
     */
    public void showGifts(List<Gift> giftList, UserProfile chatUser) {
        this.giftList = giftList;
        this.chatUser = chatUser;
        top_gift.setVisibility(TextUtils.equals(chatUser.userId, "30000") ? GONE : VISIBLE);
        // With an empty list the strip keeps the visibility set above but has no adapter.
        if (giftList.size() > 0) {
            giftAdapter = new GiftAdapter();
            giftAdapter.setStyle(1);
            top_gift.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            top_gift.setAdapter(giftAdapter);
            giftAdapter.setNewData(giftList);
            initClickListener();
        }
    }

    /**
     * Plays the strip animation on every call and applies the same "30000" visibility rule as
     * showGifts. For an empty list it returns early, which leaves the gift strip as it was;
     * otherwise the gift strip is hidden while replies show.
     */
    public void showQuickReplies(List<String> quickReplies, UserProfile chatUser) {
        this.quickReplies = quickReplies;
        this.chatUser = chatUser;
        quickReplyView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.quick_replt_view));
        quickReplyView.setVisibility(TextUtils.equals(chatUser.userId, "30000") ? GONE : VISIBLE);
        if (quickReplies.size() <= 0) {
            return;
        }
        top_gift.setVisibility(GONE);
        quickReplyAdapter = new QuickReplyAdapter();
        quickReplyView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        quickReplyView.setAdapter(quickReplyAdapter);
        quickReplyAdapter.setNewData(quickReplies);
        initQuickReplyClickListener();

    }

    /**
     * Intent extra keys for UsefulLanguageActivity, opened by the send button when the input is
     * empty. They are static, so the host assigns them once for all instances.
     */
    public static String userIdExtraKey;
    public static String userNameExtraKey;
    /**
     * One of the MODE_* values. closePanels resets it to MODE_NONE; the voice switch and
     * keyBoardShow set it to voice or text.
     */
    private int inputMode;//当前的输入模式，无、文本、语音、表情
    private MessageHandler messageHandler;//消息发送处理
    private ChatInputHandler chatInputHandler;//输入事件处理
    private IChatLayout chatLayout;//聊天界面
    /**
     * Kept in step with the input by afterTextChanged and read by the send branch.
     */
    private boolean hasText;//是否有输入内容
    /**
     * Y position at ACTION_DOWN. A later Y more than 100 pixels above it, with a difference below
     * -100, means "slide up to cancel".
     */
    private float touchStartY;//触屏开始坐标，用以判断是否上滑取消语音输入
    /**
     * Written by both touch listeners and read by handleRecordFinished to choose between CANCEL
     * and sending.
     */
    private boolean willCancelRecord;//是否将取消录音
    private ActivityLauncher startActivityListener;//图片选择功能回调
    /**
     * Snapshot from beforeTextChanged. afterTextChanged compares it with the current text and
     * skips emoji processing when nothing changed.
     */
    private String previousText;//输入框改变前文字内容
    /**
     * Last known line count of etInput; a change triggers onInputAreaClick.
     */
    private int lastLineCount;//上次输入框行数
    /**
     * Maps display name to user id. It is cleared and rebuilt by every insertMention call and read
     * when a group message is sent.
     */
    private Map<String, String> mentionMap = new HashMap<>();

    public CustomInputLayout(Context context) {
        super(context);
    }

    public CustomInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 输入事件处理
     */
    public void setChatInputHandler(ChatInputHandler handler) {
        chatInputHandler = handler;
    }

    /**
     * 消息发送回调
     */
    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    /**
     * 启动Activity监听（用于选择图片）
     */
    public void setStartActivityListener(ActivityLauncher listener) {
        startActivityListener = listener;
    }

    /**
     * Must be set before sending, calls or gifts, because those paths dereference chatLayout
     * directly.
     */
    public void setChatLayout(IChatLayout chatLayout) {
        this.chatLayout = chatLayout;
    }

    @Override
    protected int getViewId() {
        return R.layout.view_input_panel;
    }

    /**
     * 资源初始化，所有控件和监听器
     */
    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Looked up by id here because it is not one of the @BindView fields.
        quickReplyView = findViewById(R.id.quick_reply);
        // Registers this panel as the AddText target, so AgainSendMsg can refill the input through
        // addText.
        AgainSendMsg.getInstance().setaddText(this);
        authDialogHandler = AppNavigatorHolder.getNavigator();
        // When the settings or their config are missing, the call buttons keep their layout
        // default visibility.
        AppConfig settings = UserCache.getInstance().getSettings();
        if (settings != null && settings.config != null) {
            rl_av_call.setVisibility(settings.config.callDisabled == 1 ? GONE : VISIBLE);
        }
        etInput.addTextChangedListener(this);
        // KeyboardWatcher takes an Activity, so this panel must be inflated with an Activity
        // context.
        keyboardWatcher = new KeyboardWatcher((Activity) getContext());
        keyboardWatcher.setListener(this);
        //输入框按键监听
        etInput.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false leaves every key to the EditText's default handling.
                return false;
            }
        });
        //输入框事件监听
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false keeps the default IME action behaviour.
                return false;
            }
        });

        //语音输入触屏事件监听，点下开始录音，上移取消录音，放开结束录音
        chat_voice_input.setOnTouchListener(new OnTouchListener() {
            // Handles the voice-mode button: press starts recording, sliding up more than 100
            // pixels marks cancel, and release or cancel stops recording. The button label
            // switches between its recording and idle texts.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //录音权限处理
                if (!checkPermissions(2)) {
                    // The permission check runs on every touch event. If any permission is
                    // missing, a request is made and nothing is started or stopped.
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Starting with the flag set means the first small move sends RECORD_START
                        // again and clears the flag. A finger that never moves gets the flag
                        // recomputed at release anyway.
                        willCancelRecord = true;
                        touchStartY = event.getY();
                        if (chatInputHandler != null) {
                            chatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_START);
                        }
                        chat_voice_input.setText("松开结束");
                        //开始录音
                        AudioPlayer.getInstance().startRecord(new AudioPlayer.Callback() {
                            @Override
                            public void onCompletion(Boolean success) {
                                //结束检测各种状态
                                handleRecordFinished(success);
                            }
                        });
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Example: down at y=500, move to y=380 gives -120, which is below -100,
                        // so cancel is reported. Moving back to y=450 gives -50, so RECORD_START
                        // is reported and the flag is cleared.
                        if (event.getY() - touchStartY < -100) {
                            willCancelRecord = true;
                            if (chatInputHandler != null) {
                                chatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_CANCEL);
                            }
                        } else {
                            if (willCancelRecord) {
                                if (chatInputHandler != null) {
                                    chatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_START);
                                }
                            }
                            willCancelRecord = false;
                        }
                        chat_voice_input.setText("松开结束");
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // The final decision depends only on the release point. It is set before
                        // stopRecord, so handleRecordFinished reads the release-time value.
                        willCancelRecord = event.getY() - touchStartY < -100;
                        if (chatInputHandler != null) {
                            chatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_STOP);
                        }
                        AudioPlayer.getInstance().stopRecord();
                        chat_voice_input.setText("按住说话");
                        break;
                }
                // Returning false still lets the Button process the touch itself.
                return false;
            }
        });

        //语音按钮触屏事件处理，按住录音，上移取消，放开结束
        ivInputMic.setOnTouchListener(new OnTouchListener() {
            // Mic-button variant of the gesture. The profile gate runs on every event; ACTION_DOWN
            // also refuses during a call, closes panels and checks the microphone before
            // recording. Returning true consumes the gesture so that MOVE and UP arrive here.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                currentUserInfo = ApiRepository.getProfile();
                if (currentUserInfo.setInfo == 1 && authDialogHandler != null) {
                    authDialogHandler.showUpdateDialog((FragmentActivity) getContext());
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (CallManager.getInstance().isInCall()) {
                            ToastUtil2.showToast("当前正在通话中，此功能暂不可用");
                            // Consumes the press with a toast and starts no recording while a call
                            // is active.
                            return true;
                        }
                        // Closes the face panel and keyboard before recording; this also sets
                        // inputMode to MODE_NONE.
                        closePanels();
                        if (!com.dorrerex.apppublicmodule.permission.PermissionHelper.isMicrophoneAvailable()) {
                            com.dorrerex.apppublicmodule.permission.PermissionHelper.requestVideoChatPermissions((Activity) getContext(), null, null);
                            return true;
                        }
                        //按住录音，开始录音
                        if (chatInputHandler != null) {
                            chatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_START);
                        }
                        touchStartY = event.getY();
                        willCancelRecord = true;
                        AudioPlayer.getInstance().startRecord(new AudioPlayer.Callback() {
                            @Override
                            public void onCompletion(Boolean success) {
                                //结束检测各种状态
                                handleRecordFinished(success);
                            }
                        });
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //上移动检测，移动距离100，取消录音
                        if (event.getY() - touchStartY < -100) {
                            willCancelRecord = true;
                            if (chatInputHandler != null) {
                                chatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_CANCEL);
                            }
                        } else {
                            if (willCancelRecord) {
                                if (chatInputHandler != null) {
                                    chatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_START);
                                }
                            }
                            willCancelRecord = false;
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        willCancelRecord = event.getY() - touchStartY < -100;
                        if (chatInputHandler != null) {
                            chatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_STOP);
                        }
                        AudioPlayer.getInstance().stopRecord();
                        break;

                }
                return true;
            }
        });
    }

    /**
     * 控件点击事件处理
     */
    @OnClick({R.id.iv_input_face, R.id.iv_input_text, R.id.btn_send, R.id.iv_input_camera,
            R.id.iv_input_pic, R.id.iv_input_av_chat, R.id.iv_input_gift, R.id.et_input,R.id.voice_input_switch, R.id.iv_input_video})
    public void onClick(View view) {
        // Dispatches on the clicked view id; each branch below handles one of the ids bound by
        // @OnClick.
        if (view.getId() == R.id.iv_input_face) {
            inputMode = MODE_FACE;
            showFacePanel();
            // showFacePanel already hides the keyboard; this second call repeats that after the
            // panel is shown.
            hideKeyboard();
        } else if (view.getId() == R.id.iv_input_text) {
            inputMode = MODE_TEXT;
            showInputKeyboard();
            vFace.setVisibility(GONE);
        } else if (view.getId() == R.id.btn_send) {
            currentUserInfo = ApiRepository.getProfile();
            if (currentUserInfo.setInfo == 1 && authDialogHandler != null) {
                authDialogHandler.showUpdateDialog((FragmentActivity) getContext());
                return;
            }
            //发送消息
            if (TextUtils.isEmpty(etInput.getText().toString().trim())) {
                if (chatLayout != null && chatLayout.getChatUser() != null) {
                    Intent intent = new Intent(getContext(), UsefulLanguageActivity.class);
                    intent.putExtra(userIdExtraKey, chatLayout.getChatUser().nickname);
                    intent.putExtra(userNameExtraKey, chatLayout.getChatUser().userId);
                    getContext().startActivity(intent);
                }
                return;
            }
            // afterTextChanged keeps hasText true whenever the trimmed text is non-empty, so this
            // branch normally runs after the blank check above.
            if (hasText) {
                if (messageHandler != null) {
                    //群聊且有@成员时发送@消息
                    if (chatLayout.getChatInfo().getType() == V2TIMConversation.V2TIM_GROUP && !mentionMap.isEmpty()) {
                        List<String> ids = resolveMentionIds(etInput.getMentionList(true));
                        if (ids != null && !ids.isEmpty()) {
                            messageHandler.sendMessage(MessageInfoUtil.buildTextAtMessage(ids, etInput.getText().toString().trim()));
                        } else {
                            messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(etInput.getText().toString().trim()));
                        }
                    } else {
                        messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(etInput.getText().toString().trim()));
                    }
                }
                // Clearing the text fires afterTextChanged, which returns the send button to its
                // idle look and sets hasText to false.
                etInput.setText("");
            }
        } else if (view.getId() == R.id.iv_input_camera) {
            currentUserInfo = ApiRepository.getProfile();
            if (currentUserInfo.setInfo == 1 && authDialogHandler != null) {
                authDialogHandler.showUpdateDialog((FragmentActivity) getContext());
                return;
            }
            //打开相机
            closePanels();
            // After media permissions are granted, and only when a launcher is set, starts
            // CameraActivity. The result arrives through the static CameraActivity.mCallBack,
            // which each open replaces.
            PermissionHelper.requestMediaPermissions((Activity) getContext(), new PermissionHelper.SuccessCallback() {
                @Override
                public void onRequestSuccess() {
                    if (startActivityListener == null) {
                        return;
                    }
                    Intent intent = new Intent(getContext(), CameraActivity.class);
                    intent.putExtra("camera_type", 258);
                    CameraActivity.mCallBack = new IUIKitCallBack() {
                        @Override
                        public void onSuccess(Object data) {
                            Intent intent = (Intent) data;
                            String imagePath = intent.getStringExtra("camera_image_path");
                            String videoPath = intent.getStringExtra("camera_video_path");
                            // Missing extras default to 0 for width, height and duration.
                            int imageWidth = intent.getIntExtra("image_width", 0);
                            int imageHeight = intent.getIntExtra("image_height", 0);
                            long duration = intent.getLongExtra("video_time", 0);
                            MessageInfo info = MessageInfoUtil.buildVideoMessage(imagePath, videoPath, imageWidth, imageHeight, duration);
                            if (messageHandler != null) {
                                messageHandler.sendMessage(info);
                                hideKeyboard();
                            }
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {

                        }
                    };
                    getContext().startActivity(intent);
                }
            });

        } else if (view.getId() == R.id.iv_input_pic) {
            currentUserInfo = ApiRepository.getProfile();
            if (currentUserInfo.setInfo == 1 && authDialogHandler != null) {
                authDialogHandler.showUpdateDialog((FragmentActivity) getContext());
                return;
            }
            //选择相册
            closePanels();
            // Album picking goes through PickImageHelper, which receives startActivityListener.
            PickImageHelper.pickImage(getContext(), startActivityListener);
        } else if (view.getId() == R.id.iv_input_av_chat) {
            // Voice call, type 1: refused while a call is floating, gated by the profile and by
            // the shared 1000 ms rate limit. Exceptions from call are printed and swallowed.
            if (CallManager.getInstance().isFloating()) {
                ToastUtil.toastShortMessage("当前正在通话中");
                return;
            }
            currentUserInfo = ApiRepository.getProfile();
            if (currentUserInfo.setInfo == 1 && authDialogHandler != null) {
                authDialogHandler.showUpdateDialog((FragmentActivity) getContext());
                return;
            }
            closePanels();
            UserProfile chatUser = chatLayout.getChatUser();
            if (isRateLimitPassed()) {
                try {
                    CallManager.getInstance().call((Activity) getContext(), 1, chatUser.userId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else if (view.getId() == R.id.iv_input_video) {
            // Same flow as the voice call branch, but calls with type 2.
            if (CallManager.getInstance().isFloating()) {
                ToastUtil.toastShortMessage("当前正在通话中");
                return;
            }
            currentUserInfo = ApiRepository.getProfile();
            if (currentUserInfo.setInfo == 1 && authDialogHandler != null) {
                authDialogHandler.showUpdateDialog((FragmentActivity) getContext());
                return;
            }
            closePanels();
            UserProfile chatUser = chatLayout.getChatUser();
            if (isRateLimitPassed()) {
                try {
                    CallManager.getInstance().call((Activity) getContext(), 2, chatUser.userId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else if (view.getId() == R.id.iv_input_gift) {
            currentUserInfo = ApiRepository.getProfile();
            if (currentUserInfo.setInfo == 1 && authDialogHandler != null) {
                authDialogHandler.showUpdateDialog((FragmentActivity) getContext());
                return;
            }
            closePanels();
            // The gift dialog itself is delegated to chatLayout.
            chatLayout.showGiftDialog();
        } else if (view.getId() == R.id.et_input) {
            // Tapping the text field hides the face panel and restores the face icon in place of
            // the keyboard icon.
            vFace.setVisibility(GONE);
            ivInputFace.setVisibility(VISIBLE);
            ivInputText.setVisibility(GONE);
        } else if (view.getId() == R.id.voice_input_switch) {
            // Toggle rules: face or extra mode becomes voice and resets the face icon, text
            // becomes voice, and any other mode becomes text. Example: after closePanels has set
            // MODE_NONE, a tap goes to text, not voice.
            if (inputMode == MODE_FACE || inputMode == MODE_EXTRA) {
                inputMode = MODE_VOICE;
                vFace.setVisibility(GONE);
                ivInputFace.setImageResource(R.drawable.action_face_selector);
            } else if ( inputMode == MODE_TEXT) {
                inputMode = MODE_VOICE;
            } else {
                inputMode = MODE_TEXT;
            }
            // Voice mode swaps the text row for the hold-to-talk button and hides the keyboard.
            // Text mode does the reverse and shows the keyboard.
            if ( inputMode == MODE_VOICE) {
                voice_input_switch.setImageResource(R.drawable.action_textinput_selector);
                chat_voice_input.setVisibility(VISIBLE);
                et_input_ll.setVisibility(GONE);
                hideKeyboard();
            } else {
                voice_input_switch.setImageResource(R.drawable.action_audio_selector);
                chat_voice_input.setVisibility(GONE);
                et_input_ll.setVisibility(VISIBLE);
                showInputKeyboard();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //缓存改变前文字内容
        previousText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 存储读写权限及录音权限检查，未授权时申请
     */
    protected boolean checkPermissions(int type) {
        // 存储权限检查
        List<String> permTinyList = new ArrayList<>();
        // Checks three permissions: storage read, storage write and record audio. If any is
        // missing, a request is made unless DoubleUtils reports a fast double click, and false is
        // returned; true only when all three are granted. The type argument is not read.
        permTinyList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permTinyList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 录音权限检查
        permTinyList.add(Manifest.permission.RECORD_AUDIO);

        if (!com.dorrerex.apppublicmodule.permission.PermissionHelper.hasPermissions(getContext(), permTinyList)) { // 缺少所需权限
            if (!DoubleUtils.isFastDoubleClick()) {
                com.dorrerex.apppublicmodule.permission.PermissionHelper.requestVideoChatPermissions((Activity) getContext(), "", null);
            }
            return false;
        }
        return true;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A blank, whitespace-only text gives the idle look and clears hasText. Any other text
        // gives the send look and sets hasText.
        if (TextUtils.isEmpty(s.toString().trim())) {
            hasText = false;
            btnSend.setActivated(false);
            btnSend.setText(R.string.text_common);
            btnSend.setTextColor(getResources().getColor(R.color.list_bottom_text_bg));
            ivInputFace.setVisibility(VISIBLE);
            ivInputText.setVisibility(GONE);
        } else {
            hasText = true;
            btnSend.setActivated(true);
            btnSend.setText(R.string.send);
            btnSend.setTextColor(getResources().getColor(R.color.white));
            //行数变化时通知输入区域变化
            if (etInput.getLineCount() != lastLineCount) {
                lastLineCount = etInput.getLineCount();
                if (chatInputHandler != null) {
                    chatInputHandler.onInputAreaClick();
                }
            }

            //处理输入表情文字
            if (!TextUtils.equals(previousText, etInput.getText().toString())) {
                FaceManager.handlerEmojiText(etInput, etInput.getText().toString(), true);
            }
        }
    }

    /**
     * 处理录音结束操作
     */
    private void handleRecordFinished(boolean isSuccess) {
        // Order of decisions: failure or zero duration gives FAILED, then the cancel flag gives
        // CANCEL, then under 1000 ms gives TOO_SHORT, otherwise STOP and the audio is sent.
        // Example: success, 800 ms, not cancelled gives TOO_SHORT and sends nothing. With no
        // chatInputHandler these checks are skipped and any successful recording is sent.
        int duration = AudioPlayer.getInstance().getDuration();
        if (chatInputHandler != null) {
            if (!isSuccess || duration == 0) {
                chatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_FAILED);
                return;
            } else {
                if (willCancelRecord) {
                    chatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_CANCEL);
                    return;
                } else if (duration < 1000) { //录音时间太短
                    chatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_TOO_SHORT);
                    return;
                } else {
                    chatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_STOP);
                }
            }
        }
        if (messageHandler != null && isSuccess) {
            messageHandler.sendMessage(MessageInfoUtil.buildAudioMessage(AudioPlayer.getInstance().getPath(), duration));
        }
    }


    public void insertMention(String name, String ids){
        if (name == null || ids == null || name.isEmpty() || ids.isEmpty()) {
            return;
        }
        buildMentionMap(name, ids);
        if (etInput != null) {
            etInput.setText(etInput.getText() + mentionText);
            etInput.setSelection(etInput.getText().length());
        }
    }

    /**
     * Returns null for a null or empty list. Otherwise it returns the ids of names found in
     * mentionMap, in list order; unknown names are dropped, so the result can be empty.
     */
    private List<String> resolveMentionIds( List<String> mentions){
        if (mentions == null || mentions.isEmpty()) {
            return null;
        }
        List<String> ids = new ArrayList<>();
        for (String mention : mentions){
            if (mentionMap.containsKey(mention)) {
                ids.add(mentionMap.get(mention));
            }
        }
        return ids;
    }


    /**
     * 处理@备注名数据
     */
    private void buildMentionMap(String name, String ids) {
        // Splits both strings on single spaces and pairs them by index up to the shorter length;
        // either branch loops min(names, ids) times, so extra entries are ignored. Each name adds
        // "name @", and the trailing "@" is cut off. Example: names "Ann Bob Cy", ids "u1 u2" maps
        // Ann to u1 and Bob to u2, and gives "Ann @Bob ".
        mentionMap.clear();
        mentionText = "";
        String[] names = name.split(" ");
        String[] idsList = ids.split(" ");
        boolean idL = names.length >= idsList.length;
        if (idL) {
            for (int i = 0 ; i < idsList.length; i++) {
                mentionMap.put(names[i], idsList[i]);
                mentionText += names[i];
                mentionText += " ";
                mentionText += "@";
            }
        } else {
            for (int i = 0 ; i < names.length; i++) {
                mentionMap.put(names[i], idsList[i]);
                mentionText += names[i];
                mentionText += " ";
                mentionText += "@";
            }
        }
        if (!mentionText.isEmpty()) {
            mentionText = mentionText.substring(0, mentionText.length() - 1);
        }
    }

    /**
     * 显示输入软键盘
     */
    private void showInputKeyboard() {
        // Focus is requested before showSoftInput so the keyboard attaches to etInput. The host is
        // notified 200 ms later so it can measure the new panel height.
        etInput.requestFocus();
        ivInputFace.setVisibility(VISIBLE);
        ivInputText.setVisibility(GONE);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etInput, 0);
        //通知输入区域变化
        if (chatInputHandler != null) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    chatInputHandler.onInputAreaClick();
                }
            }, 200);
        }
    }

    /**
     * Hides the keyboard and face panel; unlike closePanels, it leaves inputMode unchanged.
     */
    public void resetInputPanel() {
        hideKeyboard();
        hideFacePanel();
    }

    /**
     * 收起软键盘
     */
    public void hideKeyboard() {
        //隐藏键盘，清除焦点
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses etInput's window token, then drops focus so the caret disappears.
        imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
        etInput.clearFocus();
    }

    /**
     * 关闭表情面板并收起软键盘
     */
    public void closePanels() {
        // Resetting to MODE_NONE means the next voice-switch tap goes to text mode.
        inputMode = MODE_NONE;
        //隐藏表情面板
        vFace.setVisibility(GONE);
        hideKeyboard();
    }

    /**
     * 隐藏表情面板
     */
    public void hideFacePanel() {
        // The null check lets this run before the views are bound.
        if (vFace != null) vFace.setVisibility(GONE);
    }

    /**
     * 显示表情面板
     */
    private void showFacePanel() {
        // Uses the framework FragmentManager, not the support one, so the context must be an
        // Activity.
        if (fragmentManager == null) {
            fragmentManager = ((Activity) getContext()).getFragmentManager();
        }
        if (faceFragment == null) {
            faceFragment = new FaceFragment();
        }
        hideKeyboard();
        ivInputFace.setVisibility(GONE);
        ivInputText.setVisibility(VISIBLE);
        vFace.setVisibility(VISIBLE);
        // Focus stays on etInput so emoji inserts and deletes go to the cursor position.
        etInput.requestFocus();
        // The listener is replaced on every show; all three callbacks write into etInput or send
        // through messageHandler.
        faceFragment.setListener(new FaceFragment.OnEmojiClickListener() {
            @Override
            public void onEmojiDelete() {
                // Backspace that removes a whole emoji code. Example: "hi[smile]" with the cursor
                // at 9: index 8 is ']', the scan back finds '[' at 2, and if
                // FaceManager.isFaceChar accepts "[smile]", indices 2 to 9 are deleted. Otherwise
                // only one character is removed. The scan stops at the first '[' it finds.
                int index = etInput.getSelectionStart();
                Editable editable = etInput.getText();
                boolean isFace = false;
                if (index <= 0) {
                    return;
                }
                if (editable.charAt(index - 1) == ']') {
                    for (int i = index - 2; i >= 0; i--) {
                        if (editable.charAt(i) == '[') {
                            // 判断是否为系统表情
                            String faceStr = editable.subSequence(i, index).toString();
                            if (FaceManager.isFaceChar(faceStr)) {
                                editable.delete(i, index);
                                isFace = true;
                            }
                            break;
                        }
                    }
                }
                if (!isFace) {
                    editable.delete(index - 1, index);
                }

            }

            @Override
            public void onEmojiClick(Emoji emoji) {
                // Inserts the emoji's code text at the cursor, then re-renders the whole text so
                // the code shows as an image.
                int index = etInput.getSelectionStart();
                Editable editable = etInput.getText();
                editable.insert(index, emoji.getFilter());
                FaceManager.handlerEmojiText(etInput, editable.toString(), true);
            }

            @Override
            public void onCustomFaceClick(int faceId, Emoji emoji) {
                // Custom faces are sent at once as their own message instead of being inserted.
                if (messageHandler != null) {
                    messageHandler.sendMessage(MessageInfoUtil.buildCustomFaceMessage(faceId, emoji.getFilter()));
                }
            }
        });
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Committing allowing state loss avoids an exception if the Activity state is already
        // saved. The host is notified 100 ms later so it can re-layout.
        fragmentTransaction.replace(R.id.v_face, faceFragment).commitAllowingStateLoss();
        //通知输入区域变化
        if (chatInputHandler != null) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    chatInputHandler.onInputAreaClick();
                }
            }, 100);
        }
    }

    /**
     * A shown keyboard means text mode, so the face panel is hidden to keep both from showing at
     * once.
     */
    @Override
    public void keyBoardShow(int height) {
        inputMode = MODE_TEXT;
        hideFacePanel();
    }

    @Override
    public void keyBoardHide(int height) {
    }

    @Override
    public void unbindViews() {
        // Detaches the keyboard callback and drops the launcher, so neither keeps a reference to
        // this view after unbinding.
        super.unbindViews();
        //关闭键盘监听
        if (keyboardWatcher != null) {
            keyboardWatcher.setListener(null);
        }
        startActivityListener = null;
    }

    @Override
    public void addText(String text) {
        // Replaces, rather than appends to, the current input; the text watcher then updates the
        // send button.
        etInput.setText(text);
    }

    /**
     * Static, so the 1000 ms window is shared by both call buttons and by every instance of the
     * panel.
     */
    private static long lastCallTime = 0;
    public static boolean isRateLimitPassed() {
        // Example: a call at t=5000 passes and is stored; t=5600 fails because 600 < 1000; t=6000
        // passes again.
        if (System.currentTimeMillis() - lastCallTime >= 1000) {
            lastCallTime = System.currentTimeMillis();
            return true;
        } else {
            return false;
        }
    }
}
