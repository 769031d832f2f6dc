/*
 * Backs ProductRealm objects stored in the "InitConfig_Product" table, whose fifteen columns all
 * hold nullable strings. Nested b keeps one column key per property. r() declares the table
 * schema. Static helpers build objects from org.json objects or an android JsonReader stream, copy
 * objects into a Realm through OsObjectBuilder, bulk-insert them through native Table setters, or
 * make detached copies. A managed ez reads and writes its row through the fields s and r, which
 * c() fills from the per-thread BaseRealm.l context; a(BaseRealm, Row) loads that context before
 * it constructs an ez.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import com.dalretec.modellib.data.model.ProductRealm;

public class ez extends ProductRealm
        implements fa, RealmObjectProxy {

    // Column keys of the "InitConfig_Product" table, one per field
    static final class b extends ColumnInfo {
        /**
         * Fields a through o hold, in order, the keys that the constructor looks up for id, icon,
         * appstoreBuyid, payModes, title, titleColor, subtitle, subtitleColor, description, price,
         * priceText, currency, target, cou_id and usable. Every getter, setter and writer in the
         * outer class picks its column through these.
         */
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
        long k;
        long l;
        long m;
        long n;
        long o;

        /**
         * Looks up each of the fifteen property names in the "InitConfig_Product" object schema.
         * The 15 passed to super equals the number of lookups below. A new column needs a field
         * here, a line in a(ColumnInfo, ColumnInfo) and a property in r().
         */
        b(OsSchemaInfo schemaInfo) {
            super(15);
            // All lookups below read from this single object schema, so the fifteen keys all
            // belong to one table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InitConfig_Product");
            this.a = a("id", "id", objectSchemaInfo);
            this.b = a("icon", "icon", objectSchemaInfo);
            this.c = a("appstoreBuyid", "appstoreBuyid", objectSchemaInfo);
            this.d = a("payModes", "payModes", objectSchemaInfo);
            this.e = a("title", "title", objectSchemaInfo);
            this.f = a("titleColor", "titleColor", objectSchemaInfo);
            this.g = a("subtitle", "subtitle", objectSchemaInfo);
            this.h = a("subtitleColor", "subtitleColor", objectSchemaInfo);
            this.i = a("description", "description", objectSchemaInfo);
            this.j = a("price", "price", objectSchemaInfo);
            this.k = a("priceText", "priceText", objectSchemaInfo);
            this.l = a("currency", "currency", objectSchemaInfo);
            this.m = a("target", "target", objectSchemaInfo);
            this.n = a("cou_id", "cou_id", objectSchemaInfo);
            this.o = a("usable", "usable", objectSchemaInfo);
        }

        /**
         * Copy constructor used by a(boolean). The superclass takes src and the mutable flag, and
         * a(src, this) then copies the fifteen keys, since these fields are declared only in this
         * class.
         */
        b(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Returns a fresh b with the same keys, built through the copy constructor with the given
         * mutable flag.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new b(this, mutable);
        }

        /**
         * Copies every key field from src to dst. Both must be b instances or the casts throw
         * ClassCastException. A field left out here would stay 0 in copies made by a(boolean),
         * because the copy constructor assigns the keys nowhere else.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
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
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
        }
    }

    /**
     * Column keys for this proxy's table; only c() assigns them, from the thread's object context.
     */
    private b r;
    /**
     * Links this object to its BaseRealm, reached through s.a(), and its Row, reached through
     * s.b(). It is null until c() runs, and T_() hands it to the static helpers.
     */
    private ProxyState<ProductRealm> s;

    /**
     * Calls g on s, so s must already be set when this body runs; c() is the only method here that
     * assigns s. The only construction shown happens in a(BaseRealm, Row), after the context has
     * been loaded.
     */
    ez() {
        s.g();
    }

    /**
     * Fills r and s from the current thread's BaseRealm.l context. It returns at once if s is
     * already set, so a proxy is bound only once. The context's c() value must be a b, or the cast
     * throws. Its a(), b(), d() and e() values go to the matching s.a overloads in that order. Not
     * to be confused with c(String), the appstoreBuyid setter.
     */
    @Override
    public void c() {
        if (this.s != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        this.r = (b) context.c();
        this.s = new ProxyState<>(this);
        s.a(context.a());
        s.a(context.b());
        s.a(context.d());
        s.a(context.e());
    }

    /**
     * Reads the "id" string at column r.a of the bound row. The s.a().n() call on the BaseRealm
     * comes before the read, and each getter below has this same two-step shape.
     */
    @Override
    @SuppressWarnings("cast")
    public String a() {
        s.a().n();
        return s.b().g(r.a);
    }

    /**
     * Writes the "id" column. When s.f() is true, the write goes through row.c() at row.d() with a
     * trailing true flag, and it is dropped without error if s.c() is false. Otherwise s.a().n()
     * runs first, and the bound row then takes the value through v for null or through a for a
     * string. Each setter below repeats this shape for its own column.
     */
    @Override
    public void a(String value) {
        if (s.f()) {
            // With s.f() true and s.c() false, the value is ignored rather than stored, and the
            // caller gets no signal.
            if (!s.c()) {
                return;
            }
            final Row row = s.b();
            // Null and non-null values use different row.c() overloads, one without a value
            // argument and one with it.
            if (value == null) {
                row.c().a(r.a, row.d(), true);
            } else {
                row.c().a(r.a, row.d(), value, true);
            }
            return;
        }

        // Runs before the row write, in the same order as in the getters.
        s.a().n();
        if (value == null) {
            s.b().v(r.a);
        } else {
            s.b().a(r.a, value);
        }
    }

    /**
     * Reads "icon" at column r.b, with the same shape as a().
     */
    @Override
    @SuppressWarnings("cast")
    public String b() {
        s.a().n();
        return s.b().g(r.b);
    }

    /**
     * Sets "icon" at r.b, null included, following a(String).
     */
    @Override
    public void b(String value) {
        if (s.f()) {
            if (!s.c()) {
                return;
            }
            final Row row = s.b();
            if (value == null) {
                row.c().a(r.b, row.d(), true);
            } else {
                row.c().a(r.b, row.d(), value, true);
            }
            return;
        }

        s.a().n();
        if (value == null) {
            s.b().v(r.b);
        } else {
            s.b().a(r.b, value);
        }
    }

    /**
     * The getter for appstoreBuyid at r.c is ai_(), not c(). The no-argument c() binds the
     * context, and the setter is c(String).
     */
    @Override
    @SuppressWarnings("cast")
    public String ai_() {
        s.a().n();
        return s.b().g(r.c);
    }

    /**
     * Sets "appstoreBuyid" at r.c. b(...), insert and the detached copy read it back through
     * ai_().
     */
    @Override
    public void c(String value) {
        if (s.f()) {
            if (!s.c()) {
                return;
            }
            final Row row = s.b();
            if (value == null) {
                row.c().a(r.c, row.d(), true);
            } else {
                row.c().a(r.c, row.d(), value, true);
            }
            return;
        }

        s.a().n();
        if (value == null) {
            s.b().v(r.c);
        } else {
            s.b().a(r.c, value);
        }
    }

    /**
     * Reads "payModes" at r.d as one plain string; nothing here splits or parses it.
     */
    @Override
    @SuppressWarnings("cast")
    public String d() {
        s.a().n();
        return s.b().g(r.d);
    }

    /**
     * Sets "payModes" at r.d, following the a(String) shape.
     */
    @Override
    public void d(String value) {
        if (s.f()) {
            if (!s.c()) {
                return;
            }
            final Row row = s.b();
            if (value == null) {
                row.c().a(r.d, row.d(), true);
            } else {
                row.c().a(r.d, row.d(), value, true);
            }
            return;
        }

        s.a().n();
        if (value == null) {
            s.b().v(r.d);
        } else {
            s.b().a(r.d, value);
        }
    }

    /**
     * Reads "title" at r.e.
     */
    @Override
    @SuppressWarnings("cast")
    public String e() {
        s.a().n();
        return s.b().g(r.e);
    }

    /**
     * Sets "title" at r.e; null takes the v branch instead of the string write.
     */
    @Override
    public void e(String value) {
        if (s.f()) {
            if (!s.c()) {
                return;
            }
            final Row row = s.b();
            if (value == null) {
                row.c().a(r.e, row.d(), true);
            } else {
                row.c().a(r.e, row.d(), value, true);
            }
            return;
        }

        s.a().n();
        if (value == null) {
            s.b().v(r.e);
        } else {
            s.b().a(r.e, value);
        }
    }

    /**
     * Reads "titleColor" at r.f as a string; no colour parsing happens here.
     */
    @Override
    @SuppressWarnings("cast")
    public String f() {
        s.a().n();
        return s.b().g(r.f);
    }

    /**
     * Sets "titleColor" at r.f, following a(String).
     */
    @Override
    public void f(String value) {
        if (s.f()) {
            if (!s.c()) {
                return;
            }
            final Row row = s.b();
            if (value == null) {
                row.c().a(r.f, row.d(), true);
            } else {
                row.c().a(r.f, row.d(), value, true);
            }
            return;
        }

        s.a().n();
        if (value == null) {
            s.b().v(r.f);
        } else {
            s.b().a(r.f, value);
        }
    }

    /**
     * Reads "subtitle" at r.g.
     */
    @Override
    @SuppressWarnings("cast")
    public String g() {
        s.a().n();
        return s.b().g(r.g);
    }

    /**
     * Sets "subtitle" at r.g, following a(String).
     */
    @Override
    public void g(String value) {
        if (s.f()) {
            if (!s.c()) {
                return;
            }
            final Row row = s.b();
            if (value == null) {
                row.c().a(r.g, row.d(), true);
            } else {
                row.c().a(r.g, row.d(), value, true);
            }
            return;
        }

        s.a().n();
        if (value == null) {
            s.b().v(r.g);
        } else {
            s.b().a(r.g, value);
        }
    }

    /**
     * Reads "subtitleColor" at r.h.
     */
    @Override
    @SuppressWarnings("cast")
    public String h() {
        s.a().n();
        return s.b().g(r.h);
    }

    /**
     * Sets "subtitleColor" at r.h, following a(String).
     */
    @Override
    public void h(String value) {
        if (s.f()) {
            if (!s.c()) {
                return;
            }
            final Row row = s.b();
            if (value == null) {
                row.c().a(r.h, row.d(), true);
            } else {
                row.c().a(r.h, row.d(), value, true);
            }
            return;
        }

        s.a().n();
        if (value == null) {
            s.b().v(r.h);
        } else {
            s.b().a(r.h, value);
        }
    }

    /**
     * Reads "description" at r.i.
     */
    @Override
    @SuppressWarnings("cast")
    public String i() {
        s.a().n();
        return s.b().g(r.i);
    }

    /**
     * Sets "description" at r.i, following a(String).
     */
    @Override
    public void i(String value) {
        if (s.f()) {
            if (!s.c()) {
                return;
            }
            final Row row = s.b();
            if (value == null) {
                row.c().a(r.i, row.d(), true);
            } else {
                row.c().a(r.i, row.d(), value, true);
            }
            return;
        }

        s.a().n();
        if (value == null) {
            s.b().v(r.i);
        } else {
            s.b().a(r.i, value);
        }
    }

    /**
     * Reads "price" at r.j. The column is declared STRING in r(), so the value comes back exactly
     * as stored and is never converted to a number here.
     */
    @Override
    @SuppressWarnings("cast")
    public String j() {
        s.a().n();
        return s.b().g(r.j);
    }

    /**
     * Sets "price" at r.j, following a(String).
     */
    @Override
    public void j(String value) {
        if (s.f()) {
            if (!s.c()) {
                return;
            }
            final Row row = s.b();
            if (value == null) {
                row.c().a(r.j, row.d(), true);
            } else {
                row.c().a(r.j, row.d(), value, true);
            }
            return;
        }

        s.a().n();
        if (value == null) {
            s.b().v(r.j);
        } else {
            s.b().a(r.j, value);
        }
    }

    /**
     * Reads "priceText" at r.k.
     */
    @Override
    @SuppressWarnings("cast")
    public String k() {
        s.a().n();
        return s.b().g(r.k);
    }

    /**
     * Sets "priceText" at r.k, following a(String).
     */
    @Override
    public void k(String value) {
        if (s.f()) {
            if (!s.c()) {
                return;
            }
            final Row row = s.b();
            if (value == null) {
                row.c().a(r.k, row.d(), true);
            } else {
                row.c().a(r.k, row.d(), value, true);
            }
            return;
        }

        s.a().n();
        if (value == null) {
            s.b().v(r.k);
        } else {
            s.b().a(r.k, value);
        }
    }

    /**
     * Reads "currency" at r.l.
     */
    @Override
    @SuppressWarnings("cast")
    public String l() {
        s.a().n();
        return s.b().g(r.l);
    }

    /**
     * Sets "currency" at r.l, following a(String).
     */
    @Override
    public void l(String value) {
        if (s.f()) {
            if (!s.c()) {
                return;
            }
            final Row row = s.b();
            if (value == null) {
                row.c().a(r.l, row.d(), true);
            } else {
                row.c().a(r.l, row.d(), value, true);
            }
            return;
        }

        s.a().n();
        if (value == null) {
            s.b().v(r.l);
        } else {
            s.b().a(r.l, value);
        }
    }

    /**
     * Reads "target" at r.m.
     */
    @Override
    @SuppressWarnings("cast")
    public String m() {
        s.a().n();
        return s.b().g(r.m);
    }

    /**
     * Sets "target" at r.m, following a(String).
     */
    @Override
    public void m(String value) {
        if (s.f()) {
            if (!s.c()) {
                return;
            }
            final Row row = s.b();
            if (value == null) {
                row.c().a(r.m, row.d(), true);
            } else {
                row.c().a(r.m, row.d(), value, true);
            }
            return;
        }

        s.a().n();
        if (value == null) {
            s.b().v(r.m);
        } else {
            s.b().a(r.m, value);
        }
    }

    /**
     * Reads "cou_id" at r.n.
     */
    @Override
    @SuppressWarnings("cast")
    public String n() {
        s.a().n();
        return s.b().g(r.n);
    }

    /**
     * Sets "cou_id" at r.n, following a(String).
     */
    @Override
    public void n(String value) {
        if (s.f()) {
            if (!s.c()) {
                return;
            }
            final Row row = s.b();
            if (value == null) {
                row.c().a(r.n, row.d(), true);
            } else {
                row.c().a(r.n, row.d(), value, true);
            }
            return;
        }

        s.a().n();
        if (value == null) {
            s.b().v(r.n);
        } else {
            s.b().a(r.n, value);
        }
    }

    /**
     * Reads "usable" at r.o, stored as a string like every other column.
     */
    @Override
    @SuppressWarnings("cast")
    public String o() {
        s.a().n();
        return s.b().g(r.o);
    }

    /**
     * Sets "usable" at r.o, the last of the fifteen setters, following a(String).
     */
    @Override
    public void o(String value) {
        if (s.f()) {
            if (!s.c()) {
                return;
            }
            final Row row = s.b();
            if (value == null) {
                row.c().a(r.o, row.d(), true);
            } else {
                row.c().a(r.o, row.d(), value, true);
            }
            return;
        }

        s.a().n();
        if (value == null) {
            s.b().v(r.o);
        } else {
            s.b().a(r.o, value);
        }
    }

    /**
     * Declares the "InitConfig_Product" schema with fifteen STRING properties, each passing the
     * same three false flags. The 15 given to the Builder equals the number of properties added.
     * The names must match those that b's constructor looks up.
     */
    private static OsObjectSchemaInfo r() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InitConfig_Product", false, 15, 0);
        builder.a("", "id", io.realm.RealmFieldType.STRING, false, false, false);
        builder.a("", "icon", io.realm.RealmFieldType.STRING, false, false, false);
        builder.a("", "appstoreBuyid", io.realm.RealmFieldType.STRING, false, false, false);
        builder.a("", "payModes", io.realm.RealmFieldType.STRING, false, false, false);
        builder.a("", "title", io.realm.RealmFieldType.STRING, false, false, false);
        builder.a("", "titleColor", io.realm.RealmFieldType.STRING, false, false, false);
        builder.a("", "subtitle", io.realm.RealmFieldType.STRING, false, false, false);
        builder.a("", "subtitleColor", io.realm.RealmFieldType.STRING, false, false, false);
        builder.a("", "description", io.realm.RealmFieldType.STRING, false, false, false);
        builder.a("", "price", io.realm.RealmFieldType.STRING, false, false, false);
        builder.a("", "priceText", io.realm.RealmFieldType.STRING, false, false, false);
        builder.a("", "currency", io.realm.RealmFieldType.STRING, false, false, false);
        builder.a("", "target", io.realm.RealmFieldType.STRING, false, false, false);
        builder.a("", "cou_id", io.realm.RealmFieldType.STRING, false, false, false);
        builder.a("", "usable", io.realm.RealmFieldType.STRING, false, false, false);

        return builder.a();
    }

    private static final String p = "";
    /**
     * Built once at class initialization by r() and shared by every call to p().
     */
    private static final OsObjectSchemaInfo q = r();

    /**
     * Returns the shared schema from r(); repeated calls give the same instance.
     */
    public static OsObjectSchemaInfo p() {
        return q;
    }

    /**
     * Creates column keys for this table from a full OsSchemaInfo through b's lookup constructor.
     */
    public static b a(OsSchemaInfo schemaInfo) {
        return new b(schemaInfo);
    }

    /**
     * Creates an object through realm.a(ProductRealm.class, true, empty list), then copies the
     * JSON onto it through the setters, one key per column. An absent key leaves its column
     * untouched. A key mapped to JSON null stores null, and any other value goes through
     * getString. Keys outside the fifteen names are ignored, and the update flag is not read.
     * Example: {"id":"7","price":null} sets id to "7" and price to null and leaves the other
     * thirteen columns as created.
     */
    public static ProductRealm a(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        ProductRealm obj = realm.a(ProductRealm.class, true, Collections.emptyList());
        final fa objProxy = (fa) obj;
        // has() is true even for a key mapped to JSON null, so isNull picks the null branch before
        // getString is tried.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.a(null);
            } else {
                objProxy.a((String) json.getString("id"));
            }
        }
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                objProxy.b(null);
            } else {
                objProxy.b((String) json.getString("icon"));
            }
        }
        if (json.has("appstoreBuyid")) {
            if (json.isNull("appstoreBuyid")) {
                objProxy.c(null);
            } else {
                objProxy.c((String) json.getString("appstoreBuyid"));
            }
        }
        if (json.has("payModes")) {
            if (json.isNull("payModes")) {
                objProxy.d(null);
            } else {
                objProxy.d((String) json.getString("payModes"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.e(null);
            } else {
                objProxy.e((String) json.getString("title"));
            }
        }
        if (json.has("titleColor")) {
            if (json.isNull("titleColor")) {
                objProxy.f(null);
            } else {
                objProxy.f((String) json.getString("titleColor"));
            }
        }
        if (json.has("subtitle")) {
            if (json.isNull("subtitle")) {
                objProxy.g(null);
            } else {
                objProxy.g((String) json.getString("subtitle"));
            }
        }
        if (json.has("subtitleColor")) {
            if (json.isNull("subtitleColor")) {
                objProxy.h(null);
            } else {
                objProxy.h((String) json.getString("subtitleColor"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.i(null);
            } else {
                objProxy.i((String) json.getString("description"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                objProxy.j(null);
            } else {
                objProxy.j((String) json.getString("price"));
            }
        }
        if (json.has("priceText")) {
            if (json.isNull("priceText")) {
                objProxy.k(null);
            } else {
                objProxy.k((String) json.getString("priceText"));
            }
        }
        if (json.has("currency")) {
            if (json.isNull("currency")) {
                objProxy.l(null);
            } else {
                objProxy.l((String) json.getString("currency"));
            }
        }
        if (json.has("target")) {
            if (json.isNull("target")) {
                objProxy.m(null);
            } else {
                objProxy.m((String) json.getString("target"));
            }
        }
        if (json.has("cou_id")) {
            if (json.isNull("cou_id")) {
                objProxy.n(null);
            } else {
                objProxy.n((String) json.getString("cou_id"));
            }
        }
        if (json.has("usable")) {
            if (json.isNull("usable")) {
                objProxy.o(null);
            } else {
                objProxy.o((String) json.getString("usable"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged ProductRealm, then passes it to realm.a with no
     * import flags and returns that call's result. Names are matched exactly and case-sensitively.
     * If a name repeats within the object, its setter runs again, so the last occurrence wins. The
     * reader must be positioned at the start of an object, since beginObject is called first.
     */
    @SuppressWarnings("cast")
    public static ProductRealm a(Realm realm, JsonReader reader)
            throws IOException {
        // obj is a plain ProductRealm, not an ez, so the setters called below are ProductRealm's
        // own rather than this class's row writers.
        final ProductRealm obj = new ProductRealm();
        final fa objProxy = (fa) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must still be consumed with skipValue. Otherwise the reader would
                // stay on that value, and the next nextName call would fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.a((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.a(null);
                }
            } else if (name.equals("icon")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.b((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.b(null);
                }
            } else if (name.equals("appstoreBuyid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.c((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.c(null);
                }
            } else if (name.equals("payModes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.d((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.d(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.e((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.e(null);
                }
            } else if (name.equals("titleColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.f((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.f(null);
                }
            } else if (name.equals("subtitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.g((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.g(null);
                }
            } else if (name.equals("subtitleColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.h((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.h(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.i((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.i(null);
                }
            } else if (name.equals("price")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.j((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.j(null);
                }
            } else if (name.equals("priceText")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.k((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.k(null);
                }
            } else if (name.equals("currency")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.l((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.l(null);
                }
            } else if (name.equals("target")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.m((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.m(null);
                }
            } else if (name.equals("cou_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.n((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.n(null);
                }
            } else if (name.equals("usable")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.o((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.o(null);
                }
            } else {
                // Skips the whole value of an unknown name, nested objects and arrays included, so
                // the reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Runs only after hasNext turns false, so every member of the object has been consumed
        // before the closing brace is checked.
        reader.endObject();
        // The caller receives realm.a's result, not obj itself.
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * Wraps an existing row in an ez. context.a first receives the realm, the row and the realm's
     * column info for ProductRealm. The order matters: the constructor calls s.g(), and only c()
     * fills s, from this thread's context, which must already hold this realm and row. context.f()
     * runs once the object exists.
     */
    static ez a(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        context.a(realm, row,
                realm.z().c(ProductRealm.class), false, Collections.<String> emptyList());
        ez obj = new ez();
        context.f();
        return obj;
    }

    /**
     * Entry point for copying an object into realm. A non-frozen proxy already bound to a realm is
     * checked first. If that realm's i differs from the target's, this throws
     * IllegalArgumentException. If its t() equals the target's, the object is returned unchanged
     * and nothing is copied. Otherwise a source already in cache returns its earlier copy, and
     * anything else goes to b(...). The update flag is only passed along.
     */
    public static ProductRealm a(Realm realm, b columnInfo,
            ProductRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).T_().a() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).T_().a();
            if (otherRealm.i != realm.i) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Reached only when both realms share the same i, so the same object in the same realm
            // comes back as is.
            if (otherRealm.t().equals(realm.t())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        // Looking up the cache here lets an object that appears twice in one copy pass reuse the
        // first copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductRealm) cachedRealmObject;
        }

        return b(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies newObject's fifteen values into a new row of the ProductRealm table through
     * OsObjectBuilder. It wraps the row in an ez through a(BaseRealm, Row) and records the
     * source-to-copy pair in cache. The cache is checked again here, so direct callers also get
     * one copy per source: passing the same object twice with one cache yields the same ez. The
     * flags go to the builder, and update is not read.
     */
    public static ProductRealm b(Realm realm, b columnInfo,
            ProductRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProductRealm) cachedRealmObject;
        }

        final fa realmObjectSource = (fa) newObject;

        Table table = realm.d(ProductRealm.class);
        // The builder collects each column value against this table and the given flags.
        // builder.b() then yields the Row that gets wrapped below.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.a, realmObjectSource.a());
        builder.a(columnInfo.b, realmObjectSource.b());
        builder.a(columnInfo.c, realmObjectSource.ai_());
        builder.a(columnInfo.d, realmObjectSource.d());
        builder.a(columnInfo.e, realmObjectSource.e());
        builder.a(columnInfo.f, realmObjectSource.f());
        builder.a(columnInfo.g, realmObjectSource.g());
        builder.a(columnInfo.h, realmObjectSource.h());
        builder.a(columnInfo.i, realmObjectSource.i());
        builder.a(columnInfo.j, realmObjectSource.j());
        builder.a(columnInfo.k, realmObjectSource.k());
        builder.a(columnInfo.l, realmObjectSource.l());
        builder.a(columnInfo.m, realmObjectSource.m());
        builder.a(columnInfo.n, realmObjectSource.n());
        builder.a(columnInfo.o, realmObjectSource.o());

        // Create the underlying object and cache it
        Row row = builder.b();
        // a(realm, row) loads the thread context before creating the ez, which binds the copy to
        // the new row.
        ez realmObjectCopy = a(realm, row);
        // Stored only after the row exists, so later lookups in this same pass return this ez
        // instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row and returns the row key. A non-frozen proxy bound to a realm
     * with an equal t() is not copied; its own row key from T_().b().d() is returned. Otherwise
     * the object is mapped to the new key in cache before any column is written. Only non-null
     * values are written, so a null field leaves that column of the new row as it was created.
     * This overload does not consult cache before creating the row, unlike the iterator form.
     */
    public static long insert(Realm realm, ProductRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).T_().a() != null
                && ((RealmObjectProxy) object).T_().a().t().equals(realm.t())) {
            return ((RealmObjectProxy) object).T_().b().d();
        }
        Table table = realm.d(ProductRealm.class);
        // The native pointer and column info are fetched once and reused for every column write
        // below.
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(ProductRealm.class);
        // createRow returns the key that is passed as the row argument to each native setter and
        // returned to the caller.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$productId = ((fa) object).a();
        if (realmGet$productId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGet$productId, false);
        }
        String realmGet$icon = ((fa) object).b();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$icon, false);
        }
        String realmGet$appstoreBuyId = ((fa) object).ai_();
        if (realmGet$appstoreBuyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$appstoreBuyId, false);
        }
        String realmGet$payModes = ((fa) object).d();
        if (realmGet$payModes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$payModes, false);
        }
        String realmGet$title = ((fa) object).e();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$title, false);
        }
        String realmGet$titleColor = ((fa) object).f();
        if (realmGet$titleColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$titleColor, false);
        }
        String realmGet$subtitle = ((fa) object).g();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$subtitle, false);
        }
        String realmGet$subtitleColor = ((fa) object).h();
        if (realmGet$subtitleColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$subtitleColor, false);
        }
        String realmGet$description = ((fa) object).i();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$description, false);
        }
        String realmGet$price = ((fa) object).j();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$price, false);
        }
        String realmGet$priceText = ((fa) object).k();
        if (realmGet$priceText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$priceText, false);
        }
        String realmGet$currency = ((fa) object).l();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$currency, false);
        }
        String realmGet$target = ((fa) object).m();
        if (realmGet$target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$target, false);
        }
        String realmGet$couId = ((fa) object).n();
        if (realmGet$couId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$couId, false);
        }
        String realmGet$usable = ((fa) object).o();
        if (realmGet$usable != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$usable, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, pointer and column info are resolved once before the loop.
     * Objects already in cache are skipped, so a duplicate in the iterator gets only one row.
     * Same-realm proxies are mapped to their existing row keys. Every other object gets a fresh
     * row with only its non-null values written. Each element must be a ProductRealm, or the cast
     * throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(ProductRealm.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(ProductRealm.class);
        while (objects.hasNext()) {
            ProductRealm object = (ProductRealm) objects.next();
            // Checked first, so an object seen earlier in this pass, or already present in a cache
            // shared with other calls, is not inserted again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).T_().a() != null
                    && ((RealmObjectProxy) object).T_().a().t().equals(realm.t())) {
                // A same-realm proxy is recorded under its existing row key and written nowhere,
                // so later duplicates of it are skipped too.
                cache.put(object, ((RealmObjectProxy) object).T_().b().d());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$productId = ((fa) object).a();
            if (realmGet$productId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGet$productId, false);
            }
            String realmGet$icon = ((fa) object).b();
            if (realmGet$icon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$icon, false);
            }
            String realmGet$appstoreBuyId = ((fa) object).ai_();
            if (realmGet$appstoreBuyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$appstoreBuyId, false);
            }
            String realmGet$payModes = ((fa) object).d();
            if (realmGet$payModes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$payModes, false);
            }
            String realmGet$title = ((fa) object).e();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$title, false);
            }
            String realmGet$titleColor = ((fa) object).f();
            if (realmGet$titleColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$titleColor, false);
            }
            String realmGet$subtitle = ((fa) object).g();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$subtitle, false);
            }
            String realmGet$subtitleColor = ((fa) object).h();
            if (realmGet$subtitleColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$subtitleColor, false);
            }
            String realmGet$description = ((fa) object).i();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$description, false);
            }
            String realmGet$price = ((fa) object).j();
            if (realmGet$price != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$price, false);
            }
            String realmGet$priceText = ((fa) object).k();
            if (realmGet$priceText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$priceText, false);
            }
            String realmGet$currency = ((fa) object).l();
            if (realmGet$currency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$currency, false);
            }
            String realmGet$target = ((fa) object).m();
            if (realmGet$target != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$target, false);
            }
            String realmGet$couId = ((fa) object).n();
            if (realmGet$couId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$couId, false);
            }
            String realmGet$usable = ((fa) object).o();
            if (realmGet$usable != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$usable, false);
            }
        }
    }

    /**
     * Same shape as insert(Realm, ProductRealm, Map), except that every column is written
     * explicitly: non-null values through nativeSetString and nulls through nativeSetNull. The
     * same-realm shortcut still returns the existing row key without writing. In every other case
     * the row is fresh, and all fifteen of the object's values end up on it.
     */
    public static long a(Realm realm, ProductRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).T_().a() != null
                && ((RealmObjectProxy) object).T_().a().t().equals(realm.t())) {
            return ((RealmObjectProxy) object).T_().b().d();
        }
        Table table = realm.d(ProductRealm.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(ProductRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$productId = ((fa) object).a();
        if (realmGet$productId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGet$productId, false);
        } else {
            // Null is written explicitly here instead of being skipped as in insert, so the column
            // ends up null whatever value the new row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
        }
        String realmGet$icon = ((fa) object).b();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$icon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        String realmGet$appstoreBuyId = ((fa) object).ai_();
        if (realmGet$appstoreBuyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$appstoreBuyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$payModes = ((fa) object).d();
        if (realmGet$payModes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$payModes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String realmGet$title = ((fa) object).e();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$titleColor = ((fa) object).f();
        if (realmGet$titleColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$titleColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$subtitle = ((fa) object).g();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$subtitleColor = ((fa) object).h();
        if (realmGet$subtitleColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$subtitleColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$description = ((fa) object).i();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$price = ((fa) object).j();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$priceText = ((fa) object).k();
        if (realmGet$priceText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$priceText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$currency = ((fa) object).l();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$currency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$target = ((fa) object).m();
        if (realmGet$target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$target, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$couId = ((fa) object).n();
        if (realmGet$couId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$couId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$usable = ((fa) object).o();
        if (realmGet$usable != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$usable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Iterator form of a(Realm, ProductRealm, Map). It skips cached objects and maps same-realm
     * proxies to their row keys. For each remaining object it writes all fifteen columns, nulls
     * included, into a fresh row. Table, pointer and column info are resolved once for the whole
     * batch.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(ProductRealm.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(ProductRealm.class);
        while (objects.hasNext()) {
            ProductRealm object = (ProductRealm) objects.next();
            // Skipping cached objects keeps each distinct object to one row even if the iterator
            // repeats it.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).T_().a() != null
                    && ((RealmObjectProxy) object).T_().a().t().equals(realm.t())) {
                cache.put(object, ((RealmObjectProxy) object).T_().b().d());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$productId = ((fa) object).a();
            if (realmGet$productId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGet$productId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
            }
            String realmGet$icon = ((fa) object).b();
            if (realmGet$icon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$icon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
            }
            String realmGet$appstoreBuyId = ((fa) object).ai_();
            if (realmGet$appstoreBuyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$appstoreBuyId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
            }
            String realmGet$payModes = ((fa) object).d();
            if (realmGet$payModes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$payModes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
            }
            String realmGet$title = ((fa) object).e();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$titleColor = ((fa) object).f();
            if (realmGet$titleColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$titleColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$subtitle = ((fa) object).g();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$subtitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$subtitleColor = ((fa) object).h();
            if (realmGet$subtitleColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$subtitleColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$description = ((fa) object).i();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$price = ((fa) object).j();
            if (realmGet$price != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$price, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$priceText = ((fa) object).k();
            if (realmGet$priceText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$priceText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String realmGet$currency = ((fa) object).l();
            if (realmGet$currency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$currency, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String realmGet$target = ((fa) object).m();
            if (realmGet$target != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$target, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            String realmGet$couId = ((fa) object).n();
            if (realmGet$couId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$couId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            String realmGet$usable = ((fa) object).o();
            if (realmGet$usable != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$usable, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
        }
    }

    /**
     * Makes an unmanaged ProductRealm holding realmObject's fifteen values. Returns null when
     * realmObject is null or currentDepth exceeds maxDepth, for example currentDepth 2 with
     * maxDepth 1. The cache maps each source to its copy and the depth at which it was copied. A
     * source met again at the same or a greater depth returns that copy untouched. One met at a
     * smaller depth, say 0 after 1, has its depth lowered to 0 and its fields copied again.
     * realmObject must be a RealmObjectProxy, or the cast before copying throws.
     */
    public static ProductRealm a(ProductRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProductRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProductRealm();
            // The copy is cached before its fields are filled, so a later lookup of the same
            // source in this pass finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Met at the same depth or deeper than before, so the existing copy is returned
                // without copying its fields again.
                return (ProductRealm) cachedObject.b;
            }
            unmanagedObject = (ProductRealm) cachedObject.b;
            // Lowering the stored depth makes later visits at depths between the old and new
            // values reuse this copy instead of refreshing it.
            cachedObject.a = currentDepth;
        }
        fa unmanagedCopy = (fa) unmanagedObject;
        fa realmSource = (fa) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).T_().a();
        unmanagedCopy.a(realmSource.a());
        unmanagedCopy.b(realmSource.b());
        unmanagedCopy.c(realmSource.ai_());
        unmanagedCopy.d(realmSource.d());
        unmanagedCopy.e(realmSource.e());
        unmanagedCopy.f(realmSource.f());
        unmanagedCopy.g(realmSource.g());
        unmanagedCopy.h(realmSource.h());
        unmanagedCopy.i(realmSource.i());
        unmanagedCopy.j(realmSource.j());
        unmanagedCopy.k(realmSource.k());
        unmanagedCopy.l(realmSource.l());
        unmanagedCopy.m(realmSource.m());
        unmanagedCopy.n(realmSource.n());
        unmanagedCopy.o(realmSource.o());
        return unmanagedObject;
    }

    /**
     * Exposes s. The static helpers above read the owning realm and row of any proxy through it.
     */
    @Override
    public ProxyState<?> T_() {
        return s;
    }

    /**
     * Combines the realm's t() string, the table's l() name and the row key d() with the 17 and 31
     * multipliers; a null string contributes 0. The long key is folded by xoring its high half
     * into its low half. Key 0x100000001 gives 0x100000000, which casts to int 0, the same
     * contribution as key 0. Each of these inputs is also compared in equals, so equal proxies get
     * equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = s.a().t();
        String tableName = s.b().c().l();
        long rowIndex = s.b().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two objects are equal only when both are ez instances and have equal realm t() strings,
     * equal l() values on their realms, equal version IDs, equal table names and the same row key.
     * Because getClass must match, a plain unmanaged ProductRealm never equals an ez, even with
     * identical values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes rather than using instanceof keeps equals symmetric with any object
        // that is not exactly an ez.
        if (o == null || getClass() != o.getClass()) return false;

        ez aProduct = (ez)o;

        BaseRealm realm = s.a();
        BaseRealm otherRealm = aProduct.s.a();
        String path = realm.t();
        String otherPath = otherRealm.t();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.l() != otherRealm.l()) return false;
        // Version IDs must match as well, so two proxies with the same path, table and row key
        // still differ across versions.
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;

        String tableName = s.b().c().l();
        String otherTableName = aProduct.s.b().c().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is compared last, after the cheaper realm and table checks have narrowed the
        // match to one table.
        if (s.b().d() != aProduct.s.b().d()) return false;

        return true;
    }

    /**
     * Returns the table name, the same string that r() and b's constructor use.
     */
    public static String q() {
        return "InitConfig_Product";
    }

    // Holds the internal class name of the table
    public static final class a_2 {
        /**
         * The table name as a compile-time constant, usable in annotations and switch labels.
         */
        public static final String a = "InitConfig_Product";
    }
}
