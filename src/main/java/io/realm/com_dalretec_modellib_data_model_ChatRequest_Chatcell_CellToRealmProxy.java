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
 * Generated-proxy entry points for ChatRequest_Chatcell_CellTo that the other proxies call. The Realm stand-in keeps plain model
 * copies and no native tables, so these have no table to act on and refuse.
 */
public class com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy {

    /** Column keys of the ChatRequest_Chatcell_CellTo table. */
    public static final class ChatRequest_Chatcell_CellToColumnInfo extends ColumnInfo {
        ChatRequest_Chatcell_CellToColumnInfo(int columnCount) {
            super(columnCount);
        }
    }

    public static com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        throw Native.absent();
    }

    public static com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        throw Native.absent();
    }

    public static com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo copyOrUpdate(Realm realm, ChatRequest_Chatcell_CellToColumnInfo columnInfo, com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        throw Native.absent();
    }

    public static long insert(Realm realm, com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo object, Map<RealmModel, Long> cache) {
        throw Native.absent();
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        throw Native.absent();
    }

    public static long insertWithNullLinks(Realm realm, com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo object, Map<RealmModel, Long> cache) {
        throw Native.absent();
    }

    public static void insertWithNullLinks(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        throw Native.absent();
    }

    public static com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo createDetachedCopy(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw Native.absent();
    }
}
