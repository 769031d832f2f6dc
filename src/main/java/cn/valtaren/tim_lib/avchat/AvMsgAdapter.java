package cn.valtaren.tim_lib.avchat;

import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import cn.valtaren.tim_lib.UrlImageSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrerex.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.CommonTextMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.GiftChatMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.LiveNoticeMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.MaskVideoOpenMsg;
import com.dorrerex.apppublicmodule.navigation.AppNavigator;
import com.dorrerex.apppublicmodule.navigation.AppNavigatorHolder;
import com.dalretec.modellib.data.model.ImageInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.util.ItemCache;
import com.tencent.qcloud.tim.uikit.R;

/**
 * Renders in-call chat messages as one styled line each: badges, a colored nickname, then the
 * content.
 */
public class AvMsgAdapter extends BaseQuickAdapter<BaseCustomMsg, BaseViewHolder> {

    private UserProfile selfInfo,peerInfo;

    @Override
    protected void convert(BaseViewHolder helper, BaseCustomMsg item) {
        bindMessage(helper, item);
    }

    public void setSelfInfo(UserProfile selfInfo) {
        this.selfInfo = selfInfo;
    }

    public void setPeerInfo(UserProfile peerInfo) {
        this.peerInfo = peerInfo;
    }

    public AvMsgAdapter() {
        super(R.layout.item_av_msg_layout);
    }

    protected void bindMessage(BaseViewHolder holder, BaseCustomMsg msg) {
        if (msg == null) {
            return;
        }
        TextView textView = holder.getView(R.id.tv_content);
        // Rows are recycled, so the text is cleared before branches that only append.
        textView.setText("");
        renderMessage(msg, textView);
    }

    private void renderMessage(BaseCustomMsg item, TextView textView) {
        if (item instanceof GiftChatMsg) {
            renderGift(textView, (GiftChatMsg) item);
        } else if (item instanceof LiveNoticeMsg) {
            LiveNoticeMsg noticeMsg = (LiveNoticeMsg) item;
            AppNavigator navigator = AppNavigatorHolder.getNavigator();
            if (navigator != null) {
                int color = Color.WHITE;
                try {
                    // A missing or malformed color falls back to white instead of dropping the
                    // message.
                    color = Color.parseColor(noticeMsg.color);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                CharSequence html = navigator.formatText(noticeMsg.message, color, noticeMsg.href);
                textView.setText(html);
            }
        } else if ("TEXT".equals(item.command)) {
            CommonTextMsg csm = (CommonTextMsg) item;
            // The sender is matched against self, and anyone else is shown as the peer; selfInfo
            // must be set before binding.
            MsgUserInfo msgUserInfo = MsgUserInfo.fromProfile(selfInfo.userId.equals(csm.sender)?selfInfo:peerInfo);
            if (msgUserInfo != null) {
                renderUserInfo(textView, msgUserInfo);
            }
            textView.append("：");
            // The flagged fromHtml overload exists from API 24; older devices use the deprecated
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.append(Html.fromHtml(csm.message, Html.FROM_HTML_MODE_LEGACY));
            } else {
                textView.append(Html.fromHtml(csm.message));
            }
        } else if (item instanceof MaskVideoOpenMsg){
            MaskVideoOpenMsg openMsg = (MaskVideoOpenMsg) item;
            AppNavigator navigator = AppNavigatorHolder.getNavigator();
            if (navigator != null) {
                int color = Color.parseColor("#4fff00");
                CharSequence html = navigator.formatText(openMsg.message, color, null);
                textView.setText(html);
            }
        }else {
            textView.append("【暂不支持的自定义消息】");
        }
    }

    private void renderGift(TextView textView, GiftChatMsg item) {
        MsgUserInfo senderInfo = item.fromUserInfo;
        // A gift without a sender nickname renders as an empty row.
        if (senderInfo == null || TextUtils.isEmpty(senderInfo.nickname)) {
            return;
        }
        renderUserInfo(textView, MsgUserInfo.fromProfile(selfInfo.userId.equals(senderInfo.userId)?selfInfo:peerInfo));
        if (item.gift != null) {
            // The span text is the image URL itself, so the span covers the full URL length and is
            // drawn as the gift icon.
            SpannableString imageSpan = new SpannableString(item.gift.src);
            String message = String.format("：送出一个[%s]", item.gift.name);
            textView.append(message);
            imageSpan.setSpan(
                    new UrlImageSpan(mContext, item.gift.src, textView),
                    0, item.gift.src.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            );
            textView.append(imageSpan);
        }

    }

    private void renderUserInfo(TextView textView, MsgUserInfo info) {
        SpannableString name = new SpannableString(info.nickname);
        // Gender 1 gets blue and a wealth badge; every other value gets pink and a charm badge.
        int colorInt = info.gender == 1 ? Color.parseColor("#51CDFF") : Color.parseColor("#FFC2DC");
        name.setSpan(
                new ForegroundColorSpan(colorInt),
                0, name.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        );
        if (info.gender == 1) {
            // Badge ids follow "prefix_level", for example wealth_3 or vip_0; an id not in
            // ItemCache draws nothing.
            renderBadge(textView, String.format("wealth_%s", info.wealth));
        } else {
            renderBadge(textView, String.format("charm_%s", info.charmLevel));
        }
        //Vip 徽章
        renderBadge(textView, String.format("vip_%s", info.vip));
        textView.append(name);
    }

    private void renderBadge(TextView textView, String id) {
        ImageInfo badge = ItemCache.getInstance().findById(id);
        if (badge != null) {
            SpannableString imageSpan = new SpannableString(badge.url);
            imageSpan.setSpan(
                    new UrlImageSpan(mContext, badge.url, textView),
                    0, badge.url.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            );
            textView.append(imageSpan);
            textView.append(" ");
        }
    }

}
