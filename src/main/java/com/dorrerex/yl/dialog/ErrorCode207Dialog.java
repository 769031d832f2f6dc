/*
 * Shows an error popup built from the ErrorDialogInfo given to setDialogInfo, which must be set
 * before the views are initialised or nothing is filled in. The popup has a top image, an optional
 * title, content text and a column of buttons created at runtime. Each button takes its colours,
 * HTML text and click routing from its ButtonInfo. Buttons with a positive delay are dimmed and
 * counted down by countdownTask, which reposts itself on the option container once a second. A
 * click that passes the countdown check routes the button tag through ChatRouter, may finish the
 * host activity, and then dismisses.
 */
package com.dorrerex.yl.dialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dorrerex.baselibs.base.BaseDialogFragment;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.yl.R;
import com.dorrerex.yl.tag.ChatRouter;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;

import java.util.ArrayList;
import java.util.List;

public class ErrorCode207Dialog extends BaseDialogFragment {

    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.v_title_space)
    View v_title_space;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.ll_option)
    LinearLayout ll_option;

    /**
     * Set only through setDialogInfo; when it is null, initViews leaves every view as the layout
     * defines it.
     */
    private ErrorDialogInfo dialogInfo;

    private int maxCountdown = 0;   //最大的倒计时秒数
    private int elapsedSeconds; //已经过了多少秒了
    private List<Button> countdownButtons; //从1秒开始进入倒计时的按钮列表

    // Runnable 就是一个任务，用来执行任务的方法至少有两个post和postDelayed
    private Runnable countdownTask = new Runnable() {
        // Each tick compares elapsedSeconds with each waiting button's own delay. For delays 3 and
        // 5, the first run (elapsed 0) shows "text(3s)" and "text(5s)". At elapsed 3 the first
        // button is restored. At elapsed 5 the second is restored, and since 5 is not below
        // maxCountdown no further tick is posted.
        @Override
        public void run() {
            if (countdownButtons != null) {
                for (Button button : countdownButtons) {
                    // Both tags must be present; a finished button has its delay tag cleared, so
                    // later ticks skip it.
                    if (button.getTag() != null && button.getTag(R.id.tag_text) != null) {
                        int delay = (int) button.getTag();   //倒计时多少秒
                        String text = (String) button.getTag(R.id.tag_text); //按钮文本
                        if (elapsedSeconds == delay) {
                            // Clearing the delay tag also lets the click handler act, since it
                            // ignores any button whose tag is still set.
                            button.setTag(null);
                            button.setAlpha(1f);
                            button.setText(text);
                        }
                        else {
                            // Shows the remaining seconds, e.g. delay 5 at elapsed 2 gives
                            // "text(3s)".
                            button.setText(String.format("%s(%ds)", text, delay - elapsedSeconds));
                        }
                    }
                }
            }
            // Rescheduling stops once the longest delay is reached, once dismissed is set, or once
            // the container has been unbound to null.
            if (elapsedSeconds < maxCountdown
                    && !dismissed
                    && ll_option != null) {
                ll_option.postDelayed(this, 1000);
            }
            // Incremented after scheduling, so the next run sees the following second.
            elapsedSeconds++;
        }
    };

    @Override
    protected int getDialogWidth() {
        // Screen width minus 70dp; the top image below is scaled to this same width.
        return ScreenUtil.screenWidth - ScreenUtil.dpToPx(70f);
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_error207;
    }

    @Override
    protected void initViews() {
        if (dialogInfo != null && getContext() != null) {
            // An empty image URL falls back to the bundled top background.
            GlideUtils.getInstance().displayFitWidth(TextUtils.isEmpty(dialogInfo.bgImageUrl)  ? R.drawable.bg_dialog_top : dialogInfo.bgImageUrl, iv_top,
                    ScreenUtil.screenWidth - ScreenUtil.dpToPx(70f));
            tv_title.setText(TextUtils.isEmpty(dialogInfo.title) ? "" : dialogInfo.title);
            // Title and spacer hide together so an empty title leaves no gap.
            tv_title.setVisibility(TextUtils.isEmpty(dialogInfo.title) ? View.GONE : View.VISIBLE);
            v_title_space.setVisibility(TextUtils.isEmpty(dialogInfo.title) ? View.GONE : View.VISIBLE);
            tv_content.setText(TextUtils.isEmpty(dialogInfo.content) ? "" : dialogInfo.content);
            // Drops buttons from any earlier call before rebuilding.
            ll_option.removeAllViews();
            if (dialogInfo.buttons != null) {
                for (int i = 0; i < dialogInfo.buttons.size(); i++) {
                    ButtonInfo buttonInfo = dialogInfo.buttons.get(i);
                    if (buttonInfo != null) {
                        Button button = new Button(getContext());
                        // Each button spans the width at 45dp high, with 15dp side margins and
                        // 10dp below.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(45f));
                        layoutParams.leftMargin = layoutParams.rightMargin = ScreenUtil.dpToPx(15f);
                        layoutParams.bottomMargin = ScreenUtil.dpToPx(10f);
                        button.setLayoutParams(layoutParams);
                        try {
                            // An empty colour uses the round30 drawable; a colour string that
                            // Color.parseColor rejects throws into the catch, which uses the
                            // round10 drawable instead.
                            if (TextUtils.isEmpty(buttonInfo.getBackgroundColor())) {
                                button.setBackgroundResource(R.drawable.common_bg_pink_round30_sp);
                            }
                            else {
                                int radius = ScreenUtil.dp2px(getContext(), 30f); //圆角
                                int color = Color.parseColor(buttonInfo.getBackgroundColor()); //颜色
                                GradientDrawable gradientDrawable = new GradientDrawable();
                                gradientDrawable.setColor(color);
                                gradientDrawable.setCornerRadius(radius);
                                button.setBackground(gradientDrawable);
                            }
                        } catch (Exception e) {
                            button.setBackgroundResource(R.drawable.common_bg_pink_round10_sp);
                        }
                        try {
                            // Empty and unparseable text colours both end up white.
                            button.setTextColor(TextUtils.isEmpty(buttonInfo.getTextColor()) ? ContextCompat.getColor(getContext(), R.color.white) : Color.parseColor(buttonInfo.getTextColor()));
                        } catch (Exception e) {
                            button.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                        }
                        setHtmlText(buttonInfo.getText(), button);
                        button.setTextSize(16);

                        // Runs before the task is posted, so the button is already in
                        // countdownButtons with its tags set.
                        setupCountdown(buttonInfo, button);

                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A non-null tag means this button's countdown is still running,
                                // so the click is ignored.
                                if (v.getTag() == null) {
                                    if (getActivity() != null) {
                                        // A tag containing "closepopup", or a null tag, skips
                                        // routing and only dismisses.
                                        if (buttonInfo.getTag() != null
                                                && !buttonInfo.getTag().contains("closepopup")) {
                                            ChatRouter.handle(getActivity(), buttonInfo.getTag());
                                            // clickClose "1" also finishes the hosting activity
                                            // after routing.
                                            if ("1".equals(buttonInfo.getClickClose())) {
                                                getActivity().finish();
                                            }
                                        }
                                        dismiss();
                                    }
                                }
                            }
                        });

                        ll_option.addView(button);
                    }
                }
                // Posted without delay, so the first tick runs at elapsed 0 and shows the full
                // remaining time at once.
                if (countdownButtons != null && countdownButtons.size() > 0) {
                    ll_option.post(countdownTask);
                }
            }
        }
    }

    /**
     * Null text leaves the button text unset; from API 24 the flagged fromHtml overload is used,
     * and older devices use the single-argument form.
     */
    private void setHtmlText(String text, Button button) {
        if (text == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            button.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        }
        else {
            button.setText(Html.fromHtml(text));
        }
    }

    /**
     * 设置倒计时
     */
    private void setupCountdown(ButtonInfo buttonInfo, Button button) {
        //倒计时
        int delay = buttonInfo.getDelay();
        // Only positive delays take part; zero or negative leaves the button opaque and clickable
        // at once.
        if (delay > 0) {
            // Keeps the largest delay so the task keeps running until the last button finishes.
            if (delay > maxCountdown) {
                maxCountdown = delay;
            }
            // Stores the delay as the plain tag and the original text under tag_text, which the
            // countdown task and the click handler both read.
            button.setTag(delay); //倒计时秒数
            button.setTag(R.id.tag_text, buttonInfo.getText()); //按钮文本
            // Dimmed to 40% until its countdown ends.
            button.setAlpha(0.4f);
            if (countdownButtons == null) {
                countdownButtons = new ArrayList<>();
            }
            countdownButtons.add(button);
        }
    }

    /**
     * Returns this so it can be chained before showing.
     */
    public ErrorCode207Dialog setDialogInfo(ErrorDialogInfo dialogInfo) {
        this.dialogInfo = dialogInfo;
        return this;
    }

}
