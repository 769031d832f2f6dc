/*
 * Binds one comment to an item_blog_comment row: avatar, name, time, age badge and text. When the
 * comment is a reply, the row also shows a quote block with the replied-to user's content. Wealth,
 * charm and VIP badges are looked up in ItemCache. They are sized the same way as in
 * BlogListAdapter, with a fixed 16dp height. Avatar taps are reported as child clicks.
 */
package com.dorrerex.yl.module.blogs;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.yl.R;
import com.dalretec.modellib.data.model.ImageInfo;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.util.ItemCache;

/**
 * ================================================
 * 展示的是评论布局
 * ================================================
 */

public class CommentListAdapter extends BaseQuickAdapter<BlogCommentInfo, BaseViewHolder> {

    public CommentListAdapter() {
        super(R.layout.item_blog_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlogCommentInfo item) {
        convertComment(helper, item);
    }

    protected void convertComment(BaseViewHolder helper, BlogCommentInfo entry) {
        ImageView iv_head = (ImageView) helper.getView(R.id.iv_head);
        GlideUtils.getInstance().displayCircle(entry.getAvatar(), iv_head);

        TextView tv_age = (TextView) helper.getView(R.id.tv_age);
        // setGone shows cl_reply only when getReplyToUserId() is non-empty, so rows that are not
        // replies hide the quote block. Gender 1 picks the male age background and any other value
        // the female one.
        helper.setText(R.id.tv_nick, entry.getNickname())
                .setText(R.id.tv_time, entry.getDateline())
                .setText(R.id.tv_age, entry.getAge())
                .setBackgroundRes(R.id.tv_age, entry.getGender() == 1 ? R.drawable.bg_male_age : R.drawable.bg_female_age)
                .setText(R.id.tv_content, entry.getContent())
                .addOnClickListener(R.id.iv_head)
                .setGone(R.id.cl_reply, !TextUtils.isEmpty(entry.getReplyToUserId()))
                .setText(R.id.tv_reply_title, String.format("", entry.getReplyToNickName()))
                .setText(R.id.tv_reply_content, entry.getReplyToContent());
        TextView tv_content = (TextView) helper.getView(R.id.tv_content);
        TextView tv_reply_content = (TextView) helper.getView(R.id.tv_reply_content);

        tv_age.setCompoundDrawablesWithIntrinsicBounds(
                1 == entry.getGender()
                        ? R.drawable.ic_sex_male
                        : R.drawable.ic_sex_female,
                0, 0, 0);

        // Uses the same badge rule as the feed. Gender 1 with a Tuhao label gives wealth_<level>;
        // otherwise a charm label gives charm_<level>, so charm level 2 gives charm_2. With
        // neither label the key stays empty.
        String labelKey = "";
        if (entry.getGender() == 1 && entry.getTuhaoLabel() != null) {
            labelKey = String.format("wealth_%s", entry.getTuhaoLabel().getLevel());
        } else if (entry.getCharmLabel() != null) {
            labelKey = String.format("charm_%s", entry.getCharmLabel().getLevel());
        }

        ImageView iv_label = (ImageView) helper.getView(R.id.iv_label);
        bindTagIcon(ItemCache.getInstance().findById(labelKey), iv_label);

        ImageView iv_vip = (ImageView) helper.getView(R.id.iv_vip);
        // The VIP key is vip_ plus getVip(); an entry missing from the cache hides the icon.
        bindTagIcon(ItemCache.getInstance().findById(String.format("vip_%s", entry.getVip())), iv_vip);

    }

    /**
     * Hides the view when the cache has no entry for it; otherwise shows it and sizes it. The view
     * must already have layout params.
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
     * The height is fixed at 16dp and the width follows the aspect ratio: 30x20 gives a ratio of
     * 1.5 and a width of 24dp. A zero height makes the ratio non-finite, so the width falls back
     * to 40dp.
     */
    private void sizeTagIcon(ImageInfo tag, ImageView v, ViewGroup.LayoutParams lp) {
        float ratio = (float) tag.getWidth() / (float) tag.getHeight();
        lp.height = ScreenUtil.dp2px(16.0F); //固定传入 16 单位 dp
        lp.width = ScreenUtil.dp2px(tag.getHeight() == 0 ? 40.0F : ratio * 16.0F);
        GlideUtils.getInstance().display(tag.getUrl(), v);
    }

}
