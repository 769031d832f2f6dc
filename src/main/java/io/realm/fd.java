/*
 * Maps the UpgradeInfo model onto the "InitConfig_Upgrade" table of a Realm database, which has
 * one integer column and five nullable string columns. A managed instance is bound to a table row
 * through a ProxyState that is filled from the thread's object context. Its getters and setters
 * then read and write that row through the column keys held in the nested class b. Static helpers
 * build the table schema, create objects from JSON, copy plain objects into a Realm, insert them
 * as rows through native table calls, and turn managed objects back into detached plain copies.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.UpgradeInfo;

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
 * The class extends the model so it can stand in wherever an UpgradeInfo is expected. It
 * implements fe, and the static helpers cast both plain models and proxies to fe to reach the six
 * fields through one set of methods.
 */
@SuppressWarnings("all")
public class fd extends UpgradeInfo
    implements RealmObjectProxy, fe {

    /**
     * Holds one column key per field, looked up by name in the table's schema. Fields a to f
     * follow the order upgrade, title, description, download, button, version. Every accessor and
     * insert helper reaches the row through these keys, so this order must match the getter/setter
     * pairs.
     */
    static final class b extends ColumnInfo {
        long a;
        long b;
        long c;
        long d;
        long e;
        long f;

        b(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InitConfig_Upgrade");
            // Each lookup turns a field name into the key kept in the matching field, so a holds
            // the key for upgrade and f holds the key for version.
            this.a = a("upgrade", "upgrade", objectSchemaInfo);
            this.b = a("title", "title", objectSchemaInfo);
            this.c = a("description", "description", objectSchemaInfo);
            this.d = a("download", "download", objectSchemaInfo);
            this.e = a("button", "button", objectSchemaInfo);
            this.f = a("version", "version", objectSchemaInfo);
        }

        /**
         * Copy constructor used by a(boolean). The base class takes src with the requested
         * mutability, then a(src, this) copies the six keys across.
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
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    private static final String g = "";
    /**
     * Built once by i() when the class loads and handed out by g(), so every caller shares a
     * single schema description.
     */
    private static final OsObjectSchemaInfo h = i();

    /**
     * Column keys for this proxy's table, copied from the object context in c().
     */
    private b i;
    /**
     * Binds this proxy to its Realm and row. It stays null until c() first runs, and c() uses that
     * null to tell whether setup has already happened.
     */
    private ProxyState<UpgradeInfo> j;

    /**
     * Instances of this class are built by the static a(BaseRealm, Row). That method loads the
     * thread's object context before calling this constructor, and c() reads from that same
     * context.
     */
    fd() {
        j.g();
    }

    @Override
    public void c() {
        if (j != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        i = (b) context.c();
        j = new ProxyState<UpgradeInfo>(this);
        j.a(context.a());
        j.a(context.b());
        j.a(context.d());
        j.a(context.e());
    }

    @Override
    public int a() {
        // Runs the Realm's n() check before every read. The stored long is cast to int, so only
        // values within int range read back unchanged.
        j.a().n();
        return (int) j.b().b(i.a);
    }

    @Override
    public void a(int value) {
        // Takes one of two paths. While j.f() holds, the write goes through the row's table and is
        // dropped silently unless j.c() allows it. Otherwise the write goes straight to the row
        // after the Realm's n() check.
        if (j.f()) {
            if (!j.c()) {
                return;
            }
            Row row = j.b();
            row.c().a(i.a, row.d(), value, true);
        } else {
            j.a().n();
            j.b().a(i.a, value);
        }
    }

    @Override
    public String b() {
        // Reads the title column through key b after the same Realm check the other getters use.
        j.a().n();
        return j.b().g(i.b);
    }

    @Override
    public void a(String value) {
        // A null value writes a null into the title column on both paths; title is declared
        // nullable in i(). Any other value is stored as a string.
        if (j.f()) {
            if (!j.c()) {
                return;
            }
            Row row = j.b();
            if (value == null) {
                row.c().a(i.b, row.d(), true);
            } else {
                row.c().a(i.b, row.d(), value, true);
            }
        } else {
            j.a().n();
            if (value == null) {
                j.b().v(i.b);
            } else {
                j.b().a(i.b, value);
            }
        }
    }

    @Override
    public String ak_() {
        // Reads description through column key c after the Realm check.
        j.a().n();
        return j.b().g(i.c);
    }

    @Override
    public void b(String value) {
        // Writes description through key c, using the same two paths and null handling as the
        // title setter.
        if (j.f()) {
            if (!j.c()) {
                return;
            }
            Row row = j.b();
            if (value == null) {
                row.c().a(i.c, row.d(), true);
            } else {
                row.c().a(i.c, row.d(), value, true);
            }
        } else {
            j.a().n();
            if (value == null) {
                j.b().v(i.c);
            } else {
                j.b().a(i.c, value);
            }
        }
    }

    @Override
    public String d() {
        // Reads download through column key d after the Realm check.
        j.a().n();
        return j.b().g(i.d);
    }

    @Override
    public void c(String value) {
        // Writes download through key d, using the same two paths and null handling as the title
        // setter.
        if (j.f()) {
            if (!j.c()) {
                return;
            }
            Row row = j.b();
            if (value == null) {
                row.c().a(i.d, row.d(), true);
            } else {
                row.c().a(i.d, row.d(), value, true);
            }
        } else {
            j.a().n();
            if (value == null) {
                j.b().v(i.d);
            } else {
                j.b().a(i.d, value);
            }
        }
    }

    @Override
    public String e() {
        // Reads button through column key e after the Realm check.
        j.a().n();
        return j.b().g(i.e);
    }

    @Override
    public void d(String value) {
        // Writes button through key e, using the same two paths and null handling as the title
        // setter.
        if (j.f()) {
            if (!j.c()) {
                return;
            }
            Row row = j.b();
            if (value == null) {
                row.c().a(i.e, row.d(), true);
            } else {
                row.c().a(i.e, row.d(), value, true);
            }
        } else {
            j.a().n();
            if (value == null) {
                j.b().v(i.e);
            } else {
                j.b().a(i.e, value);
            }
        }
    }

    @Override
    public String f() {
        // Reads version through column key f after the Realm check.
        j.a().n();
        return j.b().g(i.f);
    }

    @Override
    public void e(String value) {
        // Writes version through key f, using the same two paths and null handling as the title
        // setter.
        if (j.f()) {
            if (!j.c()) {
                return;
            }
            Row row = j.b();
            if (value == null) {
                row.c().a(i.f, row.d(), true);
            } else {
                row.c().a(i.f, row.d(), value, true);
            }
        } else {
            j.a().n();
            if (value == null) {
                j.b().v(i.f);
            } else {
                j.b().a(i.f, value);
            }
        }
    }

    private static OsObjectSchemaInfo i() {
        // Describes six properties for the table. upgrade differs from the five string properties
        // in its INTEGER type and in its final flag. It is also the one field that both JSON
        // readers refuse to set to null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InitConfig_Upgrade", false, 6, 0);
        builder.a("", "upgrade", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "title", RealmFieldType.STRING, false, false, false);
        builder.a("", "description", RealmFieldType.STRING, false, false, false);
        builder.a("", "download", RealmFieldType.STRING, false, false, false);
        builder.a("", "button", RealmFieldType.STRING, false, false, false);
        builder.a("", "version", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the shared schema description built by i().
     */
    public static OsObjectSchemaInfo g() {
        return h;
    }

    /**
     * Resolves fresh column keys against the given schema; each call builds a new b.
     */
    public static b a(OsSchemaInfo schemaInfo) {
        return new b(schemaInfo);
    }

    /**
     * Name of the table this class maps to, the same name used in i() and in b.
     */
    public static String h() {
        return "InitConfig_Upgrade";
    }

    /**
     * Creates the managed object first, then sets only the keys present in json; absent keys keep
     * whatever the new row starts with. For example, {"title": null, "version": "2"} stores null
     * for title and "2" for version and leaves the other four fields alone. getInt and getString
     * throw JSONException when a value cannot be read as the requested type.
     */
    public static UpgradeInfo a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        UpgradeInfo obj = realm.a(UpgradeInfo.class, true, excludeFields);
        final fe objProxy = (fe) obj;
        if (json.has("upgrade")) {
            // A JSON null for upgrade throws IllegalArgumentException rather than being stored,
            // while a null for any string field below is written as null.
            if (json.isNull("upgrade")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'upgrade' to null.");
            } else {
                objProxy.a(json.getInt("upgrade"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.a(null);
            } else {
                objProxy.a(json.getString("title"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.b(null);
            } else {
                objProxy.b(json.getString("description"));
            }
        }
        if (json.has("download")) {
            if (json.isNull("download")) {
                objProxy.c(null);
            } else {
                objProxy.c(json.getString("download"));
            }
        }
        if (json.has("button")) {
            if (json.isNull("button")) {
                objProxy.d(null);
            } else {
                objProxy.d(json.getString("button"));
            }
        }
        if (json.has("version")) {
            if (json.isNull("version")) {
                objProxy.e(null);
            } else {
                objProxy.e(json.getString("version"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain UpgradeInfo and only then passes it to realm.a. Nothing
     * reaches the Realm until the whole object has been read without error. If a name appears
     * twice, the later value wins because each occurrence calls the setter again.
     */
    public static UpgradeInfo a(Realm realm, JsonReader reader)
        throws IOException {
        UpgradeInfo obj = new UpgradeInfo();
        final fe objProxy = (fe) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("upgrade")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader is already past
                    // this value when the exception leaves.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'upgrade' to null.");
                } else {
                    objProxy.a(reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.a(null);
                } else {
                    objProxy.a(reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.b(null);
                } else {
                    objProxy.b(reader.nextString());
                }
            } else if (name.equals("download")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.c(null);
                } else {
                    objProxy.c(reader.nextString());
                }
            } else if (name.equals("button")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.d(null);
                } else {
                    objProxy.d(reader.nextString());
                }
            } else if (name.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.e(null);
                } else {
                    objProxy.e(reader.nextString());
                }
            } else {
                // Unrecognised names have their values skipped so that extra JSON fields do not
                // stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj);
    }

    static fd a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.l.get();
        // Loads the Realm, the row and this class's column keys into the thread's object context.
        // The proxy is built while they are loaded, then the context's f() is called.
        objectContext.a(realm, row, realm.z().c(UpgradeInfo.class), false, Collections.emptyList());
        fd obj = new fd();
        objectContext.f();
        return obj;
    }

    public static UpgradeInfo a(Realm realm, b columnInfo, UpgradeInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy is checked against the target Realm; frozen objects and plain models skip
        // these checks and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm proxyRealm = proxy.T_().a();
            if (proxyRealm != null) {
                // Realms whose i fields differ make the copy throw, as the message describes for
                // objects from other threads.
                if (proxyRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // An equal t() on both sides means the object already lives in this Realm, so it
                // is returned unchanged and no copy is made.
                if (proxyRealm.t().equals(realm.t())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.l.get();
        // A copy already made for this object earlier in the same operation is reused; otherwise
        // b(...) creates one.
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (UpgradeInfo) realmObject;
        } else {
            return b(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static UpgradeInfo b(Realm realm, b columnInfo, UpgradeInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because b is public and can be reached without passing
        // through a(...) first.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UpgradeInfo) cachedRealmObject;
        }

        final fe realmObjectSource = (fe) newObject;
        Table table = realm.d(UpgradeInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.a, realmObjectSource.a());
        builder.a(columnInfo.b, realmObjectSource.b());
        builder.a(columnInfo.c, realmObjectSource.ak_());
        builder.a(columnInfo.d, realmObjectSource.d());
        builder.a(columnInfo.e, realmObjectSource.e());
        builder.a(columnInfo.f, realmObjectSource.f());

        // builder.b() produces the new row, which a(BaseRealm, Row) wraps as the managed copy.
        // Putting newObject in the cache makes a repeat of the same object in this operation
        // return this copy instead of adding a second row.
        fd realmObjectCopy = a(realm, builder.b());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row without creating a proxy, and returns the row key. A live
     * proxy already in this Realm is not copied; its existing row key is returned instead. Null
     * strings are skipped, so those columns keep whatever the new row starts with.
     */
    public static long insert(Realm realm, UpgradeInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm proxyRealm = proxy.T_().a();
            if (proxyRealm != null) {
                if (proxyRealm.t().equals(realm.t())) {
                    return proxy.T_().b().d();
                }
            }
        }
        Table table = realm.d(UpgradeInfo.class);
        // The native table pointer and the column keys are fetched once and reused by every setter
        // call below.
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(UpgradeInfo.class);
        long rowIndex = OsObject.createRow(table);
        // The mapping is stored before any field is written, so it is present even if a later
        // native call throws.
        cache.put(object, rowIndex);
        fe objProxy = (fe) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.a, rowIndex, objProxy.a(), false);
        String realmGet$title = objProxy.b();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$title, false);
        }
        String realmGet$description = objProxy.ak_();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$description, false);
        }
        String realmGet$download = objProxy.d();
        if (realmGet$download != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$download, false);
        }
        String realmGet$button = objProxy.e();
        if (realmGet$button != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$button, false);
        }
        String realmGet$version = objProxy.f();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$version, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert to each item with two differences. Objects already in
     * cache, including repeats earlier in the same iterator, are passed over entirely. Live
     * proxies of this Realm just record their existing row key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(UpgradeInfo.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(UpgradeInfo.class);
        UpgradeInfo object = null;
        while (objects.hasNext()) {
            object = (UpgradeInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm proxyRealm = proxy.T_().a();
                    if (proxyRealm != null) {
                        if (proxyRealm.t().equals(realm.t())) {
                            cache.put(object, proxy.T_().b().d());
                            // continue skips row creation for an object whose row already exists
                            // in this Realm.
                            continue;
                        }
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                fe objProxy = (fe) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.a, rowIndex, objProxy.a(), false);
                String realmGet$title = objProxy.b();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$title, false);
                }
                String realmGet$description = objProxy.ak_();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$description, false);
                }
                String realmGet$download = objProxy.d();
                if (realmGet$download != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$download, false);
                }
                String realmGet$button = objProxy.e();
                if (realmGet$button != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$button, false);
                }
                String realmGet$version = objProxy.f();
                if (realmGet$version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$version, false);
                }
            }
        }
    }

    /**
     * Matches the single insert above except for null strings, which are written as explicit nulls
     * with nativeSetNull. As a result, every column of the new row receives a value taken from
     * object.
     */
    public static long a(Realm realm, UpgradeInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm proxyRealm = proxy.T_().a();
            if (proxyRealm != null) {
                if (proxyRealm.t().equals(realm.t())) {
                    return proxy.T_().b().d();
                }
            }
        }
        Table table = realm.d(UpgradeInfo.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(UpgradeInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        fe objProxy = (fe) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.a, rowIndex, objProxy.a(), false);
        String realmGet$title = objProxy.b();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        String realmGet$description = objProxy.ak_();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$download = objProxy.d();
        if (realmGet$download != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$download, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String realmGet$button = objProxy.e();
        if (realmGet$button != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$button, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$version = objProxy.f();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$version, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of the method above. It uses the same cache skip and same-Realm shortcut as the
     * bulk insert, and writes explicit nulls for null strings.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(UpgradeInfo.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(UpgradeInfo.class);
        UpgradeInfo object = null;
        while (objects.hasNext()) {
            object = (UpgradeInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm proxyRealm = proxy.T_().a();
                    if (proxyRealm != null) {
                        if (proxyRealm.t().equals(realm.t())) {
                            cache.put(object, proxy.T_().b().d());
                            continue;
                        }
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                fe objProxy = (fe) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.a, rowIndex, objProxy.a(), false);
                String realmGet$title = objProxy.b();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
                }
                String realmGet$description = objProxy.ak_();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
                }
                String realmGet$download = objProxy.d();
                if (realmGet$download != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$download, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
                }
                String realmGet$button = objProxy.e();
                if (realmGet$button != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$button, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                String realmGet$version = objProxy.f();
                if (realmGet$version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$version, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes a plain, unmanaged copy of realmObject, or returns null when realmObject is null or
     * currentDepth exceeds maxDepth. The cache maps each source to its copy and the depth at which
     * the copy was made.
     */
    public static UpgradeInfo a(UpgradeInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UpgradeInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UpgradeInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // For example, a copy cached at depth 1 and met again at depth 3 is returned as it
                // stands. One cached at depth 3 and now met at depth 1 is reused, recorded as
                // depth 1, and filled again below.
                return (UpgradeInfo)cachedObject.b;
            } else {
                unmanagedObject = (UpgradeInfo)cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        final fe unmanagedCopy = (fe) unmanagedObject;
        final fe realmSource = (fe) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).T_().a();
        // All six values are copied across. This class has no link fields, so the depth limits
        // play no further part once this point is reached.
        unmanagedCopy.a(realmSource.a());
        unmanagedCopy.a(realmSource.b());
        unmanagedCopy.b(realmSource.ak_());
        unmanagedCopy.c(realmSource.d());
        unmanagedCopy.d(realmSource.e());
        unmanagedCopy.e(realmSource.f());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A proxy whose row is no longer valid prints as "Invalid object", so the getters below
        // are never run against it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Otherwise each field is printed in braces and null strings appear as the word null, as
        // in InitConfig_Upgrade =
        // proxy[{upgrade:1},{title:null},{description:x},{download:y},{button:z},{version:2}].
        StringBuilder stringBuilder = new StringBuilder("InitConfig_Upgrade = proxy[");
        stringBuilder.append("{upgrade:");
        stringBuilder.append(a());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(b() != null ? b() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(ak_() != null ? ak_() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{download:");
        stringBuilder.append(d() != null ? d() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{button:");
        stringBuilder.append(e() != null ? e() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(f() != null ? f() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> T_() {
        return j;
    }

    @Override
    public int hashCode() {
        // Hashes the Realm name, table name and row key, all of which equals also compares, so
        // equal proxies produce equal hashes.
        String realmName = j.a().t();
        String tableName = j.b().c().l();
        long rowIndex = j.b().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XOR-ing its high and low 32 bits.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        fd aInitConfigUpgrade = (fd)o;

        BaseRealm realm = j.a();
        BaseRealm otherRealm = aInitConfigUpgrade.j.a();
        String otherRealmName = otherRealm.t();
        String realmName = realm.t();
        // The names match when both are null or when they are equal strings.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;
        if (realm.l() != otherRealm.l()) return false;
        // A differing version ID makes the result false, so the same row read at two different
        // Realm versions does not count as equal.
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;

        String tableName = j.b().c().l();
        String otherTableName = aInitConfigUpgrade.j.b().c().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (j.b().d() != aInitConfigUpgrade.j.b().d()) return false;

        return true;
    }

    public static final class a_2 {
        /**
         * The table name as a constant, the same value h() returns.
         */
        public static final String a = "InitConfig_Upgrade";
    }
}
