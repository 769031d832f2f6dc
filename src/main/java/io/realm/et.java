/*
 * Maps the VideoInfo model onto a stored table named "InitConfig_Config_LiveModeSecondary" that
 * has a single string column, videoMode. The proxy reads and writes that column through a
 * ProxyState, which holds the realm and row and is filled from the current object context by c().
 * Static helpers build the expected schema and column info, create objects from JSON, copy
 * unmanaged objects in, insert rows in bulk and make detached copies. Each path that writes goes
 * through the videoMode column index kept in b, so the schema name and that index must agree
 * across all of them.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class et extends com.dalretec.modellib.data.model.VideoInfo
        implements RealmObjectProxy, eu {

    private static final String EMPTY_ALIAS = "";

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set in c() from the object context; every accessor reads its column index, so c() must run
     * before any get or set.
     */
    private b columnInfo;
    private ProxyState<com.dalretec.modellib.data.model.VideoInfo> proxyState;

    /**
     * Holds the resolved column index for videoMode; a new column needs a field here, a line in
     * the schema constructor and a line in copy(ColumnInfo, ColumnInfo), or copies will lose it.
     */
    static final class b extends ColumnInfo {

        long videoModeIndex;

        b(OsSchemaInfo schemaInfo) {
            super(1);
            // The name looked up here must match the one used in createExpectedObjectSchemaInfo,
            // getTableName and a_2.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InitConfig_Config_LiveModeSecondary");
            this.videoModeIndex = addColumnDetails("videoMode", "videoMode", objectSchemaInfo);
        }

        /**
         * Builds a copy of another b; copy(src, this) moves the index across after the superclass
         * has copied its own state.
         */
        b(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new b(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b src = (b) rawSrc;
            final b dst = (b) rawDst;
            dst.videoModeIndex = src.videoModeIndex;
        }
    }

    et() {
        // proxyState must already be non-null here, as c() leaves it; newProxyInstance fills the
        // object context before calling this constructor.
        proxyState.setConstructionFinished();
    }

    @Override
    public void c() {
        // Returning early makes repeated calls harmless, so the proxy keeps the first realm and
        // row it was bound to.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (b) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$videoMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.videoModeIndex);
    }

    @Override
    public void realmSet$videoMode(String value) {
        // During construction the row is written through its table with the trailing true flag,
        // and the realm validity check is skipped; after construction every write first checks the
        // realm.
        if (proxyState.isUnderConstruction()) {
            // while under construction, only write when default values are accepted
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // A null value clears the column rather than storing an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.videoModeIndex, row.d(), true);
                return;
            }
            row.getTable().setString(columnInfo.videoModeIndex, row.d(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoModeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.videoModeIndex, value);
    }

    /**
     * Declares one STRING property, videoMode; this must match the columns b resolves and the
     * fields the insert methods write.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InitConfig_Config_LiveModeSecondary", false, 1, 0);
        builder.a("", "videoMode", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static b createColumnInfo(OsSchemaInfo schemaInfo) {
        return new b(schemaInfo);
    }

    public static com.dalretec.modellib.data.model.VideoInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // No fields are excluded, so createObjectInternal sets up the object with every field.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.dalretec.modellib.data.model.VideoInfo obj = realm.createObjectInternal(com.dalretec.modellib.data.model.VideoInfo.class, true, excludeFields);
        // A missing key leaves videoMode as the new object holds it, while an explicit JSON null
        // sets it to null; for {"videoMode":null} the setter receives null.
        if (json.has("videoMode")) {
            if (json.isNull("videoMode")) {
                ((eu) obj).realmSet$videoMode(null);
            } else {
                ((eu) obj).realmSet$videoMode((String) json.getString("videoMode"));
            }
        }
        return obj;
    }

    public static com.dalretec.modellib.data.model.VideoInfo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The object is built unmanaged first and only copied into the realm at the end, so a
        // parse error part way leaves nothing stored.
        com.dalretec.modellib.data.model.VideoInfo obj = new com.dalretec.modellib.data.model.VideoInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("videoMode")) {
                // A null token still has to be consumed with skipValue, or the reader would be
                // left on it and nextName would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((eu) obj).realmSet$videoMode(null);
                } else {
                    ((eu) obj).realmSet$videoMode((String) reader.nextString());
                }
            } else {
                // Keys other than videoMode are skipped, so extra JSON fields are ignored rather
                // than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    private static et newProxyInstance(BaseRealm realm, Row row) {
        // the proxy is bound to an existing row, so default values are not accepted
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for default values means setters run during construction do not overwrite
        // the bound row; the context is cleared right after construction so it does not leak to
        // the next object.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.VideoInfo.class), false, Collections.<String>emptyList());
        et obj = new et();
        objectContext.clear();
        return obj;
    }

    public static com.dalretec.modellib.data.model.VideoInfo copyOrUpdate(Realm realm, b columnInfo, com.dalretec.modellib.data.model.VideoInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, unfrozen object from another thread is rejected; one already in this realm
        // (same path) is returned unchanged instead of being copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.T_().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made in this operation, so an object
        // reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.VideoInfo) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static com.dalretec.modellib.data.model.VideoInfo copy(Realm realm, b columnInfo, com.dalretec.modellib.data.model.VideoInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.VideoInfo) cachedRealmObject;
        }

        eu realmObjectSource = (eu) newObject;

        Table table = realm.getTable(com.dalretec.modellib.data.model.VideoInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Copies the source's current videoMode into the builder before the row is made; a null
        // value goes to the builder as is.
        builder.a(columnInfo.videoModeIndex, realmObjectSource.realmGet$videoMode());

        et realmObjectCopy = newProxyInstance(realm, builder.b());
        // Recording the copy before returning lets later references to the same source in this
        // operation reuse it.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, com.dalretec.modellib.data.model.VideoInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // An object already managed by a realm at the same path is not inserted again; the
            // value from its row's d() is returned instead.
            if (objProxy.T_().getRealm$realm() != null && objProxy.T_().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.T_().getRow$realm().d();
            }
        }
        Table table = realm.getTable(com.dalretec.modellib.data.model.VideoInfo.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.VideoInfo.class);
        long rowIndex = OsObject.createRow(table);
        // The object is cached before its field is written, so repeated occurrences in the same
        // batch map to this one row.
        cache.put(object, rowIndex);
        String realmGet$videoMode = ((eu) object).realmGet$videoMode();
        // Null is skipped here, so the new row keeps whatever the column holds on creation;
        // insertRow writes the null explicitly instead.
        if (realmGet$videoMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoModeIndex, rowIndex, realmGet$videoMode, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dalretec.modellib.data.model.VideoInfo.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.VideoInfo.class);
        com.dalretec.modellib.data.model.VideoInfo object = null;
        while (objects.hasNext()) {
            object = (com.dalretec.modellib.data.model.VideoInfo) objects.next();
            // Objects already in the cache were handled earlier in this batch and are skipped, so
            // duplicates in the iterator add one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.T_().getRealm$realm() != null && objProxy.T_().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of the same realm is recorded against its row's d()
                        // value with no new row made.
                        cache.put(object, objProxy.T_().getRow$realm().d());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$videoMode = ((eu) object).realmGet$videoMode();
                if (realmGet$videoMode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoModeIndex, rowIndex, realmGet$videoMode, false);
                }
            }
        }
    }

    public static long insertRow(Realm realm, com.dalretec.modellib.data.model.VideoInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.T_().getRealm$realm() != null && objProxy.T_().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.T_().getRow$realm().d();
            }
        }
        Table table = realm.getTable(com.dalretec.modellib.data.model.VideoInfo.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.VideoInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$videoMode = ((eu) object).realmGet$videoMode();
        // Unlike insert, a null videoMode is written as an explicit null, so this path always sets
        // the column.
        if (realmGet$videoMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoModeIndex, rowIndex, realmGet$videoMode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoModeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dalretec.modellib.data.model.VideoInfo.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.VideoInfo.class);
        com.dalretec.modellib.data.model.VideoInfo object = null;
        while (objects.hasNext()) {
            object = (com.dalretec.modellib.data.model.VideoInfo) objects.next();
            // Same flow as the batch insert, but nulls are written out, matching insertRow.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.T_().getRealm$realm() != null && objProxy.T_().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.T_().getRow$realm().d());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$videoMode = ((eu) object).realmGet$videoMode();
                if (realmGet$videoMode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoModeIndex, rowIndex, realmGet$videoMode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoModeIndex, rowIndex, false);
                }
            }
        }
    }

    public static com.dalretec.modellib.data.model.VideoInfo createDetachedCopy(com.dalretec.modellib.data.model.VideoInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth or on null, nothing is copied; for example, maxDepth 0 and currentDepth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalretec.modellib.data.model.VideoInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dalretec.modellib.data.model.VideoInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or shallower is reused: cached at depth 2 and
            // reached at depth 3 returns it as is, but reached at depth 1 it is refilled and its
            // minDepth lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dalretec.modellib.data.model.VideoInfo) cachedObject.object;
            }
            unmanagedObject = (com.dalretec.modellib.data.model.VideoInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        eu unmanagedCopy = (eu) unmanagedObject;
        eu realmSource = (eu) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).T_().getRealm$realm();

        // Reads from the managed source and writes to the unmanaged copy, so the copy no longer
        // follows later changes to the row.
        unmanagedCopy.realmSet$videoMode(realmSource.realmGet$videoMode());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object yields "Invalid object" rather than reading its row; otherwise the
        // output looks like InitConfig_Config_LiveModeSecondary = proxy[{videoMode:abc}], with a
        // null shown as null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InitConfig_Config_LiveModeSecondary = proxy[");
        stringBuilder.append("{videoMode:");
        stringBuilder.append(realmGet$videoMode() != null ? realmGet$videoMode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> T_() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Built from realm path, table name and the row's d() value, matching the fields equals
        // compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by XOR of its halves: 0x100000002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact et instances compare equal; a plain VideoInfo with the same data does not.
        if (o == null || getClass() != o.getClass()) return false;

        et aVideoMode = (et)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aVideoMode.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Proxies from the same file but at different realm versions are unequal, even on the same
        // row.
        if (realm.getVersion() != otherRealm.getVersion()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVideoMode.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when path, versions, table name and the row's d() value all
        // match.
        if (proxyState.getRow$realm().d() != aVideoMode.proxyState.getRow$realm().d()) return false;

        return true;
    }

    /**
     * Must return the same name the schema and b use, or table lookups by this name would miss.
     */
    public static String getTableName() {
        return "InitConfig_Config_LiveModeSecondary";
    }

    public static final class a_2 {
        public static final String className = "InitConfig_Config_LiveModeSecondary";
    }

}
