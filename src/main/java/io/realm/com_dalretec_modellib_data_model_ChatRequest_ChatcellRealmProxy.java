/*
 * Realm proxy for the ChatRequest_Chatcell model, whose only stored data are two object links,
 * cellFrom and cellTo. A managed instance reads and writes those links on its Row through keys
 * cached in a ChatRequest_ChatcellColumnInfo, and both are set up lazily by c() from a
 * thread-local context that newProxyInstance fills. The static helpers build objects from JSON,
 * copy unmanaged object graphs into a Realm, insert rows straight through native Table calls, and
 * make depth-limited unmanaged copies. Each of these helpers hands the two linked objects to the
 * CellFrom and CellTo proxies and shares one identity cache with them, so an object reached twice
 * is processed once. Equality and hashing rest on the Realm path, the table name and the row key,
 * not on field values.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy extends com.dalretec.modellib.data.model.ChatRequest_Chatcell
    implements io.realm.internal.RealmObjectProxy, ChatcellRealmAccess {

    /**
     * Holds the two column keys as longs; super(2) sizes the base info for exactly the two columns
     * registered below.
     */
    static final class ChatRequest_ChatcellColumnInfo extends ColumnInfo {
        long cellFromIndex;
        long cellToIndex;

        /**
         * Looks up the "ChatRequest_Chatcell" object schema and records the key of each link
         * column; the internal name and the Java field name are the same string for both columns.
         */
        ChatRequest_ChatcellColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ChatRequest_Chatcell");
            this.cellFromIndex = addColumnDetails("cellFrom", "cellFrom", objectSchemaInfo);
            this.cellToIndex = addColumnDetails("cellTo", "cellTo", objectSchemaInfo);
        }

        /**
         * Copy constructor: copy(src, this) moves both keys over, so the new instance points at
         * the same columns and differs only in the mutable flag.
         */
        ChatRequest_ChatcellColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChatRequest_ChatcellColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChatRequest_ChatcellColumnInfo src = (ChatRequest_ChatcellColumnInfo) rawSrc;
            final ChatRequest_ChatcellColumnInfo dst = (ChatRequest_ChatcellColumnInfo) rawDst;
            dst.cellFromIndex = src.cellFromIndex;
            dst.cellToIndex = src.cellToIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getSchemaInfo, so every caller
     * sees the same schema object.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    private static final String packageName = "";
    /**
     * Both this field and proxyState stay null until c() runs; every accessor dereferences them.
     */
    private ChatRequest_ChatcellColumnInfo columnInfo;
    private ProxyState<com.dalretec.modellib.data.model.ChatRequest_Chatcell> proxyState;

    com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy() {
        proxyState.g();
    }

    @Override
    public void c() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        columnInfo = (ChatRequest_ChatcellColumnInfo) context.c();
        proxyState = new ProxyState<com.dalretec.modellib.data.model.ChatRequest_Chatcell>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom getCellFrom() {
        // A true result from the row's n() for the link column yields null. Otherwise the row's
        // m() value for that column and the target class go to proxyState.a().a(...), which
        // supplies the returned CellFrom object.
        proxyState.a().n();
        if (proxyState.b().n(columnInfo.cellFromIndex)) {
            return null;
        }
        return proxyState.a().a(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class, proxyState.b().m(columnInfo.cellFromIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public void setCellFrom(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom value) {
        // Two write paths, chosen by proxyState.f().
        Realm realm = (Realm) proxyState.a();
        if (proxyState.f()) {
            // On the f() path the write is dropped when c() is false, or when "cellFrom" is in the
            // name list from d(). createOrUpdateUsingJsonObject builds such a list from the keys
            // present in the JSON.
            if (!proxyState.c() || proxyState.d().contains("cellFrom")) {
                return;
            }
            // An unmanaged value is first passed through realm.b, and the object it returns is
            // linked. The cast to RealmObjectProxy further down needs a proxy.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.b(value);
            }

            final Row row = proxyState.b();
            if (value == null) {
                // A null value clears the link column; the linked object itself is not deleted
                // here.
                row.t(columnInfo.cellFromIndex);
            } else {
                proxyState.a(value);
                // Writes the link through the row's table, using this row's key and the target's
                // row key.
                row.c().c(columnInfo.cellFromIndex, row.d(), ((RealmObjectProxy) value).T_().b().d(), true);
            }
        } else {
            // On this path no conversion happens, so the value must already be a RealmObjectProxy
            // for the cast below to succeed.
            proxyState.a().n();
            if (value == null) {
                proxyState.b().t(columnInfo.cellFromIndex);
            } else {
                proxyState.a(value);
                proxyState.b().c(columnInfo.cellFromIndex, ((RealmObjectProxy) value).T_().b().d());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo getCellTo() {
        proxyState.a().n();
        // Same lookup as getCellFrom, for the cellTo column and the CellTo class.
        if (proxyState.b().n(columnInfo.cellToIndex)) {
            return null;
        }
        return proxyState.a().a(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class, proxyState.b().m(columnInfo.cellToIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public void setCellTo(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo value) {
        // Mirrors setCellFrom step for step. The only differences are the cellTo column key and
        // the "cellTo" name checked against the list from d().
        Realm realm = (Realm) proxyState.a();
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("cellTo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.b(value);
            }

            final Row row = proxyState.b();
            if (value == null) {
                row.t(columnInfo.cellToIndex);
            } else {
                proxyState.a(value);
                row.c().c(columnInfo.cellToIndex, row.d(), ((RealmObjectProxy) value).T_().b().d(), true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().t(columnInfo.cellToIndex);
            } else {
                proxyState.a(value);
                proxyState.b().c(columnInfo.cellToIndex, ((RealmObjectProxy) value).T_().b().d());
            }
        }
    }

    /**
     * Declares two OBJECT properties linking to the CellFrom and CellTo classes. No primary key is
     * declared, so the creation helpers below always add a new row rather than looking one up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ChatRequest_Chatcell", false, 2, 0);
        builder.a("", "cellFrom", RealmFieldType.OBJECT, "ChatRequest_Chatcell_CellFrom");
        builder.a("", "cellTo", RealmFieldType.OBJECT, "ChatRequest_Chatcell_CellTo");
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Must stay equal to the name used in the schema builder, in the ColumnInfo lookup and in
     * ClassNameHelper, or lookups by name would miss this table.
     */
    public static String getTableName() {
        return "ChatRequest_Chatcell";
    }

    public static ChatRequest_ChatcellColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatRequest_ChatcellColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static com.dalretec.modellib.data.model.ChatRequest_Chatcell createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("cellFrom")) {
            excludeFields.add("cellFrom");
        }
        if (json.has("cellTo")) {
            excludeFields.add("cellTo");
        }
        // The object is always created here. update is only forwarded to the nested proxies,
        // because this class has no key to find an existing row by.
        com.dalretec.modellib.data.model.ChatRequest_Chatcell obj = realm.a(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class, true, excludeFields);

        final ChatcellRealmAccess objProxy = (ChatcellRealmAccess) obj;
        if (json.has("cellFrom")) {
            if (json.isNull("cellFrom")) {
                objProxy.setCellFrom(null);
            } else {
                com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom cellFromObj = com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cellFrom"), update);
                objProxy.setCellFrom(cellFromObj);
            }
        }
        if (json.has("cellTo")) {
            if (json.isNull("cellTo")) {
                objProxy.setCellTo(null);
            } else {
                com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo cellToObj = com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cellTo"), update);
                objProxy.setCellTo(cellToObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.dalretec.modellib.data.model.ChatRequest_Chatcell createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        com.dalretec.modellib.data.model.ChatRequest_Chatcell obj = new com.dalretec.modellib.data.model.ChatRequest_Chatcell();
        final ChatcellRealmAccess objProxy = (ChatcellRealmAccess) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("cellFrom")) {
                // A null token must be consumed with skipValue before moving on, or the next
                // nextName() would hit the null value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setCellFrom(null);
                } else {
                    // The CellFrom proxy reads the whole nested object from the same reader,
                    // leaving it positioned at the next key of this object.
                    com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom cellFromObj = com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.setCellFrom(cellFromObj);
                }
            } else if (name.equals("cellTo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setCellTo(null);
                } else {
                    com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo cellToObj = com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.setCellTo(cellToObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj);
    }

    static com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        // The context must be filled before the constructor runs, because c() copies its values
        // out of this same thread-local context. The column info is fetched from realm.z().c(...)
        // for this model class.
        context.a(realm, row, realm.z().c(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class), false, Collections.<String> emptyList());
        com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy obj = new com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy();
        // Called only after construction, once the new proxy has taken what it needs from the
        // context.
        context.f();
        return obj;
    }

    public static com.dalretec.modellib.data.model.ChatRequest_Chatcell copyOrUpdate(Realm realm, ChatRequest_ChatcellColumnInfo columnInfo, com.dalretec.modellib.data.model.ChatRequest_Chatcell object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy already attached to a Realm is checked first: an instance with a
        // different i is rejected, and one whose path t() matches is returned as is, without
        // copying. Frozen objects skip this check and are always copied.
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
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        // An object already copied in this run comes back from the cache. The same source object
        // is therefore written once, even if several links point to it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.ChatRequest_Chatcell) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates an empty row, wraps it in a proxy, and then copies each link. A null link is
     * cleared, a cached target is reused, and any other target is copied by the linked class's
     * copyOrUpdate with that class's column info.
     */
    public static com.dalretec.modellib.data.model.ChatRequest_Chatcell copy(Realm realm, ChatRequest_ChatcellColumnInfo columnInfo, com.dalretec.modellib.data.model.ChatRequest_Chatcell newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.ChatRequest_Chatcell) cachedRealmObject;
        }

        @SuppressWarnings("cast")
        final ChatcellRealmAccess realmObjectSource = (ChatcellRealmAccess) newObject;
        final Table table = realm.d(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class);
        final com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy realmObjectCopy =
            newProxyInstance(realm, new OsObjectBuilder(table, flags).b());
        // Cached before the links are copied, so a chain that leads back to this object resolves
        // to the new copy instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom cellFromObj = realmObjectSource.getCellFrom();
        if (cellFromObj == null) {
            realmObjectCopy.setCellFrom(null);
        } else {
            com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom cachecellFrom = (com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom) cache.get(cellFromObj);
            if (cachecellFrom != null) {
                realmObjectCopy.setCellFrom(cachecellFrom);
            } else {
                com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.CellFromColumnInfo columnInfocellFrom = (com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.CellFromColumnInfo) realm.z().c(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class);
                com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom cellFrom = com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.copyOrUpdate(realm, columnInfocellFrom, cellFromObj, update, cache, flags);
                realmObjectCopy.setCellFrom(cellFrom);
            }
        }

        com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo cellToObj = realmObjectSource.getCellTo();
        if (cellToObj == null) {
            realmObjectCopy.setCellTo(null);
        } else {
            com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo cachecellTo = (com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo) cache.get(cellToObj);
            if (cachecellTo != null) {
                realmObjectCopy.setCellTo(cachecellTo);
            } else {
                com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.ChatRequest_Chatcell_CellToColumnInfo columnInfocellTo = (com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.ChatRequest_Chatcell_CellToColumnInfo) realm.z().c(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class);
                com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo cellTo = com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.copyOrUpdate(realm, columnInfocellTo, cellToObj, update, cache, flags);
                realmObjectCopy.setCellTo(cellTo);
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, com.dalretec.modellib.data.model.ChatRequest_Chatcell object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm with the same path, and not frozen, is not inserted
        // again; its existing row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).T_().a() != null
            && ((RealmObjectProxy) object).T_().a().t().equals(realm.t())) {
            return ((RealmObjectProxy) object).T_().b().d();
        }
        Table table = realm.d(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class);
        long tableNativePtr = table.getNativePtr();
        ChatRequest_ChatcellColumnInfo columnInfo = (ChatRequest_ChatcellColumnInfo) realm.z().c(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class);
        // The new row key is cached before the links are followed, so a cycle back to this object
        // reuses this key instead of creating another row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Long nativecellFrom;
        Long nativecellTo;

        @SuppressWarnings("cast")
        final ChatcellRealmAccess objProxy = (ChatcellRealmAccess) object;
        com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom cellFrom = objProxy.getCellFrom();
        // Null links are skipped: the new row keeps whatever the column held at creation, with no
        // explicit nullify as in insertWithNullLinks. A target missing from the cache is inserted
        // first so that its key exists before nativeSetLink uses it.
        if (cellFrom != null) {
            nativecellFrom = cache.get(cellFrom);
            if (nativecellFrom == null) {
                nativecellFrom = com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.insert(realm, cellFrom, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cellFromIndex, objKey, nativecellFrom, false);
        }

        com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo cellTo = objProxy.getCellTo();
        if (cellTo != null) {
            nativecellTo = cache.get(cellTo);
            if (nativecellTo == null) {
                nativecellTo = com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.insert(realm, cellTo, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cellToIndex, objKey, nativecellTo, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert. The table and column info are fetched once for the whole batch, and
     * each element is cast to ChatRequest_Chatcell, so any other model type fails with
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class);
        long tableNativePtr = table.getNativePtr();
        ChatRequest_ChatcellColumnInfo columnInfo = (ChatRequest_ChatcellColumnInfo) realm.z().c(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class);
        com.dalretec.modellib.data.model.ChatRequest_Chatcell object = null;
        while (objects.hasNext()) {
            object = (com.dalretec.modellib.data.model.ChatRequest_Chatcell) objects.next();
            // Elements already in the cache are skipped, so an object that appears twice in the
            // iterator, or that was reached earlier through a link, gets one row only.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).T_().a() != null
                    && ((RealmObjectProxy) object).T_().a().t().equals(realm.t())) {
                    // A non-frozen object managed by a Realm with the same path is recorded with
                    // its existing key, so later links to it point at that row.
                    cache.put(object, ((RealmObjectProxy) object).T_().b().d());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Long nativecellFrom;
                Long nativecellTo;

                @SuppressWarnings("cast")
                final ChatcellRealmAccess objProxy = (ChatcellRealmAccess) object;
                com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom cellFrom = objProxy.getCellFrom();
                if (cellFrom != null) {
                    nativecellFrom = cache.get(cellFrom);
                    if (nativecellFrom == null) {
                        nativecellFrom = com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.insert(realm, cellFrom, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cellFromIndex, objKey, nativecellFrom, false);
                }

                com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo cellTo = objProxy.getCellTo();
                if (cellTo != null) {
                    nativecellTo = cache.get(cellTo);
                    if (nativecellTo == null) {
                        nativecellTo = com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.insert(realm, cellTo, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cellToIndex, objKey, nativecellTo, false);
                }
            }
        }
    }

    /**
     * Same flow as single insert, except that a null link is written as an explicit nullify. The
     * link column then always ends up in a defined state.
     */
    public static long insertWithNullLinks(Realm realm, com.dalretec.modellib.data.model.ChatRequest_Chatcell object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).T_().a() != null
            && ((RealmObjectProxy) object).T_().a().t().equals(realm.t())) {
            return ((RealmObjectProxy) object).T_().b().d();
        }
        Table table = realm.d(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class);
        long tableNativePtr = table.getNativePtr();
        ChatRequest_ChatcellColumnInfo columnInfo = (ChatRequest_ChatcellColumnInfo) realm.z().c(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Long nativecellFrom;
        Long nativecellTo;

        @SuppressWarnings("cast")
        final ChatcellRealmAccess objProxy = (ChatcellRealmAccess) object;
        com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom cellFrom = objProxy.getCellFrom();
        if (cellFrom != null) {
            nativecellFrom = cache.get(cellFrom);
            if (nativecellFrom == null) {
                // An uncached target is written with the CellFrom proxy's insertOrUpdate; the
                // cellTo branch below calls its proxy's insertWithNullLinks instead.
                nativecellFrom = com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.insertOrUpdate(realm, cellFrom, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cellFromIndex, objKey, nativecellFrom, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cellFromIndex, objKey);
        }

        com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo cellTo = objProxy.getCellTo();
        if (cellTo != null) {
            nativecellTo = cache.get(cellTo);
            if (nativecellTo == null) {
                nativecellTo = com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.insertWithNullLinks(realm, cellTo, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cellToIndex, objKey, nativecellTo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cellToIndex, objKey);
        }
        return objKey;
    }

    /**
     * Bulk form of insertWithNullLinks, with the same cache skip and same-Realm shortcut as the
     * bulk insert. Each null link is nullified explicitly.
     */
    public static void insertAllWithNullLinks(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class);
        long tableNativePtr = table.getNativePtr();
        ChatRequest_ChatcellColumnInfo columnInfo = (ChatRequest_ChatcellColumnInfo) realm.z().c(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class);
        com.dalretec.modellib.data.model.ChatRequest_Chatcell object = null;
        while (objects.hasNext()) {
            object = (com.dalretec.modellib.data.model.ChatRequest_Chatcell) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).T_().a() != null
                        && ((RealmObjectProxy) object).T_().a().t().equals(realm.t())) {
                    cache.put(object, ((RealmObjectProxy) object).T_().b().d());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Long nativecellFrom;
                Long nativecellTo;

                @SuppressWarnings("cast")
                final ChatcellRealmAccess objProxy = (ChatcellRealmAccess) object;
                com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom cellFrom = objProxy.getCellFrom();
                if (cellFrom != null) {
                    nativecellFrom = cache.get(cellFrom);
                    if (nativecellFrom == null) {
                        nativecellFrom = com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.insertOrUpdate(realm, cellFrom, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cellFromIndex, objKey, nativecellFrom, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.cellFromIndex, objKey);
                }

                com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo cellTo = objProxy.getCellTo();
                if (cellTo != null) {
                    nativecellTo = cache.get(cellTo);
                    if (nativecellTo == null) {
                        nativecellTo = com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.insertWithNullLinks(realm, cellTo, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cellToIndex, objKey, nativecellTo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.cellToIndex, objKey);
                }
            }
        }
    }

    public static com.dalretec.modellib.data.model.ChatRequest_Chatcell createDetachedCopy(com.dalretec.modellib.data.model.ChatRequest_Chatcell realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the result is null, which the caller stores as an
        // empty link. With maxDepth 1, a call at depth 0 copies this object and passes depth 1 to
        // the nested proxies; any call of this method at depth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalretec.modellib.data.model.ChatRequest_Chatcell unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dalretec.modellib.data.model.ChatRequest_Chatcell();
            // Cached before the links are copied, so a cycle back here finds this copy instead of
            // recursing further.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is returned unchanged. A copy first
            // made deeper down is reused, its depth is lowered, and its links are filled again, so
            // reaching an object by a shorter path copies more of its graph.
            if (currentDepth >= cachedObject.a) {
                return (com.dalretec.modellib.data.model.ChatRequest_Chatcell) cachedObject.b;
            } else {
                unmanagedObject = (com.dalretec.modellib.data.model.ChatRequest_Chatcell) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        final ChatcellRealmAccess unmanagedCopy = (ChatcellRealmAccess) unmanagedObject;
        final ChatcellRealmAccess realmSource = (ChatcellRealmAccess) realmObject;
        final Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).T_().a();
        final int nextDepth = currentDepth + 1;

        // Deep copy cellFrom
        com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom cellFromObj = realmSource.getCellFrom();
        unmanagedCopy.setCellFrom(com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.createDetachedCopy(cellFromObj, nextDepth, maxDepth, cache));

        // Deep copy cellTo
        com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo cellToObj = realmSource.getCellTo();
        unmanagedCopy.setCellTo(com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.createDetachedCopy(cellToObj, nextDepth, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object is reported instead of being read, since its row can no longer be
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChatRequest_Chatcell = proxy[");
        stringBuilder.append("{cellFrom:");
        // Only whether each link is set is shown, by its class name; the linked object's content
        // is never printed, which keeps the output short and non-recursive.
        stringBuilder.append(getCellFrom() != null ? "ChatRequest_Chatcell_CellFrom" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cellTo:");
        stringBuilder.append(getCellTo() != null ? "ChatRequest_Chatcell_CellTo" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> T_() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Uses the same three values that equals compares last, so two proxies that are equal
        // always hash the same.
        String realmName = proxyState.a().t();
        String tableName = proxyState.b().c().l();
        long rowIndex = proxyState.b().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits by XOR-ing its high half into its low half; a key
        // of 5 contributes 5, since its high half is zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can match; an unmanaged ChatRequest_Chatcell is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy aChatRequest_Chatcell = (com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy)o;

        final BaseRealm realm = this.proxyState.a();
        final BaseRealm otherRealm = aChatRequest_Chatcell.proxyState.a();
        String path = realm.t();
        String otherPath = otherRealm.t();
        // Paths are compared null-safely: two null paths count as equal, while one null path is a
        // mismatch.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.l() != otherRealm.l()) return false;
        // Proxies from different versions are unequal even if they point at the same row, because
        // their getVersionID() results differ.
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
            return false;
        }

        String tableName = proxyState.b().c().l();
        String otherTableName = aChatRequest_Chatcell.proxyState.b().c().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Matching Realm, version and table leave the row key as the final test of identity; field
        // values are never compared.
        if (proxyState.b().d() != aChatRequest_Chatcell.proxyState.b().d()) return false;

        return true;
    }

    public static final class ClassNameHelper {
        /**
         * Must match getTableName() and the schema name used above.
         */
        public static final String INTERNAL_CLASS_NAME = "ChatRequest_Chatcell";
    }
}
