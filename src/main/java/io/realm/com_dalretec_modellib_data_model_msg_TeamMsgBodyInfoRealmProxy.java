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
 * Generated-proxy entry points for MsgInfoHolder that the other proxies call. The Realm stand-in keeps plain model
 * copies and no native tables, so these have no table to act on and refuse.
 */
public class com_dalretec_modellib_data_model_msg_TeamMsgBodyInfoRealmProxy {

    /** Column keys of the MsgInfoHolder table. */
    public static final class TeamMsgBodyInfoColumnInfo extends ColumnInfo {
        TeamMsgBodyInfoColumnInfo(int columnCount) {
            super(columnCount);
        }
    }

    public static com.dalretec.modellib.data.model.msg.MsgInfoHolder createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        throw Native.absent();
    }

    public static com.dalretec.modellib.data.model.msg.MsgInfoHolder createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        throw Native.absent();
    }

    public static com.dalretec.modellib.data.model.msg.MsgInfoHolder copyOrUpdate(Realm realm, TeamMsgBodyInfoColumnInfo columnInfo, com.dalretec.modellib.data.model.msg.MsgInfoHolder object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        throw Native.absent();
    }

    public static long insert(Realm realm, com.dalretec.modellib.data.model.msg.MsgInfoHolder object, Map<RealmModel, Long> cache) {
        throw Native.absent();
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        throw Native.absent();
    }

    public static long insertOrUpdate(Realm realm, com.dalretec.modellib.data.model.msg.MsgInfoHolder object, Map<RealmModel, Long> cache) {
        throw Native.absent();
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        throw Native.absent();
    }

    public static com.dalretec.modellib.data.model.msg.MsgInfoHolder createDetachedCopy(com.dalretec.modellib.data.model.msg.MsgInfoHolder realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw Native.absent();
    }
}
