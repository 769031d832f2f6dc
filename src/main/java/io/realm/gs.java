/*
 * Binds the SystemSettings model to the Realm table of the same name: each instance keeps its row
 * in proxyState, and every getter and setter reads or writes that row through the column indexes
 * held in SystemSettingsColumnInfo. Static helpers bring data in from a JSONObject, a JsonReader
 * or an unmanaged SystemSettings, matching existing rows by the integer key _id. The insert
 * helpers write rows straight through native Table calls without making proxies, and
 * createDetachedCopy builds unmanaged copies back out. Each new gs() in this file is built between
 * objectContext.a(...) and objectContext.f() on the RealmObjectContext from BaseRealm.l, and c()
 * fills columnInfo and proxyState from that context.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.objectstore.OsObjectBuilder;

import com.dalretec.modellib.data.model.SystemSettings;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for managing interactions between objects in the Realm and the custom accessors.
 */
@SuppressWarnings("all")
public class gs extends SystemSettings
    implements RealmObjectProxy, gt {

    /**
     * Holds the column index of each of the five persisted fields, looked up by name in the
     * SystemSettings object schema; the accessors and the insert helpers address columns only
     * through these indexes.
     */
    static final class SystemSettingsColumnInfo extends ColumnInfo {
        long idIndex;
        long useridIndex;
        long msgacceptIndex;
        long callacceptIndex;
        long msgchargeIndex;

        SystemSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 is the number of columns registered below; a new field needs both a new
            // addColumnDetails call and a larger count.
            super(5);
            // The lookup name is the same string that getTableName and SchemaClassName.NAME
            // return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SystemSettings");
            // The Java-side name and the schema column name are the same for every column; _id is
            // the column behind getId and setId.
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.useridIndex = addColumnDetails("userid", "userid", objectSchemaInfo);
            this.msgacceptIndex = addColumnDetails("msgaccept", "msgaccept", objectSchemaInfo);
            this.callacceptIndex = addColumnDetails("callaccept", "callaccept", objectSchemaInfo);
            this.msgchargeIndex = addColumnDetails("msgcharge", "msgcharge", objectSchemaInfo);
        }

        /**
         * The five index fields are filled by copy(src, this) after super has run, so the new
         * instance carries the same indexes as src.
         */
        SystemSettingsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same five indexes and the requested mutability, never
         * this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SystemSettingsColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be SystemSettingsColumnInfo or the casts throw ClassCastException;
         * any index field added to the class must also be copied here, or copies lose it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SystemSettingsColumnInfo src = (SystemSettingsColumnInfo) rawSrc;
            final SystemSettingsColumnInfo dst = (SystemSettingsColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.useridIndex = src.useridIndex;
            dst.msgacceptIndex = src.msgacceptIndex;
            dst.callacceptIndex = src.callacceptIndex;
            dst.msgchargeIndex = src.msgchargeIndex;
        }
    }

    private static final String EMPTY_ALIAS = "";
    /**
     * Null until c() runs; every accessor reads its column index from here.
     */
    private SystemSettingsColumnInfo columnInfo;
    /**
     * Null until c() runs; holds the realm and row that every accessor goes through.
     */
    private ProxyState<SystemSettings> proxyState;

    gs() {
        proxyState.g();
    }

    /**
     * Runs its setup once: a later call sees proxyState already set and returns, so the proxy
     * stays bound to the context it first read.
     */
    @Override
    public void c() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        // The cast holds because each caller loads the context with this table's column info from
        // realm.z().c(SystemSettings.class) or the columnInfo passed to copyOrUpdate.
        this.columnInfo = (SystemSettingsColumnInfo) context.c();
        this.proxyState = new ProxyState<SystemSettings>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Each getter calls proxyState.a().n() first and only then reads its column from the row by
     * index.
     */
    @Override
    @SuppressWarnings("cast")
    public long getId() {
        proxyState.a().n();
        return (long) proxyState.b().b(columnInfo.idIndex);
    }

    /**
     * Never writes the _id column: one branch ignores the value and the other throws
     * RealmException, so _id is only set when the row is created, as copy and
     * createOrUpdateUsingJsonObject do through the builder and realm.a.
     */
    @Override
    public void setId(long value) {
        if (proxyState.f()) {
            // Primary Key cannot be changed after object was created.
            return;
        } else {
            proxyState.a().n();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getUserid() {
        proxyState.a().n();
        return (java.lang.String) proxyState.b().g(columnInfo.useridIndex);
    }

    /**
     * Two write paths, chosen by proxyState.f(): in the first, nothing is written unless
     * proxyState.c() is true, and the value goes through the row's table by row index with a
     * trailing true flag; in the second, the row itself is written. Null is stored as a null cell
     * in both, never as an empty string; userid is the only field whose last schema flag is false
     * and the only one whose JSON null is accepted.
     */
    @Override
    public void setUserid(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.useridIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.useridIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                // Null cannot go through the String overload below, so it takes its own row call
                // and returns early.
                proxyState.b().v(columnInfo.useridIndex);
                return;
            }
            proxyState.b().a(columnInfo.useridIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getMsgaccept() {
        proxyState.a().n();
        return (int) proxyState.b().b(columnInfo.msgacceptIndex);
    }

    /**
     * Same two paths as setUserid without a null case, since the value is a primitive int.
     */
    @Override
    public void setMsgaccept(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.c().a(columnInfo.msgacceptIndex, row.d(), value, true);
        } else {
            proxyState.a().n();
            proxyState.b().a(columnInfo.msgacceptIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getCallaccept() {
        proxyState.a().n();
        return (int) proxyState.b().b(columnInfo.callacceptIndex);
    }

    /**
     * Same write paths as setMsgaccept, for the callaccept column.
     */
    @Override
    public void setCallaccept(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.c().a(columnInfo.callacceptIndex, row.d(), value, true);
        } else {
            proxyState.a().n();
            proxyState.b().a(columnInfo.callacceptIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getMsgcharge() {
        proxyState.a().n();
        return (int) proxyState.b().b(columnInfo.msgchargeIndex);
    }

    /**
     * Same write paths as setMsgaccept, for the msgcharge column.
     */
    @Override
    public void setMsgcharge(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.c().a(columnInfo.msgchargeIndex, row.d(), value, true);
        } else {
            proxyState.a().n();
            proxyState.b().a(columnInfo.msgchargeIndex, value);
        }
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The 5 passed to the Builder matches the five builder.a calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SystemSettings", false, 5, 0);
        // _id is the only property whose first flag is true, and every key lookup in this class
        // (table.l, nativeFindFirstInt, createRowWithPrimaryKey) goes through its column.
        builder.a("", "_id", RealmFieldType.INTEGER, true, false, true);
        // userid is the only property with its last flag false; the others are ints whose null
        // input is rejected by the JSON readers.
        builder.a("", "userid", RealmFieldType.STRING, false, false, false);
        builder.a("", "msgaccept", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "callaccept", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "msgcharge", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SystemSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SystemSettingsColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "SystemSettings";
    }

    /**
     * With update set, first looks for a row whose _id equals the JSON's _id and wraps it;
     * otherwise, or when nothing matches, creates a new object through realm.a with that _id. Only
     * keys present in the JSON are applied afterwards, so absent keys keep the existing row's
     * values or the new row's defaults. Example: update=true and {"_id":7,"msgaccept":1} with a
     * row 7 present changes only msgaccept of row 7.
     */
    public static SystemSettings createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        gs obj = null;
        if (update) {
            Table table = realm.d(SystemSettings.class);
            long pkColumnIndex = ((SystemSettingsColumnInfo) realm.z().c(SystemSettings.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null _id skips the lookup and leaves rowIndex at NO_MATCH, so the null key
            // reaches realm.a below instead of being matched.
            if (!json.isNull("_id")) {
                rowIndex = table.l(pkColumnIndex, json.getLong("_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.l.get();
                // The finally runs objectContext.f() even when building the proxy throws, so the
                // context set by a(...) does not stay set after a failure.
                try {
                    objectContext.a(realm, table.i(rowIndex), realm.z().c(SystemSettings.class), false, Collections.<String> emptyList());
                    obj = new gs();
                } finally {
                    objectContext.f();
                }
            }
        }
        if (obj == null) {
            // A missing _id key throws even when update is false; a present but null _id is passed
            // to realm.a as null.
            if (json.has("_id")) {
                if (json.isNull("_id")) {
                    obj = (gs) realm.a(SystemSettings.class, null, true, excludeFields);
                } else {
                    obj = (gs) realm.a(SystemSettings.class, json.getLong("_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
        }
        // Writes go through the gt setters, so each one takes that setter's write path on the
        // managed object.
        final gt objProxy = (gt) obj;
        if (json.has("userid")) {
            if (json.isNull("userid")) {
                objProxy.setUserid(null);
            } else {
                objProxy.setUserid((String) json.getString("userid"));
            }
        }
        if (json.has("msgaccept")) {
            if (json.isNull("msgaccept")) {
                // An explicit null for an int field throws, and fields applied before it, such as
                // userid, remain written on the object.
                throw new IllegalArgumentException("Trying to set non-nullable field 'msgaccept' to null.");
            } else {
                objProxy.setMsgaccept((int) json.getInt("msgaccept"));
            }
        }
        if (json.has("callaccept")) {
            if (json.isNull("callaccept")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'callaccept' to null.");
            } else {
                objProxy.setCallaccept((int) json.getInt("callaccept"));
            }
        }
        if (json.has("msgcharge")) {
            if (json.isNull("msgcharge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'msgcharge' to null.");
            } else {
                objProxy.setMsgcharge((int) json.getInt("msgcharge"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static SystemSettings createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final SystemSettings obj = new SystemSettings();
        final gt objProxy = (gt) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, leaving the reader past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_id' to null.");
                } else {
                    objProxy.setId((long) reader.nextLong());
                }
                // Reached only after a non-null _id was read, since a null one has already thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("userid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setUserid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setUserid(null);
                }
            } else if (name.equals("msgaccept")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'msgaccept' to null.");
                } else {
                    objProxy.setMsgaccept((int) reader.nextInt());
                }
            } else if (name.equals("callaccept")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'callaccept' to null.");
                } else {
                    objProxy.setCallaccept((int) reader.nextInt());
                }
            } else if (name.equals("msgcharge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'msgcharge' to null.");
                } else {
                    objProxy.setMsgcharge((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so an object without _id is read to its end before failing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
        }
        return realm.b(obj);
    }

    /**
     * Wraps an existing row in a new proxy: the context is loaded with the realm, row and this
     * table's column info, new gs() is built while it holds them, and f() runs afterwards.
     */
    static gs newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.l.get();
        objectContext.a(realm, row, realm.z().c(SystemSettings.class), false, Collections.<String>emptyList());
        gs obj = new gs();
        objectContext.f();
        return obj;
    }

    @SuppressWarnings("cast")
    public static SystemSettings copyOrUpdate(Realm realm, SystemSettingsColumnInfo columnInfo, SystemSettings object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.T_().a() != null) {
                BaseRealm otherRealm = proxy.T_().a();
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.t().equals(realm.t())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.l.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SystemSettings) cachedRealmObject;
        }

        gs realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d(SystemSettings.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            rowIndex = table.l(pkColumnIndex, ((gt) object).getId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new gs();
                    // Caching before update makes a later reference to the same source object in
                    // this import resolve to this proxy instead of another lookup.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one row from every field of newObject, _id included, in a single OsObjectBuilder
     * pass, then wraps it and records it in cache, so the same source copied again in one call
     * returns the same proxy.
     */
    public static SystemSettings copy(Realm realm, SystemSettingsColumnInfo columnInfo, SystemSettings newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SystemSettings) cachedRealmObject;
        }

        gt realmObjectSource = (gt) newObject;
        Table table = realm.d(SystemSettings.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Add all non-"object reference" fields
        builder.a(columnInfo.idIndex, realmObjectSource.getId());
        builder.a(columnInfo.useridIndex, realmObjectSource.getUserid());
        builder.a(columnInfo.msgacceptIndex, realmObjectSource.getMsgaccept());
        builder.a(columnInfo.callacceptIndex, realmObjectSource.getCallaccept());
        builder.a(columnInfo.msgchargeIndex, realmObjectSource.getMsgcharge());

        // Create the underlying object and cache it
        Row row = builder.b();
        gs realmObj = newProxyInstance(realm, row);
        cache.put(newObject, realmObj);

        return realmObj;
    }

    /**
     * Writes object straight into the table through native calls without creating a proxy, and
     * returns its row index. A non-frozen proxy of a realm with the same t() is not rewritten; its
     * own row index is returned. Otherwise the row is found by _id or created with it, and a null
     * userid writes nothing to that column, unlike insertObject, which writes null.
     */
    public static long insert(Realm realm, SystemSettings object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                return proxy.T_().b().d();
            }
        }
        Table table = realm.d(SystemSettings.class);
        long tableNativePtr = table.getNativePtr();
        SystemSettingsColumnInfo columnInfo = (SystemSettingsColumnInfo) realm.z().c(SystemSettings.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((gt) object).getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((gt) object).getId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((gt) object).getId());
        } else {
            Table.a(primaryKeyValue);
        }
        // The row index is cached, keyed by the source object, before any field write; the list
        // version below uses this to skip objects it has already handled.
        cache.put(object, rowIndex);
        String realmGet$userid = ((gt) object).getUserid();
        if (realmGet$userid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, realmGet$userid, false);
        }
        // Each int field is written widened to long, as nativeSetLong takes.
        Table.nativeSetLong(tableNativePtr, columnInfo.msgacceptIndex, rowIndex, ((gt) object).getMsgaccept(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.callacceptIndex, rowIndex, ((gt) object).getCallaccept(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.msgchargeIndex, rowIndex, ((gt) object).getMsgcharge(), false);
        return rowIndex;
    }

    /**
     * Applies the single insert's steps to each object not already in cache, fetching the table,
     * native pointer and column info once for the whole iteration, so duplicates in the iterator
     * are written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(SystemSettings.class);
        long tableNativePtr = table.getNativePtr();
        SystemSettingsColumnInfo columnInfo = (SystemSettingsColumnInfo) realm.z().c(SystemSettings.class);
        long pkColumnIndex = columnInfo.idIndex;
        SystemSettings object = null;
        while (objects.hasNext()) {
            object = (SystemSettings) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                        // A proxy already in this realm only gets its existing row index cached;
                        // continue skips every write for it.
                        cache.put(object, proxy.T_().b().d());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((gt) object).getId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((gt) object).getId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((gt) object).getId());
                } else {
                    Table.a(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$userid = ((gt) object).getUserid();
                if (realmGet$userid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, realmGet$userid, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.msgacceptIndex, rowIndex, ((gt) object).getMsgaccept(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.callacceptIndex, rowIndex, ((gt) object).getCallaccept(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.msgchargeIndex, rowIndex, ((gt) object).getMsgcharge(), false);
            }
        }
    }

    /**
     * Like insert, but with no extra step when a row with this _id already exists: every non-key
     * column is overwritten, and a null userid is written as null. Example: row 5 holding userid
     * "x" and an object with _id 5 and null userid leaves row 5 with userid null.
     */
    public static long insertObject(Realm realm, SystemSettings object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                return proxy.T_().b().d();
            }
        }
        Table table = realm.d(SystemSettings.class);
        long tableNativePtr = table.getNativePtr();
        SystemSettingsColumnInfo columnInfo = (SystemSettingsColumnInfo) realm.z().c(SystemSettings.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((gt) object).getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((gt) object).getId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((gt) object).getId());
        }
        cache.put(object, rowIndex);
        String realmGet$userid = ((gt) object).getUserid();
        if (realmGet$userid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, realmGet$userid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useridIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.msgacceptIndex, rowIndex, ((gt) object).getMsgaccept(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.callacceptIndex, rowIndex, ((gt) object).getCallaccept(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.msgchargeIndex, rowIndex, ((gt) object).getMsgcharge(), false);
        return rowIndex;
    }

    /**
     * List form of insertObject, with the same cache-based skipping of repeated objects as the
     * list insert above.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(SystemSettings.class);
        long tableNativePtr = table.getNativePtr();
        SystemSettingsColumnInfo columnInfo = (SystemSettingsColumnInfo) realm.z().c(SystemSettings.class);
        long pkColumnIndex = columnInfo.idIndex;
        SystemSettings object = null;
        while (objects.hasNext()) {
            object = (SystemSettings) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                        cache.put(object, proxy.T_().b().d());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((gt) object).getId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((gt) object).getId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((gt) object).getId());
                }
                cache.put(object, rowIndex);
                String realmGet$userid = ((gt) object).getUserid();
                if (realmGet$userid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, realmGet$userid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.useridIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.msgacceptIndex, rowIndex, ((gt) object).getMsgaccept(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.callacceptIndex, rowIndex, ((gt) object).getCallaccept(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.msgchargeIndex, rowIndex, ((gt) object).getMsgcharge(), false);
            }
        }
    }

    /**
     * Returns an unmanaged SystemSettings holding the five field values, or null when realmObject
     * is null or currentDepth exceeds maxDepth. The cache keeps one copy per managed object
     * together with the depth it was made at: reaching it again at the same or a deeper depth
     * returns it as is, while a shallower depth refills it. Example: cached at depth 2, seen at
     * depth 1, so the depth becomes 1 and the fields are copied again.
     */
    public static SystemSettings createDetachedCopy(SystemSettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SystemSettings standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new SystemSettings();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (SystemSettings) cachedObject.b;
            }
            standaloneObject = (SystemSettings) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        gt standaloneObjectProxy = (gt) standaloneObject;
        gt realmObjectSourceProxy = (gt) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).T_().a();
        // standaloneObject is a plain SystemSettings, not a gs, so these calls use SystemSettings'
        // own setters rather than the gs setters above.
        standaloneObjectProxy.setId(realmObjectSourceProxy.getId());
        standaloneObjectProxy.setUserid(realmObjectSourceProxy.getUserid());
        standaloneObjectProxy.setMsgaccept(realmObjectSourceProxy.getMsgaccept());
        standaloneObjectProxy.setCallaccept(realmObjectSourceProxy.getCallaccept());
        standaloneObjectProxy.setMsgcharge(realmObjectSourceProxy.getMsgcharge());

        return standaloneObject;
    }

    /**
     * Loads every field of newObject, _id included, into an OsObjectBuilder for this table,
     * finishes with builder.a(), and returns the realmObject it was given; copyOrUpdate calls it
     * only after finding a row with the same _id.
     */
    static SystemSettings update(Realm realm, SystemSettingsColumnInfo columnInfo, SystemSettings realmObject, SystemSettings newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        gt realmObjectTarget = (gt) realmObject;
        gt realmObjectSource = (gt) newObject;
        Table table = realm.d(SystemSettings.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a(columnInfo.idIndex, realmObjectSource.getId());
        builder.a(columnInfo.useridIndex, realmObjectSource.getUserid());
        builder.a(columnInfo.msgacceptIndex, realmObjectSource.getMsgaccept());
        builder.a(columnInfo.callacceptIndex, realmObjectSource.getCallaccept());
        builder.a(columnInfo.msgchargeIndex, realmObjectSource.getMsgcharge());
        builder.a();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SystemSettings = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userid:");
        stringBuilder.append(getUserid() != null ? getUserid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msgaccept:");
        stringBuilder.append(getMsgaccept());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{callaccept:");
        stringBuilder.append(getCallaccept());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msgcharge:");
        stringBuilder.append(getMsgcharge());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState; the static helpers read an object's realm and row index through it.
     */
    @Override
    public ProxyState<?> T_() {
        return proxyState;
    }

    /**
     * Hashes the realm's t(), the table's l() and the row's d() with the 17/31 scheme, a subset of
     * what equals compares, so equal proxies hash alike; the row index's high 32 bits are folded
     * into the low ones by XOR. Example: row index 5 adds 5 to 31 times the running result.
     */
    @Override
    public int hashCode() {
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
        if (this == o) return true;
        // getClass() rather than instanceof keeps plain SystemSettings objects and any subclass
        // from comparing equal.
        if (o == null || getClass() != o.getClass()) return false;

        gs aSystemSettings = (gs)o;

        BaseRealm realm = this.proxyState.a();
        BaseRealm otherRealm = aSystemSettings.proxyState.a();
        String path = realm.t();
        String otherPath = otherRealm.t();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.l() != otherRealm.l()) return false;
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;

        String tableName = this.proxyState.b().c().l();
        String otherTableName = aSystemSettings.proxyState.b().c().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.b().d() != aSystemSettings.proxyState.b().d()) return false;

        return true;
    }

    // Name of the class in the Realm schema.
    public static final class SchemaClassName {
        /**
         * Must stay equal to getTableName() and the class name given to the schema builder.
         */
        public static final String NAME = "SystemSettings";
    }

}
