/*
 * Maps CategoryItem objects onto a table named "FeeRate" with four nullable strings (cid, name,
 * desc, extdesc) and two integers (selected, type). An ef instance is a proxy: its getters and
 * setters read and write one row through proxyState, using the column keys held in the nested b.
 * realm$injectObjectContext must fill proxyState and columnInfo from the shared context object
 * before any accessor runs, and createFromRow stores that context just before it constructs ef.
 * Static helpers build the expected schema, fill objects from JSONObject or JsonReader input, copy
 * plain objects into a Realm through OsObjectBuilder, write rows directly with native setters, and
 * make detached copies down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import com.dalretec.modellib.data.model.CategoryItem;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass of CategoryItem that also implements eg, so the static helpers can reach any
 * CategoryItem's fields through an (eg) cast.
 */
public class ef extends CategoryItem
        implements RealmObjectProxy, eg {

    /**
     * Holds one column key per FeeRate property. The schema constructor looks each key up by name,
     * and both copy paths move all six keys, so a new column needs a field, a lookup and a line in
     * copy(ColumnInfo, ColumnInfo).
     */
    static final class b extends ColumnInfo {
        long cidIndex;
        long nameIndex;
        long descIndex;
        long extdescIndex;
        long selectedIndex;
        long typeIndex;

        b(OsSchemaInfo schemaInfo) {
            // The count passed to the base matches the six lookups below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FeeRate");
            this.cidIndex = this.a("cid", "cid", objectSchemaInfo);
            this.nameIndex = this.a("name", "name", objectSchemaInfo);
            this.descIndex = this.a("desc", "desc", objectSchemaInfo);
            this.extdescIndex = this.a("extdesc", "extdesc", objectSchemaInfo);
            this.selectedIndex = this.a("selected", "selected", objectSchemaInfo);
            this.typeIndex = this.a("type", "type", objectSchemaInfo);
        }

        /**
         * Builds a duplicate of src with the given mutability, then pulls src's six keys across
         * through copy(src, this).
         */
        b(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new b(this, mutable);
        }

        /**
         * Both arguments are cast to b, so passing any other ColumnInfo subtype throws
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b src = (b) rawSrc;
            final b dst = (b) rawDst;
            dst.cidIndex = src.cidIndex;
            dst.nameIndex = src.nameIndex;
            dst.descIndex = src.descIndex;
            dst.extdescIndex = src.extdescIndex;
            dst.selectedIndex = src.selectedIndex;
            dst.typeIndex = src.typeIndex;
        }
    }

    private static final String TABLE_PREFIX = "";
    /**
     * Built once when the class initializes and shared by every caller of getExpectedSchemaInfo.
     */
    private static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO = createExpectedSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private b columnInfo;
    private ProxyState<CategoryItem> proxyState;

    /**
     * The field has no initializer, so proxyState must already have been assigned by the time this
     * body runs; otherwise the call throws NullPointerException.
     */
    ef() {
        proxyState.g();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check makes a repeated call a no-op, so the first context injected is the one
        // that sticks.
        if (this.proxyState != null) {
            return;
        }
        // The same context object that createFromRow fills before constructing ef; its column info
        // is cast to b, so it must hold a b.
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        this.columnInfo = (b) context.c();
        this.proxyState = new ProxyState<CategoryItem>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public String getCid() {
        // Each getter calls proxyState.a().n() before reading its column from proxyState.b().
        proxyState.a().n();
        return proxyState.b().g(columnInfo.cidIndex);
    }

    @Override
    public void setCid(String value) {
        // Setters take one of two paths. When proxyState.f() is true, nothing is written unless
        // proxyState.c() is also true, and the write goes through the row's table (row.c()) at row
        // key row.d(). Otherwise the value is written straight to proxyState.b() after
        // proxyState.a().n(). In both paths a null uses its own overload.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.cidIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.cidIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.cidIndex);
            } else {
                proxyState.b().a(columnInfo.cidIndex, value);
            }
        }
    }

    @Override
    public String getName() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        // Same two-path shape as setCid, on the name column.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.nameIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.nameIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.nameIndex);
            } else {
                proxyState.b().a(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public String getDesc() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.descIndex);
    }

    @Override
    public void setDesc(String value) {
        // Same two-path shape as setCid, on the desc column.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.descIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.descIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.descIndex);
            } else {
                proxyState.b().a(columnInfo.descIndex, value);
            }
        }
    }

    @Override
    public String getExtDesc() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.extdescIndex);
    }

    @Override
    public void setExtDesc(String value) {
        // Same two-path shape as setCid; the property is extDesc but the column is extdesc.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.extdescIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.extdescIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.extdescIndex);
            } else {
                proxyState.b().a(columnInfo.extdescIndex, value);
            }
        }
    }

    @Override
    public int getSelected() {
        proxyState.a().n();
        // The stored long is narrowed with an int cast, which keeps only the low 32 bits; a stored
        // 4294967297 (2^32 + 1) reads back as 1.
        return (int) proxyState.b().b(columnInfo.selectedIndex);
    }

    @Override
    public void setSelected(int value) {
        // No null branch here because the value is a primitive int; the column is still written as
        // a long.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.c().a(columnInfo.selectedIndex, row.d(), value, true);
        } else {
            proxyState.a().n();
            proxyState.b().a(columnInfo.selectedIndex, value);
        }
    }

    @Override
    public int getType() {
        proxyState.a().n();
        // Narrowed to int the same way as getSelected.
        return (int) proxyState.b().b(columnInfo.typeIndex);
    }

    @Override
    public void setType(int value) {
        // Same shape as setSelected, on the type column.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.c().a(columnInfo.typeIndex, row.d(), value, true);
        } else {
            proxyState.a().n();
            proxyState.b().a(columnInfo.typeIndex, value);
        }
    }

    public static OsObjectSchemaInfo getExpectedSchemaInfo() {
        return EXPECTED_SCHEMA_INFO;
    }

    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        // Declares the FeeRate class with six properties; the order of the a(...) calls below is
        // the order in which they are declared.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FeeRate", false, 6, 0);
        builder.a("", "cid", RealmFieldType.STRING, false, false, false);
        builder.a("", "name", RealmFieldType.STRING, false, false, false);
        builder.a("", "desc", RealmFieldType.STRING, false, false, false);
        builder.a("", "extdesc", RealmFieldType.STRING, false, false, false);
        // The last argument is true only for the two INTEGER columns, which are also the only
        // fields the JSON loaders refuse to set to null.
        builder.a("", "selected", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "type", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static b createColumnInfo(OsSchemaInfo schemaInfo) {
        return new b(schemaInfo);
    }

    /**
     * Creates the object through realm.a first, then sets only the keys present in json; a missing
     * key leaves that field as created. A JSON null clears a string field but throws
     * IllegalArgumentException for selected or type, and getString/getInt throw JSONException for
     * values they cannot convert.
     */
    public static CategoryItem createOrUpdateFromJson(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        CategoryItem obj = realm.a(CategoryItem.class, true, Collections.emptyList());
        final eg objProxy = (eg) obj;
        if (json.has("cid")) {
            if (json.isNull("cid")) {
                objProxy.setCid(null);
            } else {
                objProxy.setCid(json.getString("cid"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.setName(null);
            } else {
                objProxy.setName(json.getString("name"));
            }
        }
        if (json.has("desc")) {
            if (json.isNull("desc")) {
                objProxy.setDesc(null);
            } else {
                objProxy.setDesc(json.getString("desc"));
            }
        }
        if (json.has("extdesc")) {
            if (json.isNull("extdesc")) {
                objProxy.setExtDesc(null);
            } else {
                objProxy.setExtDesc(json.getString("extdesc"));
            }
        }
        if (json.has("selected")) {
            if (json.isNull("selected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
            } else {
                objProxy.setSelected(json.getInt("selected"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                objProxy.setType(json.getInt("type"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain CategoryItem from one JSON object, then returns whatever realm.a(obj) gives
     * back. Unknown keys are skipped, so extra fields in the input are tolerated.
     */
    public static CategoryItem createFromJsonStream(Realm realm, JsonReader reader) throws IOException {
        final CategoryItem obj = new CategoryItem();
        final eg objProxy = (eg) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("cid")) {
                // On a null token, skipValue consumes it before the field is cleared, so the
                // reader stays positioned on the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setCid(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setCid(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setName(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setName(null);
                }
            } else if (name.equals("desc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setDesc(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setDesc(null);
                }
            } else if (name.equals("extdesc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setExtDesc(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setExtDesc(null);
                }
            } else if (name.equals("selected")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setSelected(reader.nextInt());
                } else {
                    // The null is consumed before the throw, but the reader is left inside the
                    // unfinished object.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setType(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                }
            } else {
                // Skips the whole value of any unknown key, including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj);
    }

    /**
     * Loads realm, row and CategoryItem's column info into the shared context before constructing
     * ef, so that realm$injectObjectContext, which reads that same context, sees these values.
     * context.f() is called only after construction.
     */
    static ef createFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        context.a(realm, row, realm.z().c(CategoryItem.class), false, Collections.emptyList());
        ef obj = new ef();
        context.f();
        return obj;
    }

    /**
     * A non-frozen proxy already attached to a Realm is checked first: a Realm whose i differs
     * from this one's is rejected, and one with an equal path t() gets the object back unchanged.
     * Everything else goes through the cache and then copyObject.
     */
    public static CategoryItem copyOrUpdate(Realm realm, b columnInfo, CategoryItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().a() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().a();
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.t().equals(realm.t())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CategoryItem) cachedRealmObject;
        }
        return copyObject(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache again so that direct callers also reuse copies. It then reads all six
     * fields through eg, builds the row in one OsObjectBuilder pass, and wraps it with
     * createFromRow. Caching the source-to-copy pair means the same source object within one
     * operation yields a single copy.
     */
    public static CategoryItem copyObject(Realm realm, b columnInfo, CategoryItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CategoryItem) cachedRealmObject;
        }
        final eg realmObjectSource = (eg) newObject;
        final Table table = realm.d(CategoryItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a(columnInfo.cidIndex, realmObjectSource.getCid());
        builder.a(columnInfo.nameIndex, realmObjectSource.getName());
        builder.a(columnInfo.descIndex, realmObjectSource.getDesc());
        builder.a(columnInfo.extdescIndex, realmObjectSource.getExtDesc());
        builder.a(columnInfo.selectedIndex, realmObjectSource.getSelected());
        builder.a(columnInfo.typeIndex, realmObjectSource.getType());

        final Row row = builder.b();
        final ef realmObjectCopy = createFromRow(realm, row);
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * A non-frozen proxy from a Realm with the same path just returns its existing row key.
     * Otherwise a new row is created and its key cached before any field is written. Null strings
     * are skipped rather than written, while both integers are always written.
     */
    public static long insert(Realm realm, CategoryItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().a() != null && objectProxy.realmGet$proxyState().a().t().equals(realm.t())) {
                return objectProxy.realmGet$proxyState().b().d();
            }
        }
        final Table table = realm.d(CategoryItem.class);
        final long tableNativePtr = table.getNativePtr();
        final b columnInfo = (b) realm.z().c(CategoryItem.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$cid = ((eg) object).getCid();
        if (realmGet$cid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cidIndex, objKey, realmGet$cid, false);
        }
        String realmGet$name = ((eg) object).getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
        }
        String realmGet$desc = ((eg) object).getDesc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descIndex, objKey, realmGet$desc, false);
        }
        String realmGet$extDesc = ((eg) object).getExtDesc();
        if (realmGet$extDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extdescIndex, objKey, realmGet$extDesc, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.selectedIndex, objKey, ((eg) object).getSelected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, ((eg) object).getType(), false);
        return objKey;
    }

    /**
     * Batch form of insert. Objects already in the cache are skipped, and same-path proxies only
     * have their existing key recorded. The table, its native pointer and the column info are
     * looked up once for the whole loop. Each element is cast to CategoryItem, so any other model
     * type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.d(CategoryItem.class);
        final long tableNativePtr = table.getNativePtr();
        final b columnInfo = (b) realm.z().c(CategoryItem.class);
        CategoryItem object = null;
        while (objects.hasNext()) {
            object = (CategoryItem) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().a() != null && objectProxy.realmGet$proxyState().a().t().equals(realm.t())) {
                    cache.put(object, objectProxy.realmGet$proxyState().b().d());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$cid = ((eg) object).getCid();
            if (realmGet$cid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cidIndex, objKey, realmGet$cid, false);
            }
            String realmGet$name = ((eg) object).getName();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
            }
            String realmGet$desc = ((eg) object).getDesc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descIndex, objKey, realmGet$desc, false);
            }
            String realmGet$extDesc = ((eg) object).getExtDesc();
            if (realmGet$extDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.extdescIndex, objKey, realmGet$extDesc, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.selectedIndex, objKey, ((eg) object).getSelected(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, ((eg) object).getType(), false);
        }
    }

    /**
     * Same as insert except that a null string is written explicitly with nativeSetNull instead of
     * being skipped, so every column of the new row is set.
     */
    public static long insertRow(Realm realm, CategoryItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().a() != null && objectProxy.realmGet$proxyState().a().t().equals(realm.t())) {
                return objectProxy.realmGet$proxyState().b().d();
            }
        }
        final Table table = realm.d(CategoryItem.class);
        final long tableNativePtr = table.getNativePtr();
        final b columnInfo = (b) realm.z().c(CategoryItem.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$cid = ((eg) object).getCid();
        if (realmGet$cid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cidIndex, objKey, realmGet$cid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cidIndex, objKey, false);
        }
        String realmGet$name = ((eg) object).getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }
        String realmGet$desc = ((eg) object).getDesc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descIndex, objKey, realmGet$desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descIndex, objKey, false);
        }
        String realmGet$extDesc = ((eg) object).getExtDesc();
        if (realmGet$extDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extdescIndex, objKey, realmGet$extDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.extdescIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.selectedIndex, objKey, ((eg) object).getSelected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, ((eg) object).getType(), false);
        return objKey;
    }

    /**
     * Batch form of insertRow, with the same cache and same-path skipping as the batch insert.
     */
    public static void insertRows(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.d(CategoryItem.class);
        final long tableNativePtr = table.getNativePtr();
        final b columnInfo = (b) realm.z().c(CategoryItem.class);
        CategoryItem object = null;
        while (objects.hasNext()) {
            object = (CategoryItem) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().a() != null && objectProxy.realmGet$proxyState().a().t().equals(realm.t())) {
                    cache.put(object, objectProxy.realmGet$proxyState().b().d());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$cid = ((eg) object).getCid();
            if (realmGet$cid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cidIndex, objKey, realmGet$cid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cidIndex, objKey, false);
            }
            String realmGet$name = ((eg) object).getName();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
            }
            String realmGet$desc = ((eg) object).getDesc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descIndex, objKey, realmGet$desc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descIndex, objKey, false);
            }
            String realmGet$extDesc = ((eg) object).getExtDesc();
            if (realmGet$extDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.extdescIndex, objKey, realmGet$extDesc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.extdescIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.selectedIndex, objKey, ((eg) object).getSelected(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, ((eg) object).getType(), false);
        }
    }

    /**
     * Returns null past maxDepth or for a null source. The cache records the shallowest depth at
     * which each source was copied. A cached entry at a depth no greater than currentDepth is
     * returned as is. A cached entry from a deeper level is reused, given the lower depth and
     * refilled: for example, with maxDepth 2, a source first copied at depth 2 and met again at
     * depth 1 fails the check 1 >= 2, so it is refilled and stored with depth 1.
     */
    public static CategoryItem createDetachedCopy(CategoryItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CategoryItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CategoryItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (CategoryItem) cachedObject.b;
            } else {
                unmanagedObject = (CategoryItem) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        final eg unmanagedCopy = (eg) unmanagedObject;
        final eg realmSource = (eg) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().a();
        // Fields are copied through the source's getters into the unmanaged copy's setters, one
        // call per column.
        unmanagedCopy.setCid(realmSource.getCid());
        unmanagedCopy.setName(realmSource.getName());
        unmanagedCopy.setDesc(realmSource.getDesc());
        unmanagedCopy.setExtDesc(realmSource.getExtDesc());
        unmanagedCopy.setSelected(realmSource.getSelected());
        unmanagedCopy.setType(realmSource.getType());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid prints only "Invalid object", so the getters
        // are never reached.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, FeeRate =
        // proxy[{cid:A1},{name:null},{desc:x},{extdesc:null},{selected:0},{type:2}]; each string
        // getter is called twice, once for the null test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("FeeRate = proxy[");
        stringBuilder.append("{cid:");
        stringBuilder.append(getCid() != null ? getCid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desc:");
        stringBuilder.append(getDesc() != null ? getDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extdesc:");
        stringBuilder.append(getExtDesc() != null ? getExtDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selected:");
        stringBuilder.append(getSelected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, table name and row key, all of which equals also compares, so
        // equal proxies always get equal hashes.
        String realmName = proxyState.a().t();
        String tableName = proxyState.b().c().l();
        long rowIndex = proxyState.b().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits by XOR-ing its high and low halves; key 5
        // contributes 5, and key 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match is required, so an ef never equals a plain CategoryItem holding the
        // same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ef otherObj = (ef) o;
        BaseRealm otherRealm = otherObj.proxyState.a();
        BaseRealm thisRealm = this.proxyState.a();
        String path1 = thisRealm.t();
        String path2 = otherRealm.t();
        // Two null paths count as equal; only one null makes the objects unequal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.l() != otherRealm.l()) {
            return false;
        }

        // Objects from the same path but different getVersionID() results are unequal, even on the
        // same row.
        if (!thisRealm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
            return false;
        }
        String tableName = proxyState.b().c().l();
        String otherTableName = otherObj.proxyState.b().c().l();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        // The row key is compared last, after path, l(), version and table name all match.
        if (proxyState.b().d() != otherObj.proxyState.b().d()) {
            return false;
        }

        return true;
    }

    public static String getTableName() {
        return "FeeRate";
    }

    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "FeeRate";
    }
}
