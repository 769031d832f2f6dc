/*
 * Backs the persisted ChatRequest_SendMsg model with a proxy that reads and writes its four stored
 * fields (two ints, a nullable string and a link to a ChatRequest_SendMsg_Button) through a Row
 * held in ProxyState, using column indexes resolved once into ChatRequest_SendMsgColumnInfo.
 * Static helpers bring data in from a JSONObject, from a streaming JsonReader, by deep-copying an
 * unmanaged object graph (copyOrUpdate and copy), or by writing rows directly with Table's native
 * setters (insert, insertObject and their iterator forms). Each of these delegates the button
 * field to the matching static method on the button proxy. The copy and insert paths share one
 * identity cache per call, so a button instance seen twice is stored once. createDetachedCopy goes
 * the other way and produces an unmanaged copy limited by a depth bound.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.ChatRequest_SendMsg;
import com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button;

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

public class com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy extends ChatRequest_SendMsg implements RealmObjectProxy,
    com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxyInterface {

    /**
     * Holds the column index for each of the four persisted fields. Every getter, setter and
     * insert helper in this class passes one of these indexes to the row or table rather than
     * looking columns up by name.
     */
    static final class ChatRequest_SendMsgColumnInfo extends ColumnInfo {
        long allowedColIndex;
        long limitColIndex;
        long contentColIndex;
        long buttonColIndex;

        /**
         * Resolves the indexes from the live schema, so they match the file actually opened rather
         * than being fixed constants.
         */
        ChatRequest_SendMsgColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the four columns registered below and the 4 given to the builder in
            // createExpectedObjectSchemaInfo; adding a field means changing the field list, both
            // counts, copyColumnInfo and every helper together.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ChatRequest_SendMsg");
            // Each field is registered with the same Java name and stored column name, and the
            // returned index is kept for the accessors.
            this.allowedColIndex = addColumnDetails("allowed", "allowed", objectSchemaInfo);
            this.limitColIndex = addColumnDetails("limit", "limit", objectSchemaInfo);
            this.contentColIndex = addColumnDetails("content", "content", objectSchemaInfo);
            this.buttonColIndex = addColumnDetails("button", "button", objectSchemaInfo);
        }

        /**
         * Builds a copy of src with the given mutability; copyColumnInfo then fills the four
         * subclass index fields so the new instance matches src.
         */
        ChatRequest_SendMsgColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copyColumnInfo(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChatRequest_SendMsgColumnInfo(this, mutable);
        }

        @Override
        protected final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if given a ColumnInfo for a different model
            // class, so src and dst must both describe ChatRequest_SendMsg.
            final ChatRequest_SendMsgColumnInfo src = (ChatRequest_SendMsgColumnInfo) rawSrc;
            final ChatRequest_SendMsgColumnInfo dst = (ChatRequest_SendMsgColumnInfo) rawDst;
            dst.allowedColIndex = src.allowedColIndex;
            dst.limitColIndex = src.limitColIndex;
            dst.contentColIndex = src.contentColIndex;
            dst.buttonColIndex = src.buttonColIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and returned unchanged by
     * getExpectedObjectSchemaInfo on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor below
     * dereferences them.
     */
    private ChatRequest_SendMsgColumnInfo columnInfo;
    private ProxyState<ChatRequest_SendMsg> proxyState;

    com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy() {
        proxyState.g();
    }

    @Override
    public void realm$injectObjectContext() {
         // Makes repeated injection a no-op, so the state set by the first call is never replaced.
         if (this.proxyState != null) {
             return;
         }

         final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
         // The cast requires the context to carry this class's column info; any other ColumnInfo
         // type throws ClassCastException here.
         this.columnInfo = (ChatRequest_SendMsgColumnInfo) context.c();
         this.proxyState = new ProxyState<ChatRequest_SendMsg>(this);
         proxyState.a(context.a());
         proxyState.a(context.b());
         proxyState.a(context.d());
         proxyState.a(context.e());
     }

    @Override
    public int realmGet$allowed() {
        proxyState.a().n();
        // The stored integer is narrowed to int with a cast, so values written by these setters
        // (always ints) read back unchanged.
        return (int) proxyState.b().b(columnInfo.allowedColIndex);
    }

    @Override
    public void realmSet$allowed(int value) {
        // Two write routes exist: when proxyState.f() is true the write is silently dropped unless
        // proxyState.c() is true, and otherwise goes through the row's table using the row's own
        // index d(); when f() is false the write goes straight to the row after proxyState.a().n()
        // runs, as in the getter.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.c().a(columnInfo.allowedColIndex, row.d(), value, true);
        } else {
            proxyState.a().n();
            proxyState.b().a(columnInfo.allowedColIndex, value);
        }
    }

    @Override
    public int realmGet$limit() {
        proxyState.a().n();
        return (int) proxyState.b().b(columnInfo.limitColIndex);
    }

    @Override
    public void realmSet$limit(int value) {
        // Same two-route pattern as realmSet$allowed, applied to the limit column.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.c().a(columnInfo.limitColIndex, row.d(), value, true);
        } else {
            proxyState.a().n();
            proxyState.b().a(columnInfo.limitColIndex, value);
        }
    }

    @Override
    public String realmGet$content() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.contentColIndex);
    }

    @Override
    public void realmSet$content(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            // A null string takes a separate call in each route, because the overloads that take a
            // value require a String.
            if (value == null) {
                row.c().a(columnInfo.contentColIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.contentColIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.contentColIndex);
            } else {
                proxyState.b().a(columnInfo.contentColIndex, value);
            }
        }
    }

    @Override
    public ChatRequest_SendMsg_Button realmGet$button() {
        proxyState.a().n();
        // An unset link reads as null; otherwise the linked button is built from the value m(...)
        // returns for the button column, with an empty exclusion list.
        if (proxyState.b().n(columnInfo.buttonColIndex)) {
            return null;
        }
        return proxyState.a().a(ChatRequest_SendMsg_Button.class, proxyState.b()
            .m(columnInfo.buttonColIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$button(ChatRequest_SendMsg_Button value) {
        // The cast happens before either branch, so this setter requires the owning instance to be
        // a Realm and not another BaseRealm subtype.
        Realm realm = (Realm) proxyState.a();
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            // Excluded fields are left untouched while the object is being constructed.
             if (!(proxyState.d().contains("button"))) {
                // An unmanaged button is first passed to realm.a with no import flags, and the
                // link is made to the object that call returns, not to the caller's instance.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.a(value, new ImportFlag[]{});
                }
                Row row = proxyState.b();
                if (value == null) {
                    row.t(columnInfo.buttonColIndex);
                } else {
                    proxyState.a(value);
                    // The link stores the button's row index, read from the button's own
                    // ProxyState.
                    row.c().c(columnInfo.buttonColIndex, row.d(), ((RealmObjectProxy) value).realmGet$proxyState().b().d(), true);
                }
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().t(columnInfo.buttonColIndex);
                return;
            }
            // Precondition: value must already be a RealmObjectProxy, because the cast below
            // requires it; unlike the branch above, nothing here converts an unmanaged button
            // first.
            proxyState.a(value);
            Row row = ((RealmObjectProxy) value).realmGet$proxyState().b();
            proxyState.b().c(columnInfo.buttonColIndex, row.d());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the four persisted properties in the same order that
        // ChatRequest_SendMsgColumnInfo registers them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ChatRequest_SendMsg", false, 4, 0);
        // allowed and limit are INTEGER columns and are treated as non-nullable by both JSON
        // readers; content is STRING and accepts null; button is an OBJECT link that names its
        // target class by its simple name.
        builder.a(NO_ALIAS, "allowed", RealmFieldType.INTEGER, false, false, true);
        builder.a(NO_ALIAS, "limit", RealmFieldType.INTEGER, false, false, true);
        builder.a(NO_ALIAS, "content", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "button", RealmFieldType.OBJECT, "ChatRequest_SendMsg_Button");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ChatRequest_SendMsgColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatRequest_SendMsgColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ChatRequest_SendMsg";
    }

    public static final class ChatRequest_SendMsgMappedClass {
        public static final String CLASS = "ChatRequest_SendMsg";
    }

    public static ChatRequest_SendMsg createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // When the JSON has a button key, that field is put on the exclusion list for the object
        // created below, so the button is set only through realmSet$button further down.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("button")) {
            excludeFields.add("button");
        }
        ChatRequest_SendMsg obj = realm.a(ChatRequest_SendMsg.class, true, excludeFields);

        final com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxyInterface objProxy = (com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxyInterface) obj;
        // A key that is absent leaves the field untouched, while an explicit JSON null for either
        // int field throws. For example {"limit":5} sets only limit, and {"allowed":null} throws
        // IllegalArgumentException.
        if (json.has("allowed")) {
            if (json.isNull("allowed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowed' to null.");
            } else {
                // getInt coerces compatible values, so {"allowed":"3"} stores 3.
                objProxy.realmSet$allowed((int) json.getInt("allowed"));
            }
        }
        if (json.has("limit")) {
            if (json.isNull("limit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'limit' to null.");
            } else {
                objProxy.realmSet$limit((int) json.getInt("limit"));
            }
        }
        // content accepts an explicit null, which goes through the null route of realmSet$content.
        if (json.has("content")) {
            if (json.isNull("content")) {
                objProxy.realmSet$content(null);
            } else {
                objProxy.realmSet$content((String) json.getString("content"));
            }
        }
        if (json.has("button")) {
            if (json.isNull("button")) {
                objProxy.realmSet$button(null);
            } else {
                // The update flag is only consumed here, where it is forwarded to the nested
                // button's own JSON import.
                ChatRequest_SendMsg_Button buttonObj = com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("button"), update);
                objProxy.realmSet$button(buttonObj);
            }
        }
        return obj;
    }

    /**
     * Unlike the JSONObject variant, this fills a plain unmanaged instance first and hands the
     * finished object to realm.a only once the whole JSON object has been read.
     */
    public static ChatRequest_SendMsg createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ChatRequest_SendMsg obj = new ChatRequest_SendMsg();
        final com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxyInterface objProxy = (com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("allowed")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader's position is past
                    // the value when the exception propagates.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allowed' to null.");
                } else {
                objProxy.realmSet$allowed((int) reader.nextInt());
                }
            } else if (name.equals("limit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'limit' to null.");
                } else {
                objProxy.realmSet$limit((int) reader.nextInt());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$content(null);
                } else {
                objProxy.realmSet$content((String) reader.nextString());
                }
            } else if (name.equals("button")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$button(null);
                } else {
                // The nested JSON object is parsed recursively by the button proxy's stream
                // reader, which advances this same reader past it.
                objProxy.realmSet$button(com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else {
                // Unknown keys are skipped, so extra fields in the input do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj, new ImportFlag[]{});
    }

    /**
     * The shared context is filled with realm, row and this class's column info before the proxy
     * is constructed, and f() is called on it afterwards. realm$injectObjectContext reads its
     * column info and state from the same context that BaseRealm.l.get() returns, so this order
     * must hold.
     */
    static com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.l.get();
        objectContext.a(realm, row, realm.z().c(ChatRequest_SendMsg.class), false, Collections.<String>emptyList());
        com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy obj = new com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy();
        objectContext.f();
        return obj;
    }

    public static ChatRequest_SendMsg copyOrUpdate(Realm realm, ChatRequest_SendMsgColumnInfo columnInfo, ChatRequest_SendMsg object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and plain unmanaged instances skip these checks and fall through to the
        // cache lookup and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().a();
            if (otherRealm != null) {
                // Objects from a realm whose i field differs are rejected outright rather than
                // copied.
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm with the same path is returned as is, and
                // no copy is made.
                if (otherRealm.t().equals(realm.t())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        // A hit means this object was already copied earlier in the same operation, so that
        // managed copy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChatRequest_SendMsg) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ChatRequest_SendMsg copy(Realm realm, ChatRequest_SendMsgColumnInfo columnInfo, ChatRequest_SendMsg newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again so that direct callers of copy also reuse earlier copies.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChatRequest_SendMsg) cachedRealmObject;
        }

        final com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxyInterface unmanagedSource = (com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxyInterface) newObject;

        Table table = realm.d(ChatRequest_SendMsg.class);
        // The scalar columns are gathered in the builder first and written together when the row
        // is created below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.allowedColIndex, unmanagedSource.realmGet$allowed());
        builder.a(columnInfo.limitColIndex, unmanagedSource.realmGet$limit());
        builder.a(columnInfo.contentColIndex, unmanagedSource.realmGet$content());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.b();
        // The new row is wrapped in a managed proxy, and it is that proxy, not the source object,
        // that is cached and returned.
        com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects
        ChatRequest_SendMsg_Button buttonObj = unmanagedSource.realmGet$button();
        // A null button on the source writes an explicit null link on the copy.
        if (buttonObj == null) {
            managedCopy.realmSet$button(null);
        } else {
            // The cache may already hold a managed button from elsewhere in the same graph, and it
            // is linked directly so it is not copied twice.
            ChatRequest_SendMsg_Button cachebutton = (ChatRequest_SendMsg_Button) cache.get(buttonObj);
            if (cachebutton != null) {
                managedCopy.realmSet$button(cachebutton);
            } else {
                // Otherwise the button is copied recursively with the button's column info,
                // passing the same update flag, cache and import flags.
                managedCopy.realmSet$button(com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.ChatRequest_SendMsg_ButtonColumnInfo) realm.z().c(ChatRequest_SendMsg_Button.class), buttonObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Returns the existing row index, without creating a row, for an unfrozen object already
     * managed by a realm with the same path.
     */
    public static long insert(Realm realm, ChatRequest_SendMsg object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm realm1 = ((RealmObjectProxy) object).realmGet$proxyState().a();
            if (realm1 != null && realm1.t().equals(realm.t())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().b().d();
            }
        }
        Table table = realm.d(ChatRequest_SendMsg.class);
        long tableNativePtr = table.getNativePtr();
        ChatRequest_SendMsgColumnInfo columnInfo = (ChatRequest_SendMsgColumnInfo) realm.z().c(ChatRequest_SendMsg.class);
        // The new row index goes into the cache before any link is written, so a reference that
        // leads back to this object resolves to this row instead of inserting it again.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        long allowedColIndex = columnInfo.allowedColIndex;
            int allowedCol = ((com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxyInterface) object).realmGet$allowed();
        Table.nativeSetLong(tableNativePtr, allowedColIndex, rowIndex, allowedCol, false);
        long limitColIndex = columnInfo.limitColIndex;
            int limitCol = ((com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxyInterface) object).realmGet$limit();
        Table.nativeSetLong(tableNativePtr, limitColIndex, rowIndex, limitCol, false);
        String realmGet$content = ((com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxyInterface)object).realmGet$content();
        // A null content is not written, so the column keeps the value the row was created with;
        // insertObject writes an explicit null instead.
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColIndex, rowIndex, realmGet$content, false);
        }

        ChatRequest_SendMsg_Button buttonObj = ((com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxyInterface) object).realmGet$button();
        // A null button writes no link at all, again leaving the column as created.
        if (buttonObj != null) {
            Long cachebutton = cache.get(buttonObj);
            if (cachebutton == null) {
                // A button not yet in the cache is inserted recursively with the button proxy's
                // insert, and the row index it returns is used for the link.
                cachebutton = com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.insert(realm, buttonObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.buttonColIndex, rowIndex, cachebutton, false);
        }
        return rowIndex;
    }

    /**
     * The table, its native pointer and the column info are resolved once for the whole batch
     * rather than once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(ChatRequest_SendMsg.class);
        long tableNativePtr = table.getNativePtr();
        ChatRequest_SendMsgColumnInfo columnInfo = (ChatRequest_SendMsgColumnInfo) realm.z().c(ChatRequest_SendMsg.class);
        ChatRequest_SendMsg object = null;
        while (objects.hasNext()) {
            object = (ChatRequest_SendMsg) objects.next();
            // Objects already in the cache are skipped, so an instance that appears twice in the
            // iterator produces one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    BaseRealm realm1 = ((RealmObjectProxy) object).realmGet$proxyState().a();
                    if (realm1 != null && realm1.t().equals(realm.t())) {
                        // A managed object from a realm with the same path is recorded under its
                        // existing row index and not written again.
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().d());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                long allowedColIndex = columnInfo.allowedColIndex;
                int allowedCol = ((com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxyInterface) object).realmGet$allowed();
                Table.nativeSetLong(tableNativePtr, allowedColIndex, rowIndex, allowedCol, false);
                long limitColIndex = columnInfo.limitColIndex;
                int limitCol = ((com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxyInterface) object).realmGet$limit();
                Table.nativeSetLong(tableNativePtr, limitColIndex, rowIndex, limitCol, false);
                String realmGet$content = ((com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxyInterface)object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentColIndex, rowIndex, realmGet$content, false);
                }

                ChatRequest_SendMsg_Button buttonObj = ((com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxyInterface) object).realmGet$button();
                if (buttonObj != null) {
                    Long cachebutton = cache.get(buttonObj);
                    if (cachebutton == null) {
                        cachebutton = com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.insert(realm, buttonObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.buttonColIndex, rowIndex, cachebutton, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, except that every column is written: a null content is stored as an
     * explicit null and a null button clears the link, so the row never keeps created-with values.
     */
    public static long insertObject(Realm realm, ChatRequest_SendMsg object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm realm1 = ((RealmObjectProxy) object).realmGet$proxyState().a();
            if (realm1 != null && realm1.t().equals(realm.t())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().b().d();
            }
        }
        Table table = realm.d(ChatRequest_SendMsg.class);
        long tableNativePtr = table.getNativePtr();
        ChatRequest_SendMsgColumnInfo columnInfo = (ChatRequest_SendMsgColumnInfo) realm.z().c(ChatRequest_SendMsg.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        long allowedColIndex = columnInfo.allowedColIndex;
            int allowedCol = ((com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxyInterface) object).realmGet$allowed();
        Table.nativeSetLong(tableNativePtr, allowedColIndex, rowIndex, allowedCol, false);
        long limitColIndex = columnInfo.limitColIndex;
            int limitCol = ((com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxyInterface) object).realmGet$limit();
        Table.nativeSetLong(tableNativePtr, limitColIndex, rowIndex, limitCol, false);
        String realmGet$content = ((com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxyInterface)object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColIndex, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentColIndex, rowIndex, false);
        }

        ChatRequest_SendMsg_Button buttonObj = ((com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxyInterface) object).realmGet$button();
        if (buttonObj != null) {
            Long cachebutton = cache.get(buttonObj);
            if (cachebutton == null) {
                // The recursion uses insertObject on the button proxy, so nested buttons also get
                // every column written.
                cachebutton = com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.insertObject(realm, buttonObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.buttonColIndex, rowIndex, cachebutton, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.buttonColIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertObject with the same skip rules as the iterator form of insert: cached
     * objects are skipped and managed same-path objects are recorded under their existing index.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(ChatRequest_SendMsg.class);
        long tableNativePtr = table.getNativePtr();
        ChatRequest_SendMsgColumnInfo columnInfo = (ChatRequest_SendMsgColumnInfo) realm.z().c(ChatRequest_SendMsg.class);
        ChatRequest_SendMsg object = null;
        while (objects.hasNext()) {
            object = (ChatRequest_SendMsg) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    BaseRealm realm1 = ((RealmObjectProxy) object).realmGet$proxyState().a();
                    if (realm1 != null && realm1.t().equals(realm.t())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().d());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                long allowedColIndex = columnInfo.allowedColIndex;
                int allowedCol = ((com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxyInterface) object).realmGet$allowed();
                Table.nativeSetLong(tableNativePtr, allowedColIndex, rowIndex, allowedCol, false);
                long limitColIndex = columnInfo.limitColIndex;
                int limitCol = ((com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxyInterface) object).realmGet$limit();
                Table.nativeSetLong(tableNativePtr, limitColIndex, rowIndex, limitCol, false);
                String realmGet$content = ((com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxyInterface)object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentColIndex, rowIndex, realmGet$content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentColIndex, rowIndex, false);
                }

                ChatRequest_SendMsg_Button buttonObj = ((com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxyInterface) object).realmGet$button();
                if (buttonObj != null) {
                    Long cachebutton = cache.get(buttonObj);
                    if (cachebutton == null) {
                        cachebutton = com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.insertObject(realm, buttonObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.buttonColIndex, rowIndex, cachebutton, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.buttonColIndex, rowIndex);
                }
            }
        }
    }

    public static ChatRequest_SendMsg createDetachedCopy(ChatRequest_SendMsg realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth bounds the copy. With maxDepth 0 the top object is copied at depth 0, and the
        // button call runs at depth 1, which is greater than 0, so it returns null and the copy
        // has no button.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChatRequest_SendMsg unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChatRequest_SendMsg();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: an object cached at depth 2 and reached again at depth 1 is not
                // returned here, since 1 < 2. Its instance is refilled below and its depth lowered
                // to 1, so its button can be copied one level deeper within maxDepth.
                return (ChatRequest_SendMsg) cachedObject.b;
            } else {
                unmanagedObject = (ChatRequest_SendMsg) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxyInterface unmanagedCopy = (com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxyInterface) unmanagedObject;
        com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxyInterface realmSource = (com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().a();

        // Deep copy of allowed
        unmanagedCopy.realmSet$allowed(realmSource.realmGet$allowed());

        // Deep copy of limit
        unmanagedCopy.realmSet$limit(realmSource.realmGet$limit());

        // Deep copy of content
        unmanagedCopy.realmSet$content(realmSource.realmGet$content());

        // Deep copy of button
        unmanagedCopy.realmSet$button(com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.createDetachedCopy(realmSource.realmGet$button(), currentDepth + 1, maxDepth, cache));

        // A refilled cached instance is returned as the same object that was stored earlier, so
        // every reference to it in the detached graph stays shared.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid is reported as "Invalid object" without reading
        // any field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChatRequest_SendMsg = proxy[");
        stringBuilder.append("{allowed:");
        stringBuilder.append(realmGet$allowed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limit:");
        stringBuilder.append(realmGet$limit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{button:");
        // The button is shown only by its type name, never its contents. For example, allowed 1,
        // limit 5 and no content or button print as ChatRequest_SendMsg =
        // proxy[{allowed:1},{limit:5},{content:null},{button:null}].
        stringBuilder.append(realmGet$button() != null ? "ChatRequest_SendMsg_Button" : "null");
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
        // The hash uses realm path, table name and row index, all of which equals also compares,
        // so objects that are equal always hash the same.
        String realmName = proxyState.a().t();
        String tableName = proxyState.b().c().l();
        long rowIndex = proxyState.b().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XOR-ing its high 32 bits into its low 32
        // bits; for a row index of 5 the high bits are zero, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so objects of any other class are never equal to this proxy
        // even when they are ChatRequest_SendMsg instances.
        if (o == null || getClass() != o.getClass()) return false;
        com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy aChatRequest_SendMsg = (com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy)o;

        BaseRealm realm = this.proxyState.a();
        BaseRealm otherRealm = aChatRequest_SendMsg.proxyState.a();
        String path1 = realm.t();
        String path2 = otherRealm.t();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Beyond the path, both realms must agree on l() and on the version ID from their k field
        // before the table name and row index are compared.
        if (realm.l() != otherRealm.l()) return false;
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;

        String tableName = proxyState.b().c().l();
        String otherTableName = aChatRequest_SendMsg.proxyState.b().c().l();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Equal objects share path, table and row index, which keeps this consistent with hashCode
        // even though hashCode ignores the version check.
        if (proxyState.b().d() != aChatRequest_SendMsg.proxyState.b().d()) return false;

        return true;
    }
}
