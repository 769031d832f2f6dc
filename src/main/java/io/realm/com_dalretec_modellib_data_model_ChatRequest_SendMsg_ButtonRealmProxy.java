package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Native;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generated-proxy entry points for ChatRequest_SendMsg_Button that the other proxies call. The Realm stand-in keeps plain model
 * copies and no native tables, so these have no table to act on and refuse.
 */
public class com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy {

    /** Column keys of the ChatRequest_SendMsg_Button table. */
    public static final class ChatRequest_SendMsg_ButtonColumnInfo extends ColumnInfo {
        ChatRequest_SendMsg_ButtonColumnInfo(int columnCount) {
            super(columnCount);
        }
    }

    public static com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        throw Native.absent();
    }

    public static com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        throw Native.absent();
    }

    public static com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button copyOrUpdate(Realm realm, ChatRequest_SendMsg_ButtonColumnInfo columnInfo, com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        throw Native.absent();
    }

    public static long insert(Realm realm, com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button object, Map<RealmModel, Long> cache) {
        throw Native.absent();
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        throw Native.absent();
    }

    public static long insertObject(Realm realm, com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button object, Map<RealmModel, Long> cache) {
        throw Native.absent();
    }

    public static void insertObject(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        throw Native.absent();
    }

    public static com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button createDetachedCopy(com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw Native.absent();
    }
}
