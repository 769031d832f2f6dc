/*
 * Abstract base for custom chat message views: each subclass renders one message type T in
 * setData, and subclasses read the isSelf flag while rendering, so setSelf must be called before
 * setData for the side to be right.
 */
package cn.valtaren.tim_lib.customholder;

import android.content.Context;
import android.util.AttributeSet;

import com.dorrerex.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.dorrerex.baselibs.base.BaseFrameView;

public abstract class BaseCustomMsgHolder<T extends BaseCustomMsg> extends BaseFrameView {


    protected boolean isSelf;

    public BaseCustomMsgHolder(Context context) {
        super(context);
    }

    public BaseCustomMsgHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCustomMsgHolder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setData(T data);

    /**
     * Returns this so the side and the data can be set in one chain.
     */
    public BaseCustomMsgHolder setSelf(boolean self) {
        isSelf = self;
        return this;
    }
}
