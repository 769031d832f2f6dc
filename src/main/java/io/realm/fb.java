/*
 * Maps GridItem objects onto rows of the "InitConfig_Tab" table, which has four columns: name,
 * title, cols and type. Instance getters and setters read and write the row held in proxyState.
 * That state and the column keys in columnInfo are pulled from the shared context returned by
 * BaseRealm.l.get() when c() runs. Static helpers build the expected schema and the column-key
 * holder b, parse JSON into objects, copy objects into a Realm, bulk-insert rows through native
 * Table calls, and make detached copies. Each copy or insert helper takes a caller-owned cache
 * keyed by source object, so an object reached twice maps to one copy or row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.GridItem;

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

/**
 * Implements fc, the accessor set that every static helper below casts to, so the same reads and
 * writes serve managed proxies and the objects they copy from.
 */
public class fb extends GridItem
    implements fc, RealmObjectProxy {

    /**
     * Built once when the class is initialised, and e() hands back this same instance on every
     * call.
     */
    private static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    private static final String EMPTY_STRING = "";

    /**
     * Holds the native column keys for the four columns of "InitConfig_Tab", which accessors and
     * insert helpers pass when they read or write a cell.
     */
    static final class b extends ColumnInfo {
        /**
         * a is the key for "name", b for "title", c for "cols" and d for "type"; the constructor
         * fills them and copy(ColumnInfo, ColumnInfo) must move all four.
         */
        long a;
        long b;
        long c;
        long d;

        b(OsSchemaInfo schemaInfo) {
            // The 4 passed to the superclass matches the four addColumnDetails calls below; adding
            // a column means changing both.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InitConfig_Tab");
            this.a = addColumnDetails("name", "name", objectSchemaInfo);
            this.b = addColumnDetails("title", "title", objectSchemaInfo);
            this.c = addColumnDetails("cols", "cols", objectSchemaInfo);
            this.d = addColumnDetails("type", "type", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the superclass takes the mutability flag, and
         * copy moves the four keys across.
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
            // Both arguments are cast to b, so passing any other ColumnInfo subclass fails with
            // ClassCastException.
            final b src = (b) rawSrc;
            final b dst = (b) rawDst;
            dst.a = src.a;
            dst.b = src.b;
            dst.c = src.c;
            dst.d = src.d;
        }
    }

    /**
     * Both fields stay null until c() runs, and every accessor, hashCode and equals dereferences
     * them.
     */
    private b columnInfo;
    private ProxyState<GridItem> proxyState;

    fb() {
        proxyState.g();
    }

    @Override
    public void c() {
        // The early return means only the first call fills the state; later calls keep whatever
        // context was current then.
        if (proxyState != null) {
            return;
        }
        // Column info, realm, row and the remaining proxy settings all come from the one shared
        // context object, so it must already hold this object's values when c() is called.
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        columnInfo = (b) context.c();
        proxyState = new ProxyState<GridItem>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public String a() {
        // Each getter runs proxyState.a().n() before reading, then reads the cell for its column
        // key from the row in proxyState.b().
        proxyState.a().n();
        return proxyState.b().g(columnInfo.a);
    }

    @Override
    public void a(String value) {
        // Each setter takes one of two paths. When proxyState.f() holds, the write goes through
        // the row's table with a trailing true, and it is dropped silently unless proxyState.c()
        // also holds. Otherwise proxyState.a().n() runs first and the row is written directly.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                // A null value uses the table overload without a value argument; the non-null
                // branch passes the string.
                row.c().a(columnInfo.a, row.d(), true);
            } else {
                row.c().a(columnInfo.a, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                // On the direct path, null is written through v rather than through the string
                // overload.
                proxyState.b().v(columnInfo.a);
            } else {
                proxyState.b().a(columnInfo.a, value);
            }
        }
    }

    @Override
    public String b() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.b);
    }

    @Override
    public void b(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.b, row.d(), true);
            } else {
                row.c().a(columnInfo.b, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.b);
            } else {
                proxyState.b().a(columnInfo.b, value);
            }
        }
    }

    @Override
    public int aj_() {
        proxyState.a().n();
        // The stored value is narrowed to int before it is returned.
        return (int) proxyState.b().b(columnInfo.c);
    }

    @Override
    public void a(int value) {
        // The int setter has no null branch, since a primitive cannot be null; this matches the
        // JSON parsers, which reject null for cols.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.c().a(columnInfo.c, row.d(), value, true);
        } else {
            proxyState.a().n();
            proxyState.b().a(columnInfo.c, value);
        }
    }

    @Override
    public String d() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.d);
    }

    @Override
    public void c(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.d, row.d(), true);
            } else {
                row.c().a(columnInfo.d, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.d);
            } else {
                proxyState.b().a(columnInfo.d, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Names the table "InitConfig_Tab" and declares 4 properties, one for each builder.a call
        // below. The order here must agree with the names that b looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InitConfig_Tab", false, 4, 0);
        builder.a("", "name", RealmFieldType.STRING, false, false, false);
        builder.a("", "title", RealmFieldType.STRING, false, false, false);
        // Only cols passes true as the last flag, and both JSON parsers reject null for this
        // field.
        builder.a("", "cols", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "type", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo e() {
        return EXPECTED_SCHEMA_INFO;
    }

    /**
     * Returns a new key holder on each call, resolved against the given schema's "InitConfig_Tab"
     * entry.
     */
    public static b a(OsSchemaInfo schemaInfo) {
        return new b(schemaInfo);
    }

    public static String f() {
        return "InitConfig_Tab";
    }

    /**
     * Creates the managed object first through realm.a, then sets only the keys present in the
     * JSON, so an absent key leaves the new row's value untouched. For example, {"name":"x"} sets
     * name alone.
     */
    public static GridItem a(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        GridItem obj = realm.a(GridItem.class, true, excludeFields);
        final fc objProxy = (fc) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.a(null);
            } else {
                objProxy.a((String) json.getString("name"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.b(null);
            } else {
                objProxy.b((String) json.getString("title"));
            }
        }
        if (json.has("cols")) {
            if (json.isNull("cols")) {
                // When this throws, the object from realm.a already exists, and name and title may
                // already have been written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'cols' to null.");
            } else {
                objProxy.a((int) json.getInt("cols"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.c(null);
            } else {
                objProxy.c((String) json.getString("type"));
            }
        }
        return obj;
    }

    /**
     * Unlike the JSONObject variant, this builds a plain GridItem first and only hands it to the
     * realm after the whole object has been read.
     */
    public static GridItem a(Realm realm, JsonReader reader)
        throws IOException {
        final GridItem obj = new GridItem();
        final fc objProxy = (fc) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                // peek lets a JSON null be told apart from a value, because nextString and nextInt
                // would not accept a null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.a((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.a(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.b((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.b(null);
                }
            } else if (name.equals("cols")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.a((int) reader.nextInt());
                } else {
                    // The null token is consumed before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cols' to null.");
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.c((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.c(null);
                }
            } else {
                // Unrecognised keys are skipped, so extra fields in the input are ignored rather
                // than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The parsed object is passed with an empty ImportFlag array, and the method returns
        // whatever realm.a gives back.
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * Builds a proxy for an existing row. The row, the realm and GridItem's column info go into
     * the shared context before the constructor runs, because c() reads them from there.
     * context.f() runs only after construction.
     */
    static fb a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        context.a(realm, row, realm.z().c(GridItem.class), false, Collections.<String>emptyList());
        fb obj = new fb();
        context.f();
        return obj;
    }

    /**
     * A non-frozen proxy that already belongs to a realm with the same t() is returned unchanged.
     * One whose realm differs in i is refused. Any other object is looked up in the cache, and is
     * copied only if it is not found there.
     */
    public static GridItem a(Realm realm, b columnInfo,
        GridItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.T_().a();
            if (otherRealm != null) {
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                        + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.t().equals(realm.t())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GridItem) cachedRealmObject;
        } else {
            return b(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies field by field into a new row and returns the proxy for that row.
     */
    public static GridItem b(Realm realm, b columnInfo,
        GridItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // Checked again here because this method can be called directly, without going through the
        // cache check above.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GridItem) cachedRealmObject;
        }
        final fc realmObjectSource = (fc) newObject;

        Table table = realm.d(GridItem.class);
        // All four values are gathered in the builder before any row exists, and builder.b()
        // produces the row in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a(columnInfo.a, realmObjectSource.a());
        builder.a(columnInfo.b, realmObjectSource.b());
        builder.a(columnInfo.c, realmObjectSource.aj_());
        builder.a(columnInfo.d, realmObjectSource.d());

        fb realmObject = a(realm, builder.b());
        // Caching the new proxy against the source object means a later reference to that same
        // source returns this copy instead of making a second row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Returns the row index that now holds the object's data. A non-frozen proxy from the same
     * realm path returns its existing index and writes nothing.
     */
    public static long insert(Realm realm, GridItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.T_().a();
            if (otherRealm != null && otherRealm.t().equals(realm.t())) {
                return proxy.T_().b().d();
            }
        }
        Table table = realm.d(GridItem.class);
        long tableNativePtr = table.getNativePtr();
        final b columnInfo = (b) realm.z().c(GridItem.class);
        // The row is created and cached before any field is written, so the cache points at the
        // row even while it is still being filled.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        final fc realmObjectSource = (fc) object;
        String realmGetter0 = realmObjectSource.a();
        // Null strings are not written at all, so the new row keeps whatever value createRow gave
        // that column.
        if (realmGetter0 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGetter0, false);
        }
        String realmGetter1 = realmObjectSource.b();
        if (realmGetter1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGetter1, false);
        }
        // cols is written unconditionally, because the int getter always yields a value.
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, realmObjectSource.aj_(), false);
        String realmGetter3 = realmObjectSource.d();
        if (realmGetter3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGetter3, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of the single insert. An object already in the cache is skipped, so an object
     * repeated in the iterator produces one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel,Long> cache) {
        Table table = realm.d(GridItem.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(GridItem.class);
        GridItem object = null;
        while (objects.hasNext()) {
            object = (GridItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    final BaseRealm otherRealm = proxy.T_().a();
                    if (otherRealm != null && otherRealm.t().equals(realm.t())) {
                        // Managed objects from the same realm path are cached under their own row
                        // index instead of being copied.
                        cache.put(object, proxy.T_().b().d());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                final fc realmObjectSource = (fc) object;
                String realmGetter0 = realmObjectSource.a();
                if (realmGetter0 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGetter0, false);
                }
                String realmGetter1 = realmObjectSource.b();
                if (realmGetter1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGetter1, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, realmObjectSource.aj_(), false);
                String realmGetter3 = realmObjectSource.d();
                if (realmGetter3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGetter3, false);
                }
            }
        }
    }

    /**
     * Same flow as the single insert, except that null strings are written explicitly with
     * nativeSetNull rather than left unwritten.
     */
    public static long a(Realm realm, GridItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.T_().a();
            if (otherRealm != null && otherRealm.t().equals(realm.t())) {
                return proxy.T_().b().d();
            }
        }
        Table table = realm.d(GridItem.class);
        long tableNativePtr = table.getNativePtr();
        final b columnInfo = (b) realm.z().c(GridItem.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        final fc realmObjectSource = (fc) object;
        String realmGetter0 = realmObjectSource.a();
        if (realmGetter0 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGetter0, false);
        } else {
            // This explicit null write is the only difference from insert's handling of the same
            // field.
            Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
        }
        String realmGetter1 = realmObjectSource.b();
        if (realmGetter1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGetter1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, realmObjectSource.aj_(), false);
        String realmGetter3 = realmObjectSource.d();
        if (realmGetter3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGetter3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk counterpart of the explicit-null variant above; it uses the same cache check as the
     * bulk insert.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel,Long> cache) {
        Table table = realm.d(GridItem.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(GridItem.class);
        GridItem object = null;
        while (objects.hasNext()) {
            object = (GridItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    final BaseRealm otherRealm = proxy.T_().a();
                    if (otherRealm != null && otherRealm.t().equals(realm.t())) {
                        cache.put(object, proxy.T_().b().d());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                final fc realmObjectSource = (fc) object;
                String realmGetter0 = realmObjectSource.a();
                if (realmGetter0 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGetter0, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
                }
                String realmGetter1 = realmObjectSource.b();
                if (realmGetter1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGetter1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, realmObjectSource.aj_(), false);
                String realmGetter3 = realmObjectSource.d();
                if (realmGetter3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGetter3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged GridItem holding the four values of a managed one. The cache records the
     * depth at which each copy was made.
     */
    public static GridItem a(GridItem realmObject, int currentDepth, int maxDepth,
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 copies the object, while a call at depth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final GridItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GridItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at depth 2 is returned as is for a request at depth 2 or 3. A
            // request at depth 1 instead reuses that same object, records depth 1 and refills its
            // fields.
            if (currentDepth >= cachedObject.a) {
                return (GridItem) cachedObject.b;
            }
            unmanagedObject = (GridItem) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final fc unmanagedCopy = (fc) unmanagedObject;
        final fc realmSource = (fc) realmObject;
        Realm realmRealm = (Realm) ((RealmObjectProxy) realmObject).T_().a();
        // realmSource is the managed object, so each of these reads goes through the proxy getters
        // above.
        unmanagedCopy.a(realmSource.a());
        unmanagedCopy.b(realmSource.b());
        unmanagedCopy.a(realmSource.aj_());
        unmanagedCopy.c(realmSource.d());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checks validity before building the string, because the getters below would read the
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For name "a", title null, cols 3 and type "x" the result is InitConfig_Tab =
        // proxy[{name:a},{title:null},{cols:3},{type:x}].
        StringBuilder stringBuilder = new StringBuilder("InitConfig_Tab = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(a() != null ? a() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(b() != null ? b() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cols:");
        stringBuilder.append(aj_());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(d() != null ? d() : "null");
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
        // The hash combines realm path, table name and row index with the usual 17/31 scheme.
        // These are a subset of what equals compares, so equal proxies always hash alike.
        String realmName = proxyState.a().t();
        String tableName = proxyState.b().c().l();
        long rowIndex = proxyState.b().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: for rowIndex 5 the high half is 0, so this term adds
        // 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a plain GridItem or another subclass is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        fb aInitConfig_Tab = (fb)o;

        BaseRealm realm = proxyState.a();
        BaseRealm otherRealm = aInitConfig_Tab.proxyState.a();
        String path = realm.t();
        String otherPath = otherRealm.t();
        // Null paths compare equal only to null, and a non-null path must match by equals.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.l() != otherRealm.l()) return false;
        // Realms at the same path must also report the same l() and equal version IDs through k.
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;

        String tableName = proxyState.b().c().l();
        String otherTableName = aInitConfig_Tab.proxyState.b().c().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality finally comes down to pointing at the same row index in the same-named table.
        if (proxyState.b().d() != aInitConfig_Tab.proxyState.b().d()) return false;

        return true;
    }

    // Internal class name of the model.
    public static final class a_2 {
        /**
         * Holds the same name that f() returns and that the schema uses.
         */
        public static final String a = "InitConfig_Tab";
    }
}
