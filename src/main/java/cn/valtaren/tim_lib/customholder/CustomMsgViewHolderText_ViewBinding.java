/*
 * Assigns the text message view's single label field from its layout on construction and clears it
 * on unbind. Unbinding twice throws IllegalStateException.
 */
package cn.valtaren.tim_lib.customholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class CustomMsgViewHolderText_ViewBinding implements Unbinder {
    private CustomMsgViewHolderText target;

    public CustomMsgViewHolderText_ViewBinding(CustomMsgViewHolderText target) {
        // Uses the target view itself as the search root for the label id.
        this(target, target);
    }

    public CustomMsgViewHolderText_ViewBinding(CustomMsgViewHolderText target, View source) {
        this.target = target;

        target.notificationTextView = Utils.findRequiredViewAsType(source, R.id.message_item_notification_label, "field 'notificationTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomMsgViewHolderText target = this.target;
        // Guards against a repeated unbind after the target was cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.notificationTextView = null;
    }
}
