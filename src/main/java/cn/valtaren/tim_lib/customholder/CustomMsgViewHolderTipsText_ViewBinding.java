/*
 * Binds the tip message view's label from its layout on construction and clears it on unbind. A
 * second unbind throws IllegalStateException.
 */
package cn.valtaren.tim_lib.customholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class CustomMsgViewHolderTipsText_ViewBinding implements Unbinder {
    private CustomMsgViewHolderTipsText target;

    public CustomMsgViewHolderTipsText_ViewBinding(CustomMsgViewHolderTipsText target) {
        this(target, target);
    }

    public CustomMsgViewHolderTipsText_ViewBinding(CustomMsgViewHolderTipsText target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the label id is absent or the view is not a TextView,
        // so the layout must contain that label.
        target.notificationTextView = Utils.findRequiredViewAsType(source, R.id.message_item_notification_label, "field 'notificationTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomMsgViewHolderTipsText target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.notificationTextView = null;
    }
}
