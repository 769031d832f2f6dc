/*
 * Title bar that inflates its layout into itself, exposes the child views as public fields and
 * offers setters, most of them chainable, to fill, show and wire those views. On the right side,
 * the icon and the text exclude each other: the icon setters hide the text, and the text setters
 * hide the icon. The back view takes text, an optional left icon and a click listener. The color
 * setters take color resource ids and resolve them through getResources().
 */
package com.dorrerex.baselibs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrerex.baselibs.R;

public class FreiendDetailTitle extends RelativeLayout {
    public TextView backView;
    public ImageView leftImage;
    public TextView titleView;
    public TextView rightTextView;
    public ImageView rightImage;
    public View divider;

    /**
     * Private, so it can only be toggled through setStatusVisible.
     */
    private TextView statusText;


    public FreiendDetailTitle(Context context) {
        super(context);
        initViews();
    }

    public FreiendDetailTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }


    private void initViews() {
        // Full width, with a height taken from the common_title_bar_height dimension.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.common_title_bar_height)));
        // Attaching to this makes the layout's children direct children of this view, which is why
        // the findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.friend_details_title_layout, this, true);

        backView = (TextView) findViewById(R.id.tv_title_back);
        titleView = (TextView) findViewById(R.id.tv_title_view);
        rightTextView = (TextView) findViewById(R.id.tv_title_right);
        leftImage = (ImageView) findViewById(R.id.iv_title_left);
        rightImage = (ImageView) findViewById(R.id.iv_title_right);
        divider = findViewById(R.id.title_bar_divider);
        statusText=(TextView)findViewById(R.id.username_status_text);

        setBackgroundResource(R.color.white);
    }

    /**
     * 显示标题在线状态
     */
    public FreiendDetailTitle setStatusVisible(Boolean visible) {
        // visible is a boxed Boolean and gets unboxed here, so passing null throws a
        // NullPointerException.
        if (visible) {
            statusText.setVisibility(VISIBLE);
        } else {
            statusText.setVisibility(GONE);
        }
        return this;
    }

    /**
     * 显示标题内容
     */
    public FreiendDetailTitle setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    /**
     * 显示标题内容
     */
    public FreiendDetailTitle setTitleResource(int resId) {
        titleView.setText(resId);
        return this;
    }


    /**
     * 显示左侧 图标，并设置事件
     */
    public void setTitleLeftView(OnClickListener clickListener) {
        // Only shows and wires the image; its drawable is whatever the layout or an earlier call
        // set.
        leftImage.setVisibility(VISIBLE);
        leftImage.setOnClickListener(clickListener);
    }


    /**
     * 显示右侧图标，并设置事件
     */
    public void setTitleRightIcon(int ResId, OnClickListener clickListener) {
        rightImage.setImageResource(ResId);
        rightImage.setVisibility(VISIBLE);
        rightImage.setOnClickListener(clickListener);
        rightTextView.setVisibility(GONE);
    }

    /**
     * 显示右侧图标，并设置事件
     */
    public void setTitleRightView(OnClickListener clickListener) {
        rightImage.setVisibility(VISIBLE);
        rightImage.setOnClickListener(clickListener);
        rightTextView.setVisibility(GONE);
    }


    /**
     * 显示“返回”并添加返回事件
     */
    public FreiendDetailTitle setBackText(CharSequence text, OnClickListener onClickListener) {
        backView.setText(text);
        backView.setOnClickListener(onClickListener);
        backView.setVisibility(VISIBLE);
        return this;
    }

    /**
     * 显示“返回” 并添加事件
     */
    public FreiendDetailTitle setBackTextRes(int resId, OnClickListener onClickListener) {
        // Passes icon 0, so any left drawable already on the back view is kept.
        setBackTextWithIcon(resId, 0, onClickListener);
        return this;
    }

    /**
     * 显示“返回”前面的样式 可以设置为空
     */
    public FreiendDetailTitle setBackTextWithIcon(int resId, int iconResId, OnClickListener onClickListener) {
        // A resId of 0 clears the text, which leaves an icon-only back button when an icon is set.
        if (resId == 0) {
            backView.setText("");
        } else {
            backView.setText(resId);
        }

        backView.setOnClickListener(onClickListener);
        backView.setVisibility(VISIBLE);
        // An iconResId of 0 leaves the current drawables alone; any other value replaces all four,
        // leaving only the left one.
        if (iconResId != 0) {
            backView.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
        }
        return this;
    }

    public FreiendDetailTitle setBackIcon(int iconResId) {
        if (iconResId != 0) {
            backView.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
        }
        return this;
    }


    /**
     * Uses the go_back string with no icon change.
     */
    public FreiendDetailTitle setBackButton(OnClickListener onClickListener) {
        setBackTextRes(R.string.go_back, onClickListener);
        return this;
    }

    public FreiendDetailTitle setBackButtonWithIcon(int iconResId,OnClickListener onClickListener) {
        setBackTextWithIcon(R.string.go_back,iconResId, onClickListener);
        return this;
    }



    /**
     * 显示右文字，并设置事件
     */
    public FreiendDetailTitle setRightText(CharSequence text, OnClickListener onClickListener) {
        // Showing the text hides the right icon, so only one right-side control is visible at a
        // time.
        rightTextView.setText(text);
        rightTextView.setOnClickListener(onClickListener);
        rightTextView.setVisibility(VISIBLE);
        rightImage.setVisibility(GONE);
        return this;
    }

    /**
     * 显示右文字，并设置事件
     */
    public FreiendDetailTitle setRightTextRes(int resId, OnClickListener onClickListener) {
        rightTextView.setText(resId);
        rightTextView.setOnClickListener(onClickListener);
        rightTextView.setVisibility(VISIBLE);
        rightImage.setVisibility(GONE);
        return this;
    }

    public FreiendDetailTitle setRightTextColor(int resId){
        // Expects a color resource id, not an ARGB value; an id that does not exist makes getColor
        // throw Resources.NotFoundException.
        rightTextView.setTextColor(getResources().getColor(resId));
        return this;
    }

    public FreiendDetailTitle setTitleTextColor(int resId){
        titleView.setTextColor(getResources().getColor(resId));
        return this;
    }

    public FreiendDetailTitle setDividerColor(int resId) {
        divider.setBackgroundColor(getResources().getColor(resId));
        return this;
    }

    /**
     * 设置右侧图标是否显示
     */

    public FreiendDetailTitle setRightIconVisibility(int visibility) {
        // Takes View.VISIBLE, INVISIBLE or GONE and does not touch the right text.
        rightImage.setVisibility(visibility);
        return this;
    }

    /**
     * 设置右侧图标
     */
    public FreiendDetailTitle setRightIconResource(int resId) {
        rightImage.setImageResource(resId);
        return this;
    }


    public ImageView getRightImage() {
        return rightImage;
    }
}
