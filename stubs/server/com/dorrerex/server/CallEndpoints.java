// Part of the replacement backend (stands in for the app's servers, which can't be had): video and voice
// calls. /video/join.php and /video/joinaudio.php open a call session with the callee's price (coins per
// minute) after checking both sides (blocks, do-not-disturb, teen mode, busy, the caller's balance for the
// first minute); /video/session.php answers either side the pair's guard score. The session starts once
// connected: /video/session/cdr_verify.php (CallRepository.reportJoin; its streamtype 1 makes it a voice call
// at the callee's voice price, as the app opens both kinds with join.php), ServerState.callConnected (for the
// call stand-in's accept) or the first in-call snapshot bills the first minute; then every call minute
// (ServerState.setCallMinuteMs) the caller pays and the callee earns half as points. When the balance will
// not cover the next minute the caller gets a COUNT_DOWN message; when a minute can't be paid both get
// "endcall" (501 for the caller: recharge) through the IM replacement and the session ends. /video/cdr.php
// ends a session (hang-up), /video/stream.php takes the in-call snapshots, /video/cdr/history.php lists a
// user's calls. Speed matching (/user/supei/*): a caller picks a price, open callees are invited by IM, the
// first to accept gets the call session at that price; the room's reports name the match room, which stands
// for its call session.
package com.dorrerex.server;

import com.dorrerex.baselibs.utils.ByteCipher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

final class CallEndpoints {
    /** Speed-match prices: supei_id, coins per minute. */
    static final String[][] SUPEI_RATES = {{"s1", "30"}, {"s2", "50"}, {"s3", "80"}};
    static final int MAX_INVITES = 10;

    /** A speed-match request of a caller: its price and the callees invited. */
    static final class Match {
        final String roomId;
        final String callerId;
        final int rate;
        final Set<String> invited = new LinkedHashSet<>();
        String calleeId;
        ServerState.Call call;
        boolean closed;

        Match(String roomId, String callerId, int rate) {
            this.roomId = roomId;
            this.callerId = callerId;
            this.rate = rate;
        }
    }

    private CallEndpoints() {
    }

    static void register(ReplacementServer s) {
        ServerState st = s.st();

        s.api("/video/join.php", req -> joinJson(st, open(st, s.user(req), req.text("userid"), true)));
        s.api("/video/createroom.php", req -> joinJson(st, open(st, s.user(req), req.text("userid"), true)));
        s.api("/video/joinaudio.php", req -> joinJson(st, open(st, s.user(req), req.text("userid"), false)));

        // the guard score of the pair and the gifts of the call screen; both sides ask when their screen opens
        s.api("/video/session.php", req -> {
            Account me = s.user(req);
            Protocol.checkSign(req, "caller_userid", "channelid", "called_userid");
            ServerState.Call c = pairCall(st, me, req);
            synchronized (st) {
                Account callee = st.account(c.calleeId);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("guardscore", callee.guardScores.getOrDefault(c.callerId, 0));
                m.put("is_angel", c.callerId.equals(MoneyEndpoints.guardianOf(callee)) ? 1 : 0);
                m.put("freecall", 0);
                List<Map<String, Object>> gifts = new ArrayList<>();
                for (int i = 0; i < Math.min(4, MoneyEndpoints.GIFTS.length); i++) gifts.add(MoneyEndpoints.giftJson(MoneyEndpoints.GIFTS[i]));
                m.put("topgifts", gifts);
                return m;
            }
        });
        // the call record check once both are in the room (CallRepository.reportJoin): the session starts
        s.api("/video/session/cdr_verify.php", req -> {
            Account me = s.user(req);
            Protocol.checkSign(req, "caller_userid", "channelid", "called_userid");
            ServerState.Call c = pairCall(st, me, req);
            if (c.isEnded()) throw new ApiException(ApiException.BAD_PARAM, "当前通话已结束");
            synchronized (st) {
                // the call's kind comes with the check (streamtype, 1 = voice): a voice call is billed at the callee's voice price
                if (!c.isStarted() && "1".equals(req.text("streamtype").trim())) {
                    c.video = false;
                    c.rate = st.account(c.calleeId).audioRate;
                }
            }
            if (!start(st, c)) throw new ApiException(ApiException.RECHARGE, "金币不足，请先充值");
            return joinJson(st, c);
        });
        // a hang-up, reject or timeout ends the session
        s.api("/video/cdr.php", req -> {
            Account me = s.user(req);
            Protocol.checkSign(req, "called_userid", "channelid", "status");
            ServerState.Call c = participantCall(st, me, req.text("channelid"));
            String status = req.text("status").trim();
            if (status.isEmpty()) throw new ApiException(ApiException.BAD_PARAM, "参数错误");
            end(st, c, status + " by " + me.userId, null);
            return new LinkedHashMap<>();
        });
        // snapshots: "stream" (ByteCipher-encrypted jpeg), the room under channelid (or streamsid / club_roomid),
        // "s" = md5(md5(md5(bytes) + room) + key)
        s.api("/video/stream.php", req -> {
            Account me = s.user(req);
            Req.Part p = req.files.get("stream");
            String room = !req.text("channelid").isEmpty() ? req.text("channelid")
                    : !req.text("streamsid").isEmpty() ? req.text("streamsid") : req.text("club_roomid");
            if (p == null || p.data.length == 0) throw new ApiException(ApiException.BAD_PARAM, "没有上传文件");
            String expected = Protocol.md5Hex(Protocol.md5Hex(md5Hex(p.data) + room) + Protocol.KEY);
            if (!expected.equalsIgnoreCase(req.text("s"))) throw new ApiException(ApiException.BAD_SIGN, "签名错误");
            ServerState.Call c = participantCall(st, me, room);
            // a snapshot shows the call is live: a session not yet started starts here
            if (c.isEnded()) throw new ApiException(ApiException.BAD_PARAM, "当前通话已结束");
            if (!c.isStarted() && !start(st, c)) throw new ApiException(ApiException.RECHARGE, "金币不足，请先充值");
            String url = FileEndpoints.store(s, new Req.Part(p.field, p.fileName, "image/jpeg", ByteCipher.crypt(p.data, Protocol.KEY)), me);
            synchronized (st) {
                c.snapshots.add(url);
            }
            return new LinkedHashMap<>();
        });
        s.api("/video/cdr/history.php", req -> {
            Account me = s.user(req);
            synchronized (st) {
                List<ServerState.Call> mine = new ArrayList<>();
                for (ServerState.Call c : st.calls()) {
                    if (c.callerId.equals(me.userId) || c.calleeId.equals(me.userId)) mine.add(c);
                }
                Collections.reverse(mine);
                List<Map<String, Object>> out = new ArrayList<>();
                for (ServerState.Call c : SocialEndpoints.page(mine, req)) {
                    boolean out_ = c.callerId.equals(me.userId);
                    Account peer = st.account(out_ ? c.calleeId : c.callerId);
                    long seconds = !c.isStarted() ? 0 : ((c.isEnded() ? c.endedAt : System.currentTimeMillis()) - c.startedAt) / 1000;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("userid", peer.userId);
                    m.put("nickname", me.remarks.getOrDefault(peer.userId, peer.nickname));
                    m.put("avatar", peer.avatar);
                    m.put("type", c.video ? "video" : "audio");
                    m.put("duration", String.format("%02d:%02d", seconds / 60, seconds % 60));
                    m.put("date", MoneyEndpoints.date(c.createdAt));
                    m.put("video_rate_text", Account.rateText(peer.videoRate));
                    m.put("audio_rate_text", Account.rateText(peer.audioRate));
                    m.put("direction", out_ ? "out" : "in");
                    out.add(m);
                }
                return out;
            }
        });

        // ---- speed matching ----
        ReplacementServer.Api rateInfo = req -> {
            Account me = s.user(req);
            synchronized (st) {
                boolean matching = false;
                synchronized (st) {
                    for (Match m : st.matches().values()) {
                        if (m.callerId.equals(me.userId) && !m.closed) matching = true;
                    }
                }
                List<Map<String, Object>> rates = new ArrayList<>();
                for (String[] r : SUPEI_RATES) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("supeiId", r[0]);
                    item.put("supei_id", r[0]);
                    item.put("priceText", Account.rateText(Integer.parseInt(r[1])));
                    item.put("price_text", Account.rateText(Integer.parseInt(r[1])));
                    item.put("successTips", "正在为你匹配，请稍候…");
                    item.put("success_tips", "正在为你匹配，请稍候…");
                    rates.add(item);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("keepSupei", matching ? 1 : 0);
                m.put("keep_supei", matching ? 1 : 0);
                m.put("rateList", rates);
                m.put("rate_list", rates);
                String femaleText = me.gender == 2 ? "开启速配后，有用户发起匹配时会邀请你" : "";
                m.put("femaleText", femaleText);
                m.put("female_text", femaleText);
                return m;
            }
        };
        s.api("/user/supei/supei.php", rateInfo);
        s.api("/user/supei/index.php", rateInfo);
        s.api("/user/supei/createroom.php", req -> {
            Account me = s.user(req);
            int rate = supeiRate(req.text("supei_id"));
            if (me.teenMode == 1) throw new ApiException(ApiException.TEEN_MODE, "青少年模式下无法使用该功能");
            synchronized (st) {
                if (activeCall(st, me.userId) != null) throw new ApiException(ApiException.BUSY, "当前正在通话中");
                if (me.gold < rate) throw new ApiException(ApiException.RECHARGE, "金币不足，请先充值");
            }
            Match match;
            synchronized (st) {
                for (Match m : st.matches().values()) {
                    if (m.callerId.equals(me.userId)) m.closed = true;
                }
                match = new Match("sp" + st.randomHex(6), me.userId, rate);
                st.matches().put(match.roomId, match);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("roomid", match.roomId);
            m.put("supei_id", req.text("supei_id"));
            m.put("supeiId", req.text("supei_id"));
            m.put("status", "waiting");
            return m;
        });
        s.api("/user/supei/start_supei.php", req -> {
            Account me = s.user(req);
            Protocol.checkSign(req, "roomid", "cmd", "supei_id");
            Match match = match(st, req.text("roomid"), me.userId);
            List<Account> invited = new ArrayList<>();
            synchronized (st) {
                for (Account a : st.accounts()) {
                    if (invited.size() >= MAX_INVITES) break;
                    if (a == me || a.gender == me.gender || a.gender == 0 || a.callAccept != 1 || a.teenMode == 1
                            || !HomeEndpoints.visible(me, a) || activeCall(st, a.userId) != null) continue;
                    invited.add(a);
                }
            }
            for (Account a : invited) {
                synchronized (st) {
                    match.invited.add(a.userId);
                }
                Map<String, Object> msg = new LinkedHashMap<>();
                msg.put("cmd", "video_joinroom_invite");
                msg.put("caller", me.summaryJson(a));
                msg.put("channelid", match.roomId);
                msg.put("type", FAST_VALID);
                msg.put("msg", me.nickname + " 邀请你视频速配");
                msg.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                msg.put("room_name", match.roomId);
                msg.put("called_record", "");
                ImHook.send(st, ImHook.SYSTEM, a.userId, msg);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("roomid", match.roomId);
            m.put("invited", invited.size());
            return m;
        });
        // a callee's answer to an invite: deal 1 takes it (the first one gets the call), else declines
        s.api("/user/supei/deal_supei", req -> {
            Account me = s.user(req);
            Match match;
            synchronized (st) {
                match = st.matches().get(req.text("roomid"));
                if (match == null || !match.invited.contains(me.userId)) throw new ApiException(ApiException.BAD_PARAM, "当前通话已失效");
                if (!"1".equals(req.text("deal").trim())) {
                    match.invited.remove(me.userId);
                    return new LinkedHashMap<>();
                }
                if (match.closed || match.calleeId != null) throw new ApiException(ApiException.BAD_PARAM, "当前通话已失效");
                match.calleeId = me.userId;
                match.closed = true;
            }
            ServerState.Call c;
            synchronized (st) {
                c = st.newCall(match.callerId, me.userId, true, match.rate);
                match.call = c;
            }
            Map<String, Object> msg = new LinkedHashMap<>();
            msg.put("cmd", "video_joinroom_invite");
            msg.put("caller", me.summaryJson(st.account(match.callerId)));
            msg.put("channelid", c.roomId);
            msg.put("type", FAST_VALID);
            msg.put("msg", me.nickname + " 接受了速配");
            msg.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            msg.put("room_name", match.roomId);
            msg.put("called_record", c.roomId);
            ImHook.send(st, ImHook.SYSTEM, match.callerId, msg);
            return joinJson(st, c);
        });
        s.api("/user/supei/quit_supei.php", req -> {
            Account me = s.user(req);
            synchronized (st) {
                Match match = st.matches().get(req.text("roomid"));
                if (match == null || !(match.callerId.equals(me.userId) || me.userId.equals(match.calleeId))) {
                    throw new ApiException(ApiException.BAD_PARAM, "当前通话已失效");
                }
                match.closed = true;
            }
            return new LinkedHashMap<>();
        });

        s.timer().scheduleAtFixedRate(() -> {
            try {
                for (ServerState.Call c : st.calls()) {
                    if (c.isStarted() && !c.isEnded()) bill(st, c);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }, 100, 100, TimeUnit.MILLISECONDS);
    }

    static final String FAST_VALID = "video_supei_valid";

    /** Opens a call session from me to the callee after the checks; its price is the callee's. */
    private static ServerState.Call open(ServerState st, Account me, String calleeId, boolean video) throws ApiException {
        synchronized (st) {
            Account callee = st.account(calleeId);
            if (callee == null) throw new ApiException(ApiException.NO_USER, "用户不存在");
            if (callee == me) throw new ApiException(ApiException.BAD_PARAM, "不能和自己通话");
            if (me.teenMode == 1) throw new ApiException(ApiException.TEEN_MODE, "青少年模式下无法使用该功能");
            if (callee.blacklist.contains(me.userId)) throw new ApiException(ApiException.BLOCKED, "对方已将你拉黑");
            if (me.blacklist.contains(callee.userId)) throw new ApiException(ApiException.BLOCKED, "请先将对方移出黑名单");
            if (callee.callAccept != 1 || callee.teenMode == 1) throw new ApiException(ApiException.REFUSED, "对方设置了免打扰，暂时无法接听");
            if (activeCall(st, me.userId) != null) throw new ApiException(ApiException.BUSY, "当前正在通话中");
            if (activeCall(st, callee.userId) != null) throw new ApiException(ApiException.BUSY, "对方正在通话中");
            int rate = video ? callee.videoRate : callee.audioRate;
            if (me.gold < rate) throw new ApiException(ApiException.RECHARGE, "金币不足，请先充值");
            // a new dial replaces the caller's sessions that never connected
            for (ServerState.Call old : st.calls()) {
                if (old.callerId.equals(me.userId) && !old.isStarted() && !old.isEnded()) {
                    old.endedAt = System.currentTimeMillis();
                    old.endReason = "replaced";
                }
            }
            return st.newCall(me.userId, callee.userId, video, rate);
        }
    }

    /** The user's running session (connected, not ended), or null. */
    private static ServerState.Call activeCall(ServerState st, String userId) {
        for (ServerState.Call c : st.calls()) {
            if (!c.isStarted() || c.isEnded()) continue;
            if (c.callerId.equals(userId) || c.calleeId.equals(userId)) return c;
        }
        return null;
    }

    /** The call of a room: the call's own room, or the speed-match room its call was made in. */
    private static ServerState.Call roomCall(ServerState st, String roomId) {
        synchronized (st) {
            Match m = roomId == null ? null : st.matches().get(roomId);
            return m != null ? m.call : st.call(roomId);
        }
    }

    private static ServerState.Call participantCall(ServerState st, Account me, String roomId) throws ApiException {
        ServerState.Call c = roomCall(st, roomId);
        if (c == null) throw new ApiException(ApiException.BAD_PARAM, "通话不存在");
        if (!c.callerId.equals(me.userId) && !c.calleeId.equals(me.userId)) throw new ApiException(ApiException.FORBIDDEN, "不是该通话的成员");
        return c;
    }

    /** The call of the request's room, or else the latest open one of its caller and callee; me must be in it. */
    private static ServerState.Call pairCall(ServerState st, Account me, Req req) throws ApiException {
        String caller = req.text("caller_userid"), callee = req.text("called_userid");
        ServerState.Call c = roomCall(st, req.text("channelid"));
        if (c == null) {
            for (ServerState.Call x : st.calls()) {
                if (!x.isEnded() && x.callerId.equals(caller) && x.calleeId.equals(callee)) c = x;
            }
        }
        if (c == null) throw new ApiException(ApiException.BAD_PARAM, "通话不存在");
        if (!c.callerId.equals(caller) || !c.calleeId.equals(callee)) throw new ApiException(ApiException.BAD_PARAM, "通话信息不符");
        return participantCall(st, me, c.roomId);
    }

    /** Starts a session once connected and bills its first minute; false when it ended (or could not be paid). */
    static boolean start(ServerState st, ServerState.Call c) {
        boolean started;
        synchronized (st) {
            if (c.isEnded()) return false;
            started = !c.isStarted();
            if (started) c.startedAt = System.currentTimeMillis();
        }
        if (started) ReplacementServer.log("call " + c.roomId + " started " + c.callerId + " -> " + c.calleeId + " at " + c.rate + "/min");
        return bill(st, c);
    }

    /** JoinInfo: the room, the caller's call sig and the data handed to the callee. */
    private static Map<String, Object> joinJson(ServerState st, ServerState.Call c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("roomid", c.roomId);
        m.put("caller_record", Protocol.md5Hex(c.roomId + ":" + c.callerId + ":" + Protocol.KEY));
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("roomid", c.roomId);
        extra.put("type", c.video ? "video" : "audio");
        extra.put("rate", c.rate);
        extra.put("rate_text", Account.rateText(c.rate));
        m.put("called_record", ReplacementServer.GSON.toJson(extra));
        return m;
    }

    /**
     * Bills the minutes due of a running call: the caller pays, the callee earns; warns once when the next
     * minute can't be paid and ends the call when a due minute can't. False when the call ended.
     */
    static boolean bill(ServerState st, ServerState.Call c) {
        boolean warn = false;
        boolean broke = false;
        synchronized (st) {
            if (c.isEnded()) return false;
            long due = (System.currentTimeMillis() - c.startedAt) / st.callMinuteMs() + 1;
            Account caller = st.account(c.callerId);
            Account callee = st.account(c.calleeId);
            while (c.minutesBilled < due) {
                if (c.rate > 0) {
                    if (caller.gold < c.rate) {
                        broke = true;
                        break;
                    }
                    st.addGold(caller, -c.rate, (c.video ? "视频" : "语音") + "通话 " + callee.nickname);
                    st.addPoints(callee, (int) (c.rate * MoneyEndpoints.EARN_SHARE), (c.video ? "视频" : "语音") + "通话收益 " + caller.nickname);
                }
                c.minutesBilled++;
            }
            if (!broke && c.rate > 0 && caller.gold < c.rate && !c.warned) {
                c.warned = true;
                warn = true;
            }
        }
        if (broke) {
            end(st, c, "no_balance", "金币不足，通话已结束");
            return false;
        }
        if (warn) {
            Map<String, Object> msg = new LinkedHashMap<>();
            msg.put("cmd", "COUNT_DOWN");
            msg.put("content", "金币余额不足，通话将在1分钟后结束，请及时充值");
            msg.put("time", (int) Math.max(1, st.callMinuteMs() / 1000));
            msg.put("channelid", c.roomId);
            msg.put("code", ApiException.RECHARGE);
            Map<String, Object> button = new LinkedHashMap<>();
            button.put("text", "去充值");
            button.put("tag", "valtaren://payment");
            msg.put("button", button);
            ImHook.send(st, ImHook.SYSTEM, c.callerId, msg);
        }
        return true;
    }

    /** Ends a session; with a message, both sides are told by "endcall" (the caller with 501: recharge). */
    static void end(ServerState st, ServerState.Call c, String reason, String message) {
        synchronized (st) {
            if (c.isEnded()) return;
            c.endedAt = System.currentTimeMillis();
            c.endReason = reason;
        }
        ReplacementServer.log("call " + c.roomId + " ended: " + reason + ", " + c.minutesBilled + " min billed");
        if (message == null) return;
        for (String to : new String[]{c.callerId, c.calleeId}) {
            Map<String, Object> msg = new LinkedHashMap<>();
            msg.put("cmd", "endcall");
            msg.put("code", to.equals(c.callerId) ? ApiException.RECHARGE : 0);
            msg.put("msg", to.equals(c.callerId) ? message : "对方余额不足，通话已结束");
            msg.put("channelid", c.roomId);
            ImHook.send(st, ImHook.SYSTEM, to, msg);
        }
    }

    private static int supeiRate(String supeiId) throws ApiException {
        for (String[] r : SUPEI_RATES) {
            if (r[0].equals(supeiId)) return Integer.parseInt(r[1]);
        }
        throw new ApiException(ApiException.BAD_PARAM, "请选择速配价格");
    }

    private static Match match(ServerState st, String roomId, String callerId) throws ApiException {
        synchronized (st) {
            Match m = st.matches().get(roomId);
            if (m == null || m.closed || !m.callerId.equals(callerId)) throw new ApiException(ApiException.BAD_PARAM, "当前通话已失效");
            return m;
        }
    }

    private static String md5Hex(byte[] data) {
        try {
            byte[] d = java.security.MessageDigest.getInstance("MD5").digest(data);
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
