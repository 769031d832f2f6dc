/*
 * Shows a paged list of intimate friends as conversations, with pull-to-refresh, load-more, unread
 * clearing, a long-press options dialog, and opening a chat on tap. onViewReady sets up the list,
 * registers the fragment as a ConversationManagerKit watcher, and requests the first 20 friends.
 * Pages arrive in IntimateFriendInFo, which replaces or appends adapter data depending on offset
 * and then advances offset by 20. Other watcher callbacks clear unread counts (refIntimate,
 * Readsucceed) or remove the row at the position stored by onItemLongClick (Deletesucceed).
 * unbindViews removes the watcher.
 */
package com.dorrerex.yl.module.msg.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.valtaren.tim_lib.ConversationOptionsDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrerex.baselibs.AppContext;
import com.dorrerex.baselibs.base.BaseFrameView;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.CallRecord;
import com.dalretec.modellib.data.model.ChatConversation;
import com.dalretec.modellib.data.model.ChatUser;
import com.dalretec.modellib.data.model.UserProfile;
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.component.action.PopDialogAdapter;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.IntimateAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.IntimateFriendAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationLayout;
import com.tencent.qcloud.tim.uikit.ui.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.utils.PopWindowUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 亲密好友界面
 */
public class IntimateFragment extends BaseFrameView implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.RequestLoadMoreListener,
        ConversationManagerKit.IntimateMsgUnreadWatcher, IConversationLayout {
    @BindView(R.id.conversation_list)
    RecyclerView mConversationList;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.msgnull_hint)
    LinearLayout msgnull_hint;
    private IntimateAdapter intimateAdapter;
    private IntimateFriendAdapter friendAdapter;
    private PopupWindow mPopWindow;
    private PopDialogAdapter mPopDialogAdapter;
    private ListView mPopMenuList;
    /**
     * Entries for the pop-up menu. setDeleteAction clears and refills this list in place, so it
     * must exist before that call.
     */
    private List<PopMenuAction> popMenuActions;
    /**
     * Adapter position of the last long-pressed row; Deletesucceed removes this position.
     */
    private int position;
    private List<ChatUser> intimateMsgs = new ArrayList<>();
    /**
     * Latest page delivered to IntimateFriendInFo, not the full list. Its size drives load-more
     * and the empty hint after a delete.
     */
    private List<ChatConversation> friends = new ArrayList<>();
    /**
     * Offset of the next page to request; 0 means the first page.
     */
    private int offset = 0;
    /**
     * Current user profile, read once in setupFriendList.
     */
    private UserProfile userInfo;

    public IntimateFragment(Context context) {
        super(context);
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_coversation_framgnet_msg;
    }

    public void setmOffset(int mOffset) {
        offset = mOffset;
    }

    @Override
    public void onViewReady() {
        // setupFriendList must run first because it creates popMenuActions, which setDeleteAction
        // clears.
        setupFriendList();
        setDeleteAction(-1, null);
        ConversationManagerKit.getInstance().addIntimateMsgUnreadWatcher(this);
        ConversationManagerKit.getInstance().getMyFriends(offset, 20);
    }

    @Override
    public void setParentLayout(Object parent) {
    }

    public void setupFriendList() {

        popMenuActions = new ArrayList<>();

        friendAdapter = new IntimateFriendAdapter();
        mConversationList.setAdapter(friendAdapter);
        mConversationList.setLayoutManager(new LinearLayoutManager(getContext()));
        friendAdapter.setOnLoadMoreListener(this, mConversationList);
        friendAdapter.setOnItemChildClickListener(this);
        friendAdapter.setOnItemLongClickListener(this);
        friendAdapter.setOnItemClickListener(this);
        ((SimpleItemAnimator) mConversationList.getItemAnimator()).setSupportsChangeAnimations(false);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.blue_57aef5));
        refreshLayout.setOnRefreshListener(this);
        userInfo = ApiRepository.getProfile();
    }

    @Override
    public void setConversationTop(int position, ConversationInfo conversation) {

    }

    /**
     * Shows popMenuActions in a pop-up at x,y, anchored to rootView. Picking an entry runs its
     * listener with this position and conversation, then dismisses the window. Nothing is shown
     * when there are no actions.
     */
    private void showPopMenu(final int position, final ConversationInfo conversation, float x, float y) {
        if (popMenuActions == null || popMenuActions.size() == 0) {
            return;
        }
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_menu_layout, null);
        mPopMenuList = (ListView) contentView.findViewById(R.id.pop_menu_list);
        mPopMenuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                PopMenuAction action = popMenuActions.get(pos);
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(position, conversation);
                }
                mPopWindow.dismiss();
            }
        });
        mPopDialogAdapter = new PopDialogAdapter();
        mPopMenuList.setAdapter(mPopDialogAdapter);
        mPopDialogAdapter.setDataSource(popMenuActions);
        setDeleteAction(position, conversation);
        mPopWindow = PopWindowUtil.popupWindow(contentView, rootView, (int) x, (int) y);
        // The window is dismissed again after 10 seconds (10 * 1000 ms).
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPopWindow.dismiss();
            }
        }, 10 * 1000);
    }

    /**
     * Replaces popMenuActions with one delete entry. Its listener asks ConversationManagerKit to
     * delete the entry at the clicked index, passing the user id and type read through
     * intimateAdapter.
     */
    private void setDeleteAction(int position, final ConversationInfo conversationInfo) {
        List<PopMenuAction> actions = new ArrayList<>();
        PopMenuAction delete = new PopMenuAction();
        delete.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int index, Object data) {
                ConversationManagerKit.getInstance().IntimateDelete(
                        Objects.requireNonNull(intimateAdapter.getItem(index)).getUserId(),
                        Objects.requireNonNull(intimateAdapter.getItem(index)).getType());
            }
        });
        delete.setActionName(getResources().getString(R.string.chat_delete));
        actions.add(delete);
        popMenuActions.clear();
        popMenuActions.addAll(actions);
    }

    /**
     * Chat type is 2 for a group and 1 otherwise. FLAG_ACTIVITY_NEW_TASK lets startActivity work
     * from AppContext's context even when that context is not an activity.
     */
    private void openChat(ConversationInfo conversation) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(conversation.isGroup() ? 2 : 1);
        chatInfo.setId(conversation.getId());
        chatInfo.setChatName(conversation.getTitle());

        Intent intent = new Intent(AppContext.getContext(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
    }

    @Override
    public void deleteConversation(int position, ConversationInfo conversation) {
    }

    @Override
    public ConversationListLayout getConversationList() {
        return null;
    }

    @Override
    public void onRefresh() {
        // Resetting offset makes the next IntimateFriendInFo replace the list instead of appending
        // to it.
        offset = 0;
        ConversationManagerKit.getInstance().getMyFriends(offset, 20);
    }


    @Override
    public void IntimateFriendInFo(List<ChatConversation> conversationList) {
        // A null page is ignored, leaving the spinner and offset unchanged.
        if (conversationList == null) {
            return;
        }
        friends = conversationList;
        // The hint shows whenever this page is empty, whatever the offset.
        msgnull_hint.setVisibility(conversationList.size() > 0 ? View.GONE : View.VISIBLE);
        if (refreshLayout != null) {
            assert refreshLayout != null;
            refreshLayout.setRefreshing(false);
        }

        // offset still holds the value this page was requested with, because it is advanced only
        // at the end.
        if (offset == 0) {
            friendAdapter.setNewData(conversationList);
            refreshLayout.setRefreshing(false);
        } else {
            if (conversationList.size() > 0) {
                friendAdapter.addData(conversationList);
                friendAdapter.loadMoreComplete();
            } else {
                friendAdapter.loadMoreEnd();
            }
        }
        // Example: a first page moves offset from 0 to 20, so the next load-more requests from 20.
        offset += 20;
    }

    /**
     * Lets the watcher source set the paging offset directly; the next request uses it.
     */
    @Override
    public void setIntimateOffSet(int offset) {
        this.offset = offset;
    }

    /**
     * Sets the unread count to "0" and redraws each row whose conversation id equals id. Nothing
     * happens when id is null, or while the list can scroll up, because getmisTop is then true.
     */
    @Override
    public void refIntimate(String id) {
        if (getmisTop())
            return;
        if (friendAdapter == null) {
            return;
        }
        int itemCount = friendAdapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            // Stops at the first position that has no item.
            if (friendAdapter.getItem(i) == null) {
                break;
            }
            if (id != null && friendAdapter.getItem(i).getConversationId().equals(id)) {
                friendAdapter.getItem(i).setUnreadNum("0");
                friendAdapter.notifyItemChanged(i);
            }
        }
    }


    /**
     * True when the list can still scroll up, that is when it is not at the top.
     */
    public boolean getmisTop() {
        return mConversationList.canScrollVertically(-1);
    }

    @Override
    public void onLoadMoreRequested() {
        if (friends == null) {
            return;
        }
        // Loading more stops while a refresh runs, or when the last page had fewer than 20 rows.
        // For example, a page of 7 ends paging without a request.
        if (refreshLayout.isRefreshing() || friends.size() < 20) {
            friendAdapter.loadMoreEnd();
        } else {
            ConversationManagerKit.getInstance().getMyFriends(offset, 20);
        }
    }

    /**
     * Hides the overall intimate unread badge through ConversationManagerKit, then sets every
     * row's unread count to "0" and redraws it.
     */
    @Override
    public void Readsucceed() {
        ConversationManagerKit.getInstance().hideIntimateUnRead();
        int itemCount = friendAdapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            if (friendAdapter.getItem(i) == null) {
                break;
            }
            friendAdapter.getItem(i).setUnreadNum("0");
            friendAdapter.notifyItemChanged(i);
        }
    }

    @Override
    public void IntimateMsgData(List<ChatUser> msgList) {

    }

    @Override
    public void Deletesucceed() {
        // Removes the row at the position saved by the last long press, so this relies on
        // onItemLongClick having run first. The hint uses the size of the last delivered page.
        friendAdapter.remove(position);
        msgnull_hint.setVisibility(friends.size() > 0 ? View.GONE : View.VISIBLE);
        friendAdapter.notifyDataSetChanged();
    }

    @Override
    public void IntimateMsgnum(boolean share) {

    }

    @Override
    public void unbindViews() {
        super.unbindViews();
        ConversationManagerKit.getInstance().removeIntimateMsgUnreadWatcher(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();

        if (id == R.id.conversation_icon) {
            // Opens the details of the tapped row's user.
            ActivityNavigator.openFriendDetails(getContext(), friendAdapter.getItem(position).getUserId());
        }
    }

    @Override
    public void getCallLog(List<CallRecord> callLogs) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Redraws the tapped row, converts it to a ConversationInfo, and opens the chat with it.
        ChatConversation itemDTO = friendAdapter.getItem(position);
        assert null != itemDTO;
        friendAdapter.notifyItemChanged(position);
        //打开聊天界面
        ConversationInfo conversationInfo = toConversationInfo(itemDTO);
        List<String > strings = new ArrayList<>();
        strings.add(userInfo.getUserId());
        strings.add(itemDTO.getUserId());
        openChat(conversationInfo);
    }

    /**
     * Copies the user id, the avatar as the only icon URL, the title and the nickname. The last
     * message time is parsed as a long only when present, and a non-numeric value throws
     * NumberFormatException.
     */
    private ConversationInfo toConversationInfo(ChatConversation itemDTO) {
        ConversationInfo info = new ConversationInfo();
        info.setId(itemDTO.getUserId());
        List<Object> objects = new ArrayList<>();
        objects.add(itemDTO.getAvatar());
        info.setIconUrlList(objects);
        info.setTitle(itemDTO.getTitle());
        info.setNickName(itemDTO.getNickname());
        if (itemDTO.getLastMsgTime()!=null){
            info.setLastMessageTime(Long.parseLong(itemDTO.getLastMsgTime()));
        }

        return info;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Stores the position for Deletesucceed and shows ConversationOptionsDialog for the row.
        // Returning true consumes the long press, so no click follows it.
        this.position = position;
        ConversationInfo conversationInfo = toConversationInfo(Objects.requireNonNull(friendAdapter.getItem(position)));
        ConversationOptionsDialog tipsDialog = new ConversationOptionsDialog(getContext(), conversationInfo, position, true);
        tipsDialog.show();
        return true;
    }
}
