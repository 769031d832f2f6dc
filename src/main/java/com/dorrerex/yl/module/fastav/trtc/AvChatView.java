/*
 * Declares what a call screen exposes: finishing, moving to a float window, exiting or ending the
 * call, local camera on/off/switch events, the call type, and its chat manager and
 * AvChatController.
 */
package com.dorrerex.yl.module.fastav.trtc;

import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;

public interface AvChatView {
    void finish();
    void moveToFloatWindow();
    void exitCall();
    void onCallEnded();
    void openLocalCamera();
    void onCameraSwitched();
    void closeLocalCamera();
    int getCallType();
    C2CChatManagerKit getChatManager();
    AvChatController getCallController();
}
