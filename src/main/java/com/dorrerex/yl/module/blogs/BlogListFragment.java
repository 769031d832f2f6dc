/*
 * Shows one paged blog feed, chosen by the "type" argument, in a RecyclerView with pull-to-refresh
 * and load-more. Loading goes through DynamicDetailPresenter: onRefresh and onLoadMoreRequested
 * both call loadFeed with loadOffset. showDynamics and showMessage tell a first page from a later
 * one by whether loadOffset is 0. Row clicks open detail, profile, chat, video-call, like and
 * delete actions, and results from the detail screen come back through onActivityResult to update
 * or remove a row. Scroll-state changes, and first-page loads of the follow feed, are forwarded to
 * the host through BlogListCallback.
 */
package com.dorrerex.yl.module.blogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.valtaren.tim_lib.avchat.CallManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrerex.apppublicmodule.dialog.ConfirmDialog;
import com.dorrerex.baselibs.fragment.LazyLoadFragment;
import com.dorrerex.baselibs.utils.GsonUtils;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.dorrerex.yl.dialog.CompleteinfoDialog;
import com.dorrerex.yl.contract.DynamicListView;
import com.dorrerex.yl.presenter.DynamicDetailPresenter;
import com.luck.picture.lib.tools.DoubleUtils;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.dynamic.BlogWrapper;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import io.realm.RealmList;

import java.util.Objects;

public class BlogListFragment extends LazyLoadFragment
        implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        DynamicListView {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Set by the host right after creation. It may be null, and both places that use it check for
     * that.
     */
    private BlogListCallback callback;
    private BlogListAdapter listAdapter;
    private DynamicDetailPresenter presenter;
    @BindView(R.id.ll_blog_send)
    LinearLayout ll_blog_send;
    private UserProfile currentUser;
    /**
     * Last row whose child view was clicked; hideLoading removes the row at this index.
     */
    private int clickedPosition;
    private boolean hidden = true;
    /**
     * "myblog" shows the send bar, and "follow" clears the host's unread badge whenever a first
     * page arrives.
     */
    private String type;

    public void setCallback(BlogListCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void parseArguments(Bundle args) {
        super.parseArguments(args);
        // initView calls type.equals, so the argument bundle must carry a "type" string.
        type = args.getString("type");
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_blog_list;
    }

    /**
     * Guards initView so a repeated call does not add a second scroll listener or replace the
     * adapter.
     */
    private boolean initialized;

    @Override
    public void initView() {
        if (initialized)
            return;

        initialized = true;
        // Only the "myblog" feed shows the send bar, which applies the same setInfo check as the
        // host's send button.
        if (type.equals("myblog")) {
            ll_blog_send.setVisibility(View.VISIBLE);
            ll_blog_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentUser = ApiRepository.getProfile();
                    if (currentUser.getSetInfo() == 1) {
                        CompleteinfoDialog dialog = new CompleteinfoDialog();
                        dialog.show(getFragmentManager(), null);
                    } else
                        ActivityNavigator.openPostImgDynamic(Objects.requireNonNull(getContext()), 2);
                }
            });
        } else
            ll_blog_send.setVisibility(View.GONE);
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter = new BlogListAdapter();
        rv_list.setAdapter(listAdapter);
        ((SimpleItemAnimator) rv_list.getItemAnimator()).setSupportsChangeAnimations(false);
        refreshLayout.setFocusableInTouchMode(true);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.blue_57aef5));
        refreshLayout.setOnRefreshListener(this);

        listAdapter.setEnableLoadMore(true);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_hint, null);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText("好像有点冷清，你来热个场吧");
        // The empty view appears whenever the adapter holds no rows, including after a first page
        // that comes back null or empty.
        listAdapter.setEmptyView(emptyView);

        listAdapter.setOnItemChildClickListener(this);
        listAdapter.setOnItemClickListener(this);
        listAdapter.setOnLoadMoreListener(this, rv_list);
        // Every scroll-state change goes to the host, which uses it to slide its send button.
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (callback != null) {
                    callback.onListScrollStateChanged(BlogListFragment.this, newState);
                }
            }
        });
    }

    @Override
    public void onLazyLoad(boolean isVisible, boolean isInit) {
        // Loads the first page only when both flags are true; every other combination does
        // nothing, so later visibility changes do not reload.
        if (isInit && isVisible) {
            onRefresh();
        }
    }

    @Override
    public void init() {
        // The presenter must exist before onRefresh, onLoadMoreRequested or any row action runs.
        presenter = new DynamicDetailPresenter(this);
    }

    @Override
    public void updateItem(BlogWrapper model, int position) {
        // Opens the detail screen with the blog as JSON and the row position under "from_tag",
        // using request code 101. onActivityResult reads that position back to update or remove
        // the row.
        startActivityForResult(new Intent(getActivity(), BlogDetailActivity.class).putExtra("data", GsonUtils.toJson(model.blog)).putExtra("from_tag", position), 101);
    }

    @Override
    public void onTipMsg(int stringRes) {

    }

    @Override
    public void onTipMsg(String stringRes) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 is handled. The returned from_tag must be a valid row index, or the
        // result is ignored. For example, from_tag 3 with 10 rows and type "blog_delete" removes
        // the fourth row; any other type replaces that row with the model parsed from "data".
        switch (requestCode) {
            case 101:
                if (data == null)
                    return;
                int position = data.getIntExtra("from_tag", -1);
                String action = data.getStringExtra("type");
                if (position >= 0 && listAdapter != null && listAdapter.getData().size() > position) {
                    if ("blog_delete".equals(action)) {
                        listAdapter.getData().remove(position);
                        listAdapter.notifyDataSetChanged();
                    } else {
                        String json = data.getStringExtra("data");
                        DynamicModel model = GsonUtils.fromJson(json, DynamicModel.class);
                        if (model != null) {
                            listAdapter.setData(position, model);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays onHiddenChanged(false) on resume when the fragment was last reported visible, as
        // the host does.
        if (!hidden) {
            onHiddenChanged(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
    }

    /**
     * Offset for the next page request; 0 means the next result is treated as a first page.
     */
    private int loadOffset;

    @Override
    public void showDynamics(RealmList<DynamicModel> data) {
        if (rv_list.getVisibility() == View.GONE)
            rv_list.setVisibility(View.VISIBLE);
        // At offset 0 the result replaces the whole list, even when it is null. After that, null
        // marks load-more as failed, an empty list ends paging, and a non-empty list is appended.
        if (loadOffset == 0) {
            if ("follow".equals(type) && callback != null)
                callback.clearUnread();
            listAdapter.setNewData(data);
            refreshLayout.setRefreshing(false);
        } else {
            if (data == null) {
                listAdapter.loadMoreFail();
            } else {
                if (data.size() > 0) {
                    listAdapter.addData(data);
                    listAdapter.loadMoreComplete();
                } else
                    listAdapter.loadMoreEnd();
            }
        }
        // The offset grows by 20 for any non-null result, even an empty one. From 0, two pages
        // bring it to 40; a null result leaves it unchanged so the same page can be requested
        // again.
        if (data != null)
            loadOffset += 20;
    }

    @Override
    public void showMessage(String msg) {
        if (rv_list.getVisibility() == View.GONE)
            rv_list.setVisibility(View.VISIBLE);
        // An error at offset 0 only stops the refresh spinner; at a later offset it marks
        // load-more as failed.
        if (loadOffset == 0) {
            refreshLayout.setRefreshing(false);
        } else {
            listAdapter.loadMoreFail();
        }
    }

    @Override
    public void showPosition(int position) {
        // Applies a like locally: the praise count goes up by one, so 7 becomes 8, praised becomes
        // 1, and only that row is redrawn.
        DynamicModel model = listAdapter.getItem(position);
        if (model == null)
            return;
        int praiseCount = model.getPraises() + 1;
        model.setPraises(praiseCount);
        model.setPraised(1);
        listAdapter.notifyItemChanged(position);
    }

    @Override
    public void hideLoading() {
        // Removes the row at clickedPosition, the last row whose child view was clicked, such as
        // the delete button, and then redraws the list.
        listAdapter.getData().remove(clickedPosition);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Refresh is skipped while a page is still loading so its late result is not taken as
        // the first page.
        if (listAdapter.isLoading() && loadOffset > 0) {
            refreshLayout.setRefreshing(false);
            return;
        }
        // Resetting the offset before the request makes showDynamics treat the result as a new
        // first page.
        loadOffset = 0;
        refreshLayout.setRefreshing(true);
        presenter.loadFeed(type, loadOffset);
    }

    @Override
    public void onLoadMoreRequested() {
        // Skipped while a refresh is running, so a load-more request does not go out alongside the
        // first-page request.
        if (refreshLayout.isRefreshing()) {
            return;
        }
        presenter.loadFeed(type, loadOffset);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is stored before the null and double-click checks, so even clicks that are
        // ignored update it.
        clickedPosition = position;
        DynamicModel model = (DynamicModel) adapter.getItem(position);
        if (model == null || DoubleUtils.isFastDoubleClick())
            return;
        switch (view.getId()) {
            //点击头像
            case R.id.iv_head:
                ActivityNavigator.openFriendDetailsWithMedia(getActivity(),
                        model.getUserName(),
                        model.getVideoUrl(),
                        model.getVideoRateText());
                break;
            //删除
            case R.id.tv_delete:
                ConfirmDialog.create(getContext(), null,
                        "该条内容删除后不可恢复，确定删除吗？", true, new ConfirmDialog.ConfirmCallback() {
                            @Override
                            public void doOkAction() {
                                presenter.deleteDynamic(model.getBlogId());
                            }

                            @Override
                            public void doCancelAction() {

                            }
                        }).show();
                break;
            //视频聊天
            case R.id.tv_video:
                currentUser = ApiRepository.getProfile();
                if (currentUser.getSetInfo() == 1) {
                    CompleteinfoDialog dialog = new CompleteinfoDialog();
                    dialog.show(getFragmentManager(), null);
                } else
                    startVideoCall(model);
                break;
            //私信聊天
            case R.id.tv_private:
                ActivityNavigator.openChat(model.getUserName(), model.getAvatar());
                break;
            //赞
            case R.id.tv_praise:
                // Already-liked items are skipped; otherwise the blog id and the row position go
                // to the presenter.
                if (1 == model.getPraised())
                    return;
                presenter.likeDynamic(model.getBlogId(), position);
                break;
        }

    }

    /**
     * Static, so every BlogListFragment instance shares the one-second call throttle.
     */
    private static long lastClickTime;

    /**
     * Returns true and records the time only when at least 1000 ms have passed since the last
     * accepted call. A tap 400 ms after an accepted one returns false and does not move the
     * window; the very first call passes because the stored time starts at 0.
     */
    public static boolean isCallThrottleExpired() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 1000) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    private void startVideoCall(DynamicModel model) {
        if (isCallThrottleExpired()) {
            CallManager.getInstance().call(getActivity(), 2, model.getUserName());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (DoubleUtils.isFastDoubleClick())
            return;
        DynamicModel model = (DynamicModel) adapter.getItem(position);
        if (model == null)
            return;
        presenter.loadDynamicDetail(model.getBlogId(), position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached only if init created it.
        if (presenter != null)
            presenter.detachView();
    }
}
