// Stand-in for the TUIKit fork's push helper (a source module, not served): reads the offline push payload
// (the "ext" extra: {"entity":{sender, nickname, chatType, action, content, version}}) of a notification click.
package com.tencent.qcloud.tim.thirdpush;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

public class OfflineMessageDispatcher {
    private static final String TAG = "OfflineMessageDispatcher";

    /** Null when the intent carries no usable payload. */
    public static OfflineMessageBean parseOfflineMessage(Intent intent) {
        if (intent == null) {
            return null;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return null;
        }
        Object ext = bundle.get("ext");
        if (!(ext instanceof String) || TextUtils.isEmpty((String) ext)) {
            return null;
        }
        try {
            JsonElement root = JsonParser.parseString((String) ext);
            if (!root.isJsonObject()) {
                return null;
            }
            JsonObject object = root.getAsJsonObject();
            JsonElement entity = object.has("entity") ? object.get("entity") : object;
            OfflineMessageBean bean = new Gson().fromJson(entity, OfflineMessageBean.class);
            if (bean == null || TextUtils.isEmpty(bean.sender) || bean.version != OfflineMessageBean.DEFAULT_VERSION) {
                return null;
            }
            return bean;
        } catch (RuntimeException e) {
            TUIKitLog.w(TAG, "bad offline payload: " + e);
            return null;
        }
    }
}
