/*
 * Proxies LabeledPayload objects stored in the "InitConfig_Icon" table. The string column "key"
 * backs getLabel/setLabel, and the "icon" column, which links to an "IconInfo" object, backs
 * getPayload/setPayload as ImageInfo. Static helpers build the schema and column info, load
 * objects from a JSONObject or a JsonReader, copy plain objects in, write rows through native
 * Table calls and build detached copies, handing the linked ImageInfo to helpers in en. Each copy
 * or insert pass threads one cache map through its calls so that a source object is written once.
 * Accessors need c() to have filled columnInfo and proxyState first.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.ImageInfo;
import com.dalretec.modellib.data.model.LabeledPayload;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The helpers cast both plain LabeledPayload instances and proxies to ey, so LabeledPayload must
 * implement ey as well; T_() from RealmObjectProxy exposes the proxy state that copy and insert
 * read row keys from.
 */
public class ex extends LabeledPayload
        implements ey, RealmObjectProxy {

    /**
     * Holds the column keys of the "key" and "icon" columns, looked up by name in the
     * "InitConfig_Icon" schema; every accessor and native write below addresses a column through
     * one of these two values.
     */
    static final class InitConfigIconColumnInfo extends ColumnInfo {
        long keyIndex;
        long iconIndex;

        InitConfigIconColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InitConfig_Icon");
            this.keyIndex = addColumnDetails("key", "key", objectSchemaInfo);
            this.iconIndex = addColumnDetails("icon", "icon", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutability flag, then
         * copy(src, this) carries both column keys across.
         */
        InitConfigIconColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new InitConfigIconColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InitConfigIconColumnInfo src = (InitConfigIconColumnInfo) rawSrc;
            final InitConfigIconColumnInfo dst = (InitConfigIconColumnInfo) rawDst;
            dst.keyIndex = src.keyIndex;
            dst.iconIndex = src.iconIndex;
        }
    }

    private static final String EMPTY_ALIAS = "";

    private static final OsObjectSchemaInfo schemaInfo = buildSchema();

    private static OsObjectSchemaInfo buildSchema() {
        // The property names declared here, "key" and "icon", must match the names
        // InitConfigIconColumnInfo passes to addColumnDetails, because its keys are found by name.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InitConfig_Icon", false, 2, 0);
        builder.a("","key", RealmFieldType.STRING, false, false, false);
        builder.a("","icon", RealmFieldType.OBJECT, "IconInfo");
        return builder.a();
    }

    /**
     * Both fields stay null until c() runs; c() fills them together, and its early return checks
     * proxyState alone.
     */
    private InitConfigIconColumnInfo columnInfo;
    private ProxyState<LabeledPayload> proxyState;

    ex() {
        proxyState.g();
    }

    @Override
    public void c() {
        if (this.proxyState != null) {
            return;
        }
        // The column info taken from the context is cast to InitConfigIconColumnInfo, so any other
        // ColumnInfo type makes c() throw ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        this.columnInfo = (InitConfigIconColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public String getLabel() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.keyIndex);
    }

    @Override
    public void setLabel(String value) {
        // proxyState.f() selects the write path. When true, nothing is written unless
        // proxyState.c() holds, and the write goes through the table from row.c() at row key
        // row.d(); otherwise it goes to the row itself. Null takes its own call on both paths.
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.keyIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.keyIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.keyIndex);
                return;
            }
            proxyState.b().a(columnInfo.keyIndex, value);
        }
    }

    @Override
    public ImageInfo getPayload() {
        proxyState.a().n();
        if (proxyState.b().n(columnInfo.iconIndex)) {
            return null;
        }
        return proxyState.a().a(ImageInfo.class, proxyState.b().m(columnInfo.iconIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setPayload(ImageInfo value) {
        Realm realm = (Realm) proxyState.a();
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            if (proxyState.d().contains("icon")) {
                return;
            }
            // An unmanaged value is replaced by the object realm.a returns, and that object is the
            // one linked; an already managed value is linked as passed.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.a(value, new ImportFlag[0]);
            }
            Row row = proxyState.b();
            if (value == null) {
                row.t(columnInfo.iconIndex);
            } else {
                proxyState.a(value);
                row.c().c(columnInfo.iconIndex, row.d(), ((RealmObjectProxy) value).T_().b().d(), true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().t(columnInfo.iconIndex);
                return;
            }
            proxyState.a(value);
            proxyState.b().c(columnInfo.iconIndex, ((RealmObjectProxy) value).T_().b().d());
        }
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static InitConfigIconColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InitConfigIconColumnInfo(schemaInfo);
    }

    /**
     * Fields absent from the JSON keep the values realm.a gave them, while an explicit null clears
     * the field. For example, {"key":"a"} sets the label to "a" and leaves the payload untouched,
     * and {"icon":null} calls setPayload(null). The update flag reaches only en.a for the nested
     * icon.
     */
    public static LabeledPayload createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("icon")) {
            excludeFields.add("icon");
        }
        LabeledPayload obj = realm.a(LabeledPayload.class, true, excludeFields);
        final ey objProxy = (ey) obj;
        if (json.has("key")) {
            if (json.isNull("key")) {
                objProxy.setLabel(null);
            } else {
                objProxy.setLabel((String) json.getString("key"));
            }
        }
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                objProxy.setPayload(null);
            } else {
                ImageInfo payloadObj = en.a(realm, json.getJSONObject("icon"), update);
                objProxy.setPayload(payloadObj);
            }
        }
        return obj;
    }

    /**
     * Fills a plain LabeledPayload from the stream, then returns what realm.a makes of it. Unknown
     * names are consumed with skipValue so the reader stays on the next name: for
     * {"key":"a","x":1} the label becomes "a" and "x" is skipped.
     */
    public static LabeledPayload createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        LabeledPayload obj = new LabeledPayload();
        final ey objProxy = (ey) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                // A JSON null token must be consumed with skipValue before the next name can be
                // read; the label is then set to null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setLabel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setLabel(null);
                }
            } else if (name.equals("icon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setPayload(null);
                } else {
                    ImageInfo payloadObj = en.a(realm, reader);
                    objProxy.setPayload(payloadObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * context.a receives the realm, the row and the LabeledPayload column info before the proxy is
     * constructed, and context.f runs after it; that order around new ex() must be kept.
     */
    static ex newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        context.a(realm, row, realm.z().c(LabeledPayload.class), false, Collections.<String>emptyList());
        ex obj = new ex();
        context.f();
        return obj;
    }

    /**
     * A non-frozen proxy whose realm has a different i throws IllegalArgumentException, and one
     * whose realm's t() equals this realm's is returned unchanged. Frozen proxies skip both
     * checks. Anything else comes from cache if present, otherwise from copy.
     */
    public static LabeledPayload copyOrUpdate(Realm realm, InitConfigIconColumnInfo columnInfo, LabeledPayload object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.T_().a() != null) {
                final BaseRealm otherRealm = cachedRealmObject.T_().a();
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.t().equals(realm.t())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
        if (cachedObject != null) {
            return (LabeledPayload) cachedObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates the row with the label through OsObjectBuilder, wraps it with newProxyInstance, and
     * stores it in cache before the payload is handled, so later lookups of newObject in the same
     * pass reuse this copy. The payload is linked from cache when already present, otherwise it is
     * copied through en.a with the same cache and flags.
     */
    public static LabeledPayload copy(Realm realm, InitConfigIconColumnInfo columnInfo, LabeledPayload newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LabeledPayload) cachedRealmObject;
        }
        final ey realmObjectSource = (ey) newObject;
        Table table = realm.d(LabeledPayload.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a(columnInfo.keyIndex, realmObjectSource.getLabel());
        ex realmObjectCopy = newProxyInstance(realm, builder.b());
        cache.put(newObject, realmObjectCopy);
        ImageInfo payloadObj = realmObjectSource.getPayload();
        if (payloadObj == null) {
            realmObjectCopy.setPayload(null);
        } else {
            ImageInfo cachepayload = (ImageInfo) cache.get(payloadObj);
            if (cachepayload != null) {
                realmObjectCopy.setPayload(cachepayload);
            } else {
                realmObjectCopy.setPayload(en.a(realm, (en.b) realm.z().c(ImageInfo.class), payloadObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Returns the existing row key for a non-frozen proxy whose realm t() equals this one.
     * Otherwise it creates a row and records its key in cache before the payload is handled. A
     * null label or payload writes nothing, unlike insertOrUpdate, which writes nulls explicitly.
     */
    public static long insert(Realm realm, LabeledPayload object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.T_().a() != null && objectProxy.T_().a().t().equals(realm.t())) {
                return objectProxy.T_().b().d();
            }
        }
        Table table = realm.d(LabeledPayload.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigIconColumnInfo columnInfo = (InitConfigIconColumnInfo) realm.z().c(LabeledPayload.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        ey objectProxy = (ey) object;
        String realmGet$label = objectProxy.getLabel();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, objKey, realmGet$label, false);
        }

        ImageInfo payload = objectProxy.getPayload();
        if (payload != null) {
            // When cache already maps this ImageInfo to a key, that row is linked and en.insert is
            // not called.
            Long cacheitemIndexicon = cache.get(payload);
            if (cacheitemIndexicon == null) {
                cacheitemIndexicon = en.insert(realm, payload, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iconIndex, objKey, cacheitemIndexicon, false);
        }
        return objKey;
    }

    /**
     * Resolves the table, its native pointer and the column info once for the whole iterator.
     * Objects already in cache are skipped, so a duplicate in the iterator yields one row.
     * Same-realm proxies are recorded with their existing key instead of getting a new row. Each
     * element is cast to LabeledPayload, so any other model type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(LabeledPayload.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigIconColumnInfo columnInfo = (InitConfigIconColumnInfo) realm.z().c(LabeledPayload.class);
        LabeledPayload object = null;
        while (objects.hasNext()) {
            object = (LabeledPayload) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.T_().a() != null && objectProxy.T_().a().t().equals(realm.t())) {
                    cache.put(object, objectProxy.T_().b().d());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            ey objectProxy = (ey) object;
            String realmGet$label = objectProxy.getLabel();
            if (realmGet$label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, objKey, realmGet$label, false);
            }
            ImageInfo payload = objectProxy.getPayload();

            if (payload != null) {
                Long cacheitemIndexicon = cache.get(payload);
                if (cacheitemIndexicon == null) {
                    cacheitemIndexicon = en.insert(realm, payload, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.iconIndex, objKey, cacheitemIndexicon, false);
            }
        }
    }

    /**
     * Differs from insert by writing an explicit null to "key" and clearing the "icon" link when
     * the values are null, and by passing an uncached payload to en.a instead of en.insert.
     */
    public static long insertOrUpdate(Realm realm, LabeledPayload object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.T_().a() != null && objectProxy.T_().a().t().equals(realm.t())) {
                return objectProxy.T_().b().d();
            }
        }
        Table table = realm.d(LabeledPayload.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigIconColumnInfo columnInfo = (InitConfigIconColumnInfo) realm.z().c(LabeledPayload.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        ey objectProxy = (ey) object;
        String realmGet$label = objectProxy.getLabel();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, objKey, realmGet$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, objKey, false);
        }

        ImageInfo payload = objectProxy.getPayload();
        if (payload != null) {
            Long cacheitemIndexicon = cache.get(payload);
            if (cacheitemIndexicon == null) {
                cacheitemIndexicon = en.a(realm, payload, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iconIndex, objKey, cacheitemIndexicon, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.iconIndex, objKey);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same skip rules as the bulk insert: cached objects are
     * passed over and same-realm proxies are mapped to their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(LabeledPayload.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigIconColumnInfo columnInfo = (InitConfigIconColumnInfo) realm.z().c(LabeledPayload.class);
        LabeledPayload object = null;
        while (objects.hasNext()) {
            object = (LabeledPayload) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.T_().a() != null && objectProxy.T_().a().t().equals(realm.t())) {
                    cache.put(object, objectProxy.T_().b().d());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            ey objectProxy = (ey) object;
            String realmGet$label = objectProxy.getLabel();
            if (realmGet$label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, objKey, realmGet$label, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, objKey, false);
            }
            ImageInfo payload = objectProxy.getPayload();

            if (payload != null) {
                Long cacheitemIndexicon = cache.get(payload);
                if (cacheitemIndexicon == null) {
                    cacheitemIndexicon = en.a(realm, payload, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.iconIndex, objKey, cacheitemIndexicon, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.iconIndex, objKey);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null source. The cache maps each source to its copy and
     * to a depth kept in the entry's a. A source met again at the same or a greater depth returns
     * the stored copy; one met at a shallower depth is refilled there, so its link is copied one
     * level nearer the top. With maxDepth 2, an object first reached at depth 2 and later at depth
     * 1 has a lowered to 1 and its payload copied at depth 2.
     */
    public static LabeledPayload createDetachedCopy(LabeledPayload realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LabeledPayload unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LabeledPayload();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (LabeledPayload) cachedObject.b;
            } else {
                unmanagedObject = (LabeledPayload) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        final ey unmanagedCopy = (ey) unmanagedObject;
        final ey realmSource = (ey) realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).T_().a();
        unmanagedCopy.setLabel(realmSource.getLabel());
        unmanagedCopy.setPayload(en.a(realmSource.getPayload(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Shows only whether a payload is present, not its contents: a valid object with label "a"
        // and a payload gives "InitConfig_Icon = proxy[{key:a},{icon:IconInfo}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InitConfig_Icon = proxy[");
        stringBuilder.append("{key:");
        stringBuilder.append(getLabel() != null ? getLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(getPayload() != null ? "IconInfo" : "null");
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
        String realmName = proxyState.a().t();
        String tableName = proxyState.b().c().l();
        long rowIndex = proxyState.b().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ex aInitConfigIcon = (ex)o;

        BaseRealm realm = proxyState.a();
        BaseRealm otherRealm = aInitConfigIcon.proxyState.a();
        String path = realm.t();
        String otherPath = otherRealm.t();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.l() != otherRealm.l()) return false;
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;

        String tableName = proxyState.b().c().l();
        String otherTableName = aInitConfigIcon.proxyState.b().c().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().d() != aInitConfigIcon.proxyState.b().d()) return false;

        return true;
    }

    /**
     * Must return the same name that the schema builder and ClassNameHolder use.
     */
    public static String getTableName() {
        return "InitConfig_Icon";
    }

    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "InitConfig_Icon";
    }
}
