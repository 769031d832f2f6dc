/*
 * Binds UserFullInfo rows for a friend list in one of two layouts chosen by a type number. Type 1
 * is a two-column card with a square avatar sized from the screen width; any other type is a
 * compact row with a 74 dp avatar. The constructor fixes the layout and the avatar size once.
 * bindFriend then fills the text, the age badge, both tag icon rows, the avatar, the video view's
 * size and tag, and the city or greeting line on each bind. Tag rows are rebuilt from scratch
 * every time because row holders are recycled.
 */
package com.dorrerex.yl.module.home.adapter;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrerex.baselibs.AppContext;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.PicassoUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.yl.R;
import com.dalretec.modellib.data.model.ImageInfo;
import com.dalretec.modellib.data.model.UserFullInfo;

public class FriendListAdapter extends HomeBaseAdapter{
    /**
     * Column count of the type-1 grid; the avatar width leaves SPAN_COUNT+1 gaps of
     * space_friend_list_item across the screen.
     */
    private static final int SPAN_COUNT = 2;
    private int avatarSize;
    /**
     * Layout variant read while binding; the constructor stores 1 when it is given 0.
     */
    private int type = 1;

    @Override
    protected void convert(BaseViewHolder helper, UserFullInfo item) {
        bindFriend(helper, item);
    }

    public FriendListAdapter(int type) {
        super(type==1 ? R.layout.list_item_friend_1 : R.layout.list_item_friend_2);
        this.type = type == 0 ? 1 : type;
        // Layout and avatar size follow the raw argument, so type 0 inflates list_item_friend_2
        // with the 74 dp avatar while this.type is 1. Example for type 1: a 1080 px screen with a
        // 24 px gap gives (1080 - 24*3)/2 = 504 px.
        avatarSize = type == 1 ? ((ScreenUtil.screenWidth - AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.space_friend_list_item)*(SPAN_COUNT+1))/SPAN_COUNT) : ScreenUtil.dpToPx(74);
    }


    protected void bindFriend(BaseViewHolder helper, UserFullInfo item) {
        // BaseViewHolder.setGone(id, visible) shows the view when the flag is true, so the prize
        // appears only for type 1 with a non-empty prize. A live user gets the living tip in
        // yellow_ff9900 instead of the signature in gray_949494.
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_age,String.valueOf(item.getAge()))
                .setBackgroundRes(R.id.tv_age, item.getGender()==1 ? R.drawable.bg_male_age : R.drawable.bg_female_age)
                .setText(R.id.tv_prize, TextUtils.isEmpty(item.getPrize()) ? "" : item.getPrize())
                .setGone(R.id.tv_prize, TextUtils.isEmpty(item.getPrize()) || type != 1 ? false : true)
                .setVisible(R.id.iv_living, item.getLiveInfo()!=null )
                .setTextColor(R.id.tv_signature, ContextCompat.getColor(mContext,
                        item.getLiveInfo()!=null ? R.color.yellow_ff9900 : R.color.gray_949494))
                .setText(R.id.tv_signature, item.getLiveInfo() != null ? mContext.getString(R.string.str_home_list_living_tips) : item.getSignature());
        ((TextView) helper.getView(R.id.tv_age)).setCompoundDrawablesWithIntrinsicBounds(
                item.getGender()==1 ? R.drawable.ic_sex_male : R.drawable.ic_sex_female,
                0,0,0);
        
        LinearLayout llTags = helper.getView(R.id.ll_tags);
        // 添加标签
        llTags.removeAllViews();
        // Old icons are removed first because the holder is recycled. Tag icons are drawn only for
        // type 1; for any other type the row is hidden.
        if(item.getTagIcons() != null && !item.getTagIcons().isEmpty() && type == 1) {
            DisplayMetrics metric = mContext.getResources().getDisplayMetrics();
            for(int i=0;i<item.getTagIcons().size();i++) {
                ImageInfo icon = (ImageInfo) item.getTagIcons().get(i);
                if(icon == null) continue;

                ImageView ivIcon = new ImageView(mContext);
                // Icons are 14 dp high and keep their aspect ratio in whole dp: a 60x20 image
                // gives 60*14/20 = 42 dp wide. A zero width or height falls back to 70 dp.
                int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        icon.getWidth() == 0 || icon.getHeight() == 0 ? 70 : icon.getWidth()*14/icon.getHeight(), metric);
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        14, metric);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                // This loop only runs for type 1, so every tag gets the 5 dp top margin.
                params.topMargin = type == 1 ? ScreenUtil.dpToPx(5) : 0;
                ivIcon.setLayoutParams(params);
                PicassoUtils.load(icon.getUrl(), ivIcon);
                llTags.addView(ivIcon);
            }
            llTags.setVisibility(View.VISIBLE);

        } else {
            llTags.setVisibility(View.GONE);
        }


        LinearLayout llTagsName = helper.getView(R.id.ll_tags_name);
        llTagsName.removeAllViews();
        // Name-tag icons are built for every type and placed side by side with a 5 dp right
        // margin. A zero dimension falls back to a 14 dp square.
        if(item.getTagNameIcons()!=null && !item.getTagNameIcons().isEmpty()) {
            DisplayMetrics metric = mContext.getResources().getDisplayMetrics();

            for(int i=0;i<item.getTagNameIcons().size();i++) {
                ImageInfo icon = (ImageInfo) item.getTagNameIcons().get(i);
                if(icon == null) continue;

                ImageView ivIcon = new ImageView(mContext);
                int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        icon.getWidth() == 0 || icon.getHeight() == 0 ? 14 : icon.getWidth()*14/icon.getHeight(), metric);
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        14, metric);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                params.rightMargin = ScreenUtil.dpToPx(5);;
                ivIcon.setLayoutParams(params);
                PicassoUtils.load(icon.getUrl(), ivIcon);
                llTagsName.addView(ivIcon);
            }
            llTagsName.setVisibility(View.VISIBLE);

        } else {
            llTagsName.setVisibility(View.GONE);
        }


        // 头像宽高
        View ivHead = helper.getView(R.id.iv_head);
        ViewGroup.LayoutParams layoutParams = ivHead.getLayoutParams();
        // The avatar is forced square at avatarSize before Glide loads into it, so the image fits
        // the size the constructor fixed.
        layoutParams.height = layoutParams.width = avatarSize;
        ivHead.setLayoutParams(layoutParams);
        GlideUtils.getInstance().display(item.getAvatar(), (ImageView) ivHead);

        View view = helper.getView(R.id.v_cover);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only the height is changed on the cover's existing params object, so the cover matches
        // the avatar's height.
        params.height = avatarSize;

        View videoView = helper.getView(R.id.videoView);
        // The video view is given the same square size as the avatar.
        videoView.getLayoutParams().height = videoView.getLayoutParams().width = avatarSize;

        // The tag carries tagsSift for code that reads the video view's tag. Type 1 with an empty
        // value clears it, so a recycled holder does not keep an earlier user's value.
        if (type==1 && TextUtils.isEmpty(item.getTagsSift())) {
            videoView.setTag(null);
        } else {
            videoView.setTag(item.getTagsSift());
        }


        // Type 1 puts the greeting text in tv_city and hides the view when that text is empty;
        // other types show the city instead.
        if (type==1){
            if (!TextUtils.isEmpty(item.getHelloText())){
                helper.setText(R.id.tv_city,item.getHelloText());
            }
            helper.setGone(R.id.tv_city,!TextUtils.isEmpty(item.getHelloText()));
        }else {
            helper.setText(R.id.tv_city, item.getCity());
        }


    }
}
