package com.dorrerex.baselibs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrerex.baselibs.R;

/**
 * Title bar of the screens: back text on the left, title in the middle, text or icons on the
 * right. Built like FreiendDetailTitle.
 */
public class TitleLayout extends RelativeLayout {
    public TextView tv_left_back;
    public ImageView leftImage;
    public TextView titleView;
    public TextView rightTextView;
    public ImageView rightImage;
    public View divider;

    public TitleLayout(Context context) {
        super(context);
        initViews();
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.common_title_bar_height)));
        LayoutInflater.from(getContext()).inflate(R.layout.title_bar_layout, this, true);
        tv_left_back = (TextView) findViewById(R.id.tv_title_back);
        titleView = (TextView) findViewById(R.id.tv_title_view);
        rightTextView = (TextView) findViewById(R.id.tv_title_right);
        leftImage = (ImageView) findViewById(R.id.iv_title_left);
        rightImage = (ImageView) findViewById(R.id.iv_title_right);
        divider = findViewById(R.id.title_bar_divider);
        setBackgroundResource(R.color.white);
    }

    public TitleLayout setTitleText(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleLayout setTitle(CharSequence title) {
        return setTitleText(title);
    }

    /**
     * Back text with its click action on the left.
     */
    public TitleLayout setLeftText(CharSequence text, OnClickListener listener) {
        tv_left_back.setText(text);
        tv_left_back.setOnClickListener(listener);
        tv_left_back.setVisibility(VISIBLE);
        return this;
    }

    public TitleLayout setLeftText(int resId, OnClickListener listener) {
        return setLeftTextRes(resId, listener);
    }

    public TitleLayout setLeftTextRes(int resId, OnClickListener listener) {
        return setLeftText(resId == 0 ? "" : getResources().getText(resId), listener);
    }

    /**
     * Click action of the left back text, shown with the default back text.
     */
    public TitleLayout setLeftClickListener(OnClickListener listener) {
        if (tv_left_back.getText().length() == 0) {
            tv_left_back.setText(R.string.go_back);
        }
        tv_left_back.setOnClickListener(listener);
        tv_left_back.setVisibility(VISIBLE);
        return this;
    }

    public TitleLayout setTitleWithBack(CharSequence title, OnClickListener backListener) {
        setTitleText(title);
        return setLeftTextRes(R.string.go_back, backListener);
    }

    public void setTitleLeftView(OnClickListener listener) {
        leftImage.setVisibility(VISIBLE);
        leftImage.setOnClickListener(listener);
    }

    /**
     * Right text with its click action; hides the right icon.
     */
    public TitleLayout setRightText(CharSequence text, OnClickListener listener) {
        rightTextView.setText(text);
        rightTextView.setOnClickListener(listener);
        rightTextView.setVisibility(VISIBLE);
        rightImage.setVisibility(GONE);
        return this;
    }

    /**
     * Size of the right text in sp.
     */
    public TitleLayout setRightTextSize(int size) {
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    /**
     * Right icon with its click action; hides the right text.
     */
    public TitleLayout setRightImage(int resId, OnClickListener listener) {
        rightImage.setImageResource(resId);
        rightImage.setOnClickListener(listener);
        rightImage.setVisibility(VISIBLE);
        rightTextView.setVisibility(GONE);
        return this;
    }

    /**
     * One more icon on the right, left of those already there.
     */
    public ImageView addRightImage(int resId, OnClickListener listener) {
        if (rightImage.getVisibility() != VISIBLE) {
            setRightImage(resId, listener);
            return rightImage;
        }
        ImageView image = new ImageView(getContext());
        image.setId(View.generateViewId());
        image.setImageResource(resId);
        image.setOnClickListener(listener);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        image.setPadding(pad, 0, pad, 0);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.LEFT_OF, rightImage.getId());
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(image, lp);
        rightImage = image;
        return image;
    }
}
