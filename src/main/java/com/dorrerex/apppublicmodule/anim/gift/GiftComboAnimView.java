/*
 * Shows one combo-gift banner. It slides in, counts the gift number up, pops the number, plays
 * effect layers chosen by the combo count, then floats up and fades out. setData fills in the
 * sender, receiver text, gift image, sizes and backgrounds, then calls startAnimations.
 * onAnimationEnd drives the chain by checking which animator finished. The slide starts the
 * counter and the effect sweep, and the sweep starts a repeating shadow. The number pop leads to a
 * looping SVGA or a timed exit, and the fade notifies GiftComboManager.
 */
package com.dorrerex.apppublicmodule.anim.gift;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dorrerex.apppublicmodule.R;
import com.dorrerex.apppublicmodule.R2;
import com.dorrerex.baselibs.base.BaseFrameView;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.dalretec.modellib.data.model.gift.GiftSendInfo;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

public class GiftComboAnimView extends BaseFrameView implements Animator.AnimatorListener, GiftNumberView.NumberChangeListener {
    /**
     * Animators that onAnimationEnd compares by identity to choose the next step.
     */
    private ObjectAnimator translateAnim, fadeAnim, numberAnim;
    private ObjectAnimator commonEffect, commonShadow;
    /**
     * Natural size from the unspecified measure in onViewReady, used for the slide and fade
     * distances.
     */
    private int width, height;
    /**
     * Created in setData only for counts of 30 or more, and playSvga does nothing while it is
     * null. Both playSvga callers need 520 or more, so the parser exists by then.
     */
    private SVGAParser svgaParser;

    @BindView(R2.id.cv_item)
    CardView cvItem;
    @BindView(R2.id.xIv)
    ImageView xIv;
    @BindView(R2.id.tv_num)
    GiftNumberView tvNum;
    @BindView(R2.id.iv_effect)
    ImageView iv_effect;
    @BindView(R2.id.iv_shadow)
    ImageView iv_shadow;
    @BindView(R2.id.iv_head)
    ImageView ivHead;
    @BindView(R2.id.tv_nick)
    TextView tvNick;
    @BindView(R2.id.tv_desc)
    TextView tvDesc;
    @BindView(R2.id.iv_gift)
    ImageView ivGift;
    @BindView(R2.id.iv_combo)
    ImageView ivCombo;
    @BindView(R2.id.rootView)
    ViewGroup rootView;
    @BindView(R2.id.iv_bg)
    ImageView ivBg;
    @BindView(R2.id.svg_anim)
    SVGAImageView svgAnim;
    @BindView(R2.id.svg_bg_anim)
    SVGAImageView svg_bg_anim;

    private GiftSendInfo giftInfo;
    /**
     * Wait in milliseconds before the exit animation for counts below 520.
     */
    private long delayMillis = 3000;

    public GiftComboAnimView(Context context) {
        super(context);
    }

    public GiftComboAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftComboAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getViewId() {
        return R.layout.view_gift_combo_item;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        rootView.getLayoutParams().width = ScreenUtil.screenWidth;

        // Measuring with UNSPECIFIED gives the content size before any layout pass, so width and
        // height are known when the slide is built.
        int w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(w, h);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        tvNum.setChangeListener(this);
        cvItem.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        svgAnim.setCallback(new SVGACallback() {
            // Counts calls to c; the exit animation runs from b only after c has been called at
            // least once.
            int completedLoops = 0;

            @Override
            public void b() {
                if (completedLoops > 0) {
                    playExitAnimation();
                }
            }

            @Override
            public void a() {

            }

            @Override
            public void c() {
                completedLoops++;
            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }

    public void setData(GiftSendInfo item) {
        // A null item is ignored. giftCount thresholds: 30 creates the parser, 520 adds the combo
        // icon and effect layers, and 9999 adds a 1 px #FFF600 avatar border and a background
        // SVGA.
        if (item == null) return;
        giftInfo = item;
        int combo = item.giftCount;
        GlideUtils.getInstance().display(item.image, ivGift);
        if (combo >= 9999) {
            GlideUtils.getInstance().displayWithTransform(item.sendUserPic, ivHead, new CropCircleWithBorderTransformation(1, Color.parseColor("#FFF600")));
        } else {
            GlideUtils.getInstance().displayCircle(item.sendUserPic, ivHead);
        }
        tvNick.setText(item.sendUserName);
        ViewGroup.LayoutParams params = svgAnim.getLayoutParams();
        String format = String.format(getContext().getString(R.string.str_gift_combo_desc), item.receiveUserName);
        // Build.VERSION_CODES.N is API 24, the first level with the flags overload of
        // Html.fromHtml.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvDesc.setText(Html.fromHtml(format, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvDesc.setText(Html.fromHtml(format));
        }

        if (combo >= 520) {
            ivCombo.setImageResource(R.drawable.ic_gift_combo);
        }
        // Effect size steps by count: for example, 2000 falls in [1314, 3344) and gets 75 by 100
        // dp, while 9999 and above get 130 by 150 dp.
        if (combo < 1314) {
            params.width = ScreenUtil.dp2px(50);
            params.height = ScreenUtil.dp2px(75);
        } else if (combo < 3344) {
            params.width = ScreenUtil.dp2px(75);
            params.height = ScreenUtil.dp2px(100);
        } else if (combo < 9999) {
            params.width = ScreenUtil.dp2px(95);
            params.height = ScreenUtil.dp2px(125);
        } else {
            params.width = ScreenUtil.dp2px(130);
            params.height = ScreenUtil.dp2px(150);
        }
        ivBg.setImageResource(GiftComboManager.comboBgForCount(combo));
        if (combo >= 30) {
            svgaParser = new SVGAParser(getContext());
        }
        startAnimations();
    }

    /**
     * Only the slide starts here; commonEffect and commonShadow are started later from
     * onAnimationEnd.
     */
    public void startAnimations() {
        // Six evenly spaced keyframes, 200 ms apart over 1000 ms. For width 600 the path is -600,
        // -300, 50, 0, 10, 0. The shift rounds toward negative infinity, so a width of 601 gives
        // -301.
        PropertyValuesHolder translateX = PropertyValuesHolder.ofFloat("translationX", -width, (-width >> 1), 50, 0, 10, 0);
        translateAnim = ObjectAnimator.ofPropertyValuesHolder(this, translateX).setDuration(1000);
        translateAnim.setInterpolator(new LinearInterpolator());
        translateAnim.addListener(this);
        translateAnim.start();

        PropertyValuesHolder translate = PropertyValuesHolder.ofFloat("translationX", -width, width);
        commonEffect = ObjectAnimator.ofPropertyValuesHolder(iv_effect, translate).setDuration(1250);
        commonEffect.setInterpolator(new AccelerateDecelerateInterpolator());
        commonEffect.addListener(this);

        // Shares the sweep holder with commonEffect and repeats without end until numberAnim ends.
        commonShadow = ObjectAnimator.ofPropertyValuesHolder(iv_shadow, translate).setDuration(2750);
        commonShadow.setInterpolator(new AccelerateDecelerateInterpolator());
        commonShadow.setRepeatCount(ValueAnimator.INFINITE);
    }


    public void playExitAnimation() {
        // For height 160 the banner rises 160 >> 2 = 40 px while fading over 500 ms. The listener
        // is added right after start but still gets the end, which arrives on a later frame.
        PropertyValuesHolder translate = PropertyValuesHolder.ofFloat("translationY", 0, (-height >> 2));
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1, 0);
        fadeAnim = ObjectAnimator.ofPropertyValuesHolder(this, translate, alpha).setDuration(500);
        fadeAnim.start();
        fadeAnim.addListener(this);
    }

    @Override
    public void onNumberChangeFinished() {
        // Both axes scale through 4, 0.5, 1.5, 0.8, 1.2 and 1 over one second.
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 4f, 0.5f, 1.5f, 0.8f, 1.2f, 1f);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 4f, 0.5f, 1.5f, 0.8f, 1.2f, 1f);
        numberAnim = ObjectAnimator.ofPropertyValuesHolder(tvNum, pvhX, pvhY).setDuration(1000);
        numberAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        numberAnim.start();
        numberAnim.addListener(this);
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // giftInfo must have been set by setData before any animator ends.
        final int combo = giftInfo.giftCount;
        //显示数字
        if (animation == translateAnim) {
            // The step time shrinks with the digit count: 520 gives 200 / 3 = 66, and 12345 gives
            // 40, which is raised to 50.
            int size = String.valueOf(combo).length();
            tvNum.setDurTime(Math.max(200 / size, 50));
            tvNum.showNumber(1, combo);
            if (combo >= 9999) {
                playSvga(svg_bg_anim, "effect_max_2.svga");
            }
            if (combo >= 520) {
                iv_effect.setImageResource(GiftComboManager.effectBgForCount(combo));
                commonEffect.start();
            }
            iv_effect.setVisibility(View.VISIBLE);
        } else if (animation == commonEffect) {
            iv_shadow.setVisibility(View.VISIBLE);
            commonShadow.start();
        } else if (animation == numberAnim) {
            if (commonShadow != null) {
                commonShadow.cancel();
                iv_shadow.setVisibility(View.GONE);
            }
            if (combo >= 520) {
                // Loops five times; the exit then comes from the SVGA callback rather than from
                // scheduleExit.
                svgAnim.setLoops(5);
                playSvga(svgAnim, GiftComboManager.effectSvgaForCount(combo));
            } else {
                //delay for exit
                scheduleExit();
            }
        } else if (animation == fadeAnim) {
            // Removes every child of the parent, not only this banner.
            GiftComboManager.getInstance().notifyComboUpdated(giftInfo);
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeAllViews();
            }
        }
        // Each animator's step therefore runs once, even if it ends again.
        animation.cancel();
        animation.removeAllListeners();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    private void playSvga(SVGAImageView view, String asset) {
        // On a parse error nothing is shown.
        if (svgaParser != null) {
            svgaParser.a(asset, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    view.setVisibility(View.VISIBLE);
                    view.setVideoItem(videoItem);
                    view.c();
                }

                @Override
                public void onError() {
                }
            });
        }
    }

    private void scheduleExit() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getContext() == null) {
                    return;
                }
                playExitAnimation();
            }
        }, delayMillis);
    }
}
