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
 * Generated-proxy entry points for DynamicModel that the other proxies call. The Realm stand-in keeps plain model
 * copies and no native tables, so these have no table to act on and refuse.
 */
public class com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy {

    /** Column keys of the DynamicModel table. */
    public static final class DynamicModelColumnInfo extends ColumnInfo {
        DynamicModelColumnInfo(int columnCount) {
            super(columnCount);
        }
    }

    public static com.dalretec.modellib.data.model.dynamic.DynamicModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        throw Native.absent();
    }

    public static com.dalretec.modellib.data.model.dynamic.DynamicModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        throw Native.absent();
    }

    public static com.dalretec.modellib.data.model.dynamic.DynamicModel copyOrUpdate(Realm realm, DynamicModelColumnInfo columnInfo, com.dalretec.modellib.data.model.dynamic.DynamicModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        throw Native.absent();
    }

    public static long insert(Realm realm, com.dalretec.modellib.data.model.dynamic.DynamicModel object, Map<RealmModel, Long> cache) {
        throw Native.absent();
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        throw Native.absent();
    }

    public static long insertRow(Realm realm, com.dalretec.modellib.data.model.dynamic.DynamicModel object, Map<RealmModel, Long> cache) {
        throw Native.absent();
    }

    public static void insertRow(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        throw Native.absent();
    }

    public static com.dalretec.modellib.data.model.dynamic.DynamicModel createDetachedCopy(com.dalretec.modellib.data.model.dynamic.DynamicModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw Native.absent();
    }
}
