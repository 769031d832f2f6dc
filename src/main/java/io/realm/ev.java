/*
 * Realm proxy that backs ShotConfig objects with rows of the InitConfig_Config_Pron table, whose
 * integer column shotinterval rejects null and whose string column addr accepts it. Column indices
 * live in the nested b, and each instance takes its b and a new ProxyState from the shared object
 * context in c(); the getters and setters then read or write the row through that state. The
 * static helpers bring data in from a JSONObject, a JsonReader, an OsObjectBuilder copy of another
 * ShotConfig, or direct native cell writes in the insert family, while createDetachedCopy copies
 * data out to a plain ShotConfig. Equality and hashing rest on the row's identity, not on field
 * values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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

import com.dalretec.modellib.data.model.ShotConfig;

@SuppressWarnings("all")
public class ev extends ShotConfig
    implements RealmObjectProxy, ew {

    /**
     * Holds the column index of each of the two fields, looked up by name in the
     * InitConfig_Config_Pron object schema; the 2 passed to the base matches the two columns
     * registered here.
     */
    static final class b extends io.realm.internal.ColumnInfo {
        long shotintervalIndex;
        long addrIndex;

        b(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InitConfig_Config_Pron");
            // The Java field name and the column name are the same, so no renaming applies.
            this.shotintervalIndex = addColumnDetails("shotinterval", "shotinterval", objectSchemaInfo);
            this.addrIndex = addColumnDetails("addr", "addr", objectSchemaInfo);
        }

        /**
         * Builds a copy of src with the given mutability; the base constructor gets only src and
         * the flag, so the two indices are filled in by copy(src, this).
         */
        b(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new b(this, mutable);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final b src = (b) rawSrc;
            final b dst = (b) rawDst;
            dst.shotintervalIndex = src.shotintervalIndex;
            dst.addrIndex = src.addrIndex;
        }
    }

    private static final String EMPTY_ALIAS = "";
    /**
     * Built once when the class is initialised; getSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until c() fills them, and the accessors dereference them without a
     * check, so c() has to run before any getter or setter.
     */
    private b columnInfo;
    private ProxyState<ShotConfig> proxyState;

    ev() {
        proxyState.g();
    }

    /**
     * Does its setup only once: a second call returns at the null check. Column info and four
     * values from the object context are copied into a new ProxyState bound to this object.
     */
    @Override
    public void c() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        // The cast assumes the context was filled with this class's b, as newProxyInstance does.
        columnInfo = (b) context.c();
        proxyState = new ProxyState<ShotConfig>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public int getShotinterval() {
        proxyState.a().n();
        // The value read from the row is cast to int, the Java type of the field.
        return (int) proxyState.b().b(columnInfo.shotintervalIndex);
    }

    @Override
    public void setShotinterval(int value) {
        // When proxyState.f() holds, the value goes through the row's table at index row.d(), and
        // it is dropped without any error unless proxyState.c() also holds; otherwise it is
        // written through the row itself.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.c().a(columnInfo.shotintervalIndex, row.d(), value, true);
        } else {
            proxyState.a().n();
            proxyState.b().a(columnInfo.shotintervalIndex, value);
        }
    }

    @Override
    public String getAddr() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.addrIndex);
    }

    @Override
    public void setAddr(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            // addr is nullable, so null takes a separate call instead of being passed as a string
            // value.
            if (value == null) {
                row.c().a(columnInfo.addrIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.addrIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            // The same null split as above, on the path that writes through the row directly.
            if (value == null) {
                proxyState.b().v(columnInfo.addrIndex);
            } else {
                proxyState.b().a(columnInfo.addrIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for the two properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InitConfig_Config_Pron", false, 2, 0);
        // shotinterval is registered with its last flag true and addr with false, matching the
        // import code, which rejects null only for shotinterval.
        builder.a("", "shotinterval", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "addr", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getTableName() {
        return "InitConfig_Config_Pron";
    }

    public static b createColumnInfo(OsSchemaInfo schemaInfo) {
        return new b(schemaInfo);
    }

    /**
     * Creates the managed object first, then sets only keys that are present, so absent keys keep
     * the new row's values. Example: {"addr": null} clears addr and leaves shotinterval untouched,
     * while {"shotinterval": null} throws IllegalArgumentException after the object already
     * exists.
     */
    @SuppressWarnings("cast")
    public static ShotConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                           boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        ShotConfig realmObj = realm.createObjectInternal(ShotConfig.class, true, excludeFields);
        final ew objProxy = (ew) realmObj;
        if (json.has("shotinterval")) {
            if (json.isNull("shotinterval")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shotinterval' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as a number.
                objProxy.setShotinterval((int) json.getInt("shotinterval"));
            }
        }
        if (json.has("addr")) {
            if (json.isNull("addr")) {
                objProxy.setAddr(null);
            } else {
                objProxy.setAddr((String) json.getString("addr"));
            }
        }
        return realmObj;
    }

    /**
     * Builds an unmanaged ShotConfig from the stream and only copies it into the realm after
     * endObject, so an exception while parsing leaves no managed object behind.
     */
    @SuppressWarnings("cast")
    public static ShotConfig createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final ShotConfig obj = new ShotConfig();
        final ew objProxy = (ew) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("shotinterval")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader sits past the
                    // offending value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shotinterval' to null.");
                } else {
                    objProxy.setShotinterval((int) reader.nextInt());
                }
            } else if (name.equals("addr")) {
                if (reader.peek() == JsonToken.NULL) {
                    // JsonReader.nextString throws on a null token, so the null is skipped
                    // explicitly and the field is cleared.
                    reader.skipValue();
                    objProxy.setAddr(null);
                } else {
                    objProxy.setAddr((String) reader.nextString());
                }
            } else {
                // Unknown names are ignored; skipValue consumes the whole value, nested objects
                // and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Loads the realm, the row and ShotConfig's column info into the shared object context, which
     * is where c() reads them from; f() is called on the context once construction returns.
     */
    static ev newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        objectContext.set(realm, row, realm.z().getColumnInfo(ShotConfig.class), false, Collections.<String>emptyList());
        ev obj = new ev();
        objectContext.f();
        return obj;
    }

    /**
     * A non-frozen proxy is checked first: differing i values throw IllegalArgumentException even
     * when the t() strings match, and an equal t() returns the object unchanged. Otherwise the
     * cache is consulted before a new copy is made.
     */
    public static ShotConfig copyOrUpdate(Realm realm, b columnInfo, ShotConfig object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.T_().a() != null) {
                final BaseRealm otherRealm = proxy.T_().a();
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.t().equals(realm.t())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        // The cache maps source objects to proxies already made in this pass, so an object reached
        // twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ShotConfig) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Fields are read through ew, so newObject may be a plain ShotConfig or a proxy of another
     * realm; the staged values become one new row, which is wrapped by newProxyInstance.
     */
    public static ShotConfig copy(Realm realm, b columnInfo, ShotConfig newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ShotConfig) cachedRealmObject;
        }

        final ew realmObjectSource = (ew) newObject;

        Table table = realm.getTable(ShotConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields

        builder.a(columnInfo.shotintervalIndex, realmObjectSource.getShotinterval());
        builder.a(columnInfo.addrIndex, realmObjectSource.getAddr());


        Row row = builder.b();
        ev realmObjectCopy = newProxyInstance(realm, row);
        // Recording the pair lets later lookups in this pass return this proxy instead of adding a
        // duplicate row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through direct native calls and returns the row's index. A
     * non-frozen proxy whose realm has the same t() is not copied; the d() value of its existing
     * row is returned.
     */
    public static long insert(Realm realm, ShotConfig object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                return proxy.T_().b().d();
            }
        }
        Table table = realm.getTable(ShotConfig.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().getColumnInfo(ShotConfig.class);
        long rowIndex = OsObject.createRow(table);
        // The index is cached before the values are written, so the cache holds the row even for
        // an object whose getters are still being read.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.shotintervalIndex, rowIndex, ((ew)object).getShotinterval(), false);
        String realmGet$addr = ((ew)object).getAddr();
        // A null addr is not written here, so the cell keeps the value the new row was created
        // with; insertRow writes an explicit null instead.
        if (realmGet$addr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addrIndex, rowIndex, realmGet$addr, false);
        }
        return rowIndex;
    }

    /**
     * Table, native pointer and column info are fetched once for the whole batch. Objects already
     * in the cache are skipped, so a duplicate in the iterator is written once; a non-ShotConfig
     * element throws ClassCastException at the cast.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ShotConfig.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().getColumnInfo(ShotConfig.class);
        ShotConfig object = null;
        while (objects.hasNext()) {
            object = (ShotConfig) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                        cache.put(object, proxy.T_().b().d());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.shotintervalIndex, rowIndex, ((ew)object).getShotinterval(), false);
                String realmGet$addr = ((ew)object).getAddr();
                if (realmGet$addr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addrIndex, rowIndex, realmGet$addr, false);
                }
            }
        }
    }

    /**
     * Same as insert, except that a null addr is written as an explicit null cell.
     */
    public static long insertRow(Realm realm, ShotConfig object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                return proxy.T_().b().d();
            }
        }
        Table table = realm.getTable(ShotConfig.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().getColumnInfo(ShotConfig.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.shotintervalIndex, rowIndex, ((ew)object).getShotinterval(), false);
        String realmGet$addr = ((ew)object).getAddr();
        if (realmGet$addr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addrIndex, rowIndex, realmGet$addr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addrIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertRow, with the same skipping of cached objects and same-realm proxies as
     * the batch insert.
     */
    public static void insertRows(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ShotConfig.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().getColumnInfo(ShotConfig.class);
        ShotConfig object = null;
        while (objects.hasNext()) {
            object = (ShotConfig) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                        cache.put(object, proxy.T_().b().d());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.shotintervalIndex, rowIndex, ((ew)object).getShotinterval(), false);
                String realmGet$addr = ((ew)object).getAddr();
                if (realmGet$addr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addrIndex, rowIndex, realmGet$addr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addrIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null once currentDepth exceeds maxDepth: with maxDepth 0, depth 0 yields a copy and
     * depth 1 yields null.
     */
    public static ShotConfig createDetachedCopy(ShotConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Example: a first visit at depth 2 stores the pair (2, copy); a later visit at depth 1
        // refills that same copy and lowers the stored depth to 1, while a visit at depth 3
        // returns it as is.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ShotConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ShotConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ShotConfig)cachedObject.b;
            }
            unmanagedObject = (ShotConfig)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final ew unmanagedCopy = (ew) unmanagedObject;
        final ew proxy = (ew) realmObject;
        Realm ownerRealm = (Realm) ((RealmObjectProxy)realmObject).T_().a();
        // Both values go through ew, so the copy gets its own values rather than a link to the
        // row.
        unmanagedCopy.setShotinterval(proxy.getShotinterval());
        unmanagedCopy.setAddr(proxy.getAddr());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checked before any getter runs, so an invalid object never reaches the row reads.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: shotinterval 5 and a null addr give InitConfig_Config_Pron =
        // proxy[{shotinterval:5},{addr:null}].
        StringBuilder stringBuilder = new StringBuilder("InitConfig_Config_Pron = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("shotinterval");
        stringBuilder.append(":");
        stringBuilder.append(getShotinterval());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("addr");
        stringBuilder.append(":");
        stringBuilder.append(getAddr() != null ? getAddr() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> T_() {
        return proxyState;
    }

    /**
     * Hashes the same realm t() string, table name and row index that equals compares, so equal
     * proxies share a hash code.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().t();
        String tableName = proxyState.b().c().l();
        long rowIndex = proxyState.b().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int by XOR of its high and low halves; index 5 contributes
        // 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when their realms match on t(), on l() and on k's version ID, and
     * they point at the same table and row index, so views of one row taken at different versions
     * differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ev aShotConfig = (ev)o;

        BaseRealm otherRealm = aShotConfig.proxyState.a();
        BaseRealm thisRealm = proxyState.a();
        String path1 = thisRealm.t();
        String path2 = otherRealm.t();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.l() != otherRealm.l()) return false;
        if (!thisRealm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
            return false;
        }

        String tableName = proxyState.b().c().l();
        String otherTableName = aShotConfig.proxyState.b().c().l();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.b().d() != aShotConfig.proxyState.b().d()) return false;

        return true;
    }

    /**
     * Carries the same table name that getTableName returns, as a compile-time constant.
     */
    public static final class a_2 {
        public static final String CLASS_NAME = "InitConfig_Config_Pron";
    }
}
