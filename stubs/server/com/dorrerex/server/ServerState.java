// Part of the replacement backend (stands in for the app's servers, which can't be had): everything the
// server knows, in memory and made only from the requests it got: accounts, tokens, SMS codes, devices,
// uploaded files, WeChat sign-ins, money (orders, bills, red packets), calls, reports and the IM messages the
// server sent. Tests read it through the public methods; markPaid and reviewVerification stand for what the
// payment provider and the reviewers would do, and only a test's own call makes them happen.
package com.dorrerex.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ServerState {
    /** How long an SMS code stays valid. */
    static final long SMS_CODE_TTL_MS = 10 * 60_000;
    /** How soon a new SMS code may be asked for the same phone and purpose. */
    static final long SMS_RESEND_MS = 60_000;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> userIdByPhone = new HashMap<>();
    private final Map<String, String> userIdByOpenId = new HashMap<>();
    private final Map<String, String> userIdByToken = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, String> quickLoginPhones = new HashMap<>();
    private final java.util.Set<String> usedCarrierTokens = new java.util.HashSet<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final List<String> devices = new ArrayList<>();
    private final Map<String, String> wxOpenIdByToken = new HashMap<>();
    private final Map<String, Blog> blogs = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Bill> bills = new ArrayList<>();
    private final Map<String, RedPacket> redPackets = new LinkedHashMap<>();
    private final Map<String, Call> calls = new LinkedHashMap<>();
    private final List<String[]> reports = new ArrayList<>();
    private final List<String[]> feedbacks = new ArrayList<>();
    private final List<String[]> imMessages = new ArrayList<>();
    private final Map<String, Integer> openedBoxes = new HashMap<>();
    private final Map<Integer, List<String[]>> banners = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> prompts = new HashMap<>();
    private final java.util.Set<String> banned = new java.util.HashSet<>();
    private final Map<String, CallEndpoints.Match> matches = new LinkedHashMap<>();
    private int nextOrderId = 1;
    private int nextPacketId = 1;
    private int nextRoomId = 10001;
    private int nextPhotoId = 1;
    private long callMinuteMs = 60_000;
    private int welcomePacketGold = 10;
    private int nextBlogId = 1;
    private int nextCommentId = 1;
    /** Static: the in-process IM keeps its conversations past a server restart, so an id is never given twice. */
    private static int nextUserId = 100001;
    private long tokenTtlMs = 30L * 24 * 3600_000;
    private String latestVersion = "";
    private String upgradeUrl = "";
    private int limited;

    /** A payment order; it stays unpaid until markPaid (what the payment provider's notice would do). */
    public static final class Order {
        final String id;
        final String userId;
        final String productId;
        final String payMode;
        final String price;
        final int gold;
        final int vipLevel;
        final int vipDays;
        final long createdAt = System.currentTimeMillis();
        boolean paid;

        Order(String id, String userId, String productId, String payMode, String price, int gold, int vipLevel, int vipDays) {
            this.id = id;
            this.userId = userId;
            this.productId = productId;
            this.payMode = payMode;
            this.price = price;
            this.gold = gold;
            this.vipLevel = vipLevel;
            this.vipDays = vipDays;
        }

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public boolean isPaid() {
            return paid;
        }
    }

    /** One line of a user's bill: coins (gold) or points (jifen), + in / - out. */
    public static final class Bill {
        final String userId;
        final String kind;
        final int amount;
        final String title;
        final long time = System.currentTimeMillis();

        Bill(String userId, String kind, int amount, String title) {
            this.userId = userId;
            this.kind = kind;
            this.amount = amount;
            this.title = title;
        }

        public String getKind() {
            return kind;
        }

        public int getAmount() {
            return amount;
        }

        public String getTitle() {
            return title;
        }
    }

    /** A red packet: total coins split into num shares, grabbed one share per user. */
    static final class RedPacket {
        final String id;
        final String ownerId;
        final int total;
        final int num;
        final String remark;
        final String roomId;
        final long createdAt = System.currentTimeMillis();
        /** userid -> coins grabbed, in grab order; with when. */
        final Map<String, Integer> grabs = new LinkedHashMap<>();
        final Map<String, Long> grabTimes = new HashMap<>();

        RedPacket(String id, String ownerId, int total, int num, String remark, String roomId) {
            this.id = id;
            this.ownerId = ownerId;
            this.total = total;
            this.num = num;
            this.remark = remark;
            this.roomId = roomId;
        }

        int left() {
            int sum = 0;
            for (int g : grabs.values()) sum += g;
            return total - sum;
        }
    }

    /** A call session: the caller pays rate coins per started minute; the callee earns the points. */
    public static final class Call {
        final String roomId;
        final String callerId;
        final String calleeId;
        boolean video;
        int rate;
        final long createdAt = System.currentTimeMillis();
        long startedAt;
        long endedAt;
        int minutesBilled;
        boolean warned;
        String endReason = "";
        final List<String> snapshots = new ArrayList<>();

        Call(String roomId, String callerId, String calleeId, boolean video, int rate) {
            this.roomId = roomId;
            this.callerId = callerId;
            this.calleeId = calleeId;
            this.video = video;
            this.rate = rate;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getCallerId() {
            return callerId;
        }

        public String getCalleeId() {
            return calleeId;
        }

        public boolean isStarted() {
            return startedAt > 0;
        }

        public boolean isEnded() {
            return endedAt > 0;
        }

        public int getMinutesBilled() {
            return minutesBilled;
        }

        public String getEndReason() {
            return endReason;
        }

        public List<String> getSnapshots() {
            return new ArrayList<>(snapshots);
        }
    }

    static final class SmsCode {
        final String code;
        final long issuedAt;

        SmsCode(String code, long issuedAt) {
            this.code = code;
            this.issuedAt = issuedAt;
        }
    }

    static final class StoredFile {
        final String name;
        final String contentType;
        final byte[] data;
        final String ownerId;

        StoredFile(String name, String contentType, byte[] data, String ownerId) {
            this.name = name;
            this.contentType = contentType;
            this.data = data;
            this.ownerId = ownerId;
        }
    }

    // ---- accounts ----

    synchronized Account createAccount() {
        Account a = new Account(String.valueOf(nextUserId++), randomHex(16));
        // a new account is a man until the user says otherwise (the app never gets gender 0 for a user)
        a.gender = 1;
        accounts.put(a.userId, a);
        return a;
    }

    public synchronized Account account(String userId) {
        return userId == null ? null : accounts.getOrDefault(userId, services.get(userId));
    }

    /** The server's own accounts, not users (not counted, listed or logged into): customer service "30000". */
    private final Map<String, Account> services = new HashMap<>();

    {
        Account service = new Account("30000", randomHex(16));
        service.nickname = "官方客服";
        service.infoSet = true;
        services.put(service.userId, service);
        ImHook.profile(service);
    }

    public synchronized Account accountByPhone(String phone) {
        return account(userIdByPhone.get(phone));
    }

    synchronized Account accountByOpenId(String key) {
        return account(userIdByOpenId.get(key));
    }

    synchronized void bindPhone(Account a, String phone) {
        a.phone = phone;
        userIdByPhone.put(phone, a.userId);
    }

    synchronized void bindOpenId(Account a, String key) {
        a.openIds.add(key);
        userIdByOpenId.put(key, a.userId);
    }

    public synchronized int accountCount() {
        return accounts.size();
    }

    public synchronized List<Account> accounts() {
        return Collections.unmodifiableList(new ArrayList<>(accounts.values()));
    }

    // ---- tokens ----

    /** A new token for the account; the one it had before stops working. */
    synchronized void issueToken(Account a) {
        if (a.token != null) userIdByToken.remove(a.token);
        a.token = randomHex(16);
        a.tokenIssuedAt = System.currentTimeMillis();
        a.lastLogin = a.tokenIssuedAt;
        userIdByToken.put(a.token, a.userId);
    }

    /** The account the token belongs to, null when the token is unknown, superseded or expired. */
    synchronized Account accountByToken(String uid, String token) {
        String owner = token == null ? null : userIdByToken.get(token);
        if (owner == null || !owner.equals(uid)) return null;
        Account a = accounts.get(owner);
        if (a == null || System.currentTimeMillis() - a.tokenIssuedAt > tokenTtlMs) return null;
        return a;
    }

    /** Makes the user's current token expire (the app then gets code 301). */
    public synchronized void expireToken(String userId) {
        Account a = accounts.get(userId);
        if (a != null && a.token != null) userIdByToken.remove(a.token);
    }

    /** Replaces the user's IM sig (its imtoken) as when the old one expires: an IM login holding the old one ends. */
    public void expireImToken(String userId) {
        Account a;
        synchronized (this) {
            a = accounts.get(userId);
            if (a == null) return;
            a.imToken = randomHex(16);
        }
        ImHook.profile(a);
    }

    public synchronized void setTokenTtlMs(long ttl) {
        tokenTtlMs = ttl;
    }

    /** Limited mode ("limited" of the AppConfig): 1 hides the rank tab and some paid features. */
    public synchronized void setLimited(int limited) {
        this.limited = limited;
    }

    synchronized int limited() {
        return limited;
    }

    // ---- SMS codes ----

    /** A new 6-digit code for phone and purpose type; null when the last one is younger than SMS_RESEND_MS. */
    synchronized String newSmsCode(String phone, int type) {
        String key = phone + ":" + type;
        SmsCode last = smsCodes.get(key);
        long now = System.currentTimeMillis();
        if (last != null && now - last.issuedAt < SMS_RESEND_MS) return null;
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(key, new SmsCode(code, now));
        return code;
    }

    /** Uses up the code if it is the live code of phone for one of the purposes. */
    synchronized boolean consumeSmsCode(String phone, String code, int... types) {
        long now = System.currentTimeMillis();
        for (int type : types) {
            String key = phone + ":" + type;
            SmsCode c = smsCodes.get(key);
            if (c != null && c.code.equals(code) && now - c.issuedAt <= SMS_CODE_TTL_MS) {
                smsCodes.remove(key);
                return true;
            }
        }
        return false;
    }

    /** The live SMS code sent to phone for purpose type (what the user would read from the SMS), or null. */
    public synchronized String lastSmsCode(String phone, int type) {
        SmsCode c = smsCodes.get(phone + ":" + type);
        return c == null ? null : c.code;
    }

    // ---- one-tap login ----

    /** A one-tap login token for phone, as the carrier's verification hands it to the app. */
    public synchronized String issueQuickLoginToken(String phone) {
        String token = randomHex(20);
        quickLoginPhones.put(token, phone);
        return token;
    }

    /**
     * The phone of a one-tap login token: one issued here (used up), one the JVerification stand-in handed out
     * ("jv-" + Base64url of "phone:nonce", what the carrier's check answers; each used once), or the shared-key
     * encrypted number.
     */
    synchronized String phoneOfQuickLoginToken(String token) {
        String phone = quickLoginPhones.remove(token);
        if (phone != null) return phone;
        if (token != null && token.startsWith("jv-")) {
            if (!usedCarrierTokens.add(token)) return null;
            try {
                String plain = new String(java.util.Base64.getUrlDecoder().decode(token.substring(3)), java.nio.charset.StandardCharsets.UTF_8);
                String number = plain.split(":", 2)[0];
                return number.matches("1\\d{10}") ? number : null;
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        String decrypted = Protocol.decrypt(token);
        return decrypted != null && decrypted.matches("1\\d{10}") ? decrypted : null;
    }

    // ---- devices, files, WeChat ----

    synchronized void addDevice(String deviceJson) {
        devices.add(deviceJson);
    }

    public synchronized List<String> devices() {
        return Collections.unmodifiableList(new ArrayList<>(devices));
    }

    synchronized String storeFile(String name, String contentType, byte[] data, String ownerId) {
        String id = randomHex(12);
        files.put(id, new StoredFile(name, contentType, data, ownerId));
        return id;
    }

    synchronized StoredFile file(String id) {
        return files.get(id);
    }

    public synchronized int fileCount() {
        return files.size();
    }

    synchronized String newWxToken(String openId) {
        String token = randomHex(24);
        wxOpenIdByToken.put(token, openId);
        return token;
    }

    synchronized String wxOpenIdOf(String token) {
        return token == null ? null : wxOpenIdByToken.get(token);
    }

    // ---- dynamics ----

    synchronized Blog addBlog(String ownerId, String description, List<String> pictures, String videoUrl, int locked) {
        Blog b = new Blog(String.valueOf(nextBlogId++), ownerId, description, pictures, videoUrl, locked);
        blogs.put(b.id, b);
        return b;
    }

    public synchronized Blog blog(String id) {
        return id == null ? null : blogs.get(id);
    }

    synchronized void removeBlog(String id) {
        blogs.remove(id);
    }

    /** Every blog, newest first. */
    public synchronized List<Blog> blogs() {
        List<Blog> list = new ArrayList<>(blogs.values());
        Collections.reverse(list);
        return list;
    }

    synchronized String newCommentId() {
        return String.valueOf(nextCommentId++);
    }

    // ---- prompts, bans ----

    /**
     * The next request of the user (with its token) answers with this prompt instead (an operator's notice):
     * 202 a hint dialog (content, button), 207 a countdown dialog (data_err), 303 logout, 501 recharge.
     */
    public synchronized void queuePrompt(String userId, int code, String info, String content, String buttonText, String buttonTag) {
        queuePrompt(userId, code, info, content, buttonText, buttonTag, 0);
    }

    /** As above; the button of a 207 dialog can be pressed only after delay seconds. */
    public synchronized void queuePrompt(String userId, int code, String info, String content, String buttonText, String buttonTag, int delay) {
        Map<String, Object> button = new LinkedHashMap<>();
        button.put("text", buttonText == null ? "" : buttonText);
        button.put("tag", buttonTag == null ? "" : buttonTag);
        button.put("delay", delay);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("info", info == null ? "" : info);
        m.put("data", new LinkedHashMap<>());
        m.put("content", content == null ? "" : content);
        m.put("button", button);
        if (code == ApiException.COUNTDOWN_DIALOG) {
            Map<String, Object> err = new LinkedHashMap<>();
            err.put("title", info == null ? "" : info);
            err.put("content", content == null ? "" : content);
            err.put("avatar", "");
            err.put("bgimg_url", "");
            err.put("button", Collections.singletonList(button));
            m.put("data_err", err);
        }
        prompts.computeIfAbsent(userId, k -> new ArrayList<>()).add(m);
    }

    synchronized Map<String, Object> takePrompt(String userId) {
        List<Map<String, Object>> list = prompts.get(userId);
        return list == null || list.isEmpty() ? null : list.remove(0);
    }

    /** Bans a user (every request and login answers 303, the app logs out) or lifts the ban. */
    public synchronized void ban(String userId, boolean ban) {
        if (ban) banned.add(userId);
        else banned.remove(userId);
    }

    public synchronized boolean isBanned(String userId) {
        return banned.contains(userId);
    }

    // ---- banners ----

    {
        // operator content: the home tab's banner leads to the rank page, the Mine banner to the VIP shop
        banners.put(0, new ArrayList<>(Collections.singletonList(new String[]{"", "valtaren://webview?url={server}/user/topusers.php&title=排行榜"})));
        banners.put(102, new ArrayList<>(Collections.singletonList(new String[]{"", "valtaren://webview?url={server}/pay/vipshop.php&title=VIP会员"})));
    }

    /** Sets the banners of a position as {image url ("" = drawn by the server), link}; {server} stands for the server's url. */
    public synchronized void setBanners(int pos, List<String[]> list) {
        banners.put(pos, new ArrayList<>(list));
    }

    synchronized List<String[]> banners(int pos) {
        return new ArrayList<>(banners.getOrDefault(pos, Collections.emptyList()));
    }

    // ---- upgrade ----

    /** Announces version (e.g. "2.1.0") at url; clients reporting an older version are told to upgrade. */
    public synchronized void publishVersion(String version, String url) {
        latestVersion = version;
        upgradeUrl = url;
    }

    /** Offers a file for download (e.g. a new version's apk); its path on this server, /files/<id>/<name>. */
    public synchronized String offerFile(String name, String contentType, byte[] data) {
        return "/files/" + storeFile(name, contentType, data, null) + "/" + name;
    }

    synchronized String latestVersion() {
        return latestVersion;
    }

    synchronized String upgradeUrl() {
        return upgradeUrl;
    }

    // ---- money ----

    synchronized Order newOrder(String userId, String productId, String payMode, String price, int gold, int vipLevel, int vipDays) {
        Order o = new Order("YL" + System.currentTimeMillis() / 1000 + String.format("%04d", nextOrderId++), userId, productId,
                payMode, price, gold, vipLevel, vipDays);
        orders.put(o.id, o);
        return o;
    }

    public synchronized Order order(String id) {
        return id == null ? null : orders.get(id);
    }

    public synchronized List<Order> orders() {
        return new ArrayList<>(orders.values());
    }

    /**
     * Marks the order paid, as the payment provider's notice would (tests only; the server never does it by
     * itself): the coins or the VIP level are credited and the app is told by an IM payment message from
     * the system sender. False when the order is unknown or already paid.
     */
    public boolean markPaid(String orderId) {
        Order o;
        Account a;
        synchronized (this) {
            o = orders.get(orderId);
            a = o == null ? null : accounts.get(o.userId);
            if (o == null || o.paid || a == null) return false;
            o.paid = true;
            if (o.gold > 0) addGold(a, o.gold, "充值");
            if (o.vipLevel > 0) {
                long base = Math.max(System.currentTimeMillis(), a.vipUntil);
                a.vip = Math.max(a.vip, o.vipLevel);
                a.vipUntil = base + o.vipDays * 24L * 3600_000;
                bills.add(new Bill(a.userId, "gold", 0, "开通VIP" + o.vipDays + "天"));
            }
        }
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("cmd", o.vipLevel > 0 ? "payment_vip" : "payment");
        msg.put("msg", o.vipLevel > 0 ? "VIP开通成功" : o.gold + "金币充值成功");
        msg.put("goldcoin", a.gold);
        msg.put("recharge", o.gold);
        if (o.vipLevel > 0) msg.put("vip", a.vipLevel());
        else msg.put("price", Double.parseDouble(o.price));
        msg.put("href", "");
        ImHook.send(this, ImHook.SYSTEM, a.userId, msg);
        return true;
    }

    /** Adds (or with a negative amount takes) coins, with a bill line. */
    synchronized void addGold(Account a, int amount, String title) {
        a.gold += amount;
        bills.add(new Bill(a.userId, "gold", amount, title));
    }

    synchronized void addPoints(Account a, int amount, String title) {
        a.points += amount;
        bills.add(new Bill(a.userId, "jifen", amount, title));
    }

    /** Gives a user coins, as an operator would (tests). */
    public void grantGold(String userId, int amount) {
        synchronized (this) {
            Account a = accounts.get(userId);
            if (a != null) addGold(a, amount, "系统赠送");
        }
    }

    /** The user's bill, latest first; kind "gold", "jifen" or null for both. */
    public synchronized List<Bill> bills(String userId, String kind) {
        List<Bill> out = new ArrayList<>();
        for (Bill b : bills) {
            if (b.userId.equals(userId) && (kind == null || kind.equals(b.kind))) out.add(b);
        }
        Collections.reverse(out);
        return out;
    }

    /**
     * A gift sent from one user to another (the app sends it as an IM "gift" message; the IM's before-send
     * callback, ImHook, reports it here): the sender pays price x number coins, the receiver earns half of it
     * as points, the sender's guard score with the receiver grows and both are told the new score. False when
     * the gift or a user is unknown or the sender can't pay.
     */
    public boolean sendGift(String fromId, String toId, String giftId, int number) {
        String[] g = MoneyEndpoints.gift(giftId);
        Account from, to;
        int score;
        boolean newGuard;
        synchronized (this) {
            from = accounts.get(fromId);
            to = accounts.get(toId);
            if (g == null || from == null || to == null || from == to || number <= 0) return false;
            int cost = Integer.parseInt(g[2]) * number;
            if (from.gold < cost) return false;
            String before = MoneyEndpoints.guardianOf(to);
            addGold(from, -cost, "送礼物 " + g[1] + "x" + number);
            from.giftsSpent += cost;
            addPoints(to, (int) (cost * MoneyEndpoints.EARN_SHARE), "收到礼物 " + g[1] + "x" + number);
            to.giftsReceived.merge(g[0], number, Integer::sum);
            score = to.guardScores.merge(fromId, cost, Integer::sum);
            newGuard = !fromId.equals(before) && fromId.equals(MoneyEndpoints.guardianOf(to));
        }
        Map<String, Object> up = new LinkedHashMap<>();
        up.put("cmd", "updateguardscore");
        up.put("userid", toId);
        up.put("guardscore", score);
        ImHook.send(this, ImHook.SYSTEM, fromId, up);
        ImHook.send(this, ImHook.SYSTEM, toId, up);
        if (newGuard) {
            Map<String, Object> guard = new LinkedHashMap<>();
            guard.put("cmd", "guard");
            guard.put("tips", from.nickname + " 成为了 " + to.nickname + " 的守护");
            guard.put("msg", "恭喜你成为 " + to.nickname + " 的守护");
            guard.put("user1", guardUser(from, score));
            guard.put("user2", guardUser(to, score));
            ImHook.send(this, ImHook.SYSTEM, fromId, guard);
        }
        return true;
    }

    private static Map<String, Object> guardUser(Account a, int score) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userid", a.userId);
        m.put("nickname", a.nickname);
        m.put("guardscore", score);
        m.put("avatar", a.avatar);
        return m;
    }

    synchronized RedPacket newRedPacket(String ownerId, int total, int num, String remark, String roomId) {
        RedPacket p = new RedPacket(String.valueOf(nextPacketId++), ownerId, total, num, remark, roomId);
        redPackets.put(p.id, p);
        return p;
    }

    synchronized RedPacket redPacket(String id) {
        return id == null ? null : redPackets.get(id);
    }

    /** Coins of the red packet given to a user when the profile is first completed (0: none). */
    public synchronized void setWelcomePacketGold(int gold) {
        welcomePacketGold = gold;
    }

    synchronized int welcomePacketGold() {
        return welcomePacketGold;
    }

    synchronized Map<String, Integer> openedBoxes() {
        return openedBoxes;
    }

    // ---- calls ----

    synchronized Call newCall(String callerId, String calleeId, boolean video, int rate) {
        Call c = new Call(String.valueOf(nextRoomId++), callerId, calleeId, video, rate);
        calls.put(c.roomId, c);
        return c;
    }

    public synchronized Call call(String roomId) {
        return roomId == null ? null : calls.get(roomId);
    }

    public synchronized List<Call> calls() {
        return new ArrayList<>(calls.values());
    }

    /** Speed-match requests by room. */
    synchronized Map<String, CallEndpoints.Match> matches() {
        return matches;
    }

    /** Marks a call connected (both in the room), as the call stand-in's accept or a test reports it: billing starts. */
    public boolean callConnected(String roomId) {
        Call c = call(roomId);
        return c != null && CallEndpoints.start(this, c);
    }

    /** Ends a running call as a hang-up would (tests). */
    public void hangUp(String roomId) {
        Call c = call(roomId);
        if (c != null) CallEndpoints.end(this, c, "hangup", null);
    }

    /** Length of a billed call minute (tests shorten it). */
    public synchronized void setCallMinuteMs(long ms) {
        callMinuteMs = ms;
    }

    synchronized long callMinuteMs() {
        return callMinuteMs;
    }

    // ---- verification, reports, feedback ----

    /** The reviewers' verdict on a user's video (kind "video") or real-name ("realname") submission (tests). */
    public void reviewVerification(String userId, String kind, boolean passed) {
        Account a;
        synchronized (this) {
            a = accounts.get(userId);
            if (a == null) return;
            if ("video".equals(kind)) a.videoVerified = passed ? 1 : 0;
            else a.realnameVerified = passed ? 1 : 0;
        }
        if ("video".equals(kind)) {
            Map<String, Object> msg = new LinkedHashMap<>();
            msg.put("cmd", "video_verify");
            msg.put("status", passed ? 1 : 0);
            ImHook.send(this, ImHook.SYSTEM, userId, msg);
        }
    }

    /** A new id for an album photo or a phrase. */
    synchronized String newPhotoId() {
        return String.valueOf(nextPhotoId++);
    }

    synchronized void addReport(String... r) {
        reports.add(r);
    }

    /** Reports as {reporter, reported, type, content, pictures}. */
    public synchronized List<String[]> reports() {
        return new ArrayList<>(reports);
    }

    synchronized void addFeedback(String... f) {
        feedbacks.add(f);
    }

    /** Feedback as {userid, contact, info}. */
    public synchronized List<String[]> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    synchronized void logImMessage(String from, String to, String json) {
        imMessages.add(new String[]{from, to, json});
    }

    /** The custom IM messages the server sent, as {from, to, json}. */
    public synchronized List<String[]> imMessages() {
        return new ArrayList<>(imMessages);
    }

    synchronized String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }
}
