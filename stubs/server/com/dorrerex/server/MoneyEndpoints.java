// Part of the replacement backend (stands in for the app's servers, which can't be had): money. The account
// (/pay/myaccount.php: coins, points, withdrawable money), the shop and quick-pay lists, orders
// (/pay/order.php, the H5 prepay) which stay UNPAID: the server never marks an order paid by itself, only
// ServerState.markPaid (a test's own call, standing for the payment provider) credits it; /pay/notify.php
// answers with the order's state and pays nothing. Withdrawals of points, bills and income (json and the
// web pages /pay/history.php, /pay/income.php, /pay/vipshop.php), VIP (/pay/huiyuan.php), red packets
// (put, grab, details; a welcome packet on first profile completion), gifts (shop lists, a user's received
// gifts, ServerState.sendGift), guard scores, rewarded ads and random boxes.
package com.dorrerex.server;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

final class MoneyEndpoints {
    /** Points (jifen) per yuan when withdrawing, and the least yuan a withdrawal takes. */
    static final int POINTS_PER_YUAN = 10;
    static final int MIN_WITHDRAW_YUAN = 10;
    /** Share of a paid call minute or gift the receiver earns, in points per coin (1 coin -> 0.5 points x 10). */
    static final double EARN_SHARE = 0.5;
    static final int REWARD_GOLD = 5;
    static final int REWARDS_PER_DAY = 5;
    /** The app's WeChat app id and the merchant id, as a WeChat Pay backend is set up with them. */
    static final String WX_APP_ID = "YOUR_WX_APP_ID";
    static final String WX_PARTNER_ID = "1230000001";
    /** How far a signed timestamp may be from the server's clock. */
    static final long SIGN_WINDOW_S = 300;

    /** The coin shop: id, price (yuan), coins. */
    static final String[][] COIN_PRODUCTS = {
            {"gold_60", "6", "60"}, {"gold_300", "30", "300"}, {"gold_980", "98", "1000"},
            {"gold_1980", "198", "2050"}, {"gold_5180", "518", "5400"}};
    /** VIP: id, price (yuan), level, days. */
    static final String[][] VIP_PRODUCTS = {
            {"vip1_30", "30", "1", "30"}, {"vip1_90", "78", "1", "90"}, {"vip2_30", "68", "2", "30"}, {"vip2_90", "168", "2", "90"}};
    /** The gift catalog: id, name, price (coins), category. */
    static final String[][] GIFTS = {
            {"1", "玫瑰", "1", "热门"}, {"2", "棒棒糖", "5", "热门"}, {"3", "爱心", "10", "热门"}, {"4", "香吻", "20", "热门"},
            {"5", "钻戒", "99", "豪华"}, {"6", "跑车", "520", "豪华"}, {"7", "城堡", "1314", "豪华"}};
    /** The gift the guard dialog offers. */
    static final String GUARD_GIFT = "3";
    /** Gifts of this price (coins) and up play a full-screen effect. */
    static final int EFFECT_PRICE = 1314;

    private MoneyEndpoints() {
    }

    static void register(ReplacementServer s) {
        ServerState st = s.st();

        s.api("/pay/myaccount.php", req -> {
            Account a = s.user(req);
            synchronized (st) {
                return accountJson(a);
            }
        });
        s.api("/pay/shop.php", req -> {
            s.user(req);
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] p : COIN_PRODUCTS) list.add(product(p[0], p[1], p[2] + "金币", ""));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("count", String.valueOf(list.size()));
            m.put("data", SocialEndpoints.page(list, req));
            return m;
        });
        s.api("/pay/quicklist.php", req -> {
            s.user(req);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < 3; i++) list.add(product(COIN_PRODUCTS[i][0], COIN_PRODUCTS[i][1], COIN_PRODUCTS[i][2] + "金币", ""));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("products", list);
            return m;
        });
        s.api("/pay/order.php", req -> {
            Account a = s.user(req);
            String payMode = req.text("paymode");
            if (!payMode.equals("wxpay") && !payMode.equals("alipay") && !payMode.equals("huaweipay")) {
                throw new ApiException(ApiException.BAD_PARAM, "不支持的支付方式");
            }
            ServerState.Order o = newOrder(st, a, req.text("productid"), payMode, Math.max(1, req.intParam("quantity", 1)));
            return orderJson(s, o);
        });
        // H5 cashier: the fields come encrypted (amount, phone, vip days); an unpaid order of that amount
        s.api("/pay/web_order/prepay_request.php", req -> {
            Account a = s.user(req);
            String money = Protocol.decrypt(req.text("request_headers"));
            int yuan;
            try {
                yuan = (int) Math.round(Double.parseDouble(money == null ? "" : money.trim()));
            } catch (NumberFormatException e) {
                throw new ApiException(ApiException.BAD_PARAM, "金额错误");
            }
            if (yuan <= 0) throw new ApiException(ApiException.BAD_PARAM, "金额错误");
            String days = Protocol.decrypt(req.text("body"));
            int vipDays = days != null && days.trim().matches("\\d+") ? Integer.parseInt(days.trim()) : 0;
            ServerState.Order o = st.newOrder(a.userId, "web_" + yuan, req.text("paymode"), String.valueOf(yuan),
                    vipDays > 0 ? 0 : yuan * 10, vipDays > 0 ? 1 : 0, vipDays);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("url", s.baseUrl() + "/pay/web_order/cashier.php?orderid=" + o.id);
            return m;
        });
        s.raw("/pay/web_order/cashier.php", (req, ex) -> {
            ServerState.Order o = st.order(req.text("orderid"));
            page(ex, "收银台", o == null ? "<p>订单不存在</p>"
                    : "<p>订单 " + o.id + "</p><p>金额 ¥" + o.price + "</p><p>" + (o.isPaid() ? "已支付" : "待支付") + "</p>");
        });
        // the client's notice proves nothing: the order's own state is answered
        s.api("/pay/notify.php", req -> {
            Account a = s.user(req);
            ServerState.Order o = st.order(req.text("receiptdata").trim());
            if (o == null || !o.userId.equals(a.userId)) throw new ApiException(ApiException.BAD_PARAM, "订单不存在");
            if (!o.isPaid()) throw new ApiException(ApiException.NOT_PAID, "订单未支付");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderid", o.id);
            m.put("gold", a.gold);
            return m;
        });
        // withdraw(amount in yuan under "userid", account kind under "type")
        s.api("/pay/withdraw.php", req -> {
            Account a = s.user(req);
            int yuan = req.intParam("userid", 0);
            String kind = req.text("type").trim();
            synchronized (st) {
                if (yuan < MIN_WITHDRAW_YUAN) throw new ApiException(ApiException.BAD_PARAM, "最少提现" + MIN_WITHDRAW_YUAN + "元");
                if (!kind.equals("alipay") && !kind.equals("wx")) throw new ApiException(ApiException.BAD_PARAM, "请选择提现方式");
                if (a.points < yuan * POINTS_PER_YUAN) throw new ApiException(ApiException.NO_BALANCE, "可提现余额不足");
                st.addPoints(a, -yuan * POINTS_PER_YUAN, "提现" + yuan + "元(" + (kind.equals("wx") ? "微信" : "支付宝") + ")");
                return accountJson(a);
            }
        });
        s.raw("/pay/history.php", (req, ex) -> {
            Account a = s.viewer(req);
            String type = req.text("type").trim();
            if (a == null) {
                sendApi(ex, req.method, new ApiException(ApiException.NOT_LOGGED_IN, "请先登录"), "我的账单");
                return;
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (ServerState.Bill b : st.bills(a.userId, type.isEmpty() ? null : type)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("type", b.kind);
                m.put("amount", b.amount);
                m.put("title", b.title);
                m.put("time", date(b.time));
                rows.add(m);
            }
            if ("POST".equals(req.method)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("list", rows);
                ReplacementServer.sendJson(ex, ReplacementServer.envelope(0, "", m));
                return;
            }
            StringBuilder sb = new StringBuilder("<ul>");
            for (Map<String, Object> r : rows) {
                int amount = (Integer) r.get("amount");
                sb.append("<li>").append(esc((String) r.get("title"))).append(" ").append(amount > 0 ? "+" : "").append(amount)
                        .append("jifen".equals(r.get("type")) ? "积分" : "金币").append(" ").append(r.get("time")).append("</li>");
            }
            page(ex, "jifen".equals(type) ? "收益明细" : "我的账单", rows.isEmpty() ? "<p>暂无记录</p>" : sb.append("</ul>").toString());
        });
        s.raw("/pay/income.php", (req, ex) -> {
            Account a = s.viewer(req);
            if (a == null) {
                page(ex, "我的收益", "<p>请先登录</p>");
                return;
            }
            synchronized (st) {
                page(ex, "我的收益", "<p>积分 " + a.points + "</p><p>可提现 ¥" + money(a.points) + "</p>"
                        + "<p><a href=\"/pay/history.php?type=jifen\">收益明细</a></p>");
            }
        });
        s.raw("/pay/vipshop.php", (req, ex) -> {
            Account a = s.viewer(req);
            StringBuilder sb = new StringBuilder();
            if (a != null) sb.append("<p>").append(a.vipLevel() > 0 ? "VIP" + a.vipLevel() + " 有效期至 " + date(a.vipUntil) : "未开通VIP").append("</p>");
            for (int level = 1; level <= 2; level++) {
                sb.append("<p><a href=\"valtaren://huiyuan?level=").append(level).append("\">开通VIP").append(level).append("</a></p>");
            }
            page(ex, "VIP会员", sb.toString());
        });
        s.api("/pay/huiyuan.php", req -> {
            s.user(req);
            String level = req.text("level").trim();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("titlebg", "");
            m.put("activited_border_color", "#FF6A8B");
            m.put("activited_color", "#FF6A8B");
            m.put("activited_bgcolor", "#FFF0F3");
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] v : VIP_PRODUCTS) {
                if (!level.isEmpty() && !level.equals(v[2])) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("icon", "");
                item.put("title", "VIP" + v[2] + " " + v[3] + "天");
                item.put("price", v[1]);
                item.put("description", "VIP" + v[2] + "会员" + v[3] + "天");
                item.put("price_text", "¥" + v[1]);
                item.put("title_color", "#333333");
                // the pay button opens the target: a checkout link carrying the product, encrypted
                String cart = ReplacementServer.GSON.toJson(product(v[0], v[1], (String) item.get("title"), ""));
                item.put("target", "valtaren://checkout?shoppingcart="
                        + java.net.URLEncoder.encode(Protocol.encrypt(cart), StandardCharsets.UTF_8));
                list.add(item);
            }
            if (list.isEmpty()) throw new ApiException(ApiException.BAD_PARAM, "没有该等级的会员");
            m.put("viplist", list);
            return m;
        });

        // ---- red packets ----
        s.api("/user/putpackets.php", req -> {
            Account a = s.user(req);
            int total = req.intParam("goldnum", 0);
            int num = req.intParam("num", 0);
            synchronized (st) {
                if (num <= 0 || num > 100) throw new ApiException(ApiException.BAD_PARAM, "红包个数为1-100个");
                if (total < num) throw new ApiException(ApiException.BAD_PARAM, "每个红包至少1金币");
                if (a.gold < total) throw new ApiException(ApiException.NO_BALANCE, "金币不足，请先充值");
                st.addGold(a, -total, "发红包");
                String remark = req.text("remark").trim().isEmpty() ? "恭喜发财，大吉大利" : req.text("remark").trim();
                ServerState.RedPacket p = st.newRedPacket(a.userId, total, num, remark, req.text("roomid"));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("redpacket", packetJson(st, p, "chat"));
                return m;
            }
        });
        ReplacementServer.Api grab = req -> {
            Account a = s.user(req);
            checkTimedSign(req, "redpacket_id");
            synchronized (st) {
                ServerState.RedPacket p = st.redPacket(req.text("redpacket_id"));
                if (p == null) throw new ApiException(ApiException.BAD_PARAM, "红包不存在");
                Integer got = p.grabs.get(a.userId);
                if (got == null) {
                    if (p.grabs.size() >= p.num) throw new ApiException(ApiException.PACKET_EMPTY, "手慢了，红包已被抢完");
                    got = share(p);
                    p.grabs.put(a.userId, got);
                    p.grabTimes.put(a.userId, System.currentTimeMillis());
                    st.addGold(a, got, "抢红包");
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("money", String.valueOf(got));
                m.put("content", got + "金币已存入您的账户");
                Map<String, Object> button = new LinkedHashMap<>();
                button.put("text", "查看领取详情");
                button.put("tag", "valtaren://getpacketdetails?packetsid=" + p.id);
                m.put("button", button);
                return m;
            }
        };
        s.api("/user/getredpacket.php", grab);
        s.api("/user/getredpacket/openpacket.php", grab);
        s.api("/user/getredpacket/getpacketdetails.php", req -> {
            Account me = s.user(req);
            Protocol.checkSign(req, "redpacket_id", "timestamp");
            synchronized (st) {
                ServerState.RedPacket p = st.redPacket(req.text("redpacket_id"));
                if (p == null) throw new ApiException(ApiException.BAD_PARAM, "获取红包信息失败");
                Account owner = st.account(p.ownerId);
                int grabbed = p.total - p.left();
                Map<String, Object> head = packetUser(owner, p.ownerId);
                head.put("remark", p.remark);
                head.put("goldnum", String.valueOf(p.grabs.getOrDefault(me.userId, 0)));
                head.put("updatetime", date(p.createdAt));
                head.put("description", "已领取" + p.grabs.size() + "/" + p.num + "个，共" + grabbed + "/" + p.total + "金币");
                head.put("pactext", p.grabs.containsKey(me.userId) ? "已存入余额" : "");
                head.put("isoptimal", 0);
                String best = null;
                if (p.grabs.size() == p.num && p.num > 1) {
                    for (Map.Entry<String, Integer> e : p.grabs.entrySet()) {
                        if (best == null || e.getValue() > p.grabs.get(best)) best = e.getKey();
                    }
                }
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map.Entry<String, Integer> e : p.grabs.entrySet()) {
                    Map<String, Object> row = packetUser(st.account(e.getKey()), e.getKey());
                    row.put("remark", "");
                    row.put("goldnum", String.valueOf(e.getValue()));
                    row.put("updatetime", date(p.grabTimes.get(e.getKey())));
                    row.put("description", "");
                    row.put("pactext", e.getKey().equals(best) ? "手气最佳" : "");
                    row.put("isoptimal", e.getKey().equals(best) ? 1 : 0);
                    list.add(row);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userinfo", head);
                m.put("list", list);
                return m;
            }
        });

        // ---- gifts, guard ----
        s.api("/gift/giftshop.php", req -> {
            s.user(req);
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] g : GIFTS) list.add(giftJson(g));
            return list;
        });
        s.rawPrefix("/gift/anim/", (req, ex) -> {
            String name = req.path.substring("/gift/anim/".length());
            ReplacementServer.send(ex, 200, "application/octet-stream", giftEffect(name.replace(".svga", "")));
        });
        s.api("/gift/giftshop/getGifts.php", req -> {
            s.user(req);
            Map<String, List<Map<String, Object>>> byCategory = new LinkedHashMap<>();
            for (String[] g : GIFTS) byCategory.computeIfAbsent(g[3], k -> new ArrayList<>()).add(giftJson(g));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : byCategory.entrySet()) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("category_name", e.getKey());
                c.put("gift_list", e.getValue());
                out.add(c);
            }
            return out;
        });
        s.api("/gift/usergift.php", req -> {
            Account me = s.user(req);
            synchronized (st) {
                Account target = req.text("userid").isEmpty() ? me : st.account(req.text("userid"));
                if (target == null) throw new ApiException(ApiException.NO_USER, "用户不存在");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map.Entry<String, Integer> e : target.giftsReceived.entrySet()) {
                    String[] g = gift(e.getKey());
                    if (g == null) continue;
                    Map<String, Object> m = giftJson(g);
                    m.put("giftid", g[0]);
                    m.put("num", e.getValue());
                    out.add(m);
                }
                return out;
            }
        });
        s.api("/user/guardquery.php", req -> {
            Account me = s.user(req);
            synchronized (st) {
                Account target = st.account(req.text("userid"));
                if (target == null) throw new ApiException(ApiException.NO_USER, "用户不存在");
                String guardId = guardianOf(target);
                Account guard = st.account(guardId);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userid", target.userId);
                m.put("nickname", target.nickname);
                m.put("avatar", target.avatar);
                m.put("guardscore", target.guardScores.getOrDefault(me.userId, 0));
                m.put("guard_userid", guardId == null ? "" : guardId);
                m.put("guard_nickname", guard == null ? "" : guard.nickname);
                m.put("guard_avatar", guard == null ? "" : guard.avatar);
                m.put("guard_guardscore", guardId == null ? 0 : target.guardScores.get(guardId));
                m.put("is_angel", me.userId.equals(guardId) ? 1 : 0);
                m.put("gold", me.gold);
                List<Map<String, Object>> gifts = new ArrayList<>();
                for (String[] g : GIFTS) gifts.add(giftJson(g));
                m.put("gifts", gifts);
                // GiftEntry (GuardGiftDialog): the gifts that lift the viewer's score above the guardian's
                int mine = target.guardScores.getOrDefault(me.userId, 0);
                int top = guardId == null ? 0 : target.guardScores.get(guardId);
                String[] g = gift(GUARD_GIFT);
                int num = me.userId.equals(guardId) ? 1 : Math.max(1, (top - mine) / Integer.parseInt(g[2]) + 1);
                m.put("title", "守护 " + target.nickname);
                m.put("subtitle", guard == null ? "TA还没有守护" : "当前守护：" + guard.nickname);
                m.put("description", "送出礼物，守护值超过当前守护即可成为TA的守护");
                m.put("guardScore", "我的守护值 " + mine);
                m.put("gift", giftJson(g));
                m.put("giftNum", num);
                return m;
            }
        });

        // ---- rewards ----
        s.api("/ad/csj/getreward.php", req -> {
            Account a = s.user(req);
            synchronized (st) {
                String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                if (!today.equals(a.rewardDay)) {
                    a.rewardDay = today;
                    a.rewardsToday = 0;
                }
                if (a.rewardsToday >= REWARDS_PER_DAY) throw new ApiException(ApiException.TOO_OFTEN, "今日奖励已领完，明天再来吧");
                a.rewardsToday++;
                st.addGold(a, REWARD_GOLD, "看视频奖励");
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("message", "恭喜获得" + REWARD_GOLD + "金币");
                return m;
            }
        });
        s.api("/user/box/boxIsOpen", req -> {
            Account a = s.user(req);
            synchronized (st) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("boxid", req.text("boxid"));
                m.put("isopen", st.openedBoxes().containsKey(a.userId + ":" + req.text("boxid")) ? 1 : 0);
                return m;
            }
        });
        s.api("/user/box/openBoxApi", req -> {
            Account a = s.user(req);
            String boxId = req.text("boxid").trim();
            if (boxId.isEmpty()) throw new ApiException(ApiException.BAD_PARAM, "参数错误");
            synchronized (st) {
                String key = a.userId + ":" + boxId;
                if (st.openedBoxes().containsKey(key)) throw new ApiException(ApiException.TOO_OFTEN, "该宝箱已经打开过了");
                int prize = ThreadLocalRandom.current().nextInt(1, 11);
                st.openedBoxes().put(key, prize);
                st.addGold(a, prize, "开宝箱");
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("name", prize + "金币");
                item.put("num", prize);
                Map<String, Object> button = new LinkedHashMap<>();
                button.put("text", "知道了");
                button.put("tag", "valtaren://close");
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("button", button);
                List<Map<String, Object>> list = new ArrayList<>();
                list.add(item);
                m.put("list", list);
                return m;
            }
        });
    }

    /** MyAccount json: coins, points, withdrawable money (yuan) and the least one can withdraw. */
    static Map<String, Object> accountJson(Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", 1);
        m.put("gold", a.gold);
        m.put("jifen", a.points);
        m.put("usemoney", money(a.points));
        m.put("minmoney", String.valueOf(MIN_WITHDRAW_YUAN));
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("alipay", a.withdrawAlipay);
        w.put("wx", a.withdrawWx);
        m.put("withdraw", w);
        m.put("text", "金币余额 " + a.gold);
        m.put("bound", a.withdrawAlipay.isEmpty() && a.withdrawWx.isEmpty() ? "0" : "1");
        m.put("target", "");
        m.put("coupon_text", "");
        return m;
    }

    private static String money(int points) {
        return String.format("%.2f", points / (double) POINTS_PER_YUAN);
    }

    private static Map<String, Object> product(String id, String price, String title, String target) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("icon", "");
        m.put("appstore_buyid", "");
        m.put("pay_modes", "wxpay,alipay");
        m.put("title", title);
        m.put("title_color", "#333333");
        m.put("subtitle", "");
        m.put("subtitle_color", "#999999");
        m.put("description", title);
        m.put("price", price);
        m.put("price_text", "¥" + price);
        m.put("currency", "CNY");
        m.put("target", target);
        m.put("cou_id", "");
        m.put("usable", "1");
        return m;
    }

    /** A new unpaid order of a coin or VIP product. */
    static ServerState.Order newOrder(ServerState st, Account a, String productId, String payMode, int quantity) throws ApiException {
        for (String[] p : COIN_PRODUCTS) {
            if (p[0].equals(productId)) {
                return st.newOrder(a.userId, p[0], payMode, String.valueOf(Integer.parseInt(p[1]) * quantity),
                        Integer.parseInt(p[2]) * quantity, 0, 0);
            }
        }
        for (String[] v : VIP_PRODUCTS) {
            if (v[0].equals(productId)) {
                return st.newOrder(a.userId, v[0], payMode, v[1], 0, Integer.parseInt(v[2]), Integer.parseInt(v[3]) * quantity);
            }
        }
        throw new ApiException(ApiException.BAD_PARAM, "商品不存在");
    }

    /** OrderInfo: what the app hands to the pay SDK (which answers unpaid here). */
    private static Map<String, Object> orderJson(ReplacementServer s, ServerState.Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("paymode", o.payMode);
        m.put("orderid", o.id);
        if (o.payMode.equals("wxpay")) {
            Map<String, Object> wx = new LinkedHashMap<>();
            String nonce = s.st().randomHex(8);
            String ts = String.valueOf(System.currentTimeMillis() / 1000);
            wx.put("appid", WX_APP_ID);
            wx.put("partnerid", WX_PARTNER_ID);
            wx.put("prepayid", o.id);
            wx.put("package", "Sign=WXPay");
            wx.put("noncestr", nonce);
            wx.put("timestamp", ts);
            wx.put("sign", Protocol.md5Hex(o.id + nonce + ts + Protocol.KEY).toUpperCase());
            m.put("wxpay_args", wx);
        } else if (o.payMode.equals("alipay")) {
            m.put("alipay_sign", "out_trade_no=" + o.id + "&total_amount=" + o.price + "&subject=" + o.productId
                    + "&sign=" + Protocol.md5Hex(o.id + o.price + Protocol.KEY));
        } else {
            Map<String, Object> hw = new LinkedHashMap<>();
            hw.put("amount", o.price);
            hw.put("requestId", o.id);
            hw.put("productName", o.productId);
            hw.put("currency", "CNY");
            hw.put("sign", Protocol.md5Hex(o.id + o.price + Protocol.KEY));
            m.put("huaweipay_sign", hw);
        }
        return m;
    }

    /** The sign of the given field and "timestamp", with the timestamp (seconds) close to the server's clock. */
    static void checkTimedSign(Req req, String field) throws ApiException {
        Protocol.checkSign(req, field, "timestamp");
        long ts;
        try {
            ts = Long.parseLong(req.text("timestamp").trim());
        } catch (NumberFormatException e) {
            throw new ApiException(ApiException.BAD_SIGN, "签名错误");
        }
        if (Math.abs(System.currentTimeMillis() / 1000 - ts) > SIGN_WINDOW_S) throw new ApiException(ApiException.BAD_SIGN, "请求已过期");
    }

    /** The coins of the next share: the rest for the last one, else random, leaving at least 1 per share left. */
    private static int share(ServerState.RedPacket p) {
        int sharesLeft = p.num - p.grabs.size();
        int left = p.left();
        if (sharesLeft == 1) return left;
        int max = Math.max(1, Math.min(left - (sharesLeft - 1), 2 * left / sharesLeft));
        return ThreadLocalRandom.current().nextInt(1, max + 1);
    }

    /** Redpacket json (UserUpdateResp.Redpacket). */
    private static Map<String, Object> packetJson(ServerState st, ServerState.RedPacket p, String scene) {
        Account owner = st.account(p.ownerId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("scene", scene);
        m.put("redpacket_id", p.id);
        m.put("money", String.valueOf(p.total));
        m.put("description", p.remark);
        m.put("content", p.remark);
        m.put("nickname", owner == null ? "系统" : owner.nickname);
        m.put("avatar", owner == null ? "" : owner.avatar);
        // the dialog's "details" link (tv_detail_tips)
        Map<String, Object> button = new LinkedHashMap<>();
        button.put("text", "查看领取详情");
        button.put("tag", "valtaren://getpacketdetails?packetsid=" + p.id);
        m.put("button", button);
        return m;
    }

    /** The red packet a user gets on completing the profile the first time, or null when switched off. */
    static Map<String, Object> welcomePacket(ReplacementServer s, Account a) {
        ServerState st = s.st();
        int gold = st.welcomePacketGold();
        if (gold <= 0) return null;
        ServerState.RedPacket p = st.newRedPacket(ImHook.SYSTEM, gold, 1, "新人红包", "");
        return packetJson(st, p, "register");
    }

    private static Map<String, Object> packetUser(Account a, String id) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userid", id);
        m.put("nickname", a == null ? "系统" : a.nickname);
        m.put("avatar", a == null ? "" : a.avatar);
        m.put("gender", a == null ? "0" : String.valueOf(a.gender));
        return m;
    }

    static String[] gift(String id) {
        for (String[] g : GIFTS) {
            if (g[0].equals(id)) return g;
        }
        return null;
    }

    static Map<String, Object> giftJson(String[] g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g[0]);
        m.put("name", g[1]);
        m.put("price", Integer.parseInt(g[2]));
        m.put("image", "");
        m.put("desc", g[2] + "金币");
        m.put("multi", "1");
        m.put("multi_amount", 1);
        m.put("anim_type", "");
        m.put("type", "0");
        m.put("tag", g[3]);
        m.put("tips", "");
        m.put("kesong", "1");
        if (Integer.parseInt(g[2]) >= EFFECT_PRICE) {
            // the full-screen SVGA effect, named by its checksum as the app stores it
            m.put("special_zip", "https://app.example/gift/anim/" + g[0] + ".svga");
            m.put("special_zip_md5", Protocol.md5Hex(new String(giftEffect(g[0]), StandardCharsets.UTF_8)));
        }
        return m;
    }

    /** The effect file of a gift (the SVGA stand-in plays a timeline and does not read it). */
    static byte[] giftEffect(String giftId) {
        return ("SVGA effect of gift " + giftId).getBytes(StandardCharsets.UTF_8);
    }

    /** The user's guardian: who spent the most coins on gifts to it (null: none). */
    static String guardianOf(Account a) {
        String best = null;
        for (Map.Entry<String, Integer> e : a.guardScores.entrySet()) {
            if (best == null || e.getValue() > a.guardScores.get(best)) best = e.getKey();
        }
        return best;
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A plain HTML page (the app's web pages; links use the valtaren:// router). */
    static void page(com.sun.net.httpserver.HttpExchange ex, String title, String body) throws java.io.IOException {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>"
                + esc(title) + "</h3>" + body + "</body></html>";
        ReplacementServer.send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendApi(com.sun.net.httpserver.HttpExchange ex, String method, ApiException e, String title) throws java.io.IOException {
        if ("POST".equals(method)) ReplacementServer.sendJson(ex, ReplacementServer.envelope(e.code, e.getMessage(), new LinkedHashMap<>()));
        else page(ex, title, "<p>" + esc(e.getMessage()) + "</p>");
    }
}
