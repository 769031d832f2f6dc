/*
 * Shows a paged list of call records with pull-to-refresh and load-more, fed by
 * ConversationManagerKit. onViewReady registers the fragment as a watcher and requests 20 records
 * from the current offset. Results arrive in getCallLog, which replaces the adapter data when
 * offset is 0 or appends it otherwise, then advances offset by 20. onRefresh resets offset to 0
 * before requesting, and onLoadMoreRequested requests from the advanced offset. unbindViews
 * removes the watcher so callbacks stop once the views are gone.
 */
package com.dorrerex.yl.module.msg.fragment;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.valtaren.tim_lib.avchat.AvCallSelectDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrerex.baselibs.base.BaseFrameView;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.msg.CallLogAdapter;
import com.dalretec.modellib.data.model.CallRecord;
import com.dalretec.modellib.data.model.ChatConversation;
import com.dalretec.modellib.data.model.ChatUser;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.ArrayList;
import java.util.List;

/**
 * 通话记录界面
 */
public class CallLogFragment extends BaseFrameView implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.RequestLoadMoreListener,
        ConversationManagerKit.IntimateMsgUnreadWatcher {
    @BindView(R.id.call_log_list)
    RecyclerView call_log_list;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.call_log_null_layout)
    LinearLayout call_log_null_layout;
    /**
     * Holds only the most recent page delivered to getCallLog, not the whole list;
     * onLoadMoreRequested uses its size to decide whether more pages exist.
     */
    private List<CallRecord> callLogs = new ArrayList<>();
    private CallLogAdapter callLogAdapter;
    /**
     * Offset of the next page to request. It is advanced by 20 after each delivered page and reset
     * to 0 on refresh, so 0 marks the first page.
     */
    private int offset = 0;

    public CallLogFragment(Context context) {
        super(context);

    }

    /**
     * Lets the owner set the starting offset before onViewReady issues the first request.
     */
    public void setmOffset(int mOffset) {
        offset = mOffset;
    }


    @Override
    protected int getViewId() {
        return R.layout.call_log_fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Registering before the request lets its result reach getCallLog.
        ConversationManagerKit.getInstance().addIntimateMsgUnreadWatcher(this);
        ConversationManagerKit.getInstance().getCallLog(offset, 20);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        call_log_list.setLayoutManager(manager);
        callLogAdapter = new CallLogAdapter();
        call_log_list.setAdapter(callLogAdapter);
        callLogAdapter.setOnLoadMoreListener(this, call_log_list);
        callLogAdapter.setOnItemChildClickListener(this);
        callLogAdapter.setOnItemLongClickListener(this);
        callLogAdapter.setOnItemClickListener(this);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.blue_57aef5));
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void unbindViews() {
        super.unbindViews();
        ConversationManagerKit.getInstance().removeIntimateMsgUnreadWatcher(this);
    }


    /**
     * Returns true when the list can still scroll up, that is when it is not at the top.
     */
    public boolean getmisTop() {
        return call_log_list.canScrollVertically(-1);
    }

    @Override
    public void onRefresh() {
        offset = 0;
        ConversationManagerKit.getInstance().getCallLog(offset, 20);
    }


    @Override
    public void setIntimateOffSet(int offset) {

    }

    @Override
    public void IntimateMsgData(List<ChatUser> msgList) {

    }

    @Override
    public void IntimateMsgnum(boolean share) {
    }

    @Override
    public void IntimateFriendInFo(List<ChatConversation> conversationList) {
    }

    @Override
    public void refIntimate(String id) {

    }

    @Override
    public void getCallLog(List<CallRecord> callLogs) {
        // A null result is ignored, leaving the list, offset and refresh spinner as they were.
        if (callLogs == null) {
            return;
        }
        this.callLogs = callLogs;

        // The empty layout shows only when the first page is empty. An empty page at offset 40
        // hides it and keeps the rows already loaded.
        if (callLogs.size() == 0 && offset == 0) {
            call_log_null_layout.setVisibility(View.VISIBLE);
        } else {
            call_log_null_layout.setVisibility(View.GONE);
        }

        if (refreshLayout != null) {
            assert refreshLayout != null;
            refreshLayout.setRefreshing(false);
        }

        // offset still holds the value this page was requested with, because it is advanced only
        // at the end of this method.
        if (offset == 0) {
            callLogAdapter.setNewData(callLogs);
            refreshLayout.setRefreshing(false);
        } else {
            if (callLogs.size() > 0) {
                callLogAdapter.addData(callLogs);
                callLogAdapter.loadMoreComplete();
            } else {
                // An empty later page tells the adapter that there is nothing more to load.
                callLogAdapter.loadMoreEnd();
            }
        }
        // Example: after the first page, offset goes from 0 to 20, so the next load-more requests
        // from 20.
        offset += 20;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();

        if (id == R.id.call_back_text) {

            try {
                // The item is taken from the adapter data by adapter position; the catch
                // absorbs a context that is not a FragmentActivity.
                new AvCallSelectDialog()
                        .setCallInfo((CallRecord) adapter.getItem(position))
                        .show(((FragmentActivity) getContext()).getSupportFragmentManager(), null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == R.id.iv_photo) {
            // Guards an out-of-range position before opening the friend details.
            CallRecord record = (CallRecord) adapter.getItem(position);
            if (record == null) {
                return;
            }
            ActivityNavigator.openFriendDetails(getContext(), record.getUserId());
        }
    }

    @Override
    public void Readsucceed() {

    }

    @Override
    public void Deletesucceed() {

    }

    @Override
    public void onLoadMoreRequested() {
        if (callLogs == null) {
            return;
        }
        // Loading more stops while a refresh runs, or when the last page held fewer than 20
        // records. For example, a last page of 12 ends paging without another request.
        if (refreshLayout.isRefreshing() || callLogs.size() < 20) {
            callLogAdapter.loadMoreEnd();
        } else {
            ConversationManagerKit.getInstance().getCallLog(offset, 20);
        }
    }
}
