// Part of the replacement backend (stands in for the app's servers, which can't be had): the one place where
// the server sends its custom IM messages (payment, call billing, verification, guard, new comments) the way
// the IM server's admin send does: through the in-process IM replacement (stubs/java com.tencent.imsdk.v2), as
// {"type":100,"info":{"cmd":…}} (the shape CustomMsgParser reads). Every message is also kept in
// ServerState.imMessages(); when the IM is not there (a plain JVM without the app) it is only kept and logged.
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
