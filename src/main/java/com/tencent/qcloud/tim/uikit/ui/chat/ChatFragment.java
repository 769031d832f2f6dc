package com.tencent.qcloud.tim.uikit.ui.chat;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.valtaren.tim_lib.CustomMessageDrawListener;
import cn.valtaren.tim_lib.TimMessageUtil;
import cn.valtaren.tim_lib.chat.ActivityLauncher;
import cn.valtaren.tim_lib.chat.CustomInputLayout;

import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.UserProfile;
import com.dorrerex.apppublicmodule.anim.gift.EffectGiftAnimView;
import com.dorrerex.apppublicmodule.anim.gift.GiftChatMsgCache;
import com.dorrerex.apppublicmodule.dialog.gift.GiftDialogListener;
import com.dorrerex.apppublicmodule.dialog.gift.GiftShopDialog;
import com.dorrerex.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.GiftChatMsg;
import com.dorrerex.baselibs.utils.GsonUtils;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.PickImageHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 单聊界面的消息列表和输入面板。The arguments carry "chatInfo" (ChatInfo) and "userInfo" (the peer's
 * UserProfile as JSON). Messages are loaded and sent through C2CChatManagerKit; custom messages are
 * drawn by CustomMessageDrawListener; new messages of this chat arrive through TUIKit's
 * IMEventListener. The peer's effect gifts play on EffectGiftAnimView: those received while the
 * chat is shown, and on showing it, those GiftChatMsgCache kept meanwhile (ImEventHandler).
 */
public class ChatFragment extends Fragment implements IChatLayout, CustomInputLayout.MessageHandler, ActivityLauncher {

    private static final int PAGE_SIZE = 20;

    private ChatInfo mChatInfo;
    private UserProfile mChatUser;
    private String remarkName = "";

    private TitleBarLayout titleBar;
    private TextView tipsView;
    private RecyclerView messageList;
    private CustomInputLayout inputLayout;
    private EffectGiftAnimView effectView;

    private final C2CChatManagerKit chatManager = new C2CChatManagerKit();
    private final MessageAdapter adapter = new MessageAdapter();
    private final IOnCustomMessageDrawListener drawListener = new CustomMessageDrawListener();

    private final IMEventListener imEventListener = new IMEventListener() {
        @Override
        public void onNewMessage(V2TIMMessage message) {
            if (chatManager.isCurrentChat(message)) {
                adapter.add(MessageInfoUtil.createMessageInfo(message));
                chatManager.markRead();
                scrollToEnd();
            }
        }

        @Override
        public void onNewCustomMessage(UserModel sender, BaseCustomMsg customMsg) {
            // ImEventHandler caches none while this chat is shown
            if (customMsg instanceof GiftChatMsg && isResumed() && sender != null && mChatInfo != null
                    && TextUtils.equals(sender.userId, mChatInfo.getId())) {
                GiftChatMsg msg = (GiftChatMsg) customMsg;
                if (msg.gift != null && (!TextUtils.isEmpty(msg.gift.frameZip) || !TextUtils.isEmpty(msg.gift.specialZip))) {
                    effectView.enqueue(msg);
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mChatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
            String userJson = bundle.getString("userInfo");
            if (!TextUtils.isEmpty(userJson)) {
                mChatUser = GsonUtils.fromJson(userJson, UserProfile.class);
            }
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F5F5F5"));

        titleBar = new TitleBarLayout(context);
        titleBar.showTopSpace(true);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tipsView = new TextView(context);
        tipsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tipsView.setGravity(Gravity.CENTER);
        tipsView.setVisibility(View.GONE);
        root.addView(tipsView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        messageList = new RecyclerView(context);
        messageList.setLayoutManager(new LinearLayoutManager(context));
        messageList.setAdapter(adapter);
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        inputLayout = new CustomInputLayout(context);
        inputLayout.setChatLayout(this);
        inputLayout.setMessageHandler(this);
        inputLayout.setStartActivityListener(this);
        root.addView(inputLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout frame = new FrameLayout(context);
        frame.addView(root);
        effectView = new EffectGiftAnimView(context);
        frame.addView(effectView);
        return frame;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mChatInfo == null) {
            return;
        }
        chatManager.setCurrentChatInfo(mChatInfo);
        titleBar.setTitle(mChatInfo.getChatName(), ITitleBarLayout.POSITION.MIDDLE);
        if (!TextUtils.isEmpty(mChatInfo.getChatTips())) {
            tipsView.setText(mChatInfo.getChatTips());
            tipsView.setVisibility(View.VISIBLE);
        }
        if (mChatUser != null) {
            inputLayout.showGifts(mChatInfo.getGifts(), mChatUser);
            inputLayout.showQuickReplies(mChatInfo.getQuickReply(), mChatUser);
        }
        TUIKit.addIMEventListener(imEventListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mChatInfo == null) {
            return;
        }
        // also lists what other screens sent meanwhile (常用语)
        loadMessages();
        effectView.enqueueAll(GiftChatMsgCache.getInstance().takeMsgs(mChatInfo.getId()));
    }

    private void loadMessages() {
        chatManager.loadChatMessages(null, PAGE_SIZE, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                adapter.setData((List<MessageInfo>) data);
                scrollToEnd();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil2.show("加载消息失败：" + errMsg);
            }
        });
    }

    private void scrollToEnd() {
        if (messageList != null && adapter.getItemCount() > 0) {
            messageList.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * The remark name the user gave the peer ("" when the title is the nickname).
     */
    public void setUserInfo(String remarkName) {
        this.remarkName = remarkName == null ? "" : remarkName;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setTitle(String title) {
        if (mChatInfo != null) {
            mChatInfo.setChatName(title);
        }
        if (titleBar != null) {
            titleBar.setTitle(title, ITitleBarLayout.POSITION.MIDDLE);
        }
    }

    @Override
    public void sendMessage(final MessageInfo msg) {
        if (msg == null) {
            return;
        }
        adapter.add(msg);
        scrollToEnd();
        chatManager.sendMessage(msg, false, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                adapter.notifyDataSetChanged();
                ToastUtil2.show("发送失败：" + errMsg);
            }
        });
    }

    @Override
    public ChatInfo getChatInfo() {
        return mChatInfo;
    }

    @Override
    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        chatManager.setCurrentChatInfo(chatInfo);
    }

    @Override
    public UserProfile getChatUser() {
        return mChatUser;
    }

    @Override
    public void showGiftDialog() {
        if (mChatUser == null || !(getActivity() instanceof FragmentActivity)) {
            return;
        }
        MsgUserInfo msgUserInfo = MsgUserInfo.fromProfile(mChatUser);
        if (msgUserInfo == null) {
            return;
        }
        GiftShopDialog dialog = new GiftShopDialog();
        dialog.setClubId(mChatUser.userId);
        dialog.setSourceType("chat");
        dialog.setReceiver(msgUserInfo);
        dialog.setListener(new GiftDialogListener() {
            @Override
            public void onSendGiftMsg(GiftChatMsg msg) {
                sendGift(msg);
            }

            @Override
            public void onGiftDismiss(GiftChatMsg msg) {
            }

            @Override
            public int getSpend() {
                return 0;
            }
        });
        dialog.show(((FragmentActivity) getActivity()).getSupportFragmentManager(), null);
    }

    @Override
    public void sendGift(GiftChatMsg giftChatMsg) {
        if (giftChatMsg != null) {
            sendMessage(MessageInfoUtil.buildCustomMessage(giftChatMsg.toJson()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PickImageHelper.REQUEST_CODE_PHOTO && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            sendMessage(MessageInfoUtil.buildImageMessage(data.getData(), true));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        TUIKit.removeIMEventListener(imEventListener);
        effectView.release();
        ConversationManagerKit.getInstance().outOfChat();
        if (inputLayout != null) {
            inputLayout.unbindViews();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        chatManager.destroyChat();
    }

    /**
     * One message row: the bubble holds text or a custom holder view; a custom holder may also
     * take the whole row.
     */
    private static class MessageRow extends LinearLayout implements ICustomMessageViewGroup {
        final FrameLayout bubble;

        MessageRow(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            setPadding(pad, pad / 2, pad, pad / 2);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            bubble = new FrameLayout(context);
            bubble.setPadding(pad, pad, pad, pad);
            addView(bubble, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        void reset(boolean self) {
            removeAllViews();
            bubble.removeAllViews();
            addView(bubble);
            setGravity(self ? Gravity.END : Gravity.START);
            bubble.setBackgroundColor(self ? Color.parseColor("#9EEA6A") : Color.WHITE);
        }

        @Override
        public void addMessageContentView(View view) {
            bubble.removeAllViews();
            bubble.addView(view);
        }

        @Override
        public void addMessageItemView(View view) {
            removeAllViews();
            setGravity(Gravity.CENTER_HORIZONTAL);
            addView(view);
        }
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<MessageInfo> data = new ArrayList<>();

        void setData(List<MessageInfo> list) {
            data.clear();
            if (list != null) {
                data.addAll(list);
            }
            notifyDataSetChanged();
        }

        void add(MessageInfo info) {
            if (info == null) {
                return;
            }
            for (MessageInfo m : data) {
                if (m.getId().equals(info.getId())) {
                    return;
                }
            }
            data.add(info);
            notifyItemInserted(data.size() - 1);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new MessageRow(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MessageRow row = (MessageRow) holder.itemView;
            MessageInfo info = data.get(position);
            row.reset(info.isSelf());
            if (info.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM) {
                drawListener.onDraw(row, info);
                if (row.getChildCount() == 1 && row.bubble.getChildCount() == 0) {
                    row.addMessageContentView(text(row.getContext(), TimMessageUtil.getSummary(TimMessageUtil.parseCustomMsg(info))));
                }
                return;
            }
            TextView text = text(row.getContext(), info.getExtra() == null ? "" : info.getExtra().toString());
            if (info.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
                FaceManager.handlerEmojiText(text, text.getText().toString(), false);
            }
            if (info.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL) {
                text.setTextColor(Color.RED);
            }
            row.addMessageContentView(text);
        }

        private TextView text(Context context, String content) {
            TextView text = new TextView(context);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setTextColor(Color.BLACK);
            text.setText(content);
            return text;
        }
    }
}
