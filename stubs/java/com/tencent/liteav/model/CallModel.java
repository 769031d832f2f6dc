// Stand-in for the TUICalling CallModel (TRTC demo source, not served): one call signal (dialing, cancel,
// reject, timeout, hang-up, busy, accept) as it travels between the two parties, in JSON with the marker
// businessID "av_call"; convert2VideoCallData reads it back from an IM custom message.
package com.tencent.liteav.model;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

public class CallModel implements Serializable, Cloneable {
    public static final String BUSINESS_ID = "av_call";

    public static final int ACTION_DIALING = 1;
    public static final int ACTION_SPONSOR_CANCEL = 2;
    public static final int ACTION_REJECT = 3;
    public static final int ACTION_SPONSOR_TIMEOUT = 4;
    public static final int ACTION_HANGUP = 5;
    public static final int ACTION_LINE_BUSY = 6;
    public static final int ACTION_ACCEPT = 7;

    public String businessID = BUSINESS_ID;
    public String callId;
    public int roomId;
    /** 1 audio, 2 video. */
    public int callType;
    public int action;
    /** Seconds the call was connected; set on ACTION_HANGUP. */
    public int duration;
    public String sponsor;
    public String invitee;
    /** The user who sent this signal. */
    public String sender;
    /** The caller's extra info, carried by ACTION_DIALING. */
    public String data;

    public String toJson() {
        return new Gson().toJson(this);
    }

    /** The call signal in json, or null when it is not one. */
    public static CallModel fromJson(String json) {
        if (json == null) return null;
        try {
            CallModel model = new Gson().fromJson(json, CallModel.class);
            if (model == null || !BUSINESS_ID.equals(model.businessID) || model.action == 0) return null;
            return model;
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }

    /** The call signal an IM message carries in its custom element, or null when it carries none. */
    public static CallModel convert2VideoCallData(V2TIMMessage message) {
        if (message == null) return null;
        V2TIMCustomElem elem = message.getCustomElem();
        if (elem == null || elem.getData() == null) return null;
        return fromJson(new String(elem.getData(), StandardCharsets.UTF_8));
    }

    /** This call's signal with another action, sent by sender. */
    public CallModel signal(int action, String sender) {
        CallModel copy;
        try {
            copy = (CallModel) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        copy.action = action;
        copy.sender = sender;
        copy.duration = 0;
        copy.data = action == ACTION_DIALING ? data : null;
        return copy;
    }
}
