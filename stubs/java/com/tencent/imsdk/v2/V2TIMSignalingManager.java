// Stand-in for the Tencent IM SDK (imsdk, native, not on the classpath): call invitations of the in-process
// IM. Each step (invite, cancel, accept, reject, timeout) travels as a C2C custom message whose data is the
// signaling JSON {"businessID":1,"inviteID":…,"inviter":…,"actionType":…,"inviteeList":[…],"data":…,"timeout":…};
// the receiving side hands it to its V2TIMSignalingListeners, and getSignalingInfo reads it back.
package com.tencent.imsdk.v2;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMSignalingManager {
    static final V2TIMSignalingManager INSTANCE = new V2TIMSignalingManager();
    private static final Gson GSON = new Gson();

    private final List<V2TIMSignalingListener> listeners = new CopyOnWriteArrayList<>();
    /** open invitations by id */
    private final Map<String, V2TIMSignalingInfo> invitations = new HashMap<>();

    public void addSignalingListener(V2TIMSignalingListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeSignalingListener(V2TIMSignalingListener listener) {
        listeners.remove(listener);
    }

    public String invite(String invitee, String data, boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo, int timeout,
                         V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null || invitee == null || invitee.isEmpty()) {
            if (callback != null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "invalid invitee or not logged in");
            return null;
        }
        final V2TIMSignalingInfo info = new V2TIMSignalingInfo();
        info.setInviteID(user + "-invite-" + IMStore.nextSeq());
        info.setInviter(user);
        List<String> invitees = new ArrayList<>();
        invitees.add(invitee);
        info.setInviteeList(invitees);
        info.setData(data);
        info.setTimeout(timeout);
        info.setActionType(V2TIMSignalingInfo.SIGNALING_ACTION_TYPE_INVITE);
        info.setOnlineUserOnly(onlineUserOnly);
        synchronized (invitations) {
            invitations.put(info.getInviteID(), info);
        }
        if (!post(info, user, invitee, onlineUserOnly, offlinePushInfo)) {
            synchronized (invitations) {
                invitations.remove(info.getInviteID());
            }
            if (callback != null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "send failed");
            return null;
        }
        if (timeout > 0) {
            IMStore.runOnMainDelayed(new Runnable() {
                @Override
                public void run() {
                    timeoutInvitation(info.getInviteID());
                }
            }, timeout * 1000L);
        }
        if (callback != null) callback.onSuccess();
        return info.getInviteID();
    }

    public void cancel(String inviteID, String data, V2TIMCallback callback) {
        reply(inviteID, data, V2TIMSignalingInfo.SIGNALING_ACTION_TYPE_CANCEL_INVITE, callback);
    }

    public void accept(String inviteID, String data, V2TIMCallback callback) {
        reply(inviteID, data, V2TIMSignalingInfo.SIGNALING_ACTION_TYPE_ACCEPT_INVITE, callback);
    }

    public void reject(String inviteID, String data, V2TIMCallback callback) {
        reply(inviteID, data, V2TIMSignalingInfo.SIGNALING_ACTION_TYPE_REJECT_INVITE, callback);
    }

    /** Reads the signaling JSON out of a custom message; null for any other message. */
    public V2TIMSignalingInfo getSignalingInfo(V2TIMMessage message) {
        if (message == null || message.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM || message.getCustomElem() == null
                || message.getCustomElem().getData() == null) {
            return null;
        }
        try {
            Payload payload = GSON.fromJson(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8), Payload.class);
            if (payload == null || payload.businessID != 1 || payload.inviteID == null || payload.actionType <= 0) {
                return null;
            }
            V2TIMSignalingInfo info = new V2TIMSignalingInfo();
            info.setInviteID(payload.inviteID);
            info.setInviter(payload.inviter);
            info.setInviteeList(payload.inviteeList == null ? new ArrayList<String>() : payload.inviteeList);
            info.setData(payload.data);
            info.setTimeout(payload.timeout);
            info.setActionType(payload.actionType);
            info.setBusinessID(payload.businessID);
            info.setOnlineUserOnly(payload.onlineUserOnly);
            return info;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void reply(String inviteID, String data, int actionType, V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        V2TIMSignalingInfo invitation;
        synchronized (invitations) {
            invitation = invitations.remove(inviteID);
        }
        if (user == null || invitation == null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "invitation not found");
            return;
        }
        V2TIMSignalingInfo info = copy(invitation);
        info.setActionType(actionType);
        info.setData(data);
        if (actionType == V2TIMSignalingInfo.SIGNALING_ACTION_TYPE_CANCEL_INVITE) {
            for (String invitee : info.getInviteeList()) {
                post(info, user, invitee, info.isOnlineUserOnly(), null);
            }
        } else {
            post(info, user, info.getInviter(), info.isOnlineUserOnly(), null);
        }
        if (callback != null) callback.onSuccess();
    }

    private void timeoutInvitation(String inviteID) {
        V2TIMSignalingInfo invitation;
        synchronized (invitations) {
            invitation = invitations.remove(inviteID);
        }
        if (invitation == null) {
            return;
        }
        V2TIMSignalingInfo info = copy(invitation);
        info.setActionType(V2TIMSignalingInfo.SIGNALING_ACTION_TYPE_INVITE_TIMEOUT);
        String user = V2TIMManager.getInstance().getLoginUser();
        if (info.getInviter().equals(user)) {
            for (String invitee : info.getInviteeList()) {
                post(info, user, invitee, true, null);
            }
        }
        for (V2TIMSignalingListener listener : listeners) {
            listener.onInvitationTimeout(inviteID, info.getInviteeList());
        }
    }

    private boolean post(V2TIMSignalingInfo info, String from, String to, boolean onlineUserOnly, V2TIMOfflinePushInfo pushInfo) {
        Payload payload = new Payload();
        payload.businessID = 1;
        payload.inviteID = info.getInviteID();
        payload.inviter = info.getInviter();
        payload.actionType = info.getActionType();
        payload.inviteeList = info.getInviteeList();
        payload.data = info.getData();
        payload.timeout = info.getTimeout();
        payload.onlineUserOnly = info.isOnlineUserOnly();
        V2TIMMessage message = V2TIMMessageManager.INSTANCE.createCustomMessage(GSON.toJson(payload).getBytes(StandardCharsets.UTF_8));
        return V2TIMMessageManager.INSTANCE.send(message, from, to, onlineUserOnly, pushInfo) != null;
    }

    /** Called by the message manager for every message delivered to the logged-in user. */
    void onMessage(V2TIMMessage message) {
        V2TIMSignalingInfo info = getSignalingInfo(message);
        if (info == null) {
            return;
        }
        switch (info.getActionType()) {
            case V2TIMSignalingInfo.SIGNALING_ACTION_TYPE_INVITE:
                synchronized (invitations) {
                    invitations.put(info.getInviteID(), info);
                }
                for (V2TIMSignalingListener listener : listeners) {
                    listener.onReceiveNewInvitation(info.getInviteID(), info.getInviter(), info.getGroupID(), info.getInviteeList(), info.getData());
                }
                break;
            case V2TIMSignalingInfo.SIGNALING_ACTION_TYPE_CANCEL_INVITE:
                synchronized (invitations) {
                    invitations.remove(info.getInviteID());
                }
                for (V2TIMSignalingListener listener : listeners) {
                    listener.onInvitationCancelled(info.getInviteID(), info.getInviter(), info.getData());
                }
                break;
            case V2TIMSignalingInfo.SIGNALING_ACTION_TYPE_ACCEPT_INVITE:
                synchronized (invitations) {
                    invitations.remove(info.getInviteID());
                }
                for (V2TIMSignalingListener listener : listeners) {
                    listener.onInviteeAccepted(info.getInviteID(), message.getSender(), info.getData());
                }
                break;
            case V2TIMSignalingInfo.SIGNALING_ACTION_TYPE_REJECT_INVITE:
                synchronized (invitations) {
                    invitations.remove(info.getInviteID());
                }
                for (V2TIMSignalingListener listener : listeners) {
                    listener.onInviteeRejected(info.getInviteID(), message.getSender(), info.getData());
                }
                break;
            case V2TIMSignalingInfo.SIGNALING_ACTION_TYPE_INVITE_TIMEOUT:
                synchronized (invitations) {
                    invitations.remove(info.getInviteID());
                }
                for (V2TIMSignalingListener listener : listeners) {
                    listener.onInvitationTimeout(info.getInviteID(), info.getInviteeList());
                }
                break;
            default:
                break;
        }
    }

    private static V2TIMSignalingInfo copy(V2TIMSignalingInfo in) {
        V2TIMSignalingInfo info = new V2TIMSignalingInfo();
        info.setInviteID(in.getInviteID());
        info.setInviter(in.getInviter());
        info.setInviteeList(new ArrayList<>(in.getInviteeList()));
        info.setData(in.getData());
        info.setTimeout(in.getTimeout());
        info.setActionType(in.getActionType());
        info.setOnlineUserOnly(in.isOnlineUserOnly());
        return info;
    }

    private static class Payload {
        int businessID;
        String inviteID;
        String inviter;
        int actionType;
        List<String> inviteeList;
        String data;
        int timeout;
        boolean onlineUserOnly;
    }
}
