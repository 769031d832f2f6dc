/*
 * Binds the RecentTopInfo model's eight stored fields to columns of a table named RecentTopInfo.
 * RecentTopInfoColumnInfo resolves one column index per field. The instance getters and setters
 * read and write the bound row through those indexes. Static helpers describe the expected schema,
 * import from JSON, copy or insert plain objects, and build detached copies. createProxy puts the
 * realm, row and column info into the per-thread context from BaseRealm.l before constructing a
 * proxy, and c() later moves them into columnInfo and proxyState, which every accessor needs.
 * copy, insert and insertIncludingNulls take a caller-supplied identity map, so an object met
 * twice in one operation maps to a single result.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.RecentTopInfo;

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
public class RecentTopInfoRealmProxy extends RecentTopInfo
    implements RealmObjectProxy, RecentTopInfoRealmProxyInterface {

    /**
     * Holds the column index of each stored field, looked up by name when built from the schema.
     * Accessors and the static insert and copy helpers then address columns by these indexes
     * instead of by name.
     */
    static final class RecentTopInfoColumnInfo extends ColumnInfo {

        /**
         * One index per stored field. The values come from the schema in the first constructor, or
         * are copied field by field from another instance by a(ColumnInfo, ColumnInfo).
         */
        long nameIndex;
        long iconIndex;
        long useridIndex;
        long targetIndex;
        long unreadIndex;
        long nimUnreadIndex;
        long dotIndex;
        long isTheirIndex;

        /**
         * The 8 passed to super matches the eight index fields above. A new stored field has to be
         * kept in step here, in the copy method below and in createExpectedSchemaInfo.
         */
        RecentTopInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            // Every lookup below reads from this single object description for "RecentTopInfo",
            // the same name that getTableName and ClassNameHolder give.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RecentTopInfo");
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.iconIndex = a("icon", "icon", objectSchemaInfo);
            this.useridIndex = a("userid", "userid", objectSchemaInfo);
            this.targetIndex = a("target", "target", objectSchemaInfo);
            this.unreadIndex = a("unread", "unread", objectSchemaInfo);
            this.nimUnreadIndex = a("nimUnread", "nimUnread", objectSchemaInfo);
            this.dotIndex = a("dot", "dot", objectSchemaInfo);
            // The stored column is spelled "is_their" while the Java accessors are getIsTheir and
            // setIsTheir. Both JSON importers and toString use the stored spelling.
            this.isTheirIndex = a("is_their", "is_their", objectSchemaInfo);
        }

        /**
         * After the base-class copy, a(src, this) transfers the indexes, so the new instance
         * addresses the same columns as src.
         */
        RecentTopInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Produces a copy with the requested mutability by way of the copy constructor above.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new RecentTopInfoColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to RecentTopInfoColumnInfo, so column info of any other model
         * fails here with ClassCastException. Any new index field must also be copied in this
         * method, or copies will not carry it.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RecentTopInfoColumnInfo src = (RecentTopInfoColumnInfo) rawSrc;
            final RecentTopInfoColumnInfo dst = (RecentTopInfoColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.iconIndex = src.iconIndex;
            dst.useridIndex = src.useridIndex;
            dst.targetIndex = src.targetIndex;
            dst.unreadIndex = src.unreadIndex;
            dst.nimUnreadIndex = src.nimUnreadIndex;
            dst.dotIndex = src.dotIndex;
            dst.isTheirIndex = src.isTheirIndex;
        }
    }

    /**
     * Exposes the model's table name as a compile-time constant; it equals the string returned by
     * getTableName.
     */
    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "RecentTopInfo";
    }

    private static final String EMPTY_NAME = "";
    /**
     * Built once when the class is initialized; getSchemaInfo returns this same instance on every
     * call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedSchemaInfo();

    /**
     * Assigned only in c(), together with proxyState. Until c() runs, both are null and any getter
     * or setter would fail on them.
     */
    private RecentTopInfoColumnInfo columnInfo;
    private ProxyState<RecentTopInfo> proxyState;

    RecentTopInfoRealmProxy() {
        proxyState.g();
    }

    /**
     * Binds this proxy to the values left in the per-thread context by createProxy. The early
     * return makes later calls do nothing, so the first binding stays in place for the proxy's
     * lifetime.
     */
    @Override
    public void c() {
        if(this.proxyState != null){
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        // The context entry is cast to this model's column info. The four calls that follow hand
        // the remaining context entries to the new ProxyState.
        this.columnInfo = (RecentTopInfoColumnInfo) context.c();
        this.proxyState = new ProxyState<RecentTopInfo>(this);
        this.proxyState.a(context.a());
        this.proxyState.a(context.b());
        this.proxyState.a(context.d());
        this.proxyState.a(context.e());
    }

    /**
     * The value is fetched by nameIndex, so the column name resolved in RecentTopInfoColumnInfo,
     * not the Java field, decides which column is read. The result is cast to String.
     */
    @Override
    @SuppressWarnings("cast")
    public String getName() {
        proxyState.a().n();
        return (java.lang.String) proxyState.b().g(columnInfo.nameIndex);
    }

    /**
     * There are two write paths, chosen by proxyState.f(). In the first, nothing is written when
     * proxyState.c() is false; otherwise the value goes through the row's c() keyed by the row's
     * d(). In the second, n() is called on proxyState.a() before the row is written directly. Both
     * paths send null through its own call, separate from the string call.
     */
    @Override
    public void setName(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                // The trailing true is passed on both the null and non-null calls of this path.
                row.c().a(columnInfo.nameIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.nameIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                // The null case uses v() with only the index; a non-null value goes to the
                // two-argument a().
                proxyState.b().v(columnInfo.nameIndex);
            } else {
                proxyState.b().a(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getIcon() {
        proxyState.a().n();
        return (java.lang.String) proxyState.b().g(columnInfo.iconIndex);
    }

    /**
     * Same two write paths and null handling as setName, applied to iconIndex.
     */
    @Override
    public void setIcon(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.iconIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.iconIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.iconIndex);
            } else {
                proxyState.b().a(columnInfo.iconIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getUserid() {
        proxyState.a().n();
        return (java.lang.String) proxyState.b().g(columnInfo.useridIndex);
    }

    /**
     * Same two write paths and null handling as setName, applied to useridIndex.
     */
    @Override
    public void setUserid(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.useridIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.useridIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.useridIndex);
            } else {
                proxyState.b().a(columnInfo.useridIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getTarget() {
        proxyState.a().n();
        return (java.lang.String) proxyState.b().g(columnInfo.targetIndex);
    }

    /**
     * Same two write paths and null handling as setName, applied to targetIndex.
     */
    @Override
    public void setTarget(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.targetIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.targetIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.targetIndex);
            } else {
                proxyState.b().a(columnInfo.targetIndex, value);
            }
        }
    }

    /**
     * Integer columns have no null case. The stored value is cast down to int before it is
     * returned.
     */
    @Override
    public int getUnread() {
        proxyState.a().n();
        return (int) proxyState.b().b(columnInfo.unreadIndex);
    }

    /**
     * Follows setName's two paths but has no null branch, because an int cannot be null. JSON
     * nulls for this field never reach here, since both importers throw first.
     */
    @Override
    public void setUnread(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.c().a(columnInfo.unreadIndex, row.d(), value, true);
        } else {
            proxyState.a().n();
            proxyState.b().a(columnInfo.unreadIndex, value);
        }
    }

    @Override
    public int getNimUnread() {
        proxyState.a().n();
        return (int) proxyState.b().b(columnInfo.nimUnreadIndex);
    }

    /**
     * Same shape as setUnread, applied to nimUnreadIndex.
     */
    @Override
    public void setNimUnread(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.c().a(columnInfo.nimUnreadIndex, row.d(), value, true);
        } else {
            proxyState.a().n();
            proxyState.b().a(columnInfo.nimUnreadIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getDot() {
        proxyState.a().n();
        return (java.lang.String) proxyState.b().g(columnInfo.dotIndex);
    }

    /**
     * Same two write paths and null handling as setName, applied to dotIndex.
     */
    @Override
    public void setDot(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.dotIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.dotIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.dotIndex);
            } else {
                proxyState.b().a(columnInfo.dotIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getIsTheir() {
        proxyState.a().n();
        return (java.lang.String) proxyState.b().g(columnInfo.isTheirIndex);
    }

    /**
     * Writes the column stored as "is_their". The write paths and null handling are the same as
     * setName's.
     */
    @Override
    public void setIsTheir(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.isTheirIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.isTheirIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.isTheirIndex);
            } else {
                proxyState.b().a(columnInfo.isTheirIndex, value);
            }
        }
    }

    /**
     * Describes the eight properties expected under the name "RecentTopInfo", in the same order as
     * the index fields of RecentTopInfoColumnInfo. The 8 given to the builder matches the number
     * of properties added below.
     */
    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(EMPTY_NAME, "RecentTopInfo", false, 8, 0);
        builder.a(EMPTY_NAME, "name", RealmFieldType.STRING, false, false, false);
        builder.a(EMPTY_NAME, "icon", RealmFieldType.STRING, false, false, false);
        builder.a(EMPTY_NAME, "userid", RealmFieldType.STRING, false, false, false);
        builder.a(EMPTY_NAME, "target", RealmFieldType.STRING, false, false, false);
        // The final argument is true only for the two INTEGER properties, unread and nimUnread.
        // These are also the only fields that both JSON importers refuse to set to null.
        builder.a(EMPTY_NAME, "unread", RealmFieldType.INTEGER, false, false, true);
        builder.a(EMPTY_NAME, "nimUnread", RealmFieldType.INTEGER, false, false, true);
        builder.a(EMPTY_NAME, "dot", RealmFieldType.STRING, false, false, false);
        builder.a(EMPTY_NAME, "is_their", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getTableName() {
        return "RecentTopInfo";
    }

    /**
     * Each call builds a new RecentTopInfoColumnInfo, resolving all eight indexes from schemaInfo.
     */
    public static RecentTopInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecentTopInfoColumnInfo(schemaInfo);
    }

    /**
     * Creates an object with realm.a, then applies only the keys present in json. Absent keys
     * leave the created object's values as they are, and unknown keys are ignored. For example,
     * {"name":null,"unread":3} sets name to null and unread to 3, and leaves the other six fields
     * as created.
     */
    @SuppressWarnings("cast")
    public static RecentTopInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // Passed as the exclusion list, so no field is excluded when the object is created.
        final List<String> excludeFields = Collections.emptyList();
        final RecentTopInfo obj = realm.a(RecentTopInfo.class, true, excludeFields);
        final RecentTopInfoRealmProxyInterface objProxy = (RecentTopInfoRealmProxyInterface) obj;
        // has() is checked first so an absent key is skipped; isNull() then separates an explicit
        // JSON null, which clears the string field through setName(null).
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.setName(null);
            } else {
                objProxy.setName((String) json.getString("name"));
            }
        }
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                objProxy.setIcon(null);
            } else {
                objProxy.setIcon((String) json.getString("icon"));
            }
        }
        if (json.has("userid")) {
            if (json.isNull("userid")) {
                objProxy.setUserid(null);
            } else {
                objProxy.setUserid((String) json.getString("userid"));
            }
        }
        if (json.has("target")) {
            if (json.isNull("target")) {
                objProxy.setTarget(null);
            } else {
                objProxy.setTarget((String) json.getString("target"));
            }
        }
        // A JSON null here throws IllegalArgumentException. By that point name, icon, userid and
        // target from the same JSON have already been set on obj, so a failure part way leaves
        // those earlier writes in place.
        if (json.has("unread")) {
            if (json.isNull("unread")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unread' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as an int, which this
                // method declares.
                objProxy.setUnread((int) json.getInt("unread"));
            }
        }
        if (json.has("nimUnread")) {
            if (json.isNull("nimUnread")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nimUnread' to null.");
            } else {
                objProxy.setNimUnread((int) json.getInt("nimUnread"));
            }
        }
        // Strings after the two integer fields are applied only if neither integer check threw.
        if (json.has("dot")) {
            if (json.isNull("dot")) {
                objProxy.setDot(null);
            } else {
                objProxy.setDot((String) json.getString("dot"));
            }
        }
        if (json.has("is_their")) {
            if (json.isNull("is_their")) {
                objProxy.setIsTheir(null);
            } else {
                objProxy.setIsTheir((String) json.getString("is_their"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain RecentTopInfo created with new, then
     * returns whatever realm.a gives back for it with an empty flag array. If a key repeats, each
     * occurrence is applied in turn, so the last one wins; {"dot":"x","dot":null} ends with dot
     * null.
     */
    @SuppressWarnings("cast")
    public static RecentTopInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final RecentTopInfo obj = new RecentTopInfo();
        final RecentTopInfoRealmProxyInterface objProxy = (RecentTopInfoRealmProxyInterface) obj;
        reader.beginObject();
        // Each name is followed by exactly one value read (nextString, nextInt or skipValue),
        // which keeps the reader on the next name. Dropping a value read in any branch would make
        // the following nextName fail, because the reader would still be on a value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                // A null token is consumed with skipValue and the field is then set to null
                // explicitly. Calling nextString on a null token would throw instead.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setName(null);
                }
            } else if (name.equals("icon")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setIcon((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setIcon(null);
                }
            } else if (name.equals("userid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setUserid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setUserid(null);
                }
            } else if (name.equals("target")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setTarget((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setTarget(null);
                }
            } else if (name.equals("unread")) {
                // The test is inverted compared with the string branches. The null token is
                // consumed first, and then the import aborts.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unread' to null.");
                } else {
                    // nextInt also accepts a number written as a JSON string, such as "3", as long
                    // as it parses as an int.
                    objProxy.setUnread((int) reader.nextInt());
                }
            } else if (name.equals("nimUnread")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'nimUnread' to null.");
                } else {
                    objProxy.setNimUnread((int) reader.nextInt());
                }
            } else if (name.equals("dot")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setDot((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setDot(null);
                }
            } else if (name.equals("is_their")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setIsTheir((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setIsTheir(null);
                }
            } else {
                // Keys outside the eight stored names are skipped whole, including any nested
                // object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // realm.a is reached only after endObject succeeds. An exception while reading means
        // nothing is handed to it.
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * Stores realm, row, the model's column info from the schema, false and an empty list in the
     * per-thread context that c() reads from. It then constructs the proxy and calls f() on the
     * context before returning it.
     */
    static RecentTopInfoRealmProxy createProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.l.get();
        final RealmSchema realmSchema = realm.z();
        threadContext.a(realm,
            row, realmSchema.c(RecentTopInfo.class), false, Collections.<String> emptyList());
        RecentTopInfoRealmProxy obj = new RecentTopInfoRealmProxy();
        threadContext.f();
        return obj;
    }

    /**
     * Returns object itself when it is an unfrozen proxy whose realm has the same t() as realm,
     * and throws when that realm's i differs. Otherwise it returns the copy already cached for
     * object, or makes a new one. Frozen proxies, plain objects and proxies without a realm always
     * take the cache-or-copy path.
     */
    public static RecentTopInfo copyOrUpdate(Realm realm, RecentTopInfoColumnInfo columnInfo, RecentTopInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).T_().a();
            if (otherRealm != null) {
                // The i comparison runs before the t() comparison. An object whose realm has a
                // different i is rejected even when both t() values match.
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.t().equals(realm.t())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.l.get();
        // cache is keyed by the source object, so within one operation the same source always
        // yields the same copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RecentTopInfo) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from all eight values of realmObject through OsObjectBuilder, wraps the row
     * with createProxy, and records the pair in cache. The cache check is repeated here so callers
     * that skip copyOrUpdate still reuse an earlier copy.
     */
    public static RecentTopInfo copy(Realm realm,
        RecentTopInfoColumnInfo columnInfo,
        RecentTopInfo realmObject,
        boolean update,
        Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (RecentTopInfo) cachedRealmObject;
        }

        final RecentTopInfoRealmProxyInterface realmObjectSource = (RecentTopInfoRealmProxyInterface) realmObject;
        final Table table = realm.d(RecentTopInfo.class);
        // The builder is given flags unchanged, so the import flags of the whole operation apply
        // to this row.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a(columnInfo.nameIndex, realmObjectSource.getName());
        builder.a(columnInfo.iconIndex, realmObjectSource.getIcon());
        builder.a(columnInfo.useridIndex, realmObjectSource.getUserid());
        builder.a(columnInfo.targetIndex, realmObjectSource.getTarget());
        // The int values are boxed before being passed to the builder, unlike the strings, which
        // are passed as they are, including null.
        builder.a(columnInfo.unreadIndex, Integer.valueOf(realmObjectSource.getUnread()));
        builder.a(columnInfo.nimUnreadIndex, Integer.valueOf(realmObjectSource.getNimUnread()));
        builder.a(columnInfo.dotIndex, realmObjectSource.getDot());
        builder.a(columnInfo.isTheirIndex, realmObjectSource.getIsTheir());
        RecentTopInfoRealmProxy realmObjectCopy = createProxy(realm, builder.b());
        // Recording the pair lets a later copy of the same source in this operation return
        // realmObjectCopy instead of creating another row.
        cache.put(realmObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the existing row's d() without writing anything when object is an unfrozen proxy
     * whose realm has the same t() as realm. Otherwise it creates a row, caches object against the
     * new row index and writes the fields. A null string is skipped rather than written, while
     * both ints are always written.
     */
    public static long insert(Realm realm, RecentTopInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.T_().a() != null && objProxy.T_().a().t().equals(realm.t())) {
                return objProxy.T_().b().d();
            }
        }
        Table table = realm.d(RecentTopInfo.class);
        long tableNativeePtr = table.getNativePtr();
        RecentTopInfoColumnInfo columnInfo = (RecentTopInfoColumnInfo) realm.z().c(RecentTopInfo.class);
        long rowIndex = OsObject.createRow(table);
        // The mapping is stored right after the row is created, before any field is written.
        cache.put(object, rowIndex);
        String realmGet$name = ((RecentTopInfoRealmProxyInterface) object).getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativeePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$icon = ((RecentTopInfoRealmProxyInterface) object).getIcon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativeePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
        }
        String realmGet$userid = ((RecentTopInfoRealmProxyInterface) object).getUserid();
        if (realmGet$userid != null) {
            Table.nativeSetString(tableNativeePtr, columnInfo.useridIndex, rowIndex, realmGet$userid, false);
        }
        String realmGet$target = ((RecentTopInfoRealmProxyInterface) object).getTarget();
        if (realmGet$target != null) {
            Table.nativeSetString(tableNativeePtr, columnInfo.targetIndex, rowIndex, realmGet$target, false);
        }
        // unread and nimUnread are written unconditionally, since their getters return int and
        // cannot be null.
        Table.nativeSetLong(tableNativeePtr, columnInfo.unreadIndex, rowIndex, ((RecentTopInfoRealmProxyInterface) object).getUnread(), false);
        Table.nativeSetLong(tableNativeePtr, columnInfo.nimUnreadIndex, rowIndex, ((RecentTopInfoRealmProxyInterface) object).getNimUnread(), false);
        String realmGet$dot = ((RecentTopInfoRealmProxyInterface) object).getDot();
        if (realmGet$dot != null) {
            Table.nativeSetString(tableNativeePtr, columnInfo.dotIndex, rowIndex, realmGet$dot, false);
        }
        String realmGet$isTheir = ((RecentTopInfoRealmProxyInterface) object).getIsTheir();
        if (realmGet$isTheir != null) {
            Table.nativeSetString(tableNativeePtr, columnInfo.isTheirIndex, rowIndex, realmGet$isTheir, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table, native pointer and column info once for the whole batch. Objects already
     * in cache are skipped, so a duplicate in the iterator, or one handled by an earlier call that
     * shares the cache, gets no second row. Every element is cast to RecentTopInfo, so an element
     * of another model throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(RecentTopInfo.class);
        long tableNativePtr = table.getNativePtr();
        RecentTopInfoColumnInfo columnInfo = (RecentTopInfoColumnInfo) realm.z().c(RecentTopInfo.class);
        RecentTopInfo object = null;
        while (objects.hasNext()) {
            object = (RecentTopInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    // An unfrozen proxy already in this realm is recorded under its existing row
                    // index and gets no new row; continue moves on to the next element.
                    if (objProxy.T_().a() != null && objProxy.T_().a().t().equals(realm.t())) {
                    cache.put(object, objProxy.T_().b().d());
                        continue;
                    }
                }
                // From here on each element is written the same way as in the single-object
                // insert, nulls skipped.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$name = ((RecentTopInfoRealmProxyInterface) object).getName();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$icon = ((RecentTopInfoRealmProxyInterface) object).getIcon();
                if (realmGet$icon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
                }
                String realmGet$userid = ((RecentTopInfoRealmProxyInterface) object).getUserid();
                if (realmGet$userid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, realmGet$userid, false);
                }
                String realmGet$target = ((RecentTopInfoRealmProxyInterface) object).getTarget();
                if (realmGet$target != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$target, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.unreadIndex, rowIndex, ((RecentTopInfoRealmProxyInterface) object).getUnread(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.nimUnreadIndex, rowIndex, ((RecentTopInfoRealmProxyInterface) object).getNimUnread(), false);
                String realmGet$dot = ((RecentTopInfoRealmProxyInterface) object).getDot();
                if (realmGet$dot != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dotIndex, rowIndex, realmGet$dot, false);
                }
                String realmGet$isTheir = ((RecentTopInfoRealmProxyInterface) object).getIsTheir();
                if (realmGet$isTheir != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isTheirIndex, rowIndex, realmGet$isTheir, false);
                }
            }
        }
    }

    /**
     * Same checks and row creation as insert(Realm, RecentTopInfo, Map), but each null string is
     * written explicitly with nativeSetNull, so every one of the eight columns of the new row is
     * set. An object with only name "a" gets "a" in name, null in the other five string columns,
     * and its two int values.
     */
    public static long insertIncludingNulls(Realm realm, RecentTopInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.T_().a() != null && objProxy.T_().a().t().equals(realm.t())) {
                return objProxy.T_().b().d();
            }
        }
        Table table = realm.d(RecentTopInfo.class);
        long tableNativePtr = table.getNativePtr();
        RecentTopInfoColumnInfo columnInfo = (RecentTopInfoColumnInfo) realm.z().c(RecentTopInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = ((RecentTopInfoRealmProxyInterface) object).getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        else {
            // This explicit null write is the only difference from insert for this column.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$icon = ((RecentTopInfoRealmProxyInterface) object).getIcon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, rowIndex, false);
        }
        String realmGet$userid = ((RecentTopInfoRealmProxyInterface) object).getUserid();
        if (realmGet$userid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, realmGet$userid, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useridIndex, rowIndex, false);
        }
        String realmGet$target = ((RecentTopInfoRealmProxyInterface) object).getTarget();
        if (realmGet$target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$target, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.targetIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadIndex, rowIndex, ((RecentTopInfoRealmProxyInterface) object).getUnread(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nimUnreadIndex, rowIndex, ((RecentTopInfoRealmProxyInterface) object).getNimUnread(), false);
        String realmGet$dot = ((RecentTopInfoRealmProxyInterface) object).getDot();
        if (realmGet$dot != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dotIndex, rowIndex, realmGet$dot, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dotIndex, rowIndex, false);
        }
        String realmGet$isTheir = ((RecentTopInfoRealmProxyInterface) object).getIsTheir();
        if (realmGet$isTheir != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isTheirIndex, rowIndex, realmGet$isTheir, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isTheirIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch counterpart of the method above. It skips the same elements as the batch insert and
     * writes nulls explicitly, like the single-object form.
     */
    public static void insertIncludingNulls(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(RecentTopInfo.class);
        long tableNativePtr = table.getNativePtr();
        RecentTopInfoColumnInfo columnInfo = (RecentTopInfoColumnInfo) realm.z().c(RecentTopInfo.class);
        RecentTopInfo object = null;
        while (objects.hasNext()) {
            object = (RecentTopInfo) objects.next();
            // The containsKey test makes a repeated element in the iterator a no-op after its
            // first occurrence.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.T_().a() != null && objProxy.T_().a().t().equals(realm.t())) {
                        cache.put(object, objProxy.T_().b().d());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$name = ((RecentTopInfoRealmProxyInterface) object).getName();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$icon = ((RecentTopInfoRealmProxyInterface) object).getIcon();
                if (realmGet$icon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, rowIndex, false);
                }
                String realmGet$userid = ((RecentTopInfoRealmProxyInterface) object).getUserid();
                if (realmGet$userid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, realmGet$userid, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.useridIndex, rowIndex, false);
                }
                String realmGet$target = ((RecentTopInfoRealmProxyInterface) object).getTarget();
                if (realmGet$target != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$target, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.targetIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.unreadIndex, rowIndex, ((RecentTopInfoRealmProxyInterface) object).getUnread(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.nimUnreadIndex, rowIndex, ((RecentTopInfoRealmProxyInterface) object).getNimUnread(), false);
                String realmGet$dot = ((RecentTopInfoRealmProxyInterface) object).getDot();
                if (realmGet$dot != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dotIndex, rowIndex, realmGet$dot, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dotIndex, rowIndex, false);
                }
                String realmGet$isTheir = ((RecentTopInfoRealmProxyInterface) object).getIsTheir();
                if (realmGet$isTheir != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isTheirIndex, rowIndex, realmGet$isTheir, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isTheirIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns a plain RecentTopInfo holding realmObject's field values, or null when realmObject
     * is null or currentDepth exceeds maxDepth. With currentDepth 3 and maxDepth 2 it returns
     * null; with 2 and 2 it copies.
     */
    public static RecentTopInfo createDetachedCopy(RecentTopInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // An object first seen at depth 1 and met again at depth 2 is returned as is, since 2 >=
        // 1. One first cached at depth 2 and met again at depth 1 keeps the same instance, has its
        // recorded depth lowered to 1, and has all fields copied again.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RecentTopInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RecentTopInfo();
            // The new object is cached before its fields are filled, so a repeat lookup finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (RecentTopInfo)cachedObject.b;
            }
            unmanagedObject = (RecentTopInfo)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        RecentTopInfoRealmProxyInterface unmanagedCopy = (RecentTopInfoRealmProxyInterface) unmanagedObject;
        RecentTopInfoRealmProxyInterface realmSource = (RecentTopInfoRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).T_().a();

        // Deep copy of name
        unmanagedCopy.setName(realmSource.getName());

        // Deep copy of icon
        unmanagedCopy.setIcon(realmSource.getIcon());

        // Deep copy of userid
        unmanagedCopy.setUserid(realmSource.getUserid());

        // Deep copy of target
        unmanagedCopy.setTarget(realmSource.getTarget());

        // Deep copy of unread
        unmanagedCopy.setUnread(realmSource.getUnread());

        // Deep copy of nimUnread
        unmanagedCopy.setNimUnread(realmSource.getNimUnread());

        // Deep copy of dot
        unmanagedCopy.setDot(realmSource.getDot());

        // Deep copy of is_their
        unmanagedCopy.setIsTheir(realmSource.getIsTheir());

        // This is the same instance stored in cache, so later lookups with the same source return
        // it.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails. Otherwise, for name "a", unread 2,
     * nimUnread 0 and every other string null, it yields RecentTopInfo =
     * proxy[{name:a},{icon:null},{userid:null},{target:null},{unread:2},{nimUnread:0},{dot:null},{is_their:null}].
     * A stored string "null" prints the same as a null value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RecentTopInfo = proxy[");
        stringBuilder.append("{name:");
        // Each string getter runs twice when its value is non-null: once for the test and once for
        // the append.
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(getIcon() != null ? getIcon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userid:");
        stringBuilder.append(getUserid() != null ? getUserid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{target:");
        stringBuilder.append(getTarget() != null ? getTarget() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unread:");
        stringBuilder.append(getUnread());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nimUnread:");
        stringBuilder.append(getNimUnread());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dot:");
        stringBuilder.append(getDot() != null ? getDot() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_their:");
        stringBuilder.append(getIsTheir() != null ? getIsTheir() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * copyOrUpdate, insert, insertIncludingNulls and createDetachedCopy reach a proxy's realm and
     * row through this method.
     */
    @Override
    public ProxyState<?> T_() {
        return proxyState;
    }

    /**
     * Combines the realm's t(), the table name from the row's c().l() and the row's d(). With both
     * strings null and d() = 5, the steps give 17, then 527, then 16337, then 16342. The xor with
     * the shifted value folds in the high 32 bits: for 2^32 + 3 the last term is 2. equals
     * compares all three inputs, so equal proxies hash equally.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than using instanceof, so only another
        // RecentTopInfoRealmProxy can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        RecentTopInfoRealmProxy aRecentTopInfo = (RecentTopInfoRealmProxy)o;

        BaseRealm realm = proxyState.a();
        BaseRealm otherRealm = aRecentTopInfo.proxyState.a();
        String path = realm.t();
        String otherPath = otherRealm.t();
        // Two null paths count as equal; a null path and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides the path, the l() values and the version IDs read through each realm's k must
        // match. Proxies that agree on everything else but differ in version ID are unequal.
        if (realm.l() != otherRealm.l()
            || !realm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
            return false;
        }

        String tableName = proxyState.b().c().l();
        String otherTableName = aRecentTopInfo.proxyState.b().c().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row's d() is compared last, after the realm and table checks.
        if (proxyState.b().d() != aRecentTopInfo.proxyState.b().d()) return false;

        return true;
    }
}
