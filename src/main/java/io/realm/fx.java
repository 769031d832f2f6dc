/*
 * Stores objects of a model with two nullable string columns as rows of a Realm table, and maps
 * the getter and setter pairs of fy onto the column keys held in b. Each proxy takes its
 * ProxyState f and column info e from the thread-local BaseRealm context in c(), and every
 * accessor then reads or writes the row that f holds. Static helpers build the schema, fill
 * objects from JSON, copy or insert objects into a realm, and make detached copies up to a depth.
 * Equality is defined by realm path, version, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.MyAccountWithdraw;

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

public class fx extends MyAccountWithdraw
    implements RealmObjectProxy, fy {

    /**
     * Column keys looked up by name in the table's object schema: a for "wx" and b for the second
     * column. Accessors use them through e, and the insert paths use them through columnInfo.
     */
    static final class b extends ColumnInfo {
        long a;
        long b;

        b(OsSchemaInfo schemaInfo) {
            // The 2 matches the two columns looked up below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MyAccount_Withdraw");
            this.a = a("wx", "wx", objectSchemaInfo);
            this.b = a("alipay", "alipay", objectSchemaInfo);
        }

        b(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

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

    public static final class a_2 {
        public static final String a = "MyAccount_Withdraw";
    }

    private static final String c = "";
    /**
     * Both stay null until c() runs, and every accessor dereferences them, so they rely on c()
     * having run.
     */
    private b e;
    private ProxyState<MyAccountWithdraw> f;

    fx() {
        f.g();
    }

    @Override
    public void c() {
        // A second call returns at once because f is already set, so values from a later context
        // never replace the first ones.
        if (this.f != null) {
            return;
        }
        // The column info, realm, row and other values come from the thread-local context that
        // a(BaseRealm, Row) fills before it constructs the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        this.e = (b) context.c();
        this.f = new ProxyState<MyAccountWithdraw>(this);
        f.a(context.a());
        f.a(context.b());
        f.a(context.d());
        f.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String a() {
        f.a().n();
        return f.b().g(e.a);
    }

    @Override
    public void a(String value) {
        // When f.f() is true, the write goes to the row's table at the row's index with a final
        // true flag, and it is dropped without error when f.c() is false. Otherwise the realm's
        // n() runs first and the row is written directly, with null sent through v() instead of
        // a().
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
        } else {
            f.a().n();
            if (value == null) {
                f.b().v(e.a);
            } else {
                f.b().a(e.a, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String b() {
        f.a().n();
        return f.b().g(e.b);
    }

    @Override
    public void b(String value) {
        // Same two-branch write as a(String), applied to the second column key e.b.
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
        } else {
            f.a().n();
            if (value == null) {
                f.b().v(e.b);
            } else {
                f.b().a(e.b, value);
            }
        }
    }

    /**
     * Called once, to set the static field d: two STRING properties under the same table name as
     * a_2.a.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(c, "MyAccount_Withdraw", false, 2, 0);
        builder.a(c, "wx", RealmFieldType.STRING, false, false, false);
        builder.a(c, "alipay", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo e() {
        return d;
    }

    public static b a(OsSchemaInfo schemaInfo) {
        return new b(schemaInfo);
    }

    public static String f() {
        return "MyAccount_Withdraw";
    }

    /**
     * Creates a managed object through realm.a, then sets only the keys that are present in json.
     * A key holding JSON null sets the field to null, and a missing key leaves the field as
     * created. For example, {"wx":"x"} sets the first field and leaves the second untouched.
     */
    @SuppressWarnings("cast")
    public static MyAccountWithdraw a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        MyAccountWithdraw obj = realm.a(MyAccountWithdraw.class, true, excludeFields);
        final fy objProxy = (fy) obj;
        if (json.has("wx")) {
            if (json.isNull("wx")) {
                objProxy.a(null);
            } else {
                objProxy.a((String) json.getString("wx"));
            }
        }
        if (json.has("alipay")) {
            if (json.isNull("alipay")) {
                objProxy.b(null);
            } else {
                objProxy.b((String) json.getString("alipay"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain new instance and returns whatever realm.a makes of it.
     * Unknown names are skipped, and a null token is consumed with skipValue before the field is
     * set to null. The casts to fy work only because the model class implements fy.
     */
    public static MyAccountWithdraw a(Realm realm, JsonReader reader) throws IOException {
        MyAccountWithdraw obj = new MyAccountWithdraw();
        final fy objProxy = (fy) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("wx")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.a((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.a(null);
                }
            } else if (name.equals("alipay")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.b((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.b(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj);
    }

    /**
     * Fills the thread-local context with the realm, the row and this class's column info before
     * the proxy is created, and calls objectContext.f() afterwards; c() copies its values from
     * this same context.
     */
    static fx a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.l.get();
        objectContext.a(realm, row, realm.z().c(MyAccountWithdraw.class), false, Collections.<String> emptyList());
        fx obj = new fx();
        objectContext.f();
        return obj;
    }

    /**
     * Returns object unchanged when it is a non-frozen proxy already in a realm with the same
     * path. Throws when that realm's i differs from this realm's. Otherwise it returns the copy
     * already in cache, or makes a new one through b.
     */
    public static MyAccountWithdraw a(Realm realm, b columnInfo,
        MyAccountWithdraw object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.T_().a();
            if (otherRealm != null) {
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException(
                        "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.t().equals(realm.t())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.l.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MyAccountWithdraw) cachedRealmObject;
        } else {
            return b(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static MyAccountWithdraw b(Realm realm, b columnInfo,
        MyAccountWithdraw newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // Checked again because this public method can be called without a(...); each source
        // object maps to one managed copy per cache.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MyAccountWithdraw) cachedRealmObject;
        }

        fy realmObjectSource = (fy) newObject;

        // Both field values go into an OsObjectBuilder, and the row returned by builder.b()
        // becomes the row of the new proxy.
        Table table = realm.d(MyAccountWithdraw.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.a, realmObjectSource.a());
        builder.a(columnInfo.b, realmObjectSource.b());

        // Create the underlying object and cache it
        fx realmObjectCopy = a(realm, builder.b());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row and returns its row index. A non-frozen proxy already in a
     * realm with the same path is not written again, and its existing index is returned. Only
     * non-null strings are written, so a null field leaves that column of the new row as created.
     */
    public static long insert(Realm realm, MyAccountWithdraw object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                return proxy.T_().b().d();
            }
        }
        Table table = realm.d(MyAccountWithdraw.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(MyAccountWithdraw.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$wx = ((fy) object).a();
        if (realmGet$wx != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGet$wx, false);
        }
        String realmGet$alipay = ((fy) object).b();
        if (realmGet$alipay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$alipay, false);
        }
        return rowIndex;
    }

    /**
     * Objects already in cache are skipped, so a duplicate in the iterator yields only one row.
     * Same-realm proxies are cached with their existing index instead of being written. The table,
     * pointer and column info are looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(MyAccountWithdraw.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(MyAccountWithdraw.class);
        MyAccountWithdraw object = null;
        while (objects.hasNext()) {
            object = (MyAccountWithdraw) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                    cache.put(object, proxy.T_().b().d());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$wx = ((fy) object).a();
            if (realmGet$wx != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGet$wx, false);
            }
            String realmGet$alipay = ((fy) object).b();
            if (realmGet$alipay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$alipay, false);
            }
        }
    }

    /**
     * Same as insert, except that a null field is written explicitly with nativeSetNull. For
     * example, an object with "wx" = "x" and a null second field gets "x" and null, where insert
     * would set only the first column.
     */
    public static long a(Realm realm, MyAccountWithdraw object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                return proxy.T_().b().d();
            }
        }
        Table table = realm.d(MyAccountWithdraw.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(MyAccountWithdraw.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$wx = ((fy) object).a();
        if (realmGet$wx != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGet$wx, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
        }
        String realmGet$alipay = ((fy) object).b();
        if (realmGet$alipay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$alipay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of the method above, with the same skipping of cached objects and same-realm
     * proxies as the batch insert.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.d(MyAccountWithdraw.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(MyAccountWithdraw.class);
        MyAccountWithdraw object = null;
        while (objects.hasNext()) {
            object = (MyAccountWithdraw) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                    cache.put(object, proxy.T_().b().d());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$wx = ((fy) object).a();
            if (realmGet$wx != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGet$wx, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
            }
            String realmGet$alipay = ((fy) object).b();
            if (realmGet$alipay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$alipay, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
            }
        }
    }

    /**
     * Returns null when the object is null or currentDepth exceeds maxDepth. A copy already in
     * cache is returned as is when it was made at the same or a shallower depth. A copy made
     * deeper is reused, its depth is lowered and its fields are copied again. Example: with a copy
     * cached at depth 2, a call at depth 3 returns it unchanged, while a call at depth 1 copies
     * into it again and records depth 1.
     */
    public static MyAccountWithdraw a(MyAccountWithdraw realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MyAccountWithdraw unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MyAccountWithdraw();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (MyAccountWithdraw) cachedObject.b;
            }
            unmanagedObject = (MyAccountWithdraw) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        fy unmanagedCopy = (fy) unmanagedObject;
        fy realmSource = (fy) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).T_().a();

        // Deep copy of wx
        unmanagedCopy.a(realmSource.a());

        // Deep copy of alipay
        unmanagedCopy.b(realmSource.b());

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> T_() {
        return f;
    }

    @Override
    public String toString() {
        // Fields are read only for a valid object. A null value prints as the text null, and each
        // getter runs twice, once for the test and once for the value.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MyAccount_Withdraw = proxy[");
        stringBuilder.append("{wx:");
        stringBuilder.append(a() != null ? a() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alipay:");
        stringBuilder.append(b() != null ? b() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    private static final OsObjectSchemaInfo d = g();

    @Override
    public int hashCode() {
        // Hashes the realm path, table name and row index, all of which equals also compares, so
        // equal proxies get equal hashes. The long index is folded into an int by xoring its
        // halves; for example, index 5 contributes 5.
        String realmName = f.a().t();
        String tableName = f.b().c().l();
        long rowIndex = f.b().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they share realm path, l() value, version ID, table name
        // and row index. Because of the getClass() test, a plain model instance never equals a
        // proxy.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        fx aMyAccountWithdraw = (fx)o;

        BaseRealm realm = f.a();
        BaseRealm otherRealm = aMyAccountWithdraw.f.a();
        String path = realm.t();
        String otherPath = otherRealm.t();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.l() != otherRealm.l()) return false;
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;

        String tableName = f.b().c().l();
        String otherTableName = aMyAccountWithdraw.f.b().c().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (f.b().d() != aMyAccountWithdraw.f.b().d()) return false;

        return true;
    }

}
