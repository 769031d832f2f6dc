// Part of the replacement backend (stands in for the app's servers, which can't be had): accounts: SMS codes
// (printed to the server's log in place of an SMS), register, password / one-tap / WeChat-QQ login, password
// changes, profile update and view, logout. Field names and signed fields as UserService / ApiRepository send them.
package com.dorrerex.server;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.LinkedHashMap;
import java.util.Map;

final class AccountEndpoints {
    private AccountEndpoints() {
    }

    static void register(ReplacementServer s) {
        ServerState st = s.st();

        s.api("/user/verifycode.php", req -> {
            Protocol.checkSign(req, "areacode", "mobile", "type", "udid");
            String phone = phone(Protocol.field(req, "mobile"));
            int type = req.intParam("type", 0);
            if (type <= 0) throw new ApiException(ApiException.BAD_PARAM, "参数错误");
            String code = st.newSmsCode(phone, type);
            if (code == null) throw new ApiException(ApiException.TOO_OFTEN, "验证码发送太频繁，请稍后再试");
            ReplacementServer.log("SMS to " + phone + " (type " + type + "): 验证码 " + code);
            return new LinkedHashMap<>();
        });

        s.api("/user/register.php", req -> {
            Protocol.checkSign(req, "areacode", "mobile", "verifycode", "password", "devicetoken");
            String phone = phone(Protocol.field(req, "mobile"));
            String code = Protocol.field(req, "verifycode");
            String password = password(Protocol.field(req, "password"));
            synchronized (st) {
                if (st.accountByPhone(phone) != null) throw new ApiException(ApiException.PHONE_USED, "该手机号已注册");
                if (code == null || !st.consumeSmsCode(phone, code, 1)) {
                    throw new ApiException(ApiException.BAD_CODE, "验证码错误或已过期");
                }
                Account a = st.createAccount();
                st.bindPhone(a, phone);
                a.password = password;
                return signedIn(s, req, a);
            }
        });

        s.api("/user/login.php", req -> {
            Protocol.checkSign(req, "areacode", "mobile", "userid", "password", "device", "devicetoken");
            String mobile = Protocol.field(req, "mobile");
            String password = Protocol.field(req, "password");
            synchronized (st) {
                Account a = mobile != null && !mobile.isEmpty() ? st.accountByPhone(mobile) : st.account(req.param("userid"));
                if (a == null) throw new ApiException(ApiException.NO_USER, "用户不存在");
                if (password == null || !a.checkPassword(password)) throw new ApiException(ApiException.BAD_PASSWORD, "密码错误");
                return signedIn(s, req, a);
            }
        });

        s.api("/user/quicklogin.php", req -> {
            Protocol.checkSign(req, "logintoken", "devicetoken", "device");
            String phone = st.phoneOfQuickLoginToken(req.text("logintoken"));
            if (phone == null) throw new ApiException(ApiException.BAD_PARAM, "一键登录失败，请使用其他方式登录");
            synchronized (st) {
                Account a = st.accountByPhone(phone);
                if (a == null) {
                    a = st.createAccount();
                    st.bindPhone(a, phone);
                    a.password = st.randomHex(8);
                }
                return signedIn(s, req, a);
            }
        });

        s.api("/user/openid_login.php", req -> {
            Protocol.checkSign(req, "devicetoken", "gender", "iconurl", "name", "device", "openid", "unionid", "type");
            String openId = req.text("openid");
            String type = req.text("type");
            if (openId.isEmpty() || type.isEmpty()) throw new ApiException(ApiException.BAD_PARAM, "参数错误");
            String unionId = req.text("unionid");
            String key = type + ":" + (unionId.isEmpty() ? openId : unionId);
            synchronized (st) {
                Account a = st.accountByOpenId(key);
                if (a == null) {
                    a = st.createAccount();
                    st.bindOpenId(a, key);
                    a.password = st.randomHex(8);
                    String name = req.text("name").trim();
                    a.nickname = name.length() > 16 ? name.substring(0, 16) : name;
                    int gender = req.intParam("gender", 0);
                    if (gender == 2) a.gender = gender;
                    a.avatar = req.text("iconurl");
                }
                return signedIn(s, req, a);
            }
        });

        // change the password of the signed-in user; both fields are encrypted (the request has no encrypt flag)
        s.api("/user/login/reset_passwd.php", req -> {
            Account a = s.user(req);
            String old = Protocol.decrypt(req.text("passwd_one"));
            String neu = password(Protocol.decrypt(req.text("passwd_two")));
            synchronized (st) {
                if (old == null || !a.checkPassword(old)) throw new ApiException(ApiException.BAD_PASSWORD, "原密码错误");
                a.password = neu;
            }
            return new LinkedHashMap<>();
        });

        // forgotten password: a new one set with an SMS code; the sessions of the account end
        s.api("/user/dating_login/reset_passwd.php", req -> {
            Protocol.checkSign(req, "areacode", "mobile", "verifycode", "passwd_one");
            String phone = phone(Protocol.field(req, "mobile"));
            String code = Protocol.field(req, "verifycode");
            String password = password(Protocol.field(req, "passwd_one"));
            synchronized (st) {
                Account a = st.accountByPhone(phone);
                if (a == null) throw new ApiException(ApiException.NO_USER, "该手机号未注册");
                if (code == null || !st.consumeSmsCode(phone, code, 2, 1)) {
                    throw new ApiException(ApiException.BAD_CODE, "验证码错误或已过期");
                }
                a.password = password;
                st.expireToken(a.userId);
            }
            return new LinkedHashMap<>();
        });

        s.api("/user/update.php", req -> {
            Account a = s.user(req);
            synchronized (st) {
                String nickname = req.text("nickname").trim();
                String birthday = req.text("birthday").trim();
                int gender = req.intParam("gender", 0);
                if (nickname.length() > 16) throw new ApiException(ApiException.BAD_PARAM, "昵称不能超过16个字");
                if (gender != 0 && gender != 1 && gender != 2) throw new ApiException(ApiException.BAD_PARAM, "性别错误");
                if (!birthday.isEmpty()) {
                    try {
                        if (!LocalDate.parse(birthday).isBefore(LocalDate.now())) throw new DateTimeParseException("future", birthday, 0);
                    } catch (DateTimeParseException e) {
                        throw new ApiException(ApiException.BAD_PARAM, "生日格式错误");
                    }
                    a.birthday = birthday;
                }
                if (!nickname.isEmpty()) a.nickname = nickname;
                if (gender != 0) a.gender = gender;
                if (!req.text("signtext").isEmpty()) a.signText = req.text("signtext");
                if (!req.text("iconurl").isEmpty()) a.avatar = req.text("iconurl");
                if (!req.text("devicetoken").isEmpty()) a.deviceToken = req.text("devicetoken");
                if (!req.text("invite").isEmpty()) a.invite = req.text("invite");
                if (!req.text("video_pictures_url").isEmpty()) a.videoPicturesUrl = req.text("video_pictures_url");
                if (!req.text("image_video_url").isEmpty()) a.imageVideoUrl = req.text("image_video_url");
                boolean wasSet = a.infoSet;
                a.infoSet = !a.nickname.isEmpty() && a.gender != 0;
                ImHook.profile(a);
                Map<String, Object> m = new LinkedHashMap<>();
                // completing the profile for the first time brings a welcome red packet (MoneyEndpoints)
                if (!wasSet && a.infoSet) {
                    Map<String, Object> packet = MoneyEndpoints.welcomePacket(s, a);
                    if (packet != null) m.put("redpacket", packet);
                }
                m.put("setbind", a.phone == null ? 0 : 1);
                m.put("sysinit", SystemEndpoints.appConfig(s, req));
                m.put("video_verify_tip", 0);
                return m;
            }
        });

        // the session ends: the token stops working
        s.api("/user/logout.php", req -> {
            st.expireToken(s.user(req).userId);
            return new LinkedHashMap<>();
        });

        s.api("/user/viewinfo.php", req -> {
            Account viewer = s.user(req);
            String id = req.text("userid");
            if (id.isEmpty()) id = req.text("username");
            synchronized (st) {
                Account target = id.isEmpty() ? viewer : st.account(id);
                if (target == null) throw new ApiException(ApiException.NO_USER, "用户不存在");
                if (target != viewer) {
                    target.visitors.remove(viewer.userId);
                    target.visitors.put(viewer.userId, System.currentTimeMillis());
                }
                Map<String, Object> profile = target.profileJson(viewer);
                // GuardianInfo: who guards this user (most coins spent on gifts to it)
                Account guard = st.account(MoneyEndpoints.guardianOf(target));
                if (guard != null) {
                    Map<String, Object> g = new LinkedHashMap<>();
                    g.put("nickname", guard.nickname);
                    g.put("avatar", guard.avatar);
                    g.put("description", guard.nickname + " 守护着TA");
                    g.put("guardscore", target.guardScores.get(guard.userId));
                    g.put("is_angel", guard == viewer ? 1 : 0);
                    g.put("freecall", 0);
                    profile.put("guardian", g);
                }
                return profile;
            }
        });
    }

    /** Starts a session: a new token (the old one ends), the device it came from; the UserAccount json. */
    private static Map<String, Object> signedIn(ReplacementServer s, Req req, Account a) throws ApiException {
        if (s.st().isBanned(a.userId)) throw new ApiException(ApiException.BANNED, "账号已被封禁");
        s.st().issueToken(a);
        if (!req.text("devicetoken").isEmpty()) a.deviceToken = req.text("devicetoken");
        String device = Protocol.decrypt(req.text("device"));
        if (device != null && device.trim().startsWith("{")) a.device = device;
        ReplacementServer.log("login " + a.userId + (a.phone == null ? "" : " (" + a.phone + ")"));
        ImHook.profile(a);
        return a.accountJson(SystemEndpoints.appConfig(s, req));
    }

    static String phone(String phone) throws ApiException {
        if (phone == null || !phone.matches("1\\d{10}")) throw new ApiException(ApiException.BAD_PARAM, "请输入正确的手机号");
        return phone;
    }

    static String password(String password) throws ApiException {
        if (password == null || password.length() < 6 || password.length() > 32) {
            throw new ApiException(ApiException.BAD_PARAM, "密码长度为6-32位");
        }
        return password;
    }
}
