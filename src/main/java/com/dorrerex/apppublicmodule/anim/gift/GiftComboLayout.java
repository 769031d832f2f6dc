package com.dorrerex.apppublicmodule.anim.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dalretec.modellib.data.model.gift.GiftSendInfo;

import java.util.LinkedList;

/**
 * Column of combo gift animations: up to SLOTS at once, one GiftComboAnimView each; further gifts
 * wait and take the first slot that frees up.
 */
public class GiftComboLayout extends LinearLayout implements GiftComboManager.ComboListener {
    private static final int SLOTS = 2;
    private final FrameLayout[] slots = new FrameLayout[SLOTS];
    private final LinkedList<GiftSendInfo> waiting = new LinkedList<>();

    public GiftComboLayout(Context context) {
        super(context);
        init(context);
    }

    public GiftComboLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GiftComboLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        for (int i = 0; i < SLOTS; i++) {
            slots[i] = new FrameLayout(context);
            addView(slots[i], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        GiftComboManager.getInstance().setComboListener(this);
    }

    public void addGift(GiftSendInfo info) {
        if (info == null) return;
        waiting.add(info);
        showNext();
    }

    private void showNext() {
        for (FrameLayout slot : slots) {
            if (waiting.isEmpty()) return;
            if (slot.getChildCount() == 0) {
                GiftComboAnimView view = new GiftComboAnimView(getContext());
                slot.addView(view);
                view.setData(waiting.poll());
            }
        }
    }

    @Override
    public void onComboUpdated(GiftSendInfo info) {
        // The finished view leaves its slot right after this call; fill the slot after that.
        post(new Runnable() {
            @Override
            public void run() {
                showNext();
            }
        });
    }

    public void release() {
        waiting.clear();
        for (FrameLayout slot : slots) {
            slot.removeAllViews();
        }
        GiftComboManager.getInstance().setComboListener(null);
    }
}
