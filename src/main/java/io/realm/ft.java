/*
 * Proxy subclass of MsgToFriendNumCache that keeps a string primary-key column userid and a
 * non-nullable int column number in a Realm table of the same name, with the two column keys held
 * in the nested class b. Instance getters and setters go through the ProxyState field f and the
 * column keys in e, and both are set lazily by c() from the thread-local BaseRealm.l object
 * context. Static helpers build the schema, turn JSONObject or JsonReader input into managed
 * objects, copy or insert unmanaged objects into a Realm through an identity cache, and make
 * unmanaged deep copies. Each copy and insert path first looks up an existing row by userid and
 * creates one only when none matches.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.MsgToFriendNumCache;

import io.realm.exceptions.RealmException;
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

public class ft extends MsgToFriendNumCache
        implements RealmObjectProxy, fu {

    // Column keys of the MsgToFriendNumCache table.
    static final class b extends ColumnInfo {

        /**
         * Column key of userid; the lookup and insert helpers below use it as the primary-key
         * column.
         */
        long a;
        long b;

        /**
         * super(2) sizes the info for the two columns, and each key is resolved by its name in the
         * MsgToFriendNumCache schema entry.
         */
        b(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MsgToFriendNumCache");
            this.a = a("userid", "userid", objectSchemaInfo);
            this.b = a("number", "number", objectSchemaInfo);
        }

        /**
         * Copy constructor used by a(boolean); the key values come from the copy step in
         * a(ColumnInfo, ColumnInfo) rather than from a schema lookup.
         */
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

    private static final String c = "";
    /**
     * Column keys for this proxy, assigned once in c() from the object context.
     */
    private b e;
    /**
     * Link to the backing row and realm. It is null until c() runs, and every accessor, toString,
     * hashCode and equals dereferences it.
     */
    private ProxyState<MsgToFriendNumCache> f;
    /**
     * Schema built once at class load by g() and handed out by e().
     */
    private static final OsObjectSchemaInfo d = g();

    ft() {
        f.g();
    }

    @Override
    public void c() {
        if (this.f != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        this.e = (b) context.c();
        this.f = new ProxyState<MsgToFriendNumCache>(this);
        f.a(context.a());
        f.a(context.b());
        f.a(context.d());
        f.a(context.e());
    }

    @SuppressWarnings("cast")
    @Override
    public String b() {
        f.a().n();
        return (java.lang.String) f.b().g(e.a);
    }

    @Override
    public void a(String value) {
        if (f.f()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Realm object's primary key field cannot be changed.
        f.a().n();
        throw new RealmException("Primary key field 'userid' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public int aq_() {
        f.a().n();
        return (int) f.b().b(e.b);
    }

    @Override
    public void a(int value) {
        if (f.f()) {
            if (!f.c()) {
                return;
            }

            final Row row = f.b();
            row.c().a(e.b, row.d(), value, true);
            return;
        }

        f.a().n();
        f.b().a(e.b, value);
    }

    private static OsObjectSchemaInfo g() {
        // The count 2 matches the two properties added below and the super(2) in b; userid is
        // declared as STRING and number as INTEGER, and the column names must match those b looks
        // up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MsgToFriendNumCache", false, 2, 0);
        builder.a("", "userid", RealmFieldType.STRING, true, false, false);
        builder.a("", "number", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo e() {
        return d;
    }

    public static b a(OsSchemaInfo schemaInfo) {
        return new b(schemaInfo);
    }

    public static String f() {
        return "MsgToFriendNumCache";
    }

    public static final class a_2 {
        public static final String a = "MsgToFriendNumCache";
    }

    @SuppressWarnings("cast")
    public static MsgToFriendNumCache a(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        MsgToFriendNumCache obj = null;
        if (update) {
            Table table = realm.d(MsgToFriendNumCache.class);
            b columnInfo = (b) realm.z().c(MsgToFriendNumCache.class);
            long pkColumnIndex = columnInfo.a;
            long rowIndex;
            // A JSON null key is looked up through table.o and a string key through table.c;
            // either way -1 means no row matched.
            if (json.isNull("userid")) {
                rowIndex = table.o(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, json.getString("userid"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.l.get();
                // The context is cleared in finally, so an exception while building the proxy
                // cannot leave row values behind for the next proxy made on this thread.
                try {
                    objectContext.a(realm, table.i(rowIndex), realm.z().c(MsgToFriendNumCache.class), false, Collections.<String> emptyList());
                    obj = new ft();
                } finally {
                    objectContext.f();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. A missing userid is rejected, but an
            // explicit null is passed on as a null key.
            if (!json.has("userid")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userid'.");
            }
            if (json.isNull("userid")) {
                obj = (ft) realm.a(MsgToFriendNumCache.class, null, true, excludeFields);
            } else {
                obj = (ft) realm.a(MsgToFriendNumCache.class, json.getString("userid"), true, excludeFields);
            }
        }
        final fu objProxy = (fu) obj;
        if (json.has("number")) {
            if (json.isNull("number")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'number' to null.");
            } else {
                objProxy.a((int) json.getInt("number"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static MsgToFriendNumCache a(Realm realm, JsonReader reader) throws IOException {
        final MsgToFriendNumCache obj = new MsgToFriendNumCache();
        final fu objProxy = (fu) obj;
        // beginObject and endObject around the loop mean the input must be exactly one JSON
        // object.
        reader.beginObject();
        boolean hasUserid = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.a((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.a((String) null);
                }
                hasUserid = true;
            } else if (name.equals("number")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.a((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'number' to null.");
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // hasUserid is true even for "userid": null, so a null key is passed on instead of
        // rejected.
        if (hasUserid) {
            return realm.b(obj);
        } else {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userid'.");
        }
    }

    static ft a(BaseRealm realm, Row row) {
        // The context must be filled before new ft() so that c() can read it, and it is cleared
        // right after.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.l.get();
        objectContext.a(realm, row, realm.z().c(MsgToFriendNumCache.class), false, Collections.<String> emptyList());
        ft obj = new ft();
        objectContext.f();
        return obj;
    }

    @SuppressWarnings("cast")
    public static MsgToFriendNumCache a(Realm realm, b columnInfo, MsgToFriendNumCache object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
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
        BaseRealm.RealmObjectContext objectContext = BaseRealm.l.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MsgToFriendNumCache) cachedRealmObject;
        }

        MsgToFriendNumCache realmObject = null;
        boolean canUpdate = update;
        // With update true, the row whose key equals the source's userid is wrapped, cached and
        // then overwritten by update. A null key matches the null-key row.
        if (canUpdate) {
            Table table = realm.d(MsgToFriendNumCache.class);
            long pkColumnIndex = columnInfo.a;
            long rowIndex;
            String value = ((fu) object).b();
            if (value == null) {
                rowIndex = table.o(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, value);
            }
            // No row has this key, so the call falls back to creating a new row. Example: update
            // true and key u1 absent gives -1, canUpdate becomes false, and b inserts.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ft();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : b(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a row holding both fields through OsObjectBuilder, wraps it with a(BaseRealm, Row)
     * and caches it against the source, so a second copy of the same source returns this proxy.
     */
    public static MsgToFriendNumCache b(Realm realm, b columnInfo, MsgToFriendNumCache newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MsgToFriendNumCache) cachedRealmObject;
        }

        final fu realmObjectSource = (fu) newObject;
        Table table = realm.d(MsgToFriendNumCache.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.a, realmObjectSource.b());
        builder.a(columnInfo.b, Integer.valueOf(realmObjectSource.aq_()));

        // Create the underlying object and cache it
        Row row = builder.b();
        ft proxy = a(realm, row);
        cache.put(newObject, proxy);

        return proxy;
    }

    public static long insert(Realm realm, MsgToFriendNumCache object, Map<RealmModel,Long> cache) {
        // A proxy already in this realm returns its row index without any write. Otherwise the row
        // for userid is found or created, recorded in cache, and its number written with
        // nativeSetLong. The returned index is the same value that hashCode and equals compare.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                return proxy.T_().b().d();
            }
        }
        Table table = realm.d(MsgToFriendNumCache.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(MsgToFriendNumCache.class);
        long pkColumnIndex = columnInfo.a;
        long rowIndex;
        String primaryKeyValue = ((fu) object).b();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Only the insert variants pass the key to Table.a when a row with it already exists;
            // the a overloads below skip this call and write into the found row.
            Table.a((Object) primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((fu)object).aq_(), false);
        return rowIndex;
    }

    /**
     * Same per-object steps as the single insert, but the table, native pointer and column info
     * are fetched once for the whole run.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(MsgToFriendNumCache.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(MsgToFriendNumCache.class);
        long pkColumnIndex = columnInfo.a;
        MsgToFriendNumCache object = null;
        while (objects.hasNext()) {
            object = (MsgToFriendNumCache) objects.next();
            // Objects already in cache are skipped, so an object that appears twice in the
            // iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                        cache.put(object, proxy.T_().b().d());
                        continue;
                    }
                }
                long rowIndex;
                String primaryKeyValue = ((fu) object).b();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.a((Object) primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((fu)object).aq_(), false);
            }
        }
    }

    /**
     * Same as the single insert except that a row already holding this key is reused without the
     * Table.a call, and its number is overwritten.
     */
    public static long a(Realm realm, MsgToFriendNumCache object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                return proxy.T_().b().d();
            }
        }
        Table table = realm.d(MsgToFriendNumCache.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(MsgToFriendNumCache.class);
        long pkColumnIndex = columnInfo.a;
        long rowIndex;
        String primaryKeyValue = ((fu) object).b();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((fu)object).aq_(), false);
        return rowIndex;
    }

    /**
     * Iterator form of the method above, with the same fetch-once setup and the same cache check
     * that skips repeated objects.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(MsgToFriendNumCache.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(MsgToFriendNumCache.class);
        long pkColumnIndex = columnInfo.a;
        MsgToFriendNumCache object = null;
        while (objects.hasNext()) {
            object = (MsgToFriendNumCache) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                        cache.put(object, proxy.T_().b().d());
                        continue;
                    }
                }
                long rowIndex;
                String primaryKeyValue = ((fu) object).b();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((fu)object).aq_(), false);
            }
        }
    }

    public static MsgToFriendNumCache a(MsgToFriendNumCache realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Each source maps to one unmanaged copy in cache, stored with the depth at which it was
        // made. A visit at the same or a deeper level returns that copy, while a shallower visit
        // refills it and lowers the recorded depth. Example: first seen at depth 2 and later at
        // depth 1, the check 1 >= 2 fails, so the copy is refilled and its depth set to 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MsgToFriendNumCache unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MsgToFriendNumCache();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (MsgToFriendNumCache)cachedObject.b;
            }
            unmanagedObject = (MsgToFriendNumCache)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        fu unmanagedCopy = (fu) unmanagedObject;
        fu realmSource = (fu) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).T_().a();
        // Deep copy of userid
        unmanagedCopy.a(realmSource.b());
        // Deep copy of number
        unmanagedCopy.a(realmSource.aq_());
        return unmanagedObject;
    }

    static MsgToFriendNumCache update(Realm realm, b columnInfo, MsgToFriendNumCache realmObject, MsgToFriendNumCache newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Writes both fields of newObject into the existing row through OsObjectBuilder, including
        // userid, and returns the same realmObject proxy rather than a new one.
        final fu realmObjectTarget = (fu) realmObject;
        final fu realmObjectSource = (fu) newObject;
        Table table = realm.d(MsgToFriendNumCache.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a(columnInfo.a, realmObjectSource.b());
        builder.a(columnInfo.b, Integer.valueOf(realmObjectSource.aq_()));
        builder.a();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("MsgToFriendNumCache = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("userid:");
        stringBuilder.append(b() != null ? b() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(aq_());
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
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ft aMsgToFriendNumCache = (ft)o;

        BaseRealm realm = f.a();
        BaseRealm otherRealm = aMsgToFriendNumCache.f.a();
        String realmName = realm.t();
        String otherRealmName = otherRealm.t();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;
        if (realm.l() != otherRealm.l()) return false;
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) { return false;}

        String tableName = f.b().c().l();
        String otherTableName = aMsgToFriendNumCache.f.b().c().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (f.b().d() != aMsgToFriendNumCache.f.b().d()) return false;

        return true;
    }
}
