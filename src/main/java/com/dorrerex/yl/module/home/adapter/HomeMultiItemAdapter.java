/*
 * Drives a mixed home feed of MultiItemModel entries: item type 0 becomes an image banner header,
 * and types 1 and 2 become user cards in the two layouts registered in the constructor. bindModel
 * routes each row to bindBanner or bindItem. bindItem fills the profile text, tag icons and avatar
 * size. It then chooses between a greeting control and a send-message control by comparing a date
 * stored per user with getToday. A banner tap calls the optional HomeViewCallback's reload before
 * it routes the link through ChatRouter, and taps on card buttons are reported through
 * BaseQuickAdapter's item-child-click callback.
 */
package com.dorrerex.yl.module.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrerex.baselibs.AppContext;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.PicassoUtils;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.home.HomeViewCallback;
import com.dorrerex.yl.tag.ChatRouter;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.ImageInfo;
import com.dalretec.modellib.data.model.Link;
import com.dalretec.modellib.data.model.UserFullInfo;
import com.dalretec.modellib.data.model.multiitem.MultiItemModel;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HomeMultiItemAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Square avatar edge in pixels for type-2 rows, 74 dp.
     */
    private int smallAvatarSize;
    /**
     * Two-column avatar width: (screenWidth - 3 gaps)/2. For example, (1080 - 24*3)/2 = 504 px.
     */
    private int avatarSize;

    /**
     * Optional; while it is null, banner taps route the link without calling reload.
     */
    private HomeViewCallback clickListener;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindModel(helper, (MultiItemModel) item);
    }

    /**
     * The type numbers must match MultiItemModel.getItemType(): 0 for the banner header, 1 and 2
     * for the two card layouts.
     */
    public HomeMultiItemAdapter(List data) {
        super(data);
        smallAvatarSize = ScreenUtil.dpToPx(74);
        avatarSize = ((ScreenUtil.screenWidth - AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.space_friend_list_item)*(2+1))/2);
        addItemType(0, R.layout.header_friend_list_banner_image);
        addItemType(1, R.layout.list_item_friend_1);
        addItemType(2, R.layout.list_item_friend_2);
    }

    public void setClickListener(HomeViewCallback callback){
        this.clickListener = callback;
    }

    protected void bindModel(BaseViewHolder helper, MultiItemModel model) {
        // Type 0 rows read subItems as banner data; all other rows read info and pass itemType on
        // to bindItem.
        int type = model.getItemType();
        if(type == 0) {
            bindBanner(helper, model.subItems);
        } else {
            bindItem(helper, model.info, model.itemType);
        }
    }

    /**
     * Each entry of type "image" with a non-empty gallery reconfigures the same banner view. When
     * several entries qualify, the click listener of the last one is the one left attached.
     */
    private void bindBanner(BaseViewHolder helper, final List<BannerInfo> list) {
        for(final BannerInfo banner : list) {
            if(!"image".equals(banner.getType())) continue;
            if(banner.gallery == null || banner.gallery.isEmpty()) continue;
            Banner item = helper.getView(R.id.banner);
            item.b(6)
                    .d(1)
                    .b(banner.gallery)
                    .a(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            Link info = (Link) path;
                            GlideUtils.getInstance().displayRounded(info.getSrc(),imageView,5);
                        }
                    })
                    .a();
            item.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void OnBannerClick(int position) {
                    // The banner position is shifted down by one before the gallery is indexed, so
                    // position 1 maps to the first link. A position outside the gallery, or a null
                    // link, is ignored.
                    int pos = position-1;
                    if(pos >= banner.gallery.size() || pos<0) return;
                    Link info = (Link) banner.gallery.get(pos);
                    if(info==null)return;
                    // reload on the optional callback runs before the link's href is handed to
                    // ChatRouter.
                    if (clickListener!=null){
                        clickListener.reload();
                    }
                    String passId = info.getHref();
                    // mContext must be an Activity here, because it is cast to one before routing.
                    ChatRouter.handle((Activity) mContext,passId);
                }
            });
            item.setFocusableInTouchMode(false);            //捕获焦点设置为false
            // Blocking descendant focus keeps the banner and its images from taking focus inside
            // the list.
            item.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }
    }

    /**
     * Rounds to the nearest pixel: 175 dp at density 3 gives 175*3 + 0.5 = 525.5, which truncates
     * to 525.
     */
    private int dpToPx(Context context, float dpVal) {
        return (int)(dpVal * context.getResources().getDisplayMetrics().density + 0.5F);
    }


    /**
     * Returns the local date as yyyy-MM-dd. bindItem compares it with the string stored under the
     * user's HAS_SAY_HELLO key, so a stored value matches only on the same calendar day.
     */
    public String getToday() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        Log.d("wwwdd", "getdate: "+str);
        return str;
    }

    private void bindItem(BaseViewHolder helper, UserFullInfo item, int type) {
        // setGone(id, visible) shows the view when the flag is true, so the prize appears only on
        // type 1 rows with a non-empty prize. Live users get the living tip in place of the
        // signature.
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_age,String.valueOf(item.getAge()))
                .setBackgroundRes(R.id.tv_age, item.getGender()==1 ? R.drawable.bg_male_age : R.drawable.bg_female_age)
                .setText(R.id.tv_prize, TextUtils.isEmpty(item.getPrize()) ? "" : item.getPrize())
                .setGone(R.id.tv_prize, TextUtils.isEmpty(item.getPrize()) || type != 1 ? false : true)
                .setVisible(R.id.iv_living, item.getLiveInfo()!=null )
                .setTextColor(R.id.tv_signature, ContextCompat.getColor(mContext,
                        item.getLiveInfo()!=null ? R.color.white : R.color.white))
                .setText(R.id.tv_signature, item.getLiveInfo() != null ? mContext.getString(R.string.str_home_list_living_tips) : item.getSignature());

        // Each layout registers its own pair of button ids, so the adapter's item-child-click
        // listener has to tell them apart by id.
        if (type==2){
            helper.addOnClickListener(R.id.send_message_layout)                            //下面是发送招呼的按钮
                    .addOnClickListener(R.id.say_hello_layout);
        }else {
            helper.addOnClickListener(R.id.say_hello_lay)                            //下面是发送招呼的按钮
                    .addOnClickListener(R.id.send_message_lay);
        }

        ((TextView) helper.getView(R.id.tv_age)).setCompoundDrawablesWithIntrinsicBounds(
                item.getGender()==1 ? R.drawable.ic_sex_male : R.drawable.ic_sex_female,
                0,0,0);



        LinearLayout llTags = helper.getView(R.id.ll_tags);
        // 添加标签
        llTags.removeAllViews();
        // The tag container is emptied first because holders are recycled. Tag icons apply only to
        // type 1 and are 14 dp high with a width of w*14/h dp (a 60x20 image gives 42 dp), falling
        // back to 70 dp.
        if(item.getTagIcons() != null && !item.getTagIcons().isEmpty() && type == 1) {
            DisplayMetrics metric = mContext.getResources().getDisplayMetrics();
            for(int i=0;i<item.getTagIcons().size();i++) {
                ImageInfo icon = (ImageInfo) item.getTagIcons().get(i);
                if(icon == null) continue;

                ImageView ivIcon = new ImageView(mContext);
                int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        icon.getWidth() == 0 || icon.getHeight() == 0 ? 70 : icon.getWidth()*14/icon.getHeight(), metric);
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        14, metric);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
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
        // Name-tag icons appear for both types, 14 dp high with a 5 dp right margin; a zero
        // dimension gives a 14 dp square.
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


        ViewGroup.LayoutParams layoutParams;
        // 头像宽高
        View ivHead = helper.getView(R.id.iv_head);
        layoutParams =  ivHead.getLayoutParams();
        View videoView = helper.getView(R.id.videoView);


        // Type 2 cards get a square avatar; inside this branch the width is always smallAvatarSize
        // (74 dp). The cover and the video view take the same size through edits to their existing
        // params.
        if (type==2) {
            int width = type == 1 ?avatarSize : smallAvatarSize;
            layoutParams.width = width;
            layoutParams.height = width;
            ivHead.setLayoutParams(layoutParams);
            GlideUtils.getInstance().display(item.getAvatar(), (ImageView) ivHead);

            View view = helper.getView(R.id.v_cover);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = width;



            ViewGroup.LayoutParams paramVideo = videoView.getLayoutParams();
            videoView.getLayoutParams().width = width;
            paramVideo.height = width;

        }else {
            // Type 1 and any other type get a fixed 175 x 233 dp portrait, and the cover and video
            // view are matched to it.
            layoutParams.width = dpToPx(mContext,175);
            layoutParams.height = dpToPx(mContext,233);
            ivHead.setLayoutParams(layoutParams);
            GlideUtils.getInstance().display(item.getAvatar(), (ImageView) ivHead);

            View view = helper.getView(R.id.v_cover);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = dpToPx(mContext,233);

            videoView.getLayoutParams().height = dpToPx(mContext,233);
            videoView.getLayoutParams().width = dpToPx(mContext,175);
        }

        // The video view's tag carries tagsSift. Type 1 with an empty value clears it, so a
        // recycled holder drops an earlier user's value.
        if (type==1 && TextUtils.isEmpty(item.getTagsSift())) {
            videoView.setTag(null);
        } else {
            videoView.setTag(item.getTagsSift());
        }
        // For type 2, a stored date equal to today swaps the greeting control for the send-message
        // control. An itemType of "0" hides whichever of the two controls would otherwise show.
        if (type==2){
            LinearLayout sendLayout = helper.getView(R.id.send_message_layout);
            LinearLayout sayHelloLay = helper.getView(R.id.say_hello_layout);
            TextView tvHello = helper.getView(R.id.say_hello_text2);
            String spData = PropertiesUtil.getInstance().getString(item.getUsername()+ PropertiesUtil.SpKey.HAS_SAY_HELLO, "");
            String today = getToday();
            if(today!=null && spData.equals(today)){
                sendLayout.setVisibility(View.VISIBLE);
                sayHelloLay.setVisibility(View.GONE);
                if ((item.getItemType()!=null)&&(item.getItemType().equals("0"))){
                    sendLayout.setVisibility(View.GONE);
                }

            }else {
                sendLayout.setVisibility(View.GONE);
                sayHelloLay.setVisibility(View.VISIBLE);
                if ((item.getItemType()!=null)&&(item.getItemType().equals("0"))){
                    sayHelloLay.setVisibility(View.GONE);
                }
            }
        }else {
            // The type-1 layout uses the same date check, but it also chooses between a static
            // greeting image and an SVGA animation.
            String spData = PropertiesUtil.getInstance().getString(item.getUsername()+ PropertiesUtil.SpKey.HAS_SAY_HELLO, "");
            String today = getToday();
            ImageView imageView = helper.getView(R.id.say_hello_img);
            SVGAImageView svgaImageView = helper.getView(R.id.mSVGAKninghtood);
            RelativeLayout sendLayout = helper.getView(R.id.send_message_lay);
            LinearLayout sayHelloLay = helper.getView(R.id.say_hello_lay);
            TextView tvHello = helper.getView(R.id.say_hello_te);
            if(today!=null && spData.equals(today)){
                sendLayout.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                svgaImageView.setVisibility(View.GONE);
                sayHelloLay.setVisibility(View.GONE);
                tvHello.setVisibility(View.GONE);


                if ((item.getItemType()!=null)&&(item.getItemType().equals("0"))){
                    sendLayout.setVisibility(View.GONE);
                }

            }else {
                sendLayout.setVisibility(View.GONE);
                sayHelloLay.setVisibility(View.VISIBLE);
                tvHello.setVisibility(View.VISIBLE);
                // When the stored date is not today, the itemType string picks the greeting
                // visual. "2" plays say_hello_woman.svga and "1" shows the static image; "0", any
                // other value, or null hides the whole greeting area.
                if ((item.getItemType()!=null)&&(item.getItemType().equals("2"))){
                    imageView.setVisibility(View.GONE);
                    svgaImageView.setVisibility(View.VISIBLE);
                    SVGAParser parser = new SVGAParser(svgaImageView.getContext());
                    // The view receives the parsed entity in onComplete; onError leaves the view
                    // unchanged.
                    parser.a("say_hello_woman.svga", new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity p0) {
                            svgaImageView.setVideoItem(p0);
                            svgaImageView.c();
                        }

                        @Override
                        public void onError() {

                        }
                    });

                }else if ((item.getItemType()!=null)&&(item.getItemType().equals("1"))){
                    imageView.setVisibility(View.VISIBLE);
                    svgaImageView.setVisibility(View.GONE);
                }else if ((item.getItemType()!=null)&&(item.getItemType().equals("0"))){
                    sendLayout.setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                    svgaImageView.setVisibility(View.GONE);
                    sayHelloLay.setVisibility(View.GONE);
                    tvHello.setVisibility(View.GONE);
                    
                }else {
                    sendLayout.setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                    svgaImageView.setVisibility(View.GONE);
                    sayHelloLay.setVisibility(View.GONE);
                    tvHello.setVisibility(View.GONE);
                }
            }
        }


        // Type 1 puts the greeting text in tv_city only when it is non-empty; any other type shows
        // the city.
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
