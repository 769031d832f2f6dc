/*
 * Backs the stored form of the GrowingBadge model in the "UserInfo_Growing" table, which has three
 * nullable string columns (name, label, src) and four non-null int columns (width, height, value,
 * level). The nested class b resolves the seven column keys from the open schema. Each proxy
 * instance reads and writes its row through ProxyState k, using those keys in j. Static methods
 * build the schema description, create objects from JSONObject or streaming JsonReader input, copy
 * unmanaged objects in through OsObjectBuilder, write rows directly with native table calls, and
 * make detached copies. A proxy gets k and j from the thread's object context in c(), so that
 * context must be filled before c() runs.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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

@SuppressWarnings("all")
public class hd extends com.dalretec.modellib.data.model.GrowingBadge
    implements RealmObjectProxy, he {

    /**
     * Holds the column keys of the seven columns, found by name in the "UserInfo_Growing" object
     * schema. Keys come from the schema of the open file, so an instance belongs to one schema.
     */
    static final class b extends ColumnInfo {
        /**
         * Key of the name column; b through g follow in order for label, src, width, height, value
         * and level.
         */
        long a;
        long b;
        long c;
        long d;
        long e;
        long f;
        long g;

        b(OsSchemaInfo schemaInfo) {
            // The 7 sizes the base for seven columns and must stay equal to the number of a(...)
            // lookups below and to the column count given in j().
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserInfo_Growing");
            this.a = a("name", "name", objectSchemaInfo);
            this.b = a("label", "label", objectSchemaInfo);
            this.c = a("src", "src", objectSchemaInfo);
            this.d = a("width", "width", objectSchemaInfo);
            this.e = a("height", "height", objectSchemaInfo);
            this.f = a("value", "value", objectSchemaInfo);
            this.g = a("level", "level", objectSchemaInfo);
        }

        /**
         * Copy constructor: the superclass copies its own state, then a(src, this) copies the
         * seven keys.
         */
        b(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        @SuppressWarnings("checkstyle:VisibilityModifier")
        protected final ColumnInfo a(boolean mutable) {
            return new b(this, mutable);
        }

        @Override
        @SuppressWarnings("checkstyle:VisibilityModifier")
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b src = (b) rawSrc;
            final b dst = (b) rawDst;
            dst.a = src.a;
            dst.b = src.b;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    private static final String h = "";
    /**
     * Built once, when the class loads, by j().
     */
    private static final OsObjectSchemaInfo i = j();

    /**
     * Column keys and proxy state stay null until c() assigns them from the thread's object
     * context.
     */
    private b j;
    private ProxyState<com.dalretec.modellib.data.model.GrowingBadge> k;

    hd() {
        k.g();
    }

    // Takes the realm, row, column info and flags from the thread's pending object context.
    @Override
    public void c() {
        // Returns early when state already exists, so a later call never rereads the context,
        // which may by then hold another object's data.
        if (this.k != null) {
            return;
        }

        // BaseRealm.l is per thread and is filled by a(BaseRealm, Row) around construction; the
        // column info taken from it is cast to b and fails if it belongs to another class.
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        this.j = (b) context.c();
        this.k = new ProxyState<com.dalretec.modellib.data.model.GrowingBadge>(this);
        k.a(context.a());
        k.a(context.b());
        k.a(context.d());
        k.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String a() {
        // Every getter first calls n() on the owning realm, then reads its column from the row by
        // the key in j. A null string is returned as null.
        k.a().n();
        return (java.lang.String) k.b().g(j.a);
    }

    @Override
    public void a(String value) {
        // Setters have two paths. When k.f() is true, the write goes through the row's table with
        // the row index and a trailing true, and it is dropped entirely when k.c() is false.
        // Otherwise n() is called on the realm and the value goes straight to the row.
        if (k.f()) {
            if (!k.c()) {
                return;
            }
            final Row row = k.b();

            // In the table path a null uses the three-argument call with no value instead of the
            // string overload.
            if (value == null) {
                row.c().a(j.a, row.d(), true);
                return;
            }

            row.c().a(j.a, row.d(), value, true);
        } else {
            k.a().n();

            // In the direct path a null goes through v(column) and a string goes through a(column,
            // value).
            if (value == null) {
                k.b().v(j.a);
                return;
            }

            k.b().a(j.a, value);

        }
    }

    @Override
    @SuppressWarnings("cast")
    public String b() {
        k.a().n();
        return (java.lang.String) k.b().g(j.b);
    }

    @Override
    public void b(String value) {
        // Follows the same two-path write as a(String), applied to the label column.
        if (k.f()) {
            if (!k.c()) {
                return;
            }
            final Row row = k.b();

            if (value == null) {
                row.c().a(j.b, row.d(), true);
                return;
            }

            row.c().a(j.b, row.d(), value, true);
        } else {
            k.a().n();

            if (value == null) {
                k.b().v(j.b);
                return;
            }

            k.b().a(j.b, value);

        }
    }

    @Override
    @SuppressWarnings("cast")
    public String aC_() {
        k.a().n();
        return (java.lang.String) k.b().g(j.c);
    }

    @Override
    public void c(String value) {
        // Follows the same two-path write, applied to the src column.
        if (k.f()) {
            if (!k.c()) {
                return;
            }
            final Row row = k.b();

            if (value == null) {
                row.c().a(j.c, row.d(), true);
                return;
            }

            row.c().a(j.c, row.d(), value, true);
        } else {
            k.a().n();

            if (value == null) {
                k.b().v(j.c);
                return;
            }

            k.b().a(j.c, value);

        }
    }

    @Override
    public int d() {
        k.a().n();
        // The row stores a long, and the cast narrows it to int, so stored values outside int
        // range wrap. For example, 2147483648 reads back as -2147483648.
        return (int) k.b().b(j.d);
    }

    @Override
    public void a(int value) {
        // The int setters have no null case, because these columns are marked non-nullable in j().
        // Otherwise they use the same two paths as the string setters.
        if (k.f()) {
            if (!k.c()) {
                return;
            }
            final Row row = k.b();

            row.c().a(j.d, row.d(), value, true);
        } else {
            k.a().n();

            k.b().a(j.d, value);

        }
    }

    @Override
    public int e() {
        k.a().n();
        return (int) k.b().b(j.e);
    }

    @Override
    public void b(int value) {
        // Follows the same int write, applied to the height column.
        if (k.f()) {
            if (!k.c()) {
                return;
            }
            final Row row = k.b();

            row.c().a(j.e, row.d(), value, true);
        } else {
            k.a().n();

            k.b().a(j.e, value);

        }
    }

    @Override
    public int f() {
        k.a().n();
        return (int) k.b().b(j.f);
    }

    @Override
    public void c(int value) {
        // Follows the same int write, applied to the value column.
        if (k.f()) {
            if (!k.c()) {
                return;
            }
            final Row row = k.b();

            row.c().a(j.f, row.d(), value, true);
        } else {
            k.a().n();

            k.b().a(j.f, value);

        }
    }

    @Override
    public int g() {
        k.a().n();
        return (int) k.b().b(j.g);
    }

    @Override
    public void d(int value) {
        // Follows the same int write, applied to the level column.
        if (k.f()) {
            if (!k.c()) {
                return;
            }
            final Row row = k.b();

            row.c().a(j.g, row.d(), value, true);
        } else {
            k.a().n();

            k.b().a(j.g, value);

        }
    }

    /**
     * Describes the table for the schema. The 7 passed to the builder matches the seven columns
     * added below.
     */
    private static OsObjectSchemaInfo j() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserInfo_Growing", false, 7, 0);

        // The last flag is false for the three string columns and true for the four int columns,
        // matching which fields the JSON readers let be null.
        builder.a("", "name", RealmFieldType.STRING, false, false, false);
        builder.a("", "label", RealmFieldType.STRING, false, false, false);
        builder.a("", "src", RealmFieldType.STRING, false, false, false);
        builder.a("", "width", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "height", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "value", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "level", RealmFieldType.INTEGER, false, false, true);

        return builder.a();
    }

    /**
     * Returns the description cached at class load, not a fresh build.
     */
    public static OsObjectSchemaInfo h() {
        return i;
    }

    /**
     * Builds new column info on each call, resolving keys against the given schema.
     */
    public static b a(OsSchemaInfo schemaInfo) {
        return new b(schemaInfo);
    }

    /**
     * Creates the managed object first, then sets only the keys present in json. Absent keys keep
     * the new row's values, so {"name":null,"width":3} sets name to null and width to 3 and leaves
     * the other five columns unchanged.
     */
    @SuppressWarnings("cast")
    public static com.dalretec.modellib.data.model.GrowingBadge a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The exclusion list is empty, so no field is left out when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.dalretec.modellib.data.model.GrowingBadge obj = realm.a(com.dalretec.modellib.data.model.GrowingBadge.class, true, excludeFields);
        final he objProxy = (he) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.a(null);
            } else {
                objProxy.a((String) json.getString("name"));
            }
        }
        if (json.has("label")) {
            if (json.isNull("label")) {
                objProxy.b(null);
            } else {
                objProxy.b((String) json.getString("label"));
            }
        }
        if (json.has("src")) {
            if (json.isNull("src")) {
                objProxy.c(null);
            } else {
                objProxy.c((String) json.getString("src"));
            }
        }
        // A null for an int field throws IllegalArgumentException after the object has already
        // been created in the realm.
        if (json.has("width")) {
            if (json.isNull("width")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'width' to null.");
            } else {
                // getInt throws JSONException when the value can't be coerced to an int.
                objProxy.a((int) json.getInt("width"));
            }
        }
        if (json.has("height")) {
            if (json.isNull("height")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
            } else {
                objProxy.b((int) json.getInt("height"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            } else {
                objProxy.c((int) json.getInt("value"));
            }
        }
        if (json.has("level")) {
            if (json.isNull("level")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'level' to null.");
            } else {
                objProxy.d((int) json.getInt("level"));
            }
        }
        return obj;
    }

    /**
     * Reads into a new unmanaged object and copies it into the realm only after the closing brace.
     * If a read throws, nothing from this call reaches the realm.
     */
    @SuppressWarnings("cast")
    public static com.dalretec.modellib.data.model.GrowingBadge a(Realm realm, JsonReader reader)
        throws IOException {
        final com.dalretec.modellib.data.model.GrowingBadge obj = new com.dalretec.modellib.data.model.GrowingBadge();
        final he objProxy = (he) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                // nextString also returns a number token as its text, so "name": 12 is stored as
                // the string "12".
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.a((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.a(null);
                }
            } else if (name.equals("label")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.b((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.b(null);
                }
            } else if (name.equals("src")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.c((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.c(null);
                }
            } else if (name.equals("width")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader sits after the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'width' to null.");
                } else {
                    // nextInt throws NumberFormatException for a value that can't be held exactly
                    // as an int, such as 2.5.
                    objProxy.a((int) reader.nextInt());
                }
            } else if (name.equals("height")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
                } else {
                    objProxy.b((int) reader.nextInt());
                }
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
                } else {
                    objProxy.c((int) reader.nextInt());
                }
            } else if (name.equals("level")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'level' to null.");
                } else {
                    objProxy.d((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped, so extra fields in the JSON are ignored rather than
                // rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the filled object in with no import flags and returns the managed result.
        return realm.a(obj, new ImportFlag[0]);
    }

    static hd a(BaseRealm realm, Row row) {
        // Default values are not accepted while the proxy is being built
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        // Fills the thread's object context with this realm, the row, the column info registered
        // for the model class, false and no excluded fields. context.f() runs right after
        // construction.
        context.a(realm, row, realm.z().c(com.dalretec.modellib.data.model.GrowingBadge.class), false, Collections.<String>emptyList());
        hd obj = new hd();
        context.f();
        return obj;
    }

    /**
     * Returns the same object when it is a non-frozen proxy whose realm has the same path as this
     * one. Otherwise it uses the cache, and only as a last step copies through b().
     */
    public static com.dalretec.modellib.data.model.GrowingBadge a(Realm realm, b columnInfo, com.dalretec.modellib.data.model.GrowingBadge object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.T_().a() != null) {
                final BaseRealm otherRealm = proxy.T_().a();
                // A proxy whose realm has a different i than this realm is rejected before any
                // copy.
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.t().equals(realm.t())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        // Returns the copy already made for this object during the current operation, so one
        // source yields one row.
        com.dalretec.modellib.data.model.GrowingBadge realmObject = (com.dalretec.modellib.data.model.GrowingBadge) cache.get(object);
        if (realmObject != null) {
            return realmObject;
        }

        return b(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies all seven values into a new row through OsObjectBuilder and wraps that row in a
     * proxy. The cache entry lets later references to the same source reuse the row.
     */
    public static com.dalretec.modellib.data.model.GrowingBadge b(Realm realm, b columnInfo, com.dalretec.modellib.data.model.GrowingBadge newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.GrowingBadge) cachedRealmObject;
        }

        final he realmObjectSource = (he) newObject;
        final Table table = realm.d(com.dalretec.modellib.data.model.GrowingBadge.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.a, realmObjectSource.a());
        builder.a(columnInfo.b, realmObjectSource.b());
        builder.a(columnInfo.c, realmObjectSource.aC_());
        // The ints are boxed so the builder gets each value as an Integer.
        builder.a(columnInfo.d, Integer.valueOf(realmObjectSource.d()));
        builder.a(columnInfo.e, Integer.valueOf(realmObjectSource.e()));
        builder.a(columnInfo.f, Integer.valueOf(realmObjectSource.f()));
        builder.a(columnInfo.g, Integer.valueOf(realmObjectSource.g()));

        // builder.b() creates the row, and a(realm, row) turns it into a proxy bound to that row.
        hd realmObject = a(realm, builder.b());
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Writes the object as a new row with native calls and returns its row index. If the object is
     * a non-frozen proxy from a realm with the same path, the method returns that proxy's existing
     * row index and creates no row.
     */
    public static long insert(Realm realm, com.dalretec.modellib.data.model.GrowingBadge object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                return proxy.T_().b().d();
            }
        }
        Table table = realm.d(com.dalretec.modellib.data.model.GrowingBadge.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(com.dalretec.modellib.data.model.GrowingBadge.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the fields are written, so a repeated reference to this
        // object maps to the same row.
        cache.put(object, rowIndex);
        he objectRealmProxy = (he) object;
        String realmGetter$name = objectRealmProxy.a();
        // A null string is skipped, leaving the new row's column as created; the int columns are
        // always written.
        if (realmGetter$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGetter$name, false);
        }
        String realmGetter$label = objectRealmProxy.b();
        if (realmGetter$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGetter$label, false);
        }
        String realmGetter$src = objectRealmProxy.aC_();
        if (realmGetter$src != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGetter$src, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, objectRealmProxy.d(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, objectRealmProxy.e(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, objectRealmProxy.f(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, objectRealmProxy.g(), false);
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator in turn. Objects already in the cache are skipped, so
     * a duplicate gets one row. Same-realm proxies are recorded with their existing row index
     * instead of a new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(com.dalretec.modellib.data.model.GrowingBadge.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(com.dalretec.modellib.data.model.GrowingBadge.class);
        while (objects.hasNext()) {
            com.dalretec.modellib.data.model.GrowingBadge object = (com.dalretec.modellib.data.model.GrowingBadge) objects.next();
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
            he objectRealmProxy = (he) object;
            String realmGetter$name = objectRealmProxy.a();
            if (realmGetter$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGetter$name, false);
            }
            String realmGetter$label = objectRealmProxy.b();
            if (realmGetter$label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGetter$label, false);
            }
            String realmGetter$src = objectRealmProxy.aC_();
            if (realmGetter$src != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGetter$src, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, objectRealmProxy.d(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, objectRealmProxy.e(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, objectRealmProxy.f(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, objectRealmProxy.g(), false);
        }
    }

    /**
     * Same flow as insert for a single object, except that a null string is written to the column
     * as an explicit null instead of being skipped.
     */
    public static long a(Realm realm, com.dalretec.modellib.data.model.GrowingBadge object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                return proxy.T_().b().d();
            }
        }
        Table table = realm.d(com.dalretec.modellib.data.model.GrowingBadge.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(com.dalretec.modellib.data.model.GrowingBadge.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        he objectRealmProxy = (he) object;
        String realmGetter$name = objectRealmProxy.a();
        if (realmGetter$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGetter$name, false);
        } else {
            // The explicit null makes the column null no matter what value the new row started
            // with.
            Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
        }
        String realmGetter$label = objectRealmProxy.b();
        if (realmGetter$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGetter$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        String realmGetter$src = objectRealmProxy.aC_();
        if (realmGetter$src != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGetter$src, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, objectRealmProxy.d(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, objectRealmProxy.e(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, objectRealmProxy.f(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, objectRealmProxy.g(), false);
        return rowIndex;
    }

    /**
     * Works like the bulk insert, but uses the explicit-null writes of the single-object a(Realm,
     * object, cache).
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(com.dalretec.modellib.data.model.GrowingBadge.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(com.dalretec.modellib.data.model.GrowingBadge.class);
        while (objects.hasNext()) {
            com.dalretec.modellib.data.model.GrowingBadge object = (com.dalretec.modellib.data.model.GrowingBadge) objects.next();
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
            he objectRealmProxy = (he) object;
            String realmGetter$name = objectRealmProxy.a();
            if (realmGetter$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGetter$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
            }
            String realmGetter$label = objectRealmProxy.b();
            if (realmGetter$label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGetter$label, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
            }
            String realmGetter$src = objectRealmProxy.aC_();
            if (realmGetter$src != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGetter$src, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, objectRealmProxy.d(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, objectRealmProxy.e(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, objectRealmProxy.f(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, objectRealmProxy.g(), false);
        }
    }

    /**
     * Builds an unmanaged copy holding all seven values. It returns null past maxDepth or for a
     * null object. The cache maps each managed object to its copy and the depth it was made at.
     */
    public static com.dalretec.modellib.data.model.GrowingBadge a(com.dalretec.modellib.data.model.GrowingBadge realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalretec.modellib.data.model.GrowingBadge unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dalretec.modellib.data.model.GrowingBadge();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate outdated object.
            if (currentDepth >= cachedObject.a) {
                return (com.dalretec.modellib.data.model.GrowingBadge) cachedObject.b;
            } else {
                unmanagedObject = (com.dalretec.modellib.data.model.GrowingBadge) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        he unmanagedCopy = (he) unmanagedObject;
        he realmSource = (he) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).T_().a();
        unmanagedCopy.a(realmSource.a());
        unmanagedCopy.b(realmSource.b());
        unmanagedCopy.c(realmSource.aC_());
        unmanagedCopy.a(realmSource.d());
        unmanagedCopy.b(realmSource.e());
        unmanagedCopy.c(realmSource.f());
        unmanagedCopy.d(realmSource.g());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy that fails isValid prints "Invalid object" without reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as "UserInfo_Growing =
        // proxy[{name:a},{label:null},{src:b},{width:1},{height:2},{value:3},{level:4}]", with
        // null strings shown as "null".
        StringBuilder stringBuilder = new StringBuilder("UserInfo_Growing = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(a() != null ? a() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(b() != null ? b() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{src:");
        stringBuilder.append(aC_() != null ? aC_() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{width:");
        stringBuilder.append(d());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(e());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(f());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{level:");
        stringBuilder.append(g());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> T_() {
        // Returns null until c() has set the state.
        return k;
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, the table name and the row index with the 17 and 31 scheme. Two
        // proxies for the same row hash alike even when equals tells them apart by version.
        String realmName = k.a().t();
        String tableName = k.b().c().l();
        long rowIndex = k.b().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves, so row 5 adds
        // 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        hd aUserInfoGrowing = (hd)o;

        BaseRealm realm = this.k.a();
        BaseRealm otherRealm = aUserInfoGrowing.k.a();
        String path = realm.t();
        String otherPath = otherRealm.t();
        // Paths compare safely when either is null, and two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.l() != otherRealm.l()) return false;
        // Proxies for the same row in different versions of the realm are not equal.
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;

        String tableName = k.b().c().l();
        String otherTableName = aUserInfoGrowing.k.b().c().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After the realm and table match, the row index decides equality.
        if (k.b().d() != aUserInfoGrowing.k.b().d()) return false;

        return true;
    }

    public static String i() {
        // Returns the table name, the same string used by the schema and column lookups.
        return "UserInfo_Growing";
    }

    /**
     * Exposes the table name as a constant.
     */
    public static final class a_2 {

        public static final String a = "UserInfo_Growing";
    }
}
