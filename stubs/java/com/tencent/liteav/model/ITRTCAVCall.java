// Stand-in for the TUICalling ITRTCAVCall (TRTC demo source, not served): the 1-to-1 call the app's call
// screens drive; TRTCAVCallImpl does the work.
package com.tencent.liteav.model;

import com.tencent.rtmp.ui.TXCloudVideoView;

public interface ITRTCAVCall {
    int TYPE_AUDIO_CALL = 1;
    int TYPE_VIDEO_CALL = 2;

    interface ActionCallBack {
        void onError(int code, String msg);

        void onSuccess();
    }

    void addListener(TRTCAVCallListener listener);

    void removeListener(TRTCAVCallListener listener);

    /** Invites userId into room roomId; callType 1 audio, 2 video; extraInfo travels with the invite. */
    void call(String userId, int roomId, int callType, String userSig, String extraInfo);

    void accept();

    void reject();

    void hangup();

    /** The room of the current call as text, "" when there is none. */
    String getCurRoomId();

    void openCamera(boolean isFrontCamera, TXCloudVideoView txCloudVideoView);

    void closeCamera();

    /** switched true: the back camera, false: the front one. */
    void switchCamera(boolean switched);

    void startRemoteView(String userId, TXCloudVideoView txCloudVideoView);

    void stopRemoteView(String userId);

    void setMicMute(boolean isMute);

    void setHandsFree(boolean isHandsFree);

    /** Takes a frame of the local video; the result goes to TRTCAVCallListener.onSnapshotVideo. */
    void snapshotVideo();
}
