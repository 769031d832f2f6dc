/*
 * Maps the MsgIconInfo model onto a Realm table row with three optional string columns, url, w and
 * h, which are read and written through the fs accessors. A managed instance gets its realm, row
 * and column keys from the thread-local object context: a(BaseRealm, Row) fills that context,
 * constructs the object and clears it, and realm$injectObjectContext copies the values into g and
 * f. Static helpers build the schema and column keys, and they import JSON from a JSONObject or
 * from a streaming JsonReader. They also copy an unmanaged object into a realm through
 * OsObjectBuilder, bulk-insert rows through native table calls, and make detached copies. The copy
 * and insert helpers take an identity cache keyed by the source object, so an object met twice
 * maps to a single result.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import com.dalretec.modellib.data.model.MsgIconInfo;

/**
 * A managed MsgIconInfo whose fs accessors go straight to the backing row, with no Java-side field
 * storage.
 */
public class fr extends MsgIconInfo
    implements RealmObjectProxy, fs {

    /** Column keys of the url, w and h fields. */
    static final class b extends ColumnInfo {

        /**
         * Looked up by a() and a(String); b is used by b() and b(String), and c by ap_() and
         * c(String).
         */
        long a;
        long b;
        long c;

        /**
         * super(3) sizes the base for three columns. Each addColumnDetails call registers the
         * column under the same Java and internal name in the MsgIconInfo object schema and
         * returns the key stored here.
         */
        b(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MsgIconInfo");
            this.a = addColumnDetails("url", "url", objectSchemaInfo);
            this.b = addColumnDetails("w", "w", objectSchemaInfo);
            this.c = addColumnDetails("h", "h", objectSchemaInfo);
        }

        /**
         * The base constructor handles the mutability flag; copy(src, this) then moves the three
         * keys, which the base class cannot know about.
         */
        b(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Lets the ColumnInfo base make a mutable or immutable duplicate that keeps the
            // concrete b type.
            return new b(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be b instances, or these casts throw ClassCastException.
            final b src = (b) rawSrc;
            final b dst = (b) rawDst;
            dst.a = src.a;
            dst.b = src.b;
            dst.c = src.c;
        }
    }

    private static final String d = "";

    /**
     * Built once during class initialization by g() and shared by every caller of e().
     */
    private static final OsObjectSchemaInfo e = g();

    /**
     * Column keys, set in realm$injectObjectContext; every accessor reads them, so they must be
     * set before any getter or setter runs.
     */
    private b f;
    /**
     * Links this proxy to its realm and row; it stays null until realm$injectObjectContext runs.
     */
    private ProxyState<MsgIconInfo> g;

    fr() {
        // Ends the construction phase in which setters follow the accept-default-value rule; g
        // must already hold a ProxyState at this point.
        g.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps a second injection from replacing a proxy state that is already
        // set up.
        if (this.g != null) {
            return;
        }

        // The context must have been filled on this thread beforehand, as a(BaseRealm, Row) does;
        // otherwise the cast and getters here read whatever the context holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.f = (b) context.getColumnInfo();
        this.g = new ProxyState<MsgIconInfo>(this);
        g.setRealm$realm( context.getRealm());
        g.setRow$realm( context.getRow());
        g.setAcceptDefaultValue$realm( context.getAcceptDefaultValue());
        g.setExcludeFields$realm( context.getExcludeFields());
    }

    @Override
    public String a() {
        // checkIfValid stops reads through a closed realm or from the wrong thread before the row
        // is touched.
        g.getRealm$realm().checkIfValid();
        return g.getRow$realm().getString(f.a);
    }

    @Override
    public void a(String value) {
        // While the object is still being built, a value is written only if the context accepts
        // defaults. For example, with acceptDefaultValue false a call a("x") does nothing. With
        // true, it writes through the table with the default flag set.
        if (g.isUnderConstruction()) {
            if (!g.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = g.getRow$realm();
            if (value == null) {
                row.getTable().setNull(f.a, row.getObjectKey(), true);
            } else {
                row.getTable().setString(f.a, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, every write re-checks the realm before touching the row.
        g.getRealm$realm().checkIfValid();

        // The schema marks url as not required, so null is stored as a real null instead of being
        // rejected.
        if (value == null) {
            g.getRow$realm().setNull(f.a);
        } else {
            g.getRow$realm().setString(f.a, value);
        }
    }

    @Override
    public String b() {
        g.getRealm$realm().checkIfValid();
        return g.getRow$realm().getString(f.b);
    }

    /**
     * Same rules as a(String), applied to column key f.b.
     */
    @Override
    public void b(String value) {
        if (g.isUnderConstruction()) {
            if (!g.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = g.getRow$realm();
            if (value == null) {
                row.getTable().setNull(f.b, row.getObjectKey(), true);
            } else {
                row.getTable().setString(f.b, row.getObjectKey(), value, true);
            }
            return;
        }

        g.getRealm$realm().checkIfValid();

        if (value == null) {
            g.getRow$realm().setNull(f.b);
        } else {
            g.getRow$realm().setString(f.b, value);
        }
    }

    /**
     * Reads column key c, the h column, and applies the same validity check as the other getters.
     */
    @Override
    public String ap_() {
        g.getRealm$realm().checkIfValid();
        return g.getRow$realm().getString(f.c);
    }

    /**
     * Writes column key c; c and ap_ form the setter and getter pair for h.
     */
    @Override
    public void c(String value) {
        if (g.isUnderConstruction()) {
            if (!g.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = g.getRow$realm();
            if (value == null) {
                row.getTable().setNull(f.c, row.getObjectKey(), true);
            } else {
                row.getTable().setString(f.c, row.getObjectKey(), value, true);
            }
            return;
        }

        g.getRealm$realm().checkIfValid();

        if (value == null) {
            g.getRow$realm().setNull(f.c);
        } else {
            g.getRow$realm().setString(f.c, value);
        }
    }

    private static OsObjectSchemaInfo g() {
        // The arguments give three persisted properties, no computed ones, and a non-embedded
        // class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(d, "MsgIconInfo", false, 3, 0);
        // The three false flags mean no primary key, no index and not required, so each column
        // accepts null.
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "w", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "h", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo e() {
        return e;
    }

    public static String f() {
        return "MsgIconInfo";
    }

    /**
     * Creates fresh column keys from a schema; the realm uses them as the f of each proxy it
     * builds.
     */
    public static b a(OsSchemaInfo schemaInfo) {
        return new b(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static MsgIconInfo a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // The second argument true makes the new managed object accept the default values that the
        // setters below write.
        MsgIconInfo obj = realm.createObjectInternal(MsgIconInfo.class, true, excludeFields);
        final fs objProxy = (fs) obj;
        // A missing key leaves the field as created, while an explicit JSON null stores null. For
        // example, {"url":"x","w":null} sets url to "x", sets w to null and leaves h untouched.
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.a(null);
            } else {
                objProxy.a((String) json.getString("url"));
            }
        }
        if (json.has("w")) {
            if (json.isNull("w")) {
                objProxy.b(null);
            } else {
                objProxy.b((String) json.getString("w"));
            }
        }
        if (json.has("h")) {
            if (json.isNull("h")) {
                objProxy.c(null);
            } else {
                objProxy.c((String) json.getString("h"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static MsgIconInfo a(Realm realm, JsonReader reader) throws IOException {
        // Fields are collected on an unmanaged object first and copied into the realm only after
        // the whole JSON object has been read.
        MsgIconInfo obj = new MsgIconInfo();
        final fs objProxy = (fs) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("url")) {
                // A null token must still be consumed with skipValue, or the reader would stay on
                // it and the next nextName call would fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.a((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.a(null);
                }
            } else if (name.equals("w")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.b((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.b(null);
                }
            } else if (name.equals("h")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.c((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.c(null);
                }
            } else {
                // Unknown keys are skipped. If a key appears twice, the later value wins because
                // each occurrence calls the setter again.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj, new ImportFlag[]{});
    }

    static fr a(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Passing false for acceptDefaultValue makes the setters ignore values during
        // construction, and the empty exclude list hides no fields.
        context.set(realm, row, realm.getSchema().getColumnInfo(MsgIconInfo.class), false, Collections.<String>emptyList());
        fr obj = new fr();
        // Clearing right after construction keeps this realm and row from leaking into the next
        // object created on the thread.
        context.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is a live proxy of the same realm file. It throws when the
     * object belongs to a realm on another thread. Frozen objects and objects from another file
     * fall through to a fresh copy.
     */
    public static MsgIconInfo a(Realm realm, b columnInfo, MsgIconInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final ProxyState<?> internalObjectState = ((RealmObjectProxy) object).realmGet$proxyState();
            if (internalObjectState.getRealm$realm() != null) {
                final BaseRealm otherRealm = internalObjectState.getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // An object already copied during this operation returns its existing copy, so shared
        // references share one row.
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (MsgIconInfo) realmObject;
        }
        return b(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding the three field values from newObject and returns a proxy on it,
     * consulting the cache first so an object seen before is not copied twice.
     */
    public static MsgIconInfo b(Realm realm, b columnInfo, MsgIconInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (MsgIconInfo) realmObject;
        }

        final fs realmObjectSource = (fs) newObject;

        final Table table = realm.getTable(MsgIconInfo.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.a, realmObjectSource.a());
        builder.addString(columnInfo.b, realmObjectSource.b());
        builder.addString(columnInfo.c, realmObjectSource.ap_());

        // createNewObject writes the row in one step; a(realm, row) then wraps it in a proxy whose
        // setters will not apply defaults.
        fr realmObjectCopy = a(realm, builder.createNewObject());
        // The source is recorded only after the copy succeeds, so a failure leaves no cache entry.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the row key. A live proxy of the same realm file yields its existing key, and
     * anything else gets a new row.
     */
    public static long insert(Realm realm, MsgIconInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MsgIconInfo.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.getSchema().getColumnInfo(MsgIconInfo.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the fields are written, so the caller can find the row through
        // the cache.
        cache.put(object, rowIndex);
        String realmGet$url = ((fs) object).a();
        // Null values are skipped, so the column keeps the value it had when the row was created.
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGet$url, false);
        }
        String realmGet$w = ((fs) object).b();
        if (realmGet$w != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$w, false);
        }
        String realmGet$h = ((fs) object).ap_();
        if (realmGet$h != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$h, false);
        }
        return rowIndex;
    }

    /**
     * Handles many objects against one table pointer and one column-info lookup. Every element
     * must be a MsgIconInfo, or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MsgIconInfo.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.getSchema().getColumnInfo(MsgIconInfo.class);
        MsgIconInfo object = null;
        while (objects.hasNext()) {
            object = (MsgIconInfo) objects.next();
            // Objects already in the cache are skipped, so an object listed twice produces one
            // row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live proxy of this realm gets its existing key in the cache and no new
                        // row.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$url = ((fs) object).a();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGet$url, false);
                }
                String realmGet$w = ((fs) object).b();
                if (realmGet$w != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$w, false);
                }
                String realmGet$h = ((fs) object).ap_();
                if (realmGet$h != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$h, false);
                }
            }
        }
    }

    /**
     * Same flow as insert(Realm, MsgIconInfo, Map), except that null fields are written as
     * explicit nulls instead of being skipped.
     */
    public static long a(Realm realm, MsgIconInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MsgIconInfo.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.getSchema().getColumnInfo(MsgIconInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$url = ((fs) object).a();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
        }
        String realmGet$w = ((fs) object).b();
        if (realmGet$w != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$w, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        String realmGet$h = ((fs) object).ap_();
        if (realmGet$h != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$h, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of a(Realm, MsgIconInfo, Map), with the same skipping rules as the batch insert
     * and explicit nulls for absent values.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MsgIconInfo.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.getSchema().getColumnInfo(MsgIconInfo.class);
        MsgIconInfo object = null;
        while (objects.hasNext()) {
            object = (MsgIconInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$url = ((fs) object).a();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
                }
                String realmGet$w = ((fs) object).b();
                if (realmGet$w != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$w, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
                }
                String realmGet$h = ((fs) object).ap_();
                if (realmGet$h != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$h, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain MsgIconInfo, and returns null past maxDepth or for null
     * input. For example, with maxDepth 0 a call at depth 0 copies the fields and a call at depth
     * 1 returns null.
     */
    public static MsgIconInfo a(MsgIconInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source to its copy and the lowest depth it was copied at.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MsgIconInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MsgIconInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MsgIconInfo)cachedObject.object;
            }
            unmanagedObject = (MsgIconInfo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        fs unmanagedCopy = (fs) unmanagedObject;
        fs realmSource = (fs) realmObject;
        // realmObject must be a managed proxy here, or this cast throws.
        Realm objectRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of url
        unmanagedCopy.a(realmSource.a());
        // Deep copy of w
        unmanagedCopy.b(realmSource.b());
        // Deep copy of h
        unmanagedCopy.c(realmSource.ap_());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object prints a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like MsgIconInfo = proxy[{url:x},{w:null},{h:7}], with null fields shown as
        // the word null.
        StringBuilder stringBuilder = new StringBuilder("MsgIconInfo = proxy[");
        stringBuilder.append("{url:");
        stringBuilder.append(a() != null ? a() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{w:");
        stringBuilder.append(b() != null ? b() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{h:");
        stringBuilder.append(ap_() != null ? ap_() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return g;
    }

    @Override
    public int hashCode() {
        // The hash uses only the realm path, table name and object key, so two proxies of the same
        // row hash alike whatever their field values.
        String realmName = g.getRealm$realm().getPath();
        String tableName = g.getRow$realm().getTable().getName();
        long rowIndex = g.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the key into the low ones; for example, key 5 gives 5 and key
        // 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another fr can be equal, so a plain unmanaged MsgIconInfo never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        fr aMsgIconInfo = (fr)o;

        BaseRealm realm = this.g.getRealm$realm();
        BaseRealm otherRealm = aMsgIconInfo.g.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Proxies of the same row are unequal when one is frozen and the other is not, or when
        // they see different realm versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = this.g.getRow$realm().getTable().getName();
        String otherTableName = aMsgIconInfo.g.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The checks above match every input to hashCode, so equal proxies always hash equal.
        return this.g.getRow$realm().getObjectKey() == aMsgIconInfo.g.getRow$realm().getObjectKey();
    }

    /** Internal class name of the model. */
    public static final class a_2 {
        /**
         * The same name that f() returns and that the schema lookups use; change them together.
         */
        public static final String a = "MsgIconInfo";
    }
}
