/*
 * Shows one user's blog posts as a list inside a frame view that a host activity owns. The host
 * passes a profile to showDynamicList, which stamps each post with that user's details and hands
 * the list to BlogListAdapter. An item tap asks DynamicDetailPresenter for the detail, and the
 * presenter's updateItem callback opens BlogDetailActivity with request code 101 and the row
 * position. The host must forward its activity results to handleActivityResult so the row can be
 * removed or replaced. Praise taps also go through the presenter, whose showPosition callback
 * updates that row in place.
 */
package com.dorrerex.yl.module.blogs;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrerex.baselibs.base.BaseFrameView;
import com.dorrerex.baselibs.utils.GsonUtils;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.R;
import com.dorrerex.yl.contract.DynamicListView;
import com.dorrerex.yl.presenter.DynamicDetailPresenter;
import com.luck.picture.lib.tools.DoubleUtils;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.dynamic.BlogWrapper;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import io.realm.RealmList;

import java.util.List;

public class FriendBlogView extends BaseFrameView implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, DynamicListView {
    @BindView(R.id.rv_dynamic)
    RecyclerView rvDynamic;

    private BlogListAdapter adapter;
    private DynamicDetailPresenter presenter;
    private TextView emptyText;
    /**
     * Kept apart from getContext() because startActivityForResult needs an Activity, and results
     * for what it starts come back to that activity, not to this view.
     */
    private Activity activity;

    public FriendBlogView(Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    protected int getViewId() {
        return R.layout.include_friend_dynamic;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        rvDynamic.setLayoutManager(new LinearLayoutManager(activity));
        rvDynamic.setFocusable(false);

        ((SimpleItemAnimator) rvDynamic.getItemAnimator()).setSupportsChangeAnimations(false);
        // The empty-hint view is shown while the adapter has no rows; its text is filled in later
        // by showDynamicList.
        adapter = new BlogListAdapter();
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_hint, null);
        emptyText = headerView.findViewById(R.id.tv_empty);
        adapter.setEmptyView(headerView);
        rvDynamic.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

        // The presenter is created last, with this view as its callback target; release() detaches
        // it.
        presenter = new DynamicDetailPresenter(this);
    }

    public void showDynamicList(UserProfile userSet, boolean isOneself) {
        // The hint text is set before the early returns, so it is correct even when the list stays
        // empty.
        emptyText.setText(String.format("%s还没有可查看的内容哦~", isOneself ? "你" : "TA"));
        if (userSet == null || userSet.getBlog() == null || userSet.getBlog().getList() == null) {
            return;
        }
        List<DynamicModel> dynamics = userSet.getBlog().getList();
        if (dynamics.isEmpty()) {
            return;
        }
        // Every post is overwritten with the profile owner's id, avatar and nickname, so every row
        // shows the same author.
        for (int i = 0; i < dynamics.size(); i++) {
            dynamics.get(i).setUserId(userSet.getUserId());
            dynamics.get(i).setAvatar(userSet.getAvatar());
            dynamics.get(i).setNickname(userSet.getNickname());
        }
        rvDynamic.setVisibility(VISIBLE);
        // setNewData replaces the adapter's rows with this list object.
        adapter.setNewData(dynamics);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores a second tap that comes too soon after the first, so the detail screen is not
        // opened twice.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        DynamicModel model = (DynamicModel) adapter.getItem(position);
        if (model == null) {
            return;
        }

        // This only starts the load; navigation happens when the presenter calls updateItem back
        // with the post and this same position.
        presenter.loadDynamicDetail(model.getBlogId(), position);
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil2.showToast(msg);
    }

    @Override
    public void updateItem(BlogWrapper dynamicBean, int pos) {
        // handleActivityResult checks request code 101 and reads the row position from from_tag;
        // the post itself travels as JSON under data.
        activity.startActivityForResult(new Intent(activity, BlogDetailActivity.class).putExtra("data", GsonUtils.toJson(dynamicBean.blog)).putExtra("from_tag", pos), 101);
    }

    @Override
    public void showDynamics(RealmList<DynamicModel> list) {

    }

    @Override
    public void showPosition(int position) {
        // Runs after a like succeeds: praised is raised by one, praises is set to 1, and only that
        // row is redrawn.
        DynamicModel bean = (DynamicModel) adapter.getItem(position);
        if (bean == null) {
            return;
        }
        bean.setPraised(bean.getPraised() + 1);
        bean.setPraises(1);
        adapter.notifyItemChanged(position);
    }

    /**
     * The host activity must call this from its own onActivityResult. Positions that are missing
     * (-1) or out of range are ignored; for example, from_tag 3 with only 3 rows does nothing.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 101) {
            return;
        }
        if (data == null) {
            return;
        }

        int position = data.getIntExtra("from_tag", -1);
        String handlerType = data.getStringExtra("type");

        if (position >= 0 && adapter != null && adapter.getData().size() > position) {
            // blog_delete removes the row. Any other type replaces the row with the post decoded
            // from the data extra, and is skipped if decoding gives null.
            if ("blog_delete".equals(handlerType)) {
                adapter.getData().remove(position);
                // All rows are redrawn because the rows after the removed one move up by one.
                adapter.notifyDataSetChanged();
            } else {
                DynamicModel dynamicModel = GsonUtils.fromJson(data.getStringExtra("data"), DynamicModel.class);
                if (dynamicModel != null) {
                    adapter.setData(position, dynamicModel);
                }
            }
        }
    }

    /**
     * Views are unbound first, then the presenter is detached from this view.
     */
    public void release() {
        unbindViews();
        if (presenter != null)
            presenter.detachView();
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onTipMsg(int res) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DynamicModel model = (DynamicModel) adapter.getItem(position);
        if (model == null) {
            return;
        }
        if (DoubleUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.tv_praise:
                // Only the tv_praise child is handled, and a post whose isPraised() is already 1
                // is not liked again.
                if (1 == model.isPraised()) {
                    return;
                }
                presenter.likeDynamic(model.getBlogId(), position);
                break;
        }
    }
}
