/*
 * Shows a tip message whose look depends on its style. setData picks a fallback text when the
 * message is empty. For the "warning" and "danger" styles it builds a rounded, bordered background
 * and sets a matching text color, and for any other style it only highlights the text. onViewReady
 * gives the view full width and a 10dp top margin. The highlighted text comes from the
 * AppNavigator in AppNavigatorHolder and is kept in styledText.
 */
package cn.valtaren.tim_lib.customholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrerex.apppublicmodule.msg.custommsg.TipsTextMsg;
import com.dorrerex.apppublicmodule.navigation.AppNavigator;
import com.dorrerex.apppublicmodule.navigation.AppNavigatorHolder;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.R2;

public class CustomMsgViewHolderTipsText extends BaseCustomMsgHolder<TipsTextMsg> {

    @BindView(R2.id.message_item_notification_label)
    protected TextView notificationTextView;
    /**
     * Holds the last highlighted text built by setData. Each call that has a navigator replaces
     * it.
     */
    private SpannableString styledText;
    private String warningType = "warning";
    private String dangerType = "danger";
    private String infoType = "info";

    public CustomMsgViewHolderTipsText(Context context) {
        super(context);
    }

    public CustomMsgViewHolderTipsText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMsgViewHolderTipsText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected int getViewId() {
        return R.layout.nim_message_item_notification;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Replaces any existing layout params with FrameLayout ones: match parent width, wrap
        // content height and a 10dp top margin.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = ScreenUtil.dp(10.0F);
        setLayoutParams(params);
    }

    @Override
    public void setData(TipsTextMsg data) {
        String text = getContext().getString(R.string.unknown_tips_msg);
        if (!TextUtils.isEmpty(data.message)) {
            text = data.message;
        }
        AppNavigator navigator = AppNavigatorHolder.getNavigator();
        // TextUtils.equals is null safe, so a null or unknown style falls through to the last
        // branch.
        if (TextUtils.equals(data.style, warningType)) {
            GradientDrawable drawable = new GradientDrawable();
            //设置 图形
            drawable.setShape(GradientDrawable.RECTANGLE);
            // The background is a rectangle with a 10px corner radius and a 1px border. In this
            // branch the stroke is set after setBackground, but on the same drawable instance, so
            // it still takes effect.
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            //设置 四个角的弧度
            drawable.setCornerRadius(10);
            //设置颜色
            drawable.setColor(getResources().getColor(R.color.bg_warning));
            //设置背景
            notificationTextView.setBackground(drawable);
            //设置边框粗细 及 颜色
            drawable.setStroke(1, getResources().getColor(R.color.rim_warning));
            notificationTextView.setTextColor(getResources().getColor(R.color.text_warning));
            if (navigator != null) {
                // Each style passes its own fixed highlight color to createHighlightText alongside
                // its own text color.
                styledText = navigator.createHighlightText(getContext(), text, true, Color.parseColor("#66512c"));
                notificationTextView.setText(styledText);
            }
        } else if (TextUtils.equals(data.style, dangerType)) {
            GradientDrawable drawable = new GradientDrawable();
            //设置 图形
            drawable.setShape(GradientDrawable.RECTANGLE);
            //设置边框粗细 及 颜色
            drawable.setStroke(1, getResources().getColor(R.color.rim_danger));
            //设置 渐变
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            //设置 四个角的弧度
            drawable.setCornerRadius(10);
            //设置颜色
            drawable.setColor(getResources().getColor(R.color.bg_danger));
            //设置背景
            notificationTextView.setBackground(drawable);
            notificationTextView.setTextColor(getResources().getColor(R.color.text_danger));
            if (navigator != null) {
                styledText = navigator.createHighlightText(getContext(), text, true, Color.parseColor("#843534"));
                notificationTextView.setText(styledText);
            }
        } else {
            // The default style builds no background and sets no text color, so the view keeps
            // whatever background and color it already had.
            if (navigator != null) {
                styledText = navigator.createHighlightText(getContext(), text, true, Color.parseColor("#666666"));
                notificationTextView.setText(styledText);
            }
        }
        notificationTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
