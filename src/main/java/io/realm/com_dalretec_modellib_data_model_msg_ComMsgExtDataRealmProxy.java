/*
 * Maps the ComMsgExtData model onto a Realm table with three columns: msg_type, dicePoint and
 * nickname_color. A managed instance holds a ProxyState that ties it to a Realm and a row, and its
 * getters and setters read and write that row through column keys cached in
 * ComMsgExtDataColumnInfo. Static helpers move data into the table from JSON, from unmanaged
 * objects (copy, insert, insertOrUpdate) and back out (createDetachedCopy). Each bulk helper takes
 * a caller-owned cache map, so an object already handled in the same operation is not written
 * twice. The schema declared in createExpectedObjectSchemaInfo must match the column names that
 * ComMsgExtDataColumnInfo looks up.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.msg.ComMsgExtData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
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
 * Getters and setters here replace the plain field access of ComMsgExtData, so every read and
 * write goes to the bound row and never to the superclass fields.
 */
public class com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxy extends ComMsgExtData
        implements RealmObjectProxy, com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxyInterface {

    /**
     * Caches the column keys of the three persisted fields, so accessors need no name lookup on
     * each call.
     */
    static final class ComMsgExtDataColumnInfo extends ColumnInfo {
        long msgTypeIndex;
        long dicePointIndex;
        long nicknameColorIndex;

        /**
         * The size passed to super is the column count, 3, and it must match the number of
         * addColumnDetails calls below. Each call looks up the column by its stored name in the
         * "ComMsgExtData" schema and returns the key used by every accessor.
         */
        ComMsgExtDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ComMsgExtData");
            this.msgTypeIndex = addColumnDetails("msg_type", "msg_type", objectSchemaInfo);
            this.dicePointIndex = addColumnDetails("dicePoint", "dicePoint", objectSchemaInfo);
            this.nicknameColorIndex = addColumnDetails("nickname_color", "nickname_color", objectSchemaInfo);
        }

        /**
         * Builds a copy through the ColumnInfo copy constructor and then fills in the three
         * subclass keys with copy(src, this). Without that call the keys would stay at 0.
         */
        ComMsgExtDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ComMsgExtDataColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be ComMsgExtDataColumnInfo instances, or the casts throw
         * ClassCastException. All three keys are copied, so a new column needs a line here as
         * well.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ComMsgExtDataColumnInfo src = (ComMsgExtDataColumnInfo) rawSrc;
            final ComMsgExtDataColumnInfo dst = (ComMsgExtDataColumnInfo) rawDst;
            dst.msgTypeIndex = src.msgTypeIndex;
            dst.dicePointIndex = src.dicePointIndex;
            dst.nicknameColorIndex = src.nicknameColorIndex;
        }
    }


    /**
     * Stays null until realm$injectObjectContext runs. After that it holds the column keys shared
     * by every accessor.
     */
    private ComMsgExtDataColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Every accessor dereferences it, so the proxy must
     * not be used before injection.
     */
    private ProxyState<ComMsgExtData> proxyState;

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Expects realm$injectObjectContext to have set proxyState already, or this call throws
     * NullPointerException. Once construction is marked finished, setters take the checked row
     * path instead of the default-value path.
     */
    com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs only once: later calls return early, so an existing binding is never replaced. It reads
     * the thread-local context that newProxyInstance fills in, taking the realm, row, column info,
     * default-value flag and excluded fields from it.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ComMsgExtDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getMsgType() {
        // checkIfValid runs before the row read, so a read on a closed or wrong-thread Realm fails
        // there rather than in the native row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.msgTypeIndex);
    }

    /**
     * Has two paths. While the object is still under construction, the value is written only if
     * default values are accepted, and it goes through the table with the default flag set to
     * true. Otherwise the realm is checked first and the row is updated directly. A null value
     * becomes a column null on both paths.
     */
    @Override
    public void setMsgType(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as set by newProxyInstance, any assignment made
            // during construction is dropped silently.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.msgTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.msgTypeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.msgTypeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.msgTypeIndex, value);
            }
        }
    }

    @Override
    public int getDicePoint() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored integer is read as a long and narrowed to int. A stored value outside the int
        // range would come back truncated.
        return (int) proxyState.getRow$realm().getLong(columnInfo.dicePointIndex);
    }

    /**
     * Follows the same construction and default-value rules as setMsgType, but there is no null
     * branch because the value is a primitive int.
     */
    @Override
    public void setDicePoint(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dicePointIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dicePointIndex, value);
        }
    }

    @Override
    public String getNicknameColor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nicknameColorIndex);
    }

    /**
     * Mirrors setMsgType for the nickname_color column: null clears the cell, and assignments
     * during construction are kept only when default values are accepted.
     */
    @Override
    public void setNicknameColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nicknameColorIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nicknameColorIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nicknameColorIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nicknameColorIndex, value);
            }
        }
    }

    /**
     * Declares the class with 3 persisted properties and 0 computed ones. The names must match the
     * ones looked up in ComMsgExtDataColumnInfo. Only dicePoint has the final flag set, and it is
     * the one field the JSON readers refuse to set to null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ComMsgExtData", false, 3, 0);
        builder.addPersistedProperty("", "msg_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dicePoint", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "nickname_color", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the expected Realm schema for the {@link ComMsgExtData} class.
     *
     * @return the expected schema for the class.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    /**
     * Holds the internal class name of the model.
     */
    public static final class ClassInfo {
        public static final String CLASS_NAME = "ComMsgExtData";
    }

    /**
     * Create an {@link ComMsgExtDataColumnInfo} and retrieves the columns meta data from the provided {@link OsSchemaInfo}.
     *
     * @param osSchemaInfo {@link OsSchemaInfo} required by this column.
     * @return the created {@link ComMsgExtDataColumnInfo}.
     */
    public static ComMsgExtDataColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new ComMsgExtDataColumnInfo(osSchemaInfo);
    }


    /**
     * Always creates a new managed object and never looks for an existing one. The boolean
     * parameter is not read. A key that is missing leaves the column at its default, while an
     * explicit JSON null clears msg_type or nickname_color. For example,
     * {"msg_type":null,"dicePoint":3} stores a null msg_type, a dicePoint of 3, and leaves
     * nickname_color untouched.
     */
    public static ComMsgExtData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean flag)
            throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // Must run inside a write transaction on realm, because it adds a row immediately, before
        // any field from the JSON is applied.
        com.dalretec.modellib.data.model.msg.ComMsgExtData obj =
                realm.createObjectInternal(com.dalretec.modellib.data.model.msg.ComMsgExtData.class, true, excludeFields);
        final com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxyInterface objProxy =
                (com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxyInterface) obj;
        if (json.has("msg_type")) {
            if (json.isNull("msg_type")) {
                objProxy.setMsgType(null);
            } else {
                objProxy.setMsgType((String) json.getString("msg_type"));
            }
        }
        if (json.has("dicePoint")) {
            if (json.isNull("dicePoint")) {
                // dicePoint has no null representation, so an explicit JSON null fails the whole
                // call. The row created above has already been added by then.
                throw new IllegalArgumentException("Trying to set non-nullable field 'dicePoint' to null.");
            } else {
                objProxy.setDicePoint((int) json.getInt("dicePoint"));
            }
        }
        if (json.has("nickname_color")) {
            if (json.isNull("nickname_color")) {
                objProxy.setNicknameColor(null);
            } else {
                objProxy.setNicknameColor((String) json.getString("nickname_color"));
            }
        }
        return obj;
    }

    /**
     * Parses into an unmanaged instance first and copies it into the Realm only after the whole
     * object has been read. A parse error therefore adds no row. Keys that are not recognised are
     * skipped, and when a key repeats, the later value wins.
     */
    @SuppressWarnings("cast")
    public static ComMsgExtData createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final com.dalretec.modellib.data.model.msg.ComMsgExtData obj = new com.dalretec.modellib.data.model.msg.ComMsgExtData();
        final com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxyInterface objProxy =
                (com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("msg_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setMsgType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setMsgType(null);
                }
            }
            else if (name.equals("dicePoint")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before throwing, so the reader does not stay
                    // positioned on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dicePoint' to null.");
                } else {
                    objProxy.setDicePoint((int) reader.nextInt());
                }
            }
            else if (name.equals("nickname_color")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setNicknameColor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setNicknameColor(null);
                }
            }
            else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy and not obj, so callers must use the returned instance to see
        // the stored data.
        return realm.copyToRealm(obj);
    }

    // Binds a new proxy to the given row; default values are not applied
    static com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for acceptDefaultValue, so any setter the object's construction triggers is
        // ignored. Passes an empty exclude list.
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.msg.ComMsgExtData.class), false, Collections.<String>emptyList());
        com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxy proxyObject = new com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxy();
        // Clears the thread-local context right after construction, so a later injection on this
        // thread cannot pick up this row.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns the argument unchanged when it is an unfrozen managed object of a Realm with the
     * same path. Frozen objects and objects from other files are copied instead. A managed object
     * from another thread is rejected before any copy is made.
     */
    public static com.dalretec.modellib.data.model.msg.ComMsgExtData copyOrUpdate(Realm realm, ComMsgExtDataColumnInfo columnInfo, com.dalretec.modellib.data.model.msg.ComMsgExtData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Looks up the cache by the source object, so within one operation a repeated source maps
        // to the same managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.msg.ComMsgExtData) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes all three fields in one OsObjectBuilder call, so the row is created with its values
     * in place. The update flag is not used here because the class has no primary key, and every
     * call adds a new row.
     */
    public static com.dalretec.modellib.data.model.msg.ComMsgExtData copy(Realm realm, ComMsgExtDataColumnInfo columnInfo, com.dalretec.modellib.data.model.msg.ComMsgExtData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.msg.ComMsgExtData) cachedRealmObject;
        }

        com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxyInterface realmObjectSource = (com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxyInterface) newObject;

        Table table = realm.getTable(com.dalretec.modellib.data.model.msg.ComMsgExtData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.msgTypeIndex, realmObjectSource.getMsgType());
        builder.addInteger(columnInfo.dicePointIndex, realmObjectSource.getDicePoint());
        builder.addString(columnInfo.nicknameColorIndex, realmObjectSource.getNicknameColor());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Records the copy before returning so that later lookups of the same source in this
        // operation reuse it.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Adds a new row and returns its key. An unfrozen object already managed by a Realm with this
     * path is not written again, and its existing key is returned. Null strings are skipped, which
     * leaves those cells at the value of a newly created row.
     */
    public static long insert(Realm realm, com.dalretec.modellib.data.model.msg.ComMsgExtData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (baseRealm != null) {
                if (baseRealm.getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(com.dalretec.modellib.data.model.msg.ComMsgExtData.class);
        long tableNativePtr = table.getNativePtr();
        ComMsgExtDataColumnInfo columnInfo = (ComMsgExtDataColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.msg.ComMsgExtData.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry is made before any field is written, which maps the object to its new
        // row key.
        cache.put(object, rowIndex);
        String msgType = ((com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxyInterface) object).getMsgType();
        if (msgType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgTypeIndex, rowIndex, msgType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dicePointIndex, rowIndex, ((com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxyInterface) object).getDicePoint(), false);
        String nicknameColor = ((com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxyInterface) object).getNicknameColor();
        if (nicknameColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameColorIndex, rowIndex, nicknameColor, false);
        }
        return rowIndex;
    }

    /**
     * Handles a sequence of objects with the same rules as the single-object insert. The table
     * pointer and column info are looked up once for all of them. An object already in the cache
     * is skipped, which covers repeats within the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dalretec.modellib.data.model.msg.ComMsgExtData.class);
        long tableNativePtr = table.getNativePtr();
        ComMsgExtDataColumnInfo columnInfo = (ComMsgExtDataColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.msg.ComMsgExtData.class);
        com.dalretec.modellib.data.model.msg.ComMsgExtData object = null;
        while (objects.hasNext()) {
            object = (com.dalretec.modellib.data.model.msg.ComMsgExtData) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (baseRealm != null) {
                    if (baseRealm.getPath().equals(realm.getPath())) {
                        // A managed object from the same file is recorded with its existing key,
                        // and no row is created for it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String msgType = ((com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxyInterface) object).getMsgType();
            if (msgType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.msgTypeIndex, rowIndex, msgType, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.dicePointIndex, rowIndex, ((com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxyInterface) object).getDicePoint(), false);
            String nicknameColor = ((com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxyInterface) object).getNicknameColor();
            if (nicknameColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nicknameColorIndex, rowIndex, nicknameColor, false);
            }
        }
    }

    /**
     * Also always adds a new row, because no primary key is declared. Unlike insert, null strings
     * are written as explicit nulls, so every column is set.
     */
    public static long insertOrUpdate(Realm realm, com.dalretec.modellib.data.model.msg.ComMsgExtData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (baseRealm != null) {
                if (baseRealm.getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(com.dalretec.modellib.data.model.msg.ComMsgExtData.class);
        long tableNativePtr = table.getNativePtr();
        ComMsgExtDataColumnInfo columnInfo = (ComMsgExtDataColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.msg.ComMsgExtData.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String msgType = ((com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxyInterface) object).getMsgType();
        if (msgType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgTypeIndex, rowIndex, msgType, false);
        } else {
            // Writes an explicit null here, where insert would leave the cell untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.msgTypeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dicePointIndex, rowIndex, ((com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxyInterface) object).getDicePoint(), false);
        String nicknameColor = ((com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxyInterface) object).getNicknameColor();
        if (nicknameColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameColorIndex, rowIndex, nicknameColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameColorIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It skips cached objects and reuses keys of managed objects from
     * the same file, and it writes nulls explicitly for empty strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dalretec.modellib.data.model.msg.ComMsgExtData.class);
        long tableNativePtr = table.getNativePtr();
        ComMsgExtDataColumnInfo columnInfo = (ComMsgExtDataColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.msg.ComMsgExtData.class);
        com.dalretec.modellib.data.model.msg.ComMsgExtData object = null;
        while (objects.hasNext()) {
            object = (com.dalretec.modellib.data.model.msg.ComMsgExtData) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (baseRealm != null) {
                    if (baseRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String msgType = ((com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxyInterface) object).getMsgType();
            if (msgType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.msgTypeIndex, rowIndex, msgType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.msgTypeIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.dicePointIndex, rowIndex, ((com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxyInterface) object).getDicePoint(), false);
            String nicknameColor = ((com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxyInterface) object).getNicknameColor();
            if (nicknameColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nicknameColorIndex, rowIndex, nicknameColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nicknameColorIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns null once currentDepth exceeds maxDepth, or when the object is null. The cache
     * tracks the shallowest depth at which each source was copied. When a source comes back at a
     * shallower depth, the same unmanaged instance is filled again and its minDepth lowered. When
     * it comes back at an equal or deeper depth, the cached instance is returned as it is. For
     * example, with an entry at minDepth 2, a call at depth 1 refreshes it and sets minDepth to 1,
     * and a call at depth 3 just returns it.
     */
    public static com.dalretec.modellib.data.model.msg.ComMsgExtData createDetachedCopy(com.dalretec.modellib.data.model.msg.ComMsgExtData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalretec.modellib.data.model.msg.ComMsgExtData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dalretec.modellib.data.model.msg.ComMsgExtData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dalretec.modellib.data.model.msg.ComMsgExtData) cachedObject.object;
            } else {
                unmanagedObject = (com.dalretec.modellib.data.model.msg.ComMsgExtData) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxyInterface unmanagedCopy = (com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxyInterface) unmanagedObject;
        com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxyInterface realmSource = (com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxyInterface) realmObject;
        // realmObject must be a managed proxy, or this cast throws ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of msg_type
        unmanagedCopy.setMsgType(realmSource.getMsgType());

        // Deep copy of dicePoint
        unmanagedCopy.setDicePoint(realmSource.getDicePoint());

        // Deep copy of nickname_color
        unmanagedCopy.setNicknameColor(realmSource.getNicknameColor());

        return unmanagedObject;
    }

    /**
     * Prints "Invalid object" for a deleted or closed object instead of reading a row that is
     * gone. Otherwise it lists every field in column order, with a null string shown as "null".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("ComMsgExtData = proxy[");
        {
            stringBuilder.append("{msg_type:");
            stringBuilder.append(getMsgType() != null ? getMsgType() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{dicePoint:");
            stringBuilder.append(getDicePoint());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{nickname_color:");
            stringBuilder.append(getNicknameColor() != null ? getNicknameColor() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key with the usual 17 and 31 scheme. XOR-ing
     * the key with its high 32 bits folds the whole long into the int. Field values are not
     * hashed, so the hash stays the same while values change.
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
     * Two proxies are equal only when they share a realm path, frozen state, realm version, table
     * name and object key. The same row seen at two different versions is therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rules out plain unmanaged ComMsgExtData instances, even when their
        // field values match.
        if (o == null || getClass() != o.getClass()) return false;
        com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxy aComMsgExtData = (com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aComMsgExtData.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // sharedRealm is compared by version, so a frozen snapshot and a live instance of the same
        // row are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aComMsgExtData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, since two objects can only share a key meaningfully once path, version and
        // table have matched.
        if (proxyState.getRow$realm().getObjectKey() != aComMsgExtData.proxyState.getRow$realm().getObjectKey()) return false;
        return true;
    }

    /**
     * Gets the simple class name of the original model class.
     *
     * @return the simple class name.
     */
    public static String getSimpleClassName() {
        return "ComMsgExtData";
    }
}
