// Stand-in for the QQ open SDK (not served): profile of the signed-in QQ user, answered locally
// from the token (QQ's servers are not reached).
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!token.isSessionValid()) {
                listener.onError(new UiError(100030, "token invalid", null));
                return;
            }
            try {
                String openId = token.getOpenId();
                JSONObject json = new JSONObject();
                json.put("ret", 0);
                json.put("msg", "");
                json.put("is_lost", 0);
                json.put("nickname", "QQ用户" + openId.substring(Math.max(0, openId.length() - 4)));
                json.put("gender", "");
                json.put("province", "");
                json.put("city", "");
                json.put("figureurl", "");
                json.put("figureurl_1", "");
                json.put("figureurl_2", "");
                json.put("figureurl_qq_1", "");
                json.put("figureurl_qq_2", "");
                listener.onComplete(json);
            } catch (JSONException e) {
                listener.onError(new UiError(-4, e.getMessage(), null));
            }
        });
    }
}
