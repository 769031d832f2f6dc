/*
 * Links the gift message view's fields to views in its layout. The constructor looks up each id in
 * the source view and assigns it, and unbind clears the fields again, so they are only usable
 * between binding and unbinding.
 */
package cn.valtaren.tim_lib.customholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class CustomMsgViewHolderGift_ViewBinding implements Unbinder {
    private CustomMsgViewHolderGift target;

    public CustomMsgViewHolderGift_ViewBinding(CustomMsgViewHolderGift target) {
        // With no separate source, the target view itself is searched, so its layout must already
        // be attached to it.
        this(target, target);
    }

    public CustomMsgViewHolderGift_ViewBinding(CustomMsgViewHolderGift target, View source) {
        this.target = target;

        // Each lookup throws an exception if the id is missing or the view is not of the given
        // class.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
        target.giftNumTextView = Utils.findRequiredViewAsType(source, R.id.tv_gift_sum, "field 'giftNumTextView'", TextView.class);
        target.giftLeft = Utils.findRequiredViewAsType(source, R.id.iv_gift_left, "field 'giftLeft'", ImageView.class);
        target.userLeft = Utils.findRequiredViewAsType(source, R.id.iv_user_left, "field 'userLeft'", ImageView.class);
        target.giftRight = Utils.findRequiredViewAsType(source, R.id.iv_gift_right, "field 'giftRight'", ImageView.class);
        target.userRight = Utils.findRequiredViewAsType(source, R.id.iv_user_right, "field 'userRight'", ImageView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CustomMsgViewHolderGift target = this.target;
        // A second unbind throws. The target is cleared before the fields, so this binding cannot
        // be reused.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleTextView = null;
        target.giftNumTextView = null;
        target.giftLeft = null;
        target.userLeft = null;
        target.giftRight = null;
        target.userRight = null;
        target.rootView = null;
    }
}
