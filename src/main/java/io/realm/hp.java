/*
 * Maps Management objects onto the UserManagerInfo table, whose three integer columns are isadmin,
 * freeze_action and freeze_user. Nested class b keeps the column keys resolved from those names,
 * and the static schema e is built once by g() when the class loads. Instance accessors read and
 * write the bound row through the ProxyState in g, which stays null until c() fills it from the
 * thread-local object context, so c() must run before any accessor. Static methods turn JSON into
 * objects, copy unmanaged objects in through an OsObjectBuilder, write rows directly with
 * Table.nativeSetLong, and build detached copies down to a depth limit. The caches those methods
 * take map each source object to its copy or row key so that later visits can reuse it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.Management;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class hp extends Management
    implements RealmObjectProxy, hq {

    /**
     * Holds one column key per column: a for isadmin, b for freeze_action and c for freeze_user,
     * as the first constructor resolves them.
     */
    static final class b extends ColumnInfo {
        long a;
        long b;
        long c;

        /**
         * Looks up UserManagerInfo in the given schema and resolves each column by its name; the 3
         * passed to super matches the three lookups below.
         */
        b(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserManagerInfo");
            this.a = this.a("isadmin", "isadmin", objectSchemaInfo);
            this.b = this.a("freeze_action", "freeze_action", objectSchemaInfo);
            this.c = this.a("freeze_user", "freeze_user", objectSchemaInfo);
        }

        /**
         * Copy constructor: super receives the source, and a(src, this) then copies the three keys
         * across.
         */
        b(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.a(src, this);
        }

        /**
         * Returns a new b that the copy constructor fills with this instance's keys.
         */
        protected final ColumnInfo a(boolean mutable) {
            return new b(this, mutable);
        }

        /**
         * Both arguments must really be of type b, or the casts throw ClassCastException.
         */
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            b src = (b)rawSrc;
            b dst = (b)rawDst;
            dst.a = src.a;
            dst.b = src.b;
            dst.c = src.c;
        }
    }

    private static final String d = "";
    /**
     * Column keys for the bound table, set by c() from the object context.
     */
    private b f;
    /**
     * Null until c() binds it; every accessor, toString, hashCode and equals dereferences it.
     */
    private ProxyState<Management> g;
    /**
     * Built once at class load; e() hands out this same instance.
     */
    private static final OsObjectSchemaInfo e = g();

    hp() {
        this.g.g();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    public void c() {
        // A second call returns here, so the first binding is kept.
        if(this.g != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.l.get();
        // The context must already hold column info of type b, which a(BaseRealm, Row) supplies by
        // passing the column info for Management.
        this.f = (b)context.c();
        this.g = new ProxyState<>(this);
        this.g.a(context.a());
        this.g.a(context.b());
        this.g.a(context.d());
        this.g.a(context.e());
    }

    /**
     * Reads the isadmin column as a long and narrows it to int, so a stored 4294967297 would come
     * back as 1.
     */
    public int a() {
        this.g.a().n();
        return (int)this.g.b().b(this.f.a);
    }

    /**
     * When g.f() holds, the value goes through the row's table with a final true flag and is
     * dropped entirely if g.c() is false; otherwise it is written straight to the row after the
     * realm's n() call. The int is widened to long, so -1 is stored as -1.
     */
    public void a(int value) {
        if(this.g.f()) {
            if(!this.g.c()) {
                return;
            }

            Row row = this.g.b();
            row.c().a(this.f.a, row.d(), (long)value, true);
        } else {
            this.g.a().n();
            this.g.b().a(this.f.a, (long)value);
        }

    }

    /**
     * Same read path as a(), against the freeze_action key f.b.
     */
    public int b() {
        this.g.a().n();
        return (int)this.g.b().b(this.f.b);
    }

    /**
     * Same two-branch write as a(int), for freeze_action.
     */
    public void b(int value) {
        if(this.g.f()) {
            if(!this.g.c()) {
                return;
            }

            Row row = this.g.b();
            row.c().a(this.f.b, row.d(), (long)value, true);
        } else {
            this.g.a().n();
            this.g.b().a(this.f.b, (long)value);
        }

    }

    /**
     * Same read path as a(), against the freeze_user key f.c.
     */
    public int aH_() {
        this.g.a().n();
        return (int)this.g.b().b(this.f.c);
    }

    /**
     * Same two-branch write as a(int), for freeze_user.
     */
    public void c(int value) {
        if(this.g.f()) {
            if(!this.g.c()) {
                return;
            }

            Row row = this.g.b();
            row.c().a(this.f.c, row.d(), (long)value, true);
        } else {
            this.g.a().n();
            this.g.b().a(this.f.c, (long)value);
        }

    }

    /**
     * The 3 given to the builder matches the three INTEGER properties added below; the 0 matches
     * that none of another kind are added.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserManagerInfo", false, 3, 0);
        builder.a("", "isadmin", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "freeze_action", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "freeze_user", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo e() {
        return e;
    }

    /**
     * The schema must contain UserManagerInfo, since b's constructor looks that class up by name.
     */
    public static b a(OsSchemaInfo schemaInfo) {
        return new b(schemaInfo);
    }

    /**
     * Same table name as a_2.a and the one declared in g().
     */
    public static String f() {
        return "UserManagerInfo";
    }

    /**
     * Keys missing from json leave their column untouched, a key present with null throws
     * IllegalArgumentException, and a value getInt cannot convert throws JSONException. Fields are
     * set in the order isadmin, freeze_action, freeze_user, so a null freeze_user throws after the
     * first two were already applied; for example, {"isadmin":1} sets isadmin alone.
     */
    public static Management a(Realm realm, JSONObject json, boolean update) throws JSONException {
        Management obj = (Management)realm.a(Management.class, true, Collections.emptyList());
        hq objProxy = (hq)obj;
        if(json.has("isadmin")) {
            if(json.isNull("isadmin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'isadmin\' to null.");
            }

            objProxy.a(json.getInt("isadmin"));
        }

        if(json.has("freeze_action")) {
            if(json.isNull("freeze_action")) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'freeze_action\' to null.");
            }

            objProxy.b(json.getInt("freeze_action"));
        }

        if(json.has("freeze_user")) {
            if(json.isNull("freeze_user")) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'freeze_user\' to null.");
            }

            objProxy.c(json.getInt("freeze_user"));
        }

        return obj;
    }

    /**
     * Fills an unmanaged Management and passes it to realm.a only after the whole object is read,
     * so a null field throws before anything reaches the realm. Unknown names are skipped, and a
     * null value is consumed before the throw so the reader stays positioned past it.
     */
    public static Management a(Realm realm, JsonReader reader) throws IOException {
        Management obj = new Management();
        hq objProxy = (hq)obj;
        reader.beginObject();

        while(reader.hasNext()) {
            String name = reader.nextName();
            if(name.equals("isadmin")) {
                if(reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field \'isadmin\' to null.");
                }

                objProxy.a(reader.nextInt());
            } else if(name.equals("freeze_action")) {
                if(reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field \'freeze_action\' to null.");
                }

                objProxy.b(reader.nextInt());
            } else if(name.equals("freeze_user")) {
                if(reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field \'freeze_user\' to null.");
                }

                objProxy.c(reader.nextInt());
            } else {
                reader.skipValue();
            }
        }

        reader.endObject();
        return (Management)realm.a(obj, new ImportFlag[0]);
    }

    /**
     * The thread-local context is filled with realm, row and the Management column info before the
     * proxy is constructed, and objectContext.f() is called only once the proxy exists.
     */
    static hp a(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.l.get();
        objectContext.a(realm, row, realm.z().c(Management.class), false, Collections.emptyList());
        hp obj = new hp();
        objectContext.f();
        return obj;
    }

    /**
     * Returns object itself when it is an unfrozen proxy whose realm has the same path t() as this
     * realm; a bound proxy whose realm has a different i value throws instead. Otherwise a copy
     * already in cache is reused, or b() makes a new one with the same arguments.
     */
    public static Management a(Realm realm, b columnInfo, Management object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if(proxy.T_().a() != null) {
                BaseRealm otherRealm = proxy.T_().a();
                if(otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if(otherRealm.t().equals(realm.t())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.l.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        return cachedRealmObject != null?(Management)cachedRealmObject:b(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all three values from newObject through hq, creates the row with builder.b(), and
     * caches the wrapping proxy under newObject, so copying the same source again returns that
     * proxy.
     */
    public static Management b(Realm realm, b columnInfo, Management newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if(cachedRealmObject != null) {
            return (Management)cachedRealmObject;
        } else {
            hq realmObjectCopy = (hq)newObject;
            Table table = realm.d(Management.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.a(columnInfo.a, realmObjectCopy.a());
            builder.a(columnInfo.b, realmObjectCopy.b());
            builder.a(columnInfo.c, realmObjectCopy.aH_());
            hp realmObject = a(realm, builder.b());
            cache.put(newObject, realmObject);
            return realmObject;
        }
    }

    /**
     * An unfrozen proxy already in a realm with this path returns its existing row key, with no
     * write and no cache entry. Otherwise a new row is created and recorded in cache before its
     * three values are written. This method does not check cache first, so calling it twice on one
     * object creates two rows.
     */
    public static long insert(Realm realm, Management object, Map<RealmModel, Long> cache) {
        if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if(proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                return proxy.T_().b().d();
            }
        }

        Table table = realm.d(Management.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b)realm.z().c(Management.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        Table.nativeSetLong(tableNativePtr, columnInfo.a, rowIndex, ((hq)object).a(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((hq)object).b(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((hq)object).aH_(), false);
        return rowIndex;
    }

    /**
     * Table and column info are resolved once for the whole batch. Objects already in cache are
     * skipped, so repeats in the iterator produce a single row, and an object already managed
     * under this realm's path is recorded with its current row key without adding a row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(Management.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b)realm.z().c(Management.class);

        while(objects.hasNext()) {
            Management object = (Management)objects.next();
            if(!cache.containsKey(object)) {
                if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if(proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                        cache.put(object, Long.valueOf(proxy.T_().b().d()));
                        continue;
                    }
                }

                long rowIndex = OsObject.createRow(table);
                cache.put(object, Long.valueOf(rowIndex));
                Table.nativeSetLong(tableNativePtr, columnInfo.a, rowIndex, ((hq)object).a(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((hq)object).b(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((hq)object).aH_(), false);
            }
        }

    }

    /**
     * Same steps and results as insert(Realm, Management, Map).
     */
    public static long a(Realm realm, Management object, Map<RealmModel, Long> cache) {
        if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if(proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                return proxy.T_().b().d();
            }
        }

        Table table = realm.d(Management.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b)realm.z().c(Management.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        Table.nativeSetLong(tableNativePtr, columnInfo.a, rowIndex, ((hq)object).a(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((hq)object).b(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((hq)object).aH_(), false);
        return rowIndex;
    }

    /**
     * Same loop as the iterator form of insert, with the same skip and reuse rules.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(Management.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b)realm.z().c(Management.class);

        while(objects.hasNext()) {
            Management object = (Management)objects.next();
            if(!cache.containsKey(object)) {
                if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if(proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                        cache.put(object, Long.valueOf(proxy.T_().b().d()));
                        continue;
                    }
                }

                long rowIndex = OsObject.createRow(table);
                cache.put(object, Long.valueOf(rowIndex));
                Table.nativeSetLong(tableNativePtr, columnInfo.a, rowIndex, ((hq)object).a(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((hq)object).b(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((hq)object).aH_(), false);
            }
        }

    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth, and realmObject must
     * be a RealmObjectProxy because its state is read through T_(). The cache keeps the shallowest
     * depth at which each source was copied: a visit at that depth or deeper returns the cached
     * copy unchanged, while a shallower visit refills the same copy and lowers the stored depth.
     * Example: first copied at depth 3, then met at depth 1; 1 >= 3 is false, so the values are
     * read again and the entry's depth becomes 1.
     */
    public static Management a(Management realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if(currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
            Management unmanagedObject;
            if(cachedObject == null) {
                unmanagedObject = new Management();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                if(currentDepth >= cachedObject.a) {
                    return (Management)cachedObject.b;
                }

                unmanagedObject = (Management)cachedObject.b;
                cachedObject.a = currentDepth;
            }

            hq unmanagedCopy = (hq)unmanagedObject;
            hq realmSource = (hq)realmObject;
            Realm objectRealm = (Realm)((RealmObjectProxy)realmObject).T_().a();
            unmanagedCopy.a(realmSource.a());
            unmanagedCopy.b(realmSource.b());
            unmanagedCopy.c(realmSource.aH_());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * For a valid row holding 1, 0 and 2 this yields UserManagerInfo =
     * proxy[{isadmin:1},{freeze_action:0},{freeze_user:2}].
     */
    public String toString() {
        if(!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("UserManagerInfo = proxy[");
            stringBuilder.append("{isadmin:");
            stringBuilder.append(this.a());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{freeze_action:");
            stringBuilder.append(this.b());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{freeze_user:");
            stringBuilder.append(this.aH_());
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    public ProxyState<?> T_() {
        return this.g;
    }

    /**
     * Combines realm path, table name and row key with the 17/31 scheme, folding the key's high 32
     * bits into its low ones by XOR, so key 5 contributes 5. Equal objects under equals share all
     * three inputs, so they get equal hashes.
     */
    public int hashCode() {
        String realmName = this.g.a().t();
        String tableName = this.g.b().c().l();
        long rowIndex = this.g.b().d();
        int result = 17;
        result = 31 * result + (realmName != null?realmName.hashCode():0);
        result = 31 * result + (tableName != null?tableName.hashCode():0);
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Requires the same concrete class, then the same realm path, l() value, version ID, table
     * name and row key, in that order; a null path or table name matches only another null.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            hp aUserManagerInfo = (hp)o;
            BaseRealm otherRealm = this.g.a();
            BaseRealm thisRealm = aUserManagerInfo.g.a();
            String otherRealmPath = otherRealm.t();
            String thisRealmPath = thisRealm.t();
            if(otherRealmPath != null) {
                if(!otherRealmPath.equals(thisRealmPath)) {
                    return false;
                }
            } else if(thisRealmPath != null) {
                return false;
            }

            if(otherRealm.l() != thisRealm.l()) {
                return false;
            } else if(!otherRealm.k.getVersionID().equals(thisRealm.k.getVersionID())) {
                return false;
            } else {
                String otherTableName = this.g.b().c().l();
                String thisTableName = aUserManagerInfo.g.b().c().l();
                if(otherTableName != null) {
                    if(!otherTableName.equals(thisTableName)) {
                        return false;
                    }
                } else if(thisTableName != null) {
                    return false;
                }

                return this.g.b().d() != aUserManagerInfo.g.b().d()?false:true;
            }
        } else {
            return false;
        }
    }

    /**
     * Holds the table name as a constant, the same value f() returns.
     */
    public static final class a_2 {
        public static final String a = "UserManagerInfo";

        public a_2() {
        }
    }
}
