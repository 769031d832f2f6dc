// Stand-in for the TUICalling TRTCAVCallListener (TRTC demo source, not served): the events of a call, fired
// by TRTCAVCallImpl on the main thread.
package com.tencent.liteav.model;

import android.graphics.Bitmap;

import java.util.List;
import java.util.Map;

public interface TRTCAVCallListener {
    void onError(int code, String msg);

    /** An invite from sponsor reached this user. */
    void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType);

    void onGroupCallInviteeListUpdate(List<String> userIdList);

    /** The other party entered the call's room (the call is connected). */
    void onUserEnter(String userId);

    /** The other party left the room (it hung up). */
    void onUserLeave(String userId);

    /** The invitee rejected the call (sponsor side). */
    void onReject(String userId);

    /** The invitee did not answer in time (sponsor side). */
    void onNoResp(String userId);

    /** The invitee is in another call (sponsor side). */
    void onLineBusy(String userId);

    /** The sponsor cancelled the invite (invitee side). */
    void onCallingCancel();

    /** The invite timed out before it was answered (invitee side). */
    void onCallingTimeout();

    /** The call is over on the other party's side (hang-up, reject, busy, no answer). */
    void onCallEnd();

    void onUserVideoAvailable(String userId, boolean isVideoAvailable);

    void onUserAudioAvailable(String userId, boolean isAudioAvailable);

    void onUserVoiceVolume(Map<String, Integer> volumeMap);

    /** The frame asked for by ITRTCAVCall.snapshotVideo, null when there is no local video. */
    void onSnapshotVideo(Bitmap bitmap);
}
