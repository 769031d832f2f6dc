/*
 * Binds NameValuePair objects to rows of a LabelInfo table with two string columns, name and
 * value. LabelInfoColumnInfo holds the column indexes, which each proxy instance uses with its
 * proxyState row for every get and set. A proxy gets columnInfo and proxyState in
 * realm$injectObjectContext from the context returned by BaseRealm.l.get(), so that context must
 * be filled first, as createRowProxy does before constructing. The static helpers build the
 * schema, fill objects from JSON, copy or insert plain objects into a Realm using identity caches,
 * and make detached copies down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import com.dalretec.modellib.data.model.NameValuePair;

@SuppressWarnings("all")
public class LabelInfoRealmProxy extends NameValuePair
    implements RealmObjectProxy, LabelInfoRealmInterface {

    /**
     * Holds the indexes of the name and value columns, read by every accessor and by the copy and
     * insert helpers in this class.
     */
    static final class LabelInfoColumnInfo extends ColumnInfo {
        long nameIndex;
        long valueIndex;

        LabelInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two addColumnDetails calls that follow; adding a column means
            // changing both.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LabelInfo");
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
        }

        /**
         * The base constructor receives src and mutable, and copy then moves the two indexes
         * across, because they are declared in this subclass and the base class cannot reach them.
         */
        LabelInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LabelInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LabelInfoColumnInfo src = (LabelInfoColumnInfo) rawSrc;
            final LabelInfoColumnInfo dst = (LabelInfoColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.valueIndex = src.valueIndex;
        }
    }

    /**
     * Passed as the first argument to every builder call in createSchemaInfo.
     */
    private static final String schemaName = "";
    /**
     * Built once when the class initializes and returned unchanged by getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();
    /**
     * Both stay null until realm$injectObjectContext runs; the accessors, hashCode and equals
     * dereference them with no null check.
     */
    private LabelInfoColumnInfo columnInfo;
    private ProxyState<NameValuePair> proxyState;

    LabelInfoRealmProxy() {
        proxyState.g();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check makes injection run once, so later calls keep the values from the first
        // context.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        // The cast requires the context's c() to hold a LabelInfoColumnInfo.
        columnInfo = (LabelInfoColumnInfo) context.c();
        proxyState = new ProxyState<NameValuePair>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public String getName() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        Row row;
        if (proxyState.f()) {
            // Returning here makes the call a silent no-op in this case.
            if (!proxyState.c()) {
                return;
            }
            row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.nameIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.nameIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.nameIndex);
            } else {
                proxyState.b().a(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public String getValue() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.valueIndex);
    }

    @Override
    public void setValue(String value) {
        Row row;
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.valueIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.valueIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.valueIndex);
            } else {
                proxyState.b().a(columnInfo.valueIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createSchemaInfo() {
        // Declares class LabelInfo with the counts 2 and 0; the 2 agrees with the two STRING
        // fields added next, each passed the same three false flags.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(schemaName, "LabelInfo", false, 2, 0);
        builder.a(schemaName, "name", RealmFieldType.STRING, false, false, false);
        builder.a(schemaName, "value", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static LabelInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LabelInfoColumnInfo(schemaInfo);
    }

    /**
     * Gets the target from realm.a for NameValuePair with true and an empty list, then sets only
     * the keys present in json: an absent key leaves that field as created, JSON null sets it to
     * null, anything else is read with getString. Example: {"name":"k"} sets name to "k" and
     * leaves value alone.
     */
    public static NameValuePair createOrUpdateFromJson(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        NameValuePair realmObject = realm.a(NameValuePair.class, true, Collections.<String>emptyList());
        final LabelInfoRealmInterface obj = (LabelInfoRealmInterface) realmObject;
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.setName(null);
            } else {
                obj.setName((String) json.getString("name"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                obj.setValue(null);
            } else {
                obj.setValue((String) json.getString("value"));
            }
        }
        return realmObject;
    }

    /**
     * Reads one JSON object into a new plain NameValuePair, then hands it to realm.a and returns
     * that result. Keys other than name and value are skipped, so extra fields are tolerated; a
     * null token is consumed with skipValue before the field is set to null, which keeps the
     * reader positioned on the next name.
     */
    public static NameValuePair createFromJsonStream(Realm realm, JsonReader reader) throws IOException {
        NameValuePair realmObject = new NameValuePair();
        final LabelInfoRealmInterface obj = (LabelInfoRealmInterface) realmObject;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setName(null);
                }
            } else if (name.equals("value")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setValue((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setValue(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(realmObject);
    }

    /**
     * Fills the shared context with realm, row, the class's column info, false and an empty list
     * before construction and calls f() after it; realm$injectObjectContext reads its column info
     * and proxy state from that same context.
     */
    static LabelInfoRealmProxy createRowProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.l.get();
        objectContext.a(realm, row, realm.z().c(NameValuePair.class), false, Collections.<String> emptyList());
        LabelInfoRealmProxy obj = new LabelInfoRealmProxy();
        objectContext.f();
        return obj;
    }

    /**
     * Returns object as is when it is a non-frozen proxy whose realm has the same t() as realm,
     * throws IllegalArgumentException when that realm's i differs from realm's i, and otherwise
     * returns the cached copy or makes one with copy. The i check comes first, so a differing i
     * throws even when t() matches.
     */
    public static NameValuePair copyOrUpdate(Realm realm, LabelInfoColumnInfo columnInfo, NameValuePair object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().a() != null) {
                final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().a();
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.t().equals(realm.t())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.l.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NameValuePair) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The cache is checked again because copy is public and can be called directly. The two getter
     * values go into an OsObjectBuilder for the NameValuePair table, builder.b() supplies the row
     * for createRowProxy, and the source is mapped to the new proxy so a second reference to the
     * same source returns this proxy instead of making a second row.
     */
    public static NameValuePair copy(Realm realm, LabelInfoColumnInfo columnInfo, NameValuePair newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NameValuePair) cachedRealmObject;
        }

        final LabelInfoRealmInterface realmObjectSource = (LabelInfoRealmInterface) newObject;

        Table table = realm.d(NameValuePair.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.a(columnInfo.nameIndex, realmObjectSource.getName());
        builder.a(columnInfo.valueIndex, realmObjectSource.getValue());

        LabelInfoRealmProxy realmObjectCopy = createRowProxy(realm, builder.b());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the existing row index d() when object is a non-frozen proxy on a realm with the
     * same t(); otherwise creates a row, records it in cache, then writes each non-null string.
     * Null fields are skipped and keep whatever the new row holds; insertRow differs by writing
     * null explicitly.
     */
    public static long insert(Realm realm, NameValuePair object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().a() != null && objectProxy.realmGet$proxyState().a().t().equals(realm.t())) {
                return objectProxy.realmGet$proxyState().b().d();
            }
        }
        Table table = realm.d(NameValuePair.class);
        long tableNativePtr = table.getNativePtr();
        LabelInfoColumnInfo columnInfo = (LabelInfoColumnInfo) realm.z().c(NameValuePair.class);
        long rowIndex = OsObject.createRow(table);
        // Recorded before the fields are written, so the mapping is in place even if a later write
        // throws.
        cache.put(object, rowIndex);

        final LabelInfoRealmInterface labelInfoInterface = (LabelInfoRealmInterface) object;

        String realmGet$name = labelInfoInterface.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }

        String realmGet$value = labelInfoInterface.getValue();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: reads table, pointer and column info once, skips objects already in
     * cache, records the existing d() for same-t() proxies without writing, and creates and fills
     * a row for the rest. Example: iterating A, A, B where B is such a proxy creates one row for A
     * and writes nothing for B.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(NameValuePair.class);
        long tableNativePtr = table.getNativePtr();
        LabelInfoColumnInfo columnInfo = (LabelInfoColumnInfo) realm.z().c(NameValuePair.class);
        NameValuePair object = null;
        while (objects.hasNext()) {
            object = (NameValuePair) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().a() != null && objectProxy.realmGet$proxyState().a().t().equals(realm.t())) {
                    cache.put(object, objectProxy.realmGet$proxyState().b().d());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            final LabelInfoRealmInterface labelInfoInterface = (LabelInfoRealmInterface) object;

            String realmGet$name = labelInfoInterface.getName();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$value = labelInfoInterface.getValue();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
            }
        }
    }

    /**
     * Like insert, but a null name or value is written with nativeSetNull, so every column of the
     * new row is set explicitly.
     */
    public static long insertRow(Realm realm, NameValuePair object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().a() != null && objectProxy.realmGet$proxyState().a().t().equals(realm.t())) {
                return objectProxy.realmGet$proxyState().b().d();
            }
        }
        Table table = realm.d(NameValuePair.class);
        long tableNativePtr = table.getNativePtr();
        LabelInfoColumnInfo columnInfo = (LabelInfoColumnInfo) realm.z().c(NameValuePair.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        final LabelInfoRealmInterface labelInfoInterface = (LabelInfoRealmInterface) object;

        String realmGet$name = labelInfoInterface.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }

        String realmGet$value = labelInfoInterface.getValue();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertRow, with the same cache skipping and same-t() handling as the bulk
     * insert.
     */
    public static void insertRowList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(NameValuePair.class);
        long tableNativePtr = table.getNativePtr();
        LabelInfoColumnInfo columnInfo = (LabelInfoColumnInfo) realm.z().c(NameValuePair.class);
        NameValuePair object = null;
        while (objects.hasNext()) {
            object = (NameValuePair) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().a() != null && objectProxy.realmGet$proxyState().a().t().equals(realm.t())) {
                    cache.put(object, objectProxy.realmGet$proxyState().b().d());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            final LabelInfoRealmInterface labelInfoInterface = (LabelInfoRealmInterface) object;

            String realmGet$name = labelInfoInterface.getName();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$value = labelInfoInterface.getValue();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input; otherwise a new cache entry is made from
     * currentDepth and a fresh copy. When the source is met again, a currentDepth at or above the
     * entry's a returns the entry's b as is, while a smaller one reuses b, sets a to currentDepth
     * and refills it. Example: entry a = 2, met at depth 1, b is refilled and a becomes 1; met at
     * depth 3, b is returned unchanged.
     */
    public static NameValuePair createDetachedCopy(NameValuePair realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NameValuePair unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NameValuePair();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (NameValuePair) cachedObject.b;
            } else {
                unmanagedObject = (NameValuePair) cachedObject.b;
                cachedObject.a = currentDepth; // Reset current depth in the cache
            }
        }
        final LabelInfoRealmInterface unmanagedObj = (LabelInfoRealmInterface) unmanagedObject;
        final LabelInfoRealmInterface realmSource = (LabelInfoRealmInterface) realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().a();
        unmanagedObj.setName(realmSource.getName());
        unmanagedObj.setValue(realmSource.getValue());
        return unmanagedObject;
    }

    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LabelInfo = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("name");
        stringBuilder.append(":");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("value");
        stringBuilder.append(":");
        stringBuilder.append(getValue() != null ? getValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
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

        LabelInfoRealmProxy aNameValuePair = (LabelInfoRealmProxy)o;

        final BaseRealm realm = this.proxyState.a();
        final BaseRealm otherRealm = aNameValuePair.proxyState.a();
        String path = realm.t();
        String otherPath = otherRealm.t();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.l() != otherRealm.l()) return false;
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;

        String tableName = proxyState.b().c().l();
        String otherTableName = aNameValuePair.proxyState.b().c().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().d() != aNameValuePair.proxyState.b().d()) return false;

        return true;
    }

    /**
     * Matches the class name used in createSchemaInfo, LabelInfoColumnInfo and ClassName.
     */
    public static String getTableName() {
        return "LabelInfo";
    }

    public static final class ClassName {
        public static final String className = "LabelInfo";
    }
}
