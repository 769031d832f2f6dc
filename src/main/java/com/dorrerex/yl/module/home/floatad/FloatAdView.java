/*
 * Shows a floating ad built from a PopupInfo, with a foreground and a background image, that
 * slides in and out sideways by its own measured width. Clicks on the close or ad image report to
 * the ad's callback URL before closing it or routing to its target. onViewReady measures the width
 * and creates the presenter before any slide runs. setData must supply non-null data before
 * slideIn does anything. Closing clears that data, so later slide-ins do nothing until new data is
 * set.
 */
package com.dorrerex.yl.module.home.floatad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorrerex.baselibs.base.BaseFrameView;
import com.dorrerex.baselibs.utils.AnimatorUtils;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.yl.R;
import com.dorrerex.yl.presenter.StatusPresenter;
import com.dorrerex.yl.tag.ChatRouter;
import com.luck.picture.lib.tools.DoubleUtils;
import com.dalretec.modellib.data.model.PopupInfo;

public class FloatAdView extends BaseFrameView {

    private PopupInfo adData;

    private int adWidth;

    @BindView(R.id.iv_bg_ad)
    ImageView iv_bg_ad;
    @BindView(R.id.iv_ad)
    ImageView iv_ad;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    private StatusPresenter adPresenter;

    public FloatAdView(Context context) {super(context);}

    public FloatAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getViewId() {
        return R.layout.view_float_ad;
    }

    @Override protected void onViewReady() {
        super.onViewReady();
        // Measuring with UNSPECIFIED on both axes gives the width the layout asks for with no
        // parent limit, so the width is known before layout and can serve as the off-screen
        // offset.
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        adWidth = getMeasuredWidth();

        adPresenter = new StatusPresenter();
    }

    public void slideIn() {
        // With no data there is nothing to show; this also keeps a closed ad from sliding back in.
        if (adData == null) {
            return;
        }
        // Moves from adWidth (pushed right by its full width) to 0 over 300 ms; slideOut runs the
        // same path in reverse.
        AnimatorUtils.animateProperty(this,
            "translationX", adWidth, 0.0F, 300, new LinearInterpolator()).start();
    }

    public void slideOut() {
        AnimatorUtils.animateProperty(this,
            "translationX", 0.0F, adWidth, 300, new LinearInterpolator()).start();
    }

    public void setData(PopupInfo adData) {
        this.adData = adData;
        // Null data both hides the view and makes slideIn a no-op.
        if (adData == null) {
            setVisibility(GONE);
        } else {
            // Each image loads only when present; a missing one leaves that ImageView as it was.
            if (adData.getImage() != null) {
                GlideUtils.getInstance().display(adData.getImage().getUrl(), iv_ad);
            }
            if (adData.getBgImg() != null) {
                GlideUtils.getInstance().display(adData.getBgImg().getUrl(), iv_bg_ad);
            }
        }
    }

    @OnClick({ R.id.iv_close, R.id.iv_ad })
    public void click(View v) {
        // Taps that come too soon after the last one are dropped, so one tap cannot report twice.
        if (DoubleUtils.isFastDoubleClick()) return;
        if (v.getId() == R.id.iv_close) {
            setVisibility(View.GONE);
            if (adData != null) {
                if (!TextUtils.isEmpty(adData.getCallback())) {
                    // The suffix is appended directly, so a callback that already ends in a query
                    // string such as "...?id=1" becomes "...?id=1&click=close".
                    adPresenter.fetchStatus(String.format("%s%s", adData.getCallback(), "&click=close"));
                }
                // Clearing the data stops repeat reports and later slide-ins.
                adData = null;
            }
        } else if (v.getId() == R.id.iv_ad) {
            if (adData != null) {
                if (!TextUtils.isEmpty(adData.getCallback())) {
                    adPresenter.fetchStatus(String.format("%s%s", adData.getCallback(), "&click=target"));
                }
                // The cast requires the view to be inflated with an Activity context; any other
                // context throws ClassCastException here.
                ChatRouter.handle((Activity) getContext(), adData.target);
            }
        }
    }
}
