/*
 * Maps TeamMsgInfo objects onto the "TeamMsgInfo" table, which has five columns: three strings, a
 * non-nullable integer and a link to PlacementSenduser. The nested class b holds the column keys
 * looked up from the schema. After c() has filled h and i from the context in BaseRealm.l, the
 * instance accessors read and write through the ProxyState i using those keys. The static helpers
 * build the schema, create objects from a JSONObject or a JsonReader stream, copy plain objects
 * into a Realm, insert rows through native table calls, and make detached copies. The copy, insert
 * and detach helpers share a cache map keyed by source object, so an object met twice in one pass
 * gives one result. equals and hashCode compare by Realm name, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.PlacementSenduser;
import com.dalretec.modellib.data.model.msg.TeamMsgInfo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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
 * Realm proxy for {@link TeamMsgInfo}, stored in the "TeamMsgInfo" table.
 */
public class ij extends TeamMsgInfo
    implements RealmObjectProxy, ik {

    /**
     * Column keys of the "TeamMsgInfo" table.
     */
    static final class b extends ColumnInfo {
        // content
        long a;
        // content_color
        long b;
        // bubble_color
        long c;
        // residue_time
        long d;
        // senduserinfo
        long e;

        /**
         * Looks up each key by column name in the schema's "TeamMsgInfo" entry. The 5 passed to
         * super equals the number of lookups below, so a new field needs both a higher count and
         * its own lookup.
         */
        b(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TeamMsgInfo");
            this.a = a("content", "content", objectSchemaInfo);
            this.b = a("content_color", "content_color", objectSchemaInfo);
            this.c = a("bubble_color", "bubble_color", objectSchemaInfo);
            this.d = a("residue_time", "residue_time", objectSchemaInfo);
            this.e = a("senduserinfo", "senduserinfo", objectSchemaInfo);
        }

        /**
         * Copy constructor: the keys come from src through a(ColumnInfo, ColumnInfo) below, and
         * mutable is passed on to the superclass.
         */
        b(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Returns a copy of this column info with the given mutable flag, built through the copy
         * constructor.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new b(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException unless the arguments are b instances. Each of
            // the five keys must be copied here, or dst keeps the default 0 for a missed one.
            final b src = (b) rawSrc;
            final b dst = (b) rawDst;
            dst.a = src.a;
            dst.b = src.b;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
        }
    }

    /**
     * Passed as the first argument of the schema builder in h().
     */
    private static final String f = "";
    /**
     * Built once by h() when the class loads; f() hands out this shared instance.
     */
    private static final OsObjectSchemaInfo g = h();

    /**
     * Column keys this proxy reads and writes with; set by c().
     */
    private b h;
    /**
     * Null until c() runs. Once it is set, c() returns at once and replaces nothing.
     */
    private ProxyState<TeamMsgInfo> i;

    ij() {
        i.g();
    }

    @Override
    public void c() {
        // The early return keeps a second call from swapping the column info or state of a proxy
        // already in use.
        if (this.i != null) {
            return;
        }
        // Reads the context that a(BaseRealm, Row) filled before it built the proxy. Its column
        // info becomes h, and its other four values are handed to the new ProxyState.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        this.h = (b) context.c();
        this.i = new ProxyState<TeamMsgInfo>(this);
        i.a(context.a());
        i.a(context.b());
        i.a(context.d());
        i.a(context.e());
    }

    // content
    @Override
    public String a() {
        // Every getter calls i.a().n() before reading. This one returns the string stored under
        // the content key h.a.
        i.a().n();
        return i.b().g(h.a);
    }

    @Override
    public void a(String value) {
        // When i.f() is true, the write goes through the row's table with the row's index and true
        // as the last argument, and is dropped entirely if i.c() is false. Otherwise it goes
        // straight to the row.
        if (i.f()) {
            if (!i.c()) {
                return;
            }
            final Row row = i.b();
            if (value == null) {
                row.c().a(h.a, row.d(), true);
            } else {
                row.c().a(h.a, row.d(), value, true);
            }
            return;
        }
        i.a().n();
        // Null goes through the separate v call instead of being passed to the string setter.
        if (value == null) {
            i.b().v(h.a);
            return;
        }
        i.b().a(h.a, value);
    }

    // content_color
    @Override
    public String b() {
        i.a().n();
        return i.b().g(h.b);
    }

    @Override
    public void b(String value) {
        // Same two-branch pattern as a(String), for the content_color key h.b.
        if (i.f()) {
            if (!i.c()) {
                return;
            }
            final Row row = i.b();
            if (value == null) {
                row.c().a(h.b, row.d(), true);
            } else {
                row.c().a(h.b, row.d(), value, true);
            }
            return;
        }
        i.a().n();
        if (value == null) {
            i.b().v(h.b);
            return;
        }
        i.b().a(h.b, value);
    }

    // bubble_color
    @Override
    public String aV_() {
        i.a().n();
        return i.b().g(h.c);
    }

    @Override
    public void c(String value) {
        // Same two-branch pattern as a(String), for the bubble_color key h.c.
        if (i.f()) {
            if (!i.c()) {
                return;
            }
            final Row row = i.b();
            if (value == null) {
                row.c().a(h.c, row.d(), true);
            } else {
                row.c().a(h.c, row.d(), value, true);
            }
            return;
        }
        i.a().n();
        if (value == null) {
            i.b().v(h.c);
            return;
        }
        i.b().a(h.c, value);
    }

    // residue_time
    @Override
    public int d() {
        i.a().n();
        // The stored value is read as a long and narrowed by the cast, so the high bits are lost
        // outside int range; for example, 4294967297 becomes 1.
        return (int) i.b().b(h.d);
    }

    @Override
    public void a(int value) {
        // Integers have no null case, so both branches write value directly to key h.d.
        if (i.f()) {
            if (!i.c()) {
                return;
            }
            Row row = i.b();
            row.c().a(h.d, row.d(), value, true);
            return;
        }
        i.a().n();
        i.b().a(h.d, value);
    }

    // senduserinfo
    @Override
    public PlacementSenduser e() {
        i.a().n();
        // When n(h.e) is true, returns null without building an object. Otherwise the value of
        // m(h.e) and PlacementSenduser.class go to i.a().a to build the result.
        if (i.b().n(h.e)) {
            return null;
        }
        return i.a().a(PlacementSenduser.class, i.b().m(h.e), false, Collections.<String> emptyList());
    }

    @Override
    public void a(PlacementSenduser value) {
        // The cast throws ClassCastException if i.a() is not a Realm.
        Realm realm = (Realm) i.a();
        if (i.f()) {
            if (!i.c()) {
                return;
            }
            // If i.d() contains "senduserinfo", this branch leaves the link unchanged.
            if (i.d().contains("senduserinfo")) {
                return;
            }
            if (value != null) {
                // A value not yet managed is first added through realm.a with no import flags, so
                // the link is written with a row that belongs to the Realm.
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.a(value, new ImportFlag[] {});
                }
            }
            Row row = i.b();
            if (value == null) {
                row.t(h.e);
            } else {
                // The linked object's row index comes from its own proxy state, after i.a(value)
                // has been called with it.
                this.i.a(value);
                row.c().c(h.e, row.d(), ((RealmObjectProxy) value).T_().b().d(), true);
            }
            return;
        }
        i.a().n();
        // Null clears the link with t(h.e).
        if (value == null) {
            i.b().t(h.e);
            return;
        }
        // On this path the value is not imported first, so it must already be a RealmObjectProxy
        // or the cast throws ClassCastException.
        this.i.a(value);
        i.b().c(h.e, ((RealmObjectProxy) value).T_().b().d());
    }

    private static OsObjectSchemaInfo h() {
        // Declares the columns in the same order as the keys in b. The 5 matches the number of
        // properties added below, and the link column names "PlacementSenduser" as its target
        // class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(f, "TeamMsgInfo", false, 5, 0);
        builder.a("", "content", RealmFieldType.STRING, false, false, false);
        builder.a("", "content_color", RealmFieldType.STRING, false, false, false);
        builder.a("", "bubble_color", RealmFieldType.STRING, false, false, false);
        // residue_time is the only column that passes true as the last flag; the three strings
        // pass false.
        builder.a("", "residue_time", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "senduserinfo", RealmFieldType.OBJECT, "PlacementSenduser");
        return builder.a();
    }

    public static OsObjectSchemaInfo f() {
        // Returns the schema built once in g rather than building a new one per call.
        return g;
    }

    public static b a(OsSchemaInfo schemaInfo) {
        // Looks up fresh column keys from the given schema on each call.
        return new b(schemaInfo);
    }

    public static String g() {
        return "TeamMsgInfo";
    }

    public static TeamMsgInfo a(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // When the JSON has "senduserinfo", that field is excluded from the initial creation
        // because the link setter below sets it.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("senduserinfo")) {
            excludeFields.add("senduserinfo");
        }
        // The setters below write into the object made here. A field whose key is absent from json
        // keeps whatever this call gave it.
        TeamMsgInfo obj = realm.a(TeamMsgInfo.class, true, excludeFields);
        final ik objProxy = (ik) obj;
        if (json.has("content")) {
            if (json.isNull("content")) {
                objProxy.a((String) null);
            } else {
                objProxy.a((String) json.getString("content"));
            }
        }
        if (json.has("content_color")) {
            if (json.isNull("content_color")) {
                objProxy.b(null);
            } else {
                objProxy.b((String) json.getString("content_color"));
            }
        }
        if (json.has("bubble_color")) {
            if (json.isNull("bubble_color")) {
                objProxy.c(null);
            } else {
                objProxy.c((String) json.getString("bubble_color"));
            }
        }
        // residue_time cannot hold null. An explicit JSON null throws IllegalArgumentException
        // after the string fields above have already been written.
        if (json.has("residue_time")) {
            if (json.isNull("residue_time")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'residue_time' to null.");
            } else {
                // getInt converts numbers and numeric strings: 12.7 or "12" become 12, and
                // non-numeric text throws JSONException.
                objProxy.a((int) json.getInt("residue_time"));
            }
        }
        if (json.has("senduserinfo")) {
            if (json.isNull("senduserinfo")) {
                objProxy.a((PlacementSenduser) null);
            } else {
                // PlacementSenduserRealmProxy creates or updates the nested object with the same
                // update flag, and it is then linked. update is used nowhere else in this method.
                PlacementSenduser senderInfoObj = PlacementSenduserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("senduserinfo"), update);
                objProxy.a(senderInfoObj);
            }
        }
        return obj;
    }

    public static TeamMsgInfo a(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected on a plain TeamMsgInfo, and it is copied into the Realm only after
        // endObject succeeds, so a parse error partway through adds no TeamMsgInfo.
        final TeamMsgInfo obj = new TeamMsgInfo();
        final ik objProxy = (ik) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("content")) {
                // A JSON null must be consumed with skipValue so the reader moves past it before
                // the field is cleared.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.a((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.a((String) null);
                }
            } else if (name.equals("content_color")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.b((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.b(null);
                }
            } else if (name.equals("bubble_color")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.c((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.c(null);
                }
            } else if (name.equals("residue_time")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt also accepts a numeric string, but throws NumberFormatException for
                    // a value such as 1.5 that is not an exact int.
                    objProxy.a((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'residue_time' to null.");
                }
            } else if (name.equals("senduserinfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The nested object is read from the same reader, which leaves the reader
                    // positioned after it for the next name.
                    PlacementSenduser senderInfoObj = PlacementSenduserRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.a(senderInfoObj);
                } else {
                    reader.skipValue();
                    objProxy.a((PlacementSenduser) null);
                }
            } else {
                // Names this method does not handle are skipped, so extra keys in the stream are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The caller gets the object that realm.a returns, not the plain obj.
        return realm.a(obj, new ImportFlag[] {});
    }

    static ij a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        // Stores realm, row, this class's column info, false and an empty list in the context from
        // BaseRealm.l; c() later reads these to fill h and i. context.f() is called after the
        // proxy is constructed.
        context.a(realm, row, realm.z().c(TeamMsgInfo.class), false, Collections.<String> emptyList());
        ij obj = new ij();
        context.f();
        return obj;
    }

    public static TeamMsgInfo a(Realm realm, b columnInfo,
            TeamMsgInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live, unfrozen proxy is checked against this Realm. If its Realm's i differs from
        // realm.i, the copy is refused; if the names from t() match, the object is returned
        // unchanged. Frozen objects skip this check and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = objectProxy.T_().a();
            if (otherRealm != null) {
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.t().equals(realm.t())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        // An object already copied in this pass comes back from cache, so a source object
        // referenced twice gives one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TeamMsgInfo) cachedRealmObject;
        } else {
            return b(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static TeamMsgInfo b(Realm realm, b columnInfo,
            TeamMsgInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // b repeats the cache check because callers can reach it without going through a(...)
        // first.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TeamMsgInfo) cachedRealmObject;
        }

        final ik realmObjectSource = (ik) newObject;

        Table table = realm.d(TeamMsgInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.a, realmObjectSource.a());
        builder.a(columnInfo.b, realmObjectSource.b());
        builder.a(columnInfo.c, realmObjectSource.aV_());
        // residue_time is boxed because the builder takes an object value.
        builder.a(columnInfo.d, Integer.valueOf(realmObjectSource.d()));

        // Create the underlying object and cache it before setting any object references
        Row row = builder.b();
        ij realmObjectCopy = a(realm, row);
        // Keys the new proxy by its source object, so later lookups of the same source in this
        // pass return this copy.
        cache.put(newObject, realmObjectCopy);

        // Then set the field that references another object
        PlacementSenduser senderInfoObj = realmObjectSource.e();
        // A null link on the source is written as a null link on the copy.
        if (senderInfoObj == null) {
            realmObjectCopy.a((PlacementSenduser) null);
        } else {
            PlacementSenduser cachesenderInfo = (PlacementSenduser) cache.get(senderInfoObj);
            if (cachesenderInfo != null) {
                realmObjectCopy.a(cachesenderInfo);
            } else {
                // Not yet cached: copyOrUpdate copies the PlacementSenduser with the same update
                // flag, cache and flags, and the result is linked.
                realmObjectCopy.a(PlacementSenduserRealmProxy.copyOrUpdate(realm, (PlacementSenduserRealmProxy.PlacementSenduserColumnInfo) realm.z().c(PlacementSenduser.class), senderInfoObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, TeamMsgInfo object, Map<RealmModel, Long> cache) {
        // A live proxy already in this Realm (same t() name) gets no new row; its existing row
        // index is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = objectProxy.T_().a();
            if (otherRealm != null && otherRealm.t().equals(realm.t()) ) {
                return objectProxy.T_().b().d();
            }
        }
        // Fields are written straight to the native table by pointer and column key, without the
        // proxy setters.
        Table table = realm.d(TeamMsgInfo.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(TeamMsgInfo.class);
        long rowIndex = OsObject.createRow(table);
        // The row is cached before its link is written, so a nested insert that meets this object
        // again reuses rowIndex.
        cache.put(object, rowIndex);
        String content = ((ik) object).a();
        // A null string is not written at all here, so the new row keeps its initial value;
        // a(Realm, TeamMsgInfo, Map) writes null explicitly instead.
        if (content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, content, false);
        }
        String contentColor = ((ik) object).b();
        if (contentColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, contentColor, false);
        }
        String bubbleColor = ((ik) object).aV_();
        if (bubbleColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, bubbleColor, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((ik) object).d(), false);
        PlacementSenduser senderInfoObj = ((ik) object).e();
        // With no PlacementSenduser, the link column is not written.
        if (senderInfoObj != null) {
            // A PlacementSenduser already in cache reuses its row index. Otherwise it is inserted
            // first, and the row it returns is linked.
            Long cacheItemIndexsenderInfo = cache.get(senderInfoObj);
            if (cacheItemIndexsenderInfo == null) {
                cacheItemIndexsenderInfo = PlacementSenduserRealmProxy.insert(realm, senderInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheItemIndexsenderInfo, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(TeamMsgInfo.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(TeamMsgInfo.class);
        TeamMsgInfo object = null;
        while (objects.hasNext()) {
            object = (TeamMsgInfo) objects.next();
            // Objects already in cache are skipped, so an object repeated in the iterator gives
            // one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    BaseRealm otherRealm = objectProxy.T_().a();
                    // A proxy already in this Realm is recorded under its own row index and gets
                    // no new row.
                    if (otherRealm != null && otherRealm.t().equals(realm.t())) {
                        cache.put(object, objectProxy.T_().b().d());
                        continue;
                    }
                }
                // The field writes that follow match insert(Realm, TeamMsgInfo, Map), applied to
                // each remaining object.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String content = ((ik) object).a();
                if (content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, content, false);
                }
                String contentColor = ((ik) object).b();
                if (contentColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, contentColor, false);
                }
                String bubbleColor = ((ik) object).aV_();
                if (bubbleColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, bubbleColor, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((ik) object).d(), false);
                PlacementSenduser senderInfoObj = ((ik) object).e();
                if (senderInfoObj != null) {
                    Long cacheItemIndexsenderInfo = cache.get(senderInfoObj);
                    if (cacheItemIndexsenderInfo == null) {
                        cacheItemIndexsenderInfo = PlacementSenduserRealmProxy.insert(realm, senderInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheItemIndexsenderInfo, false);
                }
            }
        }
    }

    public static long a(Realm realm, TeamMsgInfo object, Map<RealmModel, Long> cache) {
        // Same flow as insert, but null strings are written as null, a missing PlacementSenduser
        // clears the link, and nested objects go through insertOrUpdate.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = objectProxy.T_().a();
            if (otherRealm != null && otherRealm.t().equals(realm.t()) ) {
                return objectProxy.T_().b().d();
            }
        }
        Table table = realm.d(TeamMsgInfo.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(TeamMsgInfo.class);
        // A fresh row is created for every object that is not a proxy of this Realm.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String content = ((ik) object).a();
        if (content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
        }
        String contentColor = ((ik) object).b();
        if (contentColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, contentColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        String bubbleColor = ((ik) object).aV_();
        if (bubbleColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, bubbleColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((ik) object).d(), false);
        PlacementSenduser senderInfoObj = ((ik) object).e();
        if (senderInfoObj != null) {
            Long cacheItemIndexsenderInfo = cache.get(senderInfoObj);
            if (cacheItemIndexsenderInfo == null) {
                cacheItemIndexsenderInfo = PlacementSenduserRealmProxy.insertOrUpdate(realm, senderInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheItemIndexsenderInfo, false);
        } else {
            // nativeNullifyLink clears the link column when there is no PlacementSenduser.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
        }
        return rowIndex;
    }

    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(TeamMsgInfo.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(TeamMsgInfo.class);
        TeamMsgInfo object = null;
        while (objects.hasNext()) {
            object = (TeamMsgInfo) objects.next();
            // Per-object version of a(Realm, TeamMsgInfo, Map) with the same null writes and link
            // clearing; objects already in cache are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    BaseRealm otherRealm = objectProxy.T_().a();
                    if (otherRealm != null && otherRealm.t().equals(realm.t())) {
                        cache.put(object, objectProxy.T_().b().d());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String content = ((ik) object).a();
                if (content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
                }
                String contentColor = ((ik) object).b();
                if (contentColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, contentColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
                }
                String bubbleColor = ((ik) object).aV_();
                if (bubbleColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, bubbleColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((ik) object).d(), false);
                PlacementSenduser senderInfoObj = ((ik) object).e();
                if (senderInfoObj != null) {
                    Long cacheItemIndexsenderInfo = cache.get(senderInfoObj);
                    if (cacheItemIndexsenderInfo == null) {
                        cacheItemIndexsenderInfo = PlacementSenduserRealmProxy.insertOrUpdate(realm, senderInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheItemIndexsenderInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
                }
            }
        }
    }

    public static TeamMsgInfo a(TeamMsgInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null once currentDepth exceeds maxDepth. For example, maxDepth 1 copies at
        // depths 0 and 1 and returns null at depth 2.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TeamMsgInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TeamMsgInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is returned as it is. One cached
            // deeper is refilled and its depth lowered: a copy cached at depth 2 and now reached
            // at depth 1 is filled again, with depth 1 recorded.
            if (currentDepth >= cachedObject.a) {
                return (TeamMsgInfo) cachedObject.b;
            } else {
                unmanagedObject = (TeamMsgInfo) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        final ik unmanagedCopy = (ik) unmanagedObject;
        final ik realmSource = (ik) realmObject;
        Realm baseRealm = (Realm) ((RealmObjectProxy) realmObject).T_().a();

        // Deep copy of content
        unmanagedCopy.a(realmSource.a());

        // Deep copy of content_color
        unmanagedCopy.b(realmSource.b());

        // Deep copy of bubble_color
        unmanagedCopy.c(realmSource.aV_());

        // Deep copy of residue_time
        unmanagedCopy.a(realmSource.d());

        // Deep copy of senduserinfo
        unmanagedCopy.a(PlacementSenduserRealmProxy.createDetachedCopy(realmSource.e(), currentDepth + 1, maxDepth, cache));

        // Returns the same object kept in cache, so repeated references within one call share a
        // single copy.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object prints only "Invalid object", before any accessor reads its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TeamMsgInfo = proxy[");
        stringBuilder.append("{content:");
        stringBuilder.append(a() != null ? a() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content_color:");
        stringBuilder.append(b() != null ? b() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bubble_color:");
        stringBuilder.append(aV_() != null ? aV_() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{residue_time:");
        stringBuilder.append(d());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senduserinfo:");
        // senduserinfo prints only its class name or null, not its fields.
        stringBuilder.append(e() != null ? "PlacementSenduser" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> T_() {
        // The static helpers read another proxy's Realm and row through this state.
        return i;
    }

    @Override
    public int hashCode() {
        String realmName = i.a().t();
        String tableName = i.b().c().l();
        long rowIndex = i.b().d();

        // Combines the Realm name, table name and row index with the 17/31 scheme. For example,
        // rowIndex 5 adds (int)(5 ^ 0) = 5 in the last step. equals checks these same three
        // values, so equal proxies hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR-ing the high 32 bits into the low ones keeps the top half of a large index from
        // being dropped by the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another ij can be equal; a plain TeamMsgInfo holding the same values is not.
        if (o == null || getClass() != o.getClass()) return false;

        ij aTeamMsgInfo = (ij)o;

        BaseRealm otherRealm = i.a();
        BaseRealm thisRealm = aTeamMsgInfo.i.a();
        String otherRealmName = otherRealm.t();
        String thisRealmName = thisRealm.t();
        if (otherRealmName != null ? !otherRealmName.equals(thisRealmName) : thisRealmName != null) return false;

        // The Realms must also agree on l() and on the version ID from k, so the same row seen at
        // two versions compares unequal.
        if (otherRealm.l() != thisRealm.l()) return false;

        if (!otherRealm.k.getVersionID().equals(thisRealm.k.getVersionID())) return false;

        String tableName = i.b().c().l();
        String otherTableName = aTeamMsgInfo.i.b().c().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally, both proxies must point at the same row index.
        if (i.b().d() != aTeamMsgInfo.i.b().d()) return false;

        return true;
    }

    /**
     * Realm class name of the model.
     */
    public static final class a_2 {
        /**
         * Same name that g() returns and that the schema uses.
         */
        public static final String a = "TeamMsgInfo";
    }
}
