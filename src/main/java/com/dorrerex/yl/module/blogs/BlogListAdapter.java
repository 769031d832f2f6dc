/*
 * Binds each blog post (DynamicModel) to a feed row with an author header, badges, tag icons, a
 * nested media list and up to three comment previews. getDefItemViewType picks a single-media or
 * multi-media type for each row. onCreateDefViewHolder then builds the nested RecyclerView and its
 * CommunityPicAdapter once per holder to match that type, and convertDynamic reuses that adapter
 * on every rebind. Badge and tag icons share bindTagIcon and sizeTagIcon, which fix them at 16dp
 * high. Header, praise, delete, video and private views report child clicks to the adapter's
 * listener, while media taps open previews directly.
 */
package com.dorrerex.yl.module.blogs;

import android.app.Activity;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.dorrerex.yl.widget.GridSpacingItemDecoration2;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.ImageInfo;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.util.ItemCache;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 处理显示
 * ================================================
 */

public class BlogListAdapter extends BaseQuickAdapter<DynamicModel, BaseViewHolder> {

    /**
     * Item type.
     */
    private interface ItemViewType {
        int TYPE_SINGLE_IMAGE = 111; //单张图片或视频
        int TYPE_MULTI_IMAGE = 222;  //多张图片或无图片
    }


    public BlogListAdapter() {
        super(R.layout.item_blog_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicModel item) {
        convertDynamic(helper, item);
    }

    /**
     * A row is single-media when it has a video URL or exactly one picture. Otherwise it is
     * multi-media, which includes no pictures or a null list. For example, three pictures and no
     * video give TYPE_MULTI_IMAGE, and a video with a null picture list gives TYPE_SINGLE_IMAGE.
     * Out-of-range positions and null items fall back to the base type.
     */
    @Override
    protected int getDefItemViewType(int position) {
        List<DynamicModel> data = getData();
        if (!data.isEmpty() && data.size() > position) {
            if (data.get(position) != null) {
                DynamicModel item = getData().get(position);
                if (TextUtils.isEmpty(item.getVideoUrl()) && (item.getPictureList() == null || item.getPictureList().size() != 1)) {
                    return ItemViewType.TYPE_MULTI_IMAGE;
                }
                return ItemViewType.TYPE_SINGLE_IMAGE;
            }
            return super.getDefItemViewType(position);
        }
        return super.getDefItemViewType(position);
    }

    /**
     * Runs once per created holder, so setup that must not repeat on rebind is done here: the
     * layout manager, the spacing decoration and the nested adapter. convertDynamic casts
     * rv_list's adapter to CommunityPicAdapter, so the row layout must contain rv_list.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {

        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_list);
        CommunityPicAdapter adapter;
        if (null != recyclerView) {
            // The nested list is made non-focusable so focus stays with the outer feed. Change
            // animations are turned off so that updating the nested adapter redraws items in
            // place, without the cross-fade.
            recyclerView.setFocusable(false);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            if (viewType == ItemViewType.TYPE_SINGLE_IMAGE) {
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                adapter = new CommunityPicAdapter(1);
            } else { //多图使用三列网格
                // The decoration is added only here because each addItemDecoration call adds
                // another one, and adding it on rebind would stack the 5dp spacing.
                recyclerView.addItemDecoration(new GridSpacingItemDecoration2(3, ScreenUtil.dp2px(5.0F)));
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                adapter = new CommunityPicAdapter(3);
            }

            // A non-empty media path opens the video preview. Otherwise every picture path in the
            // nested adapter becomes a LocalMedia, and the external preview opens at the tapped
            // position. mContext must be an Activity for the PictureSelector cast.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CommunityPicAdapter adapter1 = (CommunityPicAdapter) adapter;
                    String path = adapter1.getMediaPath();
                    if (!TextUtils.isEmpty(path)) {
                        ActivityNavigator.openBlogVideoPreview(mContext, path, null);
                    } else {
                        List<LocalMedia> list = new ArrayList<>();
                        if (adapter1.getData().isEmpty()) {
                            return;
                        }
                        for (int i = 0; i < adapter1.getData().size(); i++) {
                            // 图片
                            LocalMedia local = new LocalMedia();
                            local.setPath(adapter1.getData().get(i));
                            list.add(local);
                        }
                        PictureSelector.create((Activity) mContext).themeStyle(R.style.picture_default_style).openExternalPreview(position, list);
                    }

                }
            });
            recyclerView.setAdapter(adapter);
        }
        return holder;
    }

    /**
     * Rows are recycled, so every view gets both its shown and its hidden state here; otherwise
     * values from the previous post would remain.
     */
    protected void convertDynamic(BaseViewHolder helper, DynamicModel entry) {
        ImageView iv_head = (ImageView) helper.getView(R.id.iv_head);
        TextView tv_praise = (TextView) helper.getView(R.id.tv_praise);
        TextView tv_age = (TextView) helper.getView(R.id.tv_age);
        TextView tv_delete = (TextView) helper.getView(R.id.tv_delete);
        LinearLayout tv_video = (LinearLayout) helper.getView(R.id.tv_video);
        // Delete shows only on the signed-in user's own post. The video action shows only on other
        // users' posts whose getAcceptAv() is "1", and because the check short-circuits,
        // getAcceptAv() is read only for those posts.
        boolean isMyBlog = ApiRepository.getProfile().getUserId().equals(entry.getUserId());
        tv_delete.setVisibility(isMyBlog ? View.VISIBLE : View.GONE);
        tv_video.setVisibility(!isMyBlog && entry.getAcceptAv().equals("1") ? View.VISIBLE : View.GONE);


        GlideUtils.getInstance().displayCircle(entry.getAvatar(), iv_head);
        // setGone(id, flag) shows the view when flag is true. So the description and city appear
        // only when non-empty, and tv_private appears only on others' posts. A praise count of 0
        // shows as blank, and gender 1 picks the male age background.
        helper.setText(R.id.tv_nick, entry.getNickname())
                .setText(R.id.tv_time, entry.getLastTime() + "")
                .setText(R.id.tv_praise, entry.getPraises() == 0 ? "" : String.valueOf(entry.getPraises()))
                .setText(R.id.tv_age, entry.getAge())
                .setGone(R.id.tv_desc, !TextUtils.isEmpty(entry.getDescription()))
                .setText(R.id.tv_desc, entry.getDescription())
                .setGone(R.id.tv_private, !isMyBlog)
                .setText(R.id.tv_location, entry.getCity())
                .setGone(R.id.tv_location, !TextUtils.isEmpty(entry.getCity()))
                .setText(R.id.tv_comment, entry.getComments())
                .setBackgroundRes(R.id.tv_age, entry.getGender() == 1 ? R.drawable.bg_male_age : R.drawable.bg_female_age)
                .addOnClickListener(R.id.iv_head)
                .addOnClickListener(R.id.tv_praise)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.tv_video)
                .addOnClickListener(R.id.tv_private);



        tv_age.setCompoundDrawablesWithIntrinsicBounds(
                1 == entry.getGender()
                        ? R.drawable.ic_sex_male
                        : R.drawable.ic_sex_female,
                0, 0, 0);
        tv_praise.setCompoundDrawablesWithIntrinsicBounds(
                1 == entry.getPraised() ? R.drawable.ic_prise_p : R.drawable.ic_prise_n,
                0, 0, 0);

        // Badge key: gender 1 with a non-null getTuhaoLabel() gives wealth_<level>. Otherwise a
        // charm label gives charm_<level>, so a charm level of 4 gives charm_4. This includes
        // gender 1 without a Tuhao label. With neither label the key stays empty.
        String labelKey = "";
        if (entry.getGender() == 1 && entry.getTuhaoLabel() != null) {
            labelKey = String.format("wealth_%s", entry.getTuhaoLabel().getLevel());
        } else if (entry.getCharmLabel() != null) {
            labelKey = String.format("charm_%s", entry.getCharmLabel().getLevel());
        }

        ImageView iv_label = (ImageView) helper.getView(R.id.iv_label);
        bindTagIcon(ItemCache.getInstance().findById(labelKey), iv_label);

        ImageView iv_vip = (ImageView) helper.getView(R.id.iv_vip);
        // The VIP key is vip_ plus getVip(), for example vip_2. A key that ItemCache cannot find
        // hides the icon.
        bindTagIcon(ItemCache.getInstance().findById(String.format("vip_%s", entry.getVip())), iv_vip);

        LinearLayout ll_tags = (LinearLayout) helper.getView(R.id.ll_tags);
        // Cleared first so that tags from the previous post on this recycled holder do not
        // accumulate.
        ll_tags.removeAllViews();
        if (null != entry.getTags()) {

            for (int i = 0; i < entry.getTags().size(); i++) {
                ImageInfo imageInfo = entry.getTags().get(i);
                if (null == imageInfo) continue;

                ImageView imageView = new ImageView(mContext);

                LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                l.leftMargin = ScreenUtil.dp2px(5.0F);
                // The params must be set before bindTagIcon, because sizeTagIcon writes width and
                // height into the view's existing params.
                imageView.setLayoutParams(l);

                bindTagIcon(imageInfo, imageView);
                GlideUtils.getInstance().display(imageInfo.getUrl(), imageView);
                ll_tags.addView(imageView);
            }
            // The container shows whenever the tag list is non-null, even when it is empty or
            // every entry was null.
            ll_tags.setVisibility(View.VISIBLE);
        } else {
            ll_tags.setVisibility(View.GONE);
        }

        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_list);
        // For a video post, the video URL is put into the model's picture list when that list is
        // null or empty. This gives the nested adapter one item, and it changes the model object
        // itself.
        if (!TextUtils.isEmpty(entry.getVideoUrl())) {
            if (null == entry.getPictureList())
                entry.setPictureList(new RealmList<>());
            if (entry.getPictureList().isEmpty())
            entry.getPictureList().add(entry.getVideoUrl());
        }
        // This cast holds because onCreateDefViewHolder set a CommunityPicAdapter on every holder
        // it created.
        CommunityPicAdapter adapter = (CommunityPicAdapter) recyclerView.getAdapter();
        adapter.updateData(entry.getVideoUrl(), entry.getPictureList());

        //评论
        LinearLayout ll_comment = (LinearLayout) helper.getView(R.id.ll_comment);
        // The "more" link appears only above three comments, matching the cap in bindComments.
        // Five comments show three previews plus the link, while exactly three show no link.
        helper.setGone(R.id.tv_comment_more, null == entry.getBlogComments() ? false : entry.getBlogComments().size() > 3);
        bindComments(ll_comment, entry.getBlogComments());

    }

    /**
     * Hides the view when the cache has no entry for it; otherwise shows it, then sizes and loads
     * it. The view must already have layout params.
     */
    private void bindTagIcon(final ImageInfo tag, final ImageView v) {
        if (tag == null) {
            v.setVisibility(View.GONE);
            return;
        }
        v.setVisibility(View.VISIBLE);
        sizeTagIcon(tag, v, v.getLayoutParams());
    }

    /**
     * Keeps the aspect ratio at a fixed 16dp height: a 60x20 tag gives a ratio of 3 and a width of
     * 48dp. A height of 0 makes the float division non-finite, so the width falls back to 40dp in
     * that case.
     */
    private void sizeTagIcon(ImageInfo tag, ImageView v, ViewGroup.LayoutParams lp) {
        float ratio = (float) tag.getWidth() / (float) tag.getHeight();
        lp.height = ScreenUtil.dp2px(16.0F); //固定传入 16 单位 dp
        lp.width = ScreenUtil.dp2px(tag.getHeight() == 0 ? 40.0F : ratio * 16.0F);
        GlideUtils.getInstance().display(tag.getUrl(), v);
    }

    /**
     * Adds one single-line, ellipsized 12sp TextView for each of at most the first three comments.
     * Every line except the last gets 10dp of bottom padding, so with three comments the first two
     * are padded and the third is not. The parent is cleared first because rows are recycled.
     */
    private void bindComments(LinearLayout parent, List<BlogCommentInfo> comments) {
        if (null == parent) return;
        parent.removeAllViews();
        if (null == comments) return;
        int max = comments.size() > 3 ? 3 : comments.size();
        for (int i = 0; i < max; i++) {
            BlogCommentInfo comment = comments.get(i);
            if (null == comment) return;
            TextView textView = new TextView(mContext);
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (max > i + 1) {
                textView.setPadding(0, 0, 0, ScreenUtil.dp2px(10.0F));
            }
            textView.setMaxLines(1);
            textView.setTextSize(12);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.black_333333));
            SpannableStringBuilder textSpannableBuilder = new SpannableStringBuilder();
            // A plain comment renders as the author's name followed by the content. A reply puts
            // the replied-to user's name between them.
            if (TextUtils.isEmpty(comment.getReplyToUserId())) {
                appendClickableName(comment.getNickname() + "", comment.getUserId(), textSpannableBuilder);
                textSpannableBuilder.append(comment.getContent());
            } else {
                appendClickableName(comment.getNickname(), comment.getUserId(), textSpannableBuilder);
                textSpannableBuilder.append("");
                appendClickableName(comment.getReplyToNickName() + "", comment.getReplyToUserId(), textSpannableBuilder);
                textSpannableBuilder.append(comment.getContent());
            }
            textView.setText(textSpannableBuilder);
            parent.addView(textView);
        }

    }


    /**
     * Appends the whole name as a span in the black_999999 color with no underline. An empty or
     * null name appends nothing.
     */
    private void appendClickableName(String nickName, String userId, SpannableStringBuilder textSpannableBuilder) {

        if (TextUtils.isEmpty(nickName)) {
            return;
        }
        if (!TextUtils.isEmpty(nickName)) {
            SpannableString ss1 = new SpannableString(nickName);
            final int color = ContextCompat.getColor(mContext, R.color.black_999999);
            ss1.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View view) {
                }
            }, 0, ss1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textSpannableBuilder.append(ss1);
        }
    }

}
