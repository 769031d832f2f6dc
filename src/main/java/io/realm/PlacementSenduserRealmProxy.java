/*
 * Maps the PlacementSenduser model onto a Realm table with four string columns (avatar, userid,
 * username, nickname) and two string-list columns (icons, right_icons).
 * PlacementSenduserColumnInfo holds the column indices, and each accessor reads or writes the row
 * held in proxyState at one of those indices. Static helpers build the expected schema and fill
 * objects from a JSONObject or a JsonReader. Other helpers copy unmanaged objects into a Realm,
 * bulk-insert rows, make detached copies, and give identity-based equals and hashCode. The getter
 * and setter names do not line up one-to-one: setThirdField pairs with getFifthField, and both use
 * usernameIndex.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import com.dalretec.modellib.data.model.PlacementSenduser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PlacementSenduserRealmProxy extends PlacementSenduser
    implements RealmObjectProxy, PlacementSenduserRealmProxyInterface {

    /**
     * Holds the six column indices that every accessor and insert helper in this class uses, keyed
     * by the column names the schema declares.
     */
    static final class PlacementSenduserColumnInfo extends ColumnInfo {
        long avatarIndex;
        long useridIndex;
        long usernameIndex;
        long nicknameIndex;
        long iconsIndex;
        long right_iconsIndex;

        /**
         * Looks up each column by name in the "PlacementSenduser" object schema. The 6 passed to
         * super equals the number of addColumnDetails calls, and also the property count given to
         * the schema builder below, so adding a column means changing all three places.
         */
        PlacementSenduserColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PlacementSenduser");
            this.avatarIndex = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.useridIndex = addColumnDetails("userid", "userid", objectSchemaInfo);
            this.usernameIndex = addColumnDetails("username", "username", objectSchemaInfo);
            this.nicknameIndex = addColumnDetails("nickname", "nickname", objectSchemaInfo);
            this.iconsIndex = addColumnDetails("icons", "icons", objectSchemaInfo);
            this.right_iconsIndex = addColumnDetails("right_icons", "right_icons", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): super takes the mutable flag, then copy(src,
         * this) pulls across all six indices, so the new instance starts with the same index
         * values as src.
         */
        PlacementSenduserColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PlacementSenduserColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PlacementSenduserColumnInfo src = (PlacementSenduserColumnInfo) rawSrc;
            final PlacementSenduserColumnInfo dst = (PlacementSenduserColumnInfo) rawDst;
            dst.avatarIndex = src.avatarIndex;
            dst.useridIndex = src.useridIndex;
            dst.usernameIndex = src.usernameIndex;
            dst.nicknameIndex = src.nicknameIndex;
            dst.iconsIndex = src.iconsIndex;
            dst.right_iconsIndex = src.right_iconsIndex;
        }
    }

    /**
     * Passed in the first position of every schema builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialization, and getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until c() assigns it from the context. Every accessor takes its column indices from
     * here.
     */
    private PlacementSenduserColumnInfo columnInfo;
    /**
     * Set only in c(). Once it is non-null, c() returns early, so later calls keep the first
     * state.
     */
    private ProxyState<PlacementSenduser> proxyState;
    /**
     * Lazily filled by getFirstList. After the first call it returns this same RealmList instead
     * of wrapping the OsList again.
     */
    private RealmList<java.lang.String> iconsRealmList;
    private RealmList<java.lang.String> right_iconsRealmList;

    PlacementSenduserRealmProxy() {
        proxyState.g();
    }

    /**
     * Sets up columnInfo and proxyState from the context returned by BaseRealm.l.get(). The null
     * check makes a second call a no-op. The four proxyState.a(...) calls copy values a(), b(),
     * d() and e() from that context in that order.
     */
    @Override
    public void c() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        columnInfo = (PlacementSenduserColumnInfo) context.c();
        proxyState = new ProxyState<PlacementSenduser>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Reads the avatar column of proxyState.b() at columnInfo.avatarIndex. As in every getter
     * here, proxyState.a().n() runs before the read.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.String getFirstField() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.avatarIndex);
    }

    /**
     * Writes the avatar column. When proxyState.f() is true, the write goes straight through
     * row.c() at row index row.d(), and a false proxyState.c() drops the value silently. Otherwise
     * n() runs first, then v(index) stores null or a(index, value) stores the string. Null uses
     * separate overloads on both paths.
     */
    @Override
    public void setFirstField(java.lang.String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.avatarIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.avatarIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.a().n();
        if (value == null) {
            proxyState.b().v(columnInfo.avatarIndex);
        } else {
            proxyState.b().a(columnInfo.avatarIndex, value);
        }
    }

    /**
     * Same read pattern as getFirstField, but on the userid column.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.String getSecondField() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.useridIndex);
    }

    /**
     * Same two-path write as setFirstField, aimed at useridIndex.
     */
    @Override
    public void setSecondField(java.lang.String value) {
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
            return;
        }

        proxyState.a().n();
        if (value == null) {
            proxyState.b().v(columnInfo.useridIndex);
        } else {
            proxyState.b().a(columnInfo.useridIndex, value);
        }
    }

    /**
     * Reads the username column; setThirdField is the setter that writes this same index.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.String getFifthField() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.usernameIndex);
    }

    /**
     * Writes usernameIndex, the column that getFifthField reads, using the same two paths as the
     * other string setters.
     */
    @Override
    public void setThirdField(java.lang.String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.usernameIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.usernameIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.a().n();
        if (value == null) {
            proxyState.b().v(columnInfo.usernameIndex);
        } else {
            proxyState.b().a(columnInfo.usernameIndex, value);
        }
    }

    /**
     * Reads the nickname column at columnInfo.nicknameIndex.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.String getFourthField() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.nicknameIndex);
    }

    /**
     * Same two-path write as setFirstField, aimed at nicknameIndex.
     */
    @Override
    public void setFourthField(java.lang.String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.nicknameIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.nicknameIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.a().n();
        if (value == null) {
            proxyState.b().v(columnInfo.nicknameIndex);
        } else {
            proxyState.b().a(columnInfo.nicknameIndex, value);
        }
    }

    /**
     * Wraps the icons OsList of the row in a RealmList on first use and caches it in
     * iconsRealmList. Later calls return the same object, so changes made through one returned
     * list are seen through the others.
     */
    @Override
    public RealmList<java.lang.String> getFirstList() {
        proxyState.a().n();
        // use the cached value if available
        if (iconsRealmList != null) {
            return iconsRealmList;
        } else {
            OsList osList = proxyState.b().a(columnInfo.iconsIndex, RealmFieldType.STRING_LIST);
            iconsRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.a());
            return iconsRealmList;
        }
    }

    @Override
    public void setFirstList(RealmList<java.lang.String> value) {
        // The early returns apply only when proxyState.f() is true: a false proxyState.c() or an
        // excluded "icons" field leaves the list as it is.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            // excluded fields are left untouched while the object is under construction
            if (proxyState.d().contains("icons")) {
                return;
            }
        }
        proxyState.a().n();
        // Fetches the column's OsList again rather than using iconsRealmList, so this works even
        // if getFirstList was never called.
        OsList osList = proxyState.b().a(columnInfo.iconsIndex, RealmFieldType.STRING_LIST);
        // c() runs on the stored list before the null check, so a null value still reaches c() and
        // then returns without adding items.
        osList.c();
        if (value == null) {
            return;
        }
        // Items are appended in iteration order, and nulls go through b() instead of a(item). For
        // example, ["x", null, "y"] gives a("x"), b(), a("y").
        for (java.util.Iterator<String> _iterator = value.iterator(); _iterator.hasNext();) {
            String _item = (java.lang.String) _iterator.next();
            if (_item == null) {
                osList.b();
            } else {
                osList.a((java.lang.String) _item);
            }
        }
    }

    /**
     * Same caching as getFirstList, but for the right_icons column, stored in
     * right_iconsRealmList.
     */
    @Override
    public RealmList<java.lang.String> getSecondList() {
        proxyState.a().n();
        // use the cached value if available
        if (right_iconsRealmList != null) {
            return right_iconsRealmList;
        } else {
            OsList osList = proxyState.b().a(columnInfo.right_iconsIndex, RealmFieldType.STRING_LIST);
            right_iconsRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.a());
            return right_iconsRealmList;
        }
    }

    /**
     * Same steps as setFirstList, for right_iconsIndex, with "right_icons" as the excluded-field
     * name checked.
     */
    @Override
    public void setSecondList(RealmList<java.lang.String> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            // excluded fields are left untouched while the object is under construction
            if (proxyState.d().contains("right_icons")) {
                return;
            }
        }
        proxyState.a().n();
        OsList osList = proxyState.b().a(columnInfo.right_iconsIndex, RealmFieldType.STRING_LIST);
        osList.c();
        if (value == null) {
            return;
        }
        for (java.util.Iterator<String> _iterator = value.iterator(); _iterator.hasNext();) {
            String _item = (java.lang.String) _iterator.next();
            if (_item == null) {
                osList.b();
            } else {
                osList.a((java.lang.String) _item);
            }
        }
    }

    /**
     * Declares the six properties in the same order as the column info constructor. Each string
     * property takes three boolean flags and each list property takes one.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 6 counts the builder.a(...) calls that follow. The last argument, 0, is passed as
        // is.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PlacementSenduser",
            false, 6, 0);
        builder.a(NO_ALIAS, "avatar", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "userid", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "username", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "nickname", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "icons", RealmFieldType.STRING_LIST, false);
        builder.a(NO_ALIAS, "right_icons", RealmFieldType.STRING_LIST, false);
        return builder.a();
    }

    /**
     * Returns the instance built once by the static initializer, so callers share one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column info that looks up each column in the given schema by name.
     */
    public static PlacementSenduserColumnInfo createColumnInfo(
            OsSchemaInfo schemaInfo) {
        return new PlacementSenduserColumnInfo(schemaInfo);
    }

    /**
     * Same literal as SchemaNames.TABLE_NAME and the name used in the schema builder, so all three
     * must change together.
     */
    public static java.lang.String getTableName() {
        return "PlacementSenduser";
    }

    /**
     * Creates the object through realm.a(...) and then applies each key the JSON has. A key with
     * JSON null sets the field to null, and an absent key leaves the field untouched. The update
     * flag is passed only to the list helper calls at the end.
     */
    public static PlacementSenduser createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Capacity 2 matches the two list keys. For JSON that has "icons" but no "right_icons",
        // the list is just ["icons"], and it is passed to realm.a(...) along with the class.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("icons")) {
            excludeFields.add("icons");
        }
        if (json.has("right_icons")) {
            excludeFields.add("right_icons");
        }
        PlacementSenduser obj = realm.a(PlacementSenduser.class, true, excludeFields);
        final PlacementSenduserRealmProxyInterface objProxy = (PlacementSenduserRealmProxyInterface) obj;
        // has() is checked before isNull() so that a missing key skips the field, while an
        // explicit null clears it.
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                objProxy.setFirstField((java.lang.String) null);
            } else {
                objProxy.setFirstField((java.lang.String) json.getString("avatar"));
            }
        }
        if (json.has("userid")) {
            if (json.isNull("userid")) {
                objProxy.setSecondField((java.lang.String) null);
            } else {
                objProxy.setSecondField((java.lang.String) json.getString("userid"));
            }
        }
        if (json.has("username")) {
            if (json.isNull("username")) {
                objProxy.setThirdField((java.lang.String) null);
            } else {
                objProxy.setThirdField((java.lang.String) json.getString("username"));
            }
        }
        if (json.has("nickname")) {
            if (json.isNull("nickname")) {
                objProxy.setFourthField((java.lang.String) null);
            } else {
                objProxy.setFourthField((java.lang.String) json.getString("nickname"));
            }
        }
        // Both lists go through ProxyUtils.a with the list returned by the getter, the JSON, the
        // key and the update flag. This runs whether or not the key was present.
        ProxyUtils.a(realm, objProxy.getFirstList(), json,
            "icons", update);
        ProxyUtils.a(realm, objProxy.getSecondList(), json,
            "right_icons", update);
        return obj;
    }

    /**
     * Reads one JSON object key by key into a plain new PlacementSenduser, then hands it to
     * realm.a(obj, ...) and returns that call's result, not the plain object. Keys it does not
     * recognize are skipped, so extra JSON fields are ignored.
     */
    @SuppressWarnings("cast")
    public static PlacementSenduser createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        PlacementSenduser obj = new PlacementSenduser();
        final PlacementSenduserRealmProxyInterface objProxy = (PlacementSenduserRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("avatar")) {
                // On a JSON null, skipValue consumes the null token before the setter stores null.
                // Without it, the next nextName would meet the unread value.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setFirstField((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setFirstField((java.lang.String) null);
                }
            } else if (name.equals("userid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setSecondField((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setSecondField((java.lang.String) null);
                }
            } else if (name.equals("username")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setThirdField((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setThirdField((java.lang.String) null);
                }
            } else if (name.equals("nickname")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setFourthField((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setFourthField((java.lang.String) null);
                }
            } else if (name.equals("icons")) {
                // The list is built by ProxyUtils.a from the reader, and that call consumes the
                // array value for this key.
                objProxy.setFirstList(ProxyUtils.a(java.lang.String.class, reader));
            } else if (name.equals("right_icons")) {
                objProxy.setSecondList(ProxyUtils.a(java.lang.String.class, reader));
            } else {
                // Unknown keys must still have their value consumed, or the loop would read a
                // value where it expects a name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // An empty ImportFlag array passes no flags.
        obj = realm.a(obj, new ImportFlag[0]);
        return obj;
    }

    /**
     * Fills the context with the realm, the row, this class's column info, false and an empty
     * exclude list before building the proxy, then calls f() on the context once the constructor
     * has returned.
     */
    static PlacementSenduserRealmProxy newInstance(BaseRealm baseRealm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        context.a(baseRealm, row, baseRealm.z().c(PlacementSenduser.class),
            false, Collections.<String>emptyList());
        PlacementSenduserRealmProxy obj = new PlacementSenduserRealmProxy();
        context.f();
        return obj;
    }

    /**
     * Returns the object itself when it is a non-frozen proxy whose realm has the same t() as the
     * target realm. If field i differs between the two realms, it throws IllegalArgumentException
     * with the cross-thread message. Otherwise it returns a proxy already in cache for this
     * object, or makes a new copy.
     */
    public static PlacementSenduser copyOrUpdate(Realm realm, PlacementSenduserColumnInfo columnInfo, PlacementSenduser object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.T_().a();
            if (otherRealm != null) {
                // This check comes before the t() comparison, so a mismatch throws even when both
                // realms have the same t() value.
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.t().equals(realm.t())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        // The context fetched just above is not used on this path. The cache lookup means an
        // object seen earlier in the same operation maps to the copy already made.
        return (cachedRealmObject != null) ? (PlacementSenduser) cachedRealmObject : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds one new row from the source's four strings and two lists in a single OsObjectBuilder,
     * wraps it with newInstance and records it in cache. The update parameter is not read here.
     */
    @SuppressWarnings("cast")
    public static PlacementSenduser copy(Realm realm, PlacementSenduserColumnInfo columnInfo, PlacementSenduser newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here so that copy, when called directly, still returns the earlier copy
        // for an object it has seen.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PlacementSenduser) cachedRealmObject;
        } else {
            PlacementSenduserRealmProxyInterface realmObjectSource = (PlacementSenduserRealmProxyInterface) newObject;
            Table table = realm.d(PlacementSenduser.class);
            // The flags go straight to the builder. Fields are staged with a(...) for strings and
            // b(...) for lists, and the row is made only when builder.b() runs.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.a(columnInfo.avatarIndex, realmObjectSource.getFirstField());
            builder.a(columnInfo.useridIndex, realmObjectSource.getSecondField());
            // The username column is read through getFifthField, the getter that uses
            // usernameIndex.
            builder.a(columnInfo.usernameIndex, realmObjectSource.getFifthField());
            builder.a(columnInfo.nicknameIndex, realmObjectSource.getFourthField());
            builder.b(columnInfo.iconsIndex, realmObjectSource.getFirstList());
            builder.b(columnInfo.right_iconsIndex, realmObjectSource.getSecondList());

            // Create the underlying object and cache it
            Row row = builder.b();
            PlacementSenduserRealmProxy realmObjectCopy = newInstance(realm, row);
            // The cache is keyed by the source object, so later lookups for that source within the
            // same copy operation get this proxy.
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Returns the source's own row index d() when it is a non-frozen proxy whose realm matches by
     * t(). Otherwise it creates a new row and returns that row's index. Null string fields are
     * left unwritten, and null lists are skipped, so those columns keep whatever a new row starts
     * with.
     */
    public static long insert(Realm realm, PlacementSenduser object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.T_().a() != null && objProxy.T_().a().t().equals(realm.t())) {
                return objProxy.T_().b().d();
            }
        }
        Table table = realm.d(PlacementSenduser.class);
        long tableNativePtr = table.getNativePtr();
        PlacementSenduserColumnInfo columnInfo = (PlacementSenduserColumnInfo) realm.z().c(PlacementSenduser.class);
        long rowIndex = OsObject.createRow(table);
        // The row index goes into the cache before any field is written, so the cache already
        // holds the mapping while the fields are being filled.
        cache.put(object, rowIndex);
        PlacementSenduserRealmProxyInterface objectRealmProxy = (PlacementSenduserRealmProxyInterface) object;
        java.lang.String realmGet$avatar = objectRealmProxy.getFirstField();
        // The final false is passed to every nativeSetString call in this class.
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
        }
        java.lang.String realmGet$userid = objectRealmProxy.getSecondField();
        if (realmGet$userid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, realmGet$userid, false);
        }
        java.lang.String realmGet$username = objectRealmProxy.getFifthField();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
        }
        java.lang.String realmGet$nickname = objectRealmProxy.getFourthField();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
        }

        RealmList<java.lang.String> firstList = objectRealmProxy.getFirstList();
        // For each non-null list, a new OsList is opened on the new row's column and items are
        // appended in order, with nulls through b(). This path never calls c() first.
        if (firstList != null) {
            OsList firstListOsList = new OsList(table.i(rowIndex), columnInfo.iconsIndex);
            for (java.lang.String firstListItem : firstList) {
                if (firstListItem == null) {
                    firstListOsList.b();
                } else {
                    firstListOsList.a(firstListItem);
                }
            }
        }

        RealmList<java.lang.String> secondList = objectRealmProxy.getSecondList();
        if (secondList != null) {
            OsList secondListOsList = new OsList(table.i(rowIndex), columnInfo.right_iconsIndex);
            for (java.lang.String secondListItem : secondList) {
                if (secondListItem == null) {
                    secondListOsList.b();
                } else {
                    secondListOsList.a(secondListItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Same per-object steps as the single insert, but the table, its native pointer and the column
     * info are fetched once for the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(PlacementSenduser.class);
        long tableNativePtr = table.getNativePtr();
        PlacementSenduserColumnInfo columnInfo = (PlacementSenduserColumnInfo) realm.z().c(PlacementSenduser.class);
        PlacementSenduser object = null;
        while (objects.hasNext()) {
            object = (PlacementSenduser) objects.next();
            // Objects already in the cache are skipped, so an iterator yielding the same object
            // twice, say [x, x], creates only one row for x.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                // A non-frozen proxy from a realm with the same t() gets no new row. Its existing
                // row index d() is recorded in the cache instead.
                if (objProxy.T_().a() != null && objProxy.T_().a().t().equals(realm.t())) {
                    cache.put(object, objProxy.T_().b().d());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            PlacementSenduserRealmProxyInterface objectRealmProxy = (PlacementSenduserRealmProxyInterface) object;
            java.lang.String realmGet$avatar = objectRealmProxy.getFirstField();
            if (realmGet$avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
            }
            java.lang.String realmGet$userid = objectRealmProxy.getSecondField();
            if (realmGet$userid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, realmGet$userid, false);
            }
            java.lang.String realmGet$username = objectRealmProxy.getFifthField();
            if (realmGet$username != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
            }
            java.lang.String realmGet$nickname = objectRealmProxy.getFourthField();
            if (realmGet$nickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
            }

            RealmList<java.lang.String> firstList = objectRealmProxy.getFirstList();
            if (firstList != null) {
                OsList firstListOsList = new OsList(table.i(rowIndex), columnInfo.iconsIndex);
                for (java.lang.String firstListItem : firstList) {
                    if (firstListItem == null) {
                        firstListOsList.b();
                    } else {
                        firstListOsList.a(firstListItem);
                    }
                }
            }

            RealmList<java.lang.String> secondList = objectRealmProxy.getSecondList();
            if (secondList != null) {
                OsList secondListOsList = new OsList(table.i(rowIndex), columnInfo.right_iconsIndex);
                for (java.lang.String secondListItem : secondList) {
                    if (secondListItem == null) {
                        secondListOsList.b();
                    } else {
                        secondListOsList.a(secondListItem);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but every column is written: a null string stores an explicit null through
     * nativeSetNull, and each list gets c() before any items are appended. A null source list
     * therefore still reaches c() and then gets no items.
     */
    public static long insertOrUpdate(Realm realm, PlacementSenduser object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.T_().a() != null && objProxy.T_().a().t().equals(realm.t())) {
                return objProxy.T_().b().d();
            }
        }
        Table table = realm.d(PlacementSenduser.class);
        long tableNativePtr = table.getNativePtr();
        PlacementSenduserColumnInfo columnInfo = (PlacementSenduserColumnInfo) realm.z().c(PlacementSenduser.class);
        // A new row is created here even on the "update" path, and its index is cached and
        // returned just as in insert.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        PlacementSenduserRealmProxyInterface objectRealmProxy = (PlacementSenduserRealmProxyInterface) object;
        java.lang.String realmGet$avatar = objectRealmProxy.getFirstField();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
        }
        java.lang.String realmGet$userid = objectRealmProxy.getSecondField();
        if (realmGet$userid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, realmGet$userid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useridIndex, rowIndex, false);
        }
        java.lang.String realmGet$username = objectRealmProxy.getFifthField();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
        }
        java.lang.String realmGet$nickname = objectRealmProxy.getFourthField();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex, false);
        }

        // The OsList is opened and c() is called before the source list is read, unlike insert,
        // which opens the OsList only for a non-null list.
        OsList firstListOsList = new OsList(table.i(rowIndex), columnInfo.iconsIndex);
        firstListOsList.c();
        RealmList<java.lang.String> firstList = objectRealmProxy.getFirstList();
        if (firstList != null) {
            for (java.lang.String firstListItem : firstList) {
                if (firstListItem == null) {
                    firstListOsList.b();
                } else {
                    firstListOsList.a(firstListItem);
                }
            }
        }

        OsList secondListOsList = new OsList(table.i(rowIndex), columnInfo.right_iconsIndex);
        secondListOsList.c();
        RealmList<java.lang.String> secondList = objectRealmProxy.getSecondList();
        if (secondList != null) {
            for (java.lang.String secondListItem : secondList) {
                if (secondListItem == null) {
                    secondListOsList.b();
                } else {
                    secondListOsList.a(secondListItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-realm proxy shortcut as the
     * batch insert, and the explicit-null and c()-before-append writes of the single
     * insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(PlacementSenduser.class);
        long tableNativePtr = table.getNativePtr();
        PlacementSenduserColumnInfo columnInfo = (PlacementSenduserColumnInfo) realm.z().c(PlacementSenduser.class);
        PlacementSenduser object = null;
        while (objects.hasNext()) {
            object = (PlacementSenduser) objects.next();
            // This cache check lets an object that appears more than once in the iterator be
            // written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.T_().a() != null && objProxy.T_().a().t().equals(realm.t())) {
                    cache.put(object, objProxy.T_().b().d());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            PlacementSenduserRealmProxyInterface objectRealmProxy = (PlacementSenduserRealmProxyInterface) object;
            java.lang.String realmGet$avatar = objectRealmProxy.getFirstField();
            if (realmGet$avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
            }
            java.lang.String realmGet$userid = objectRealmProxy.getSecondField();
            if (realmGet$userid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, realmGet$userid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.useridIndex, rowIndex, false);
            }
            java.lang.String realmGet$username = objectRealmProxy.getFifthField();
            if (realmGet$username != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
            }
            java.lang.String realmGet$nickname = objectRealmProxy.getFourthField();
            if (realmGet$nickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex, false);
            }

            OsList firstListOsList = new OsList(table.i(rowIndex), columnInfo.iconsIndex);
            firstListOsList.c();
            RealmList<java.lang.String> firstList = objectRealmProxy.getFirstList();
            if (firstList != null) {
                for (java.lang.String firstListItem : firstList) {
                    if (firstListItem == null) {
                        firstListOsList.b();
                    } else {
                        firstListOsList.a(firstListItem);
                    }
                }
            }

            OsList secondListOsList = new OsList(table.i(rowIndex), columnInfo.right_iconsIndex);
            secondListOsList.c();
            RealmList<java.lang.String> secondList = objectRealmProxy.getSecondList();
            if (secondList != null) {
                for (java.lang.String secondListItem : secondList) {
                    if (secondListItem == null) {
                        secondListOsList.b();
                    } else {
                        secondListOsList.a(secondListItem);
                    }
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain PlacementSenduser, down to maxDepth. The cache maps
     * each source to its copy and the smallest depth it was reached at. For example, with maxDepth
     * 1, a call at depth 2 returns null, while a call at depth 0 or 1 makes or refreshes a copy.
     */
    public static PlacementSenduser createDetachedCopy(PlacementSenduser realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source and a depth past maxDepth both give null rather than a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PlacementSenduser unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PlacementSenduser();
            // The copy is cached before its fields are filled, so a later lookup of the same
            // source finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a deeper level, the cached copy is returned as is.
            // Reached at a shallower level, say depth 1 after an earlier depth 2, the same copy is
            // refilled and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (PlacementSenduser) cachedObject.object;
            }
            unmanagedObject = (PlacementSenduser) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        PlacementSenduserRealmProxyInterface unmanagedCopy = (PlacementSenduserRealmProxyInterface) unmanagedObject;
        PlacementSenduserRealmProxyInterface realmSource = (PlacementSenduserRealmProxyInterface) realmObject;
        // objectRealm is read here but nothing below uses it.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).T_().a();
        unmanagedCopy.setFirstField(realmSource.getFirstField());
        unmanagedCopy.setSecondField(realmSource.getSecondField());
        // setThirdField and getFifthField are the pair that both use the username column.
        unmanagedCopy.setThirdField(realmSource.getFifthField());
        unmanagedCopy.setFourthField(realmSource.getFourthField());

        // Deep copy of firstList
        unmanagedCopy.setFirstList(new RealmList<java.lang.String>());
        unmanagedCopy.getFirstList().addAll(realmSource.getFirstList());

        // Deep copy of secondList
        unmanagedCopy.setSecondList(new RealmList<java.lang.String>());
        unmanagedCopy.getSecondList().addAll(realmSource.getSecondList());

        return unmanagedObject;
    }

    /**
     * Prints each string as its value, or "null", and each list only as its size, e.g.
     * "RealmList<String>[3]". An object that RealmObject.isValid rejects prints as "Invalid
     * object" without reading any field.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PlacementSenduser = proxy[");
        stringBuilder.append("{avatar:");
        // Each getter is called twice, once for the null test and once for the value.
        stringBuilder.append(getFirstField() != null ? getFirstField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userid:");
        stringBuilder.append(getSecondField() != null ? getSecondField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{username:");
        stringBuilder.append(getFifthField() != null ? getFifthField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickname:");
        stringBuilder.append(getFourthField() != null ? getFourthField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icons:");
        stringBuilder.append("RealmList<String>[").append(getFirstList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{right_icons:");
        stringBuilder.append("RealmList<String>[").append(getSecondList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state that the static helpers read through T_().a() and T_().b().
     */
    @Override
    public ProxyState<?> T_() {
        return proxyState;
    }

    /**
     * Combines the t() string, the table name c().l() and the row index d(), so proxies for the
     * same row hash alike. Example: with both strings null and row index 5, 31*17 = 527, then
     * 31*527 = 16337, and 16337 + 5 = 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().t();
        String tableName = proxyState.b().c().l();
        long rowIndex = proxyState.b().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folding the high 32 bits in with xor before the int cast keeps row indices above the int
        // range from all collapsing onto their low bits.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class, have matching t() strings (both
     * null counts as a match), equal l() values, equal version IDs, the same table name and the
     * same row index d(). Field contents are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used rather than instanceof, so a subclass instance never equals a plain
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        PlacementSenduserRealmProxy aPlacementSenduser = (PlacementSenduserRealmProxy)o;

        BaseRealm otherRealm = aPlacementSenduser.proxyState.a();
        BaseRealm realm = proxyState.a();
        String path = realm.t();
        String otherPath = otherRealm.t();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.l() != otherRealm.l()) return false;
        // Even for the same realm path and row, proxies whose realms report different version IDs
        // are not equal.
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
            return false;
        }

        String tableName = proxyState.b().c().l();
        String otherTableName = aPlacementSenduser.proxyState.b().c().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after everything that shows the two rows are in the same
        // table and realm.
        if (proxyState.b().d() != aPlacementSenduser.proxyState.b().d()) return false;

        return true;
    }

    // Name under which the model is stored in the schema
    public static final class SchemaNames {
        /**
         * Must stay equal to the name in getTableName, the schema builder and the column info
         * lookup.
         */
        public static final String TABLE_NAME = "PlacementSenduser";
    }
}
