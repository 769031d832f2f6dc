// Stand-in for the TUIKit fork (a source module, not served): a pop menu entry was picked.
package com.tencent.qcloud.tim.uikit.component.action;

public interface PopActionClickListener {
    void onActionClick(int position, Object data);
}
