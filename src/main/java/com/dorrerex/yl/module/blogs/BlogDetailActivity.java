/*
 * Shows one post: its author header, a picture or video list and a paged comment list, all read
 * from a DynamicModel passed as JSON in the "data" extra. init decodes that model, fills the
 * views, builds the media list and asks the presenter for the first comment page at offset 0. The
 * presenter answers through the DynamicCommentView callbacks, which update the adapters and the
 * shared blog object. commentOffset is shared paging state: each non-null page moves it on by 20,
 * and reloading after a posted comment resets it to 0. On back, the possibly changed blog is
 * serialized and returned with from_tag so the caller can refresh its copy.
 */
package com.dorrerex.yl.module.blogs;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrerex.apppublicmodule.dialog.ConfirmDialog;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.GsonUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.dorrerex.yl.contract.DynamicCommentView;
import com.dorrerex.yl.presenter.CommentPresenter;
import com.dorrerex.yl.widget.GridSpacingItemDecoration2;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.ImageInfo;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.util.ItemCache;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to both the media adapter and the comment adapter, so onItemClick tells them apart by
 * adapter type. It is also the presenter's view and the submit listener of the comment input.
 */
public class BlogDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, DynamicCommentView, CommentInputHelper.CommentSubmitListener {

    @BindView(R.id.v_line)
    View v_line;

    @BindView(R.id.iv_head)
    ImageView iv_head;

    @BindView(R.id.tv_nick)
    TextView tv_nick;

    @BindView(R.id.tv_age)
    TextView tv_age;

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(R.id.iv_label)
    ImageView iv_label;

    @BindView(R.id.iv_vip)
    ImageView iv_vip;

    @BindView(R.id.ll_tags)
    LinearLayout ll_tags;

    @BindView(R.id.tv_location)
    TextView tv_location;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;

    @BindView(R.id.tv_comment_more)
    TextView tv_comment_more;

    @BindView(R.id.tv_praise)
    TextView tv_praise;

    @BindView(R.id.tv_comment)
    TextView tv_comment;

    @BindView(R.id.tv_delete)
    TextView tv_delete;

    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;

    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @BindView(R.id.nl_wrap)
    NestedScrollView nl_wrap;

    /**
     * Created in init only after the null check on blog, so the callbacks that use it can assume
     * blog is set.
     */
    private CommentPresenter presenter;
    /**
     * Decoded from the launch intent, then changed by the praise, comment and paging callbacks,
     * and sent back to the caller on back.
     */
    private DynamicModel blog;
    //returned to the caller together with the result
    private int fromTag;
    /**
     * Offset of the next comment page; pages are 20 long, so after two non-null pages it is 40.
     */
    private int commentOffset = 0;
    /**
     * Its reply target decides whether a submitted comment is a reply (comment id set) or a
     * top-level comment (null).
     */
    private CommentInputHelper commentPopup;
    private CommentListAdapter commentAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_blog_detail;
    }

    @Override
    public void initView() {
        setTitle("动态详情");
        getTitleBar().tv_left_back.setText("返回");
        getTitleBar().tv_left_back.setVisibility(View.VISIBLE);
        v_line.setVisibility(View.GONE);
    }

    @Override
    public void init() {
        // A missing or undecodable extra leaves blog null; the early return keeps the rest of init
        // from using it.
        blog = GsonUtils.fromJson(getIntent().getStringExtra("data"), DynamicModel.class);
        // Falls back to the field's current value, 0, when the caller passed no from_tag.
        fromTag = getIntent().getIntExtra("from_tag", fromTag);
        if (blog == null) {
            ToastUtil2.show("获取详情失败");
            finish();
            return;
        }
        // Only the author of the post sees the delete button.
        boolean isMySelf = ApiRepository.getProfile().getUserId().equals(blog.getUserId());
        tv_delete.setVisibility(isMySelf ? View.VISIBLE : View.GONE);
        presenter = new CommentPresenter(this);
        GlideUtils.getInstance().displayCircle(blog.getAvatar(), iv_head);
        tv_nick.setText(blog.getNickname());
        tv_time.setText(blog.getLastTime());
        tv_praise.setText(String.valueOf(blog.getPraises()));
        tv_age.setText(blog.getAge());
        tv_desc.setVisibility(TextUtils.isEmpty(blog.getDescription()) ? View.GONE : View.VISIBLE);
        tv_desc.setText(blog.getDescription());
        tv_comment.setText(blog.getComments());
        // Gender 1 selects the male background and icon; any other value gets the female ones.
        tv_age.setBackgroundResource(blog.getGender() == 1 ? R.drawable.bg_male_age : R.drawable.bg_female_age);
        tv_age.setCompoundDrawablesWithIntrinsicBounds(1 == blog.getGender() ? R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0);
        tv_praise.setCompoundDrawablesWithIntrinsicBounds(1 == blog.getPraised() ? R.drawable.ic_prise_p : R.drawable.ic_prise_n, 0, 0, 0);
        tv_praise.setTextColor(ContextCompat.getColor(this, 1 == blog.getPraised() ? R.color.pink : R.color.black_999999));

        // A gender-1 author with a wealth label gets "wealth_<level>"; otherwise a charm label
        // gives "charm_<level>". With neither, the id stays empty, and bindTagIcon hides iv_label
        // whenever the lookup returns null.
        String tagId = "";
        if (blog.getGender() == 1 && blog.getTuhaoLabel() != null) {
            tagId = String.format("wealth_%s", blog.getTuhaoLabel().getLevel());
        } else if (blog.getCharmLabel() != null) {
            tagId = String.format("charm_%s", blog.getCharmLabel().getLevel());
        }
        bindTagIcon(ItemCache.getInstance().findById(tagId), iv_label);
        // The VIP level forms the cache id, e.g. level 3 looks up "vip_3".
        bindTagIcon(ItemCache.getInstance().findById(String.format("vip_%s", blog.getVip())), iv_vip);
        //tag icons
        ll_tags.removeAllViews();
        if (blog.getTags() != null) {
            // Null entries are skipped; each other tag gets a new ImageView with a 5dp left
            // margin.
            for (int i = 0; i < blog.getTags().size(); i++) {
                ImageInfo tag = blog.getTags().get(i);
                if (tag != null) {
                    ImageView iv_tag = new ImageView(this);
                    LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    mParams.leftMargin = ScreenUtil.dp2px(5.0F);
                    // Must come before bindTagIcon, which sizes the view through
                    // getLayoutParams(); a new ImageView has no params until they are set here.
                    iv_tag.setLayoutParams(mParams);
                    bindTagIcon(tag, iv_tag);
                    GlideUtils.getInstance().display(tag.getUrl(), iv_tag);
                    ll_tags.addView(iv_tag);
                }
            }
            // A non-null but empty tag list still leaves the row visible, with no children.
            ll_tags.setVisibility(View.VISIBLE);
        } else {
            ll_tags.setVisibility(View.GONE);
        }

        GridSpacingItemDecoration2 itemDecoration = new GridSpacingItemDecoration2(3, ScreenUtil.dp2px(5.0F));
        CommunityPicAdapter picAdapter;
        // A post with no video and a null picture list also uses the 3-column grid.
        if (TextUtils.isEmpty(blog.getVideoUrl()) && (blog.getPictureList() == null || blog.getPictureList().size() != 1)) {
            // Reached when there is no video and the picture count is not 1, e.g. 4 pictures give
            // a 3-column grid of two rows.
            rv_list.addItemDecoration(itemDecoration);
            rv_list.setLayoutManager(new GridLayoutManager(this, 3));
            picAdapter = new CommunityPicAdapter(blog.getVideoUrl(), 3, blog.getPictureList());
        } else {
            // With a video and no pictures, the video URL is inserted as the only item so the
            // single-column adapter has one row to show.
            if (!TextUtils.isEmpty(blog.getVideoUrl())) {
                if (blog.getPictureList() == null) blog.setPictureList(new RealmList());
                if (blog.getPictureList().isEmpty())
                    blog.getPictureList().add(blog.getVideoUrl());
            }
            rv_list.setLayoutManager(new LinearLayoutManager(this));
            picAdapter = new CommunityPicAdapter(blog.getVideoUrl(), 1, blog.getPictureList());
            rv_list.removeItemDecoration(itemDecoration);
        }
        // Nested scrolling is off so this list scrolls with the outer NestedScrollView instead of
        // on its own.
        rv_list.setNestedScrollingEnabled(false);
        rv_list.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(this);

        commentPopup = new CommentInputHelper(this, ll_root, this);
        // The answer arrives in onUsersUpdated, which replaces the comment adapter's data because
        // the offset is still 0.
        presenter.loadComments(blog.getBlogId(), commentOffset);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_comment.setLayoutManager(layoutManager);
        commentAdapter = new CommentListAdapter();
        rv_comment.setAdapter(commentAdapter);
        rv_comment.setFocusable(false);
        layoutManager.setSmoothScrollbarEnabled(true);
        rv_comment.setHasFixedSize(true);
        rv_comment.setNestedScrollingEnabled(false);
        commentAdapter.setOnItemClickListener(this);
        commentAdapter.setEnableLoadMore(true);
        commentAdapter.setOnItemChildClickListener(this);
        // Reaching the end of rv_comment calls onLoadMoreRequested, which loads from the current
        // commentOffset.
        commentAdapter.setOnLoadMoreListener(this, rv_comment);
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        // The returned JSON carries any praise and comment count changes made on this screen.
        data.putExtra("data", GsonUtils.toJson(blog));
        data.putExtra("from_tag", fromTag);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @OnClick({R.id.tv_title_back, R.id.tv_comment, R.id.tv_praise, R.id.tv_delete, R.id.iv_head})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                // The title-bar back button goes through onBackPressed so both ways out return the
                // same result.
                onBackPressed();
                break;
            case R.id.iv_head:
                if (blog != null)
                    ActivityNavigator.openFriendDetails(this, blog.getUserId());
                break;
            case R.id.tv_comment:
                // Clearing the target makes the next submit a top-level comment rather than a
                // reply to a comment picked earlier.
                commentPopup.setReplyTarget(null, null);
                commentPopup.showInput();
                break;
            case R.id.tv_delete:
                if (blog != null)
                    ConfirmDialog.create(BlogDetailActivity.this, null,
                            "该条内容删除后不可恢复，确定删除吗？",
                            true, new ConfirmDialog.ConfirmCallback() {
                                @Override
                                public void doOkAction() {
                                    // Runs only after the user confirms; the post's id is passed
                                    // to the presenter.
                                    presenter.deleteComment(blog.getBlogId());
                                }

                                @Override
                                public void doCancelAction() {

                                }
                            }).show();
                break;
            case R.id.tv_praise:
                if (blog != null)
                    presenter.likeComment(blog.getBlogId(), 0);
                break;
        }
    }

    /**
     * A null tag hides the view; otherwise the view is shown, sized and loaded.
     */
    private void bindTagIcon(ImageInfo tag, ImageView iconView) {
        if (tag == null) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.VISIBLE);
            sizeTagIcon(tag, iconView, iconView.getLayoutParams());
        }
    }

    private void sizeTagIcon(ImageInfo tag, ImageView iconView, ViewGroup.LayoutParams params) {
        // Height is fixed at 16dp and the width keeps the image's aspect ratio, e.g. a 60x20 image
        // gives a ratio of 3 and a width of 48dp. A zero height falls back to 40dp; the float
        // division then yields infinity or NaN but is not used.
        float ratio = (float) tag.getWidth() / (float) tag.getHeight();
        params.height = ScreenUtil.dp2px(16.0F);
        params.width = ScreenUtil.dp2px(tag.getHeight() == 0 ? 40.0F : ratio * 16.0F);
        GlideUtils.getInstance().display(tag.getUrl(), iconView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // commentPopup is still null when init returned early for a missing post.
        if (commentPopup != null) commentPopup.release();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (blog == null) return;
        if (adapter instanceof CommentListAdapter) {
            BlogCommentInfo comment = ((CommentListAdapter) adapter).getItem(position);
            if (comment == null) return;
            commentPopup.setReplyTarget(comment.getCommentId(), comment.getNickname());
            commentPopup.showInput();
        } else if (!TextUtils.isEmpty(blog.getVideoUrl())) { //video
            ActivityNavigator.openBlogVideoPreview(this, blog.getVideoUrl(), null);
        } else { //pic
            // Each picture URL is wrapped in a LocalMedia, and the external preview opens at the
            // clicked position.
            List<LocalMedia> selectList = new ArrayList<>();
            if (blog.getPictureList() == null) return;
            for (int i = 0; i < blog.getPictureList().size(); i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(blog.getPictureList().get(i));
                selectList.add(media);
            }
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .openExternalPreview(position, selectList);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the comment adapter registers a child click listener, so the item is a
        // BlogCommentInfo. Fast repeated taps are dropped.
        BlogCommentInfo comment = (BlogCommentInfo) adapter.getItem(position);
        if (comment == null || DoubleUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_head:
                ActivityNavigator.openFriendDetails(this, comment.getUserId());
                break;
            default:
                break;
        }
    }

    @Override
    public void onTipMsg(int resId) {

    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil2.show(msg);
    }

    //点击发送按钮时提交评论
    @Override
    public void onCommentSubmit(String content, String replyId) {
        BlogCommentInfo dynamicCommentInfo = new BlogCommentInfo();
        dynamicCommentInfo.setCommentId(blog.getBlogId());
        // replyId is null for a top-level comment, or the comment id set through setReplyTarget
        // for a reply.
        presenter.addComment(blog.getBlogId(), replyId, content);
    }

    /**
     * With offset 0 the whole list is replaced, and a first page shorter than 20 gives the comment
     * count; a full page keeps the post's count. Later offsets append, and a null page marks a load
     * failure. The first-page branch calls users.size() without a null check.
     */
    @Override
    public void onUsersUpdated(List<BlogCommentInfo> users) {
        if (commentOffset == 0) {
            commentAdapter.setNewData(users);
            if (users.size() < 20) blog.setComments(String.valueOf(users.size()));
            // Copies the first page into a RealmList so the blog returned to the caller carries
            // these comments.
            RealmList<BlogCommentInfo> comments = new RealmList<>();
            comments.addAll(users);
            blog.setBlogComments(comments);
            tv_comment.setText(blog.getComments());
            // Scrolls back to the top after a fresh first page, including the reload after
            // posting.
            nl_wrap.scrollTo(0, 0);
        } else {
            if (users == null) commentAdapter.loadMoreFail();
            else if (users.size() == 0) commentAdapter.loadMoreEnd();
            else {
                commentAdapter.loadMoreComplete();
                commentAdapter.addData(users);
            }
        }

        // Each non-null page moves the offset on by 20, even a short or empty one; a failed (null)
        // page leaves it unchanged so a retry asks for the same page.
        if (users != null) commentOffset += 20;
    }

    /**
     * Called after a comment is posted. The input is cleared, the count goes up by one and comments
     * reload from the first page so the new one appears.
     */
    @Override
    public void getThemeRes() {
        //点击发布按钮后同步后台评论数据
        if (commentPopup != null) commentPopup.reset();
        String count = blog.getComments();
        // Only a digits-only count is incremented, e.g. "12" becomes "13". An empty or non-numeric
        // count is left as is, and a first page of fewer than 20 comments then resets it to the
        // page size.
        if (!TextUtils.isEmpty(count) && TextUtils.isDigitsOnly(count)) blog.setComments(String.valueOf(Integer.parseInt(count) + 1));
        commentOffset = 0;
        presenter.loadComments(blog.getBlogId(), commentOffset);
    }

    @Override
    public void showCommentCount(int count) {
        // Applies the praise locally: marks the post praised, adds one to its praise count and
        // switches the icon and text colour to the praised style.
        blog.setPraised(1);
        blog.setPraises(blog.getPraises() + 1);
        tv_praise.setText(String.valueOf(blog.getPraises()));
        tv_praise.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_prise_p, 0, 0, 0);
        tv_praise.setTextColor(ContextCompat.getColor(this, R.color.pink));
    }

    @Override
    public void getGravity() {
        // Returns no "data" extra; the type "blog_delete" together with from_tag tells the caller
        // which post list to update.
        Intent data = new Intent();
        data.putExtra("from_tag", fromTag);
        data.putExtra("type", "blog_delete");
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onCallStart(String tag) {
        // Once the activity is finishing, nothing is done; otherwise the load-more footer is set
        // to failed so the user can retry.
        if (isFinishing()) return;
        if (commentAdapter != null) commentAdapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for the page at the current offset; onUsersUpdated appends it because the offset is
        // no longer 0.
        presenter.loadComments(blog.getBlogId(), commentOffset);
    }

}
