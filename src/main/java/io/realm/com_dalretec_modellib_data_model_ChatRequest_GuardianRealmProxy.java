/*
 * Backs a ChatRequest_Guardian with a Realm table row, so its two int fields (isAngel, guardscore)
 * and two nullable String fields (button, description) are read and written through the row
 * instead of Java fields. The nested column-info class resolves each field to a column index in
 * the "ChatRequest_Guardian" schema, and every accessor reads that index from the per-instance
 * columnInfo. Each instance also holds a proxyState, which realm$injectObjectContext fills from
 * the context returned by BaseRealm.l.get(); createProxy loads that context before calling the
 * constructor and calls context.f() afterwards. The static helpers build the expected schema,
 * create objects from a JSONObject or a JsonReader stream, copy or insert unmanaged objects into a
 * Realm, and make detached unmanaged copies.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.ChatRequest_Guardian;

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

@SuppressWarnings("all")
public class com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy extends ChatRequest_Guardian
    implements RealmObjectProxy, com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface {

    /**
     * Maps the four field names to column indices inside the "ChatRequest_Guardian" object schema,
     * so accessors and insert paths can address columns by index instead of by name.
     */
    static final class ChatRequest_GuardianColumnInfo extends ColumnInfo {
        /**
         * Each index is filled once by addColumnDetails in the schema constructor, or copied from
         * another instance by copy(src, dst); the two must list the same four fields.
         */
        long isAngelIndex;
        long guardscoreIndex;
        long buttonIndex;
        long descriptionIndex;

        /**
         * super(4) sizes the info for exactly four columns, which matches the four
         * addColumnDetails calls below and the four properties declared in
         * createExpectedObjectSchemaInfo; adding a field means changing all three places.
         */
        ChatRequest_GuardianColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ChatRequest_Guardian");
            this.isAngelIndex = addColumnDetails("isAngel", "isAngel", objectSchemaInfo);
            this.guardscoreIndex = addColumnDetails("guardscore", "guardscore", objectSchemaInfo);
            this.buttonIndex = addColumnDetails("button", "button", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column info: the superclass copies its own data, then
         * copy(src, this) brings over the four indices this subclass adds.
         */
        ChatRequest_GuardianColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance through the copy constructor, so the caller gets a separate
         * object holding the same indices and the requested mutable flag.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChatRequest_GuardianColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing any other ColumnInfo subtype throws
         * ClassCastException; every index field has to be listed here or a copied instance would
         * keep that field at 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChatRequest_GuardianColumnInfo src = (ChatRequest_GuardianColumnInfo) rawSrc;
            final ChatRequest_GuardianColumnInfo dst = (ChatRequest_GuardianColumnInfo) rawDst;
            dst.isAngelIndex = src.isAngelIndex;
            dst.guardscoreIndex = src.guardscoreIndex;
            dst.buttonIndex = src.buttonIndex;
            dst.descriptionIndex = src.descriptionIndex;
        }
    }

    private static final String EMPTY_NAME = "";
    /**
     * Built once when the class is initialised and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both stay null until realm$injectObjectContext runs; every accessor dereferences them, so
     * calling a realmGet$/realmSet$ method before injection throws NullPointerException.
     */
    private ChatRequest_GuardianColumnInfo columnInfo;
    private ProxyState<ChatRequest_Guardian> proxyState;

    /**
     * proxyState has no field initializer, so the call below only works if proxyState was already
     * assigned while the superclass constructor ran; otherwise it throws NullPointerException.
     */
    com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy() {
        proxyState.g();
    }

    /**
     * Returns early when proxyState is already set, so repeated calls never replace the state of a
     * live instance. Otherwise it takes columnInfo from context.c() and passes four more values
     * from the same context into a new ProxyState; the context must have been loaded first, as
     * createProxy does.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) return;

        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        this.columnInfo = (ChatRequest_GuardianColumnInfo) context.c();

        this.proxyState = new ProxyState<>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Reads the column at isAngelIndex from proxyState.b() after calling proxyState.a().n(); the
     * (int) cast narrows the value returned by b(), so a stored value outside the int range would
     * be truncated.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$isAngel() {
        proxyState.a().n();
        return (int) proxyState.b().b(columnInfo.isAngelIndex);
    }

    /**
     * Has two write paths chosen by proxyState.f(). When it is true, the write is skipped when
     * proxyState.c() is false, and otherwise it goes through the row's table using the row's index
     * d() and a trailing true. When it is false, proxyState.a().n() runs and the value is set
     * straight on the row.
     */
    @Override
    public void realmSet$isAngel(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            Row row = proxyState.b();
            row.c().a(columnInfo.isAngelIndex, row.d(), value, true);
        } else {
            proxyState.a().n();
            proxyState.b().a(columnInfo.isAngelIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$guardscore() {
        proxyState.a().n();
        return (int) proxyState.b().b(columnInfo.guardscoreIndex);
    }

    /**
     * Same two-path write as realmSet$isAngel, aimed at guardscoreIndex.
     */
    @Override
    public void realmSet$guardscore(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            Row row = proxyState.b();
            row.c().a(columnInfo.guardscoreIndex, row.d(), value, true);
        } else {
            proxyState.a().n();
            proxyState.b().a(columnInfo.guardscoreIndex, value);
        }
    }

    /**
     * Returns the string stored at buttonIndex after calling proxyState.a().n(); the column is
     * declared nullable, so null is a possible result.
     */
    @Override
    public String realmGet$button() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.buttonIndex);
    }

    /**
     * Follows the same two write paths as the int setters, but splits on null: a null value goes
     * to the overload without a value argument on the table path, or to v() on the row path; a
     * non-null string is written as given.
     */
    @Override
    public void realmSet$button(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.buttonIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.buttonIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.buttonIndex);
            } else {
                proxyState.b().a(columnInfo.buttonIndex, value);
            }
        }
    }

    /**
     * Reads descriptionIndex like realmGet$button; the column is nullable, so this may return
     * null.
     */
    @Override
    public String realmGet$description() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.descriptionIndex);
    }

    /**
     * Same null-aware two-path write as realmSet$button, aimed at descriptionIndex.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.descriptionIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.descriptionIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.descriptionIndex);
            } else {
                proxyState.b().a(columnInfo.descriptionIndex, value);
            }
        }
    }

    /**
     * Declares the table "ChatRequest_Guardian" with 4 properties. The last flag of each property
     * is true exactly for the two INTEGER fields, which the JSON loaders refuse to set to null,
     * and false for the two STRING fields, which the setters and insertOrUpdate allow to be null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ChatRequest_Guardian", false, 4, 0);
        builder.a("", "isAngel", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "guardscore", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "button", RealmFieldType.STRING, false, false, false);
        builder.a("", "description", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column info by resolving the four indices against the given schema.
     */
    public static ChatRequest_GuardianColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatRequest_GuardianColumnInfo(schemaInfo);
    }

    /**
     * Gets obj from realm.a(ChatRequest_Guardian.class, true, emptyList) and then calls a setter
     * for each key that is present in json. A missing key leaves that field as realm.a produced
     * it. For example, {"isAngel":1,"button":null} sets isAngel to 1 and button to null, and
     * leaves guardscore and description unchanged.
     */
    public static ChatRequest_Guardian createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        final ChatRequest_Guardian obj = realm.a(ChatRequest_Guardian.class, true, excludeFields);
        final com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface objProxy = (com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface) obj;
        if (json.has("isAngel")) {
            // A present but null value for an int field throws IllegalArgumentException. Because
            // realm.a has already run by then, whatever that call did is not undone here.
            if (json.isNull("isAngel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAngel' to null.");
            } else {
                // JSONObject.getInt throws JSONException when the value cannot be read as an int,
                // for example a non-numeric string.
                objProxy.realmSet$isAngel((int) json.getInt("isAngel"));
            }
        }
        if (json.has("guardscore")) {
            if (json.isNull("guardscore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'guardscore' to null.");
            } else {
                objProxy.realmSet$guardscore((int) json.getInt("guardscore"));
            }
        }
        if (json.has("button")) {
            if (json.isNull("button")) {
                objProxy.realmSet$button(null);
            } else {
                objProxy.realmSet$button((String) json.getString("button"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        return obj;
    }

    /**
     * Unlike the JSONObject path, this fills a plain new ChatRequest_Guardian while reading the
     * stream and only hands it to realm.a(obj) at the end, whose result is returned. If a key
     * appears twice, the later value is the one kept.
     */
    public static ChatRequest_Guardian createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final ChatRequest_Guardian obj = new ChatRequest_Guardian();
        final com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface objProxy = (com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("isAngel")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is not left
                    // sitting on the value that caused the error.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAngel' to null.");
                } else {
                    objProxy.realmSet$isAngel((int) reader.nextInt());
                }
            } else if (name.equals("guardscore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'guardscore' to null.");
                } else {
                    objProxy.realmSet$guardscore((int) reader.nextInt());
                }
            } else if (name.equals("button")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token; the field is then set to null explicitly, so a null
                    // in the stream overwrites any earlier value for that key.
                    reader.skipValue();
                    objProxy.realmSet$button(null);
                } else {
                    objProxy.realmSet$button((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                } else {
                    objProxy.realmSet$description((String) reader.nextString());
                }
            } else {
                // Keys other than the four field names are skipped together with their whole
                // value, so extra JSON members do not stop the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj);
    }

    /**
     * Loads the context from BaseRealm.l.get() with the realm, the row and this class's column
     * info from realm.z().c(...), so the constructor and realm$injectObjectContext can pick them
     * up. context.f() is called only after construction, and the order has to stay that way.
     */
    static com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy createProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        context.a(realm, row, realm.z().c(ChatRequest_Guardian.class), false, Collections.<String>emptyList());
        com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy obj = new com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy();
        context.f();
        return obj;
    }

    /**
     * An unfrozen proxy whose realm is on another thread causes an IllegalArgumentException. One
     * whose realm has the same t() value as the target is returned unchanged, with no copy.
     * Anything else is looked up in cache first, then passed to copy.
     */
    public static ChatRequest_Guardian copyOrUpdate(Realm realm, ChatRequest_GuardianColumnInfo columnInfo, ChatRequest_Guardian object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            BaseRealm sourceRealm = proxy.realmGet$proxyState().a();
            if (sourceRealm != null) {
                if (sourceRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (sourceRealm.t().equals(realm.t())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        // When the same source object was already copied during this operation, the earlier copy
        // is returned, so one source never yields two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChatRequest_Guardian) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks cache again, so this method is also correct when called directly. It then reads all
     * four fields through the source's getters into an OsObjectBuilder for this class's table, and
     * wraps the row from builder.b() in a new proxy through createProxy.
     */
    public static ChatRequest_Guardian copy(Realm realm, ChatRequest_GuardianColumnInfo columnInfo, ChatRequest_Guardian newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChatRequest_Guardian) cachedRealmObject;
        }
        com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface realmObjectSource = (com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface) newObject;
        Table table = realm.d(ChatRequest_Guardian.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.isAngelIndex, realmObjectSource.realmGet$isAngel());
        builder.a(columnInfo.guardscoreIndex, realmObjectSource.realmGet$guardscore());
        builder.a(columnInfo.buttonIndex, realmObjectSource.realmGet$button());
        builder.a(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());

        com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy realmObjectCopy = createProxy(realm, builder.b());
        // Records source-to-copy before returning, so later references to newObject within the
        // same cache resolve to this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row and returns its row index. An unfrozen proxy already in this
     * realm (same t()) is not written again; its existing row index d() is returned instead. No
     * lookup of an existing row is made, so two calls on the same unmanaged object with separate
     * caches add two rows.
     */
    public static long insert(Realm realm, ChatRequest_Guardian object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy)object;
            BaseRealm sourceRealm = realmProxy.realmGet$proxyState().a();
            if (sourceRealm != null && sourceRealm.t().equals(realm.t())) {
                return realmProxy.realmGet$proxyState().b().d();
            }
        }
        Table table = realm.d(ChatRequest_Guardian.class);
        long tableNativePtr = table.getNativePtr();
        ChatRequest_GuardianColumnInfo columnInfo = (ChatRequest_GuardianColumnInfo) realm.z().c(ChatRequest_Guardian.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry is made before any value is written, so the object is already mapped to
        // rowIndex while its fields are being set.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.isAngelIndex, rowIndex, ((com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface) object).realmGet$isAngel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.guardscoreIndex, rowIndex, ((com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface) object).realmGet$guardscore(), false);
        String realmGet$button = ((com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface) object).realmGet$button();
        // A null string is not written at all, so that column keeps whatever value the freshly
        // created row starts with; insertOrUpdate writes an explicit null instead.
        if (realmGet$button != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buttonIndex, rowIndex, realmGet$button, false);
        }
        String realmGet$description = ((com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert that resolves the table, native pointer and column info once and then
     * reuses them for every element. Each element is cast to ChatRequest_Guardian, so an element
     * of another model class throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(ChatRequest_Guardian.class);
        long tableNativePtr = table.getNativePtr();
        ChatRequest_GuardianColumnInfo columnInfo = (ChatRequest_GuardianColumnInfo) realm.z().c(ChatRequest_Guardian.class);
        ChatRequest_Guardian object = null;
        while (objects.hasNext()) {
            object = (ChatRequest_Guardian) objects.next();
            // Skips objects already in cache, so an object listed twice in the iterator, or
            // handled earlier with the same cache, gets only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmProxy = (RealmObjectProxy)object;
                BaseRealm sourceRealm = realmProxy.realmGet$proxyState().a();
                if (sourceRealm != null && sourceRealm.t().equals(realm.t())) {
                    // A proxy already in this realm is only recorded with its existing row index,
                    // so callers that look it up in cache still find it.
                    cache.put(object, realmProxy.realmGet$proxyState().b().d());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.isAngelIndex, rowIndex, ((com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface) object).realmGet$isAngel(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.guardscoreIndex, rowIndex, ((com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface) object).realmGet$guardscore(), false);
            String realmGet$button = ((com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface) object).realmGet$button();
            if (realmGet$button != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.buttonIndex, rowIndex, realmGet$button, false);
            }
            String realmGet$description = ((com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            }
        }
    }

    /**
     * Same flow as insert, except that null strings are written as explicit nulls. Despite the
     * name, each unmanaged object still gets a new row from OsObject.createRow; no existing row is
     * searched for.
     */
    public static long insertOrUpdate(Realm realm, ChatRequest_Guardian object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy)object;
            BaseRealm sourceRealm = realmProxy.realmGet$proxyState().a();
            if (sourceRealm != null && sourceRealm.t().equals(realm.t())) {
                return realmProxy.realmGet$proxyState().b().d();
            }
        }
        Table table = realm.d(ChatRequest_Guardian.class);
        long tableNativePtr = table.getNativePtr();
        ChatRequest_GuardianColumnInfo columnInfo = (ChatRequest_GuardianColumnInfo) realm.z().c(ChatRequest_Guardian.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.isAngelIndex, rowIndex, ((com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface) object).realmGet$isAngel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.guardscoreIndex, rowIndex, ((com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface) object).realmGet$guardscore(), false);
        String realmGet$button = ((com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface) object).realmGet$button();
        if (realmGet$button != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buttonIndex, rowIndex, realmGet$button, false);
        } else {
            // Explicitly stores null, so the column ends up null rather than keeping whatever the
            // new row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.buttonIndex, rowIndex, false);
        }
        String realmGet$description = ((com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache-based skipping of repeated and
     * already-managed objects as bulk insert, and explicit nulls for missing strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(ChatRequest_Guardian.class);
        long tableNativePtr = table.getNativePtr();
        ChatRequest_GuardianColumnInfo columnInfo = (ChatRequest_GuardianColumnInfo) realm.z().c(ChatRequest_Guardian.class);
        ChatRequest_Guardian object = null;
        while (objects.hasNext()) {
            object = (ChatRequest_Guardian) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmProxy = (RealmObjectProxy)object;
                BaseRealm sourceRealm = realmProxy.realmGet$proxyState().a();
                if (sourceRealm != null && sourceRealm.t().equals(realm.t())) {
                    cache.put(object, realmProxy.realmGet$proxyState().b().d());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.isAngelIndex, rowIndex, ((com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface) object).realmGet$isAngel(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.guardscoreIndex, rowIndex, ((com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface) object).realmGet$guardscore(), false);
            String realmGet$button = ((com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface) object).realmGet$button();
            if (realmGet$button != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.buttonIndex, rowIndex, realmGet$button, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.buttonIndex, rowIndex, false);
            }
            String realmGet$description = ((com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth; for example maxDepth
     * 0 copies at depth 0 and returns null at depth 1. Otherwise it creates, or reuses from cache,
     * an unmanaged ChatRequest_Guardian and copies the four fields into it through the getters and
     * setters. The cast to RealmObjectProxy means realmObject has to be a proxy.
     */
    public static ChatRequest_Guardian createDetachedCopy(ChatRequest_Guardian realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChatRequest_Guardian unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChatRequest_Guardian();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The cached copy was made at this depth or shallower, so it is returned as is
                // without copying again.
                return (ChatRequest_Guardian)cachedObject.object;
            }
            // Met at a shallower depth than before, for example depth 1 after a first visit at
            // depth 2: the same unmanaged instance is kept, minDepth drops to 1, and the fields
            // are copied into it again below.
            unmanagedObject = (ChatRequest_Guardian)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface unmanagedCopy = (com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface) unmanagedObject;
        com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface realmSource = (com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().a();
        unmanagedCopy.realmSet$isAngel(realmSource.realmGet$isAngel());
        unmanagedCopy.realmSet$guardscore(realmSource.realmGet$guardscore());
        unmanagedCopy.realmSet$button(realmSource.realmGet$button());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails; otherwise it lists each field, with
     * nulls spelled out. For example: ChatRequest_Guardian =
     * proxy[{isAngel:1},{guardscore:5},{button:null},{description:x}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChatRequest_Guardian = proxy[");
        stringBuilder.append("{isAngel:");
        stringBuilder.append(realmGet$isAngel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guardscore:");
        stringBuilder.append(realmGet$guardscore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{button:");
        stringBuilder.append(realmGet$button() != null ? realmGet$button() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path t(), the table name c().l() and the row index d() with the usual
     * 17/31 scheme, so two proxies for the same row in the same file share a hash. The version
     * that equals also checks is left out, which keeps equal objects on equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().t();
        String tableName = proxyState.b().c().l();
        long rowIndex = proxyState.b().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. For example 0x100000002 XOR (0x100000002 >>> 32)
        // gives 0x100000003, whose low 32 bits give 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same class and have the same realm path, the
     * same realm.l(), the same version ID from realm.k, the same table name and the same row
     * index. Field values are never compared, so two different rows holding identical data are
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy aChatRequest_Guardian = (com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy)o;

        BaseRealm realm = proxyState.a();
        BaseRealm otherRealm = aChatRequest_Guardian.proxyState.a();
        String path = realm.t();
        String otherPath = otherRealm.t();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.l() != otherRealm.l()) return false;
        // The version check means the same row read through realm instances at different versions
        // does not count as equal.
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;

        String tableName = proxyState.b().c().l();
        String otherTableName = aChatRequest_Guardian.proxyState.b().c().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        long index = proxyState.b().d();
        long otherIndex = aChatRequest_Guardian.proxyState.b().d();
        if (index != otherIndex) return false;

        return true;
    }

    /**
     * Has to match the name used in createExpectedObjectSchemaInfo and in the column-info lookup,
     * or schema and table resolution would disagree.
     */
    public static String getTableName() {
        return "ChatRequest_Guardian";
    }

    /**
     * Holds the same literal as getTableName as a compile-time constant, so it can be used where a
     * constant expression is required.
     */
    public static final class ClassNameHolder {
        public static final String CLASS = "ChatRequest_Guardian";
    }
}
