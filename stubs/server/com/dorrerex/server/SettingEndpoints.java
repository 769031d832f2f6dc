// Part of the replacement backend (stands in for the app's servers, which can't be had): a user's settings.
// Message and call acceptance (1 on, 2 off) and message charge (/setting/get.php, /setting/set.php), call prices (the fee
// rates a user may choose: female users only, the higher ones after video verification), teen mode
// (/user/setyoung/set.php), feedback, the album (/user/dating_album_photo/set.php), and the verification
// submissions (video /video/videoverify.php, real name /nearby/live/realnameauth.php), which stay under review
// until ServerState.reviewVerification (the reviewers; a test's call) decides.
package com.dorrerex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SettingEndpoints {
    /** Fee rates: cid, coins per minute; the first FREE_LEVELS are open to unverified users. */
    static final String[][] VIDEO_RATES = {{"v1", "20"}, {"v2", "30"}, {"v3", "50"}, {"v4", "80"}, {"v5", "120"}};
    static final String[][] AUDIO_RATES = {{"a1", "10"}, {"a2", "15"}, {"a3", "20"}, {"a4", "30"}, {"a5", "50"}};
    static final int FREE_LEVELS = 2;
    static final int MAX_MSG_CHARGE = 100;
    static final int MAX_ALBUM = 9;

    private SettingEndpoints() {
    }

    static void register(ReplacementServer s) {
        ServerState st = s.st();

        s.api("/setting/get.php", req -> {
            Account a = s.user(req);
            synchronized (st) {
                return settingsJson(a);
            }
        });
        // a field left out keeps its value
        s.api("/setting/set.php", req -> {
            Account a = s.user(req);
            Integer msgAccept = accept(req, "msgaccept");
            Integer callAccept = accept(req, "callaccept");
            Integer msgCharge = null;
            if (req.param("msgcharge") != null) {
                msgCharge = req.intParam("msgcharge", -1);
                if (msgCharge < 0 || msgCharge > MAX_MSG_CHARGE) throw new ApiException(ApiException.BAD_PARAM, "私信收费设置错误");
            }
            synchronized (st) {
                if (msgAccept != null) a.msgAccept = msgAccept;
                if (callAccept != null) a.callAccept = callAccept;
                if (msgCharge != null) a.msgCharge = msgCharge;
                return settingsJson(a);
            }
        });
        s.api("/setting/videofeerate.php", req -> {
            Account a = s.user(req);
            synchronized (st) {
                return rates(a, VIDEO_RATES, a.videoCid, 0);
            }
        });
        s.api("/setting/audiofeerate.php", req -> {
            Account a = s.user(req);
            synchronized (st) {
                return rates(a, AUDIO_RATES, a.audioCid, 1);
            }
        });
        s.api("/setting/setvideofee.php", req -> {
            Account a = s.user(req);
            synchronized (st) {
                a.videoRate = chooseRate(a, VIDEO_RATES, req.text("cid"));
                a.videoCid = req.text("cid");
            }
            return new LinkedHashMap<>();
        });
        s.api("/setting/setaudiofee.php", req -> {
            Account a = s.user(req);
            synchronized (st) {
                a.audioRate = chooseRate(a, AUDIO_RATES, req.text("cid"));
                a.audioCid = req.text("cid");
            }
            return new LinkedHashMap<>();
        });
        s.api("/setting/setprivacy.php", req -> {
            Account a = s.user(req);
            Integer privacy = flag(req, "privacy");
            synchronized (st) {
                if (privacy != null) a.privacy = privacy;
                return settingsJson(a);
            }
        });
        s.api("/setting/feedback.php", req -> {
            Account a = s.user(req);
            String info = req.text("info").trim();
            if (info.isEmpty()) throw new ApiException(ApiException.BAD_PARAM, "请填写反馈内容");
            if (info.length() > 1000) throw new ApiException(ApiException.BAD_PARAM, "反馈内容过长");
            st.addFeedback(a.userId, req.text("contact").trim(), info);
            ReplacementServer.log("feedback from " + a.userId + ": " + info);
            return new LinkedHashMap<>();
        });
        s.api("/user/setyoung/set.php", req -> {
            Account a = s.user(req);
            Integer status = flag(req, "status");
            if (status == null) throw new ApiException(ApiException.BAD_PARAM, "参数错误");
            synchronized (st) {
                a.teenMode = status;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", status);
            return m;
        });

        // the album: a json array of {url, status "0" add / "2" delete, order, id}; the whole album comes back
        s.api("/user/dating_album_photo/set.php", req -> {
            Account a = s.user(req);
            JsonArray changes;
            try {
                JsonElement e = JsonParser.parseString(req.text("all_album"));
                changes = e.isJsonArray() ? e.getAsJsonArray() : null;
            } catch (RuntimeException e) {
                changes = null;
            }
            if (changes == null || changes.size() == 0) throw new ApiException(ApiException.BAD_PARAM, "参数错误");
            synchronized (st) {
                Map<String, String> album = new LinkedHashMap<>(a.album);
                for (JsonElement e : changes) {
                    JsonObject o = e.getAsJsonObject();
                    String status = text(o, "status");
                    String url = text(o, "url");
                    String id = text(o, "id");
                    if (status.equals("2")) {
                        boolean found = album.remove(id) != null;
                        for (Iterator<Map.Entry<String, String>> it = album.entrySet().iterator(); !found && it.hasNext(); ) {
                            if (it.next().getValue().equals(url)) {
                                it.remove();
                                found = true;
                            }
                        }
                        if (!found) throw new ApiException(ApiException.BAD_PARAM, "照片不存在");
                    } else {
                        if (url.isEmpty()) throw new ApiException(ApiException.BAD_PARAM, "请先上传照片");
                        if (!album.containsValue(url)) album.put(st.newPhotoId(), url);
                    }
                }
                if (album.isEmpty() && !a.album.isEmpty()) throw new ApiException(ApiException.BAD_PARAM, "请留下本人一张照片");
                if (album.size() > MAX_ALBUM) throw new ApiException(ApiException.BAD_PARAM, "最多上传" + MAX_ALBUM + "张照片");
                a.album.clear();
                a.album.putAll(album);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("data", a.albumJson());
                return m;
            }
        });

        s.api("/video/videoverify.php", req -> {
            Account a = s.user(req);
            synchronized (st) {
                if (a.videoVerified == 1) throw new ApiException(ApiException.BAD_PARAM, "已通过视频认证");
            }
            String url = FileEndpoints.store(s, req, a);
            synchronized (st) {
                a.videoVerifyUrl = url;
                a.videoVerified = 2;
            }
            ReplacementServer.log("video verification of " + a.userId + " waits for review");
            return new LinkedHashMap<>();
        });
        s.api("/nearby/live/realnameauth.php", req -> {
            Account a = s.user(req);
            String name = req.text("truename").trim();
            String idNumber = req.text("idnumber").trim().toUpperCase();
            if (name.isEmpty()) throw new ApiException(ApiException.BAD_PARAM, "请填写姓名！");
            if (idNumber.isEmpty()) throw new ApiException(ApiException.BAD_PARAM, "请填写身份证号码！");
            if (!validIdNumber(idNumber)) throw new ApiException(ApiException.BAD_PARAM, "身份证号码不正确");
            if (req.files.size() < 2) throw new ApiException(ApiException.BAD_PARAM, "请上传身份证照片");
            synchronized (st) {
                if (a.realnameVerified == 1) throw new ApiException(ApiException.BAD_PARAM, "已通过实名认证");
            }
            List<String> urls = new ArrayList<>();
            for (Req.Part p : req.files.values()) urls.add(FileEndpoints.store(s, p, a));
            synchronized (st) {
                a.trueName = name;
                a.idNumber = idNumber;
                a.realnameImages.clear();
                a.realnameImages.addAll(urls);
                a.realnameVerified = 2;
            }
            return new LinkedHashMap<>();
        });
    }

    /** SystemSettings json. */
    static Map<String, Object> settingsJson(Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        long id;
        try {
            id = Long.parseLong(a.userId);
        } catch (NumberFormatException e) {
            id = 1;
        }
        m.put("id", id);
        m.put("userid", a.userId);
        m.put("msgaccept", a.msgAccept);
        m.put("callaccept", a.callAccept);
        m.put("msgcharge", a.msgCharge);
        m.put("privacy", a.privacy);
        return m;
    }

    /** The app's acceptance switches: 1 on, 2 off. */
    private static Integer accept(Req req, String name) throws ApiException {
        if (req.param(name) == null) return null;
        int v = req.intParam(name, -1);
        if (v != 1 && v != 2) throw new ApiException(ApiException.BAD_PARAM, "参数错误");
        return v;
    }

    private static Integer flag(Req req, String name) throws ApiException {
        if (req.param(name) == null) return null;
        int v = req.intParam(name, -1);
        if (v != 0 && v != 1) throw new ApiException(ApiException.BAD_PARAM, "参数错误");
        return v;
    }

    /** The fee items (CategoryItem): state 2 for the chosen one, 1 for those the user may choose, 0 closed. */
    private static List<Map<String, Object>> rates(Account a, String[][] table, String chosen, int type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < table.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            boolean open = a.gender == 2 && (i < FREE_LEVELS || a.videoVerified == 1);
            m.put("cid", table[i][0]);
            m.put("id", table[i][0]);
            m.put("name", Account.rateText(Integer.parseInt(table[i][1])));
            m.put("priceText", Account.rateText(Integer.parseInt(table[i][1])));
            m.put("level", String.valueOf(i + 1));
            m.put("desc", open ? "" : a.gender == 2 ? "视频认证后可设置" : "仅女用户可设置");
            m.put("extdesc", "");
            m.put("selected", table[i][0].equals(chosen) ? 1 : 0);
            m.put("state", table[i][0].equals(chosen) ? "2" : open ? "1" : "0");
            m.put("type", type);
            out.add(m);
        }
        return out;
    }

    private static int chooseRate(Account a, String[][] table, String cid) throws ApiException {
        if (a.gender != 2) throw new ApiException(ApiException.FORBIDDEN, "仅女用户可设置价格");
        for (int i = 0; i < table.length; i++) {
            if (table[i][0].equals(cid)) {
                if (i >= FREE_LEVELS && a.videoVerified != 1) throw new ApiException(ApiException.FORBIDDEN, "视频认证后才能设置该价格");
                return Integer.parseInt(table[i][1]);
            }
        }
        throw new ApiException(ApiException.BAD_PARAM, "价格不存在");
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    /** An 18-character resident ID number with its check digit. */
    static boolean validIdNumber(String id) {
        if (!id.matches("\\d{17}[0-9X]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }
}
