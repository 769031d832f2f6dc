/*
 * Gives the fast-call views a common frame-view base. It holds one FastAvCallback, which
 * setCallBack stores in a protected field for subclasses to call, and it has a reset hook that
 * subclasses may override.
 */
package com.dorrerex.yl.module.fastav;

import android.content.Context;
import android.util.AttributeSet;

import com.dorrerex.baselibs.base.BaseFrameView;

public class BaseFastView extends BaseFrameView {
    protected FastAvCallback callBack;

    public void setCallBack(FastAvCallback callBack) {
        this.callBack = callBack;
    }

    public interface FastAvCallback {
        void getThemeRes();

        void onCallStart(String eventName);

        void getGravity();

        void onCallEnd(String error);

        void onError2(String error);

        void onMessage(String msg);
    }

    public BaseFastView(Context context) {
        super(context);
    }

    public BaseFastView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does nothing here, so calling reset on a plain BaseFastView has no effect.
     */
    public void reset() {
    }
}
