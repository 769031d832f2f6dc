/*
 * Maps ApiResult2 objects onto a "UrlResult" table with four columns: an integer code and three
 * strings named info, dm and ca. Column keys are resolved by name into UrlResultColumnInfo and
 * reach each proxy through the RealmObjectContext from BaseRealm.l.get(), which newProxyInstance
 * fills and realm$injectObjectContext reads. The accessors then read and write the row through
 * proxyState. Data enters from JSON objects or streams, from unmanaged objects copied with
 * OsObjectBuilder, or from direct native inserts, while createDetachedCopy fills a plain
 * ApiResult2 from a managed one. The copy and insert routines share a caller-supplied cache map,
 * so each source object yields at most one row within one call chain.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.ApiResult2;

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

public class UrlResultRealmProxy extends ApiResult2
    implements RealmObjectProxy, UrlResultRealmInterface {

    /**
     * Holds the column keys for the four UrlResult columns. Every accessor and insert routine
     * addresses the row through these fields, so any new persisted field needs a key here, a
     * lookup in the schema constructor and a line in copy.
     */
    static final class UrlResultColumnInfo extends ColumnInfo {
        long codeIndex;
        long infoIndex;
        long dmIndex;
        long caIndex;

        /**
         * Looks up each column by name in the UrlResult schema. super(4) sizes the info for
         * exactly these four columns, so that count must change with any added column.
         */
        UrlResultColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UrlResult");
            this.codeIndex = addColumnDetails("code", "code", objectSchemaInfo);
            this.infoIndex = addColumnDetails("info", "info", objectSchemaInfo);
            this.dmIndex = addColumnDetails("dm", "dm", objectSchemaInfo);
            this.caIndex = addColumnDetails("ca", "ca", objectSchemaInfo);
        }

        /**
         * The copy call is what carries the four keys across into the new instance.
         */
        UrlResultColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UrlResultColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            UrlResultColumnInfo src = (UrlResultColumnInfo) rawSrc;
            UrlResultColumnInfo dst = (UrlResultColumnInfo) rawDst;
            dst.codeIndex = src.codeIndex;
            dst.infoIndex = src.infoIndex;
            dst.dmIndex = src.dmIndex;
            dst.caIndex = src.caIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo below, and handed out
     * unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private UrlResultColumnInfo columnInfo;
    private ProxyState<ApiResult2> proxyState;

    UrlResultRealmProxy() {
        proxyState.g();
    }

    /**
     * Runs at most once per proxy, because the null check turns later calls into no-ops. It takes
     * the column info and four further values from the RealmObjectContext in BaseRealm.l, so that
     * context must already hold this object's data, as newProxyInstance arranges.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        // This cast fails with ClassCastException if the context was filled with column info for
        // another table.
        this.columnInfo = (UrlResultColumnInfo)context.c();
        this.proxyState = new ProxyState<ApiResult2>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public int getStatusCode() {
        // Calls n() on proxyState.a() before reading. The stored long is narrowed to int, which
        // round-trips any value written by setStatusCode; for example, -1 is stored as -1L and
        // reads back as -1.
        proxyState.a().n();
        return (int) proxyState.b().b(columnInfo.codeIndex);
    }

    @Override
    public void setStatusCode(int value) {
        // proxyState.f() chooses between two write paths. The first returns silently unless
        // proxyState.c() holds, and otherwise writes through the row's table using the row key
        // d(). The second calls n() first and then writes on the row itself.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.c().a(columnInfo.codeIndex, row.d(), value, true);
        } else {
            proxyState.a().n();
            proxyState.b().a(columnInfo.codeIndex, (long) value);
        }
    }

    @Override
    public String getMessage() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.infoIndex);
    }

    @Override
    public void setMessage(String value) {
        // Uses the same two-path scheme as setStatusCode. A null value goes to each path's
        // null-writing call (the three-argument a, or v), so null can be stored here.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.infoIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.infoIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.infoIndex);
                return;
            }
            proxyState.b().a(columnInfo.infoIndex, value);
        }
    }

    @Override
    public String getDataMode() {
        proxyState.a().n();
        // Can return null, because setDataMode writes null when given null.
        return proxyState.b().g(columnInfo.dmIndex);
    }

    @Override
    public void setDataMode(String value) {
        // Follows the same pattern as setMessage, for the dm column; keep both paths in step with
        // it.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.dmIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.dmIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.dmIndex);
                return;
            }
            proxyState.b().a(columnInfo.dmIndex, value);
        }
    }

    @Override
    public String getCacheKey() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.caIndex);
    }

    @Override
    public void setCacheKey(String value) {
        // Follows the same pattern as setMessage, for the ca column.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.caIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.caIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.caIndex);
                return;
            }
            proxyState.b().a(columnInfo.caIndex, value);
        }
    }

    /**
     * Describes the table this code expects: the name UrlResult, four fields, the integer code
     * with its last flag true, and the three strings with it false. This matches the importers,
     * which reject null only for code.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UrlResult", false, 4, 0);
        builder.a(NO_ALIAS, "code", RealmFieldType.INTEGER, false, false, true);
        builder.a(NO_ALIAS, "info", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "dm", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "ca", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UrlResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UrlResultColumnInfo(schemaInfo);
    }

    /**
     * Creates the object through realm.a first, then sets only the keys present in json, so an
     * absent key leaves that value untouched. For example, {"code":200,"info":null} sets code 200
     * and a null message but never touches dm or ca. A null code throws IllegalArgumentException
     * after the object has already been created.
     */
    @SuppressWarnings("cast")
    public static ApiResult2 createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        ApiResult2 obj = realm.a(ApiResult2.class, true, Collections.<String>emptyList());
        final UrlResultRealmInterface objProxy = (UrlResultRealmInterface) obj;
        if (json.has("code")) {
            if (json.isNull("code")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            } else {
                // getInt throws JSONException when the value can't be read as a number; the int
                // cast changes nothing.
                objProxy.setStatusCode((int) json.getInt("code"));
            }
        }
        if (json.has("info")) {
            if (json.isNull("info")) {
                objProxy.setMessage(null);
            } else {
                objProxy.setMessage((String) json.getString("info"));
            }
        }
        if (json.has("dm")) {
            if (json.isNull("dm")) {
                objProxy.setDataMode(null);
            } else {
                objProxy.setDataMode((String) json.getString("dm"));
            }
        }
        if (json.has("ca")) {
            if (json.isNull("ca")) {
                objProxy.setCacheKey(null);
            } else {
                objProxy.setCacheKey((String) json.getString("ca"));
            }
        }
        return obj;
    }

    /**
     * Reads the whole JSON object into a plain ApiResult2 and only then passes it to realm.a with
     * no import flags, so parsing errors arise before that call. Keys other than the four are
     * skipped, and a key repeated in the stream ends up with its last value.
     */
    @SuppressWarnings("cast")
    public static ApiResult2 createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final ApiResult2 obj = new ApiResult2();
        final UrlResultRealmInterface objProxy = (UrlResultRealmInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader does not stay
                    // positioned on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
                } else {
                    objProxy.setStatusCode((int) reader.nextInt());
                }
            } else if (name.equals("info")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setMessage(null);
                } else {
                    objProxy.setMessage((String) reader.nextString());
                }
            } else if (name.equals("dm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setDataMode(null);
                } else {
                    objProxy.setDataMode((String) reader.nextString());
                }
            } else if (name.equals("ca")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setCacheKey(null);
                } else {
                    objProxy.setCacheKey((String) reader.nextString());
                }
            } else {
                // skipValue also skips a nested object or array under an unknown key, which keeps
                // the stream aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * Fills the RealmObjectContext with the realm, the row and the ApiResult2 column info before
     * construction, because realm$injectObjectContext reads its values from that same context. f()
     * is called on the context once the proxy exists.
     */
    static UrlResultRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        context.a(realm, row, realm.z().c(ApiResult2.class), false, Collections.<String>emptyList());
        UrlResultRealmProxy obj = new UrlResultRealmProxy();
        context.f();
        return obj;
    }

    public static ApiResult2 copyOrUpdate(Realm realm, UrlResultColumnInfo columnInfo, ApiResult2 object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a live (non-frozen) proxy is checked here. A mismatch in i throws, with a message
        // that ties it to another thread. A proxy whose realm path t() equals this realm's path is
        // returned as is, with no copy. Frozen and unmanaged objects fall through to the cache
        // lookup and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().a();
            if (otherRealm != null) {
                final BaseRealm thisRealm = realm;
                if (otherRealm.i != thisRealm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.t().equals(thisRealm.t())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        // The cache maps each source already copied in this operation to its managed copy, so
        // meeting the same source again returns that same copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ApiResult2) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds the whole row in one OsObjectBuilder pass from the four getters, then wraps the
     * resulting row with newProxyInstance.
     */
    public static ApiResult2 copy(Realm realm, UrlResultColumnInfo columnInfo, ApiResult2 newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ApiResult2) cachedRealmObject;
        }

        UrlResultRealmInterface unmanagedSource = (UrlResultRealmInterface) newObject;

        Table table = realm.d(ApiResult2.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.codeIndex, Integer.valueOf(unmanagedSource.getStatusCode()));
        builder.a(columnInfo.infoIndex, unmanagedSource.getMessage());
        builder.a(columnInfo.dmIndex, unmanagedSource.getDataMode());
        builder.a(columnInfo.caIndex, unmanagedSource.getCacheKey());

        // Create the underlying object and cache it
        UrlResultRealmProxy managedCopy = newProxyInstance(realm, builder.b());
        // Registering the copy lets later lookups of the same source, here or in copyOrUpdate,
        // reuse this row instead of creating a second one.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Returns the existing row key when the object is a live proxy of a realm with the same path.
     * Otherwise it adds a row and writes the fields through the native setters, without going
     * through a proxy.
     */
    public static long insert(Realm realm, ApiResult2 object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().a() != null && proxy.realmGet$proxyState().a().t().equals(realm.t())) {
                return proxy.realmGet$proxyState().b().d();
            }
        }
        Table table = realm.d(ApiResult2.class);
        long tableNativePtr = table.getNativePtr();
        UrlResultColumnInfo columnInfo = (UrlResultColumnInfo) realm.z().c(ApiResult2.class);
        long rowIndex = OsObject.createRow(table);
        // The cache receives the new row key, so the caller can map this source to its row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.codeIndex, rowIndex, ((UrlResultRealmInterface)object).getStatusCode(), false);
        String realmGet$message = ((UrlResultRealmInterface)object).getMessage();
        // A null string is not written, so the column keeps whatever the new row starts with;
        // insertObject writes that null explicitly instead.
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoIndex, rowIndex, realmGet$message, false);
        }
        String realmGet$dataMode = ((UrlResultRealmInterface)object).getDataMode();
        if (realmGet$dataMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dmIndex, rowIndex, realmGet$dataMode, false);
        }
        String realmGet$cacheKey = ((UrlResultRealmInterface)object).getCacheKey();
        if (realmGet$cacheKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.caIndex, rowIndex, realmGet$cacheKey, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that reuses one table pointer and one column info for the whole
     * iterator. Sources already in the cache are skipped, and live proxies of a same-path realm
     * are recorded with their existing row key without any write.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(ApiResult2.class);
        long tableNativePtr = table.getNativePtr();
        UrlResultColumnInfo columnInfo = (UrlResultColumnInfo) realm.z().c(ApiResult2.class);
        while (objects.hasNext()) {
            ApiResult2 object = (ApiResult2) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().a() != null && proxy.realmGet$proxyState().a().t().equals(realm.t())) {
                        cache.put(object, proxy.realmGet$proxyState().b().d());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.codeIndex, rowIndex, ((UrlResultRealmInterface)object).getStatusCode(), false);
                String realmGet$message = ((UrlResultRealmInterface)object).getMessage();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.infoIndex, rowIndex, realmGet$message, false);
                }
                String realmGet$dataMode = ((UrlResultRealmInterface)object).getDataMode();
                if (realmGet$dataMode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dmIndex, rowIndex, realmGet$dataMode, false);
                }
                String realmGet$cacheKey = ((UrlResultRealmInterface)object).getCacheKey();
                if (realmGet$cacheKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.caIndex, rowIndex, realmGet$cacheKey, false);
                }
            }
        }
    }

    /**
     * Works like insert, except that null strings are written as explicit nulls through
     * nativeSetNull instead of being skipped.
     */
    public static long insertObject(Realm realm, ApiResult2 object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().a() != null && proxy.realmGet$proxyState().a().t().equals(realm.t())) {
                return proxy.realmGet$proxyState().b().d();
            }
        }
        Table table = realm.d(ApiResult2.class);
        long tableNativePtr = table.getNativePtr();
        UrlResultColumnInfo columnInfo = (UrlResultColumnInfo) realm.z().c(ApiResult2.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.codeIndex, rowIndex, ((UrlResultRealmInterface)object).getStatusCode(), false);
        String realmGet$message = ((UrlResultRealmInterface)object).getMessage();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoIndex, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.infoIndex, rowIndex, false);
        }
        String realmGet$dataMode = ((UrlResultRealmInterface)object).getDataMode();
        if (realmGet$dataMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dmIndex, rowIndex, realmGet$dataMode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dmIndex, rowIndex, false);
        }
        String realmGet$cacheKey = ((UrlResultRealmInterface)object).getCacheKey();
        if (realmGet$cacheKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.caIndex, rowIndex, realmGet$cacheKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.caIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertObject, with the same skip rules as the iterator form of insert; nulls
     * are again written explicitly.
     */
    public static void insertObjectsFromIterator(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(ApiResult2.class);
        long tableNativePtr = table.getNativePtr();
        UrlResultColumnInfo columnInfo = (UrlResultColumnInfo) realm.z().c(ApiResult2.class);
        while (objects.hasNext()) {
            ApiResult2 object = (ApiResult2) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().a() != null && proxy.realmGet$proxyState().a().t().equals(realm.t())) {
                        cache.put(object, proxy.realmGet$proxyState().b().d());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.codeIndex, rowIndex, ((UrlResultRealmInterface)object).getStatusCode(), false);
                String realmGet$message = ((UrlResultRealmInterface)object).getMessage();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.infoIndex, rowIndex, realmGet$message, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.infoIndex, rowIndex, false);
                }
                String realmGet$dataMode = ((UrlResultRealmInterface)object).getDataMode();
                if (realmGet$dataMode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dmIndex, rowIndex, realmGet$dataMode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dmIndex, rowIndex, false);
                }
                String realmGet$cacheKey = ((UrlResultRealmInterface)object).getCacheKey();
                if (realmGet$cacheKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.caIndex, rowIndex, realmGet$cacheKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.caIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null for a null source or beyond maxDepth, for example at currentDepth 2 with
     * maxDepth 1. The cache pairs each source with the depth it was copied at (a) and its copy
     * (b). A source first seen at depth 3 and met again at depth 1 is refilled and its depth
     * lowered to 1. Meeting it again at depth 3 or deeper returns the cached copy unchanged.
     */
    public static ApiResult2 createDetachedCopy(ApiResult2 realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ApiResult2 unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ApiResult2();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (ApiResult2) cachedObject.b;
            } else {
                unmanagedObject = (ApiResult2) cachedObject.b;
                cachedObject.a = currentDepth; // Reset current depth to newest.
            }
        }
        UrlResultRealmInterface unmanagedCopy = (UrlResultRealmInterface) unmanagedObject;
        UrlResultRealmInterface realmSource = (UrlResultRealmInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().a();
        // All four values are read through the managed getters and written into the unmanaged
        // object through its own setters.
        unmanagedCopy.setStatusCode(realmSource.getStatusCode());
        unmanagedCopy.setMessage(realmSource.getMessage());
        unmanagedCopy.setDataMode(realmSource.getDataMode());
        unmanagedCopy.setCacheKey(realmSource.getCacheKey());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails. Otherwise it renders the columns in
     * schema order, for example UrlResult = proxy[{code:200},{info:null},{dm:x},{ca:y}], printing
     * a null string as the word null. Each non-null string getter is called twice.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UrlResult = proxy[");
        stringBuilder.append("{code:");
        stringBuilder.append(getStatusCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{info:");
        stringBuilder.append(getMessage() != null ? getMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dm:");
        stringBuilder.append(getDataMode() != null ? getDataMode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ca:");
        stringBuilder.append(getCacheKey() != null ? getCacheKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path t(), the table name and the row key d() with the 17/31 scheme. The
     * long key is folded by an xor of its two halves, so row key 5 contributes 5 and key 1L<<32
     * contributes 1. equals compares all of these inputs, so equal proxies get equal hashes.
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

    /**
     * Two proxies are equal only when they have the same class and agree on realm path t(), on
     * l(), on the version ID of k, on table name and on row key. Proxies of the same row read at
     * different versions are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UrlResultRealmProxy aUrlResult = (UrlResultRealmProxy)o;

        final BaseRealm currentRealm = proxyState.a();
        final BaseRealm otherRealm = aUrlResult.proxyState.a();
        String path = currentRealm.t();
        String otherPath = otherRealm.t();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (currentRealm.l() != otherRealm.l()) return false;
        if (!currentRealm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;

        String tableName = proxyState.b().c().l();
        String otherTableName = aUrlResult.proxyState.b().c().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().d() != aUrlResult.proxyState.b().d()) return false;

        return true;
    }

    /**
     * Must match the table name used by the schema builder and by the lookup in
     * UrlResultColumnInfo.
     */
    public static String getTableName() {
        return "UrlResult";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "UrlResult";
    }
}
