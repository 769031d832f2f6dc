/*
 * Backs the Reportlist model with a proxy that reads and writes its two string columns, type and
 * content, through a row held in a ProxyState. It also supplies the static helpers that build the
 * schema and column lookup, create objects from JSON, copy or insert plain objects into a Realm
 * and make detached copies. Managed instances come from the factory a(BaseRealm, Row), which loads
 * the per-thread object context that c() reads its column info and state from. Every getter and
 * setter addresses its column by a key held in the nested column info e.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.Reportlist;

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

public class go extends Reportlist
    implements RealmObjectProxy, gp {

    /**
     * Keeps the native column keys of the Reportlist table, a for type and b for content, each
     * resolved by name from the schema.
     */
    static final class b extends ColumnInfo {
        long a;
        long b;

        b(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Reportlist");
            this.a = a("type", "type", objectSchemaInfo);
            this.b = a("content", "content", objectSchemaInfo);
        }

        /**
         * The keys are copied by the a(src, dst) override below, which must list every key field,
         * or the copy keeps a key of zero.
         */
        b(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Returns a copy of this column info with the requested mutability, built through the copy
         * constructor.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new b(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b src = (b) rawSrc;
            final b dst = (b) rawDst;
            dst.a = src.a;
            dst.b = src.b;
        }
    }

    private static final String c = "";
    private static final OsObjectSchemaInfo d = g();

    /**
     * e and f stay null until c() runs, and every getter and setter dereferences them, so c() must
     * come first.
     */
    private b e;
    private ProxyState<Reportlist> f;

    go() {
        f.g();
    }

    @Override
    @SuppressWarnings("cast")
    public void c() {
        if (f != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        e = (b) context.c();
        f = new ProxyState<>(this);
        f.a(context.a());
        f.a(context.b());
        f.a(context.d());
        f.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String a() {
        f.a().n();
        // Reads the type string from the backing row at column key e.a; the result can be null,
        // which toString checks for.
        return (f.b().g(e.a));
    }

    @Override
    public void a(String value) {
        // When f.f() is true, the value goes straight into the table through row.c() at row index
        // row.d(), and it is dropped if f.c() is false. Otherwise the row setter is used, with
        // v(...) storing null.
        if (f.f()) {
            if (!f.c()) {
                return;
            }
            Row row = f.b();
            if (value == null) {
                row.c().a(e.a, row.d(), true);
            } else {
                row.c().a(e.a, row.d(), value, true);
            }
            return;
        }
        f.a().n();
        if (value == null) {
            f.b().v(e.a);
        } else {
            f.b().a(e.a, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String b() {
        f.a().n();
        return (f.b().g(e.b));
    }

    /**
     * Same two write paths as a(String), aimed at the content column key e.b.
     */
    @Override
    public void b(String value) {
        if (f.f()) {
            if (!f.c()) {
                return;
            }
            Row row = f.b();
            if (value == null) {
                row.c().a(e.b, row.d(), true);
            } else {
                row.c().a(e.b, row.d(), value, true);
            }
            return;
        }
        f.a().n();
        if (value == null) {
            f.b().v(e.b);
        } else {
            f.b().a(e.b, value);
        }
    }

    /**
     * Returns the one schema object that g() builds when the class initialises, shared by every
     * caller.
     */
    public static OsObjectSchemaInfo e() {
        return d;
    }

    private static OsObjectSchemaInfo g() {
        // The count 2 passed here equals the number of string properties added below, so change
        // both together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(c, "Reportlist", false, 2, 0);
        builder.a(c, "type", RealmFieldType.STRING, false, false, false);
        builder.a(c, "content", RealmFieldType.STRING, false, false, false);

        return builder.a();
    }

    /**
     * Resolves a fresh column info for this class against the given schema.
     */
    public static b a(OsSchemaInfo schemaInfo) {
        return new b(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static Reportlist a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // Creates the managed row up front with no excluded fields; the update flag is never read
        // in this method.
        Reportlist obj = realm.a(Reportlist.class, true, excludeFields);
        final gp objProxy = (gp) obj;
        // An absent key leaves the column as created, while an explicit JSON null writes null; for
        // {"type":"x"} only type is set and content keeps its initial value.
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.a(null);
            } else {
                objProxy.a((String) json.getString("type"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                objProxy.b(null);
            } else {
                objProxy.b((String) json.getString("content"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Reportlist a(Realm realm, JsonReader reader)
        throws IOException {
        // Parses into an unmanaged object and hands it to the realm only after endObject, so the
        // reader must be positioned at the start of a JSON object.
        Reportlist obj = new Reportlist();
        final gp objProxy = (gp) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.a((String) reader.nextString());
                } else {
                    // A null token still has to be consumed before the next name can be read.
                    reader.skipValue();
                    objProxy.a(null);
                }
            } else if (name.equals("content")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.b((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.b(null);
                }
            } else {
                // Unknown keys are consumed and ignored, so extra JSON fields do not break
                // parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the parsed object into the realm with no import flags and returns the managed
        // result.
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * Loads the per-thread context with the realm, the row and this class's column info,
     * constructs the proxy while the context is set, and then calls context.f(). This order lets
     * c() pick those values up.
     */
    static go a(BaseRealm realm, Row table) {
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        context.a(realm, table,
                realm.z().c(Reportlist.class), false, Collections.<String> emptyList());
        final go obj = new go();
        context.f();
        return obj;
    }

    /**
     * Returns the object itself when it is an unfrozen proxy already managed by a realm at the
     * same path, and throws when that realm's i differs from this realm's. Otherwise a cached copy
     * is reused or b(...) makes a new one; the update flag does not change the result.
     */
    public static Reportlist a(Realm realm, b columnInfo, Reportlist object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).T_().a();
            if (otherRealm != null) {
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
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Reportlist) cachedRealmObject;
        }

        return b(realm, columnInfo, object, update, cache, flags);
    }

    public static Reportlist b(Realm realm, b columnInfo, Reportlist newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checking the cache again lets callers use b(...) directly without creating a second row
        // for an object that was already copied.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Reportlist) cachedRealmObject;
        }

        final gp realmObjectSource = (gp) newObject;
        Table table = realm.d(Reportlist.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.a, realmObjectSource.a());
        builder.a(columnInfo.b, realmObjectSource.b());

        // Create the underlying object and cache it
        Row row = builder.b();
        go realmObjectCopy = a(realm, row);
        // Keying the copy by its source makes later references to the same plain object, within
        // the same copy, map to this one row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, Reportlist object, Map<RealmModel, Long> cache) {
        // An unfrozen proxy managed by a realm at this path is not inserted again; its existing
        // row index is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).T_().a() != null && ((RealmObjectProxy) object).T_().a().t().equals(realm.t())) {
            return ((RealmObjectProxy) object).T_().b().d();
        }
        Table table = realm.d(Reportlist.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(Reportlist.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the fields are set, so a later lookup of the same object
        // gets this index.
        cache.put(object, rowIndex);
        String typeValue = ((gp) object).a();
        // Null strings are skipped, leaving the column at the value the new row was created with,
        // unlike a(Realm, Reportlist, Map), which writes null explicitly.
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, typeValue, false);
        }
        String contentValue = ((gp) object).b();
        if (contentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, contentValue, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(Reportlist.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(Reportlist.class);
        Reportlist object = null;
        while (objects.hasNext()) {
            object = (Reportlist) objects.next();
            // Objects that already have a row index in the cache are skipped without getting a new
            // row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object at this path only records its current row index.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).T_().a() != null && ((RealmObjectProxy) object).T_().a().t().equals(realm.t())) {
                cache.put(object, ((RealmObjectProxy) object).T_().b().d());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String typeValue = ((gp) object).a();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, typeValue, false);
            }
            String contentValue = ((gp) object).b();
            if (contentValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, contentValue, false);
            }
        }
    }

    /**
     * Like insert, but a null field is written with nativeSetNull instead of being skipped, so
     * every column of the new row is set explicitly.
     */
    public static long a(Realm realm, Reportlist object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).T_().a() != null && ((RealmObjectProxy) object).T_().a().t().equals(realm.t())) {
            return ((RealmObjectProxy) object).T_().b().d();
        }
        Table table = realm.d(Reportlist.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(Reportlist.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String typeValue = ((gp) object).a();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
        }
        String contentValue = ((gp) object).b();
        if (contentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, contentValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of a(Realm, Reportlist, Map), with the same cache and managed-object skips as the
     * batch insert.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(Reportlist.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(Reportlist.class);
        Reportlist object = null;
        while (objects.hasNext()) {
            object = (Reportlist) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).T_().a() != null && ((RealmObjectProxy) object).T_().a().t().equals(realm.t())) {
                cache.put(object, ((RealmObjectProxy) object).T_().b().d());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String typeValue = ((gp) object).a();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, typeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
            }
            String contentValue = ((gp) object).b();
            if (contentValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, contentValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth and returns null past that depth or for a null
     * input; the cache keeps the shallowest depth at which each source was seen.
     */
    public static Reportlist a(Reportlist realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Reportlist unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Reportlist();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Reportlist) cachedObject.b;
            } else {
                unmanagedObject = (Reportlist) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        final gp unmanagedCopy = (gp) unmanagedObject;
        final gp realmSource = (gp) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).T_().a();

        // Both string fields are copied through the gp accessors; with no linked objects in this
        // schema, the depth matters only to the cache.
        unmanagedCopy.a(realmSource.a());
        unmanagedCopy.b(realmSource.b());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid proxy is reported without reading its row; a valid one prints like Reportlist
        // = proxy[{type:x},{content:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Reportlist = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(a() != null ? a() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(b() != null ? b() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> T_() {
        return f;
    }

    @Override
    public int hashCode() {
        // Hashes part of what equals compares (realm path, table name and row index), so equal
        // proxies always share a hash.
        String realmName = f.a().t();
        String tableName = f.b().c().l();
        long rowIndex = f.b().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its high and low halves: index 5 gives 5,
        // and index 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if they share the realm path, the l() value, the version ID,
        // the table name and the row index, so the same row read at different versions is not
        // equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        go aReportlist = (go)o;

        BaseRealm realm = f.a();
        BaseRealm otherRealm = aReportlist.f.a();
        String path1 = realm.t();
        String path2 = otherRealm.t();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.l() != otherRealm.l()) return false;
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;

        String tableName = f.b().c().l();
        String otherTableName = aReportlist.f.b().c().l();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (f.b().d() != aReportlist.f.b().d()) return false;

        return true;
    }

    /**
     * Returns the same class name that g() and the column info use as literals.
     */
    public static String f() {
        return "Reportlist";
    }

    /**
     * Holds that class name as a compile-time constant.
     */
    public static final class a_2 {
        public static final String a = "Reportlist";
    }
}
