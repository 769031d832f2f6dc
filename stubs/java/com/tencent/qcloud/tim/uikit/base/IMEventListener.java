// Stand-in for the TUIKit fork (a source module, not served): the fork's IM event callbacks, raised by
// TUIKit for every message the in-process IM delivers to the logged-in user and for account events.
package com.tencent.qcloud.tim.uikit.base;

import com.dorrerex.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserModel;

public abstract class IMEventListener {
    /** Another login took the account. */
    public void onForceOffline() {
    }

    /** The sig of the login is no longer valid. */
    public void onUserSigExpired() {
    }

    /** Every message from a user other than the system sender "1000". */
    public void onNewMessage(V2TIMMessage message) {
    }

    /** A message whose custom data parses as one of the app's custom messages. */
    public void onNewCustomMessage(UserModel sender, BaseCustomMsg customMsg) {
    }

    /** Any other message (text, media, unparsed custom data). */
    public void onRecNewNorMalMsg(UserModel sender, V2TIMMessage message) {
    }

    /** A custom message from the system sender "1000". */
    public void onRecNewNotifyMsg(UserModel sender, BaseCustomMsg customMsg) {
    }

    /** The kit logged in. */
    public void imLoginSuccess() {
    }
}
