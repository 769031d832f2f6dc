// Stand-in for the TUIKit fork (a source module, not served): a title bar with left (back icon + text),
// middle (title) and right (text + icon) groups, built in code.
package com.tencent.qcloud.tim.uikit.component;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;

public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {
    private View topSpace;
    private RelativeLayout bar;
    private LinearLayout leftGroup;
    private LinearLayout rightGroup;
    private TextView leftTitle;
    private TextView middleTitle;
    private TextView rightTitle;
    private ImageView leftIcon;
    private ImageView rightIcon;

    public TitleBarLayout(Context context) {
        super(context);
        init();
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void init() {
        setOrientation(VERTICAL);
        topSpace = new View(getContext());
        topSpace.setVisibility(GONE);
        addView(topSpace, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight()));
        bar = new RelativeLayout(getContext());
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        leftGroup = new LinearLayout(getContext());
        leftGroup.setGravity(Gravity.CENTER_VERTICAL);
        leftIcon = new ImageView(getContext());
        leftIcon.setImageResource(android.R.drawable.ic_menu_revert);
        leftGroup.addView(leftIcon, new LayoutParams(dp(24), dp(24)));
        leftTitle = new TextView(getContext());
        leftTitle.setTextColor(Color.BLACK);
        leftGroup.addView(leftTitle);
        leftGroup.setPadding(dp(12), 0, dp(12), 0);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        bar.addView(leftGroup, lp);
        leftGroup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });

        middleTitle = new TextView(getContext());
        middleTitle.setTextColor(Color.BLACK);
        middleTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        middleTitle.setSingleLine(true);
        RelativeLayout.LayoutParams mp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mp.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(middleTitle, mp);

        rightGroup = new LinearLayout(getContext());
        rightGroup.setGravity(Gravity.CENTER_VERTICAL);
        rightTitle = new TextView(getContext());
        rightTitle.setTextColor(Color.BLACK);
        rightGroup.addView(rightTitle);
        rightIcon = new ImageView(getContext());
        rightIcon.setVisibility(GONE);
        rightGroup.addView(rightIcon, new LayoutParams(dp(24), dp(24)));
        rightGroup.setPadding(dp(12), 0, dp(12), 0);
        RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        bar.addView(rightGroup, rp);
    }

    private int statusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : dp(24);
    }

    /** Shows a status-bar high space above the bar (for screens drawn under a translucent status bar). */
    public void showTopSpace(boolean show) {
        topSpace.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void setOnLeftClickListener(OnClickListener listener) {
        leftGroup.setOnClickListener(listener);
    }

    @Override
    public void setOnRightClickListener(OnClickListener listener) {
        rightGroup.setOnClickListener(listener);
    }

    @Override
    public void setTitle(String title, POSITION position) {
        switch (position) {
            case LEFT:
                leftTitle.setText(title);
                break;
            case RIGHT:
                rightTitle.setText(title);
                break;
            case MIDDLE:
            default:
                middleTitle.setText(title);
                break;
        }
    }

    @Override
    public LinearLayout getLeftGroup() {
        return leftGroup;
    }

    @Override
    public LinearLayout getRightGroup() {
        return rightGroup;
    }

    @Override
    public ImageView getLeftIcon() {
        return leftIcon;
    }

    @Override
    public void setLeftIcon(int resId) {
        leftIcon.setImageResource(resId);
    }

    @Override
    public ImageView getRightIcon() {
        return rightIcon;
    }

    @Override
    public void setRightIcon(int resId) {
        rightIcon.setImageResource(resId);
        rightIcon.setVisibility(VISIBLE);
    }

    @Override
    public TextView getLeftTitle() {
        return leftTitle;
    }

    @Override
    public TextView getMiddleTitle() {
        return middleTitle;
    }

    @Override
    public TextView getRightTitle() {
        return rightTitle;
    }
}
