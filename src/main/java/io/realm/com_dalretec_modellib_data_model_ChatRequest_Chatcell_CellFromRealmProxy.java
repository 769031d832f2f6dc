/*
 * Maps the ChatRequest_Chatcell_CellFrom model onto a Realm table row; the model's only stored
 * field is a long primary key, _id. A nested ColumnInfo holds that column's index. A proxy becomes
 * managed once a shared RealmObjectContext has been filled with a realm and a row, and
 * realm$injectObjectContext copies that context into a ProxyState. Static helpers move data in and
 * out: from JSON objects and streams, through copyOrUpdate, copy and update, through single and
 * bulk insert and insertOrUpdate that return row indexes, and through createDetachedCopy for
 * unmanaged copies. The copy, insert and detach paths record each result in a caller-supplied
 * cache keyed by the source object, and most of them check that cache first to skip objects
 * already seen.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom;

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

/**
 * Extends the model class so a proxy can stand wherever a model is expected. Reads and writes go
 * through the interface's realmGet$ and realmSet$ methods, which use proxyState and columnInfo
 * rather than Java fields.
 */
public class com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy extends ChatRequest_Chatcell_CellFrom
    implements RealmObjectProxy, com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface {

    /**
     * Holds the column index of _id for the ChatRequest_Chatcell_CellFrom table. The copying
     * constructor and the two copy methods let an instance be duplicated without reading the
     * schema again.
     */
    static final class CellFromColumnInfo extends ColumnInfo {

        /**
         * Read by the getter and by every OsObjectBuilder write in the outer class; set from the
         * schema by the first constructor or copied from another instance by the second.
         */
        long idIndex;

        CellFromColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            this.idIndex = this.a("_id", "_id", schemaInfo.a("ChatRequest_Chatcell_CellFrom"));
        }

        CellFromColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // copy(src, this) takes idIndex from the source; without it the new instance would
            // keep the Java default of 0.
            this.copy(src, this);
        }

        @Override
        final protected ColumnInfo copy(boolean mutable) {
            // Produces a new instance with the same idIndex, passing the mutable flag to the
            // superclass constructor.
            return new CellFromColumnInfo(this, mutable);
        }

        @Override
        final protected void copy(ColumnInfo src, ColumnInfo dst) {
            final CellFromColumnInfo rawSrcColumnInfo = (CellFromColumnInfo) src;
            final CellFromColumnInfo rawDstColumnInfo = (CellFromColumnInfo) dst;
            // Both arguments are cast first, so a ColumnInfo belonging to another model class
            // fails with ClassCastException.
            rawDstColumnInfo.idIndex = rawSrcColumnInfo.idIndex;
        }
    }

    private static final String EMPTY_ALIAS = "";
    /**
     * Assigned only in realm$injectObjectContext, from the shared context's c() value.
     */
    private CellFromColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and every getter and the equality methods
     * dereference it.
     */
    private ProxyState<ChatRequest_Chatcell_CellFrom> proxyState;
    /**
     * Built once when the class initialises, so getExpectedObjectSchemaInfo hands every caller the
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy() {
        proxyState.g();
    }

    @Override
    public void realm$injectObjectContext(){
        // A second call returns early, so the realm and row bound the first time are kept.
        if (proxyState != null){
            return;
        }
        // Copies whatever the shared RealmObjectContext holds at this moment. Callers must
        // therefore fill it with a realm and a row before a proxy is created, as newProxyInstance
        // does with objectContext.a(...).
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        columnInfo = (CellFromColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public long realmGet$_id() {
        // Reads through proxyState and columnInfo, so injection must already have run; otherwise
        // proxyState is null and this throws NullPointerException.
        proxyState.a().n();
        return (long) proxyState.b().b(columnInfo.idIndex);
    }

    @Override
    public void realmSet$_id(long value) {
        if (proxyState.f()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Past the early return, every call throws, so _id is fixed once the row exists. copy and
        // update write the key through OsObjectBuilder rather than through this setter.
        proxyState.a().n();
        throw new io.realm.exceptions.RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares one INTEGER column named _id under the schema name
        // ChatRequest_Chatcell_CellFrom. getSimpleClassName and ClassNameHolder return the same
        // name, so all three must change together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(EMPTY_ALIAS, "ChatRequest_Chatcell_CellFrom", false, 1, 0);
        builder.a(EMPTY_ALIAS, "_id", RealmFieldType.INTEGER, true, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CellFromColumnInfo createColumnInfo(final OsSchemaInfo schemaInfo) {
        return new CellFromColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ChatRequest_Chatcell_CellFrom";
    }

    /**
     * Returns a managed object for the JSON's _id and reads no other key. With update true and a
     * non-null _id that matches a row, it wraps the existing row; otherwise it creates a new
     * object keyed by the JSON value, or by null. Example: update true with {"_id":7} and no row 7
     * leaves obj null, so a new object with key 7 is created.
     */
    public static ChatRequest_Chatcell_CellFrom createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        ChatRequest_Chatcell_CellFrom obj = null;
        if (update) {
            Table table = realm.d(ChatRequest_Chatcell_CellFrom.class);
            // The column info comes from the realm on each call here, whereas copyOrUpdate
            // receives it as a parameter.
            CellFromColumnInfo columnInfo = (CellFromColumnInfo) realm.z().c(ChatRequest_Chatcell_CellFrom.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = -1L;
            // A JSON null _id, or a missing one, leaves rowIndex at -1. That skips the reuse
            // branch and falls through to the checks below.
            if (!json.isNull("_id")) {
                rowIndex = table.l(pkColumnIndex, json.getLong("_id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.l.get();
                // objectContext.f() sits in finally so it pairs with the a(...) call above even
                // when constructing the proxy throws.
                try {
                    objectContext.a(realm, table.i(rowIndex), realm.z().c(ChatRequest_Chatcell_CellFrom.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }
        if (obj == null) {
            // Reached only when no existing row was reused, so a missing _id fails here whether or
            // not update was requested.
            if (!json.has("_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
            if (json.isNull("_id")) {
                obj = realm.a(ChatRequest_Chatcell_CellFrom.class, null, true, Collections.<String>emptyList());
            } else {
                obj = realm.a(ChatRequest_Chatcell_CellFrom.class, json.getLong("_id"), true, Collections.<String>emptyList());
            }
        }
        final com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface objProxy = (com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface) obj;
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged model, reading only _id and
     * skipping every other name with skipValue. It then passes the object to realm.b with no
     * import flags and returns that result.
     */
    public static ChatRequest_Chatcell_CellFrom createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        ChatRequest_Chatcell_CellFrom obj = new ChatRequest_Chatcell_CellFrom();
        final com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface objProxy = (com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface) obj;
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                // The null token is consumed with skipValue before the throw, so the reader is
                // already past the value when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_id' to null.");
                } else {
                    objProxy.realmSet$_id((long) reader.nextLong());
                }
                foundPrimaryKey = true;
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // An object without _id is rejected only after the reader has consumed the whole object,
        // including endObject.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
        }
        return realm.b(obj, new ImportFlag[0]);
    }

    /**
     * Fills the shared context with the realm, the row and the class's column info, constructs the
     * proxy while the context holds them, then calls f().
     */
    static com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.l.get();
        objectContext.a(realm, row, realm.z().c(ChatRequest_Chatcell_CellFrom.class), false, Collections.<String>emptyList());
        com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy proxyObject = new com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy();
        objectContext.f();
        return proxyObject;
    }

    /**
     * Returns a managed object for the given one. A non-frozen proxy bound to a realm with the
     * same i value and an equal t() is returned as is, and a different i throws. Otherwise the
     * cache is checked, and when update is true the row with the same _id is looked up. Example:
     * update true with row 7 present wraps row 7, caches it and calls update(); with row 7 absent,
     * canUpdate turns false and copy() runs.
     */
    public static ChatRequest_Chatcell_CellFrom copyOrUpdate(Realm realm, CellFromColumnInfo columnInfo, ChatRequest_Chatcell_CellFrom object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().a() != null) {
                BaseRealm realm$ = proxy.realmGet$proxyState().a();
                if (realm$.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$.t().equals(realm.t())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.l.get();
        // A source already in the cache returns that same managed proxy, so repeated references
        // map to one result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChatRequest_Chatcell_CellFrom) cachedRealmObject;
        }

        ChatRequest_Chatcell_CellFrom realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d(ChatRequest_Chatcell_CellFrom.class);
            long pkColumnIndex = columnInfo.idIndex;
            // The source's _id drives the lookup, and a result of -1 means no row holds it.
            long rowIndex = table.l(pkColumnIndex, ((com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface) object).realmGet$_id());
            if (rowIndex != -1L) {
                try {
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy();
                    // Cached before update() runs, so the source maps to this proxy for the rest
                    // of the operation.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                // With no matching row there is nothing to update, so the object is created
                // through copy() instead.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from the source's _id through OsObjectBuilder, wraps it with
     * newProxyInstance and caches the proxy under the source object. A source already in the cache
     * returns its earlier proxy without creating another row.
     */
    public static ChatRequest_Chatcell_CellFrom copy(Realm realm, CellFromColumnInfo columnInfo, ChatRequest_Chatcell_CellFrom newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChatRequest_Chatcell_CellFrom) cachedRealmObject;
        }

        com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface realmObjectSource = (com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface) newObject;

        Table table = realm.d(ChatRequest_Chatcell_CellFrom.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.idIndex, Long.valueOf(realmObjectSource.realmGet$_id()));

        // Create the underlying object and cache it
        com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy realmObjectCopy = newProxyInstance(realm, builder.b());
        // Caching by the source object lets a later call with the same source return this copy
        // instead of building a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object to the table and returns its row index. A non-frozen proxy already in a
     * realm with an equal t() returns its own row index and writes nothing. Otherwise the table is
     * searched for the _id: no match creates a row with that key, and a match passes the key to
     * Table.a and keeps the found index. Either way the index is recorded in the cache.
     */
    public static long insert(Realm realm, ChatRequest_Chatcell_CellFrom object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().a() != null && proxy.realmGet$proxyState().a().t().equals(realm.t())) {
                return proxy.realmGet$proxyState().b().d();
            }
        }
        Table table = realm.d(ChatRequest_Chatcell_CellFrom.class);
        long tableNativePtr = table.getNativePtr();
        CellFromColumnInfo columnInfo = (CellFromColumnInfo) realm.z().c(ChatRequest_Chatcell_CellFrom.class);
        long pkColumnIndex = columnInfo.idIndex;
        Long primaryKeyValue = ((com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface) object).realmGet$_id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface) object).realmGet$_id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface) object).realmGet$_id());
        } else {
            Table.a(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Bulk form of insert; the table, its native pointer and the column index are fetched once
     * before the loop. Objects already in the cache are skipped, so a duplicate in the iterator is
     * written once, and same-realm proxies only record their own row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(ChatRequest_Chatcell_CellFrom.class);
        long tableNativePtr = table.getNativePtr();
        CellFromColumnInfo columnInfo = (CellFromColumnInfo) realm.z().c(ChatRequest_Chatcell_CellFrom.class);
        long pkColumnIndex = columnInfo.idIndex;
        ChatRequest_Chatcell_CellFrom object = null;
        while (objects.hasNext()) {
            object = (ChatRequest_Chatcell_CellFrom) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().a() != null && proxy.realmGet$proxyState().a().t().equals(realm.t())) {
                        cache.put(object, proxy.realmGet$proxyState().b().d());
                        continue;
                    }
                }
                Long primaryKeyValue = ((com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface) object).realmGet$_id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface) object).realmGet$_id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface) object).realmGet$_id());
                } else {
                    Table.a(primaryKeyValue);
                }
                cache.put(object, rowIndex);
            }
        }
    }

    /**
     * Works like insert, except that a row found for the _id is reused as is instead of being
     * passed to Table.a. Since _id is the only column, a found row leaves nothing more to write.
     * Example: with row 7 present, _id 7 returns that row's index; with none, a row keyed 7 is
     * created.
     */
    public static long insertOrUpdate(Realm realm, ChatRequest_Chatcell_CellFrom object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().a() != null && proxy.realmGet$proxyState().a().t().equals(realm.t())) {
                return proxy.realmGet$proxyState().b().d();
            }
        }
        Table table = realm.d(ChatRequest_Chatcell_CellFrom.class);
        long tableNativePtr = table.getNativePtr();
        CellFromColumnInfo columnInfo = (CellFromColumnInfo) realm.z().c(ChatRequest_Chatcell_CellFrom.class);
        long pkColumnIndex = columnInfo.idIndex;
        Long primaryKeyValue = ((com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface) object).realmGet$_id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface) object).realmGet$_id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface) object).realmGet$_id());
        }
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skip rules as the bulk insert: cached objects are
     * passed over, and same-realm proxies record their existing row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(ChatRequest_Chatcell_CellFrom.class);
        long tableNativePtr = table.getNativePtr();
        CellFromColumnInfo columnInfo = (CellFromColumnInfo) realm.z().c(ChatRequest_Chatcell_CellFrom.class);
        long pkColumnIndex = columnInfo.idIndex;
        ChatRequest_Chatcell_CellFrom object = null;
        while (objects.hasNext()) {
            object = (ChatRequest_Chatcell_CellFrom) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().a() != null && proxy.realmGet$proxyState().a().t().equals(realm.t())) {
                        cache.put(object, proxy.realmGet$proxyState().b().d());
                        continue;
                    }
                }
                Long primaryKeyValue = ((com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface) object).realmGet$_id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface) object).realmGet$_id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface) object).realmGet$_id());
                }
                cache.put(object, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth and returns null past that depth or for a null
     * input. The cache stores each copy with the depth it was made at. A copy made at the same or
     * a shallower depth is returned as is, while one reached again at a shallower depth is
     * refilled and its depth lowered. Example: maxDepth 0 with currentDepth 1 gives null; a copy
     * cached at depth 2 and met again at depth 1 is refilled and stored at depth 1.
     */
    public static ChatRequest_Chatcell_CellFrom createDetachedCopy(ChatRequest_Chatcell_CellFrom realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChatRequest_Chatcell_CellFrom unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChatRequest_Chatcell_CellFrom();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ChatRequest_Chatcell_CellFrom) cachedObject.b;
            }
            unmanagedObject = (ChatRequest_Chatcell_CellFrom) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface unmanagedCopy = (com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface) unmanagedObject;
        com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface realmSource = (com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().a();

        // Deep copy of id
        unmanagedCopy.realmSet$_id(realmSource.realmGet$_id());

        return unmanagedObject;
    }

    /**
     * Writes the source's _id into the target row through OsObjectBuilder and returns the target
     * proxy itself. It avoids realmSet$_id, which throws on a managed proxy unless proxyState.f()
     * is true. When called from copyOrUpdate, the row was found by this same _id, so the written
     * key equals the stored one.
     */
    static ChatRequest_Chatcell_CellFrom update(Realm realm, CellFromColumnInfo columnInfo, ChatRequest_Chatcell_CellFrom realmObject, ChatRequest_Chatcell_CellFrom newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface realmObjectTarget = (com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface) realmObject;
        com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface realmObjectSource = (com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface) newObject;
        Table table = realm.d(ChatRequest_Chatcell_CellFrom.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a(columnInfo.idIndex, Long.valueOf(realmObjectSource.realmGet$_id()));
        builder.a();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Validity is checked before _id is read, so an invalid object prints fixed text. A valid
        // one prints, for example, ChatRequest_Chatcell_CellFrom = proxy[{_id:7}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChatRequest_Chatcell_CellFrom = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm's t() string, the l() string of the row's table and the row index using
     * the 17/31 scheme. The row index is folded to 32 bits by xoring its high half into its low
     * half. Example: row 5 contributes 5; row 4294967299 (2^32+3) gives (2^32+3) xor 1, whose low
     * 32 bits are 2.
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
        if (o == null || getClass() != o.getClass()) return false;

        com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy aCellFrom = (com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy)o;

        BaseRealm otherRealm = aCellFrom.proxyState.a();
        BaseRealm thisRealm = proxyState.a();
        String otherRealmPath = otherRealm.t();
        String realmPath = thisRealm.t();
        if (otherRealmPath != null ? !otherRealmPath.equals(realmPath) : realmPath != null) return false;
        if (otherRealm.l() != thisRealm.l()) return false;
        if (!otherRealm.k.getVersionID().equals(thisRealm.k.getVersionID())) return false;

        String tableName = proxyState.b().c().l();
        String otherTableName = aCellFrom.proxyState.b().c().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().d() != aCellFrom.proxyState.b().d()) return false;

        return true;
    }

    /**
     * Exposes the class name as a compile-time constant; it matches getSimpleClassName and the
     * schema name.
     */
    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "ChatRequest_Chatcell_CellFrom";
    }
}
