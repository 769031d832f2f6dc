/*
 * Maps the LiveInfo model onto a "UserInfo_Live" table with seven columns: one link to an
 * AnchorInfo object, an integer status column and five string columns. The nested column-info
 * class resolves each column's index once from the schema. Every instance accessor uses those
 * indices to read or write its row through proxyState, which c() fills from the context object
 * held by BaseRealm.l. The static helpers build objects from a JSONObject or a JsonReader, copy
 * plain objects into a Realm, write rows directly through Table's native setters, and make
 * detached copies down to a depth limit. The copy, insert and detached-copy helpers pass the
 * AnchorInfo link to the AnchorInfo proxy class together with a shared cache map, so an object
 * reached twice maps to one row or one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.live.AnchorInfo;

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

/**
 * Each getter reads one column and each setter writes one column. The getter and setter that share
 * a column do not always share a name: getNickname and setCover both use roomcode, getRoomId and
 * setNickname use msgroomid, and getCover and setRoomId use playaddr.
 */
public class UserInfoLiveRealmProxy extends com.dalretec.modellib.data.model.LiveInfo
    implements RealmObjectProxy, AnchorRealmInterface {

    /**
     * Holds the column index of each of the seven properties, so the accessors never look a column
     * up by name. Copies made through a(boolean) take every index from their source through a(src,
     * dst). A new index field has to be added both to the name-based constructor and to that copy
     * method; otherwise copies keep the field's default of 0.
     */
    static final class UserInfoLiveColumnInfo extends ColumnInfo {
        long xingguangIndex;
        long statusIndex;
        long idIndex;
        long liveCategoryIndex;
        long roomcodeIndex;
        long msgroomidIndex;
        long playaddrIndex;

        /**
         * Resolves each index by its column name in the UserInfo_Live schema. super(7) gets the
         * same count as the seven indices set here.
         */
        UserInfoLiveColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserInfo_Live");
            this.xingguangIndex = this.a("xingguang", "xingguang", objectSchemaInfo);
            this.statusIndex = this.a("status", "status", objectSchemaInfo);
            this.idIndex = this.a("ID", "ID", objectSchemaInfo);
            this.liveCategoryIndex = this.a("live_category", "live_category", objectSchemaInfo);
            this.roomcodeIndex = this.a("roomcode", "roomcode", objectSchemaInfo);
            this.msgroomidIndex = this.a("msgroomid", "msgroomid", objectSchemaInfo);
            this.playaddrIndex = this.a("playaddr", "playaddr", objectSchemaInfo);
        }

        /**
         * The super constructor handles the base state and the mutable flag, then a(src, this)
         * copies the seven indices across.
         */
        UserInfoLiveColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Returns a new copy of this column info with the given mutable flag, built through the
         * copy constructor.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new UserInfoLiveColumnInfo(this, mutable);
        }

        /**
         * Copies all seven indices field by field. Both arguments are cast to
         * UserInfoLiveColumnInfo, so passing any other ColumnInfo subclass throws
         * ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserInfoLiveColumnInfo src = (UserInfoLiveColumnInfo) rawSrc;
            final UserInfoLiveColumnInfo dst = (UserInfoLiveColumnInfo) rawDst;
            dst.xingguangIndex = src.xingguangIndex;
            dst.statusIndex = src.statusIndex;
            dst.idIndex = src.idIndex;
            dst.liveCategoryIndex = src.liveCategoryIndex;
            dst.roomcodeIndex = src.roomcodeIndex;
            dst.msgroomidIndex = src.msgroomidIndex;
            dst.playaddrIndex = src.playaddrIndex;
        }
    }

    private static final String EMPTY_NAME = "";

    /**
     * Set only by c(), from the context's column info. Every accessor indexes the row with it.
     */
    private UserInfoLiveColumnInfo columnInfo;
    /**
     * Stays null until c() runs. c() treats a non-null value as a sign that setup is already done.
     */
    private ProxyState<com.dalretec.modellib.data.model.LiveInfo> proxyState;

    /**
     * Built once when the class loads and returned as the same instance by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildSchemaInfo();

    UserInfoLiveRealmProxy() {
        proxyState.g();
    }

    /**
     * Describes the table as this class expects it: a link column xingguang that points at
     * AnchorInfo, an INTEGER status column and five STRING columns. They are registered in the
     * same order as the fields of the column info.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserInfo_Live", false, 7, 0);
        builder.a("", "xingguang", RealmFieldType.OBJECT, "AnchorInfo");
        // status is the only column registered with its final flag set to true. Both JSON readers
        // below reject a null status with IllegalArgumentException.
        builder.a("", "status", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "ID", RealmFieldType.STRING, false, false, false);
        builder.a("", "live_category", RealmFieldType.STRING, false, false, false);
        builder.a("", "roomcode", RealmFieldType.STRING, false, false, false);
        builder.a("", "msgroomid", RealmFieldType.STRING, false, false, false);
        builder.a("", "playaddr", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }


    /**
     * Does its work only on the first call; later calls return at the null check. It casts
     * context.c() to this class's column info and passes four further context values into a new
     * ProxyState. It therefore depends on the context from BaseRealm.l holding this object's
     * values; newProxyInstance calls context.a(...) with the realm, the row and the column info
     * before it constructs the proxy.
     */
    @Override
    public void c() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        this.columnInfo = (UserInfoLiveColumnInfo) context.c();
        this.proxyState = new ProxyState<com.dalretec.modellib.data.model.LiveInfo>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Every getter starts with proxyState.a().n() before it touches the row. This one returns null
     * when row.n(xingguangIndex) is true. Otherwise it asks the realm for an AnchorInfo at the
     * value row.m(...) gives, with an empty exclusion list.
     */
    @Override
    public AnchorInfo getAnchorInfo() {
        proxyState.a().n();
        if (proxyState.b().n(columnInfo.xingguangIndex)) {
            return null;
        }
        return proxyState.a().a(AnchorInfo.class, proxyState.b().m(columnInfo.xingguangIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the xingguang link column. On the f() path the call does nothing when c() is false or
     * when the d() collection contains "xingguang". An unmanaged value is first replaced by the
     * result of realm.a(value, ...) so the link has a row to point at. On both paths null clears
     * the link with t(), and a non-null value goes to proxyState.a(value) before the target's row
     * value is stored.
     */
    @Override
    public void setAnchorInfo(AnchorInfo value) {
        Realm realm = (Realm) proxyState.a();
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("xingguang")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.a(value, new ImportFlag[0]);
            }
            final Row row = proxyState.b();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.t(columnInfo.xingguangIndex);
                return;
            }
            proxyState.a(value);
            // The cast to RealmObjectProxy requires value to be a proxy at this point. An
            // unmanaged argument was replaced above by the result of realm.a(...).
            row.c().c(columnInfo.xingguangIndex, row.d(), ((RealmObjectProxy) value).T_().b().d(), true);
            return;
        }

        // Unlike the f() path, this path does not convert an unmanaged value. A plain AnchorInfo
        // therefore fails the RealmObjectProxy cast below with ClassCastException.
        proxyState.a().n();
        if (value == null) {
            proxyState.b().t(columnInfo.xingguangIndex);
            return;
        }
        proxyState.a(value);
        proxyState.b().c(columnInfo.xingguangIndex, ((RealmObjectProxy) value).T_().b().d());
    }

    /**
     * Reads the status column and narrows the long to int, so only the low 32 bits survive. For
     * example, a stored 4294967299 (2^32 + 3) comes back as 3.
     */
    @Override
    public int getAnchorLevel() {
        proxyState.a().n();
        return (int) proxyState.b().b(columnInfo.statusIndex);
    }

    /**
     * Writes the status column. There is no null case because the value is a primitive int. On the
     * f() path the write is dropped when c() is false; otherwise proxyState.a().n() runs before
     * the direct row write.
     */
    @Override
    public void setAnchorLevel(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.c().a(columnInfo.statusIndex, row.d(), value, true);
            return;
        }

        proxyState.a().n();
        proxyState.b().a(columnInfo.statusIndex, value);
    }

    /**
     * Reads the ID column, which setAvatar writes.
     */
    @Override
    public String getAvatar() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.idIndex);
    }

    /**
     * Writes the ID column along two paths. When proxyState.f() is true, the write goes through
     * the row's table with a trailing true argument, and it is dropped entirely if proxyState.c()
     * is false. Otherwise proxyState.a().n() runs first and the row is written directly. On both
     * paths a null value takes its own call (v() on the direct path) instead of a string write.
     */
    @Override
    public void setAvatar(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.idIndex, row.d(), true);
                return;
            }
            row.c().a(columnInfo.idIndex, row.d(), value, true);
            return;
        }

        proxyState.a().n();
        if (value == null) {
            proxyState.b().v(columnInfo.idIndex);
            return;
        }
        proxyState.b().a(columnInfo.idIndex, value);
    }

    /**
     * Reads the live_category column, which setTitle writes.
     */
    @Override
    public String getTitle() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.liveCategoryIndex);
    }

    /**
     * Writes the live_category column, with the same two paths and null handling as setAvatar.
     */
    @Override
    public void setTitle(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.liveCategoryIndex, row.d(), true);
                return;
            }
            row.c().a(columnInfo.liveCategoryIndex, row.d(), value, true);
            return;
        }

        proxyState.a().n();
        if (value == null) {
            proxyState.b().v(columnInfo.liveCategoryIndex);
            return;
        }
        proxyState.b().a(columnInfo.liveCategoryIndex, value);
    }

    /**
     * Reads the roomcode column, which is the column setCover writes.
     */
    @Override
    public String getNickname() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.roomcodeIndex);
    }

    /**
     * Writes the roomcode column, which getNickname reads. It follows the same flow and null
     * handling as setAvatar.
     */
    @Override
    public void setCover(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.roomcodeIndex, row.d(), true);
                return;
            }
            row.c().a(columnInfo.roomcodeIndex, row.d(), value, true);
            return;
        }

        proxyState.a().n();
        if (value == null) {
            proxyState.b().v(columnInfo.roomcodeIndex);
            return;
        }
        proxyState.b().a(columnInfo.roomcodeIndex, value);
    }

    /**
     * Reads the msgroomid column, which setNickname writes.
     */
    @Override
    public String getRoomId() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.msgroomidIndex);
    }

    /**
     * Writes the msgroomid column, which getRoomId reads. It follows the same flow as setAvatar.
     */
    @Override
    public void setNickname(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.msgroomidIndex, row.d(), true);
                return;
            }
            row.c().a(columnInfo.msgroomidIndex, row.d(), value, true);
            return;
        }

        proxyState.a().n();
        if (value == null) {
            proxyState.b().v(columnInfo.msgroomidIndex);
            return;
        }
        proxyState.b().a(columnInfo.msgroomidIndex, value);
    }

    /**
     * Reads the playaddr column, which setRoomId writes.
     */
    @Override
    public String getCover() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.playaddrIndex);
    }

    /**
     * Writes the playaddr column, which getCover reads. It follows the same flow as setAvatar.
     */
    @Override
    public void setRoomId(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.playaddrIndex, row.d(), true);
                return;
            }
            row.c().a(columnInfo.playaddrIndex, row.d(), value, true);
            return;
        }

        proxyState.a().n();
        if (value == null) {
            proxyState.b().v(columnInfo.playaddrIndex);
            return;
        }
        proxyState.b().a(columnInfo.playaddrIndex, value);
    }

    public static UserInfoLiveColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserInfoLiveColumnInfo(schemaInfo);
    }

    /**
     * Fills an object from a JSONObject one key at a time. A key that is absent leaves its field
     * untouched. A JSON null clears the field, except for status, which throws
     * IllegalArgumentException. Each key goes to the setter that writes the column of the same
     * name; for example, "roomcode" goes to setCover, "msgroomid" to setNickname and "playaddr" to
     * setRoomId. The update flag reaches only the nested xingguang object. getInt throws
     * JSONException when the value cannot be read as a number.
     */
    public static com.dalretec.modellib.data.model.LiveInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most one entry: "xingguang" is listed when the JSON carries that key. The list
        // is passed with the class to realm.a(...), and the link itself is set further down from
        // the nested JSON.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("xingguang")) {
            excludeFields.add("xingguang");
        }
        com.dalretec.modellib.data.model.LiveInfo obj = realm.a(com.dalretec.modellib.data.model.LiveInfo.class, true, excludeFields);
        final AnchorRealmInterface objProxy = (AnchorRealmInterface) obj;
        // A JSON null clears the link. A JSON object is turned into an AnchorInfo by that class's
        // own JSON method, which receives the same update flag.
        if (json.has("xingguang")) {
            if (json.isNull("xingguang")) {
                objProxy.setAnchorInfo(null);
            } else {
                objProxy.setAnchorInfo(com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("xingguang"), update));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                objProxy.setAnchorLevel((int) json.getInt("status"));
            }
        }
        if (json.has("ID")) {
            if (json.isNull("ID")) {
                objProxy.setAvatar(null);
            } else {
                objProxy.setAvatar((String) json.getString("ID"));
            }
        }
        if (json.has("live_category")) {
            if (json.isNull("live_category")) {
                objProxy.setTitle(null);
            } else {
                objProxy.setTitle((String) json.getString("live_category"));
            }
        }
        if (json.has("roomcode")) {
            if (json.isNull("roomcode")) {
                objProxy.setCover(null);
            } else {
                objProxy.setCover((String) json.getString("roomcode"));
            }
        }
        if (json.has("msgroomid")) {
            if (json.isNull("msgroomid")) {
                objProxy.setNickname(null);
            } else {
                objProxy.setNickname((String) json.getString("msgroomid"));
            }
        }
        if (json.has("playaddr")) {
            if (json.isNull("playaddr")) {
                objProxy.setRoomId(null);
            } else {
                objProxy.setRoomId((String) json.getString("playaddr"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new plain LiveInfo, then returns the result of
     * realm.a(obj, ...). The reader must be positioned at the start of the object, because
     * beginObject and endObject consume its braces. Keys map to the same setters as in
     * createOrUpdateUsingJsonObject. Each key is applied as it is read, so a repeated key
     * overwrites the earlier value.
     */
    public static com.dalretec.modellib.data.model.LiveInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.dalretec.modellib.data.model.LiveInfo obj = new com.dalretec.modellib.data.model.LiveInfo();
        final AnchorRealmInterface objProxy = (AnchorRealmInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("xingguang")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setAnchorInfo(null);
                } else {
                    objProxy.setAnchorInfo(com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("status")) {
                // The null token is consumed before the throw, but the exception still ends
                // parsing of the whole stream and leaves the object unfinished.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    objProxy.setAnchorLevel((int) reader.nextInt());
                }
            } else if (name.equals("ID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setAvatar(null);
                } else {
                    objProxy.setAvatar((String) reader.nextString());
                }
            } else if (name.equals("live_category")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setTitle(null);
                } else {
                    objProxy.setTitle((String) reader.nextString());
                }
            } else if (name.equals("roomcode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setCover(null);
                } else {
                    objProxy.setCover((String) reader.nextString());
                }
            } else if (name.equals("msgroomid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setNickname(null);
                } else {
                    objProxy.setNickname((String) reader.nextString());
                }
            } else if (name.equals("playaddr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setRoomId(null);
                } else {
                    objProxy.setRoomId((String) reader.nextString());
                }
            } else {
                // An unknown key is skipped together with its whole value, nested objects
                // included, so extra fields in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The plain object filled above is handed to realm.a(obj, ...) with no import flags. The
        // caller receives that call's result, not obj.
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * Wraps an existing row in a proxy. The context from BaseRealm.l is given the realm, the row
     * and this class's column info from realm.z() before the constructor runs, and context.f() is
     * called once the proxy exists. c() reads its column info from this same context type, so
     * context.a(...) must come before construction.
     */
    static UserInfoLiveRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not applied to proxy instances
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        context.a(realm, row, realm.z().c(com.dalretec.modellib.data.model.LiveInfo.class), false, Collections.<String>emptyList());
        UserInfoLiveRealmProxy obj = new UserInfoLiveRealmProxy();
        context.f();
        return obj;
    }

    /**
     * Returns object unchanged when it is a non-frozen proxy whose realm's t() equals this realm's
     * t(). Such a proxy whose realm has a different i value causes an IllegalArgumentException.
     * Frozen objects and plain objects go straight to the cache lookup. A cache miss leads to
     * copy.
     */
    public static com.dalretec.modellib.data.model.LiveInfo copyOrUpdate(Realm realm, UserInfoLiveColumnInfo columnInfo, com.dalretec.modellib.data.model.LiveInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.T_().a() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).T_().a();
                // The i check comes first, so a proxy from a realm with a different i throws even
                // if its t() matches.
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The object already belongs to this realm, so it is returned without a copy and
                // without a cache entry.
                if (otherRealm.t().equals(realm.t())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        // A cache hit returns the copy already made during this operation, so an object reached
        // twice shares one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null ? (com.dalretec.modellib.data.model.LiveInfo) cachedRealmObject : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies field values into a new row. The builder takes status from getAnchorLevel, and takes
     * ID, live_category, roomcode, msgroomid and playaddr from getAvatar, getTitle, getNickname,
     * getRoomId and getCover in that order. builder.b() yields the row; it is wrapped by
     * newProxyInstance and cached under newObject before the link is followed. The update flag
     * reaches only the nested AnchorInfo copyOrUpdate.
     */
    public static com.dalretec.modellib.data.model.LiveInfo copy(Realm realm, UserInfoLiveColumnInfo columnInfo, com.dalretec.modellib.data.model.LiveInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.LiveInfo) cachedRealmObject;
        }

        final AnchorRealmInterface realmObjectSource = (AnchorRealmInterface) newObject;

        Table table = realm.d(com.dalretec.modellib.data.model.LiveInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.statusIndex, realmObjectSource.getAnchorLevel());
        builder.a(columnInfo.idIndex, realmObjectSource.getAvatar());
        builder.a(columnInfo.liveCategoryIndex, realmObjectSource.getTitle());
        builder.a(columnInfo.roomcodeIndex, realmObjectSource.getNickname());
        builder.a(columnInfo.msgroomidIndex, realmObjectSource.getRoomId());
        builder.a(columnInfo.playaddrIndex, realmObjectSource.getCover());

        // Create the underlying object and cache it before setting any object references
        // so that circular references resolve through the object cache.
        Row row = builder.b();
        UserInfoLiveRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally set the field that references another Realm object
        AnchorInfo xingguangObj = realmObjectSource.getAnchorInfo();
        // A null link is written explicitly here, whereas insert leaves a null link untouched.
        if (xingguangObj == null) {
            realmObjectCopy.setAnchorInfo(null);
        } else {
            // A cached AnchorInfo is reused, so two LiveInfo objects that point at the same
            // AnchorInfo within one call link to a single copied row. Only an uncached AnchorInfo
            // is copied, through its proxy class and with its own column info from realm.z().
            AnchorInfo cachelive = (AnchorInfo) cache.get(xingguangObj);
            if (cachelive != null) {
                realmObjectCopy.setAnchorInfo(cachelive);
            } else {
                realmObjectCopy.setAnchorInfo(com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.AnchorInfoColumnInfo) realm.z().c(AnchorInfo.class), xingguangObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Adds one row through Table's native setters and returns its row value. A non-frozen proxy
     * whose realm's t() equals this realm's t() is not written; its existing row d() value is
     * returned instead. A null link and null strings are skipped, so those cells keep whatever
     * createRow left in them.
     */
    public static long insert(Realm realm, com.dalretec.modellib.data.model.LiveInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                return proxy.T_().b().d();
            }
        }
        Table table = realm.d(com.dalretec.modellib.data.model.LiveInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserInfoLiveColumnInfo columnInfo = (UserInfoLiveColumnInfo) realm.z().c(com.dalretec.modellib.data.model.LiveInfo.class);
        long rowIndex = OsObject.createRow(table);
        // The row is cached before the link is followed, so the map already holds object's row
        // while the nested AnchorInfo insert runs with the same map.
        cache.put(object, rowIndex);
        AnchorRealmInterface proxyobject = (AnchorRealmInterface)object;
        
        AnchorInfo live = proxyobject.getAnchorInfo();
        if (live != null) {
            Long cachelive = cache.get(live);
            if (cachelive == null) {
                cachelive = com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.insert(realm, live, cache);
            }
            // cachelive is the AnchorInfo's row value, taken either from the cache or from
            // inserting it first, so the target row exists before the link is set.
            Table.nativeSetLink(tableNativePtr, columnInfo.xingguangIndex, rowIndex, cachelive, false);
        }
        
        // status has no null case because getAnchorLevel returns a primitive, so it is written for
        // every row this method creates.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, proxyobject.getAnchorLevel(), false);
        
        String realmGet$avatar = proxyobject.getAvatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$avatar, false);
        }
        
        String realmGet$title = proxyobject.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.liveCategoryIndex, rowIndex, realmGet$title, false);
        }
        
        String realmGet$nickname = proxyobject.getNickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomcodeIndex, rowIndex, realmGet$nickname, false);
        }
        
        String realmGet$roomId = proxyobject.getRoomId();
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgroomidIndex, rowIndex, realmGet$roomId, false);
        }
        
        String realmGet$cover = proxyobject.getCover();
        if (realmGet$cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playaddrIndex, rowIndex, realmGet$cover, false);
        }
        
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator with the same per-field writes as the single-object
     * insert, but looks up the table and column info only once for the whole loop. Unlike the
     * single version it returns nothing, so callers read row values from the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(com.dalretec.modellib.data.model.LiveInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserInfoLiveColumnInfo columnInfo = (UserInfoLiveColumnInfo) realm.z().c(com.dalretec.modellib.data.model.LiveInfo.class);
        com.dalretec.modellib.data.model.LiveInfo object = null;
        while (objects.hasNext()) {
            object = (com.dalretec.modellib.data.model.LiveInfo) objects.next();
            // An object already in the map is skipped. This covers a duplicate in the iterator and
            // an object inserted earlier through a link, so either is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A same-realm proxy is recorded with its existing row value and is not written. Later
            // links to it in this batch then resolve from the cache.
            if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).T_().a() != null && ((RealmObjectProxy) object).T_().a().t().equals(realm.t())) {
                cache.put(object, ((RealmObjectProxy)object).T_().b().d());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            AnchorRealmInterface proxyobject = (AnchorRealmInterface)object;
            
            AnchorInfo live = proxyobject.getAnchorInfo();
            if (live != null) {
                Long cachelive = cache.get(live);
                if (cachelive == null) {
                    cachelive = com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.insert(realm, live, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.xingguangIndex, rowIndex, cachelive, false);
            }
            
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, proxyobject.getAnchorLevel(), false);
            
            String realmGet$avatar = proxyobject.getAvatar();
            if (realmGet$avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$avatar, false);
            }
            
            String realmGet$title = proxyobject.getTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.liveCategoryIndex, rowIndex, realmGet$title, false);
            }
            
            String realmGet$nickname = proxyobject.getNickname();
            if (realmGet$nickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomcodeIndex, rowIndex, realmGet$nickname, false);
            }
            
            String realmGet$roomId = proxyobject.getRoomId();
            if (realmGet$roomId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.msgroomidIndex, rowIndex, realmGet$roomId, false);
            }
            
            String realmGet$cover = proxyobject.getCover();
            if (realmGet$cover != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.playaddrIndex, rowIndex, realmGet$cover, false);
            }
            
        }
    }

    /**
     * Follows the same flow as insert, but writes every column whether or not it has a value. A
     * null AnchorInfo nullifies the link and null strings are stored as null, so no cell keeps a
     * value the object lacks. Nested AnchorInfo objects go through the AnchorInfo insertOrUpdate.
     * A new row comes from createRow for each object not returned early.
     */
    public static long insertOrUpdate(Realm realm, com.dalretec.modellib.data.model.LiveInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                return proxy.T_().b().d();
            }
        }
        Table table = realm.d(com.dalretec.modellib.data.model.LiveInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserInfoLiveColumnInfo columnInfo = (UserInfoLiveColumnInfo) realm.z().c(com.dalretec.modellib.data.model.LiveInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        AnchorRealmInterface proxyobject = (AnchorRealmInterface)object;
        
        AnchorInfo live = proxyobject.getAnchorInfo();
        if (live != null) {
            Long cachelive = cache.get(live);
            if (cachelive == null) {
                cachelive = com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.insertOrUpdate(realm, live, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.xingguangIndex, rowIndex, cachelive, false);
        } else {
            // Clearing the link here, where insert leaves it alone, makes the row's link reflect a
            // null AnchorInfo.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.xingguangIndex, rowIndex);
        }
        
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, proxyobject.getAnchorLevel(), false);
        
        String realmGet$avatar = proxyobject.getAvatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        
        String realmGet$title = proxyobject.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.liveCategoryIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.liveCategoryIndex, rowIndex, false);
        }
        
        String realmGet$nickname = proxyobject.getNickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomcodeIndex, rowIndex, realmGet$nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomcodeIndex, rowIndex, false);
        }
        
        String realmGet$roomId = proxyobject.getRoomId();
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgroomidIndex, rowIndex, realmGet$roomId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.msgroomidIndex, rowIndex, false);
        }
        
        String realmGet$cover = proxyobject.getCover();
        if (realmGet$cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playaddrIndex, rowIndex, realmGet$cover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.playaddrIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The loop form of insertOrUpdate. It has the same skips as the loop form of insert: objects
     * already in the map are passed over, and same-realm proxies only have their row recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(com.dalretec.modellib.data.model.LiveInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserInfoLiveColumnInfo columnInfo = (UserInfoLiveColumnInfo) realm.z().c(com.dalretec.modellib.data.model.LiveInfo.class);
        com.dalretec.modellib.data.model.LiveInfo object = null;
        while (objects.hasNext()) {
            object = (com.dalretec.modellib.data.model.LiveInfo) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).T_().a() != null && ((RealmObjectProxy) object).T_().a().t().equals(realm.t())) {
                cache.put(object, ((RealmObjectProxy)object).T_().b().d());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            AnchorRealmInterface proxyobject = (AnchorRealmInterface)object;
            
            AnchorInfo live = proxyobject.getAnchorInfo();
            if (live != null) {
                Long cachelive = cache.get(live);
                if (cachelive == null) {
                    cachelive = com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.insertOrUpdate(realm, live, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.xingguangIndex, rowIndex, cachelive, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.xingguangIndex, rowIndex);
            }
            
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, proxyobject.getAnchorLevel(), false);
            
            String realmGet$avatar = proxyobject.getAvatar();
            if (realmGet$avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$avatar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            
            String realmGet$title = proxyobject.getTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.liveCategoryIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.liveCategoryIndex, rowIndex, false);
            }
            
            String realmGet$nickname = proxyobject.getNickname();
            if (realmGet$nickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomcodeIndex, rowIndex, realmGet$nickname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roomcodeIndex, rowIndex, false);
            }
            
            String realmGet$roomId = proxyobject.getRoomId();
            if (realmGet$roomId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.msgroomidIndex, rowIndex, realmGet$roomId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.msgroomidIndex, rowIndex, false);
            }
            
            String realmGet$cover = proxyobject.getCover();
            if (realmGet$cover != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.playaddrIndex, rowIndex, realmGet$cover, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.playaddrIndex, rowIndex, false);
            }
            
        }
    }

    /**
     * Builds an unmanaged LiveInfo holding this object's values and requests the AnchorInfo copy
     * one level deeper, at currentDepth + 1. It returns null when realmObject is null or
     * currentDepth exceeds maxDepth; for example, currentDepth 3 with maxDepth 2 gives null. The
     * cache maps each source to a CacheData, so an object reached more than once yields a single
     * unmanaged copy.
     */
    public static com.dalretec.modellib.data.model.LiveInfo createDetachedCopy(com.dalretec.modellib.data.model.LiveInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalretec.modellib.data.model.LiveInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dalretec.modellib.data.model.LiveInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (com.dalretec.modellib.data.model.LiveInfo) cachedObject.b;
            } else {
                // For example, an object first reached at depth 2 and now at depth 1 has its
                // existing copy refilled and its a field set to 1. Its link is then copied again
                // with one more level of depth available. An entry met at the same or greater
                // depth is returned as it is.
                unmanagedObject = (com.dalretec.modellib.data.model.LiveInfo) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        AnchorRealmInterface unmanagedCopy = (AnchorRealmInterface) unmanagedObject;
        final AnchorRealmInterface realmSource = (AnchorRealmInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).T_().a();
        
        // Deep copy of xingguang
        unmanagedCopy.setAnchorInfo(com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.createDetachedCopy(realmSource.getAnchorInfo(), currentDepth + 1, maxDepth, cache));
        
        // Values move through the interface getters and setters. Each setter used is the one that
        // writes, on a proxy, the column its paired getter reads; for example, getNickname's
        // roomcode value goes to setCover.
        unmanagedCopy.setAnchorLevel(realmSource.getAnchorLevel());
        unmanagedCopy.setAvatar(realmSource.getAvatar());
        unmanagedCopy.setTitle(realmSource.getTitle());
        unmanagedCopy.setCover(realmSource.getNickname());
        unmanagedCopy.setNickname(realmSource.getRoomId());
        unmanagedCopy.setRoomId(realmSource.getCover());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for an invalid proxy. Otherwise it lists each column under its
     * table name; the link appears only as "AnchorInfo" or "null", never with its contents. A
     * string getter is called twice when its value is non-null. A row with no link, status 0 and
     * null strings prints UserInfo_Live = proxy[{xingguang:null},{status:0},{ID:null},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserInfo_Live = proxy[");
        stringBuilder.append("{xingguang:");
        stringBuilder.append(getAnchorInfo() != null ? "AnchorInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(getAnchorLevel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ID:");
        stringBuilder.append(getAvatar() != null ? getAvatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{live_category:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomcode:");
        stringBuilder.append(getNickname() != null ? getNickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msgroomid:");
        stringBuilder.append(getRoomId() != null ? getRoomId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playaddr:");
        stringBuilder.append(getCover() != null ? getCover() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> T_() {
        return proxyState;
    }

    /**
     * Combines proxyState.a().t(), the table name from c().l() and the row's d() value using the
     * usual 17/31 scheme, with null strings counting as 0. The long is folded by XORing its high
     * and low halves. With both strings null and a row value of 5: 31 * 17 = 527, 31 * 527 =
     * 16337, plus 5 gives 16342.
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
     * Two proxies are equal only when they are of the same class, their realms agree on t()
     * (null-safe), on l() and on k.getVersionID(), and their rows share the table name and the d()
     * value. hashCode uses a subset of these inputs, so equal proxies always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserInfoLiveRealmProxy aUserInfoLive = (UserInfoLiveRealmProxy)o;

        BaseRealm otherRealm = aUserInfoLive.proxyState.a();
        BaseRealm realm = proxyState.a();
        String path1 = realm.t();
        String path2 = otherRealm.t();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.l() != otherRealm.l()) return false;
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;

        String tableName = proxyState.b().c().l();
        String otherTableName = aUserInfoLive.proxyState.b().c().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().d() != aUserInfoLive.proxyState.b().d()) return false;

        return true;
    }

    /**
     * Returns the same name the schema builder registers and the column info looks up; the same
     * name is also held in TableNames.tableName.
     */
    public static String getTableName() {
        return "UserInfo_Live";
    }

    public static final class TableNames {

        public static final String tableName = "UserInfo_Live";
    }

}
