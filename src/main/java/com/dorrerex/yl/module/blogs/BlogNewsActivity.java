/*
 * Shows the interaction-reminder message list with pull-to-refresh and paging. init wires the
 * presenter, adapter and refresh layout, then calls onRefresh to request the first page, and the
 * presenter reports back through showItems on success or showMessage on failure. pageOffset is the
 * shared paging state: zero means a result is the first page and replaces the list, and any other
 * value means it is appended. Tapping a row asks the presenter for that blog's detail and
 * onItemChanged opens the blog, while tapping an avatar opens the user's profile.
 */
package com.dorrerex.yl.module.blogs;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.GsonUtils;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.dorrerex.yl.contract.DynamicDetailView;
import com.dorrerex.yl.presenter.DynamicPresenter;
import com.luck.picture.lib.tools.DoubleUtils;
import com.dalretec.modellib.data.model.dynamic.BlogWrapper;
import com.dalretec.modellib.data.model.dynamic.MessageInfo2;

import java.util.List;

public class BlogNewsActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        DynamicDetailView {


    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    private NewsListAdapter adapter;

    /**
     * Offset of the next page to request; onRefresh resets it to 0 and showItems raises it by 20
     * after each non-null result.
     */
    private int pageOffset;

    private DynamicPresenter presenter;


    @Override
    public int getContentViewId() {
        return R.layout.activity_blog_news;
    }

    @Override
    public void init() {

        presenter=new DynamicPresenter(this);

        adapter =new NewsListAdapter();

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) rv_list.getItemAnimator()).setSupportsChangeAnimations(false);

        refreshLayout.setFocusableInTouchMode(true);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.blue_57aef5));
        refreshLayout.setOnRefreshListener(this);

        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this,rv_list);

        rv_list.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

        // The adapter shows this view whenever its data list is empty, such as after a first page
        // with no items.
        View emptyview= getLayoutInflater().inflate(R.layout.view_empty_hint,null);
        TextView tvEmpty=emptyview.findViewById(R.id.tv_empty);
        tvEmpty.setText("您还没有新的消息哦");

        adapter.setEmptyView(emptyview);

        // The first page is requested only after the adapter and listeners are set, because the
        // result is delivered through them.
        onRefresh();
    }

    @Override
    public void initView() {

        setBack();
        setTitle("互动提醒");

    }

    @Override
    public void onTipMsg(int messageId) {

    }

    @Override
    public void onTipMsg(String message) {
        ToastUtil2.showToast(message);
    }

    @Override
    public void showItems(List<MessageInfo2> data) {
        rv_list.setVisibility(View.VISIBLE);

        // Example: a first call at offset 0 with 20 items replaces the list and leaves the offset
        // at 20. A later empty list ends paging but still moves the offset to 40. A null list
        // marks load-more as failed and keeps the offset.
        if (pageOffset == 0) {
            refreshLayout.setRefreshing(false);
            adapter.setNewData(data);
        } else {
            if (data != null) {
                if (data.size() == 0){
                    adapter.loadMoreEnd();
                }else {
                    adapter.loadMoreComplete();
                }
                adapter.addData(data);
            } else {
                adapter.loadMoreFail();
            }
        }

        // advance the offset by one page
        if (data != null) {
            pageOffset += 20;
        }
    }

    @Override
    public void onItemChanged(BlogWrapper blogWrapper, int position) {
        // The single blog is serialized as a one-element JSON list, and its author's nickname is
        // passed alongside it.
        ActivityNavigator.openBlogOther(this, blogWrapper.blog.getNickname(), GsonUtils.toJson(java.util.Collections.singletonList(blogWrapper.blog)));
    }

    @Override
    public void showMessage(String msg) {
        // Returns early once the activity is finishing, so a late error does not touch its views.
        if(isFinishing()){
            return;
        }
        rv_list.setVisibility(View.VISIBLE);


        ToastUtil2.showToast(msg);
        // On a first-page error only the spinner stops. On a later page the adapter shows its
        // load-more failure state, and pageOffset stays as it is, so a retry asks for the same
        // page again.
        if (pageOffset == 0) {
            refreshLayout.setRefreshing(false);
        }else{
            adapter.loadMoreFail();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.detachView();
    }

    @Override
    public void onRefresh() {
        // Refresh is skipped while a page is still loading so its late result is not taken as
        // the first page.
        if (adapter.isLoading() && pageOffset > 0) {
            refreshLayout.setRefreshing(false);
            return;
        }
        pageOffset = 0;
        refreshLayout.setRefreshing(true);
        presenter.loadDynamics(pageOffset);
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the current offset unchanged; showItems is what moves it forward once the page
        // arrives.
        presenter.loadDynamics(pageOffset);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        MessageInfo2 model = (MessageInfo2) adapter.getItem(position);

        if (model == null){
            return;
        }
        presenter.loadDynamicDetail(model.blogId,position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        MessageInfo2 model = (MessageInfo2) adapter.getItem(position);

        if (model == null) {
            return;
        }
        switch (view.getId()) {
            // 查看用户
            case R.id.iv_head:
                ActivityNavigator.openFriendDetails(this, model.userId);
                break;
        }

    }

}
