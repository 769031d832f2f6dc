// Part of the replacement backend (stands in for the app's servers, which can't be had): follows, fans and
// the blacklist, under both the user/ and the nearby/ paths the app's services use. Blocking someone ends the
// follows between the two (and takes the other off the close friends); a blocked user can't follow the one who
// blocked it. Close friends (/user/friends/*, /user/qingmi*) and the remark names a user gives others.
package com.dorrerex.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SocialEndpoints {
    private SocialEndpoints() {
    }

    static void register(ReplacementServer s) {
        ServerState st = s.st();

        s.api("/user/addfollow.php", req -> {
            follow(st, s.user(req), req.text("userid"));
            return new LinkedHashMap<>();
        });
        s.api("/nearby/addfollow.php", req -> {
            Account target = follow(st, s.user(req), req.text("userid"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("isfollowed", 1);
            m.put("funs", followers(st, target).size());
            return m;
        });
        ReplacementServer.Api unfollow = req -> {
            Account me = s.user(req);
            synchronized (st) {
                me.following.remove(req.text("userid"));
            }
            return new LinkedHashMap<>();
        };
        s.api("/user/delfollow.php", unfollow);
        s.api("/nearby/delfollow.php", unfollow);
        s.api("/nearby/delfuns.php", req -> {
            Account me = s.user(req);
            synchronized (st) {
                Account fan = st.account(req.text("userid"));
                if (fan != null) fan.following.remove(me.userId);
            }
            return new LinkedHashMap<>();
        });
        s.api("/nearby/followlist.php", req -> {
            Account me = s.user(req);
            synchronized (st) {
                return summaries(following(st, me), me, req);
            }
        });
        s.api("/nearby/funs.php", req -> {
            Account me = s.user(req);
            String keyword = req.text("keyword").trim();
            synchronized (st) {
                List<Account> fans = new ArrayList<>();
                for (Account a : followers(st, me)) {
                    if (keyword.isEmpty() || a.nickname.contains(keyword) || a.userId.contains(keyword)) fans.add(a);
                }
                return summaries(fans, me, req);
            }
        });
        s.api("/user/followlist/json.php", req -> {
            Account me = s.user(req);
            String tab = req.text("tab");
            synchronized (st) {
                List<Account> list;
                if (tab.startsWith("fans") || tab.startsWith("funs")) {
                    list = followers(st, me);
                } else if (tab.startsWith("friend")) {
                    list = new ArrayList<>();
                    for (Account a : following(st, me)) {
                        if (a.following.containsKey(me.userId)) list.add(a);
                    }
                } else {
                    list = following(st, me);
                }
                return summaries(list, me, req);
            }
        });
        s.api("/nearby/blocked.php", req -> {
            Account me = s.user(req);
            synchronized (st) {
                Account target = other(st, me, req.text("userid"));
                me.blacklist.add(target.userId);
                me.following.remove(target.userId);
                target.following.remove(me.userId);
                me.closeFriends.remove(target.userId);
                target.closeFriends.remove(me.userId);
            }
            return new LinkedHashMap<>();
        });
        s.api("/nearby/unblock.php", req -> {
            Account me = s.user(req);
            synchronized (st) {
                me.blacklist.remove(req.text("userid"));
            }
            return new LinkedHashMap<>();
        });
        s.api("/user/friends/add.php", req -> {
            Account me = s.user(req);
            synchronized (st) {
                Account target = other(st, me, req.text("userid"));
                if (!HomeEndpoints.visible(me, target)) throw new ApiException(ApiException.BLOCKED, "对方已将你拉黑");
                if (me.closeFriends.containsKey(target.userId)) throw new ApiException(ApiException.BAD_PARAM, "已经是密友了");
                me.closeFriends.put(target.userId, System.currentTimeMillis());
            }
            return result("已设为密友");
        });
        ReplacementServer.Api removeFriend = req -> {
            Account me = s.user(req);
            synchronized (st) {
                if (me.closeFriends.remove(req.text("userid")) == null) throw new ApiException(ApiException.BAD_PARAM, "对方不是你的密友");
            }
            return result("已取消密友");
        };
        s.api("/user/friends/del.php", removeFriend);
        s.api("/user/qingmi/delete.php", removeFriend);
        // an empty or missing remark name takes the remark away (the app then shows the nickname)
        s.api("/user/friends/addremarkname.php", req -> {
            Account me = s.user(req);
            String remark = req.text("remarkname").trim();
            if (remark.length() > 16) throw new ApiException(ApiException.BAD_PARAM, "备注名不能超过16个字");
            synchronized (st) {
                Account target = other(st, me, req.text("userid"));
                if (remark.isEmpty()) me.remarks.remove(target.userId);
                else me.remarks.put(target.userId, remark);
            }
            return result("备注成功");
        });
        s.api("/user/friends/getremarkname.php", req -> {
            Account me = s.user(req);
            Map<String, Object> m = new LinkedHashMap<>();
            synchronized (st) {
                for (String id : req.text("userids").split("[,\\s]+")) {
                    if (me.remarks.containsKey(id)) m.put(id, me.remarks.get(id));
                }
            }
            return m;
        });
        s.api("/user/friends/myfriend.php", req -> {
            Account me = s.user(req);
            synchronized (st) {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Account a : page(closeFriends(st, me), req)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", a.userId);
                    m.put("from_userid", me.userId);
                    m.put("to_userid", a.userId);
                    m.put("to_name", me.remarks.getOrDefault(a.userId, a.nickname));
                    m.put("nickname", a.nickname);
                    m.put("avatar", a.avatar);
                    m.put("friendly", String.valueOf(a.guardScores.getOrDefault(me.userId, 0) + me.guardScores.getOrDefault(a.userId, 0)));
                    m.put("dateline", String.valueOf(me.closeFriends.get(a.userId) / 1000));
                    m.put("lastmsg", "");
                    // no "lastmsgtime": the server keeps no chat messages, and the app reads a present one as a number
                    m.put("unreadmsgnum", "0");
                    m.put("tags", new ArrayList<>());
                    out.add(m);
                }
                return out;
            }
        });
        s.api("/user/qingmi.php", req -> {
            Account me = s.user(req);
            synchronized (st) {
                List<Map<String, Object>> items = new ArrayList<>();
                for (Account a : page(closeFriends(st, me), req)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("userid", a.userId);
                    m.put("username", a.userId);
                    m.put("nickname", me.remarks.getOrDefault(a.userId, a.nickname));
                    m.put("avatar", a.avatar);
                    m.put("avatar_l", a.avatar);
                    m.put("gender", a.gender);
                    m.put("age", String.valueOf(a.age()));
                    m.put("birthday", a.birthday);
                    m.put("love", "");
                    m.put("lastmsg", "");
                    m.put("unreadmsgnum", "0");
                    m.put("tags", new ArrayList<>());
                    m.put("lasttime", String.valueOf(me.closeFriends.get(a.userId) / 1000));
                    items.add(m);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("total_unreadmsgnum", "0");
                m.put("items", items);
                return m;
            }
        });
        s.api("/user/qingmi/clear_unreadmsgnum.php", req -> {
            s.user(req);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", 0);
            m.put("info", "");
            m.put("data", "0");
            return m;
        });
        s.api("/user/blacklist.php", req -> {
            Account me = s.user(req);
            synchronized (st) {
                List<Account> list = new ArrayList<>();
                for (String id : me.blacklist) {
                    Account a = st.account(id);
                    if (a != null) list.add(a);
                }
                Collections.reverse(list);
                return summaries(list, me, req);
            }
        });
    }

    private static Account follow(ServerState st, Account me, String userId) throws ApiException {
        synchronized (st) {
            Account target = other(st, me, userId);
            if (target.blacklist.contains(me.userId)) throw new ApiException(ApiException.BLOCKED, "对方已将你拉黑");
            if (me.blacklist.contains(target.userId)) throw new ApiException(ApiException.BLOCKED, "请先将对方移出黑名单");
            me.following.putIfAbsent(target.userId, System.currentTimeMillis());
            return target;
        }
    }

    private static Account other(ServerState st, Account me, String userId) throws ApiException {
        Account target = st.account(userId);
        if (target == null) throw new ApiException(ApiException.NO_USER, "用户不存在");
        if (target == me) throw new ApiException(ApiException.BAD_PARAM, "不能对自己操作");
        return target;
    }

    /** The close friends of me, latest first. */
    static List<Account> closeFriends(ServerState st, Account me) {
        List<Account> list = new ArrayList<>();
        for (String id : me.closeFriends.keySet()) {
            Account a = st.account(id);
            if (a != null) list.add(a);
        }
        Collections.reverse(list);
        return list;
    }

    /** ApiResult json: code 0 and the text the app may show. */
    static Map<String, Object> result(String info) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("info", info);
        return m;
    }

    /** The users me follows, latest first. */
    static List<Account> following(ServerState st, Account me) {
        List<Account> list = new ArrayList<>();
        for (String id : me.following.keySet()) {
            Account a = st.account(id);
            if (a != null) list.add(a);
        }
        Collections.reverse(list);
        return list;
    }

    /** The users following me, latest first. */
    static List<Account> followers(ServerState st, Account me) {
        List<Account> list = new ArrayList<>();
        for (Account a : st.accounts()) {
            if (a.following.containsKey(me.userId)) list.add(a);
        }
        list.sort((x, y) -> Long.compare(y.following.get(me.userId), x.following.get(me.userId)));
        return list;
    }

    private static List<Map<String, Object>> summaries(List<Account> list, Account viewer, Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Account a : page(list, req)) out.add(a.summaryJson(viewer));
        return out;
    }

    /** The part of list the request's offset (items to skip) and limit ask for. */
    static <T> List<T> page(List<T> list, Req req) {
        int offset = Math.max(0, req.intParam("offset", 0));
        int limit = req.intParam("limit", 20);
        if (limit <= 0 || limit > 100) limit = 20;
        if (offset >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(offset, Math.min(list.size(), offset + limit)));
    }
}
