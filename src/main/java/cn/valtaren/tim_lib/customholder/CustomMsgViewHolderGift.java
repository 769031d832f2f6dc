/*
 * Renders a gift message as a chat row. setData formats the gift name and count and takes the
 * avatar from the message's toUserInfo. It passes isSelf to loadImages, which sets the side
 * padding and shows either the left or the right gift and avatar images. The title is then either
 * a plain send notice or a send to a named recipient, with a head count when there are several
 * receivers.
 */
package cn.valtaren.tim_lib.customholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrerex.apppublicmodule.msg.custommsg.GiftChatMsg;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.R2;

public class CustomMsgViewHolderGift extends BaseCustomMsgHolder<GiftChatMsg> {

    @BindView(R2.id.tv_title)
    TextView titleTextView;
    @BindView(R2.id.tv_gift_sum)
    TextView giftNumTextView;
    @BindView(R2.id.iv_gift_left)
    ImageView giftLeft;
    @BindView(R2.id.iv_user_left)
    ImageView userLeft;
    @BindView(R2.id.iv_gift_right)
    ImageView giftRight;
    @BindView(R2.id.iv_user_right)
    ImageView userRight;
    @BindView(R2.id.rootView)
    LinearLayout rootView;

    public CustomMsgViewHolderGift(Context context) {
        super(context);
    }

    public CustomMsgViewHolderGift(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMsgViewHolderGift(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getViewId() {
        return R.layout.nim_message_item_gift;
    }

    @Override
    public void setData(GiftChatMsg data) {
        if (data == null) {
            return;
        }
        String giftName = data.gift.name;
        String giftPic = data.gift.src;
        int giftNum = data.number;

        // Shows the name and the count, e.g. a gift named Rose with number 3 gives "Rose X 3".
        giftNumTextView.setText(String.format("%s X %s", giftName, giftNum));

        String senderAvatar = "";
        MsgUserInfo userInfo = data.toUserInfo;
        if (userInfo != null) {
            senderAvatar = userInfo.avatar;
        }

        loadImages(giftPic, senderAvatar, isSelf);

        // With no recipient info the title is the fixed send text. Otherwise it names the
        // recipient and, with more than one receiver, appends the total, e.g. nickname A with 3
        // receivers gives "A等共3人".
        if (userInfo == null) {
            titleTextView.setText("送出礼物");
        } else {
            String nickname;
            if (data.receivers.size() > 1) {
                nickname = String.format("%s等共%s人", userInfo.nickname, data.receivers.size());
            } else {
                nickname = userInfo.nickname;
            }
            titleTextView.setText(String.format("送给 %s", nickname));
        }
    }

    /**
     * false puts the images on the left and true puts them on the right.
     */
    private void loadImages(String giftPic, String senderAvatar, boolean isSelf) {
        applySideLayout(isSelf);

        // isSelf false shows the left gift and avatar and hides the right pair, and true does the
        // reverse, so exactly one image of each pair is visible before loading.
        ImageView giftPos = !isSelf ? giftLeft : giftRight;
        ImageView giftNeg = isSelf ? giftLeft : giftRight;
        giftPos.setVisibility(View.VISIBLE);
        giftNeg.setVisibility(View.GONE);

        ImageView userPos = !isSelf ? userLeft : userRight;
        ImageView userNeg = isSelf ? userLeft : userRight;
        userPos.setVisibility(View.VISIBLE);
        userNeg.setVisibility(View.GONE);

        GlideUtils.getInstance().display(giftPic, giftPos);

        // An empty or null avatar URL hides the avatar that was just made visible, which leaves
        // both avatar images gone.
        if (!TextUtils.isEmpty(senderAvatar)) {
            GlideUtils.getInstance().displayRounded(senderAvatar, userPos, 5);
        } else {
            userPos.setVisibility(View.GONE);
        }
    }

    /**
     * Padding mirrors by side: the left side uses 15dp start and 10dp end, and the right side uses
     * 10dp start and 15dp end. Top and bottom stay 8dp, and the title is set to opaque black
     * either way.
     */
    public void applySideLayout(boolean rightSide) {
        if (!rightSide) {
            setPadding(ScreenUtil.dp(15.0F), ScreenUtil.dp(8.0F), ScreenUtil.dp(10.0F), ScreenUtil.dp(8.0F));
        } else {
            setPadding(ScreenUtil.dp(10.0F), ScreenUtil.dp(8.0F), ScreenUtil.dp(15.0F), ScreenUtil.dp(8.0F));
        }
        titleTextView.setTextColor(0xff000000);
    }

    public void onContentClick(GiftChatMsg data, boolean isMessageReceived) {
    }

}
