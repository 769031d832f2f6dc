/*
 * Declares the call-control contract: placing one-to-one and group calls, hanging up and
 * releasing, attaching local and remote video views, audio and camera switches, custom data, and
 * chat and call-state listeners. A screen reaches an implementation through
 * AvChatView.getCallController().
 */
package com.dorrerex.yl.module.fastav.trtc;

import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

public interface AvChatController {

    /**
     * CALLING (1) and CONNECTED (2) sit on separate bits and IDLE is zero, so no two of these
     * states share a bit.
     */
    int STATUS_IDLE = 0;
    int STATUS_CALLING = 0b01;
    int STATUS_CONNECTED = 0b10;

    // 呼叫控制
    void sendCallInvite(int type, String userId, String callRecord, ITRTCAVCall.ActionCallBack actionCallBack);

    void sendGroupInvite(List<String> inviteList, int type, String callRecord);

    void call(String userId, int callType, int flag, String data, String extra);

    void hangUp();

    void release();

    // 状态查询
    String getUserId();

    void setUserId(String userId);

    void resetState();

    // 视图
    void setLocalView(boolean isFront, TXCloudVideoView localView);

    void setRemoteView(String userId, TXCloudVideoView remoteView);

    void startPreview();

    void stopPreview();

    void setHandsFree(boolean isHandsFree);

    void setBackCamera(boolean isBackCamera);

    void setMuted(boolean isMuted);

    void switchCamera();

    void closeCamera();

    void sendCustomData(byte[] msgBytes);

    void setChatMsgListener(ChatMsgListener chatMsgListener);

    void removeChatMsgListener(ChatMsgListener chatMsgListener);

    // 状态监听
    void addCallStateListener(CallStateListener mCallStateListener);

    /**
     * onCallStateChanged passes no arguments, so a listener must read any state it needs from the
     * controller.
     */
    interface CallStateListener {
        void onCallStateChanged();

        void onCallError(int errorCode, String errorMsg);
    }
}
