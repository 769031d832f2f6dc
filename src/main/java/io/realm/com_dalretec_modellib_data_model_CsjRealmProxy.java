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
 * Generated-proxy entry points for Csj that the other proxies call. The Realm stand-in keeps plain model
 * copies and no native tables, so these have no table to act on and refuse.
 */
public class com_dalretec_modellib_data_model_CsjRealmProxy {

    /** Column keys of the Csj table. */
    public static final class CsjColumnInfo extends ColumnInfo {
        CsjColumnInfo(int columnCount) {
            super(columnCount);
        }
    }

    public static com.dalretec.modellib.data.model.Csj createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        throw Native.absent();
    }

    public static com.dalretec.modellib.data.model.Csj createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        throw Native.absent();
    }

    public static com.dalretec.modellib.data.model.Csj copyOrUpdate(Realm realm, CsjColumnInfo columnInfo, com.dalretec.modellib.data.model.Csj object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        throw Native.absent();
    }

    public static long insert(Realm realm, com.dalretec.modellib.data.model.Csj object, Map<RealmModel, Long> cache) {
        throw Native.absent();
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        throw Native.absent();
    }

    public static long insertOrUpdate(Realm realm, com.dalretec.modellib.data.model.Csj object, Map<RealmModel, Long> cache) {
        throw Native.absent();
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        throw Native.absent();
    }

    public static com.dalretec.modellib.data.model.Csj createDetachedCopy(com.dalretec.modellib.data.model.Csj realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw Native.absent();
    }
}
