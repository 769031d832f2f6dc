/*
 * Shows another user's posts from a list handed over in the launching intent, with no refresh or
 * paging. init reads the display name from the type extra and the posts from the data extra as a
 * JSON array, then fills the adapter once. A row tap asks the presenter for the post's detail, and
 * updateItem opens the detail screen for a result, carrying the row position; onActivityResult
 * then removes or replaces that row. Row buttons open the author's profile, like the post, start a
 * video call or open a chat.
 */
package com.dorrerex.yl.module.blogs;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.valtaren.tim_lib.avchat.CallManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.GsonUtils;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.dorrerex.yl.contract.DynamicListView;
import com.dorrerex.yl.dialog.CompleteinfoDialog;
import com.dorrerex.yl.presenter.DynamicDetailPresenter;
import com.luck.picture.lib.tools.DoubleUtils;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.dynamic.BlogWrapper;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import io.realm.RealmList;

import java.util.List;

public class BlogOtherActivity extends BaseActivity<DynamicDetailPresenter>
        implements
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener,
        DynamicListView {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;


    @BindView(R.id.ll_blog_send)
    LinearLayout ll_blog_send;

    @BindView(R.id.tv_fail_tips)
    TextView tvFailTips;


    private BlogListAdapter adapter;
    private UserProfile currentUser;

    /**
     * Row position read back from the detail screen's result in onActivityResult; it is -1 when
     * the result carries none.
     */
    private int selectedPosition;


    @Override
    public int getContentViewId() {
        return R.layout.fragment_blog_list;
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new DynamicDetailPresenter(this);
    }

    @Override
    public void init() {
        // The layout is shared with the blog list fragment, so its send bar is hidden here.
        ll_blog_send.setVisibility(View.GONE);

        String Otheruser_name = getIntent().getStringExtra("type");
        List<DynamicModel> datas = GsonUtils.fromJsonArray(getIntent().getStringExtra("data"), DynamicModel.class);

        setTitle(String.format("%s的动态", Otheruser_name));

        rv_list.setLayoutManager(new LinearLayoutManager(this));

        adapter = new BlogListAdapter();
        rv_list.setAdapter(adapter);
        ((SimpleItemAnimator) rv_list.getItemAnimator()).setSupportsChangeAnimations(false);

        View emptyview = LayoutInflater.from(this).inflate(R.layout.view_empty_hint, null);
        TextView tvEmpty = emptyview.findViewById(R.id.tv_empty);
        tvEmpty.setText("好像有点冷清，你来热个场吧");

        adapter.setEmptyView(emptyview);

        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);

        adapter.setNewData(datas);
        rv_list.setVisibility(View.VISIBLE);

        // Refresh is turned off because the data comes only from the intent and there is nothing
        // to reload.
        refreshLayout.setEnabled(false);

    }

    @Override
    public void initView() {
        setBack();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Handles the result of the detail screen that updateItem opened with request code
            // 101.
            case 101:
                if (data == null) {
                    return;
                }

                selectedPosition = data.getIntExtra("from_tag", -1);
                String type = data.getStringExtra("type");


                // The position must still fit the list: with three rows, a from_tag of 3 or the
                // default -1 is ignored.
                if (selectedPosition >= 0 && adapter != null && adapter.getData().size() > selectedPosition) {

                    // A blog_delete result drops the row and redraws the whole list. Any other
                    // result replaces the row with the post sent back in the data extra, and the
                    // row is left alone when fromJson returns null.
                    if ("blog_delete".equals(type)) {
                        adapter.getData().remove(selectedPosition);
                        adapter.notifyDataSetChanged();
                    } else {

                        DynamicModel blogModel = GsonUtils.fromJson(data.getStringExtra("data"), DynamicModel.class);
                        if (blogModel != null) {
                            adapter.setData(selectedPosition, blogModel);
                        }
                    }
                }

                break;
        }
    }

    @Override
    public void showDynamics(RealmList<DynamicModel> blogList) {

    }

    @Override
    public void updateItem(BlogWrapper blogWrapper, int position) {
        // The row position goes out as from_tag, the same key onActivityResult reads back, and
        // request code 101 matches the case handled there.
        startActivityForResult(new Intent(this, BlogDetailActivity.class).putExtra("data", GsonUtils.toJson(blogWrapper.blog)).putExtra("from_tag", position), 101);

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showPosition(int position) {
        // The like is updated locally rather than reloaded: the count grows by one and praised is
        // set to 1, so later praise taps on this row return early.
        DynamicModel blogWrapper = (DynamicModel) adapter.getItem(position);
        if (blogWrapper == null) {
            return;
        }
        blogWrapper.setPraises(blogWrapper.getPraises() + 1);
        blogWrapper.setPraised(1);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DynamicModel model = (DynamicModel) adapter.getItem(position);

        if (model == null) {
            return;
        }

        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_head:
                ActivityNavigator.openFriendDetails(this, model.getUserid());
                break;
            case R.id.tv_praise:
                // A post already liked sends no second like request.
                if (1 == model.getPraised()) {
                    return;
                }
                presenter.likeDynamic(model.getBlogId(), position);
                break;
            case R.id.tv_video:
                // The profile is read fresh on each video tap and kept in currentUser.
                currentUser = ApiRepository.getProfile();
                // A profile whose setInfo equals 1 gets the complete-info dialog instead of a
                // call.
                if (currentUser.getSetInfo() == 1) {
                    new CompleteinfoDialog().show(getSupportFragmentManager(), null);
                    return;
                }

                startVideoCall(model);
                break;
            case R.id.tv_private:
                ActivityNavigator.openChat(model.getUserid(), model.getNickname());
                break;
        }


    }

    private void startVideoCall(DynamicModel model) {
        CallManager.getInstance().call(this, 2, model.getUserid());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        DynamicModel model = (DynamicModel) adapter.getItem(position);

        if (model == null) return;

        presenter.loadDynamicDetail(model.getBlogId(), position);
    }


    @Override
    public void onTipMsg(String msg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.detachView();
    }


    @Override
    public void onTipMsg(int messageId) {

    }

}
