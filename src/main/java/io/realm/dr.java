/*
 * Backs the Link model with a Realm table row registered under the class name BannerInfo_Gallery,
 * which has two string columns, src and href. The nested a_2 resolves those columns' keys from the
 * schema, and the instance accessors read and write the bound row through proxyState using those
 * keys. Static helpers cover the other paths: building objects from a JSONObject or a streaming
 * JsonReader, copying unmanaged objects in through OsObjectBuilder, bulk inserts straight into the
 * native table, and detaching managed objects into plain copies. Managed instances come from
 * a(BaseRealm, Row), which stages realm, row and column info in the thread-local BaseRealm.l
 * context that c() then reads.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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
 * RealmProxy class for model Link (BannerInfo_Gallery)
 */
public class dr extends com.dalretec.modellib.data.model.Link
    implements RealmObjectProxy, ds {

    /**
     * Holds this table's column keys, a for src and b for href; each constructor and the
     * a(ColumnInfo, ColumnInfo) copy step must set both, or a copy would keep a stale key.
     */
    static final class a_2 extends ColumnInfo {
        long a;
        long b;

        a_2(OsSchemaInfo schemaInfo) {
            // The 2 matches the two columns resolved below.
            super(2);
            // The schema must already contain BannerInfo_Gallery; each a(...) call below takes the
            // Java field name and the stored column name, equal here, and returns the key kept in
            // the field.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("BannerInfo_Gallery");
            this.a = a("src", "src", objectSchemaInfo);
            this.b = a("href", "href", objectSchemaInfo);
        }

        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Fills the keys of this new instance from src through the override below, while
            // mutable is passed on to ColumnInfo.
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            // The copy carries the same two keys, by way of the copying constructor above.
            return new dr.a_2(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both sides are cast to a_2, so column info of any other model throws
            // ClassCastException here.
            final dr.a_2 src = (dr.a_2) rawSrc;
            final dr.a_2 dst = (dr.a_2) rawDst;
            dst.a = src.a;
            dst.b = src.b;
        }
    }

    private static final String TABLE_PREFIX = "";
    /**
     * Built once when the class loads; e() hands back this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in c(), so it stays null until c() has run and the accessors depend on it.
     */
    private dr.a_2 columnInfo;
    /**
     * Also null until c() runs; c() treats a non-null value as already initialised.
     */
    private ProxyState<com.dalretec.modellib.data.model.Link> proxyState;

    dr() {
        proxyState.g();
    }

    @Override
    public void c() {
        // A second call returns at once, keeping the state bound the first time.
        if (proxyState != null) {
            return;
        }

        // The thread-local context must have been filled by the static a(BaseRealm, r) factory
        // before this runs; otherwise the column info and row taken from it are not this object's.
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        // The cast throws if the staged context holds column info of a different model.
        this.columnInfo = (dr.a_2) context.c();
        proxyState = new ProxyState<com.dalretec.modellib.data.model.Link>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @SuppressWarnings("cast")
    @Override
    public String a() {
        // Calls n() on the owning realm before reading, then reads the row's g() with the src key
        // and casts the result to String.
        proxyState.a().n();
        return (java.lang.String) proxyState.b().g(columnInfo.a);
    }

    @Override
    public void a(String value) {
        // Two write paths: when proxyState.f() is true the write goes through the row's table by
        // row key d() with a trailing true flag, and is dropped entirely unless proxyState.c() is
        // also true; otherwise n() is called on the realm and the row is written directly.
        if (proxyState.f()) {
            if (!proxyState.c()){
                return;
            }
            final Row row = proxyState.b();
            // Null selects the value-less table call here, and v() on the row in the other branch.
            if (value == null) {
                row.c().a(columnInfo.a, row.d(), true);

            } else {
                row.c().a(columnInfo.a, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.a);
            } else {
                proxyState.b().a(columnInfo.a, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String b() {
        proxyState.a().n();
        return (java.lang.String) proxyState.b().g(columnInfo.b);
    }

    @Override
    public void b(String value) {
        // Same two write paths as the src setter, only with the href key b.
        if (proxyState.f()) {
            if (!proxyState.c()){
                return;
            }
            final Row row = proxyState.b();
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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 given to Builder must equal the number of builder.a calls below; both columns are
        // declared STRING with the same three false flags.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(TABLE_PREFIX, "BannerInfo_Gallery", false, 2, 0);
        builder.a("", "src", RealmFieldType.STRING, false, false, false);
        builder.a("", "href", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo e() {
        return expectedObjectSchemaInfo;
    }

    public static dr.a_2 a(OsSchemaInfo schemaInfo) {
        return new dr.a_2(schemaInfo);
    }

    public static String f() {
        return "BannerInfo_Gallery";
    }

    /**
     * Holds the stored class name as a constant, the same literal that f() returns and that the
     * schema and column lookup use.
     */
    public static final class b {
        public static final String a = "BannerInfo_Gallery";
    }

    @SuppressWarnings("cast")
    public static com.dalretec.modellib.data.model.Link a(Realm realm,
                                                        JSONObject json, boolean update)
        throws JSONException {
        // Creates the object through realm.a(Link.class, true, no excluded fields) before any JSON
        // is read, then sets only the keys that are present. An absent key leaves that field
        // untouched, an explicit JSON null stores null, and any other value is read with
        // getString; for example {"src":"a.png"} sets src and leaves href alone.
        final List<String> excludeFields = Collections.emptyList();
        com.dalretec.modellib.data.model.Link obj = realm.a(com.dalretec.modellib.data.model.Link.class, true, excludeFields);
        final ds objProxy = (ds) obj;
        if (json.has("src")) {
            if (json.isNull("src")) {
                objProxy.a(null);
            } else {
                objProxy.a((String) json.getString("src"));
            }
        }
        if (json.has("href")) {
            if (json.isNull("href")) {
                objProxy.b(null);
            } else {
                objProxy.b((String) json.getString("href"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.dalretec.modellib.data.model.Link a(Realm realm, JsonReader reader)
        throws IOException {
        // Fills a new unmanaged Link while streaming one JSON object, then passes it to realm.a
        // and returns that result; a key that appears twice keeps its later value.
        final com.dalretec.modellib.data.model.Link obj = new com.dalretec.modellib.data.model.Link();
        final ds objProxy = (ds) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("src")) {
                // A NULL token still has to be consumed with skipValue, or the reader would not
                // move on to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.a(null);
                } else {
                    objProxy.a((String) reader.nextString());
                }
            } else if (name.equals("href")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.b(null);
                } else {
                    objProxy.b((String) reader.nextString());
                }
            } else {
                // Names other than src and href are skipped together with their values.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj);
    }

    static dr a(BaseRealm realm, Row row) {
        // Stages the realm, the row, this model's column info from realm.z().c(Link.class), false
        // and an empty list in the thread-local context, then constructs the proxy and calls f()
        // on the context; the staging must come before construction so that c() can pick these
        // values up.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.l.get();
        objectContext.a(realm, row, realm.z().c(com.dalretec.modellib.data.model.Link.class), false, Collections.<String>emptyList());
        dr obj = new dr();
        objectContext.f();
        return obj;
    }

    public static com.dalretec.modellib.data.model.Link a(Realm realm, dr.a_2 columnInfo,
                                                        com.dalretec.modellib.data.model.Link object, boolean update,
                                                        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy is handled first; frozen proxies skip these checks and are copied like
        // unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.T_().a() != null) {
                final BaseRealm otherRealm = proxy.T_().a();
                // Proxies whose realm has a different i value are rejected, with the message
                // stating the thread rule.
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy held by a realm whose t() string equals this one's is returned as it is,
                // with no copy made.
                if (otherRealm.t().equals(realm.t())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.l.get();
        // Within one operation the cache maps each source object to its managed copy, so a source
        // that is reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.Link) cachedRealmObject;
        }
        return b(realm, columnInfo, object, update, cache, flags);
    }

    public static com.dalretec.modellib.data.model.Link b(Realm realm, dr.a_2 columnInfo,
                                                        com.dalretec.modellib.data.model.Link newObject, boolean update,
                                                        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.Link) cachedRealmObject;
        }
        ds realmObjectSource = (ds) newObject;
        Table table = realm.d(com.dalretec.modellib.data.model.Link.class);
        // The flags are passed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.a, realmObjectSource.a());
        builder.a(columnInfo.b, realmObjectSource.b());

        // builder.b() yields the row that a(BaseRealm, Row) wraps in a proxy; the cache entry is
        // made only after that row exists.
        dr managedCopy = a(realm, builder.b());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    @SuppressWarnings("cast")
    public static long insert(Realm realm, com.dalretec.modellib.data.model.Link object, Map<RealmModel, Long> cache) {
        // Writes a Link to a new row without building a proxy and returns the row key. A live
        // proxy of a realm with the same t() string returns its existing row key d() and writes
        // nothing.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                return proxy.T_().b().d();
            }
        }
        Table table = realm.d(com.dalretec.modellib.data.model.Link.class);
        long tableNativePtr = table.getNativePtr();
        dr.a_2 columnInfo = (dr.a_2) realm.z().c(com.dalretec.modellib.data.model.Link.class);
        long rowIndex = OsObject.createRow(table);
        // The row key is cached before any field is set, and a null field is left unwritten, so
        // that cell keeps the new row's initial value.
        cache.put(object, rowIndex);
        String realmGet$src = ((ds) object).a();
        if (realmGet$src != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGet$src, false);
        }
        String realmGet$href = ((ds) object).b();
        if (realmGet$href != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$href, false);
        }
        return rowIndex;
    }

    @SuppressWarnings("cast")
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Follows the single-object insert for each element, with the table, native pointer and
        // column info fetched once before the loop.
        Table table = realm.d(com.dalretec.modellib.data.model.Link.class);
        long tableNativePtr = table.getNativePtr();
        dr.a_2 columnInfo = (dr.a_2) realm.z().c(com.dalretec.modellib.data.model.Link.class);
        com.dalretec.modellib.data.model.Link object = null;
        while (objects.hasNext()) {
            // Every element must be a Link, or this cast throws ClassCastException.
            object = (com.dalretec.modellib.data.model.Link) objects.next();
            // An object already in the cache is skipped, so an element repeated in the iterator,
            // or one written by an earlier call sharing the map, gets only one row.
            if(cache.containsKey(object)) {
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
            String realmGet$src = ((ds) object).a();
            if (realmGet$src != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGet$src, false);
            }
            String realmGet$href = ((ds) object).b();
            if (realmGet$href != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$href, false);
            }
        }
    }

    public static long a(Realm realm, com.dalretec.modellib.data.model.Link object, Map<RealmModel, Long> cache) {
        // Matches insert except for nulls: a null src or href is written as an explicit null with
        // nativeSetNull instead of being skipped, so a Link with src "x" and href null gives an x
        // cell and a null href cell.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                return proxy.T_().b().d();
            }
        }
        Table table = realm.d(com.dalretec.modellib.data.model.Link.class);
        long tableNativePtr = table.getNativePtr();
        dr.a_2 columnInfo = (dr.a_2) realm.z().c(com.dalretec.modellib.data.model.Link.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$src = ((ds) object).a();
        if (realmGet$src != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGet$src, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
        }
        String realmGet$href = ((ds) object).b();
        if (realmGet$href != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$href, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        return rowIndex;
    }

    @SuppressWarnings("cast")
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batch form of the method above: cached objects are skipped, live proxies of the same
        // realm map to their existing row key, and null fields are written as null.
        Table table = realm.d(com.dalretec.modellib.data.model.Link.class);
        long tableNativePtr = table.getNativePtr();
        dr.a_2 columnInfo = (dr.a_2) realm.z().c(com.dalretec.modellib.data.model.Link.class);
        com.dalretec.modellib.data.model.Link object = null;
        while (objects.hasNext()) {
            object = (com.dalretec.modellib.data.model.Link) objects.next();
            if(cache.containsKey(object)) {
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
            String realmGet$src = ((ds) object).a();
            if (realmGet$src != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGet$src, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
            }
            String realmGet$href = ((ds) object).b();
            if (realmGet$href != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$href, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
            }
        }
    }

    @SuppressWarnings("cast")
    public static com.dalretec.modellib.data.model.Link a(com.dalretec.modellib.data.model.Link realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Builds an unmanaged Link holding copies of src and href, and returns null past maxDepth
        // or for a null object; the cache is keyed by the managed object and stores the copy
        // together with the depth at which it was made.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalretec.modellib.data.model.Link unmanagedObject;
        if (cachedObject == null) {
            // Object not be in cache yet. Create it.
            unmanagedObject = new com.dalretec.modellib.data.model.Link();
            // Put the current object in the cache before copying so we don't try to clone it again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // For a copy cached at depth 2, reaching it again at depth 2 or 3 returns it here;
                // reaching it at depth 1 lowers the stored depth to 1 and copies the fields again
                // into the same instance.
                return (com.dalretec.modellib.data.model.Link)cachedObject.b;
            }
            unmanagedObject = (com.dalretec.modellib.data.model.Link) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ds unmanagedCopy = (ds) unmanagedObject;
        ds realmSource = (ds) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).T_().a();

        // Copy of src
        unmanagedCopy.a(realmSource.a());

        // Copy of href
        unmanagedCopy.b(realmSource.b());

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> T_() {
        // Returns the state that c() created, which is null before c() has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the realm's t() string, the table's l() name and the row key d() with the 17/31
        // scheme, counting a null string as 0. All three are also compared in equals, so equal
        // proxies hash alike. The long key folds its halves with XOR: 5 gives 5, while 4294967297
        // gives 4294967297 XOR 1 = 4294967296, which casts to 0.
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
        // Equal only to another dr whose realm has the same t() string, the same l() value and the
        // same version ID from k, and whose row is in the same table with the same key; the same
        // row read at two versions is not equal, and because the classes must match exactly, a
        // subclass instance never is.
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        dr aLink = (dr)o;

        final BaseRealm thisRealm = proxyState.a();
        final BaseRealm otherRealm = aLink.proxyState.a();
        String path = thisRealm.t();
        String otherPath = otherRealm.t();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (thisRealm.l() != otherRealm.l()) return false;
        if (!thisRealm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
            return false;
        }

        String tableName = proxyState.b().c().l();
        String otherTableName = aLink.proxyState.b().c().l();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.b().d() != aLink.proxyState.b().d()) return false;

        return true;
    }

    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // With src "a.png" and href null the result is BannerInfo_Gallery =
        // proxy[{src:a.png},{href:null}]; each getter runs twice, once for the null test and once
        // to append.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BannerInfo_Gallery = proxy[");
        stringBuilder.append("{src:");
        stringBuilder.append(a() != null ? a() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{href:");
        stringBuilder.append(b() != null ? b() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
