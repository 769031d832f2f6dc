// Part of the replacement backend (stands in for the app's servers, which can't be had): one user account and
// its profile as the server keeps it, and its JSON views in the app's field names (UserAccount, UserProfile).
package com.dorrerex.server;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Account {
    final String userId;
    String phone;
    String password;
    String token;
    long tokenIssuedAt;
    String imToken;
    String nickname = "";
    int gender;
    String birthday = "";
    String avatar = "";
    String signText = "";
    String city = "";
    String videoPicturesUrl = "";
    String imageVideoUrl = "";
    String invite = "";
    String deviceToken = "";
    String device = "";
    boolean infoSet;
    final long createdAt = System.currentTimeMillis();
    long lastLogin;
    /** "wx:openid" / "qq:openid" of the third-party sign-ins bound to this account. */
    final Set<String> openIds = new LinkedHashSet<>();
    /** User ids this user follows, with when, in the order followed. */
    final Map<String, Long> following = new LinkedHashMap<>();
    /** User ids this user blocked. */
    final Set<String> blacklist = new LinkedHashSet<>();
    /** When this user last read the feed of the users it follows. */
    long followFeedReadAt;
    /** When this user last read the comments and praises others left on its posts. */
    long newsReadAt;
    /** Coins (gold) to spend, and points (jifen) earned from calls and gifts, which can be withdrawn. */
    int gold;
    int points;
    /** VIP level and until when it lasts (0 = none). */
    int vip;
    long vipUntil;
    /** Call prices in coins per minute, with the cid of the fee-rate item chosen (SettingEndpoints). */
    int videoRate;
    int audioRate;
    String videoCid = "";
    String audioCid = "";
    /** Settings (/setting/set.php): accept messages, accept calls, charge for messages. */
    int msgAccept = 1;
    int callAccept = 1;
    int msgCharge;
    int privacy;
    int teenMode;
    /** Verification: 0 none, 2 under review, 1 passed (only a test's call of ServerState.reviewVerification passes it). */
    int videoVerified;
    String videoVerifyUrl = "";
    int realnameVerified;
    String trueName = "";
    String idNumber = "";
    final List<String> realnameImages = new ArrayList<>();
    /** Album photos (id -> url) uploaded by /user/dating_upload.php and kept by /user/dating_album_photo/set.php. */
    final Map<String, String> album = new LinkedHashMap<>();
    /** Close friends (userid -> since when) and remark names this user gave others. */
    final Map<String, Long> closeFriends = new LinkedHashMap<>();
    final Map<String, String> remarks = new LinkedHashMap<>();
    /** Users this user greeted (accost), with when. */
    final Map<String, Long> greeted = new LinkedHashMap<>();
    /** Users who viewed this user's profile, latest last. */
    final Map<String, Long> visitors = new LinkedHashMap<>();
    /** Gifts received (gift id -> count) and the coins each sender spent on them (the guard score). */
    final Map<String, Integer> giftsReceived = new LinkedHashMap<>();
    final Map<String, Integer> guardScores = new LinkedHashMap<>();
    int giftsSpent;
    /** When this user last read its growth counters (new fans, visitors). */
    long growthReadAt;
    /** Common chat phrases (id -> text), seeded once with the server's quick replies. */
    final Map<String, String> phrases = new LinkedHashMap<>();
    boolean phrasesSeeded;
    /** Rewarded-ad claims of the day. */
    String rewardDay = "";
    int rewardsToday;
    /** Withdrawal accounts (alipay / wx) the user gave. */
    String withdrawAlipay = "";
    String withdrawWx = "";

    Account(String userId, String imToken) {
        this.userId = userId;
        this.imToken = imToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public String getImToken() {
        return imToken;
    }

    public String getNickname() {
        return nickname;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSignText() {
        return signText;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public boolean isInfoSet() {
        return infoSet;
    }

    public int getGold() {
        return gold;
    }

    public int getPoints() {
        return points;
    }

    public int getVip() {
        return vipLevel();
    }

    public int getVideoRate() {
        return videoRate;
    }

    public int getAudioRate() {
        return audioRate;
    }

    public int getTeenMode() {
        return teenMode;
    }

    public int getVideoVerified() {
        return videoVerified;
    }

    public int getRealnameVerified() {
        return realnameVerified;
    }

    public Map<String, String> getRemarks() {
        return new LinkedHashMap<>(remarks);
    }

    public List<String> getCloseFriends() {
        return new ArrayList<>(closeFriends.keySet());
    }

    /** The VIP level while it lasts, else 0. */
    int vipLevel() {
        return vip > 0 && vipUntil > System.currentTimeMillis() ? vip : 0;
    }

    static String rateText(int rate) {
        return rate <= 0 ? "免费" : rate + "金币/分钟";
    }

    public boolean checkPassword(String plain) {
        return password != null && password.equals(plain);
    }

    /** The age from the birthday, 0 when there is none. */
    int age() {
        try {
            return birthday.isEmpty() ? 0 : Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
        } catch (DateTimeParseException e) {
            return 0;
        }
    }

    /** The UserAccount json the login endpoints answer with. */
    Map<String, Object> accountJson(Object sysInit) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userid", userId);
        m.put("username", userId);
        // the app keeps this and sends it back (encrypt=1) when it logs in again on code 301
        m.put("password", password == null ? "" : Protocol.encrypt(password));
        m.put("token", token);
        m.put("imtoken", imToken);
        m.put("mobile", phone == null ? "" : phone);
        m.put("gender", gender);
        m.put("setinfo", infoSet ? 0 : 1);
        m.put("sysinit", sysInit);
        return m;
    }

    /** The UserProfile json of this user as the viewer sees it (viewer may be this user). */
    Map<String, Object> profileJson(Account viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userid", userId);
        m.put("username", userId);
        m.put("nickname", nickname);
        m.put("gender", gender);
        m.put("avatar", avatar);
        m.put("avatar_l", avatar);
        m.put("birthday", birthday);
        m.put("age", age());
        m.put("setbirthday", birthday.isEmpty() ? 0 : 1);
        m.put("setinfo", infoSet ? 0 : 1);
        m.put("signtext", signText);
        m.put("city", city);
        m.put("status", 1);
        m.put("vip", vipLevel());
        m.put("video_rate", videoRate);
        m.put("video_rate_text", rateText(videoRate));
        m.put("audio_rate", audioRate);
        m.put("audio_rate_text", rateText(audioRate));
        m.put("remarkname", viewer == null || viewer == this ? "" : viewer.remarks.getOrDefault(userId, ""));
        m.put("isfollowed", viewer != null && viewer.following.containsKey(userId) ? 1 : 0);
        m.put("blocked", viewer != null && viewer.blacklist.contains(userId) ? 1 : 0);
        m.put("lastlogin", String.valueOf(lastLogin / 1000));
        m.put("mobile_verified", phone == null ? "0" : "1");
        m.put("realname_verified", String.valueOf(realnameVerified));
        m.put("video_verified", videoVerified);
        m.put("video_verify_tip", 0);
        Map<String, Object> albumJson = new LinkedHashMap<>();
        albumJson.put("list", albumJson());
        m.put("album_photo", albumJson);
        m.put("avatar_video_pictures", videoPicturesUrl);
        m.put("avatar_video", imageVideoUrl);
        int gifts = 0;
        for (int n : giftsReceived.values()) gifts += n;
        m.put("gift_num", gifts);
        m.put("tags", new ArrayList<>());
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(pair("昵称", nickname));
        rows.add(pair("性别", gender == 1 ? "男" : gender == 2 ? "女" : ""));
        rows.add(pair("年龄", age() == 0 ? "" : String.valueOf(age())));
        rows.add(pair("城市", city));
        m.put("profile", rows);
        return m;
    }

    /** The short user json of lists (follows, fans, blacklist; MsgUserInfo / UserFullInfo names). */
    Map<String, Object> summaryJson(Account viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userid", userId);
        m.put("username", userId);
        m.put("nickname", nickname);
        m.put("gender", gender);
        m.put("age", age());
        m.put("avatar", avatar);
        m.put("signtext", signText);
        m.put("city", city);
        m.put("vip", vipLevel());
        m.put("wealth", 0);
        m.put("charm_level", 0);
        m.put("icons", new ArrayList<>());
        m.put("isfollowed", viewer != null && viewer.following.containsKey(userId) ? 1 : 0);
        return m;
    }

    /** The album as Plist json (id, src, userid, status, weight). */
    List<Map<String, Object>> albumJson() {
        List<Map<String, Object>> photos = new ArrayList<>();
        int weight = 0;
        for (Map.Entry<String, String> e : album.entrySet()) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("id", e.getKey());
            p.put("src", e.getValue());
            p.put("userid", userId);
            p.put("status", "1");
            p.put("weight", String.valueOf(weight++));
            p.put("create_date", "");
            photos.add(p);
        }
        return photos;
    }

    private static Map<String, Object> pair(String name, String value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("value", value);
        return m;
    }
}
