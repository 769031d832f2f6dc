/*
 * Shows a plain text chat message. setData falls back to the unknown_tips_msg string when the
 * message is null or empty. It then asks the AppNavigator from AppNavigatorHolder to turn the text
 * into highlighted text in blue, and makes links in the label tappable.
 */
package cn.valtaren.tim_lib.customholder;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrerex.apppublicmodule.msg.custommsg.CommonTextMsg;
import com.dorrerex.apppublicmodule.navigation.AppNavigator;
import com.dorrerex.apppublicmodule.navigation.AppNavigatorHolder;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.R2;

public class CustomMsgViewHolderText extends BaseCustomMsgHolder<CommonTextMsg> {

    @BindView(R2.id.message_item_notification_label)
    protected TextView notificationTextView;

    public CustomMsgViewHolderText(Context context) {
        super(context);
    }

    public CustomMsgViewHolderText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMsgViewHolderText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getViewId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    public void setData(CommonTextMsg data) {
        String text = getContext().getString(R.string.unknown_tips_msg);
        if (!TextUtils.isEmpty(data.message)) {
            text = data.message;
        }
        AppNavigator navigator = AppNavigatorHolder.getNavigator();
        // Without a navigator the label text is left unchanged and keeps showing whatever it held
        // before.
        if (navigator != null) {
            SpannableString styledText = navigator.createHighlightText(getContext(), text, true, Color.BLUE);
            notificationTextView.setText(styledText);
        }
        // LinkMovementMethod lets clickable spans in the styled text receive taps. It is set even
        // when no new text was applied.
        notificationTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
