/*
 * Maps ImageInfo objects onto the IconInfo table, which has three columns: url, a string that may
 * be null, and w and h, ints that may not. Each instance holds column keys (f) and a ProxyState
 * (g), both taken from the thread-local BaseRealm.l context when c() runs. The instance getters
 * and setters then read and write the bound Row through them. Static methods build the schema
 * once, import from a JSONObject or a streaming JsonReader, copy objects into a Realm, insert rows
 * through native Table calls, and make detached copies up to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.ImageInfo;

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

public class en extends ImageInfo
    implements eo, RealmObjectProxy {

    // Column keys of the IconInfo table
    static final class b extends ColumnInfo {
        /**
         * Column keys: a for url, b for w, c for h; resolved by name from the IconInfo schema and
         * always copied together.
         */
        long a;
        long b;
        long c;

        /**
         * super(3) sizes the info for three columns, and each a(...) call resolves one column name
         * in the IconInfo object schema into its key.
         */
        b(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("IconInfo");
            this.a = a("url", "url", objectSchemaInfo);
            this.b = a("w", "w", objectSchemaInfo);
            this.c = a("h", "h", objectSchemaInfo);
        }

        /**
         * Builds a copy of src with the given mutability, taking the keys over through the
         * a(ColumnInfo, ColumnInfo) override below.
         */
        b(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new b(this, mutable);
        }

        /**
         * Both arguments are cast to b, so column info from another table fails with
         * ClassCastException instead of copying the wrong keys.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b src = (b) rawSrc;
            final b dst = (b) rawDst;
            dst.a = src.a;
            dst.b = src.b;
            dst.c = src.c;
        }
    }

    private static final String d = "";
    /**
     * Built once when the class loads and handed out by e() afterwards, so every caller shares one
     * schema instance.
     */
    private static final OsObjectSchemaInfo e = g();

    /**
     * f and g stay null until c() fills them; T_() returns g, so it gives null before that.
     */
    private b f;
    private ProxyState<ImageInfo> g;

    en() {
        g.g();
    }

    @Override
    public void c() {
        // The null check makes the body run once per instance; later calls keep the first realm
        // and row.
        if (g != null) {
            return;
        }
        // The context is per thread, so c() must run on the thread that filled it, the way
        // a(BaseRealm, Row) fills it just before constructing a proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        f = (b) context.c();
        g = new ProxyState<ImageInfo>(this);
        g.a(context.a());
        g.a(context.b());
        g.a(context.d());
        g.a(context.e());
    }

    @Override
    public String a() {
        // n() is called on the owning realm before every read, here and in b() and ae_(); the
        // value comes from the url column of the bound row.
        g.a().n();
        return g.b().g(f.a);
    }

    @Override
    public void a(String value) {
        // When g.f() holds, the write goes to the row's table with a final true flag, and it is
        // dropped entirely if g.c() is false. Otherwise n() is called on the realm and the row is
        // written directly. A null url takes its own call in both paths, since the column allows
        // null.
        if (g.f()) {
            if (!g.c()) {
                return;
            }
            final Row row = g.b();
            if (value == null) {
                row.c().a(f.a, row.d(), true);
                return;
            }
            row.c().a(f.a, row.d(), value, true);
        } else {
            g.a().n();
            if (value == null) {
                g.b().v(f.a);
                return;
            }
            g.b().a(f.a, value);
        }
    }

    @Override
    public int b() {
        g.a().n();
        return (int) g.b().b(f.b);
    }

    /**
     * Takes the same two paths as a(String), but for column w; there is no null branch because an
     * int cannot be null.
     */
    @Override
    public void a(int value) {
        if (g.f()) {
            if (!g.c()) {
                return;
            }
            final Row row = g.b();
            row.c().a(f.b, row.d(), value, true);
        } else {
            g.a().n();
            g.b().a(f.b, value);
        }
    }

    @Override
    public int ae_() {
        g.a().n();
        return (int) g.b().b(f.c);
    }

    /**
     * Writes column h the same way a(int) writes w.
     */
    @Override
    public void b(int value) {
        if (g.f()) {
            if (!g.c()) {
                return;
            }
            final Row row = g.b();
            row.c().a(f.c, row.d(), value, true);
        } else {
            g.a().n();
            g.b().a(f.c, value);
        }
    }

    /**
     * Declares the columns in the order url, w, h. url's last flag is false and w's and h's are
     * true, matching the importers below, which accept null only for url.
     */
    private static OsObjectSchemaInfo g() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "IconInfo", false, 3, 0);
        builder.a("", "url", RealmFieldType.STRING, false, false, false);
        builder.a("", "w", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "h", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo e() {
        return e;
    }

    public static b a(OsSchemaInfo schemaInfo) {
        return new b(schemaInfo);
    }

    public static String f() {
        return "IconInfo";
    }

    /**
     * Only keys present in json are applied; absent ones leave the field as realm.a created it.
     * For {"url":null,"w":40} this sets url to null, sets w to 40 and leaves h alone, while
     * {"h":null} throws IllegalArgumentException. A non-numeric w or h makes getInt throw
     * JSONException.
     */
    public static ImageInfo a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        final ImageInfo obj = realm.a(ImageInfo.class, true, excludeFields);
        final eo objProxy = (eo) obj;
        if (json.has("url")) {
            if (json.isNull("url")) {
                // A bare null resolves to a(String), because that is the only overload of a in eo
                // that takes a reference.
                objProxy.a(null);
            } else {
                objProxy.a(json.getString("url"));
            }
        }
        if (json.has("w")) {
            if (json.isNull("w")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'w' to null.");
            } else {
                objProxy.a(json.getInt("w"));
            }
        }
        if (json.has("h")) {
            if (json.isNull("h")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'h' to null.");
            } else {
                objProxy.b(json.getInt("h"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a new unmanaged ImageInfo and skips unknown names, then passes
     * the object to realm.a with no import flags and returns that result. A null for w or h is
     * consumed with skipValue before the exception is thrown, and the exception leaves the reader
     * inside the object because endObject is never reached.
     */
    public static ImageInfo a(Realm realm, JsonReader reader)
        throws IOException {
        final ImageInfo obj = new ImageInfo();
        final eo objProxy = (eo) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.a((String) null);
                } else {
                    objProxy.a(reader.nextString());
                }
            } else if (name.equals("w")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'w' to null.");
                } else {
                    objProxy.a(reader.nextInt());
                }
            } else if (name.equals("h")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'h' to null.");
                } else {
                    objProxy.b(reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * Fills the thread's context with the realm, the row and the ImageInfo column info around the
     * construction of one proxy, then calls context.f(). c() reads its realm, row and column keys
     * from this same context.
     */
    static en a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        context.a(realm, row, realm.z().c(ImageInfo.class), false, Collections.<String>emptyList());
        en obj = new en();
        context.f();
        return obj;
    }

    /**
     * Checks run in this order. A live proxy whose realm has a different i throws, and one whose
     * realm path t() equals this realm's is returned as is. Otherwise a copy already made in this
     * call (found in cache) is reused, and only then does b() build a new row. Frozen objects skip
     * the first two checks.
     */
    public static ImageInfo a(Realm realm, b columnInfo, ImageInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) newObject;
            if (cachedRealmObject.T_().a() != null) {
                final BaseRealm otherRealm = cachedRealmObject.T_().a();
                // The thread field i is compared before the path, so a proxy from another thread
                // throws even when it points at the same file.
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.t().equals(realm.t())) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ImageInfo) cachedRealmObject;
        }
        return b(realm, columnInfo, newObject, update, cache, flags);
    }

    /**
     * Builds one new row from the source's url, w and h with an OsObjectBuilder, wraps that row in
     * a proxy, and records source to copy in cache. A later encounter of the same source then
     * returns this proxy instead of making a second row.
     */
    public static ImageInfo b(Realm realm, b columnInfo, ImageInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ImageInfo) cachedRealmObject;
        }

        final eo realmObjectSource = (eo) newObject;

        Table table = realm.d(ImageInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.a, realmObjectSource.a());
        builder.a(columnInfo.b, Integer.valueOf(realmObjectSource.b()));
        builder.a(columnInfo.c, Integer.valueOf(realmObjectSource.ae_()));

        en realmObjectCopy = a(realm, builder.b());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through native Table calls and returns its row key. An object
     * already managed by a realm with the same path returns its existing key and writes nothing. A
     * null url is skipped, so that column keeps whatever the new row started with; w and h are
     * always written.
     */
    public static long insert(Realm realm, ImageInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).T_().a() != null
            && ((RealmObjectProxy) object).T_().a().t().equals(realm.t())) {
            return ((RealmObjectProxy) object).T_().b().d();
        }
        Table table = realm.d(ImageInfo.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(ImageInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        eo proxyInterface = (eo) object;
        String url = proxyInterface.a();
        if (url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, url, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, proxyInterface.b(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, proxyInterface.ae_(), false);
        return rowIndex;
    }

    /**
     * Table and column info are looked up once for the whole iteration. Objects already in cache
     * are skipped, so an object that appears twice yields one row. Managed objects of this realm
     * are cached with their existing key and get no new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(ImageInfo.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(ImageInfo.class);
        ImageInfo object = null;
        while (objects.hasNext()) {
            object = (ImageInfo) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).T_().a() != null
                    && ((RealmObjectProxy) object).T_().a().t().equals(realm.t())) {
                    cache.put(object, ((RealmObjectProxy) object).T_().b().d());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                eo proxyInterface = (eo) object;
                String url = proxyInterface.a();
                if (url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, url, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, proxyInterface.b(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, proxyInterface.ae_(), false);
            }
        }
    }

    /**
     * Works like insert, except that a null url is written as an explicit null instead of being
     * skipped.
     */
    public static long a(Realm realm, ImageInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).T_().a() != null
            && ((RealmObjectProxy) object).T_().a().t().equals(realm.t())) {
            return ((RealmObjectProxy) object).T_().b().d();
        }
        Table table = realm.d(ImageInfo.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(ImageInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        eo proxyInterface = (eo) object;
        String url = proxyInterface.a();
        if (url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, proxyInterface.b(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, proxyInterface.ae_(), false);
        return rowIndex;
    }

    /**
     * Iterator form of the method above, with the same cache-based skipping of repeats and of
     * objects already in this realm.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(ImageInfo.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(ImageInfo.class);
        ImageInfo object = null;
        while (objects.hasNext()) {
            object = (ImageInfo) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).T_().a() != null
                    && ((RealmObjectProxy) object).T_().a().t().equals(realm.t())) {
                    cache.put(object, ((RealmObjectProxy) object).T_().b().d());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                eo proxyInterface = (eo) object;
                String url = proxyInterface.a();
                if (url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, proxyInterface.b(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, proxyInterface.ae_(), false);
            }
        }
    }

    /**
     * Detaches realmObject into a plain ImageInfo and tracks, per source in cache, the depth at
     * which it was copied. With maxDepth 1, a call at depth 2 returns null. An object first copied
     * at depth 2 and met again at depth 1 reuses the same copy, records depth 1 and has its fields
     * rewritten. A null realmObject also gives null.
     */
    public static ImageInfo a(ImageInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ImageInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ImageInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ImageInfo) cachedObject.b;
            }
            unmanagedObject = (ImageInfo) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        eo unmanagedCopy = (eo) unmanagedObject;
        eo realmSource = (eo) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).T_().a();

        // Copy object fields
        unmanagedCopy.a(realmSource.a());
        unmanagedCopy.a(realmSource.b());
        unmanagedCopy.b(realmSource.ae_());

        return unmanagedObject;
    }

    /**
     * An object that is no longer valid prints "Invalid object" without touching the row.
     * Otherwise url a.png, w 40 and h 30 print IconInfo = proxy[{url:a.png},{w:40},{h:30}], and a
     * missing url prints as null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("IconInfo = proxy[");
        stringBuilder.append("{url:");
        stringBuilder.append(a() != null ? a() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{w:");
        stringBuilder.append(b());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{h:");
        stringBuilder.append(ae_());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> T_() {
        return g;
    }

    /**
     * Combines realm path, table name and row key with the 17/31 scheme. equals compares all
     * three, so equal proxies always share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = g.a().t();
        String tableName = g.b().c().l();
        long rowIndex = g.b().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, and key 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only with the same class, realm path, l() result, version ID, table
     * name and row key; a plain ImageInfo never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        en aIconInfo = (en) o;

        final BaseRealm realm = g.a();
        final BaseRealm otherRealm = aIconInfo.g.a();
        String path = realm.t();
        String otherPath = otherRealm.t();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.l() != otherRealm.l()) {
            return false;
        }
        // Version IDs must match too, so two proxies of the same row read at different versions
        // compare unequal.
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
            return false;
        }

        String tableName = g.b().c().l();
        String otherTableName = aIconInfo.g.b().c().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (g.b().d() != aIconInfo.g.b().d()) return false;

        return true;
    }

    // Internal class name of the model
    public static final class a_2 {
        /**
         * The same name that f() returns and that the schema and column lookups use.
         */
        public static final String a = "IconInfo";
    }
}
