/*
 * Hosts the app-wide animation layers and routes custom messages to them. dispatchMessage reads
 * the command string and casts the message to the matching type: gift messages go to showGift, the
 * two barrage commands to showBarrage, and prize messages to showGiftPrize. showGift sends gifts
 * that have a special or frame archive to the effect view. Other gifts are converted to
 * GiftSendInfo and go to the combo or common layout, depending on animType. The views come from
 * the layout named by getViewId and are filled by ButterKnife bindings.
 */
package com.dorrerex.apppublicmodule.anim;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.dorrerex.apppublicmodule.R;
import com.dorrerex.apppublicmodule.R2;
import com.dorrerex.apppublicmodule.anim.gift.EffectGiftAnimView;
import com.dorrerex.apppublicmodule.anim.gift.GiftComboLayout;
import com.dorrerex.apppublicmodule.anim.gift.GiftComboManager;
import com.dorrerex.apppublicmodule.anim.gift.GiftCommonAnimView;
import com.dorrerex.apppublicmodule.msg.custommsg.BarrageMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.GiftChatMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.GiftPrizeMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.LiveWarnMsg;
import com.dorrerex.baselibs.base.BaseFrameView;
import com.dorrerex.baselibs.widget.MarqueeView;
import com.dorrerex.dmlib2.widget.DMSurfaceView;
import com.dalretec.modellib.data.model.BarrageInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.gift.GiftSendInfo;

import java.util.List;

public class GlobalAnimView extends BaseFrameView {

    @BindView(R2.id.marquee)
    MarqueeView marquee;
    @BindView(R2.id.rl_gift_parent)
    RelativeLayout parent;
    @BindView(R2.id.v_svga)
    EffectGiftAnimView effectGiftAnimView;
    @BindView(R2.id.barrage)
    DMSurfaceView barrageView;
    @BindView(R2.id.v_combo)
    GiftComboLayout v_combo;
    @BindView(R2.id.v_common)
    GiftCommonAnimView v_common;


    public GlobalAnimView(Context context) {
        super(context);
    }

    public GlobalAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GlobalAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getViewId() {
        return R.layout.include_gift_anim_layout;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
    }


    public void showLiveWarn(LiveWarnMsg liveWarnMsg) {
        // Returns early if the marquee is not bound. bgColor and color must be parseable color
        // strings, or Color.parseColor throws.
        if (marquee == null || liveWarnMsg == null) return;
        int c = Color.parseColor(liveWarnMsg.bgColor);
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(c);
        gd.setCornerRadius(50);
        // For example, opacity 0.2 gives alpha 0.8, and values outside 0 to 1 fall back to fully
        // opaque.
        if (liveWarnMsg.opacity >= 0.0f && liveWarnMsg.opacity <= 1.0f) {
            marquee.setAlpha(1.0f - liveWarnMsg.opacity);
        } else marquee.setAlpha(1.0f);
        marquee.setBackground(gd);
        marquee.setTextColor(Color.parseColor(liveWarnMsg.color));
        marquee.setContent(liveWarnMsg.message);
    }

    public void showGift(GiftChatMsg giftChatMsg) {
        if (giftChatMsg == null || giftChatMsg.gift == null) return;
        MsgUserInfo fromUser = giftChatMsg.fromUserInfo;
        MsgUserInfo receiveInfo = giftChatMsg.toUserInfo;
        // A gift with neither a sender nor a receiver is dropped.
        if (fromUser == null && receiveInfo == null) return;

        // Gifts with an effect animation go to the effect view, the rest to combo or common
        if (!TextUtils.isEmpty(giftChatMsg.gift.specialZip) || !TextUtils.isEmpty(giftChatMsg.gift.frameZip)) {
            effectGiftAnimView.enqueue(giftChatMsg);
        } else {
            GiftSendInfo model = GiftChatMsg.toGiftInfo(giftChatMsg);
            // Only an animType of exactly "multi" goes to the combo layout. Null or any other
            // value uses the common view.
            if ("multi".equals(model.animType)) v_combo.addGift(model);
            else v_common.addGift(model);
        }
    }


    /**
     * Batches go straight to the effect view, without the archive check that showGift does.
     */
    public void showGiftBatch(List<GiftChatMsg> msgs) {
        if (effectGiftAnimView != null && msgs != null)
            effectGiftAnimView.enqueueAll(msgs);
    }

    public void showBarrage(BarrageInfo model) {
        // Each barrage gets a new BarrageItem, filled before it is added, so its measuredWidth is
        // already set when the controller receives it.
        if (model != null && barrageView != null && barrageView.getController() != null) {
            BarrageItem item = new BarrageItem(getContext());
            item.setData(model);
            barrageView.getController().addItem(item);
        }
    }

    public void showGiftPrize(GiftPrizeMsg msg) {
        // Prizes bypass this view's layers and go to the shared GiftComboManager instance.
        if (msg != null) GiftComboManager.getInstance().addReward(GiftPrizeMsg.toRewardInfo(msg));
    }

    /**
     * Releases the barrage surface, the effect view and the combo layout, skipping any that are
     * not bound.
     */
    public void clearAnimations() {
        if (barrageView != null) barrageView.release();
        if (effectGiftAnimView != null) effectGiftAnimView.release();
        if (v_combo != null) v_combo.release();
    }

    /**
     * The cast follows the command, so a message whose command does not match its class throws
     * ClassCastException. Unknown commands are ignored.
     */
    public void dispatchMessage(BaseCustomMsg baseMsg) {
        if (baseMsg == null) return;
        if ("gift".equals(baseMsg.command))
            showGift((GiftChatMsg) baseMsg);
        else if ("DANMU_GIFT".equals(baseMsg.command) || "DANMU_GENERAL".equals(baseMsg.command)) {
            showBarrage(((BarrageMsg) baseMsg).barrageInfo);
        } else if ("GIFT_WINNING".equals(baseMsg.command)) {
            showGiftPrize((GiftPrizeMsg) baseMsg);
        }
    }

}
