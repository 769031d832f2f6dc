// Part of the replacement backend (stands in for the app's servers, which can't be had): the one place where
// the server sends its custom IM messages (payment, call billing, verification, guard, new comments) the way
// the IM server's admin send does: through the in-process IM replacement (stubs/java com.tencent.imsdk.v2), as
// {"type":100,"info":{"cmd":…}} (the shape CustomMsgParser reads). Every message is also kept in
// ServerState.imMessages(); when the IM is not there (a plain JVM without the app) it is only kept and logged.
// The other way, it is the IM's before-send callback (the IM service's message callback to the app's server):
// a client's C2C "gift" message is charged through ServerState.sendGift, and refused when the sender can't pay.
package com.dorrerex.server;

import com.tencent.imsdk.v2.V2TIMManager;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class ImHook {
    /** The system sender the app treats as server notices. */
    static final String SYSTEM = "1000";

    private ImHook() {
    }

    static void send(ServerState st, String from, String to, Map<String, Object> info) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", 100);
        m.put("info", info);
        String json = ReplacementServer.GSON.toJson(m);
        st.logImMessage(from, to, json);
        try {
            V2TIMManager im = V2TIMManager.getInstance();
            im.sendMessageFrom(from, to, V2TIMManager.getMessageManager().createCustomMessage(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Throwable t) {
            ReplacementServer.log("IM not reachable, kept only: " + from + " -> " + to + " " + json + " (" + t + ")");
        }
    }

    /** Registers (st) or removes (null) the server's before-send callback with the IM. */
    static void listen(ServerState st) {
        try {
            V2TIMManager.getInstance().setServerCallback(st == null ? null : (from, to, data) -> gift(st, from, to, data));
        } catch (Throwable t) {
            // no IM in this process
        }
    }

    /** A gift message {"type":100,"info":{"cmd":"gift","gift":{"id":…},"number":…}} is paid by its sender. */
    private static String gift(ServerState st, String from, String to, byte[] data) {
        GiftMsg m;
        try {
            m = ReplacementServer.GSON.fromJson(new String(data, StandardCharsets.UTF_8), GiftMsg.class);
        } catch (RuntimeException e) {
            return null;
        }
        if (m == null || m.info == null || !"gift".equals(m.info.cmd)) return null;
        String giftId = m.info.gift == null ? null : m.info.gift.id;
        if (st.sendGift(from, to, giftId, m.info.number)) return null;
        ReplacementServer.log("gift refused: " + from + " -> " + to + " " + giftId + "x" + m.info.number);
        return "金币不足，请先充值";
    }

    /** The fields of a GiftChatMsg the server reads. */
    private static final class GiftMsg {
        Info info;

        static final class Info {
            String cmd;
            Gift gift;
            int number;
        }

        static final class Gift {
            String id;
        }
    }

    /** The account's IM sig (its imtoken) and the name and face the IM shows, kept in step with its profile. */
    static void profile(Account a) {
        try {
            V2TIMManager.getInstance().registerUserSig(a.userId, a.imToken);
            V2TIMManager.getInstance().putUserProfile(a.userId, a.nickname, a.avatar);
        } catch (Throwable t) {
            // no IM in this process
        }
    }
}
