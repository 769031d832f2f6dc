// Stand-in for the QQ open SDK (not served): union id of the signed-in QQ user, derived from the
// app id and open id (QQ's servers are not reached).
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class UnionInfo {
    private final QQToken token;

    public UnionInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUnionId(final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!token.isSessionValid()) {
                listener.onError(new UiError(100030, "token invalid", null));
                return;
            }
            try {
                JSONObject json = new JSONObject();
                json.put("ret", 0);
                json.put("msg", "");
                json.put("client_id", token.getAppId());
                json.put("openid", token.getOpenId());
                json.put("unionid", "UID_" + UUID.nameUUIDFromBytes(token.getOpenId().getBytes())
                        .toString().replace("-", "").toUpperCase());
                listener.onComplete(json);
            } catch (JSONException e) {
                listener.onError(new UiError(-4, e.getMessage(), null));
            }
        });
    }
}
