// Part of the replacement backend (stands in for the app's servers, which can't be had): the web pages the app
// opens in its browser (headers UID / TOKEN from SignUtil.buildHeaders), as plain HTML made from the state:
// follows, fans and visitors, guards, the task center, the share page (its button is a valtaren://share link
// whose content is Base64 of the ByteCipher-ciphered share json), and the help texts. Links use the app's
// valtaren:// router. (Rank: HomeEndpoints; income, bills, VIP shop: MoneyEndpoints.)
package com.dorrerex.server;

import com.dorrerex.baselibs.utils.ByteCipher;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WebEndpoints {
    private WebEndpoints() {
    }

    static void register(ReplacementServer s) {
        ServerState st = s.st();

        help(s, "/help/policy", "用户协议", "欢迎使用本应用。注册即表示你同意遵守本协议：文明交友，不发布违法、色情、诈骗或骚扰内容；违规账号将被限制使用。");
        help(s, "/help/privacy.php", "隐私政策", "我们只收集提供服务所需的信息（手机号、设备信息、你主动填写的资料），不会向第三方出售你的个人信息。你可以随时在设置中修改或删除资料。");
        help(s, "/help/new_guide.php", "新手指南", "1. 完善资料，上传真实头像；2. 在首页浏览用户并打招呼；3. 发布动态认识更多朋友；4. 女用户完成视频认证后可设置通话价格。");
        help(s, "/user/guardhelp.php", "了解守护", "给TA送礼物即可增加守护值，守护值最高的用户成为TA的守护。");
        help(s, "/user/meili_desc.php", "魅力值说明", "收到的礼物价值计入魅力值。");
        help(s, "/user/caifu_desc.php", "财富值说明", "送出的礼物价值计入财富值。");
        help(s, "/pay/share/description.php", "分享说明", "把应用分享给好友，好友注册后即可成为你的好友。");

        s.raw("/user/followlist.php", (req, ex) -> list(s, req, ex, "我的关注", SocialEndpoints::following));
        s.raw("/user/funslist.php", (req, ex) -> list(s, req, ex, "我的粉丝", SocialEndpoints::followers));
        s.raw("/user/followlist/viewlist.php", (req, ex) -> list(s, req, ex, "谁看过我", (state, me) -> {
            List<Account> out = new ArrayList<>();
            for (String id : me.visitors.keySet()) {
                Account a = state.account(id);
                if (a != null) out.add(a);
            }
            Collections.reverse(out);
            return out;
        }));
        s.raw("/user/myguardian.php", (req, ex) -> {
            Account me = s.viewer(req);
            if (me == null) {
                MoneyEndpoints.page(ex, "我的守护", "<p>请先登录</p>");
                return;
            }
            StringBuilder sb = new StringBuilder("<h4>守护我的人</h4>");
            synchronized (st) {
                sb.append(guards(st, me));
                sb.append("<h4>我守护的人</h4><ul>");
                int n = 0;
                for (Account a : st.accounts()) {
                    if (me.userId.equals(MoneyEndpoints.guardianOf(a))) {
                        sb.append(userLi(a, "守护值 " + a.guardScores.get(me.userId)));
                        n++;
                    }
                }
                sb.append(n == 0 ? "<li>还没有守护任何人</li>" : "").append("</ul>");
            }
            MoneyEndpoints.page(ex, "我的守护", sb.toString());
        });
        ReplacementServer.Raw guardList = (req, ex) -> {
            Account me = s.viewer(req);
            String body;
            synchronized (st) {
                Account target = req.text("userid").isEmpty() ? me : st.account(req.text("userid").trim());
                body = target == null ? "<p>用户不存在</p>" : guards(st, target);
            }
            MoneyEndpoints.page(ex, "守护榜", body);
        };
        s.raw("/user/guardlist.php", guardList);
        s.raw("/user/guarddetail.php", guardList);
        s.raw("/user/task_center.php", (req, ex) -> {
            Account me = s.viewer(req);
            if (me == null) {
                MoneyEndpoints.page(ex, "任务中心", "<p>请先登录</p>");
                return;
            }
            StringBuilder sb = new StringBuilder("<ul>");
            synchronized (st) {
                boolean posted = false;
                for (Blog b : st.blogs()) {
                    if (b.ownerId.equals(me.userId)) posted = true;
                }
                task(sb, "完善资料", me.infoSet, "valtaren://popupsetinfo");
                task(sb, "上传头像", !me.avatar.isEmpty(), "valtaren://setinfo");
                task(sb, "发布一条动态", posted, "valtaren://addblog");
                if (me.gender == 2) task(sb, "完成视频认证", me.videoVerified == 1, "valtaren://videoverify");
                boolean today = me.rewardDay.equals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
                int watched = today ? me.rewardsToday : 0;
                task(sb, "看视频领金币（" + watched + "/" + MoneyEndpoints.REWARDS_PER_DAY + "）",
                        watched >= MoneyEndpoints.REWARDS_PER_DAY, "valtaren://csj?id=reward");
            }
            MoneyEndpoints.page(ex, "任务中心", sb.append("</ul>").toString());
        });
        s.raw("/pay/share.php", (req, ex) -> {
            Account me = s.viewer(req);
            if (me == null) {
                MoneyEndpoints.page(ex, "分享有礼", "<p>请先登录</p>");
                return;
            }
            Map<String, Object> share = new LinkedHashMap<>();
            String title = (me.nickname.isEmpty() ? "好友" : me.nickname) + "邀请你一起来聊天";
            String url = s.baseUrl() + "/pay/share.php?invite=" + me.userId;
            share.put("title", title);
            share.put("description", "注册时填写邀请码 " + me.userId);
            share.put("url", url);
            share.put("imagePath", s.baseUrl() + "/banner/share-" + me.userId + ".png");
            share.put("image_path", share.get("imagePath"));
            Map<String, Object> channel = new LinkedHashMap<>();
            channel.put("url", url);
            share.put("weixin", channel);
            share.put("qq", channel);
            String content = Base64.getEncoder().encodeToString(ByteCipher.crypt(ReplacementServer.GSON.toJson(share), Protocol.KEY));
            MoneyEndpoints.page(ex, "分享有礼", "<p>邀请码 " + me.userId + "</p><p><a href=\"valtaren://share?content="
                    + URLEncoder.encode(content, StandardCharsets.UTF_8) + "\">立即分享</a></p>");
        });
    }

    interface Lister {
        List<Account> list(ServerState st, Account me);
    }

    private static void help(ReplacementServer s, String path, String title, String text) {
        s.raw(path, (req, ex) -> MoneyEndpoints.page(ex, title, "<p>" + MoneyEndpoints.esc(text) + "</p>"));
    }

    private static void list(ReplacementServer s, Req req, com.sun.net.httpserver.HttpExchange ex, String title, Lister lister) throws java.io.IOException {
        Account me = s.viewer(req);
        if (me == null) {
            MoneyEndpoints.page(ex, title, "<p>请先登录</p>");
            return;
        }
        StringBuilder sb = new StringBuilder("<ul>");
        synchronized (s.st()) {
            List<Account> list = lister.list(s.st(), me);
            for (Account a : list) sb.append(userLi(a, a.signText));
            sb.append(list.isEmpty() ? "<li>暂无</li>" : "");
        }
        MoneyEndpoints.page(ex, title, sb.append("</ul>").toString());
    }

    /** The users who gave target gifts, by guard score. */
    private static String guards(ServerState st, Account target) {
        List<Map.Entry<String, Integer>> list = new ArrayList<>(target.guardScores.entrySet());
        list.sort((x, y) -> y.getValue() - x.getValue());
        StringBuilder sb = new StringBuilder("<ol>");
        for (Map.Entry<String, Integer> e : list) {
            Account a = st.account(e.getKey());
            if (a != null) sb.append(userLi(a, "守护值 " + e.getValue()));
        }
        return sb.append(list.isEmpty() ? "<li>还没有人守护</li>" : "").append("</ol>").toString();
    }

    private static String userLi(Account a, String note) {
        return "<li><a href=\"valtaren://userinfo?userid=" + a.userId + "\">" + MoneyEndpoints.esc(a.nickname) + "</a> "
                + MoneyEndpoints.esc(note) + "</li>";
    }

    private static void task(StringBuilder sb, String name, boolean done, String link) {
        sb.append("<li>").append(MoneyEndpoints.esc(name)).append(" ")
                .append(done ? "已完成" : "<a href=\"" + link + "\">去完成</a>").append("</li>");
    }
}
