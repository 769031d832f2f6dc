// Part of the replacement backend (stands in for the app's servers, which can't be had): app configuration
// and system endpoints: /sys/init.php (AppConfig), /sys/init/abc.php (device report), /sys/ext/get_new.php
// (upgrade info; the apk it names is a file the server offers, ServerState.offerFile), /user/rand/randName, /icons/ (the
// config's badge images; banners: HomeEndpoints).
// The AppConfig json has the fields of AppConfig (config, upgrade, hometab, blogtab, reportlists, livetab,
// liveshowtab, products, hotcellbutton, beauty, csj, versionInfo, initConfigIcons) and of the models they hold
// (ConfigSettings, ShotConfig, GridItem, UpgradeInfo, Reportlist, Beauty, Csj).
package com.dorrerex.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class SystemEndpoints {
    static final int SNAPSHOT_INTERVAL_S = 60;
    private static final int BADGE_W = 36;
    private static final int BADGE_H = 16;
    private static final Pattern UA_VERSION = Pattern.compile("Version/([0-9][0-9.]*)");

    private SystemEndpoints() {
    }

    static void register(ReplacementServer s) {
        s.api("/sys/init.php", req -> appConfig(s, req));
        s.api("/sys/init/abc.php", req -> {
            Protocol.checkSign(req, "device");
            String device = Protocol.decrypt(req.text("device"));
            if (device == null || !device.trim().startsWith("{")) {
                throw new ApiException(ApiException.BAD_PARAM, "设备信息错误");
            }
            s.st().addDevice(device);
            return ReplacementServer.NO_DATA;
        });
        // the about screen's check: an empty answer when there is nothing newer (the client compares it with an empty UpgradeInfo)
        s.api("/sys/ext/get_new.php", req -> {
            Map<String, Object> info = upgradeInfo(s.st(), req);
            return info.get("upgrade").equals(1) ? info : new LinkedHashMap<>();
        });
        // badge images: a plain bar, gold for VIP1, purple for VIP2
        s.rawPrefix("/icons/", (req, ex) -> {
            BufferedImage badge = new BufferedImage(BADGE_W, BADGE_H, BufferedImage.TYPE_INT_RGB);
            int rgb = req.path.contains("vip_2") ? 0x8E44AD : 0xF5B700;
            for (int y = 0; y < BADGE_H; y++) {
                for (int x = 0; x < BADGE_W; x++) {
                    badge.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(badge, "png", png);
            ReplacementServer.send(ex, 200, "image/png", png.toByteArray());
        });
        s.api("/user/rand/randName", req -> {
            s.user(req);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", 0);
            m.put("info", "");
            m.put("data", randomName(s.st()));
            return m;
        });
    }

    /** The badges the app looks up by label (ItemCache: vip_N in lists, vip_N_big on Me), as images of this server. */
    private static List<Map<String, Object>> icons(ReplacementServer s) {
        List<Map<String, Object>> icons = new ArrayList<>();
        for (int level = 1; level <= 2; level++) {
            for (String label : new String[]{"vip_" + level, "vip_" + level + "_big"}) {
                Map<String, Object> payload = new LinkedHashMap<>();
                payload.put("url", s.baseUrl() + "/icons/" + label + ".png");
                payload.put("w", BADGE_W);
                payload.put("h", BADGE_H);
                Map<String, Object> icon = new LinkedHashMap<>();
                icon.put("label", label);
                icon.put("payload", payload);
                icons.add(icon);
            }
        }
        return icons;
    }

    /** The AppConfig the app reads at start and keeps (also sent as "sysinit" with logins and updates). */
    static Map<String, Object> appConfig(ReplacementServer s, Req req) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("_id", 1);
        // ConfigSettings: "pron" (ShotConfig) is the in-call snapshot check: interval and the upload address
        // (/video/stream.php, CallEndpoints); "snapshot" (a string in ConfigSettings) carries the same address,
        // which the call screen uses as the upload url
        Map<String, Object> config = new LinkedHashMap<>();
        Account viewer = s.viewer(req);
        config.put("limited", s.st().limited());
        config.put("qq", "");
        Map<String, Object> shot = new LinkedHashMap<>();
        shot.put("shotinterval", SNAPSHOT_INTERVAL_S);
        shot.put("addr", s.baseUrl() + "/video/stream.php");
        config.put("pron", shot);
        config.put("liveshow", 0);
        config.put("livemode", "");
        config.put("snapshot", s.baseUrl() + "/video/stream.php");
        config.put("callDisabled", viewer != null && viewer.teenMode == 1 ? "1" : "0");
        c.put("config", config);
        c.put("upgrade", upgradeInfo(s.st(), req));
        c.put("hometab", Arrays.asList(tab("recommend", "推荐", 2), tab("new", "新人", 2), tab("nearby", "附近", 2)));
        c.put("blogtab", Arrays.asList(tab("hot", "热门", 1), tab("new", "最新", 1), tab("follow", "关注", 1)));
        List<Map<String, Object>> reports = new ArrayList<>();
        String[] reasons = {"色情低俗", "政治敏感", "诈骗骗钱", "广告骚扰", "其他"};
        for (int i = 0; i < reasons.length; i++) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("type", String.valueOf(i + 1));
            r.put("content", reasons[i]);
            reports.add(r);
        }
        c.put("reportlists", reports);
        c.put("livetab", new ArrayList<>());
        c.put("liveshowtab", new ArrayList<>());
        c.put("products", new ArrayList<>());
        c.put("hotcellbutton", new ArrayList<>());
        Map<String, Object> beauty = new LinkedHashMap<>();
        beauty.put("default", 5);
        beauty.put("tisdkkey", "");
        c.put("beauty", beauty);
        Map<String, Object> csj = new LinkedHashMap<>();
        csj.put("AppID", "5001001");
        csj.put("AdID", "reward");
        c.put("csj", csj);
        c.put("versionInfo", c.get("upgrade"));
        c.put("initConfigIcons", icons(s));
        return c;
    }

    private static Map<String, Object> tab(String name, String title, int cols) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("title", title);
        m.put("type", "1");
        m.put("cols", cols);
        return m;
    }

    /**
     * UpgradeInfo: upgrade 1 when the client's version (from its UA) is older than the published one, or when the
     * client states none (a build without versionName).
     */
    static Map<String, Object> upgradeInfo(ServerState st, Req req) {
        String latest = st.latestVersion();
        String client = clientVersion(req);
        boolean older = !latest.isEmpty() && (client == null || compareVersions(client, latest) < 0);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("upgrade", older ? 1 : 0);
        m.put("title", older ? "发现新版本 " + latest : "");
        m.put("description", older ? "新版本 " + latest + " 已发布" : "");
        m.put("download", older ? st.upgradeUrl() : "");
        m.put("button", older ? "立即更新" : "");
        m.put("version", latest.isEmpty() ? (client == null ? "" : client) : latest);
        return m;
    }

    static String clientVersion(Req req) {
        String ua = req.header("UA");
        if (ua == null) ua = req.header("User-Agent");
        if (ua == null) return null;
        Matcher m = UA_VERSION.matcher(ua);
        return m.find() ? m.group(1) : null;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static final String[] NAME_HEADS = {"安静的", "快乐的", "温柔的", "勇敢的", "可爱的", "迷路的", "微笑的", "认真的"};
    private static final String[] NAME_TAILS = {"小鹿", "星星", "月亮", "云朵", "海风", "橘子", "夏天", "猫咪"};

    /** A nickname no account has yet. */
    static String randomName(ServerState st) {
        ThreadLocalRandom r = ThreadLocalRandom.current();
        while (true) {
            String name = NAME_HEADS[r.nextInt(NAME_HEADS.length)] + NAME_TAILS[r.nextInt(NAME_TAILS.length)];
            if (r.nextBoolean()) name += r.nextInt(10, 100);
            boolean used = false;
            for (Account a : st.accounts()) {
                if (name.equals(a.nickname)) used = true;
            }
            if (!used) return name;
        }
    }
}
