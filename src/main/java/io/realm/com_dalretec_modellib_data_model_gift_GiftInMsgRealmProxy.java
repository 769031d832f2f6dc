/*
 * Backs GiftInMsg objects with a Realm table of ten columns: nine nullable strings and a required
 * integer price. The nested column-info class resolves each column's key from the schema. The
 * instance accessors read and write the current row through those keys, held next to the proxy
 * state that injectContext fills from a thread-local context. Static methods build the schema
 * description, create objects from a JSONObject or a streaming JsonReader, copy unmanaged objects
 * into a Realm, insert them with raw table calls, and make detached unmanaged copies. equals and
 * hashCode identify an object by Realm path, table name and object key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.gift.GiftInMsg;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

/**
 * Managed proxy for GiftInMsg. Getter and setter names do not share a letter per column: for
 * example aN_() reads src while c(String) writes it, and e() reads animType while d(String) writes
 * it. Check the key each method uses before pairing them.
 */
public class com_dalretec_modellib_data_model_gift_GiftInMsgRealmProxy extends com.dalretec.modellib.data.model.gift.GiftInMsg
    implements RealmObjectProxy, hy {

    /**
     * Holds the native column key of each GiftInMsg column. Fields a through j follow the schema
     * order id, name, src, price, animType, special_zip, special_zip_md5, frame_zip,
     * frame_zip_md5, frame_num, and every accessor and insert routine below indexes the row
     * through them.
     */
    static final class b extends ColumnInfo {
        long a;
        long b;
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;

        /**
         * Looks up each column by name in the GiftInMsg object schema. super(10) sizes the info
         * for exactly the ten columns resolved below, so adding a column means changing both the
         * count and the lookups.
         */
        b(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GiftInMsg");
            this.a = addColumnDetails("id", "id", objectSchemaInfo);
            this.b = addColumnDetails("name", "name", objectSchemaInfo);
            this.c = addColumnDetails("src", "src", objectSchemaInfo);
            this.d = addColumnDetails("price", "price", objectSchemaInfo);
            this.e = addColumnDetails("animType", "animType", objectSchemaInfo);
            this.f = addColumnDetails("special_zip", "special_zip", objectSchemaInfo);
            this.g = addColumnDetails("special_zip_md5", "special_zip_md5", objectSchemaInfo);
            this.h = addColumnDetails("frame_zip", "frame_zip", objectSchemaInfo);
            this.i = addColumnDetails("frame_zip_md5", "frame_zip_md5", objectSchemaInfo);
            this.j = addColumnDetails("frame_num", "frame_num", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class records mutability, then the ten
         * keys are copied so the new instance resolves the same columns.
         */
        b(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance carrying the same keys, with the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new b(this, mutable);
        }

        /**
         * Copies all ten keys field by field. Both arguments are cast to b, so a ColumnInfo of any
         * other type fails with ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b src = (b) rawSrc;
            final b dst = (b) rawDst;
            dst.a = src.a;
            dst.b = src.b;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
        }
    }

    private static final String k = "";
    /**
     * Schema description built once when the class loads and handed out by k() on every call.
     */
    private static final OsObjectSchemaInfo l = m();

    /**
     * Column keys taken from the object context in injectContext; null until then.
     */
    private b m;
    /**
     * Proxy state holding the realm, the row and the construction flags. Every accessor
     * dereferences it, so it must be set before any of them runs.
     */
    private ProxyState<com.dalretec.modellib.data.model.gift.GiftInMsg> n;

    /**
     * n must already be set when this runs, or the call throws NullPointerException. The static
     * factory a(BaseRealm, Row) sets the thread-local context before constructing for that reason.
     * Until setConstructionFinished runs, the setters take their under-construction branch.
     */
    com_dalretec_modellib_data_model_gift_GiftInMsgRealmProxy() {
        n.setConstructionFinished();
    }

    /**
     * Fills the proxy state from the thread-local object context only once. A second call returns
     * early and keeps the first realm and row.
     */
    @Override
    public void injectContext() {
        if (this.n != null) {
            return;
        }

        // The context must have been set on this thread beforehand, as a(BaseRealm, Row) does. The
        // column info it carries is cast to b, so it has to be info for this class.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.m = (b) context.getColumnInfo();
        this.n = new ProxyState<com.dalretec.modellib.data.model.gift.GiftInMsg>(this);
        n.setRealm$realm(context.getRealm());
        n.setRow$realm(context.getRow());
        n.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        n.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String a() {
        n.getRealm$realm().checkIfValid();
        return (java.lang.String) n.getRow$realm().getString(m.a);
    }

    /**
     * Writes id. While the object is under construction, the value is dropped unless the context
     * accepts defaults. If it does, the value is written through the table with the default flag
     * set to true. After construction the Realm is validated and the row written directly. Null
     * becomes a column null, which the schema allows because id is not required.
     */
    @Override
    public void a(String value) {
        if (n.isUnderConstruction()) {
            // default value of the field is used
            if (!n.getAcceptDefaultValue$realm()) {
                return;
            }
            // Goes through the table with the object key because that call takes the default flag.
            // The Row setters used after construction take no such flag.
            final Row row = n.getRow$realm();
            if (value == null) {
                row.getTable().setNull(m.a, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(m.a, row.getObjectKey(), value, true);
            return;
        }
        n.getRealm$realm().checkIfValid();
        if (value == null) {
            n.getRow$realm().setNull(m.a);
            return;
        }
        n.getRow$realm().setString(m.a, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String b() {
        n.getRealm$realm().checkIfValid();
        return (java.lang.String) n.getRow$realm().getString(m.b);
    }

    /**
     * Writes name, following the construction and null rules of a(String).
     */
    @Override
    public void b(String value) {
        if (n.isUnderConstruction()) {
            // default value of the field is used
            if (!n.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = n.getRow$realm();
            if (value == null) {
                row.getTable().setNull(m.b, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(m.b, row.getObjectKey(), value, true);
            return;
        }
        n.getRealm$realm().checkIfValid();
        if (value == null) {
            n.getRow$realm().setNull(m.b);
            return;
        }
        n.getRow$realm().setString(m.b, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String aN_() {
        n.getRealm$realm().checkIfValid();
        return (java.lang.String) n.getRow$realm().getString(m.c);
    }

    /**
     * Writes src (key c), following the rules of a(String).
     */
    @Override
    public void c(String value) {
        if (n.isUnderConstruction()) {
            // default value of the field is used
            if (!n.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = n.getRow$realm();
            if (value == null) {
                row.getTable().setNull(m.c, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(m.c, row.getObjectKey(), value, true);
            return;
        }
        n.getRealm$realm().checkIfValid();
        if (value == null) {
            n.getRow$realm().setNull(m.c);
            return;
        }
        n.getRow$realm().setString(m.c, value);
    }

    @Override
    public int d() {
        // Reads price. The column stores a long and the cast keeps only its low 32 bits, so a
        // stored 4294967301 (2^32 + 5) comes back as 5. Values written through a(int) always fit.
        n.getRealm$realm().checkIfValid();
        return (int) n.getRow$realm().getLong(m.d);
    }

    /**
     * Writes price. There is no null branch, because the column is required and the parameter is a
     * primitive int.
     */
    @Override
    public void a(int value) {
        if (n.isUnderConstruction()) {
            // default value of the field is used
            if (!n.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = n.getRow$realm();
            row.getTable().setLong(m.d, row.getObjectKey(), value, true);
            return;
        }
        n.getRealm$realm().checkIfValid();
        n.getRow$realm().setLong(m.d, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String e() {
        n.getRealm$realm().checkIfValid();
        return (java.lang.String) n.getRow$realm().getString(m.e);
    }

    /**
     * Writes animType (key e), following the rules of a(String).
     */
    @Override
    public void d(String value) {
        if (n.isUnderConstruction()) {
            // default value of the field is used
            if (!n.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = n.getRow$realm();
            if (value == null) {
                row.getTable().setNull(m.e, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(m.e, row.getObjectKey(), value, true);
            return;
        }
        n.getRealm$realm().checkIfValid();
        if (value == null) {
            n.getRow$realm().setNull(m.e);
            return;
        }
        n.getRow$realm().setString(m.e, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String f() {
        n.getRealm$realm().checkIfValid();
        return (java.lang.String) n.getRow$realm().getString(m.f);
    }

    /**
     * Writes special_zip (key f). From here to frame_num, each setter's letter is one behind its
     * getter's letter.
     */
    @Override
    public void e(String value) {
        if (n.isUnderConstruction()) {
            // default value of the field is used
            if (!n.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = n.getRow$realm();
            if (value == null) {
                row.getTable().setNull(m.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(m.f, row.getObjectKey(), value, true);
            return;
        }
        n.getRealm$realm().checkIfValid();
        if (value == null) {
            n.getRow$realm().setNull(m.f);
            return;
        }
        n.getRow$realm().setString(m.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String g() {
        n.getRealm$realm().checkIfValid();
        return (java.lang.String) n.getRow$realm().getString(m.g);
    }

    /**
     * Writes special_zip_md5 (key g), following the rules of a(String).
     */
    @Override
    public void f(String value) {
        if (n.isUnderConstruction()) {
            // default value of the field is used
            if (!n.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = n.getRow$realm();
            if (value == null) {
                row.getTable().setNull(m.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(m.g, row.getObjectKey(), value, true);
            return;
        }
        n.getRealm$realm().checkIfValid();
        if (value == null) {
            n.getRow$realm().setNull(m.g);
            return;
        }
        n.getRow$realm().setString(m.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String h() {
        n.getRealm$realm().checkIfValid();
        return (java.lang.String) n.getRow$realm().getString(m.h);
    }

    /**
     * Writes frame_zip (key h), following the rules of a(String).
     */
    @Override
    public void g(String value) {
        if (n.isUnderConstruction()) {
            // default value of the field is used
            if (!n.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = n.getRow$realm();
            if (value == null) {
                row.getTable().setNull(m.h, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(m.h, row.getObjectKey(), value, true);
            return;
        }
        n.getRealm$realm().checkIfValid();
        if (value == null) {
            n.getRow$realm().setNull(m.h);
            return;
        }
        n.getRow$realm().setString(m.h, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String i() {
        n.getRealm$realm().checkIfValid();
        return (java.lang.String) n.getRow$realm().getString(m.i);
    }

    /**
     * Writes frame_zip_md5 (key i), following the rules of a(String).
     */
    @Override
    public void h(String value) {
        if (n.isUnderConstruction()) {
            // default value of the field is used
            if (!n.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = n.getRow$realm();
            if (value == null) {
                row.getTable().setNull(m.i, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(m.i, row.getObjectKey(), value, true);
            return;
        }
        n.getRealm$realm().checkIfValid();
        if (value == null) {
            n.getRow$realm().setNull(m.i);
            return;
        }
        n.getRow$realm().setString(m.i, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String j() {
        n.getRealm$realm().checkIfValid();
        return (java.lang.String) n.getRow$realm().getString(m.j);
    }

    /**
     * Writes frame_num (key j), following the rules of a(String).
     */
    @Override
    public void i(String value) {
        if (n.isUnderConstruction()) {
            // default value of the field is used
            if (!n.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = n.getRow$realm();
            if (value == null) {
                row.getTable().setNull(m.j, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(m.j, row.getObjectKey(), value, true);
            return;
        }
        n.getRealm$realm().checkIfValid();
        if (value == null) {
            n.getRow$realm().setNull(m.j);
            return;
        }
        n.getRow$realm().setString(m.j, value);
    }

    /**
     * Builds the table description: ten persisted properties, none of them primary or indexed.
     * Only price is REQUIRED. The string columns accept null, which is why the string setters have
     * null branches and the price setter does not. The 10 passed to the builder matches the number
     * of addPersistedProperty calls below.
     */
    private static OsObjectSchemaInfo m() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(k, "GiftInMsg", false, 10, 0);
        builder.addPersistedProperty(k, "id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(k, "name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(k, "src", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(k, "price", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(k, "animType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(k, "special_zip", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(k, "special_zip_md5", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(k, "frame_zip", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(k, "frame_zip_md5", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(k, "frame_num", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the description cached in l instead of rebuilding it.
     */
    public static OsObjectSchemaInfo k() {
        return l;
    }

    /**
     * Creates column info by resolving keys against the given schema. The schema must already
     * contain GiftInMsg, because the constructor looks that class up by name.
     */
    public static b a(OsSchemaInfo schemaInfo) {
        return new b(schemaInfo);
    }

    /**
     * Creates a managed object first, then applies each listed key through the setters. Keys
     * missing from json leave their column untouched, and an explicit JSON null clears a string
     * column. A null price throws IllegalArgumentException, by which point the object has already
     * been created. excludeFields is empty, so no field is held back.
     */
    @SuppressWarnings("cast")
    public static com.dalretec.modellib.data.model.gift.GiftInMsg a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.dalretec.modellib.data.model.gift.GiftInMsg obj = realm.createObjectInternal(com.dalretec.modellib.data.model.gift.GiftInMsg.class, true, excludeFields);

        final hy objProxy = (hy) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.a(null);
            } else {
                objProxy.a((String) json.getString("id"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.b(null);
            } else {
                objProxy.b((String) json.getString("name"));
            }
        }
        if (json.has("src")) {
            if (json.isNull("src")) {
                objProxy.c(null);
            } else {
                objProxy.c((String) json.getString("src"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                // JSONObject.getInt also coerces numeric strings and doubles, so "12" gives 12 and
                // 12.9 gives 12. A value it cannot convert throws JSONException.
                objProxy.a((int) json.getInt("price"));
            }
        }
        if (json.has("animType")) {
            if (json.isNull("animType")) {
                objProxy.d(null);
            } else {
                objProxy.d((String) json.getString("animType"));
            }
        }
        if (json.has("special_zip")) {
            if (json.isNull("special_zip")) {
                objProxy.e(null);
            } else {
                objProxy.e((String) json.getString("special_zip"));
            }
        }
        if (json.has("special_zip_md5")) {
            if (json.isNull("special_zip_md5")) {
                objProxy.f(null);
            } else {
                objProxy.f((String) json.getString("special_zip_md5"));
            }
        }
        if (json.has("frame_zip")) {
            if (json.isNull("frame_zip")) {
                objProxy.g(null);
            } else {
                objProxy.g((String) json.getString("frame_zip"));
            }
        }
        if (json.has("frame_zip_md5")) {
            if (json.isNull("frame_zip_md5")) {
                objProxy.h(null);
            } else {
                objProxy.h((String) json.getString("frame_zip_md5"));
            }
        }
        if (json.has("frame_num")) {
            if (json.isNull("frame_num")) {
                objProxy.i(null);
            } else {
                objProxy.i((String) json.getString("frame_num"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged GiftInMsg and copies it into the Realm only at the
     * end, so an exception part-way leaves nothing written by this method. Unknown names are
     * skipped. A repeated name overwrites the earlier value, because each occurrence calls the
     * setter again.
     */
    @SuppressWarnings("cast")
    public static com.dalretec.modellib.data.model.gift.GiftInMsg a(Realm realm, JsonReader reader)
        throws IOException {
        com.dalretec.modellib.data.model.gift.GiftInMsg obj = new com.dalretec.modellib.data.model.gift.GiftInMsg();
        final hy objProxy = (hy) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek detects the null literal and skipValue consumes it, so the reader is
                // positioned on the next name before the setter runs.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.a(null);
                } else {
                    objProxy.a((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.b(null);
                } else {
                    objProxy.b((String) reader.nextString());
                }
            } else if (name.equals("src")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.c(null);
                } else {
                    objProxy.c((String) reader.nextString());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before the throw, but the exception still ends
                    // the whole read.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                } else {
                    // nextInt throws NumberFormatException for a literal that is not exactly an
                    // int, such as 1.5.
                    objProxy.a((int) reader.nextInt());
                }
            } else if (name.equals("animType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.d(null);
                } else {
                    objProxy.d((String) reader.nextString());
                }
            } else if (name.equals("special_zip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.e(null);
                } else {
                    objProxy.e((String) reader.nextString());
                }
            } else if (name.equals("special_zip_md5")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.f(null);
                } else {
                    objProxy.f((String) reader.nextString());
                }
            } else if (name.equals("frame_zip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.g(null);
                } else {
                    objProxy.g((String) reader.nextString());
                }
            } else if (name.equals("frame_zip_md5")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.h(null);
                } else {
                    objProxy.h((String) reader.nextString());
                }
            } else if (name.equals("frame_num")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.i(null);
                } else {
                    objProxy.i((String) reader.nextString());
                }
            } else {
                // Skips the whole value of an unrecognised name, including any nested object or
                // array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed object returned by copyToRealm is what callers get back, not the unmanaged
        // obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context is set before construction so
     * that injectContext, which reads it, finds this realm, row and column info. It is cleared
     * right after so a later construction on this thread does not pick up this row. Passing false
     * refuses defaults, so setter calls made during construction are ignored.
     */
    static com_dalretec_modellib_data_model_gift_GiftInMsgRealmProxy a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.gift.GiftInMsg.class), false, Collections.<String> emptyList());
        io.realm.com_dalretec_modellib_data_model_gift_GiftInMsgRealmProxy obj = new io.realm.com_dalretec_modellib_data_model_gift_GiftInMsgRealmProxy();
        context.clear();
        return obj;
    }

    /**
     * Copies an object into the Realm, or reuses it. A live managed object whose Realm is on
     * another thread is rejected. One already in a Realm with the same path is returned unchanged.
     * Otherwise, a copy made earlier in the same operation is taken from cache, and only when
     * there is none is a new row built by b. Frozen objects skip the first check and are copied.
     */
    public static com.dalretec.modellib.data.model.gift.GiftInMsg a(Realm realm, b columnInfo, com.dalretec.modellib.data.model.gift.GiftInMsg object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.gift.GiftInMsg) cachedRealmObject;
        } else {
            return b(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads every column of newObject into an OsObjectBuilder, creates the row in one step, wraps
     * it in a proxy, and records it in cache. The same source object met again in this operation
     * therefore maps to this copy instead of producing a second row.
     */
    public static com.dalretec.modellib.data.model.gift.GiftInMsg b(Realm realm, b columnInfo, com.dalretec.modellib.data.model.gift.GiftInMsg newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.gift.GiftInMsg) cachedRealmObject;
        }

        hy realmObjectSource = (hy) newObject;

        Table table = realm.getTable(com.dalretec.modellib.data.model.gift.GiftInMsg.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.a, realmObjectSource.a());
        builder.addString(columnInfo.b, realmObjectSource.b());
        builder.addString(columnInfo.c, realmObjectSource.aN_());
        // Price is always added, because it has no null form.
        builder.addInteger(columnInfo.d, realmObjectSource.d());
        builder.addString(columnInfo.e, realmObjectSource.e());
        builder.addString(columnInfo.f, realmObjectSource.f());
        builder.addString(columnInfo.g, realmObjectSource.g());
        builder.addString(columnInfo.h, realmObjectSource.h());
        builder.addString(columnInfo.i, realmObjectSource.i());
        builder.addString(columnInfo.j, realmObjectSource.j());

        // The collected values become one new row here. Before this call nothing has been written
        // to the table.
        Row row = builder.createNewObject();
        com_dalretec_modellib_data_model_gift_GiftInMsgRealmProxy realmObjectCopy = a(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts without creating a proxy and returns the object key. An object already managed by a
     * Realm at this path returns its existing key. Otherwise a new row is created and recorded in
     * cache before its fields are set. Null strings are skipped rather than written, so that
     * column keeps the new row's initial value. Price is always written.
     */
    public static long insert(Realm realm, com.dalretec.modellib.data.model.gift.GiftInMsg object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dalretec.modellib.data.model.gift.GiftInMsg.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.gift.GiftInMsg.class);
        // createRow returns the new object's key. That key is what goes into cache and what the
        // method returns.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String id = ((hy) object).a();
        if (id != null) {
            // The final false marks this as an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, id, false);
        }
        String name = ((hy) object).b();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, name, false);
        }
        String src = ((hy) object).aN_();
        if (src != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, src, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((hy) object).d(), false);
        String animType = ((hy) object).e();
        if (animType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, animType, false);
        }
        String specialZip = ((hy) object).f();
        if (specialZip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, specialZip, false);
        }
        String specialZipMd5 = ((hy) object).g();
        if (specialZipMd5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, specialZipMd5, false);
        }
        String frameZip = ((hy) object).h();
        if (frameZip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, frameZip, false);
        }
        String frameZipMd5 = ((hy) object).i();
        if (frameZipMd5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, frameZipMd5, false);
        }
        String frameNum = ((hy) object).j();
        if (frameNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, frameNum, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, its native pointer and the column info are looked up once
     * for the whole iterator. Objects already in cache are skipped, so one that appears twice gets
     * a single row. Managed objects from a Realm at this path are only recorded with their
     * existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dalretec.modellib.data.model.gift.GiftInMsg.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.gift.GiftInMsg.class);
        com.dalretec.modellib.data.model.gift.GiftInMsg object = null;
        while (objects.hasNext()) {
            object = (com.dalretec.modellib.data.model.gift.GiftInMsg) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Recorded in cache before the fields are written, in the same way as the
            // single-object insert.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String id = ((hy) object).a();
            if (id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, id, false);
            }
            String name = ((hy) object).b();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, name, false);
            }
            String src = ((hy) object).aN_();
            if (src != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, src, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((hy) object).d(), false);
            String animType = ((hy) object).e();
            if (animType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, animType, false);
            }
            String specialZip = ((hy) object).f();
            if (specialZip != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, specialZip, false);
            }
            String specialZipMd5 = ((hy) object).g();
            if (specialZipMd5 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, specialZipMd5, false);
            }
            String frameZip = ((hy) object).h();
            if (frameZip != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, frameZip, false);
            }
            String frameZipMd5 = ((hy) object).i();
            if (frameZipMd5 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, frameZipMd5, false);
            }
            String frameNum = ((hy) object).j();
            if (frameNum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, frameNum, false);
            }
        }
    }

    /**
     * Same steps as insert(Realm, GiftInMsg, Map), except that a null string is written as an
     * explicit null instead of being skipped. Every column of the new row is therefore assigned.
     */
    public static long a(Realm realm, com.dalretec.modellib.data.model.gift.GiftInMsg object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dalretec.modellib.data.model.gift.GiftInMsg.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.gift.GiftInMsg.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String id = ((hy) object).a();
        if (id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, id, false);
        } else {
            // Writing null is accepted here because every string column is nullable in the schema
            // built by m().
            Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
        }
        String name = ((hy) object).b();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        String src = ((hy) object).aN_();
        if (src != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, src, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((hy) object).d(), false);
        String animType = ((hy) object).e();
        if (animType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, animType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String specialZip = ((hy) object).f();
        if (specialZip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, specialZip, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String specialZipMd5 = ((hy) object).g();
        if (specialZipMd5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, specialZipMd5, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String frameZip = ((hy) object).h();
        if (frameZip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, frameZip, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String frameZipMd5 = ((hy) object).i();
        if (frameZipMd5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, frameZipMd5, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String frameNum = ((hy) object).j();
        if (frameNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, frameNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of the method above: cached objects are skipped, managed objects from this Realm
     * path are recorded with their key, and every column of each new row is assigned, nulls
     * included.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dalretec.modellib.data.model.gift.GiftInMsg.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.gift.GiftInMsg.class);
        com.dalretec.modellib.data.model.gift.GiftInMsg object = null;
        while (objects.hasNext()) {
            object = (com.dalretec.modellib.data.model.gift.GiftInMsg) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String id = ((hy) object).a();
            if (id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
            }
            String name = ((hy) object).b();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
            }
            String src = ((hy) object).aN_();
            if (src != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, src, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((hy) object).d(), false);
            String animType = ((hy) object).e();
            if (animType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, animType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String specialZip = ((hy) object).f();
            if (specialZip != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, specialZip, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String specialZipMd5 = ((hy) object).g();
            if (specialZipMd5 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, specialZipMd5, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String frameZip = ((hy) object).h();
            if (frameZip != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, frameZip, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String frameZipMd5 = ((hy) object).i();
            if (frameZipMd5 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, frameZipMd5, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String frameNum = ((hy) object).j();
            if (frameNum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, frameNum, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, tracking in cache the smallest depth at which
     * each source was copied. Example: met first at depth 3, a copy is made with minDepth 3. Met
     * again at depth 1, 1 < 3, so the same copy is refilled and minDepth becomes 1. Met at depth
     * 2, 2 >= 1, so the cached copy is returned as it is.
     */
    public static com.dalretec.modellib.data.model.gift.GiftInMsg a(com.dalretec.modellib.data.model.gift.GiftInMsg realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or a depth beyond maxDepth, yields null. With currentDepth 0 and maxDepth
        // 0, the object is still copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalretec.modellib.data.model.gift.GiftInMsg unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dalretec.modellib.data.model.gift.GiftInMsg();
            // The entry is added before the fields are copied, so a later visit to the same source
            // finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dalretec.modellib.data.model.gift.GiftInMsg) cachedObject.object;
            }
            unmanagedObject = (com.dalretec.modellib.data.model.gift.GiftInMsg) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // All ten fields are read from the managed source and passed to the copy's setters in
        // schema order.
        hy unmanagedCopy = (hy) unmanagedObject;
        hy realmSource = (hy) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.a(realmSource.a());
        unmanagedCopy.b(realmSource.b());
        unmanagedCopy.c(realmSource.aN_());
        // The int overload a(int) sets price, while a(String) sets id; the argument type selects
        // the column.
        unmanagedCopy.a(realmSource.d());
        unmanagedCopy.d(realmSource.e());
        unmanagedCopy.e(realmSource.f());
        unmanagedCopy.f(realmSource.g());
        unmanagedCopy.g(realmSource.h());
        unmanagedCopy.h(realmSource.i());
        unmanagedCopy.i(realmSource.j());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checked first because the getters below would fail on a deleted object or a closed
        // Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text like GiftInMsg = proxy[{id:7},{name:null},{src:null},{price:0},...], with
        // "null" written for every null string column.
        StringBuilder stringBuilder = new StringBuilder("GiftInMsg = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(a() != null ? a() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(b() != null ? b() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{src:");
        stringBuilder.append(aN_() != null ? aN_() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(d());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{animType:");
        stringBuilder.append(e() != null ? e() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{special_zip:");
        stringBuilder.append(f() != null ? f() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{special_zip_md5:");
        stringBuilder.append(g() != null ? g() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frame_zip:");
        stringBuilder.append(h() != null ? h() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frame_zip_md5:");
        stringBuilder.append(i() != null ? i() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frame_num:");
        stringBuilder.append(j() != null ? j() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes n to the static helpers, which read its realm path and row key. It is null until
        // injectContext runs.
        return n;
    }

    @Override
    public int hashCode() {
        // Built from the same path, table name and key that equals compares. Objects that equals
        // accepts therefore hash alike.
        String realmName = n.getRealm$realm().getPath();
        String tableName = n.getRow$realm().getTable().getName();
        long rowIndex = n.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing the high 32 bits into the low ones. Key 5
        // contributes 5, and key 2^32 + 5 contributes 4 (1 ^ 5).
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share a class, Realm path, frozen state, Realm version,
     * table name and object key. Two proxies for one row compare unequal if their Realms are at
     * different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass must match, a plain unmanaged GiftInMsg never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalretec_modellib_data_model_gift_GiftInMsgRealmProxy aGiftInMsg = (com_dalretec_modellib_data_model_gift_GiftInMsgRealmProxy)o;

        BaseRealm realm = n.getRealm$realm();
        BaseRealm otherRealm = aGiftInMsg.n.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // A frozen snapshot and a live Realm, or two snapshots taken at different versions, fail
        // here even when they point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = n.getRow$realm().getTable().getName();
        String otherTableName = aGiftInMsg.n.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        //noinspection RedundantIfStatement
        if (n.getRow$realm().getObjectKey() != aGiftInMsg.n.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the class name under which the schema registers this table.
     */
    public static String l() {
        return "GiftInMsg";
    }

    /**
     * Holds the same class name as a compile-time constant.
     */
    public static final class a_2 {
        public static final String a = "GiftInMsg";
    }
}
