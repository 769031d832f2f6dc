// Part of the replacement backend (stands in for the app's servers, which can't be had): home and discovery.
// The user lists of /nearby/search.php (tabs of the config: recommend, new, nearby, and "yuanfen" for the
// fate list), the top list, banners (operator content kept in ServerState, images drawn here), the rank web
// page /user/topusers.php (charm = coins received in gifts, wealth = coins spent on them), reports, the chat
// request of a chat screen (/nearby/chatrequest.php: may the viewer write, the pair's guard score, top
// gifts), a user's common chat phrases, greeting (/user/accost.php) and the greet lists, and the counters of
// /user/mygrowth.php.
// Users who blocked each other don't see each other; only users with a completed profile are listed.
package com.dorrerex.server;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeEndpoints {
    /** Greetings a user may send a day. */
    static final int GREETS_PER_DAY = 20;
    static final int FATE_LIST_SIZE = 9;
    static final long DAY_MS = 24L * 3600_000;
    private static final String[] QUICK_REPLIES = {"你好呀~", "在干嘛呢？", "很高兴认识你", "可以视频聊聊吗？"};
    private static final String[] GREET_TEXTS = {"你好，可以认识一下吗？", "看了你的资料，很喜欢~", "在吗？想和你聊聊"};

    private HomeEndpoints() {
    }

    static void register(ReplacementServer s) {
        ServerState st = s.st();

        // searchByTab sends only tab and reads a plain list; searchNearby pages and reads a SearchResult
        s.api("/nearby/search.php", req -> {
            Account me = s.user(req);
            String tab = req.text("tab").trim();
            synchronized (st) {
                // gender is the asking user's (the other one is listed); searchByTab sends none: the profile's
                List<Account> list = listed(st, me, tab, req.intParam("gender", me.gender));
                if (req.param("offset") == null && req.param("gender") == null) {
                    List<Map<String, Object>> out = new ArrayList<>();
                    for (Account a : list.subList(0, Math.min(tab.equals("yuanfen") ? FATE_LIST_SIZE : 20, list.size()))) {
                        out.add(userJson(a, me));
                    }
                    return out;
                }
                List<Map<String, Object>> out = new ArrayList<>();
                for (Account a : SocialEndpoints.page(list, req)) out.add(userJson(a, me));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("data", out);
                m.put("timestamp", System.currentTimeMillis() / 1000);
                m.put("title", "");
                return m;
            }
        });
        s.api("/nearby/search/index_top.php", req -> {
            Account me = s.user(req);
            synchronized (st) {
                List<Account> list = new ArrayList<>();
                for (Account a : st.accounts()) {
                    if (a.infoSet && a != me && visible(me, a) && charm(a) > 0) list.add(a);
                }
                list.sort(Comparator.comparingInt(HomeEndpoints::charm).reversed());
                List<Map<String, Object>> out = new ArrayList<>();
                for (Account a : SocialEndpoints.page(list, req)) {
                    Map<String, Object> m = userJson(a, me);
                    m.put("prize", String.valueOf(charm(a)));
                    out.add(m);
                }
                return out;
            }
        });
        s.api("/user/banner.php", req -> {
            int pos = req.intParam("pos", 0);
            List<String[]> banners = st.banners(pos);
            List<Map<String, Object>> gallery = new ArrayList<>();
            for (int i = 0; i < banners.size(); i++) {
                String src = banners.get(i)[0];
                Map<String, Object> link = new LinkedHashMap<>();
                link.put("src", src.isEmpty() ? s.baseUrl() + "/banner/" + pos + "-" + i + ".png" : src);
                link.put("href", banners.get(i)[1].replace("{server}", s.baseUrl()));
                gallery.add(link);
            }
            Map<String, Object> banner = new LinkedHashMap<>();
            banner.put("type", pos);
            banner.put("url", "");
            banner.put("container", "image");
            banner.put("gallery", gallery);
            return banner;
        });
        s.rawPrefix("/banner/", (req, ex) -> {
            BufferedImage img = new BufferedImage(750, 250, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0xFF000000 | (req.path.hashCode() & 0x7F7F7F) | 0x404040));
            g.fillRect(0, 0, 750, 250);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            ReplacementServer.send(ex, 200, "image/png", out.toByteArray());
        });
        s.raw("/user/topusers.php", (req, ex) -> {
            Account me = s.viewer(req);
            StringBuilder sb = new StringBuilder();
            synchronized (st) {
                rank(sb, st, me, "魅力榜", HomeEndpoints::charm);
                rank(sb, st, me, "财富榜", HomeEndpoints::wealth);
            }
            MoneyEndpoints.page(ex, "排行榜", sb.toString());
        });

        // reportUser (userid, type) and reportContent (userid, type, content, pictures)
        s.api("/nearby/report.php", req -> {
            Account me = s.user(req);
            String type = req.text("type").trim();
            String content = req.text("content").trim();
            if (type.isEmpty() || type.equals("0")) throw new ApiException(ApiException.BAD_PARAM, "请选择举报内容");
            if (content.length() > 500) throw new ApiException(ApiException.BAD_PARAM, "举报内容过长");
            synchronized (st) {
                Account target = st.account(req.text("userid"));
                if (target == null) throw new ApiException(ApiException.NO_USER, "用户不存在");
                if (target == me) throw new ApiException(ApiException.BAD_PARAM, "不能举报自己");
                st.addReport(me.userId, target.userId, type, content, req.text("pictures"));
            }
            ReplacementServer.log("report by " + me.userId + " of " + req.text("userid") + " type " + type);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", 0);
            m.put("info", "举报成功");
            return m;
        });

        s.api("/nearby/chatrequest.php", req -> {
            Account me = s.user(req);
            synchronized (st) {
                Account peer = st.account(req.text("userid"));
                if (peer == null) throw new ApiException(ApiException.NO_USER, "用户不存在");
                return chatRequest(st, me, peer);
            }
        });

        // a user's common phrases for chats (seeded with the quick replies), added and deleted by the user
        s.api("/user/accost/sayhello_list.php", req -> {
            Account me = s.user(req);
            synchronized (st) {
                return phrasesJson(st, me);
            }
        });
        s.api("/user/accost/sayhello_add.php", req -> {
            Account me = s.user(req);
            String content = req.text("content").trim();
            if (content.isEmpty()) throw new ApiException(ApiException.BAD_PARAM, "请输入常用语");
            if (content.length() > 50) throw new ApiException(ApiException.BAD_PARAM, "常用语不能超过50个字");
            synchronized (st) {
                phrases(st, me);
                if (me.phrases.containsValue(content)) throw new ApiException(ApiException.BAD_PARAM, "该常用语已存在");
                if (me.phrases.size() >= 20) throw new ApiException(ApiException.BAD_PARAM, "最多添加20条常用语");
                me.phrases.put(st.newPhotoId(), content);
                return phrasesJson(st, me);
            }
        });
        s.api("/user/accost/sayhello_delete.php", req -> {
            Account me = s.user(req);
            synchronized (st) {
                if (phrases(st, me).remove(req.text("id").trim()) == null) throw new ApiException(ApiException.BAD_PARAM, "常用语不存在");
                return phrasesJson(st, me);
            }
        });

        s.api("/user/accost.php", req -> {
            Account me = s.user(req);
            MoneyEndpoints.checkTimedSign(req, "userid");
            synchronized (st) {
                Account target = st.account(req.text("userid"));
                if (target == null) throw new ApiException(ApiException.NO_USER, "用户不存在");
                if (target == me) throw new ApiException(ApiException.BAD_PARAM, "不能和自己打招呼");
                if (target.blacklist.contains(me.userId)) throw new ApiException(ApiException.BLOCKED, "对方已将你拉黑");
                if (me.blacklist.contains(target.userId)) throw new ApiException(ApiException.BLOCKED, "你已将对方拉黑");
                if (me.teenMode == 1) throw new ApiException(ApiException.TEEN_MODE, "青少年模式下无法使用该功能");
                long now = System.currentTimeMillis();
                Long last = me.greeted.get(target.userId);
                if (last != null && now - last < DAY_MS) throw new ApiException(ApiException.TOO_OFTEN, "今天已经打过招呼了");
                int today = 0;
                for (long t : me.greeted.values()) {
                    if (now - t < DAY_MS) today++;
                }
                if (today >= GREETS_PER_DAY) throw new ApiException(ApiException.TOO_OFTEN, "今天的招呼次数已用完");
                me.greeted.put(target.userId, now);
                Map<String, Object> gift = MoneyEndpoints.giftJson(MoneyEndpoints.GIFTS[0]);
                gift.put("price", 0);
                gift.put("tips", "你向" + target.nickname + "打了个招呼");
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("gift", gift);
                return m;
            }
        });
        // the greet list: users of the fate list not greeted today, with the texts to send (MessageList, whose
        // model is not written yet: its names are given both as the app's other models write them and in camel case)
        s.api("/nearby/fullscreen/messagelist.php", req -> {
            Account me = s.user(req);
            synchronized (st) {
                List<Map<String, Object>> items = new ArrayList<>();
                long now = System.currentTimeMillis();
                for (Account a : listed(st, me, "yuanfen", me.gender)) {
                    Long last = me.greeted.get(a.userId);
                    if (last != null && now - last < DAY_MS) continue;
                    if (items.size() >= FATE_LIST_SIZE) break;
                    Map<String, Object> user = new LinkedHashMap<>();
                    user.put("userid", a.userId);
                    user.put("userId", a.userId);
                    user.put("nickname", a.nickname);
                    user.put("avatar", a.avatar);
                    user.put("gender", a.gender);
                    user.put("age", a.age());
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("userinfo", user);
                    item.put("userInfo", user);
                    item.put("target", "");
                    items.add(item);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("code", 0);
                m.put("info", items.isEmpty() ? "" : "给新认识的朋友打个招呼吧");
                m.put("items", items);
                m.put("send_messages", Arrays.asList(GREET_TEXTS));
                m.put("sendMessages", Arrays.asList(GREET_TEXTS));
                m.put("target", "");
                m.put("fullscreenid", items.isEmpty() ? "" : "greet-" + me.userId + "-" + now / DAY_MS);
                return m;
            }
        });
        // the start-up full-screen prompt: the profile to complete, else the video verification (gender 2)
        s.api("/nearby/fullscreen.php", req -> {
            Account me = s.user(req);
            synchronized (st) {
                Map<String, Object> m = new LinkedHashMap<>();
                String target = !me.infoSet ? "valtaren://popupsetinfo" : me.gender == 2 && me.videoVerified == 0 ? "valtaren://videoverify" : "";
                m.put("error", "");
                m.put("target", target);
                m.put("fullscreenid", target.isEmpty() ? "" : target.substring("valtaren://".length()) + "-" + me.userId);
                return m;
            }
        });
        s.api("/nearby/fullscreen/say_hello.php", req -> {
            Account me = s.user(req);
            synchronized (st) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("list", Arrays.asList(GREET_TEXTS));
                m.put("greeted", me.greeted.size());
                return m;
            }
        });

        s.api("/user/mygrowth.php", req -> {
            Account me = s.user(req);
            synchronized (st) {
                int blogs = 0;
                for (Blog b : st.blogs()) {
                    if (b.ownerId.equals(me.userId)) blogs++;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("blog", stat(blogs, 0));
                m.put("following", stat(me.following.size(), 0));
                List<Account> fans = SocialEndpoints.followers(st, me);
                int newFans = 0;
                for (Account f : fans) {
                    if (f.following.get(me.userId) > me.growthReadAt) newFans++;
                }
                m.put("funs", stat(fans.size(), newFans));
                int newVisitors = 0;
                for (long t : me.visitors.values()) {
                    if (t > me.growthReadAt) newVisitors++;
                }
                m.put("visitor", stat(me.visitors.size(), newVisitors));
                m.put("guardme", stat(me.guardScores.size(), 0));
                me.growthReadAt = System.currentTimeMillis();
                return m;
            }
        });
    }

    /** The users of a home tab as the viewer sees them; gender is the viewer's (1/2: the other gender is listed). */
    static List<Account> listed(ServerState st, Account me, String tab, int gender) {
        List<Account> list = new ArrayList<>();
        for (Account a : st.accounts()) {
            if (a == me || !a.infoSet || !visible(me, a)) continue;
            if ((gender == 1 || gender == 2) && a.gender == gender) continue;
            if (tab.equals("nearby") && !me.city.isEmpty() && !me.city.equals(a.city)) continue;
            list.add(a);
        }
        if (tab.equals("new")) {
            list.sort(Comparator.comparingLong((Account a) -> a.createdAt).reversed());
        } else {
            // recommend, nearby, yuanfen: verified first, then the latest online
            list.sort(Comparator.comparingInt((Account a) -> a.videoVerified == 1 ? 0 : 1)
                    .thenComparing(Comparator.comparingLong((Account a) -> a.lastLogin).reversed()));
        }
        return list;
    }

    static boolean visible(Account me, Account a) {
        return !me.blacklist.contains(a.userId) && !a.blacklist.contains(me.userId);
    }

    /** A user of the lists (UserFullInfo names). */
    static Map<String, Object> userJson(Account a, Account viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", a.userId);
        m.put("userid", a.userId);
        m.put("username", a.userId);
        m.put("nickname", a.nickname);
        m.put("gender", a.gender);
        m.put("age", String.valueOf(a.age()));
        m.put("avatar", a.avatar);
        m.put("city", a.city);
        m.put("signature", a.signText);
        m.put("helloText", viewer.greeted.containsKey(a.userId) ? "已打招呼" : "打招呼");
        m.put("link", "valtaren://userinfo?userid=" + a.userId);
        m.put("liveInfo", a.imageVideoUrl);
        m.put("prize", Account.rateText(a.videoRate));
        m.put("tagsSift", a.videoVerified == 1 ? "已认证" : "");
        m.put("itemType", a.imageVideoUrl.isEmpty() ? "1" : "2");
        m.put("cityOnline", a.city.isEmpty() ? new ArrayList<String>() : Arrays.asList(a.city));
        m.put("tagIcons", new ArrayList<>());
        m.put("tagNameIcons", new ArrayList<>());
        return m;
    }

    /** Coins received as gifts. */
    static int charm(Account a) {
        int sum = 0;
        for (int v : a.guardScores.values()) sum += v;
        return sum;
    }

    /** Coins spent on gifts, over all receivers. */
    static int wealth(Account a) {
        return a.giftsSpent;
    }

    private static void rank(StringBuilder sb, ServerState st, Account me, String title, java.util.function.ToIntFunction<Account> score) {
        List<Account> list = new ArrayList<>();
        for (Account a : st.accounts()) {
            if (a.infoSet && score.applyAsInt(a) > 0 && (me == null || visible(me, a))) list.add(a);
        }
        list.sort(Comparator.comparingInt(score).reversed());
        sb.append("<h4>").append(title).append("</h4><ol>");
        for (Account a : list.subList(0, Math.min(50, list.size()))) {
            sb.append("<li><a href=\"valtaren://userinfo?userid=").append(a.userId).append("\">")
                    .append(MoneyEndpoints.esc(a.nickname)).append("</a> ").append(score.applyAsInt(a)).append("</li>");
        }
        sb.append(list.isEmpty() ? "<li>暂无上榜用户</li>" : "").append("</ol>");
    }

    /** ChatRequest json: what the chat screen with peer shows and allows. */
    static Map<String, Object> chatRequest(ServerState st, Account me, Account peer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userid", peer.userId);
        m.put("video_verified", peer.videoVerified);
        Map<String, Object> guardian = new LinkedHashMap<>();
        int score = peer.guardScores.getOrDefault(me.userId, 0);
        String guard = MoneyEndpoints.guardianOf(peer);
        guardian.put("description", guard == null ? "还没有人守护TA" : "守护值 " + peer.guardScores.get(guard));
        guardian.put("is_angel", me.userId.equals(guard) ? 1 : 0);
        guardian.put("guardscore", score);
        guardian.put("button", "valtaren://guard?userid=" + peer.userId);
        m.put("guardian", guardian);
        String refuse = null;
        if (peer.blacklist.contains(me.userId)) refuse = "对方已将你拉黑";
        else if (me.blacklist.contains(peer.userId)) refuse = "你已将对方拉黑";
        else if (peer.msgAccept != 1) refuse = "对方设置了拒收私信";
        else if (me.teenMode == 1) refuse = "青少年模式下无法发送私信";
        Map<String, Object> send = new LinkedHashMap<>();
        send.put("allowed", refuse == null ? 1 : 0);
        send.put("limit", 0);
        send.put("content", refuse == null ? "" : refuse);
        Map<String, Object> button = new LinkedHashMap<>();
        button.put("text", refuse == null ? "" : "知道了");
        button.put("tag", "");
        send.put("button", button);
        send.put("buttons", new ArrayList<>());
        m.put("send_msg", send);
        m.put("chat_tips", peer.msgCharge == 1 ? "对方开启了私信收费" : "");
        m.put("chat_screen", "");
        m.put("chat_top", "");
        m.put("chat_tips_style", "");
        m.put("chat_placeholder", "说点什么吧…");
        m.put("redpack_goldnum_placeholder", "金币数");
        m.put("redpack_num_placeholder", "红包个数");
        m.put("redpack_remark_placeholder", "恭喜发财，大吉大利");
        m.put("quickreply", Arrays.asList(QUICK_REPLIES));
        m.put("top_tips", new ArrayList<>());
        List<Map<String, Object>> gifts = new ArrayList<>();
        for (int i = 0; i < Math.min(4, MoneyEndpoints.GIFTS.length); i++) gifts.add(MoneyEndpoints.giftJson(MoneyEndpoints.GIFTS[i]));
        m.put("topgifts", gifts);
        return m;
    }

    /** The user's phrases, seeded with the quick replies the first time. */
    private static Map<String, String> phrases(ServerState st, Account me) {
        if (!me.phrasesSeeded) {
            me.phrasesSeeded = true;
            for (String q : QUICK_REPLIES) me.phrases.put(st.newPhotoId(), q);
        }
        return me.phrases;
    }

    private static Map<String, Object> phrasesJson(ServerState st, Account me) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, String> e : phrases(st, me).entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", e.getKey());
            m.put("content", e.getValue());
            list.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", list);
        return m;
    }

    private static Map<String, Object> stat(int number, int incr) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("number", String.valueOf(number));
        m.put("incr", String.valueOf(incr));
        m.put("badgemode", incr > 0 ? "1" : "0");
        return m;
    }
}
