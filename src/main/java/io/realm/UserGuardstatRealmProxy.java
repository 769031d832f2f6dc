/*
 * Backs GuardStat with rows of the "UserInfo_Guardstat" table, which has two integer columns,
 * guardme and iguard. GuardstatColumnInfo keeps the column indices. c() attaches each proxy to the
 * context that newProxyInstance fills in, and the accessors then read and write through that
 * attachment. The static methods build rows from JSON objects, JSON streams or plain GuardStat
 * instances, insert objects singly or in bulk, and copy managed rows back into unmanaged
 * instances. Caches passed in by callers map each source object to the copy or row already made
 * for it, so a repeated object is handled once per call chain.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.GuardStat;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class UserGuardstatRealmProxy extends GuardStat
    implements RealmObjectProxy, UserGuardstatRealmInterface {

    /**
     * Holds the two column indices looked up in the "UserInfo_Guardstat" schema; the accessors and
     * the insert methods take their column positions from here.
     */
    static final class GuardstatColumnInfo extends ColumnInfo {
        long guardmeIndex;
        long iguardIndex;

        GuardstatColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            // This schema name must stay the same as the one in createExpectedObjectSchemaInfo,
            // toString and getTableName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserInfo_Guardstat");
            this.guardmeIndex = a("guardme", "guardme", objectSchemaInfo);
            this.iguardIndex = a("iguard", "iguard", objectSchemaInfo);
        }

        GuardstatColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Copies both indices from src through the two-argument override below.
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new GuardstatColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GuardstatColumnInfo src = (GuardstatColumnInfo) rawSrc;
            final GuardstatColumnInfo dst = (GuardstatColumnInfo) rawDst;
            dst.guardmeIndex = src.guardmeIndex;
            dst.iguardIndex = src.iguardIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in c(), never in the constructor.
     */
    private GuardstatColumnInfo columnInfo;
    /**
     * Also assigned only in c(); a non-null value marks the proxy as already bound.
     */
    private ProxyState<GuardStat> proxyState;

    UserGuardstatRealmProxy() {
        // proxyState is set only in c(), so c() must have run first or this line throws
        // NullPointerException; because the field has no initializer, a value set while the
        // superclass constructor ran is kept.
        proxyState.g();
    }

    // Binds this proxy to the realm, row and column info of the current object context
    @Override
    public void c() {
        // A second call keeps the first binding instead of replacing it with whatever context is
        // current.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        // The context's column info is cast to GuardstatColumnInfo, so the context must have been
        // filled for GuardStat, as newProxyInstance does.
        this.columnInfo = (GuardstatColumnInfo) context.c();
        this.proxyState = new ProxyState<GuardStat>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public int getGuardme() {
        // Reads the guardme column of the bound row after the proxyState.a().n() call; the cast
        // narrows the stored value to int.
        proxyState.a().n();
        return (int) proxyState.b().b(columnInfo.guardmeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setGuardme(int value) {
        // Two paths: when proxyState.f() is true the value is dropped without error unless
        // proxyState.c() also holds; otherwise the same check the getters use runs before the
        // direct write.
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.c().a(columnInfo.guardmeIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            proxyState.b().a(columnInfo.guardmeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getIguard() {
        // Same read path as getGuardme, on the iguard column.
        proxyState.a().n();
        return (int) proxyState.b().b(columnInfo.iguardIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setIguard(int value) {
        // Same two write paths as setGuardme, on the iguard column.
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.c().a(columnInfo.iguardIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            proxyState.b().a(columnInfo.iguardIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class name given here is the table name used throughout this file, and it differs
        // from the Java class name GuardStat.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UserInfo_Guardstat", false, 2, 0);
        // Both properties are INTEGER; a new property needs an entry here, in GuardstatColumnInfo,
        // and in each copy, insert and detached-copy method.
        builder.a(NO_ALIAS, "guardme", RealmFieldType.INTEGER, false, false, true);
        builder.a(NO_ALIAS, "iguard", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column indices come from the given live schema rather than from expectedObjectSchemaInfo.
     */
    public static GuardstatColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GuardstatColumnInfo(schemaInfo);
    }

    /**
     * Creates the object first, then sets only the keys present in json: a missing key keeps
     * whatever value the new object has, a JSON null throws IllegalArgumentException, and other
     * keys are ignored. Example: {"guardme":3} sets guardme to 3 and leaves iguard untouched.
     */
    public static GuardStat createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        GuardStat obj = realm.a(GuardStat.class, true, excludeFields);

        final UserGuardstatRealmInterface objProxy = (UserGuardstatRealmInterface) obj;
        if (json.has("guardme")) {
            if (json.isNull("guardme")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'guardme' to null.");
            }
            // org.json's getInt also coerces other numbers and numeric strings, so "7" and 7.9
            // both give 7; a value that cannot be coerced throws JSONException.
            objProxy.setGuardme((int) json.getInt("guardme"));
        }
        if (json.has("iguard")) {
            if (json.isNull("iguard")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'iguard' to null.");
            }
            objProxy.setIguard((int) json.getInt("iguard"));
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static GuardStat createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        GuardStat obj = new GuardStat();
        // The cast requires GuardStat itself to implement UserGuardstatRealmInterface.
        final UserGuardstatRealmInterface objProxy = (UserGuardstatRealmInterface) obj;
        reader.beginObject();
        // Keys may come in any order, and a repeated key overwrites the earlier value;
        // {"iguard":2,"x":{}} sets iguard to 2, skips x entirely and leaves guardme as
        // constructed.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("guardme")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader is left past it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'guardme' to null.");
                } else {
                    // JsonReader.nextInt throws NumberFormatException for a value that is not a
                    // whole int, such as 2.5.
                    objProxy.setGuardme((int) reader.nextInt());
                }
            } else if (name.equals("iguard")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'iguard' to null.");
                } else {
                    objProxy.setIguard((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * The context must be filled before the constructor runs, because binding through c() reads
     * it; context.f() is called only once the proxy exists.
     */
    static UserGuardstatRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        // Column info is looked up by GuardStat.class, and no fields are excluded.
        context.a(realm, row, realm.z().c(GuardStat.class), false, Collections.<String>emptyList());
        UserGuardstatRealmProxy obj = new UserGuardstatRealmProxy();
        context.f();
        return obj;
    }

    /**
     * Returns the object unchanged when it is a non-frozen proxy whose realm has the same t() as
     * this one, and throws when that realm's i differs; otherwise it reuses a cached copy or makes
     * a new one through copy.
     */
    public static GuardStat copyOrUpdate(Realm realm, GuardstatColumnInfo columnInfo, GuardStat object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.T_().a() != null) {
                final BaseRealm otherRealm = ((ProxyState) realmObjectProxy.T_()).a();
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.t().equals(realm.t())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.l.get();
        // The cache is checked here and again at the start of copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GuardStat) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds one new row from the source's two values and returns a proxy on it; the source can be
     * managed or unmanaged because it is read only through the interface getters.
     */
    public static GuardStat copy(Realm realm, GuardstatColumnInfo columnInfo, GuardStat newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GuardStat) cachedRealmObject;
        }

        final UserGuardstatRealmInterface realmObjectSource = (UserGuardstatRealmInterface) newObject;
        Table table = realm.d(GuardStat.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.guardmeIndex, realmObjectSource.getGuardme());
        builder.a(columnInfo.iguardIndex, realmObjectSource.getIguard());

        // Create the underlying object and cache it
        UserGuardstatRealmProxy realmObjectCopy = newProxyInstance(realm, builder.b());
        // Caching the copy makes a later reference to the same source return this proxy instead of
        // adding another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the existing row index, writing nothing, for a non-frozen proxy already in this
     * realm; otherwise it adds a row, records it in cache and writes both values. The cache is
     * written here but never read, so the same unmanaged object passed twice gets two rows.
     */
    public static long insert(Realm realm, GuardStat object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                return proxy.T_().b().d();
            }
        }
        Table table = realm.d(GuardStat.class);
        long tableNativePtr = table.getNativePtr();
        GuardstatColumnInfo columnInfo = (GuardstatColumnInfo) realm.z().c(GuardStat.class);
        long rowIndex = OsObject.createRow(table);
        // The row is cached before its values are set.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.guardmeIndex, rowIndex, ((UserGuardstatRealmInterface) object).getGuardme(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.iguardIndex, rowIndex, ((UserGuardstatRealmInterface) object).getIguard(), false);
        return rowIndex;
    }

    /**
     * Skips objects already in cache, maps non-frozen proxies of this realm to their own rows
     * without writing, and gives every other object a new row. Example: for [a, a, m], with a
     * unmanaged and m managed here, a gets one new row, the second a is skipped, and m maps to its
     * existing row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(GuardStat.class);
        long tableNativePtr = table.getNativePtr();
        GuardstatColumnInfo columnInfo = (GuardstatColumnInfo) realm.z().c(GuardStat.class);
        GuardStat object = null;
        while (objects.hasNext()) {
            object = (GuardStat) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                    cache.put(object, proxy.T_().b().d());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.guardmeIndex, rowIndex, ((UserGuardstatRealmInterface) object).getGuardme(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.iguardIndex, rowIndex, ((UserGuardstatRealmInterface) object).getIguard(), false);
        }
    }

    /**
     * Same steps and result as the single-object insert.
     */
    public static long insertObject(Realm realm, GuardStat object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                return proxy.T_().b().d();
            }
        }
        Table table = realm.d(GuardStat.class);
        long tableNativePtr = table.getNativePtr();
        GuardstatColumnInfo columnInfo = (GuardstatColumnInfo) realm.z().c(GuardStat.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.guardmeIndex, rowIndex, ((UserGuardstatRealmInterface) object).getGuardme(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.iguardIndex, rowIndex, ((UserGuardstatRealmInterface) object).getIguard(), false);
        return rowIndex;
    }

    /**
     * Same steps and result as the iterator form of insert, including the skip for objects already
     * cached.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(GuardStat.class);
        long tableNativePtr = table.getNativePtr();
        GuardstatColumnInfo columnInfo = (GuardstatColumnInfo) realm.z().c(GuardStat.class);
        GuardStat object = null;
        while (objects.hasNext()) {
            object = (GuardStat) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                    cache.put(object, proxy.T_().b().d());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.guardmeIndex, rowIndex, ((UserGuardstatRealmInterface) object).getGuardme(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.iguardIndex, rowIndex, ((UserGuardstatRealmInterface) object).getIguard(), false);
        }
    }

    /**
     * Copies the row's values into an unmanaged GuardStat, or returns null when realmObject is
     * null or currentDepth exceeds maxDepth. Each cache entry keeps the shallowest depth at which
     * the source was reached: first seen at depth 3 it is stored with 3; met again at depth 1, 1 <
     * 3, so the same instance is refilled and 1 is stored; met later at depth 2, 2 >= 1, so it is
     * returned as is.
     */
    public static GuardStat createDetachedCopy(GuardStat realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            GuardStat unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new GuardStat();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cachedObject.a) {
                    return (GuardStat)cachedObject.b;
                } else {
                    unmanagedObject = (GuardStat)cachedObject.b;
                    cachedObject.a = currentDepth;
                }
            }
            final UserGuardstatRealmInterface unmanagedCopy = (UserGuardstatRealmInterface) unmanagedObject;
            final UserGuardstatRealmInterface realmSource = (UserGuardstatRealmInterface) realmObject;
            // The cast requires realmObject to be a RealmObjectProxy, otherwise it throws
            // ClassCastException.
            Realm baseRealm = (Realm) ((RealmObjectProxy) realmObject).T_().a();
            // Both values are copied even when a cached instance is reused, so it reflects the row
            // as of this call.
            unmanagedCopy.setGuardme(realmSource.getGuardme());
            unmanagedCopy.setIguard(realmSource.getIguard());
            return unmanagedObject;
    }

    @Override
    public String toString() {
        // Returns the fixed text for an invalid object without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With guardme 3 and iguard 0 the result is UserInfo_Guardstat =
        // proxy[{guardme:3},{iguard:0}].
        StringBuilder stringBuilder = new StringBuilder("UserInfo_Guardstat = proxy[");
        stringBuilder.append("{guardme:");
        stringBuilder.append(getGuardme());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iguard:");
        stringBuilder.append(getIguard());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> T_() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.a().t();
        String tableName = proxyState.b().c().l();
        long rowIndex = proxyState.b().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the row index into the low ones; for row 5 this is 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserGuardstatRealmProxy aGuardstat = (UserGuardstatRealmProxy)o;

        BaseRealm realm = proxyState.a();
        BaseRealm otherRealm = aGuardstat.proxyState.a();
        String path = realm.t();
        String otherPath = otherRealm.t();
        // Null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.l() != otherRealm.l()) return false;
        // Objects from realms at different versions compare unequal even when they point at the
        // same row.
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
            return false;
        }

        String tableName = proxyState.b().c().l();
        String otherTableName = aGuardstat.proxyState.b().c().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().d() != aGuardstat.proxyState.b().d()) return false;

        return true;
    }

    /**
     * Must match the name used in the schema, the column info and TableNameHolder.
     */
    public static String getTableName() {
        return "UserInfo_Guardstat";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class TableNameHolder {
        public static final String TABLE_NAME = "UserInfo_Guardstat";
    }

}
