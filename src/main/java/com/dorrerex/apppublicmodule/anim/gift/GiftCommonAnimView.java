package com.dorrerex.apppublicmodule.anim.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalretec.modellib.data.model.gift.GiftSendInfo;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.baselibs.utils.anim.AnimListener;

import java.util.LinkedList;

/**
 * Plain gift animation: a card with the sender, the receiver, the gift and its count slides in,
 * stays for a moment and fades away; gifts play one after another.
 */
public class GiftCommonAnimView extends FrameLayout {
    private static final long STAY_MS = 2000;
    private final LinkedList<GiftSendInfo> queue = new LinkedList<>();
    private AnimListener animListener;
    private LinearLayout card;
    private ImageView ivHead;
    private TextView tvDesc;
    private ImageView ivGift;
    private TextView tvCount;
    private boolean playing;
    private AnimatorSet current;

    public GiftCommonAnimView(Context context) {
        super(context);
        init(context);
    }

    public GiftCommonAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GiftCommonAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        int size = ScreenUtil.dp2px(context, 36);
        card = new LinearLayout(context);
        card.setOrientation(LinearLayout.HORIZONTAL);
        card.setGravity(Gravity.CENTER_VERTICAL);
        card.setBackgroundColor(0x66000000);
        ivHead = new ImageView(context);
        card.addView(ivHead, new LinearLayout.LayoutParams(size, size));
        tvDesc = new TextView(context);
        tvDesc.setTextColor(Color.WHITE);
        card.addView(tvDesc, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ivGift = new ImageView(context);
        card.addView(ivGift, new LinearLayout.LayoutParams(size, size));
        tvCount = new TextView(context);
        tvCount.setTextColor(Color.YELLOW);
        card.addView(tvCount, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        card.setVisibility(INVISIBLE);
        addView(card, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
    }

    /**
     * Told with the gift id when each gift's animation is over; null to stop.
     */
    public void setAnimListener(AnimListener animListener) {
        this.animListener = animListener;
    }

    public void addGift(GiftSendInfo info) {
        if (info == null) return;
        queue.add(info);
        if (!playing) {
            playNext();
        }
    }

    private void playNext() {
        final GiftSendInfo info = queue.poll();
        if (info == null) {
            playing = false;
            return;
        }
        playing = true;
        GlideUtils.getInstance().displayCircle(info.sendUserPic, ivHead);
        GlideUtils.getInstance().display(info.image, ivGift);
        tvDesc.setText(String.format("%s 送给 %s", nullToEmpty(info.sendUserName), nullToEmpty(info.receiveUserName)));
        tvCount.setText("x " + Math.max(1, info.giftCount));
        card.setAlpha(1f);
        card.setVisibility(VISIBLE);
        float from = -ScreenUtil.screenWidth;
        ObjectAnimator in = ObjectAnimator.ofFloat(card, "translationX", from, 0f).setDuration(500);
        ObjectAnimator out = ObjectAnimator.ofFloat(card, "alpha", 1f, 0f).setDuration(500);
        out.setStartDelay(STAY_MS);
        current = new AnimatorSet();
        current.playSequentially(in, out);
        current.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                card.setVisibility(INVISIBLE);
                if (animListener != null) {
                    animListener.onFrameSequenceEnd(parseId(info.giftID));
                }
                playNext();
            }
        });
        current.start();
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    private static int parseId(String id) {
        try {
            return id == null ? 0 : Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        queue.clear();
        if (current != null) {
            current.removeAllListeners();
            current.cancel();
        }
        playing = false;
    }
}
