/*
 * Stores and reads DynamicBlogList objects in the "DynamicResult" table, which has a string key
 * column "tab" and a link list "dynamicList" of DynamicModel rows. An hw instance is bound to one
 * row. It takes its column info and state from the object context returned by BaseRealm.l.get(),
 * and its getters and setters read and write that row through proxyState. The static methods load
 * rows from JSON, copy or merge plain objects, bulk-insert them, or build detached copies. Each of
 * them first looks for an existing row by its "tab" value and passes DynamicModel list items to
 * the matching DynamicModel proxy class. A cache map passed through these calls lets an object met
 * twice map to the same row or copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.dynamic.DynamicBlogList;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class hw extends DynamicBlogList
    implements RealmObjectProxy, hx {

    /**
     * Holds the column keys of "tab" and "dynamicList" as resolved from the "DynamicResult" entry
     * of a schema, so proxies address cells by these keys rather than by fixed positions.
     */
    static final class DynamicResultColumnInfo extends ColumnInfo {
        long tabIndex;
        long dynamicListIndex;

        /**
         * Resolves both columns from the live schema; each addColumnDetails call returns the key
         * that is stored in the matching field.
         */
        DynamicResultColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DynamicResult");
            this.tabIndex = addColumnDetails("tab", "tab", objectSchemaInfo);
            this.dynamicListIndex = addColumnDetails("dynamicList", "dynamicList", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column-info object with the given mutability, then moves the
         * two keys across with copy(src, this). That method casts src, so src must be a
         * DynamicResultColumnInfo.
         */
        DynamicResultColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DynamicResultColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DynamicResultColumnInfo src = (DynamicResultColumnInfo) rawSrc;
            final DynamicResultColumnInfo dst = (DynamicResultColumnInfo) rawDst;
            dst.tabIndex = src.tabIndex;
            dst.dynamicListIndex = src.dynamicListIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized; every getExpectedObjectSchemaInfo call returns
     * this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by c(), from the object context; every cell read and write in this class uses its
     * keys.
     */
    private DynamicResultColumnInfo columnInfo;
    private ProxyState<DynamicBlogList> proxyState;
    /**
     * Holds the wrapper made on the first getDynamicList call, so later calls return the same
     * RealmList.
     */
    private RealmList<DynamicModel> dynamicListRealmList;

    /**
     * The field has no initializer, so proxyState must already be set when this body runs, or the
     * call throws NullPointerException.
     */
    hw() {
        proxyState.g();
    }

    /**
     * Runs its body at most once per instance, because it returns as soon as proxyState exists. It
     * takes the column info, and the four values it passes to proxyState, from the current
     * context. Callers therefore fill that context with objectContext.a before constructing a
     * proxy and release it with objectContext.f afterwards.
     */
    @Override
    public void c() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        // The cast requires the context to carry a DynamicResultColumnInfo.
        this.columnInfo = (DynamicResultColumnInfo) context.c();
        this.proxyState = new ProxyState<DynamicBlogList>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String getTab() {
        proxyState.a().n();
        // Reads the "tab" cell of the bound row by its column key; a null cell gives null.
        return (java.lang.String) proxyState.b().g(columnInfo.tabIndex);
    }

    /**
     * The key of a bound row cannot be changed here. Unless proxyState.f() is true, the call ends
     * in a RealmException and the value is never written.
     */
    @Override
    public void setTab(String value) {
        if (proxyState.f()) {
            // the primary key is assigned when the row is created
            return;
        } else {
            proxyState.a().n();
            throw new RealmException("Primary key field 'tab' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<DynamicModel> getDynamicList() {
        proxyState.a().n();
        // use the cached value if available
        if (dynamicListRealmList != null) {
            return dynamicListRealmList;
        } else {
            // Reached only on the first call: the OsList for the bound row's list column is
            // wrapped once and kept in dynamicListRealmList.
            OsList osList = proxyState.b().o(columnInfo.dynamicListIndex);
            dynamicListRealmList = new RealmList<DynamicModel>(DynamicModel.class, osList, proxyState.a());
            return dynamicListRealmList;
        }
    }

    @Override
    public void setDynamicList(RealmList<DynamicModel> value) {
        if (proxyState.f()) {
            // In this state the call is ignored when proxyState.c() is false or when
            // proxyState.d() contains "dynamicList".
            if (!proxyState.c() || proxyState.d().contains("dynamicList")) {
                return;
            }
            // An unmanaged list is rebuilt so that it holds managed items. Null and managed items
            // are kept as they are, and every other item is replaced by what realm.a returns for
            // it. For example, [managedA, plainB] becomes [managedA, realm.a(plainB)], while the
            // caller's own list is left unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<DynamicModel> original = value;
                value = new RealmList<DynamicModel>();
                for (DynamicModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        @SuppressWarnings("RedundantCast") DynamicModel realmObject = realm.a((DynamicModel) item, new ImportFlag[0]);
                        value.add(realmObject);
                    }
                }
            }
        }

        proxyState.a().n();
        OsList links = proxyState.b().o(columnInfo.dynamicListIndex);
        // With equal counts each position is overwritten in place. For example, value [x, y, z]
        // against a links.d() of 3 writes x, y and z at indexes 0, 1 and 2. Any other count, or a
        // null value, goes to the else branch.
        if (value != null && value.size() == links.d()) {
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // proxyState.a(linkedObject) is called on each item before its row index is read,
                // and the cast means every item must be a RealmObjectProxy by this point.
                proxyState.a(linkedObject);
                links.b(i, ((RealmObjectProxy) linkedObject).T_().b().d());
            }
        } else {
            // links.c() runs before the null check, so a null value still reaches it. After the
            // check, each item's row index is appended in list order.
            links.c();
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                links.b(((RealmObjectProxy) linkedObject).T_().b().d());
            }
        }
    }

    /**
     * Describes the table as this class expects it: "tab" as a string key column and "dynamicList"
     * as a list linking to "DynamicModel".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DynamicResult", false, 2, 0);
        // primary key, not indexed, not required
        builder.a("", "tab", RealmFieldType.STRING, true, false, false);
        builder.a("", "dynamicList", RealmFieldType.LIST, "DynamicModel");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DynamicResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DynamicResultColumnInfo(schemaInfo);
    }

    public static String getClassName() {
        return "DynamicResult";
    }

    /**
     * Turns one JSON object into a row. With update true it first looks for a row whose "tab"
     * equals the JSON value and binds a proxy to it. Otherwise, or when no row matches, it creates
     * a row with realm.a using that key. "dynamicList" is then filled from the JSON, and keys
     * other than these two are ignored.
     */
    @SuppressWarnings("cast")
    public static DynamicBlogList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Lists the fields realm.a is told to leave out when creating the row. Only "dynamicList"
        // is ever added, and only when the JSON has it, because it is filled further down.
        final List<String> excludeFields = new ArrayList<String>(1);
        DynamicBlogList obj = null;
        if (update) {
            Table table = realm.d(DynamicBlogList.class);
            // The key column comes from the realm's stored column info for DynamicBlogList, not
            // from a proxy.
            long pkColumnIndex = ((DynamicResultColumnInfo) realm.z().c(DynamicBlogList.class)).tabIndex;
            long rowIndex;
            // JSONObject.isNull is true for an absent key as well as for JSON null. So with update
            // true, a JSON object without "tab" looks up the row whose key is null, and if such a
            // row exists it is reused with no missing-key error.
            if (json.isNull("tab")) {
                rowIndex = table.o(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, json.getString("tab"));
            }
            // -1 means no row has this key; obj stays null and the create path below runs.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.l.get();
                // The finally calls objectContext.f() even if construction throws, so the context
                // is never left holding this row.
                try {
                    objectContext.a(realm, table.i(rowIndex), realm.z().c(DynamicBlogList.class), false, Collections.<String>emptyList());
                    obj = new io.realm.hw();
                } finally {
                    objectContext.f();
                }
            }
        }
        if (obj == null) {
            if (json.has("dynamicList")) {
                excludeFields.add("dynamicList");
            }
            if (json.has("tab")) {
                if (json.isNull("tab")) {
                    obj = realm.a(DynamicBlogList.class, null, true, excludeFields);
                } else {
                    obj = realm.a(DynamicBlogList.class, json.getString("tab"), true, excludeFields);
                }
            } else {
                // Reached only when update is false or no row matched, and the JSON has no "tab"
                // entry.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tab'.");
            }
        }
        final hx objProxy = (hx) obj;
        // An absent "dynamicList" leaves the list as it is, and JSON null passes null to
        // setDynamicList. An array is rebuilt item by item, each item going to the DynamicModel
        // proxy with the same update flag. For example, an array of two objects clears the list,
        // then adds two results in array order.
        if (json.has("dynamicList")) {
            if (json.isNull("dynamicList")) {
                objProxy.setDynamicList(null);
            } else {
                objProxy.getDynamicList().clear();
                JSONArray array = json.getJSONArray("dynamicList");
                for (int i = 0; i < array.length(); i++) {
                    DynamicModel item = com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.getDynamicList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain DynamicBlogList, passes it to realm.b and
     * returns that result. Unknown names are skipped with skipValue. The missing-key check runs
     * only after the whole object is read, so the reader has already consumed it when the error is
     * thrown.
     */
    @SuppressWarnings("cast")
    public static DynamicBlogList createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DynamicBlogList obj = new DynamicBlogList();
        final hx objProxy = (hx) obj;
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("tab")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setTab((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setTab(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("dynamicList")) {
                // A null list is consumed and set as null. Otherwise a fresh list is set and
                // filled from the array, each element read by the DynamicModel proxy from the same
                // reader, which must leave the reader just past that element.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setDynamicList(null);
                } else {
                    objProxy.setDynamicList(new RealmList<DynamicModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DynamicModel item = com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.getDynamicList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tab'.");
        }
        return realm.b(obj, new ImportFlag[0]);
    }

    // wraps an existing row in a new proxy instance
    static hw newProxyInstance(BaseRealm realm, Row row) {
        // The context is filled before construction so that c() picks up this realm, row and
        // column info, and objectContext.f() is called once the proxy exists.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.l.get();
        objectContext.a(realm, row, realm.z().c(DynamicBlogList.class), false, Collections.<String>emptyList());
        io.realm.hw obj = new io.realm.hw();
        objectContext.f();
        return obj;
    }

    /**
     * Returns an object bound to this realm for object. A non-frozen proxy whose realm has the
     * same t() string comes back unchanged, and one whose realm has a different i field throws.
     * Otherwise the cache is checked. With update true, the row with the same "tab" is looked up:
     * a match is bound, cached and merged by update(), and no match falls back to copy().
     */
    public static DynamicBlogList copyOrUpdate(Realm realm, DynamicResultColumnInfo columnInfo, DynamicBlogList object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            ProxyState proxyState = cachedProxy.T_();
            if (proxyState.a() != null) {
                final BaseRealm otherRealm = proxyState.a();
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.t().equals(realm.t())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.l.get();
        // An object already handled in this pass returns its earlier result, so a shared or cyclic
        // reference yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DynamicBlogList) cachedRealmObject;
        }

        DynamicBlogList realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d(DynamicBlogList.class);
            long pkColumnIndex = columnInfo.tabIndex;
            String value = ((hx) object).getTab();
            long rowIndex;
            if (value == null) {
                rowIndex = table.o(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, value);
            }
            // No row has this key, so canUpdate turns false and the call below creates the row
            // through copy() instead.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.hw();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding newObject's key, binds a proxy to it and fills its list. The proxy
     * is cached before the list is walked, so a list item that leads back to newObject finds this
     * copy instead of copying it again.
     */
    @SuppressWarnings("cast")
    public static DynamicBlogList copy(Realm realm, DynamicResultColumnInfo columnInfo, DynamicBlogList newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DynamicBlogList) cachedRealmObject;
        }

        final hx realmObjectSource = (hx) newObject;

        Table table = realm.d(DynamicBlogList.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.tabIndex, realmObjectSource.getTab());

        io.realm.hw realmObjectCopy = newProxyInstance(realm, builder.b());
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list untouched. Items met before reuse their
        // cached result; the others go through the DynamicModel proxy's copyOrUpdate with the
        // caller's update flag.
        RealmList<DynamicModel> dynamicListList = realmObjectSource.getDynamicList();
        if (dynamicListList != null) {
            RealmList<DynamicModel> dynamicListRealmList = realmObjectCopy.getDynamicList();
            dynamicListRealmList.clear();
            for (int i = 0; i < dynamicListList.size(); i++) {
                DynamicModel dynamicListItem = dynamicListList.get(i);
                DynamicModel cacheitem = (DynamicModel) cache.get(dynamicListItem);
                if (cacheitem != null) {
                    dynamicListRealmList.add(cacheitem);
                } else {
                    dynamicListRealmList.add(com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.DynamicModelColumnInfo) realm.z().c(DynamicModel.class), dynamicListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object into this realm's table and returns the row index without making a proxy. A
     * non-frozen proxy from a realm with an equal t() string returns its own row index at once.
     * Otherwise the row is found by "tab" or created with createRowWithPrimaryKey, then cached.
     * Each list item's row index is appended to the row's list, inserting items not yet in the
     * cache first.
     */
    public static long insert(Realm realm, DynamicBlogList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState proxyState = proxy.T_();
            if (proxyState.a() != null && proxyState.a().t().equals(realm.t())) {
                return proxy.T_().b().d();
            }
        }
        Table table = realm.d(DynamicBlogList.class);
        long nativePtr = table.getNativePtr();
        DynamicResultColumnInfo columnInfo = (DynamicResultColumnInfo) realm.z().c(DynamicBlogList.class);
        long pkColumnIndex = columnInfo.tabIndex;
        long rowIndex;
        Object primaryKeyValue = ((hx) object).getTab();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A row already holds this key, so Table.a is called with the key and no new row is
            // made; insertRow does not make this call.
            Table.a(primaryKeyValue);
        }
        // Cached before the list is walked, so a list item that refers back to object reuses this
        // row index.
        cache.put(object, rowIndex);
        RealmList<DynamicModel> dynamicListList = ((hx) object).getDynamicList();
        if (dynamicListList != null) {
            OsList dynamicListOsList = new OsList(table.i(rowIndex), columnInfo.dynamicListIndex);
            for (DynamicModel dynamicListItem : dynamicListList) {
                Long cacheItemIndexdynamicList = cache.get(dynamicListItem);
                if (cacheItemIndexdynamicList == null) {
                    cacheItemIndexdynamicList = com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.insert(realm, dynamicListItem, cache);
                }
                // Indexes are appended with b(index) and no earlier call on the list, unlike
                // insertRow, which calls c() first or writes by position.
                dynamicListOsList.b(cacheItemIndexdynamicList);
            }
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each object from the iterator, except that objects
     * already in the cache are skipped and no index is returned. Column keys and the table pointer
     * are looked up once before the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(DynamicBlogList.class);
        long nativePtr = table.getNativePtr();
        DynamicResultColumnInfo columnInfo = (DynamicResultColumnInfo) realm.z().c(DynamicBlogList.class);
        long pkColumnIndex = columnInfo.tabIndex;
        DynamicBlogList object = null;
        while (objects.hasNext()) {
            object = (DynamicBlogList) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    ProxyState proxyState = proxy.T_();
                    if (proxyState.a() != null && proxyState.a().t().equals(realm.t())) {
                        // A proxy already in this realm is only recorded with its own row index,
                        // and continue moves on to the next object.
                        cache.put(object, proxy.T_().b().d());
                        continue;
                    }
                }
                long rowIndex;
                Object primaryKeyValue = ((hx) object).getTab();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.a(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<DynamicModel> dynamicListList = ((hx) object).getDynamicList();
                if (dynamicListList != null) {
                    OsList dynamicListOsList = new OsList(table.i(rowIndex), columnInfo.dynamicListIndex);
                    for (DynamicModel dynamicListItem : dynamicListList) {
                        Long cacheItemIndexdynamicList = cache.get(dynamicListItem);
                        if (cacheItemIndexdynamicList == null) {
                            cacheItemIndexdynamicList = com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.insert(realm, dynamicListItem, cache);
                        }
                        dynamicListOsList.b(cacheItemIndexdynamicList);
                    }
                }
            }
        }
    }

    /**
     * Works like insert, but a row found by key is reused with no further call, and the list is
     * rewritten the same way setDynamicList does it. Equal counts overwrite by position; any other
     * count, or a null list, calls c() and then appends. Children go through the DynamicModel
     * proxy's insertRow.
     */
    public static long insertRow(Realm realm, DynamicBlogList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState proxyState = proxy.T_();
            if (proxyState.a() != null && proxyState.a().t().equals(realm.t())) {
                return proxy.T_().b().d();
            }
        }
        Table table = realm.d(DynamicBlogList.class);
        long nativePtr = table.getNativePtr();
        DynamicResultColumnInfo columnInfo = (DynamicResultColumnInfo) realm.z().c(DynamicBlogList.class);
        long pkColumnIndex = columnInfo.tabIndex;
        long rowIndex;
        Object primaryKeyValue = ((hx) object).getTab();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        OsList dynamicListOsList = new OsList(table.i(rowIndex), columnInfo.dynamicListIndex);
        RealmList<DynamicModel> dynamicListList = ((hx) object).getDynamicList();
        // For example, a source list of 2 items against a stored list whose d() is 2 writes
        // positions 0 and 1. Against a d() of 5, c() runs and the 2 indexes are appended.
        if (dynamicListList != null && dynamicListList.size() == dynamicListOsList.d()) {
            int objectsCount = dynamicListList.size();
            for (int i = 0; i < objectsCount; i++) {
                DynamicModel dynamicListItem = dynamicListList.get(i);
                Long cacheItemIndexdynamicList = cache.get(dynamicListItem);
                if (cacheItemIndexdynamicList == null) {
                    cacheItemIndexdynamicList = com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.insertRow(realm, dynamicListItem, cache);
                }
                dynamicListOsList.b(i, cacheItemIndexdynamicList);
            }
        } else {
            // Runs even for a null source list; the appending loop below is then skipped.
            dynamicListOsList.c();
            if (dynamicListList != null) {
                for (DynamicModel dynamicListItem : dynamicListList) {
                    Long cacheItemIndexdynamicList = cache.get(dynamicListItem);
                    if (cacheItemIndexdynamicList == null) {
                        cacheItemIndexdynamicList = com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.insertRow(realm, dynamicListItem, cache);
                    }
                    dynamicListOsList.b(cacheItemIndexdynamicList);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Applies insertRow to each object from the iterator, skipping objects already in the cache;
     * nothing is returned.
     */
    public static void insertAllRows(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(DynamicBlogList.class);
        long nativePtr = table.getNativePtr();
        DynamicResultColumnInfo columnInfo = (DynamicResultColumnInfo) realm.z().c(DynamicBlogList.class);
        long pkColumnIndex = columnInfo.tabIndex;
        DynamicBlogList object = null;
        while (objects.hasNext()) {
            object = (DynamicBlogList) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    ProxyState proxyState = proxy.T_();
                    if (proxyState.a() != null && proxyState.a().t().equals(realm.t())) {
                        cache.put(object, proxy.T_().b().d());
                        continue;
                    }
                }
                long rowIndex;
                Object primaryKeyValue = ((hx) object).getTab();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                OsList dynamicListOsList = new OsList(table.i(rowIndex), columnInfo.dynamicListIndex);
                RealmList<DynamicModel> dynamicListList = ((hx) object).getDynamicList();
                if (dynamicListList != null && dynamicListList.size() == dynamicListOsList.d()) {
                    int objectsCount = dynamicListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        DynamicModel dynamicListItem = dynamicListList.get(i);
                        Long cacheItemIndexdynamicList = cache.get(dynamicListItem);
                        if (cacheItemIndexdynamicList == null) {
                            cacheItemIndexdynamicList = com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.insertRow(realm, dynamicListItem, cache);
                        }
                        dynamicListOsList.b(i, cacheItemIndexdynamicList);
                    }
                } else {
                    dynamicListOsList.c();
                    if (dynamicListList != null) {
                        for (DynamicModel dynamicListItem : dynamicListList) {
                            Long cacheItemIndexdynamicList = cache.get(dynamicListItem);
                            if (cacheItemIndexdynamicList == null) {
                                cacheItemIndexdynamicList = com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.insertRow(realm, dynamicListItem, cache);
                            }
                            dynamicListOsList.b(cacheItemIndexdynamicList);
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies a managed object into plain objects down to maxDepth levels, and a depth past
     * maxDepth or a null object gives null. At a currentDepth equal to maxDepth the key is copied
     * but the list is set to null; below it the list is copied with each item one level deeper.
     * For example, with maxDepth 1 the root at depth 0 gets its list, and each DynamicModel item
     * is copied at depth 1.
     */
    public static DynamicBlogList createDetachedCopy(DynamicBlogList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DynamicBlogList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DynamicBlogList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cache entry's a is compared with currentDepth. When currentDepth is not smaller,
            // the stored copy is returned as it is. When it is smaller, the same copy is refilled
            // from here and a is set to currentDepth, so an object first reached at depth 2 and
            // later at depth 1 gains one more level of list.
            if (currentDepth >= cachedObject.a) {
                return (DynamicBlogList) cachedObject.b;
            } else {
                unmanagedObject = (DynamicBlogList) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        hx unmanagedObjectProxy = (hx) unmanagedObject;
        hx realmObjectSource = (hx) realmObject;
        Realm realmSource = (Realm) ((RealmObjectProxy)realmObject).T_().a();

        unmanagedObjectProxy.setTab(realmObjectSource.getTab());

        if (currentDepth == maxDepth) {
            unmanagedObjectProxy.setDynamicList(null);
        } else {
            RealmList<DynamicModel> managedlistDynamicList = realmObjectSource.getDynamicList();
            RealmList<DynamicModel> unmanagedlistDynamicList = new RealmList<DynamicModel>();
            unmanagedObjectProxy.setDynamicList(unmanagedlistDynamicList);
            int nextDepth = currentDepth + 1;
            int size = managedlistDynamicList.size();
            for (int i = 0; i < size; i++) {
                DynamicModel item = com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.createDetachedCopy(managedlistDynamicList.get(i), nextDepth, maxDepth, cache);
                unmanagedlistDynamicList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Writes newObject's key and list onto the row behind realmObject and returns realmObject. The
     * list is always written, and a null source list writes an empty one. Items reuse a cached
     * result or go through the DynamicModel proxy's copyOrUpdate with update true. Both columns
     * are handed to one OsObjectBuilder, and builder.a() is called once at the end.
     */
    static DynamicBlogList update(Realm realm, DynamicResultColumnInfo columnInfo, DynamicBlogList realmObject, DynamicBlogList newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final hx realmObjectTarget = (hx) realmObject;
        final hx realmObjectSource = (hx) newObject;
        Table table = realm.d(DynamicBlogList.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a(columnInfo.tabIndex, realmObjectSource.getTab());
        RealmList<DynamicModel> dynamicListList = realmObjectSource.getDynamicList();
        if (dynamicListList != null) {
            RealmList<DynamicModel> dynamicListRealmList = new RealmList<DynamicModel>();
            for (int i = 0; i < dynamicListList.size(); i++) {
                DynamicModel dynamicListItem = dynamicListList.get(i);
                DynamicModel cacheitem = (DynamicModel) cache.get(dynamicListItem);
                if (cacheitem != null) {
                    dynamicListRealmList.add(cacheitem);
                } else {
                    dynamicListRealmList.add(com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.DynamicModelColumnInfo) realm.z().c(DynamicModel.class), dynamicListItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.dynamicListIndex, dynamicListRealmList);
        } else {
            builder.a(columnInfo.dynamicListIndex, new RealmList<DynamicModel>());
        }

        builder.a();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DynamicResult = proxy[");
        stringBuilder.append("{tab:");
        stringBuilder.append(getTab() != null ? getTab() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dynamicList:");
        stringBuilder.append("RealmList<DynamicModel>[").append(getDynamicList().size()).append("]");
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

        io.realm.hw aDynamicResult = (io.realm.hw)o;

        final BaseRealm realm = proxyState.a();
        final BaseRealm otherRealm = aDynamicResult.proxyState.a();
        String path = realm.t();
        String otherPath = otherRealm.t();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.l() != otherRealm.l()) return false;
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;

        String tableName = proxyState.b().c().l();
        String otherTableName = aDynamicResult.proxyState.b().c().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().d() != aDynamicResult.proxyState.b().d()) return false;

        return true;
    }

    /**
     * Holds the same table name that getClassName, the schema builder and the column info use.
     */
    public static final class SchemaNames {
        public static final String CLASS_NAME = "DynamicResult";
    }
}
