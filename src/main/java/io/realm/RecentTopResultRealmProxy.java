/*
 * Binds the RecentTopResult model to a stored row that holds two link lists, one of
 * RecentHeaderInfo and one of RecentTopInfo, and moves that data between plain objects, JSON and
 * the database. Column keys are resolved once per schema into RecentTopResultColumnInfo. When a
 * proxy is built, injectObjectContext takes the realm, row and column info from a thread-local
 * context that newProxyInstance fills just before construction and clears just after. Getters wrap
 * the stored lists and cache the wrapper, while setters overwrite entries in place or rebuild the
 * list from object keys. The static copy, insert and JSON paths create the row and record it in a
 * caller-supplied cache before walking the lists, so repeated or cyclic children resolve to one
 * row; createDetachedCopy goes the other way and builds unmanaged copies down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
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

import com.dalretec.modellib.data.model.RecentHeaderInfo;
import com.dalretec.modellib.data.model.RecentTopInfo;
import com.dalretec.modellib.data.model.RecentTopResult;

/**
 * Accessors read and write the backing row through proxyState. The instance fields below are null
 * until injectObjectContext has run, so any accessor used before that throws NullPointerException.
 */
public class RecentTopResultRealmProxy extends RecentTopResult
    implements RealmObjectProxy, RecentTopResultRealmProxyInterface {

    /**
     * Holds the column keys of the two list properties for one schema. A copy carries the same
     * keys, and copy(src, dst) lets an existing instance be refreshed from another one.
     */
    static final class RecentTopResultColumnInfo extends ColumnInfo {

        /**
         * Column key for "headers", found by name in the schema's RecentTopResult entry when the
         * object is constructed.
         */
        long headersIndex;
        long topListIndex;

        /**
         * super(2) sizes the base for two columns. Each addColumnDetails call maps the Java-side
         * name to the stored name, which are the same here, and returns that column's key.
         */
        RecentTopResultColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecentTopResult");
            this.headersIndex = addColumnDetails("headers", "headers", objectSchemaInfo);
            this.topListIndex = addColumnDetails("top_list", "top_list", objectSchemaInfo);
        }

        /**
         * Sends the field transfer through copy so the constructor and the override always move
         * the same two keys.
         */
        RecentTopResultColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RecentTopResultColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this type, so passing any other ColumnInfo subclass throws
         * ClassCastException. Only the two key fields are copied here; the base-class state is
         * left to the superclass.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RecentTopResultColumnInfo src = (RecentTopResultColumnInfo) rawSrc;
            final RecentTopResultColumnInfo dst = (RecentTopResultColumnInfo) rawDst;
            dst.headersIndex = src.headersIndex;
            dst.topListIndex = src.topListIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by injectObjectContext from the thread's object context; every getter and setter goes
     * through these.
     */
    private RecentTopResultColumnInfo columnInfo;
    private ProxyState<RecentTopResult> proxyState;
    /**
     * Lazily created wrappers over the stored lists. After the first getter call they are reused,
     * so later calls return the same object.
     */
    private RealmList<RecentHeaderInfo> headersRealmList;
    private RealmList<RecentTopInfo> topListRealmList;

    /**
     * Ends the construction phase. From here on the setters skip their default-value and
     * excluded-field checks and write straight to the row.
     */
    RecentTopResultRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if proxyState already exists, so a second call keeps the first context.
     * Otherwise it copies the realm, row, column info, default-value flag and excluded fields from
     * the thread's current object context, which newProxyInstance fills right before construction.
     */
    @Override
    public void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RecentTopResultColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RecentTopResult>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<RecentHeaderInfo> getHeaders() {
        // Checked before any row access, so a closed realm or use from the wrong thread fails here
        // and not inside the list code.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (headersRealmList != null) {
            return headersRealmList;
        } else {
            // The wrapper sits over the stored list rather than holding a snapshot, so caching it
            // still shows later changes made to the row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.headersIndex);
            headersRealmList = new RealmList<RecentHeaderInfo>(RecentHeaderInfo.class, osList, proxyState.getRealm$realm());
            return headersRealmList;
        }
    }

    @Override
    public void setHeaders(RealmList<RecentHeaderInfo> value) {
        // During construction a write is dropped when defaults are not accepted, or when "headers"
        // is in the excluded set, for example because a JSON import will fill it itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("headers")) {
                return;
            }
            // A stored list holds only object keys of managed rows. An unmanaged list is therefore
            // rebuilt, with each unmanaged item first copied into the realm; null items and
            // already-managed items are added as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RecentHeaderInfo> original = value;
                value = new RealmList<RecentHeaderInfo>();
                for (RecentHeaderInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.headersIndex);
        // When the lengths match, slots are overwritten in place. For example, 3 new items over 3
        // stored ones gives three setRow calls and no removal. Any other length, or a null value,
        // clears the list and appends instead.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RecentHeaderInfo linkedObject = value.get(i);
                // Validated before the next line casts it to RealmObjectProxy and reads its row's
                // object key.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).getProxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Cleared before the null check, so setting null leaves an empty stored list rather
            // than an absent one.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RecentHeaderInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).getProxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<RecentTopInfo> getTopList() {
        // Same checks and caching as getHeaders, applied to the "top_list" column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (topListRealmList != null) {
            return topListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.topListIndex);
            topListRealmList = new RealmList<RecentTopInfo>(RecentTopInfo.class, osList, proxyState.getRealm$realm());
            return topListRealmList;
        }
    }

    @Override
    public void setTopList(RealmList<RecentTopInfo> value) {
        // Construction-time filtering is the same as in setHeaders, but the field name checked
        // against the excluded set is "top_list".
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("top_list")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RecentTopInfo> original = value;
                value = new RealmList<RecentTopInfo>();
                for (RecentTopInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.topListIndex);
        // Same write rule as setHeaders: overwrite in place when the lengths match, otherwise
        // clear and append. Null ends with an empty list.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RecentTopInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).getProxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RecentTopInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).getProxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the expected stored shape: class RecentTopResult, not embedded, with room for 2
     * persisted properties and 0 computed ones. Both persisted properties are LIST links, each to
     * the named target class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RecentTopResult", false, 2, 0);
        builder.addPersistedLinkProperty("", "headers", RealmFieldType.LIST, "RecentHeaderInfo");
        builder.addPersistedLinkProperty("", "top_list", RealmFieldType.LIST, "RecentTopInfo");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called once per schema to resolve the column keys that the accessors and static helpers use.
     */
    public static RecentTopResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecentTopResultColumnInfo(schemaInfo);
    }

    /**
     * Returns the same class name used by the schema builder and the column lookup.
     */
    public static String getSimpleClassName() {
        return "RecentTopResult";
    }

    public static final class ClassName {
        public static final String className = "RecentTopResult";
    }

    /**
     * Each list key present in the JSON goes into excludeFields, so construction does not apply a
     * default to that field; it is then written from the JSON below. A JSON null empties the list
     * through the setter. An array clears the list and adds one child per element, each built or
     * updated by the child's own JSON method with the same update flag. A list key missing from
     * the JSON is left as construction set it.
     */
    @SuppressWarnings("cast")
    public static RecentTopResult createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("headers")) {
            excludeFields.add("headers");
        }
        if (json.has("top_list")) {
            excludeFields.add("top_list");
        }
        // true lets construction apply default values, except to the fields collected above.
        RecentTopResult obj = realm.createObjectInternal(RecentTopResult.class, true, excludeFields);
        final RecentTopResultRealmProxyInterface objProxy = (RecentTopResultRealmProxyInterface) obj;
        if (json.has("headers")) {
            if (json.isNull("headers")) {
                objProxy.setHeaders(null);
            } else {
                // Cleared first so the list ends up holding exactly the array's elements, in array
                // order.
                objProxy.getHeaders().clear();
                // getJSONArray throws JSONException when the value is not an array, and
                // getJSONObject does the same for a non-object element. Either way the import
                // stops with the object already created.
                JSONArray array = json.getJSONArray("headers");
                for (int i = 0; i < array.length(); i++) {
                    RecentHeaderInfo item = RecentHeaderInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.getHeaders().add(item);
                }
            }
        }
        if (json.has("top_list")) {
            if (json.isNull("top_list")) {
                objProxy.setTopList(null);
            } else {
                objProxy.getTopList().clear();
                JSONArray array = json.getJSONArray("top_list");
                for (int i = 0; i < array.length(); i++) {
                    RecentTopInfo item = RecentTopInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.getTopList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Builds a plain unmanaged object from the stream and copies the whole graph into the realm in
     * one copyToRealm call at the end. Unknown names are consumed with skipValue, so extra keys do
     * not break parsing. A list key that appears twice replaces the earlier list.
     */
    @SuppressWarnings("cast")
    public static RecentTopResult createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final RecentTopResult obj = new RecentTopResult();
        final RecentTopResultRealmProxyInterface objProxy = (RecentTopResultRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("headers")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token has to be consumed, or the next nextName call would find a
                    // value where a name is expected.
                    reader.skipValue();
                    objProxy.setHeaders(null);
                } else {
                    // A fresh unmanaged list collects the children built by the nested stream
                    // calls. None of them is stored until the final copy.
                    objProxy.setHeaders(new RealmList<RecentHeaderInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RecentHeaderInfo item = RecentHeaderInfoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.getHeaders().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("top_list")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setTopList(null);
                } else {
                    objProxy.setTopList(new RealmList<RecentTopInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RecentTopInfo item = RecentTopInfoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.getTopList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The empty flag array means the copy runs with no import flags.
        return realm.copyToRealm(obj, new ImportFlag[0]);
    }

    /**
     * Fills the thread's object context with this realm, the row, this class's column info, false
     * for default values and no excluded fields, so the constructor's injectObjectContext picks
     * them up. Clearing afterwards keeps this context from reaching the next construction on the
     * same thread.
     */
    static RecentTopResultRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Build the proxy without applying default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RecentTopResult.class), false, Collections.<String>emptyList());
        RecentTopResultRealmProxy obj = new RecentTopResultRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An unfrozen proxy already in a realm at the same path is returned as it is, and one whose
     * realm belongs to another thread throws. Frozen objects and objects from another path fall
     * through to copying. The cache is keyed by source object and returns a copy already made in
     * this operation, so shared references end up pointing at one row.
     */
    public static RecentTopResult copyOrUpdate(Realm realm, RecentTopResultColumnInfo columnInfo, RecentTopResult object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = objectProxy.getProxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Looked up even when copy will check again, so the common cached case returns without
        // entering copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RecentTopResult) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates the empty row and puts its proxy in the cache before touching the lists. A child
     * list that points back to this object then finds it in the cache instead of recursing without
     * end.
     */
    public static RecentTopResult copy(Realm realm, RecentTopResultColumnInfo columnInfo, RecentTopResult newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RecentTopResult) cachedRealmObject;
        } else {
            RecentTopResultRealmProxyInterface realmObjectSource = (RecentTopResultRealmProxyInterface) newObject;
            Table table = realm.getTable(RecentTopResult.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Create the underlying object and cache it before setting list references
            Row row = builder.createNewObject();
            RecentTopResultRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<RecentHeaderInfo> headersList = realmObjectSource.getHeaders();
            if (headersList != null) {
                RealmList<RecentHeaderInfo> headersManagedList = realmObjectCopy.getHeaders();
                // Cleared so the managed list ends up with the source's items only, in source
                // order.
                headersManagedList.clear();
                for (int i = 0; i < headersList.size(); i++) {
                    RecentHeaderInfo headersItem = headersList.get(i);
                    // Items already copied in this operation are reused. Others go through the
                    // child's copyOrUpdate with the same update flag, cache and flags, which also
                    // registers them for later references.
                    RecentHeaderInfo cachedheaders = (RecentHeaderInfo) cache.get(headersItem);
                    if (cachedheaders != null) {
                        headersManagedList.add(cachedheaders);
                    } else {
                        headersManagedList.add(RecentHeaderInfoRealmProxy.copyOrUpdate(realm, (RecentHeaderInfoRealmProxy.RecentHeaderInfoColumnInfo) realm.getSchema().getColumnInfo(RecentHeaderInfo.class), headersItem, update, cache, flags));
                    }
                }
            }
            RealmList<RecentTopInfo> topListList = realmObjectSource.getTopList();
            if (topListList != null) {
                RealmList<RecentTopInfo> topListManagedList = realmObjectCopy.getTopList();
                topListManagedList.clear();
                for (int i = 0; i < topListList.size(); i++) {
                    RecentTopInfo topListItem = topListList.get(i);
                    RecentTopInfo cachedtopList = (RecentTopInfo) cache.get(topListItem);
                    if (cachedtopList != null) {
                        topListManagedList.add(cachedtopList);
                    } else {
                        topListManagedList.add(RecentTopInfoRealmProxy.copyOrUpdate(realm, (RecentTopInfoRealmProxy.RecentTopInfoColumnInfo) realm.getSchema().getColumnInfo(RecentTopInfo.class), topListItem, update, cache, flags));
                    }
                }
            }
            return realmObjectCopy;
        }
    }

    /**
     * Writes the object directly to the table without building proxies and returns its row key. An
     * unfrozen object already managed by a realm at this path returns its own key and writes
     * nothing. The row is created and cached before the lists are walked, so a cycle back to this
     * object resolves to the new key.
     */
    public static long insert(Realm realm, RecentTopResult object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.getProxyState().getRealm$realm() != null && objectProxy.getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.getProxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RecentTopResult.class);
        long tableNativePtr = table.getNativePtr();
        RecentTopResultColumnInfo columnInfo = (RecentTopResultColumnInfo) realm.getSchema().getColumnInfo(RecentTopResult.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);

        RealmList<RecentHeaderInfo> headersList = ((RecentTopResultRealmProxyInterface) object).getHeaders();
        if (headersList != null) {
            // The list column of the new row is opened directly. Items are appended in source
            // order, each turned into a key from the cache or by inserting it, which also caches
            // it.
            OsList headersOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.headersIndex);
            for (RecentHeaderInfo headersItem : headersList) {
                Long cacheItemIndexheaders = cache.get(headersItem);
                if (cacheItemIndexheaders == null) {
                    cacheItemIndexheaders = RecentHeaderInfoRealmProxy.insert(realm, headersItem, cache);
                }
                headersOsList.addRow(cacheItemIndexheaders);
            }
        }
        RealmList<RecentTopInfo> topListList = ((RecentTopResultRealmProxyInterface) object).getTopList();
        if (topListList != null) {
            // Same append loop as for headers, applied to "top_list".
            OsList topListOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.topListIndex);
            for (RecentTopInfo topListItem : topListList) {
                Long cacheItemIndextopList = cache.get(topListItem);
                if (cacheItemIndextopList == null) {
                    cacheItemIndextopList = RecentTopInfoRealmProxy.insert(realm, topListItem, cache);
                }
                topListOsList.addRow(cacheItemIndextopList);
            }
        }
        return objectKey;
    }

    /**
     * Repeats the single insert for each object, sharing one table and column-info lookup across
     * the batch. An object already in the cache is skipped. An unfrozen managed object from this
     * path only has its existing key recorded. As a result an object that appears twice is written
     * once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RecentTopResult.class);
        long tableNativePtr = table.getNativePtr();
        RecentTopResultColumnInfo columnInfo = (RecentTopResultColumnInfo) realm.getSchema().getColumnInfo(RecentTopResult.class);
        RecentTopResult object = null;
        while (objects.hasNext()) {
            // Every item must be a RecentTopResult, or this cast throws ClassCastException.
            object = (RecentTopResult) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.getProxyState().getRealm$realm() != null && objectProxy.getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.getProxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);

            RealmList<RecentHeaderInfo> headersList = ((RecentTopResultRealmProxyInterface) object).getHeaders();
            if (headersList != null) {
                OsList headersOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.headersIndex);
                for (RecentHeaderInfo headersItem : headersList) {
                    Long cacheItemIndexheaders = cache.get(headersItem);
                    if (cacheItemIndexheaders == null) {
                        cacheItemIndexheaders = RecentHeaderInfoRealmProxy.insert(realm, headersItem, cache);
                    }
                    headersOsList.addRow(cacheItemIndexheaders);
                }
            }
            RealmList<RecentTopInfo> topListList = ((RecentTopResultRealmProxyInterface) object).getTopList();
            if (topListList != null) {
                OsList topListOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.topListIndex);
                for (RecentTopInfo topListItem : topListList) {
                    Long cacheItemIndextopList = cache.get(topListItem);
                    if (cacheItemIndextopList == null) {
                        cacheItemIndextopList = RecentTopInfoRealmProxy.insert(realm, topListItem, cache);
                    }
                    topListOsList.addRow(cacheItemIndextopList);
                }
            }
        }
    }

    /**
     * Differs from insert by opening both list columns every time and by using the same length
     * test as the setters. On a freshly created row both stored lists start empty, so the in-place
     * branch runs only for an empty source list and then loops zero times. Any other source list
     * is appended after removeAll, and a null one leaves the list empty.
     */
    public static long insertObjectReturningKey(Realm realm, RecentTopResult object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.getProxyState().getRealm$realm() != null && objectProxy.getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.getProxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RecentTopResult.class);
        long tableNativePtr = table.getNativePtr();
        RecentTopResultColumnInfo columnInfo = (RecentTopResultColumnInfo) realm.getSchema().getColumnInfo(RecentTopResult.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        OsList headersOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.headersIndex);

        RealmList<RecentHeaderInfo> headersList = ((RecentTopResultRealmProxyInterface) object).getHeaders();
        if (headersList != null && headersList.size() == headersOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = headersList.size();
            for (int i = 0; i < objects; i++) {
                RecentHeaderInfo headersItem = headersList.get(i);
                // The key comes from the cache when the child was already written in this
                // operation; otherwise the child is inserted here and cached.
                Long cacheItemIndexheaders =  cache.get(headersItem);
                if (cacheItemIndexheaders == null) {
                    cacheItemIndexheaders = RecentHeaderInfoRealmProxy.insert(realm, headersItem, cache);
                }
                headersOsList.setRow(i, cacheItemIndexheaders);
            }
        } else {
            headersOsList.removeAll();
            if (headersList != null) {
                for (RecentHeaderInfo headersItem : headersList) {
                    Long cacheItemIndexheaders = cache.get(headersItem);
                    if (cacheItemIndexheaders == null) {
                        cacheItemIndexheaders = RecentHeaderInfoRealmProxy.insert(realm, headersItem, cache);
                    }
                    headersOsList.addRow(cacheItemIndexheaders);
                }
            }
        }
        // The top list goes through the same length test, overwrite and append steps as the
        // headers list above.
        OsList topListOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.topListIndex);
        RealmList<RecentTopInfo> topListList = ((RecentTopResultRealmProxyInterface) object).getTopList();
        if (topListList != null && topListList.size() == topListOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = topListList.size();
            for (int i = 0; i < objects; i++) {
                RecentTopInfo topListItem = topListList.get(i);
                Long cacheItemIndextopList =  cache.get(topListItem);
                if (cacheItemIndextopList == null) {
                    cacheItemIndextopList = RecentTopInfoRealmProxy.insert(realm, topListItem, cache);
                }
                topListOsList.setRow(i, cacheItemIndextopList);
            }
        } else {
            topListOsList.removeAll();
            if (topListList != null) {
                for (RecentTopInfo topListItem : topListList) {
                    Long cacheItemIndextopList = cache.get(topListItem);
                    if (cacheItemIndextopList == null) {
                        cacheItemIndextopList = RecentTopInfoRealmProxy.insert(realm, topListItem, cache);
                    }
                    topListOsList.addRow(cacheItemIndextopList);
                }
            }
        }
        return objectKey;
    }

    /**
     * Repeats insertObjectReturningKey for each object, with the same skip rules as the batch
     * insert: cached objects are passed over, and managed objects from this path only record their
     * existing key.
     */
    public static void insertObjectsReturningKeys(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RecentTopResult.class);
        long tableNativePtr = table.getNativePtr();
        RecentTopResultColumnInfo columnInfo = (RecentTopResultColumnInfo) realm.getSchema().getColumnInfo(RecentTopResult.class);
        RecentTopResult object = null;
        while (objects.hasNext()) {
            object = (RecentTopResult) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.getProxyState().getRealm$realm() != null && objectProxy.getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.getProxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            // Opened on the row just created, so its size is 0 when the length test below runs.
            OsList headersOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.headersIndex);
            RealmList<RecentHeaderInfo> headersList = ((RecentTopResultRealmProxyInterface) object).getHeaders();
            if (headersList != null && headersList.size() == headersOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectsCount = headersList.size();
                for (int i = 0; i < objectsCount; i++) {
                    RecentHeaderInfo headersItem = headersList.get(i);
                    Long cacheItemIndexheaders =  cache.get(headersItem);
                    if (cacheItemIndexheaders == null) {
                        cacheItemIndexheaders = RecentHeaderInfoRealmProxy.insert(realm, headersItem, cache);
                    }
                    headersOsList.setRow(i, cacheItemIndexheaders);
                }
            } else {
                headersOsList.removeAll();
                if (headersList != null) {
                    for (RecentHeaderInfo headersItem : headersList) {
                        Long cacheItemIndexheaders = cache.get(headersItem);
                        if (cacheItemIndexheaders == null) {
                            cacheItemIndexheaders = RecentHeaderInfoRealmProxy.insert(realm, headersItem, cache);
                        }
                        headersOsList.addRow(cacheItemIndexheaders);
                    }
                }
            }
            OsList topListOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.topListIndex);
            RealmList<RecentTopInfo> topListList = ((RecentTopResultRealmProxyInterface) object).getTopList();
            if (topListList != null && topListList.size() == topListOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectsCount = topListList.size();
                for (int i = 0; i < objectsCount; i++) {
                    RecentTopInfo topListItem = topListList.get(i);
                    Long cacheItemIndextopList =  cache.get(topListItem);
                    if (cacheItemIndextopList == null) {
                        cacheItemIndextopList = RecentTopInfoRealmProxy.insert(realm, topListItem, cache);
                    }
                    topListOsList.setRow(i, cacheItemIndextopList);
                }
            } else {
                topListOsList.removeAll();
                if (topListList != null) {
                    for (RecentTopInfo topListItem : topListList) {
                        Long cacheItemIndextopList = cache.get(topListItem);
                        if (cacheItemIndextopList == null) {
                            cacheItemIndextopList = RecentTopInfoRealmProxy.insert(realm, topListItem, cache);
                        }
                        topListOsList.addRow(cacheItemIndextopList);
                    }
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. The cache stores, per source, the copy and
     * the smallest depth at which it was reached. A copy reached again at the same or a greater
     * depth is returned as it is. Reaching it at a smaller depth reuses the same object but
     * refills its lists, since more depth is now left. For example, with maxDepth 2, an object
     * first met at depth 2 gets null lists; met again at depth 1, its minDepth becomes 1 and its
     * lists are filled with children at depth 2.
     */
    public static RecentTopResult createDetachedCopy(RecentTopResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        RecentTopResult unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RecentTopResult();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (RecentTopResult)cachedObject.object;
            }
            unmanagedObject = (RecentTopResult) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        RecentTopResultRealmProxyInterface unmanagedCopy = (RecentTopResultRealmProxyInterface) unmanagedObject;
        RecentTopResultRealmProxyInterface realmSource = (RecentTopResultRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().getRealm$realm();

        // Deep copy of headers
        if (currentDepth == maxDepth) {
            unmanagedCopy.setHeaders(null);
        } else {
            RealmList<RecentHeaderInfo> managedheadersList = realmSource.getHeaders();
            RealmList<RecentHeaderInfo> unmanagedheadersList = new RealmList<RecentHeaderInfo>();
            unmanagedCopy.setHeaders(unmanagedheadersList);
            // Children are copied one level deeper and share the same cache, so an item linked
            // from both lists maps to one unmanaged object.
            int nextDepth = currentDepth + 1;
            int size = managedheadersList.size();
            for (int i = 0; i < size; i++) {
                RecentHeaderInfo item = RecentHeaderInfoRealmProxy.createDetachedCopy(managedheadersList.get(i), nextDepth, maxDepth, cache);
                unmanagedheadersList.add(item);
            }
        }

        // Deep copy of topList
        if (currentDepth == maxDepth) {
            unmanagedCopy.setTopList(null);
        } else {
            RealmList<RecentTopInfo> managedtopListList = realmSource.getTopList();
            RealmList<RecentTopInfo> unmanagedtopListList = new RealmList<RecentTopInfo>();
            unmanagedCopy.setTopList(unmanagedtopListList);
            int nextDepth = currentDepth + 1;
            int size = managedtopListList.size();
            for (int i = 0; i < size; i++) {
                RecentTopInfo item = RecentTopInfoRealmProxy.createDetachedCopy(managedtopListList.get(i), nextDepth, maxDepth, cache);
                unmanagedtopListList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Shows only the list sizes, not their items. For example, two headers and five top entries
     * give RecentTopResult =
     * proxy[{headers:RealmList<RecentHeaderInfo>[2]},{top_list:RealmList<RecentTopInfo>[5]}]. An
     * invalid object returns fixed text without reading the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RecentTopResult = proxy[");
        stringBuilder.append("{headers:");
        stringBuilder.append("RealmList<RecentHeaderInfo>[").append(getHeaders().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{top_list:");
        stringBuilder.append("RealmList<RecentTopInfo>[").append(getTopList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key in the 17/31 pattern. The key's high and
     * low 32 bits are XORed to fold the long into an int. equals compares all three values, so
     * proxies that are equal get the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and have the same realm path, the
     * same frozen state, the same transaction version, the same table and the same object key. The
     * same row seen through a live and a frozen realm, or at two versions, therefore compares
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RecentTopResultRealmProxy aRecentTopResult = (RecentTopResultRealmProxy)o;

        BaseRealm currentRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRecentTopResult.proxyState.getRealm$realm();
        String currentRealmName = currentRealm.getPath();
        String otherRealmName = otherRealm.getPath();

        // A null path on either side counts as equal only when the other side's path is also null.
        if (currentRealmName != null ? !currentRealmName.equals(otherRealmName) : otherRealmName != null) return false;
        if (currentRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!currentRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRecentTopResult.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after the cheaper realm and table checks have passed.
        if (proxyState.getRow$realm().getObjectKey() != aRecentTopResult.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
