/*
 * Maps the AlbumPhotoList model onto the "UserAlbumInfo" table, whose only column, album, is a
 * list of links to Plist rows. An instance is a managed view of one row: a(BaseRealm, Row) fills
 * the shared object context, the constructor picks it up through realm$injectObjectContext, and
 * the getter b() and setter a() then read and write the link list through the stored column key.
 * The static methods build the expected schema and column keys, create objects from JSON, copy
 * unmanaged objects into a Realm, insert them row by row, and build unmanaged copies up to a depth
 * limit. The copy and insert paths pass an identity cache along, so an object already seen in the
 * same pass is reused instead of written again.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import com.dalretec.modellib.data.model.AlbumPhotoList;
import com.dalretec.modellib.data.model.Plist;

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

public class gz extends AlbumPhotoList
    implements RealmObjectProxy, ha {

    /**
     * Holds the column key of album, looked up by name in the UserAlbumInfo schema; copy(boolean)
     * makes a new instance through the copying constructor, which calls copy(src, this) to carry
     * the key over.
     */
    static final class b extends ColumnInfo {
        /**
         * Column key of the album list, passed to getModelList and to the OsList constructor to
         * reach the row's links.
         */
        long a;

        b(OsSchemaInfo schemaInfo) {
            // Sized for the one column this class registers.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserAlbumInfo");
            this.a = addColumnDetails("album", "album", objectSchemaInfo);
        }

        b(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Fills a from src; without this the new instance would keep the default key 0.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new b(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be b instances, or these casts throw ClassCastException.
            final b src = (b) rawSrc;
            final b dst = (b) rawDst;
            dst.a = src.a;
        }
    }

    private static final String EMPTY_NAME = "";
    /**
     * Built once when the class is loaded and handed out unchanged by e().
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedSchemaInfo();

    /**
     * Column keys for this proxy, taken from the object context in realm$injectObjectContext.
     */
    private b columnInfo;
    /**
     * Binds this proxy to its Realm and row; null until realm$injectObjectContext runs.
     */
    private ProxyState<AlbumPhotoList> proxyState;
    /**
     * Lazily created wrapper around the row's link list, reused by every later b() call.
     */
    private RealmList<Plist> albumList;

    gz() {
        // proxyState has no initializer, so realm$injectObjectContext must already have run before
        // this body, or this call throws NullPointerException; a(BaseRealm, Row) sets up the
        // context that injection reads.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs once per instance: a second call keeps the existing state instead of rereading the
        // context.
        if (this.proxyState != null) {
            return;
        }
        // Reads the Realm, row, column info, default-value flag and excluded fields that
        // a(BaseRealm, Row) stored just before constructing this proxy; the cast to b assumes the
        // context holds this table's column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (b) context.getColumnInfo();
        this.proxyState = new ProxyState<AlbumPhotoList>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public RealmList<Plist> b() {
        // Fails fast on an unusable Realm before the list is touched.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (albumList != null) {
            return albumList;
        } else {
            // The first call wraps the row's native list for column a; later calls return the same
            // RealmList, so changes made through it stay visible in the row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.a);
            albumList = new RealmList<Plist>(Plist.class, osList, proxyState.getRealm$realm());
            return albumList;
        }
    }

    @Override
    public void a(RealmList<Plist> value) {
        // While the object is still being created, a value is only applied when defaults are
        // accepted and album is not excluded; the JSON import excludes album when it carries one,
        // so the JSON data is not overwritten by the model's default.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("album")) {
                return;
            }
            // An unmanaged list is rebuilt so each unmanaged Plist is first copied into this
            // Realm; nulls and already managed items are kept as they are, because only managed
            // rows have object keys to link to.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Plist> original = value;
                value = new RealmList<Plist>();
                for (Plist item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item, new ImportFlag[] {}));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.a);
        // Equal sizes overwrite the links in place by position; for example 3 new items over 3
        // stored links give three setRow calls and no removals.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Plist linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // The item must be a managed proxy, checked just above, since the link stores its
                // object key.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different sizes, or a null value, clear the list first; null leaves it empty,
            // otherwise items are appended in order, e.g. 2 items over 3 stored links end as
            // exactly those 2.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Plist linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        // Describes the UserAlbumInfo table with one persisted property, album, a LIST link to the
        // Plist table; the 1 matches that single property.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserAlbumInfo", false, 1, 0);
        builder.addPersistedLinkProperty("", "album", RealmFieldType.LIST, "Plist");
        return builder.build();
    }

    public static OsObjectSchemaInfo e() {
        return expectedSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; this is where field a of b gets its value.
     */
    public static b a(OsSchemaInfo schemaInfo) {
        return new b(schemaInfo);
    }

    /**
     * Creates a managed object from a JSONObject. A JSON null clears the list through a(null); an
     * array clears it and appends the result of gb.a for each element, passing update along; a
     * missing key leaves the list as created.
     */
    public static com.dalretec.modellib.data.model.AlbumPhotoList a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("album")) {
            excludeFields.add("album");
        }
        com.dalretec.modellib.data.model.AlbumPhotoList obj = realm.createObjectInternal(com.dalretec.modellib.data.model.AlbumPhotoList.class, true, excludeFields);
        final ha objProxy = (ha) obj;

        if (json.has("album")) {
            if (json.isNull("album")) {
                objProxy.a(null);
            } else {
                objProxy.b().clear();
                JSONArray array = json.getJSONArray("album");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException for an array element that is not an
                    // object, which aborts the import.
                    Plist item = gb.a(realm, array.getJSONObject(i), update);
                    objProxy.b().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged AlbumPhotoList, skipping every name other than
     * album; the AlbumPhotoList itself is only written to the Realm at the end.
     */
    public static com.dalretec.modellib.data.model.AlbumPhotoList a(Realm realm, JsonReader reader)
        throws IOException {
        com.dalretec.modellib.data.model.AlbumPhotoList obj = new com.dalretec.modellib.data.model.AlbumPhotoList();
        final ha objProxy = (ha) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("album")) {
                // A JSON null must still be consumed with skipValue to keep the reader in step
                // before a(null) is called.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.a(null);
                } else {
                    // A fresh list is set before parsing so b() returns it for the appends below.
                    objProxy.a(new RealmList<Plist>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Plist item = gb.a(realm, reader);
                        objProxy.b().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm with no import flags turns the unmanaged object and its list into rows.
        return realm.copyToRealm(obj, new ImportFlag[] {});
    }

    /**
     * Builds a proxy for an existing row: the context is filled before the constructor so
     * realm$injectObjectContext can read it, and cleared afterwards so the next proxy cannot pick
     * up this row; defaults are not accepted and no fields are excluded.
     */
    static gz a(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.AlbumPhotoList.class), false, Collections.<String>emptyList());
        gz obj = new gz();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed AlbumPhotoList for object: a live proxy already in a Realm at the same
     * path is returned as is, one from a Realm on another thread is rejected with
     * IllegalArgumentException, and anything already in cache is reused; otherwise b(...) makes a
     * new copy. Frozen proxies skip the thread and path checks and are handled like unmanaged
     * objects.
     */
    public static AlbumPhotoList a(Realm realm, b columnInfo, AlbumPhotoList object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same Realm file, so no copy is needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AlbumPhotoList) cachedRealmObject;
        }
        return b(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row every time it gets past the cache check; update is only passed on to the
     * Plist copies.
     */
    public static AlbumPhotoList b(Realm realm, b columnInfo, AlbumPhotoList newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AlbumPhotoList) cachedRealmObject;
        }

        ha realmObjectSource = (ha) newObject;

        Table table = realm.getTable(AlbumPhotoList.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references. This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        gz realmObjectCopy = a(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Plist> albumList = realmObjectSource.b();
        if (albumList != null) {
            RealmList<Plist> albumRealmList = realmObjectCopy.b();
            albumRealmList.clear();

            for (int i = 0; i < albumList.size(); i++) {
                Plist item = albumList.get(i);
                // Plist items already copied in this pass are linked again instead of copied
                // twice; others go through gb.a with the Plist column info.
                Plist cacheitem = (Plist) cache.get(item);
                if (cacheitem != null) {
                    albumRealmList.add(cacheitem);
                } else {
                    albumRealmList.add(gb.a(realm, (gb.b) realm.getSchema().getColumnInfo(Plist.class), item, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without returning a proxy and returns its object key; a live
     * object already in this Realm just returns its existing key. The key is cached before the
     * list is walked, so circular references get the cached key, and Plist items not yet in cache
     * are inserted with gb.insert.
     */
    public static long insert(Realm realm, AlbumPhotoList object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AlbumPhotoList.class);
        table.getNativePtr();
        b columnInfo = (b) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.AlbumPhotoList.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        ha objectAlbum = (ha) object;

        RealmList<Plist> albumList = objectAlbum.b();
        if (albumList != null) {
            // The OsList is only opened when there is a list to store.
            OsList albumOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.a);
            for (com.dalretec.modellib.data.model.Plist albumItem : albumList) {
                Long cacheItemIndexalbum = cache.get(albumItem);
                if (cacheItemIndexalbum == null) {
                    cacheItemIndexalbum = gb.insert(realm, albumItem, cache);
                }
                albumOsList.addRow(cacheItemIndexalbum);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert: the column info is looked up once, objects already in cache are
     * skipped, live objects from this Realm only record their existing key, and each other object
     * gets a new row with its links added in list order.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AlbumPhotoList.class);
        table.getNativePtr();
        b columnInfo = (b) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.AlbumPhotoList.class);
        AlbumPhotoList object = null;
        while (objects.hasNext()) {
            object = (AlbumPhotoList) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                ha proxyObject = (ha) object;

                RealmList<Plist> albumList = proxyObject.b();
                if (albumList != null) {
                    OsList albumOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.a);
                    for (com.dalretec.modellib.data.model.Plist albumItem : albumList) {
                        Long cacheItemIndexalbum = cache.get(albumItem);
                        if (cacheItemIndexalbum == null) {
                            cacheItemIndexalbum = gb.insert(realm, albumItem, cache);
                        }
                        albumOsList.addRow(cacheItemIndexalbum);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but Plist items go through gb.a instead of gb.insert, and the list is written
     * with the same size rule as the setter: equal sizes overwrite by position, otherwise the list
     * is cleared and refilled in order.
     */
    public static long a(Realm realm, AlbumPhotoList object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AlbumPhotoList.class);
        table.getNativePtr();
        b columnInfo = (b) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.AlbumPhotoList.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        OsList albumOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.a);
        ha objectAlbum = (ha) object;

        RealmList<Plist> albumList = objectAlbum.b();
        if (albumList != null && albumList.size() == albumOsList.size()) {
            int objects = albumList.size();
            for (int i = 0; i < objects; i++) {
                com.dalretec.modellib.data.model.Plist albumItem = albumList.get(i);
                Long cacheItemIndexalbum = cache.get(albumItem);
                if (cacheItemIndexalbum == null) {
                    cacheItemIndexalbum = gb.a(realm, albumItem, cache);
                }
                albumOsList.setRow(i, cacheItemIndexalbum);
            }
        } else {
            albumOsList.removeAll();
            if (albumList != null) {
                for (com.dalretec.modellib.data.model.Plist albumItem : albumList) {
                    Long cacheItemIndexalbum = cache.get(albumItem);
                    if (cacheItemIndexalbum == null) {
                        cacheItemIndexalbum = gb.a(realm, albumItem, cache);
                    }
                    albumOsList.addRow(cacheItemIndexalbum);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of a(Realm, AlbumPhotoList, Map): the same skipping rules as the batch insert,
     * and the same list rule for each object.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AlbumPhotoList.class);
        table.getNativePtr();
        b columnInfo = (b) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.AlbumPhotoList.class);
        AlbumPhotoList object = null;
        while (objects.hasNext()) {
            object = (AlbumPhotoList) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                OsList albumOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.a);
                ha proxyObject = (ha) object;

                RealmList<Plist> albumList = proxyObject.b();
                if (albumList != null && albumList.size() == albumOsList.size()) {
                    int objectsAlbum = albumList.size();
                    for (int i = 0; i < objectsAlbum; i++) {
                        com.dalretec.modellib.data.model.Plist albumItem = albumList.get(i);
                        Long cacheItemIndexalbum = cache.get(albumItem);
                        if (cacheItemIndexalbum == null) {
                            cacheItemIndexalbum = gb.a(realm, albumItem, cache);
                        }
                        albumOsList.setRow(i, cacheItemIndexalbum);
                    }
                } else {
                    albumOsList.removeAll();
                    if (albumList != null) {
                        for (com.dalretec.modellib.data.model.Plist albumItem : albumList) {
                            Long cacheItemIndexalbum = cache.get(albumItem);
                            if (cacheItemIndexalbum == null) {
                                cacheItemIndexalbum = gb.a(realm, albumItem, cache);
                            }
                            albumOsList.addRow(cacheItemIndexalbum);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject up to maxDepth levels of links and returns null past
     * maxDepth or for null input. The cache maps each managed object to its copy and the smallest
     * depth it was copied at.
     */
    public static AlbumPhotoList a(AlbumPhotoList realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AlbumPhotoList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AlbumPhotoList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a copy made at depth 2 and met again at depth 1 is refilled from
                // depth 1 and so gets one more level of links; met again at depth 2 or deeper it
                // is returned unchanged.
                return (AlbumPhotoList)cachedObject.object;
            }
            unmanagedObject = (AlbumPhotoList)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ha unmanagedCopy = (ha) unmanagedObject;
        ha realmSource = (ha) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of album
        if (currentDepth == maxDepth) {
            // At the depth limit the list is passed as null rather than empty, e.g. with maxDepth
            // 0 the root copy gets a(null).
            unmanagedCopy.a(null);
        } else {
            RealmList<Plist> managedalbumList = realmSource.b();
            RealmList<Plist> unmanagedalbumList = new RealmList<Plist>();
            unmanagedCopy.a(unmanagedalbumList);
            // Items are copied one level deeper, so with maxDepth 1 the root gets a list whose
            // Plist copies are made at depth 1 by gb.a.
            int nextDepth = currentDepth + 1;
            int size = managedalbumList.size();
            for (int i = 0; i < size; i++) {
                Plist item = gb.a(managedalbumList.get(i), nextDepth, maxDepth, cache);
                unmanagedalbumList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserAlbumInfo = proxy[");

        stringBuilder.append("{album:");
        // Only the list size is printed, e.g. UserAlbumInfo = proxy[{album:RealmList<Plist>[3]}]
        // for three links.
        stringBuilder.append("RealmList<Plist>[").append(b().size()).append("]");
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
        // Combines Realm path, table name and object key with the 17/31 scheme; the 64-bit key is
        // folded to an int by XOR of its high and low halves, e.g. key 5 contributes 5. These are
        // the fields equals compares, apart from the version checks.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal, and only when they view the same object
        // key in the same table of the same Realm path.
        if (o == null || getClass() != o.getClass()) return false;

        gz other = (gz)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Version and version ID must both match, so the same row seen from two different
        // snapshots compares unequal.
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the table name used in the schema and column lookups above.
     */
    public static String f() {
        return "UserAlbumInfo";
    }

    /**
     * Exposes the same table name as a constant.
     */
    public static final class a_2 {
        public static final String a = "UserAlbumInfo";
    }
}
