// Part of the replacement backend: a plain stand-in of WeChat's sign-in service (api.weixin.qq.com /sns/...,
// which the app reaches through the same yl.server setting): an auth code is exchanged for an access token of
// the WeChat user it stands for (openid made from appid and code, so the same code is the same user), and the
// token gives that user's info. Answers in WeChat's own json (errcode / errmsg on failure), not the envelope.
package com.dorrerex.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

final class WeixinEndpoints {
    private WeixinEndpoints() {
    }

    static void register(ReplacementServer s) {
        ServerState st = s.st();
        s.raw("/sns/oauth2/access_token", (req, ex) -> {
            String appId = req.text("appid");
            String code = req.text("code");
            if (appId.isEmpty() || code.isEmpty() || !"authorization_code".equals(req.text("grant_type"))) {
                ReplacementServer.sendJson(ex, error(40029, "invalid code"));
                return;
            }
            ReplacementServer.sendJson(ex, token(st, openId(appId, code)));
        });
        s.raw("/sns/oauth2/refresh_token", (req, ex) -> {
            String openId = st.wxOpenIdOf(req.text("refresh_token"));
            if (openId == null || !"refresh_token".equals(req.text("grant_type"))) {
                ReplacementServer.sendJson(ex, error(40030, "invalid refresh_token"));
                return;
            }
            ReplacementServer.sendJson(ex, token(st, openId));
        });
        s.raw("/sns/userinfo", (req, ex) -> {
            String openId = st.wxOpenIdOf(req.text("access_token"));
            if (openId == null || !openId.equals(req.text("openid"))) {
                ReplacementServer.sendJson(ex, error(40001, "invalid credential, access_token is invalid or not latest"));
                return;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("openid", openId);
            m.put("nickname", "微信用户" + openId.substring(openId.length() - 4));
            m.put("sex", 0);
            m.put("province", "");
            m.put("city", "");
            m.put("country", "CN");
            m.put("headimgurl", "");
            m.put("privilege", new ArrayList<>());
            m.put("unionid", "u" + openId.substring(1));
            ReplacementServer.sendJson(ex, m);
        });
    }

    private static String openId(String appId, String code) {
        return "o" + Protocol.md5Hex(appId + ":" + code).substring(0, 27);
    }

    private static Map<String, Object> token(ServerState st, String openId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("access_token", st.newWxToken(openId));
        m.put("expires_in", 7200);
        m.put("refresh_token", st.newWxToken(openId));
        m.put("openid", openId);
        m.put("scope", "snsapi_userinfo");
        m.put("unionid", "u" + openId.substring(1));
        return m;
    }

    private static Map<String, Object> error(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errcode", code);
        m.put("errmsg", msg);
        return m;
    }
}
