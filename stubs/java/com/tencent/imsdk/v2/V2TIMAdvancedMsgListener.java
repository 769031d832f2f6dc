// Stand-in for the Tencent IM SDK (imsdk, native, not on the classpath): receives the messages the
// in-process IM delivers to the logged-in user.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    public void onRecvMessageRevoked(String msgID) {
    }
}
