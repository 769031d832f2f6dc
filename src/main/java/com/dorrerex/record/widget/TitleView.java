package com.dorrerex.record.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Title bar of the record screens: a back button on the left, the title in the middle and a
 * count on the right (hidden until a count is set).
 */
public class TitleView extends LinearLayout {
    private TextView btnLeft;
    private TextView tvTitle;
    private TextView tvRightNum;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        btnLeft = new TextView(context);
        btnLeft.setText("返回");
        btnLeft.setGravity(Gravity.CENTER);
        addView(btnLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvRightNum = new TextView(context);
        tvRightNum.setGravity(Gravity.CENTER);
        tvRightNum.setVisibility(View.INVISIBLE);
        addView(tvRightNum, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setBtnLeftOnClick(OnClickListener listener) {
        btnLeft.setOnClickListener(listener);
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setTvRightNumVisibile(int visibility) {
        tvRightNum.setVisibility(visibility);
    }

    /**
     * Shows the count and makes it visible.
     */
    public void setTvRightNum(String num) {
        tvRightNum.setText(num);
        tvRightNum.setVisibility(View.VISIBLE);
    }
}
