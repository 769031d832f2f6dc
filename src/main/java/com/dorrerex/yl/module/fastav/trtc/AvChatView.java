package com.dorrerex.yl.module.fastav.trtc;

import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;

/**
 * Operations a call screen exposes to its controller and helpers.
 */
public interface AvChatView {
    void finish();
    void onCallConnecting();
    void onCallConnected();
    void onCallEnded();
    void refreshFunctionBar();
    void onCameraSwitched();
    void showCallTimer();
    int getCallType();
    C2CChatManagerKit getChatManager();
    AvChatController getCallController();
}
