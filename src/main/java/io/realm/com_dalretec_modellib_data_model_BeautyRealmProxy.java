/*
 * Maps the Beauty model onto a Realm table with two columns: tisdkkey, a nullable string, and
 * BeautyDefault, a required integer. newProxyInstance puts the realm, row and column info into a
 * per-thread object context. The proxy then reads that context back through
 * realm$injectObjectContext, and its accessors use the stored column keys on the row. Static
 * helpers bring outside data in from a JSON object or stream, through copy/copyOrUpdate with an
 * OsObjectBuilder, or through the insert family writing native cells. Each copy and insert helper
 * consults a cache map keyed by source object, so repeats reuse the row already made.
 * createDetachedCopy goes the other way and builds an unmanaged Beauty from a managed one.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.Beauty;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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
 * Realm proxy for Beauty, holding its column info and the managed accessor/mutator methods.
 */
public class com_dalretec_modellib_data_model_BeautyRealmProxy extends Beauty
    implements com_dalretec_modellib_data_model_BeautyRealmProxyInterface, RealmObjectProxy {

    /**
     * Column keys of the Beauty table
     */
    static final class BeautyColumnInfo extends ColumnInfo {

        /**
         * Column key for tisdkkey, read from the live schema in the constructor. Every accessor
         * and insert helper passes it to Row or Table calls, so it only applies to the schema it
         * came from.
         */
        long tisdkkeyIndex;
        /**
         * Column key for the schema column spelled BeautyDefault. The Java field name differs only
         * in its leading lower-case letter.
         */
        long beautyDefaultIndex;

        /**
         *  Constructor
         * @param osSchemaInfo   Schema info the Beauty column keys are read from
         */
        BeautyColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Sizes the base for the 2 columns registered just below. Adding a column means
            // raising this count as well.
            super(2);
            // Looks the class up under the same name used by ClassName.className and
            // createExpectedObjectSchema.
            OsObjectSchemaInfo osObjectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("Beauty");
            // The Java-side name and the stored column name are both tisdkkey here. The returned
            // key is what the accessors use.
            this.tisdkkeyIndex = addColumnDetails("tisdkkey", "tisdkkey", osObjectSchemaInfo);
            this.beautyDefaultIndex = addColumnDetails("BeautyDefault", "BeautyDefault", osObjectSchemaInfo);
        }

        /**
         * Creates a copy of this column info
         * @param isMutable Mutability flag
         */
        @Override
        protected final ColumnInfo copy(boolean isMutable) {
            // Delegates to the copying constructor. That constructor hands the mutability flag to
            // the base and then copies both keys through copy(src, dst).
            return new BeautyColumnInfo(this, isMutable);
        }

        /**
         * Copies the column keys of one BeautyColumnInfo into another
         * @param rawSrc The src BeautyColumnInfo, statically typed to ColumnInfo
         * @param rawDst The dst BeautyColumnInfo, statically typed to ColumnInfo
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument belongs to another model, so
            // callers must pair BeautyColumnInfo instances.
            final BeautyColumnInfo src = (BeautyColumnInfo) rawSrc;
            final BeautyColumnInfo dst = (BeautyColumnInfo) rawDst;
            dst.tisdkkeyIndex = src.tisdkkeyIndex;
            dst.beautyDefaultIndex = src.beautyDefaultIndex;
        }

        /**
         * Constructor using fields from a ColumnInfo
         * @param src   ColumnInfo containing field values to copy from
         * @param isMutable Mutability flag
         */
        BeautyColumnInfo(ColumnInfo src, boolean isMutable) {
            super(src, isMutable);
            // Runs after super, so both key fields replace their default of 0 with the source's
            // values.
            copy(src, this);
        }
    }

    /**
     * Holds the internal class name
     */
    public static final class ClassName {
        /**
         * Returned by getTableName and matches the class name given to the schema builder.
         */
        public static final String className = "Beauty";
    }

    private static final String emptyString = "";

    /**
     * Built once when the class loads, so every getSchemaInfo caller receives this same instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchema();

    /**
     * Both fields are set only by realm$injectObjectContext, and each accessor dereferences them.
     */
    private BeautyColumnInfo columnInfo;
    private ProxyState<Beauty> proxyState;

    /**
     * The body dereferences proxyState, so the context must already be injected when it runs.
     * Setter calls made before setConstructionFinished take the construction branch.
     */
    com_dalretec_modellib_data_model_BeautyRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run at most once: a second call keeps the first context rather than
        // reading whatever the thread-local holds now.
        if (proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance fills just before constructing and clears just
        // after, so this only yields the intended row inside that window.
        final BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        this.columnInfo = (BeautyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Beauty>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write anything at all;
        // newProxyInstance passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$tisdkkey() {
        // Validates the owning Realm before touching the native row, so reads on a closed or
        // unusable Realm fail here.
        proxyState.getRealm$realm().checkIfValid();
        // May return null, since the schema marks tisdkkey as not required.
        return proxyState.getRow$realm().getString(columnInfo.tisdkkeyIndex);
    }

    @Override
    public void realmSet$tisdkkey(String value) {
        // During construction the row accessor is bypassed and the write goes through the Table
        // with the row's object key and the default flag set to true.
        if (proxyState.isUnderConstruction()) {
            // While under construction the value goes straight into the row's table as a default value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // When default values are not accepted, assignments made during construction are
                // dropped and the row keeps its stored value.
                return;
            }
            final io.realm.internal.Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tisdkkeyIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tisdkkeyIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null is allowed because the column is nullable; it clears the cell instead of storing a
        // string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tisdkkeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tisdkkeyIndex, value);
    }

    @Override
    public int realmGet$BeautyDefault() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit long and the cast keeps its low 32 bits. For example, a
        // stored 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.beautyDefaultIndex);
    }

    @Override
    public void realmSet$BeautyDefault(int value) {
        // Same construction rule as the tisdkkey setter. There is no null branch because an int
        // cannot be null.
        if (proxyState.isUnderConstruction()) {
            // While under construction the value goes straight into the row's table as a default value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = this.proxyState.getRow$realm();
            // Widening int to long never loses information, so any int round-trips through this
            // column.
            row.getTable().setLong(columnInfo.beautyDefaultIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.beautyDefaultIndex, (long) value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        // The 2 and 0 here correspond to the two persisted properties added below and no computed
        // ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(emptyString, "Beauty", false, 2, 0);
        // The last false leaves tisdkkey optional, which is why its setters accept null.
        // BeautyDefault's last true makes it required, which matches the null rejections in both
        // JSON readers.
        builder.addPersistedProperty("", "tisdkkey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "BeautyDefault", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the expected object schema info of Beauty.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema; the result is what copy, copyOrUpdate
     * and the proxy later receive.
     */
    public static BeautyColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new BeautyColumnInfo(osSchemaInfo);
    }

    /**
     * Creates a managed Beauty and fills it from the given JSON object.
     */
    public static Beauty createUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // The managed row is created first and fields are set on it afterwards. This needs a write
        // transaction, and a later exception still leaves this row behind.
        Beauty obj = realm.createObjectInternal(Beauty.class, true, excludeFields);
        final com_dalretec_modellib_data_model_BeautyRealmProxyInterface objProxy = (com_dalretec_modellib_data_model_BeautyRealmProxyInterface) obj;
        // A missing key leaves the column as created. A JSON null clears tisdkkey but throws for
        // BeautyDefault, so {"BeautyDefault":null} fails after the row already exists.
        if (json.has("tisdkkey")) {
            if (json.isNull("tisdkkey")) {
                objProxy.realmSet$tisdkkey(null);
            } else {
                objProxy.realmSet$tisdkkey(json.getString("tisdkkey"));
            }
        }
        if (json.has("BeautyDefault")) {
            if (json.isNull("BeautyDefault")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'BeautyDefault' to null.");
            } else {
                // getInt converts numeric strings and truncates fractions, so "7" and 7.9 both
                // store 7.
                objProxy.realmSet$BeautyDefault(json.getInt("BeautyDefault"));
            }
        }
        return obj;
    }

    public static Beauty createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unlike the JSONObject path, values collect in an unmanaged Beauty and reach the Realm
        // only after the whole object is read. A null BeautyDefault or an I/O error therefore
        // leaves no row.
        Beauty obj = new Beauty();
        final com_dalretec_modellib_data_model_BeautyRealmProxyInterface objProxy = (com_dalretec_modellib_data_model_BeautyRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("tisdkkey")) {
                // The null token is consumed with skipValue before the setter runs, so the reader
                // stays positioned on the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tisdkkey(null);
                } else {
                    objProxy.realmSet$tisdkkey(reader.nextString());
                }
            } else if (name.equals("BeautyDefault")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'BeautyDefault' to null.");
                } else {
                    objProxy.realmSet$BeautyDefault(reader.nextInt());
                }
            } else {
                // Unknown names are skipped, including nested objects or arrays, so extra JSON
                // keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy; the unmanaged object built above is not the one handed back.
        return realm.copyToRealm(obj);
    }

    static com_dalretec_modellib_data_model_BeautyRealmProxy newProxyInstance(BaseRealm realm, io.realm.internal.Row row) {
        final BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // Stages the realm, row and column info, with default values off and no excluded fields,
        // for the constructor's injection step.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Beauty.class), false, Collections.<String>emptyList());
        com_dalretec_modellib_data_model_BeautyRealmProxy obj = new com_dalretec_modellib_data_model_BeautyRealmProxy();
        // Clearing right after construction stops a later proxy on this thread from picking up
        // this row.
        objectContext.clear();
        return obj;
    }

    public static Beauty copyOrUpdate(Realm realm, BeautyColumnInfo columnInfo, Beauty object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the shortcut below and are always copied as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread's Realm instance is rejected rather than
                // copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    // The object is already managed by a Realm at this same path, so it is
                    // returned unchanged.
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // A hit means this source was already copied earlier in the same operation, so the same
        // proxy is reused and no second row is made.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Beauty) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Beauty copy(Realm realm, BeautyColumnInfo columnInfo, Beauty newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checks the cache again so callers that invoke copy directly also avoid duplicate rows.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Beauty) cachedRealmObject;
        }

        com_dalretec_modellib_data_model_BeautyRealmProxyInterface realmObjectSource = (com_dalretec_modellib_data_model_BeautyRealmProxyInterface) newObject;

        Table table = realm.getTable(Beauty.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.tisdkkeyIndex, realmObjectSource.realmGet$tisdkkey());
        // The int widens to long for the integer column.
        builder.addInteger(columnInfo.beautyDefaultIndex, realmObjectSource.realmGet$BeautyDefault());

        // Create the underlying object and cache it
        com_dalretec_modellib_data_model_BeautyRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Records source to managed copy, so later lookups of the same source in this operation
        // return this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, Beauty object, Map<RealmModel, Long> cache) {
        // A live object already managed at this Realm's path returns its existing key without
        // writing anything.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Beauty.class);
        long tableNativePtr = table.getNativePtr();
        BeautyColumnInfo columnInfo = (BeautyColumnInfo) realm.getSchema().getColumnInfo(Beauty.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so the cache holds the key even if a
        // field write fails.
        cache.put(object, objKey);
        String realmGet$tisdkkey = ((com_dalretec_modellib_data_model_BeautyRealmProxyInterface) object).realmGet$tisdkkey();
        // A null tisdkkey is not written, so the new row keeps the column's initial contents.
        // insertRow writes an explicit null instead.
        if (realmGet$tisdkkey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tisdkkeyIndex, objKey, realmGet$tisdkkey, false);
        }
        // BeautyDefault is always written, since an int has no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.beautyDefaultIndex, objKey, ((com_dalretec_modellib_data_model_BeautyRealmProxyInterface) object).realmGet$BeautyDefault(), false);
        return objKey;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are fetched once and reused
     * for every element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Beauty.class);
        long tableNativePtr = table.getNativePtr();
        BeautyColumnInfo columnInfo = (BeautyColumnInfo) realm.getSchema().getColumnInfo(Beauty.class);
        Beauty object = null;
        while (objects.hasNext()) {
            object = (Beauty) objects.next();
            // Objects already in the cache are skipped, so an iterator yielding a, a, b creates
            // two rows.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects at this path are cached under their existing key instead
                        // of being copied.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$tisdkkey = ((com_dalretec_modellib_data_model_BeautyRealmProxyInterface) object).realmGet$tisdkkey();
                if (realmGet$tisdkkey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tisdkkeyIndex, objKey, realmGet$tisdkkey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.beautyDefaultIndex, objKey, ((com_dalretec_modellib_data_model_BeautyRealmProxyInterface) object).realmGet$BeautyDefault(), false);
            }
        }
    }

    /**
     * Same as insert, except a null tisdkkey is written explicitly as null rather than skipped.
     */
    public static long insertRow(Realm realm, Beauty object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Beauty.class);
        long tableNativePtr = table.getNativePtr();
        BeautyColumnInfo columnInfo = (BeautyColumnInfo) realm.getSchema().getColumnInfo(Beauty.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$tisdkkey = ((com_dalretec_modellib_data_model_BeautyRealmProxyInterface) object).realmGet$tisdkkey();
        if (realmGet$tisdkkey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tisdkkeyIndex, objKey, realmGet$tisdkkey, false);
        } else {
            // Writes the null explicitly, so the cell ends up null whatever the column held on
            // creation.
            Table.nativeSetNull(tableNativePtr, columnInfo.tisdkkeyIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.beautyDefaultIndex, objKey, ((com_dalretec_modellib_data_model_BeautyRealmProxyInterface) object).realmGet$BeautyDefault(), false);
        return objKey;
    }

    /**
     * Batch form of insertRow. It applies the same cache skipping as the iterator form of insert,
     * and also writes explicit nulls.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Beauty.class);
        long tableNativePtr = table.getNativePtr();
        BeautyColumnInfo columnInfo = (BeautyColumnInfo) realm.getSchema().getColumnInfo(Beauty.class);
        Beauty object = null;
        while (objects.hasNext()) {
            object = (Beauty) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$tisdkkey = ((com_dalretec_modellib_data_model_BeautyRealmProxyInterface) object).realmGet$tisdkkey();
                if (realmGet$tisdkkey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tisdkkeyIndex, objKey, realmGet$tisdkkey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tisdkkeyIndex, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.beautyDefaultIndex, objKey, ((com_dalretec_modellib_data_model_BeautyRealmProxyInterface) object).realmGet$BeautyDefault(), false);
            }
        }
    }

    public static Beauty createDetachedCopy(Beauty realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit; for example, currentDepth 1 with maxDepth 0 yields
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Beauty unmanagedCopy;
        if (cachedObject == null) {
            // If not cached, create a new instance
            unmanagedCopy = new Beauty();
            // Put the instance in the cache before filling it
            // this prevents infinite loop and wrong object building
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedCopy));
        } else {
            // Check that object is in the cache because it was previously built
            // if the cache data min depth is smaller, we have to update it
            // and continue with children
            if (currentDepth < cachedObject.minDepth) {
                // Reaching a cached object at a shallower depth lowers its recorded minDepth and
                // refills its fields instead of returning early.
                cachedObject.minDepth = currentDepth;
            } else {
                // previously built object found, return it
                return (Beauty) cachedObject.object;
            }

            // Reuse cached object or recreate it because it was encountered at a lower depth.
            unmanagedCopy = (Beauty) cachedObject.object;
        }

        // Copy all fields
        com_dalretec_modellib_data_model_BeautyRealmProxyInterface unmanagedCopyProxy = (com_dalretec_modellib_data_model_BeautyRealmProxyInterface) unmanagedCopy;
        final com_dalretec_modellib_data_model_BeautyRealmProxyInterface realmSource = (com_dalretec_modellib_data_model_BeautyRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Fields are copied through the interface setters on the unmanaged instance. The values
        // are read from the managed row at this moment.
        unmanagedCopyProxy.realmSet$tisdkkey(realmSource.realmGet$tisdkkey());
        unmanagedCopyProxy.realmSet$BeautyDefault(realmSource.realmGet$BeautyDefault());
        return unmanagedCopy;
    }

    @Override
    public String toString() {
        // An invalid object, such as one whose row is gone, prints this literal instead of
        // touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as Beauty = proxy[{tisdkkey:null},{BeautyDefault:3}].
        StringBuilder stringBuilder = new StringBuilder("Beauty = proxy[");
        stringBuilder.append("{tisdkkey:");
        stringBuilder.append(realmGet$tisdkkey() != null ? realmGet$tisdkkey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{BeautyDefault:");
        stringBuilder.append(realmGet$BeautyDefault());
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
        // Hashes the Realm path, table name and object key, never field values, so editing fields
        // leaves the hash unchanged.
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper half folds the 64-bit key into 32 bits; for key 5 it contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so an unmanaged Beauty never equals a proxy, even with the same
        // field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalretec_modellib_data_model_BeautyRealmProxy aBeauty = (com_dalretec_modellib_data_model_BeautyRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aBeauty.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Frozen state and Realm version must also match, so one row seen at two versions compares
        // unequal. hashCode leaves these out, and equal objects still hash alike.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBeauty.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check is the object key, so two proxies on the same row at the same version are
        // equal.
        if (this.proxyState.getRow$realm().getObjectKey() != aBeauty.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static String getTableName() {
        // Returns the same Beauty name the schema and column info use.
        return ClassName.className;
    }
}
