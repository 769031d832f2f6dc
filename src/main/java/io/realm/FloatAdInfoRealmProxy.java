/*
 * Maps a PopupInfo model onto a Realm table named "FloatAdInfo" with four string columns and two
 * links to ImageInfo objects. A proxy instance reads and writes its fields directly through a Row,
 * using column keys held in FloatAdInfoColumnInfo. The static methods build objects from JSON,
 * copy unmanaged objects into a Realm, bulk-insert rows and make detached copies. Each accessor
 * pair targets one column: getTitle/setTitle use adId, getLabel/setLabel use allowClose,
 * getSubtitle/setIcon use target, getSource/setTarget use iconInfo, getTarget/setSource use
 * bgImge, and getTag/setIconUrl use callback.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.ImageInfo;
import com.dalretec.modellib.data.model.PopupInfo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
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

@SuppressWarnings("all")
public class FloatAdInfoRealmProxy extends PopupInfo implements RealmObjectProxy, FloatAdInfoRealmProxyInterface {

    /**
     * Holds the column keys of the FloatAdInfo table for one schema, so the accessors can address
     * cells without looking up names on every call.
     */
    static final class FloatAdInfoColumnInfo extends ColumnInfo {
        /**
         * Column key of adId, read by getTitle and written by setTitle.
         */
        long adIdIndex;
        /**
         * Column key of allowClose, used by getLabel and setLabel.
         */
        long allowCloseIndex;
        /**
         * Column key of target, used by getSubtitle and setIcon.
         */
        long targetIndex;
        /**
         * Column key of the iconInfo link, read by getSource and written by setTarget.
         */
        long iconInfoIndex;
        /**
         * Column key of the bgImge link, read by getTarget and written by setSource.
         */
        long bgImgeIndex;
        /**
         * Column key of callback, used by getTag and setIconUrl.
         */
        long callbackIndex;

        FloatAdInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // Six matches the number of addColumnDetails calls below and the property count given
            // in createSchemaInfo.
            super(6);
            // Looks up the table by its internal name, so this must stay equal to getTableName and
            // ClassNames.INTERNAL_NAME.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FloatAdInfo");
            // Each call maps a Java field name to a column name and returns the key; here both
            // names are the same for every column.
            this.adIdIndex = addColumnDetails("adId", "adId", objectSchemaInfo);
            this.allowCloseIndex = addColumnDetails("allowClose", "allowClose", objectSchemaInfo);
            this.targetIndex = addColumnDetails("target", "target", objectSchemaInfo);
            this.iconInfoIndex = addColumnDetails("iconInfo", "iconInfo", objectSchemaInfo);
            this.bgImgeIndex = addColumnDetails("bgImge", "bgImge", objectSchemaInfo);
            this.callbackIndex = addColumnDetails("callback", "callback", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean); the superclass takes the mutability flag, and
         * then all six keys are duplicated.
         */
        FloatAdInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would keep default zero keys and address the
            // wrong columns.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FloatAdInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FloatAdInfoColumnInfo src = (FloatAdInfoColumnInfo) rawSrc;
            final FloatAdInfoColumnInfo dst = (FloatAdInfoColumnInfo) rawDst;
            dst.adIdIndex = src.adIdIndex;
            dst.allowCloseIndex = src.allowCloseIndex;
            dst.targetIndex = src.targetIndex;
            dst.iconInfoIndex = src.iconInfoIndex;
            dst.bgImgeIndex = src.bgImgeIndex;
            dst.callbackIndex = src.callbackIndex;
        }
    }

    private static final String EMPTY_ALIAS = "";
    /**
     * Built once when the class loads and shared by all callers of getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    /**
     * Filled in by realm$injectObjectContext; null on any instance that has not been through that
     * method.
     */
    private FloatAdInfoColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and Row and records whether it is still under construction.
     * All accessors depend on it.
     */
    private ProxyState<PopupInfo> proxyState;

    FloatAdInfoRealmProxy() {
        // proxyState is dereferenced here, so it must already exist when this body runs.
        // realm$injectObjectContext builds it from the thread-local context that createProxy fills
        // before calling this constructor.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FloatAdInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PopupInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFieldsList$realm(context.getExcludeFields());
    }

    @Override
    public String getTitle() {
        // checkIfValid runs before the row read, so a closed Realm or a call from the wrong thread
        // fails here and no cell is read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.adIdIndex);
    }

    @Override
    public void setTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, values assigned by the model's own field
            // initialisers are dropped, so they never overwrite a row that already holds data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.adIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.adIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.adIdIndex, value);
            }
        }
    }

    @Override
    public String getLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.allowCloseIndex);
    }

    @Override
    public void setLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allowCloseIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.allowCloseIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.allowCloseIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.allowCloseIndex, value);
            }
        }
    }

    @Override
    public String getSubtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.targetIndex);
    }

    @Override
    public void setIcon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.targetIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.targetIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.targetIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.targetIndex, value);
            }
        }
    }

    @Override
    public ImageInfo getSource() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.iconInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ImageInfo.class, proxyState.getRow$realm().getLink(columnInfo.iconInfoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setTarget(ImageInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFieldsList$realm().contains("iconInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.iconInfoIndex);
            } else {
                // checkValidObject runs before the object key is read from the value's proxy, so
                // an invalid object fails here before any link is stored.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.iconInfoIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // After construction, a null value clears the link and returns early, so the validity
            // check and key lookup are only done for a non-null value.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.iconInfoIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.iconInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public ImageInfo getTarget() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bgImgeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ImageInfo.class, proxyState.getRow$realm().getLink(columnInfo.bgImgeIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setSource(ImageInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFieldsList$realm().contains("bgImge")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.bgImgeIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.bgImgeIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.bgImgeIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.bgImgeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public String getTag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.callbackIndex);
    }

    @Override
    public void setIconUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.callbackIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.callbackIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.callbackIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.callbackIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createSchemaInfo() {
        // Declares six persisted properties and no computed ones; the 6 must match the number of
        // add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FloatAdInfo", false, 6, 0);
        // The three false flags apply to each string column, and the setters write null to these
        // columns.
        builder.addPersistedProperty("", "adId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "allowClose", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "target", RealmFieldType.STRING, false, false, false);
        // Both link properties point at the class named "IconInfo"; toString prints that same name
        // for any non-null link.
        builder.addPersistedLinkProperty("", "iconInfo", RealmFieldType.OBJECT, "IconInfo");
        builder.addPersistedLinkProperty("", "bgImge", RealmFieldType.OBJECT, "IconInfo");
        builder.addPersistedProperty("", "callback", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static String getTableName() {
        return "FloatAdInfo";
    }

    /**
     * Creates a new set of column keys from the given schema, so keys are resolved against that
     * schema rather than against a cached instance.
     */
    public static FloatAdInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FloatAdInfoColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed object and sets only the keys present in the JSON; absent keys keep
     * whatever the new row holds. An explicit JSON null sets the field to null. The update flag is
     * only passed on to the nested ImageInfo calls.
     */
    public static PopupInfo createFromJson(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity 2 matches the two link keys that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("iconInfo")) {
            excludeFields.add("iconInfo");
        }
        if (json.has("bgImge")) {
            excludeFields.add("bgImge");
        }
        // The true argument makes the new object accept default values. Link fields named in
        // excludeFields skip their defaults and are filled from the JSON further down.
        PopupInfo obj = realm.createObjectInternal(PopupInfo.class, true, excludeFields);
        final FloatAdInfoRealmProxyInterface objProxy = (FloatAdInfoRealmProxyInterface) obj;
        // has is checked first and isNull second, so a present null value clears the field while a
        // missing key leaves it alone.
        if (json.has("adId")) {
            if (json.isNull("adId")) {
                objProxy.setTitle(null);
            } else {
                objProxy.setTitle((String) json.getString("adId"));
            }
        }
        if (json.has("allowClose")) {
            if (json.isNull("allowClose")) {
                objProxy.setLabel(null);
            } else {
                objProxy.setLabel((String) json.getString("allowClose"));
            }
        }
        if (json.has("target")) {
            if (json.isNull("target")) {
                objProxy.setIcon(null);
            } else {
                objProxy.setIcon((String) json.getString("target"));
            }
        }
        if (json.has("iconInfo")) {
            if (json.isNull("iconInfo")) {
                objProxy.setTarget(null);
            } else {
                // A non-null iconInfo value must be a JSON object, otherwise getJSONObject throws
                // JSONException. The ImageInfo comes from en.a and is then linked.
                ImageInfo targetObj = en.a(realm, json.getJSONObject("iconInfo"), update);
                objProxy.setTarget(targetObj);
            }
        }
        if (json.has("bgImge")) {
            if (json.isNull("bgImge")) {
                objProxy.setSource(null);
            } else {
                // Same handling as iconInfo, written through setSource into bgImge.
                ImageInfo sourceObj = en.a(realm, json.getJSONObject("bgImge"), update);
                objProxy.setSource(sourceObj);
            }
        }
        if (json.has("callback")) {
            if (json.isNull("callback")) {
                objProxy.setIconUrl(null);
            } else {
                objProxy.setIconUrl((String) json.getString("callback"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static PopupInfo createFromJsonReader(Realm realm, JsonReader reader) throws IOException {
        PopupInfo obj = new PopupInfo();
        final FloatAdInfoRealmProxyInterface objProxy = (FloatAdInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("adId")) {
                // A NULL token must still be consumed with skipValue, otherwise the reader would
                // be left on that value and the next nextName would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setTitle(null);
                } else {
                    objProxy.setTitle((String) reader.nextString());
                }
            } else if (name.equals("allowClose")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setLabel(null);
                } else {
                    objProxy.setLabel((String) reader.nextString());
                }
            } else if (name.equals("target")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setIcon(null);
                } else {
                    objProxy.setIcon((String) reader.nextString());
                }
            } else if (name.equals("iconInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setTarget(null);
                } else {
                    // The nested ImageInfo is read from the same reader by en.a, which leaves the
                    // reader positioned for the next name.
                    ImageInfo targetObj = en.a(realm, reader);
                    objProxy.setTarget(targetObj);
                }
            } else if (name.equals("bgImge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setSource(null);
                } else {
                    ImageInfo sourceObj = en.a(realm, reader);
                    objProxy.setSource(sourceObj);
                }
            } else if (name.equals("callback")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setIconUrl(null);
                } else {
                    objProxy.setIconUrl((String) reader.nextString());
                }
            } else {
                // Skips the value of any key that is not one of the six columns, including nested
                // objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The copy only starts after endObject, so a malformed document throws IOException before
        // anything is written.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to an existing row. The thread-local context is filled for the
     * constructor to pick up and cleared right after, so a later construction on this thread never
     * reuses this row.
     */
    static FloatAdInfoRealmProxy createProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(
                realm,
                row,
                realm.getSchema().getColumnInfo(PopupInfo.class),
                false,
                Collections.<String> emptyList()
        );
        FloatAdInfoRealmProxy obj = new FloatAdInfoRealmProxy();
        context.clear();
        return obj;
    }

    public static PopupInfo copyOrUpdate(Realm realm, FloatAdInfoColumnInfo columnInfo,
            PopupInfo object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy target = (RealmObjectProxy) object;
            if (target.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = target.realmGet$proxyState().getRealm$realm();
                // An object from a Realm instance on another thread is rejected before the path
                // check, even when both instances open the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one copy operation, so a
        // PopupInfo reached twice becomes one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PopupInfo) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds one row from the four string fields in a single OsObjectBuilder call, wraps that row
     * in a proxy and registers it in the cache, and only then resolves the two links.
     */
    public static PopupInfo copy(Realm realm, FloatAdInfoColumnInfo columnInfo, PopupInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PopupInfo) cachedRealmObject;
        }

        FloatAdInfoRealmProxyInterface realmObjectSource = (FloatAdInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(PopupInfo.class);
        // flags are passed on to the builder, which applies them when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.adIdIndex, realmObjectSource.getTitle());
        builder.addString(columnInfo.allowCloseIndex, realmObjectSource.getLabel());
        builder.addString(columnInfo.targetIndex, realmObjectSource.getSubtitle());
        builder.addString(columnInfo.callbackIndex, realmObjectSource.getTag());

        // Create the underlying object and cache it before setting any object fields
        // (this is necessary in case there is any circular references)
        FloatAdInfoRealmProxy realmObjectCopy = createProxy(realm, builder.createNewObject());
        // The cache entry must exist before the links are followed, so a nested object that leads
        // back to newObject finds this copy instead of copying it again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        ImageInfo sourceObj = realmObjectSource.getSource();
        // The source's iconInfo value (getSource) goes into the copy's iconInfo column through
        // setTarget, keeping each link in its own column.
        if (sourceObj == null) {
            realmObjectCopy.setTarget(null);
        } else {
            // A linked ImageInfo already copied earlier in this operation is reused from the
            // cache.
            ImageInfo cachedcachedSource = (ImageInfo) cache.get(sourceObj);
            if (cachedcachedSource != null) {
                realmObjectCopy.setTarget(cachedcachedSource);
            } else {
                realmObjectCopy.setTarget(en.a(realm, (en.b) realm.getSchema().getColumnInfo(ImageInfo.class), sourceObj, update, cache, flags));
            }
        }

        // The source's bgImge value (getTarget) goes into the copy's bgImge column through
        // setSource.
        ImageInfo targetObj = realmObjectSource.getTarget();
        if (targetObj == null) {
            realmObjectCopy.setSource(null);
        } else {
            ImageInfo cachedcachedTarget = (ImageInfo) cache.get(targetObj);
            if (cachedcachedTarget != null) {
                realmObjectCopy.setSource(cachedcachedTarget);
            } else {
                realmObjectCopy.setSource(en.a(realm, (en.b) realm.getSchema().getColumnInfo(ImageInfo.class), targetObj, update, cache, flags));
            }
        }
        // The result is a managed proxy and not newObject; later changes to the unmanaged original
        // do not reach the row.
        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls without creating a proxy and returns the object
     * key of its row. An object already managed by a Realm at the same path returns its existing
     * key and nothing is written.
     */
    public static long insert(Realm realm, PopupInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy target = (RealmObjectProxy) object;
            if (target.realmGet$proxyState().getRealm$realm() != null && target.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return target.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PopupInfo.class);
        long tableNativePtr = table.getNativePtr();
        FloatAdInfoColumnInfo columnInfo = (FloatAdInfoColumnInfo) realm.getSchema().getColumnInfo(PopupInfo.class);
        // A new row is created on every call past the check above, so inserting the same unmanaged
        // object twice with separate caches yields two rows.
        long rowIndex = OsObject.createRow(table);
        // Registered before the links are written, so a cycle back to this object resolves through
        // the cache to this row.
        cache.put(object, rowIndex);
        FloatAdInfoRealmProxyInterface realmObjectSource = (FloatAdInfoRealmProxyInterface) object;
        String realmGet$adId = realmObjectSource.getTitle();
        // Null strings are skipped, leaving the cell as the new row holds it; insertOrUpdate
        // writes an explicit null instead.
        if (realmGet$adId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adIdIndex, rowIndex, realmGet$adId, false);
        }
        String realmGet$allowClose = realmObjectSource.getLabel();
        if (realmGet$allowClose != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allowCloseIndex, rowIndex, realmGet$allowClose, false);
        }
        String realmGet$target = realmObjectSource.getSubtitle();
        if (realmGet$target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$target, false);
        }
        ImageInfo iconInfoObj = realmObjectSource.getSource();
        if (iconInfoObj != null) {
            // The cache gives the row key of an ImageInfo already written in this operation;
            // otherwise the key comes from en.insert.
            Long cacheiconInfoObj = cache.get(iconInfoObj);
            if (cacheiconInfoObj == null) {
                cacheiconInfoObj = en.insert(realm, iconInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iconInfoIndex, rowIndex, cacheiconInfoObj, false);
        }
        ImageInfo bgImgeObj = realmObjectSource.getTarget();
        if (bgImgeObj != null) {
            Long cachebgImgeObj = cache.get(bgImgeObj);
            if (cachebgImgeObj == null) {
                cachebgImgeObj = en.insert(realm, bgImgeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bgImgeIndex, rowIndex, cachebgImgeObj, false);
        }
        String realmGet$callback = realmObjectSource.getTag();
        if (realmGet$callback != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.callbackIndex, rowIndex, realmGet$callback, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. It fetches the table and column info once and then handles each
     * PopupInfo from the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PopupInfo.class);
        long tableNativePtr = table.getNativePtr();
        FloatAdInfoColumnInfo columnInfo = (FloatAdInfoColumnInfo) realm.getSchema().getColumnInfo(PopupInfo.class);
        PopupInfo object = null;
        while (objects.hasNext()) {
            object = (PopupInfo) objects.next();
            // Objects already in the cache are skipped, so duplicates in the iterator, or objects
            // reached earlier through links, are not written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy target = (RealmObjectProxy) object;
                    if (target.realmGet$proxyState().getRealm$realm() != null && target.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from the same Realm is only recorded with its existing
                        // key, so links to it from later objects can be resolved.
                        cache.put(object, target.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                FloatAdInfoRealmProxyInterface realmObjectSource = (FloatAdInfoRealmProxyInterface) object;
                String realmGet$adId = realmObjectSource.getTitle();
                if (realmGet$adId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adIdIndex, rowIndex, realmGet$adId, false);
                }
                String realmGet$allowClose = realmObjectSource.getLabel();
                if (realmGet$allowClose != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.allowCloseIndex, rowIndex, realmGet$allowClose, false);
                }
                String realmGet$target = realmObjectSource.getSubtitle();
                if (realmGet$target != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$target, false);
                }
                ImageInfo iconInfoObj = realmObjectSource.getSource();
                if (iconInfoObj != null) {
                    Long cacheiconInfoObj = cache.get(iconInfoObj);
                    if (cacheiconInfoObj == null) {
                        cacheiconInfoObj = en.insert(realm, iconInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.iconInfoIndex, rowIndex, cacheiconInfoObj, false);
                }
                ImageInfo bgImgeObj = realmObjectSource.getTarget();
                if (bgImgeObj != null) {
                    Long cachebgImgeObj = cache.get(bgImgeObj);
                    if (cachebgImgeObj == null) {
                        cachebgImgeObj = en.insert(realm, bgImgeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bgImgeIndex, rowIndex, cachebgImgeObj, false);
                }
                String realmGet$callback = realmObjectSource.getTag();
                if (realmGet$callback != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.callbackIndex, rowIndex, realmGet$callback, false);
                }
            }
        }
    }

    /**
     * Like insert, but every column of the new row is written: null strings become explicit nulls
     * and missing links are nullified. Nested ImageInfo values are written through en.a instead of
     * en.insert.
     */
    public static long insertOrUpdate(Realm realm, PopupInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy target = (RealmObjectProxy) object;
            if (target.realmGet$proxyState().getRealm$realm() != null && target.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return target.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PopupInfo.class);
        long tableNativePtr = table.getNativePtr();
        FloatAdInfoColumnInfo columnInfo = (FloatAdInfoColumnInfo) realm.getSchema().getColumnInfo(PopupInfo.class);
        // A fresh row is created here as well, since this table has no key used to find an
        // existing row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        FloatAdInfoRealmProxyInterface realmObjectSource = (FloatAdInfoRealmProxyInterface) object;
        String realmGet$adId = realmObjectSource.getTitle();
        if (realmGet$adId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adIdIndex, rowIndex, realmGet$adId, false);
        } else {
            // Writes the null explicitly, so the cell ends up null whatever value the new row
            // started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.adIdIndex, rowIndex, false);
        }
        String realmGet$allowClose = realmObjectSource.getLabel();
        if (realmGet$allowClose != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allowCloseIndex, rowIndex, realmGet$allowClose, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowCloseIndex, rowIndex, false);
        }
        String realmGet$target = realmObjectSource.getSubtitle();
        if (realmGet$target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$target, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.targetIndex, rowIndex, false);
        }
        ImageInfo iconInfoObj = realmObjectSource.getSource();
        if (iconInfoObj != null) {
            Long cacheiconInfoObj = cache.get(iconInfoObj);
            if (cacheiconInfoObj == null) {
                cacheiconInfoObj = en.a(realm, iconInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iconInfoIndex, rowIndex, cacheiconInfoObj, false);
        } else {
            // A null link is cleared explicitly rather than left as created.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.iconInfoIndex, rowIndex);
        }
        ImageInfo bgImgeObj = realmObjectSource.getTarget();
        if (bgImgeObj != null) {
            Long cachebgImgeObj = cache.get(bgImgeObj);
            if (cachebgImgeObj == null) {
                cachebgImgeObj = en.a(realm, bgImgeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bgImgeIndex, rowIndex, cachebgImgeObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bgImgeIndex, rowIndex);
        }
        String realmGet$callback = realmObjectSource.getTag();
        if (realmGet$callback != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.callbackIndex, rowIndex, realmGet$callback, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.callbackIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache and same-Realm checks as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PopupInfo.class);
        long tableNativePtr = table.getNativePtr();
        FloatAdInfoColumnInfo columnInfo = (FloatAdInfoColumnInfo) realm.getSchema().getColumnInfo(PopupInfo.class);
        PopupInfo object = null;
        while (objects.hasNext()) {
            object = (PopupInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy target = (RealmObjectProxy) object;
                    if (target.realmGet$proxyState().getRealm$realm() != null && target.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, target.realmGet$proxyState().getRow$realm().getObjectKey());
                        // continue moves to the next object, so no row is created for an object
                        // that is already managed here.
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                FloatAdInfoRealmProxyInterface realmObjectSource = (FloatAdInfoRealmProxyInterface) object;
                String realmGet$adId = realmObjectSource.getTitle();
                if (realmGet$adId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adIdIndex, rowIndex, realmGet$adId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.adIdIndex, rowIndex, false);
                }
                String realmGet$allowClose = realmObjectSource.getLabel();
                if (realmGet$allowClose != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.allowCloseIndex, rowIndex, realmGet$allowClose, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.allowCloseIndex, rowIndex, false);
                }
                String realmGet$target = realmObjectSource.getSubtitle();
                if (realmGet$target != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$target, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.targetIndex, rowIndex, false);
                }
                ImageInfo iconInfoObj = realmObjectSource.getSource();
                if (iconInfoObj != null) {
                    Long cacheiconInfoObj = cache.get(iconInfoObj);
                    if (cacheiconInfoObj == null) {
                        cacheiconInfoObj = en.a(realm, iconInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.iconInfoIndex, rowIndex, cacheiconInfoObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.iconInfoIndex, rowIndex);
                }
                ImageInfo bgImgeObj = realmObjectSource.getTarget();
                if (bgImgeObj != null) {
                    Long cachebgImgeObj = cache.get(bgImgeObj);
                    if (cachebgImgeObj == null) {
                        cachebgImgeObj = en.a(realm, bgImgeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bgImgeIndex, rowIndex, cachebgImgeObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.bgImgeIndex, rowIndex);
                }
                String realmGet$callback = realmObjectSource.getTag();
                if (realmGet$callback != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.callbackIndex, rowIndex, realmGet$callback, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.callbackIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that goes down at most maxDepth levels of links and returns null
     * beyond that depth or for a null input. With maxDepth 0, this object is copied at depth 0 and
     * its two links are requested at depth 1.
     */
    public static PopupInfo createDetachedCopy(PopupInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PopupInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PopupInfo();
            // The copy is registered before its fields are filled, so a cycle through the links
            // returns this same instance.
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PopupInfo) cachedObject.object;
            } else {
                unmanagedObject = (PopupInfo) cachedObject.object;
                // Lowering minDepth records the shallower visit; a later visit at this depth or
                // deeper then returns the cached copy without refilling it.
                cachedObject.minDepth = currentDepth;
            }
        }
        FloatAdInfoRealmProxyInterface unmanagedCopy = (FloatAdInfoRealmProxyInterface) unmanagedObject;
        FloatAdInfoRealmProxyInterface realmSource = (FloatAdInfoRealmProxyInterface) realmObject;
        // objectRealm is cast from the source's proxy state, so realmObject must be a managed
        // proxy whose Realm is a Realm instance.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter reads from the managed source and each setter writes the matching field of
        // the unmanaged copy.
        unmanagedCopy.setTitle(realmSource.getTitle());
        unmanagedCopy.setLabel(realmSource.getLabel());
        unmanagedCopy.setIcon(realmSource.getSubtitle());
        // Deep copy of target
        unmanagedCopy.setTarget(en.a(realmSource.getSource(), currentDepth + 1, maxDepth, cache));
        // Deep copy of source
        unmanagedCopy.setSource(en.a(realmSource.getTarget(), currentDepth + 1, maxDepth, cache));
        // The callback value is copied last, after both links.
        unmanagedCopy.setIconUrl(realmSource.getTag());

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // May return null on an instance whose context has not been injected.
        return proxyState;
    }

    @Override
    public String toString() {
        // A deleted object or one from a closed Realm prints "Invalid object" instead of throwing
        // from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: FloatAdInfo =
        // proxy[{adId:x},{allowClose:null},{target:t},{iconInfo:IconInfo},{bgImge:null},{callback:c}].
        StringBuilder stringBuilder = new StringBuilder("FloatAdInfo = proxy[");
        stringBuilder.append("{adId:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowClose:");
        stringBuilder.append(getLabel() != null ? getLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{target:");
        stringBuilder.append(getSubtitle() != null ? getSubtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconInfo:");
        // Links show only whether they are set: "IconInfo" for a non-null link, "null" otherwise.
        stringBuilder.append(getSource() != null ? "IconInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bgImge:");
        stringBuilder.append(getTarget() != null ? "IconInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{callback:");
        stringBuilder.append(getTag() != null ? getTag() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 0x100000002 becomes 0x100000002 ^ 0x1 =
        // 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FloatAdInfoRealmProxy aFloatAdInfo = (FloatAdInfoRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aFloatAdInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal, even at the same path and key.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different Realm versions are not equal, even when they point at the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFloatAdInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after the cheaper Realm and table checks have passed.
        if (proxyState.getRow$realm().getObjectKey() != aFloatAdInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    // Internal table name of this model
    public static final class ClassNames {
        /**
         * Must stay equal to the table name used in createSchemaInfo, getTableName and the column
         * info lookup.
         */
        public static final String INTERNAL_NAME = "FloatAdInfo";
    }

}
