/*
 * Shows the chat conversation list and opens a chat page when a row is tapped or a
 * ConversationMoreDialog when a row is long-pressed. onViewReady wires the list listeners and
 * builds the pop-menu actions. It also registers an IM event listener that loads conversations on
 * the first login success, and it requests the profile for id "30000" to hand to the layout. The
 * listener stored in imEventListener is removed in unbindViews. popMenuActions is shared:
 * initPopMenuActions refills it, and showPopMenu relabels it, binds it to an adapter, rebuilds it
 * for the chosen row and shows it as a popup.
 */
package com.dorrerex.yl.module.msg.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;

import cn.valtaren.tim_lib.ConversationMoreDialog;

import com.dorrerex.baselibs.AppContext;
import com.dorrerex.baselibs.base.BaseFrameView;
import com.dorrerex.yl.R;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.action.UserCache;
import com.dalretec.modellib.data.model.UserProfile;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.component.action.PopDialogAdapter;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.ui.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.utils.PopWindowUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MsgFragment extends BaseFrameView {
    @BindView(R.id.conversation_layout)
    ConversationLayout mConversationLayout;
    @BindView(R.id.rootView)
    View rootView;
    /**
     * Created fresh by each showPopMenu call from a newly inflated menu layout.
     */
    private ListView popMenuList;
    private PopDialogAdapter popDialogAdapter;
    /**
     * Holds the most recently shown popup, which both the item-click handler and the delayed task
     * dismiss.
     */
    private PopupWindow popupWindow;
    /**
     * Always the same list object after onViewReady; initPopMenuActions clears and refills it
     * instead of reassigning it.
     */
    private List<PopMenuAction> popMenuActions;
    /**
     * Kept so unbindViews can remove exactly the listener added in onViewReady.
     */
    private IMEventListener imEventListener;
    /**
     * The current user, read once in onViewReady.
     */
    private UserProfile userInfo;


    public MsgFragment(Context context) {
        super(context);
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_coversation_framgnet_intimate;
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // Must exist before initPopMenuActions runs below, because that method clears and refills
        // this list.
        popMenuActions = new ArrayList<>();
        mConversationLayout.initDefault();
        userInfo = UserBiz.getCurrentUser();
        mConversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                List<String> uids = new ArrayList<String>();
                uids.add(userInfo.getUserId());
                uids.add(messageInfo.getId());
                // A tap opens the chat page for the tapped conversation.
                startChat(messageInfo);
            }
        });
        mConversationLayout.getConversationList().setOnItemLongClickListener(new ConversationListLayout.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick(View view, int position, ConversationInfo messageInfo) {
                ConversationMoreDialog moreDialog= new ConversationMoreDialog(getContext(),messageInfo,position,false);
                moreDialog.show();
            }
        });
        // Position -1 fails the position>=0 test, so the list starts with only the delete action.
        initPopMenuActions(-1,null);

        // The assignment inside the call stores the listener for later removal.
        TUIKit.addIMEventListener(imEventListener = new IMEventListener() {
            // Per-listener flag, so each onViewReady call (which makes a new listener) allows one
            // more load.
            private boolean conversationLoaded;

            @Override
            public void imLoginSuccess() {
                super.imLoginSuccess();
                // Load the conversation list only once, even if login succeeds again.
                if(conversationLoaded)return;
                conversationLoaded = true;
                // Guards against a callback arriving after the bound views were cleared.
                if (mConversationLayout != null)
                    mConversationLayout.loadConversation();
            }
        });

        getCustomUserInfo();
    }

    @Override
    public void unbindViews() {
        super.unbindViews();
        // Pairs with the addIMEventListener call in onViewReady so no callback outlives the view.
        TUIKit.removeIMEventListener(imEventListener);
    }

    private void showPopMenuAtView(View view, int position, ConversationInfo messageInfo) {
        final float x = view.getX();
        // Anchors the menu at the vertical middle of the view using integer division of its
        // height, e.g. getY 200 and height 101 give y = 250.
        final float y = view.getY() + view.getHeight() / 2;
        showPopMenu(position, messageInfo, x, y);
    }


    /**
     * 打开会话对应的聊天页
     */
    private void startChat(ConversationInfo messageInfo) {
        ChatInfo chatInfo = new ChatInfo();
        // Type 2 for a group conversation, 1 otherwise; the id and title come straight from the
        // conversation.
        chatInfo.setType(messageInfo.isGroup() ? 2 : 1);
        chatInfo.setId(messageInfo.getId());
        chatInfo.setChatName(messageInfo.getTitle());
        Intent intent = new Intent(AppContext.getContext(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        // Needed because the activity is started from the application context, not from an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
    }

    private void showPopMenu(final int position, final ConversationInfo messageInfo, final float x, final float y) {
        // With no actions there is nothing to show, so no popup is created.
        if (popMenuActions == null || popMenuActions.size() == 0) {
            return;
        }
        View itemPop = LayoutInflater.from(getContext()).inflate(R.layout.pop_menu_layout, null);
        popMenuList = itemPop.findViewById(R.id.pop_menu_list);
        popMenuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int clickPosition, long id) {
                // clickPosition indexes popMenuActions directly, so the adapter rows must stay in
                // the same order as this list.
                PopMenuAction action = popMenuActions.get(clickPosition);
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(position, messageInfo);
                }
                popupWindow.dismiss();
            }
        });

        // Flips the pin label to match this conversation's pinned state by comparing exact
        // localized strings; any other label is left alone.
        for (int i = 0; i < popMenuActions.size(); i++) {
            PopMenuAction action = popMenuActions.get(i);
            if (messageInfo.isPinned()) {
                if (action.getActionName().equals(getResources().getString(R.string.chat_top))) {
                    action.setActionName(getResources().getString(R.string.quit_chat_top));
                }
            } else {
                if (action.getActionName().equals(getResources().getString(R.string.quit_chat_top))) {
                    action.setActionName(getResources().getString(R.string.chat_top));
                }
            }
        }
        popDialogAdapter = new PopDialogAdapter();
        popMenuList.setAdapter(popDialogAdapter);
        popDialogAdapter.setDataSource(popMenuActions);
        // Rebuilds the same list for this row after it is bound, which drops the pin action for
        // conversation "30000" and re-derives its label.
        initPopMenuActions(position,messageInfo);
        // The float coordinates are truncated to ints, e.g. 12.9 becomes 12.
        popupWindow = PopWindowUtil.popupWindow(itemPop, rootView, (int) x, (int) y);

        // Dismisses the popup automatically after 10 * 1000 ms, or 10 seconds.
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow.dismiss();
            }
        }, 10 * 1000);
    }

    /**
     * Builds an optional pin action and an always-present delete action; each click handler gets
     * the row position and conversation from the menu click.
     */
    private void initPopMenuActions(final int position,final ConversationInfo messageInfo) {
        List<PopMenuAction> actions = new ArrayList<>();
        PopMenuAction pinAction = new PopMenuAction();
        // Uses the unpin label only when a conversation is given and pinned; a null conversation
        // gets the pin label.
        pinAction.setActionName(getResources().getString(messageInfo!=null&&messageInfo.isPinned()?R.string.quit_chat_top:R.string.chat_top));
        pinAction.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                mConversationLayout.setConversationTop(position, (ConversationInfo) data);
            }
        });
        assert mConversationLayout.getConversationList().getAdapter() != null;
        // Short-circuit order means getItem(position) is reached only when position is 0 or more,
        // so -1 never indexes the adapter.
        if (mConversationLayout.getConversationList().getAdapter().getItem(0) != null && position>=0&&!TextUtils.equals(mConversationLayout.getConversationList().getAdapter().getItem(position).getId(),"30000")){
            // 会话 30000 不提供置顶操作
            actions.add(pinAction);
        }

        PopMenuAction delete = new PopMenuAction();
        delete.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                mConversationLayout.deleteConversation(position, (ConversationInfo) data);
            }
        });
        delete.setActionName(getResources().getString(R.string.chat_delete));
        actions.add(delete);

        // Refills in place so the same list object handed to setDataSource stays the one that
        // holds the current actions.
        popMenuActions.clear();
        popMenuActions.addAll(actions);
    }


    /**
     * Fetches the profile for id "30000" and passes it, or null on error, to the conversation
     * layout.
     */
    public void getCustomUserInfo() {
        UserBiz.requestUserInfo("30000").subscribe(new SingleObserver<UserProfile>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(UserProfile userInfo) {
                handleProfile(userInfo);
            }

            @Override
            public void onError(Throwable throwable) {
                // On failure the layout still gets a call, with null, and the cache is left
                // unchanged.
                if (mConversationLayout != null)
                    mConversationLayout.upLoadCustomInfo(null);
            }

            public void handleProfile(UserProfile userInfo) {
                if (mConversationLayout != null)
                    mConversationLayout.upLoadCustomInfo(userInfo);
                // The cache is updated even when the layout has already been cleared.
                UserCache.getInstance().setSelectedProfile(userInfo);
            }
        });
    }

}
