/*
 * Plays dice animations one message at a time. enqueue appends a message and starts playing at
 * once if nothing is playing. onAnimFinished removes the finished head and starts the next one.
 * While a message animates, it is the head of messageQueue and currentMsg. The callback receives
 * currentMsg when onDiceShown fires.
 */
package com.dorrerex.yl.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dorrerex.apppublicmodule.msg.custommsg.LiveDiceMsg;
import com.dorrerex.baselibs.base.BaseFrameView;
import com.dorrerex.baselibs.utils.AnimatorUtils;

import java.util.ArrayList;
import java.util.List;

public class DiceAnimView extends BaseFrameView implements AnimatorUtils.AnimatorCallback {

    public DiceAnimView(Context context) {
        super(context);
    }

    public DiceAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiceAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public static interface DiceAnimCallback {
        void onAnimationEnd(LiveDiceMsg msg);
    }

    private DiceAnimCallback callback;

    public void setDiceAnimCallBack(DiceAnimCallback callback) {
        this.callback = callback;
    }

    private List<LiveDiceMsg> messageQueue;
    private boolean animating;
    private LiveDiceMsg currentMsg;

    /**
     * Passed to playDiceAnim for every message, so set it before enqueueing.
     */
    private int size;

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
    }

    public void enqueue(LiveDiceMsg msg) {
        if (msg == null) return;
        if (messageQueue == null) {
            messageQueue = new ArrayList<>();
        }
        messageQueue.add(msg);
        // While an animation runs, the message only waits; the running animation's finish starts
        // it later.
        if (!animating) {
            animating = true;
            currentMsg = messageQueue.get(0);
            AnimatorUtils.playDiceAnim(this, size, currentMsg.dicePoint, false, this);
        }
    }

    @Override
    public void onAnimFinished() {
        //动画完成
        animating = false;
        // Removes the message just played; the queue is created lazily in enqueue, so this relies
        // on enqueue having run first.
        messageQueue.remove(0);
        if (messageQueue.size() > 0) {
            animating = true;
            currentMsg = messageQueue.get(0);
            AnimatorUtils.playDiceAnim(this, size, messageQueue.get(0).dicePoint, false, this);
        }
    }

    @Override
    public void onDiceShown() {
        if (callback != null && currentMsg != null) {
            callback.onAnimationEnd(currentMsg);
        }
    }
}
