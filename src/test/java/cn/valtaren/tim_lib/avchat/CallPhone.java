package cn.valtaren.tim_lib.avchat;

import android.graphics.Bitmap;

import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.model.TRTCAVCallListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The other user's phone: its call stand-in, with the events it got. */
public final class CallPhone implements TRTCAVCallListener {
    public final TRTCAVCallImpl call;
    public final List<String> events = new ArrayList<>();

    public CallPhone(String userId) {
        call = TRTCAVCallImpl.instanceOf(userId);
        call.addListener(this);
    }

    @Override public void onError(int code, String msg) { events.add("error " + code); }
    @Override public void onInvited(String sponsor, List<String> ids, boolean group, int type) { events.add("invited " + sponsor); }
    @Override public void onGroupCallInviteeListUpdate(List<String> ids) { }
    @Override public void onUserEnter(String userId) { events.add("enter " + userId); }
    @Override public void onUserLeave(String userId) { events.add("leave " + userId); }
    @Override public void onReject(String userId) { events.add("reject"); }
    @Override public void onNoResp(String userId) { events.add("noresp"); }
    @Override public void onLineBusy(String userId) { events.add("busy"); }
    @Override public void onCallingCancel() { events.add("cancel"); }
    @Override public void onCallingTimeout() { events.add("timeout"); }
    @Override public void onCallEnd() { events.add("end"); }
    @Override public void onUserVideoAvailable(String userId, boolean on) { }
    @Override public void onUserAudioAvailable(String userId, boolean on) { }
    @Override public void onUserVoiceVolume(Map<String, Integer> volumes) { }
    @Override public void onSnapshotVideo(Bitmap bitmap) { }
}
