/*
 * Binds one activity message (MessageInfo2) to an item_blog_news row: avatar, name, time, text and
 * a thumbnail of the first picture. When the message has an icon, the row shows that icon at 16dp
 * high and keeps the text view invisible in its place. Avatar taps are reported as child clicks.
 */
package com.dorrerex.yl.module.blogs;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.yl.R;
import com.dalretec.modellib.data.model.dynamic.MessageInfo2;

/**
 * ================================================
 * 展示的是动态消息布局
 * ================================================
 */

public class NewsListAdapter extends BaseQuickAdapter<MessageInfo2, BaseViewHolder> {

    public NewsListAdapter() {
        super(R.layout.item_blog_news);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageInfo2 item) {
        convertNews(helper, item);
    }

    protected void convertNews(BaseViewHolder helper, MessageInfo2 entry) {
        ImageView iv_head = (ImageView) helper.getView(R.id.iv_head);
        TextView tv_content = (TextView) helper.getView(R.id.tv_content);
        ImageView iv_content = (ImageView) helper.getView(R.id.iv_content);
        tv_content.setText(entry.message);
        GlideUtils.getInstance().displayCircle(entry.avatar, iv_head);
        // The first picture loads with corner radius 5. With no pictures the view is cleared, so a
        // recycled row does not keep the previous message's thumbnail.
        if (null != entry.pictureList && !entry.pictureList.isEmpty())
            GlideUtils.getInstance().displayRounded(entry.pictureList.get(0), iv_content, 5);
        else
            Glide.with(mContext).clear(iv_content);
        // setVisible(false) leaves tv_content INVISIBLE, so it keeps its space. setGone removes
        // iv_praise entirely when there is no icon. The play mark shows only for a non-empty
        // videoUrl.
        helper.setText(R.id.tv_nick, entry.nickName)
                .setText(R.id.tv_time, entry.time)
                .setGone(R.id.iv_praise, entry.icon != null)
                .setVisible(R.id.tv_content, entry.icon == null)
                .setGone(R.id.iv_video_play, !TextUtils.isEmpty(entry.videoUrl))
                .addOnClickListener(R.id.iv_head);

        if (entry.icon != null) {
            ImageView iv_praise = (ImageView) helper.getView(R.id.iv_praise);
            ViewGroup.LayoutParams lp = iv_praise.getLayoutParams();
            // The width follows the icon's aspect ratio at 16dp high, so a 20x10 icon is 32dp
            // wide. A zero height falls back to 40dp.
            float ratio = (float) entry.icon.getWidth() / (float) entry.icon.getHeight();
            lp.height = ScreenUtil.dip2px(mContext, 16.0F); //固定传入 16 单位 dp
            lp.width = ScreenUtil.dp2px(entry.icon.getHeight() == 0 ? 40.0F : ratio * 16.0F);
            GlideUtils.getInstance().display(entry.icon.getUrl(), iv_praise);
        }


    }
}
