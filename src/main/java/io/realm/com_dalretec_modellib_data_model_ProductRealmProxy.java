/*
 * Binds the Product model to a table of fifteen string columns, reading and writing each column
 * through the per-instance ProxyState s, using the column keys held in r, an instance of the
 * nested class b. Instances take s and r from the context returned by BaseRealm.l.get() in c(), so
 * c() must run before any accessor, toString, hashCode or equals, all of which dereference them.
 * The static methods do the rest of the work: they build the table description once, create rows
 * from a JSONObject or a streaming JsonReader, copy an unmanaged Product in through an
 * OsObjectBuilder, insert rows directly with Table's native setters, and copy a managed row back
 * out into a plain Product. The copy paths and the iterator insert paths consult a caller-supplied
 * map, so an object met twice is copied or inserted once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.Product;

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

public class com_dalretec_modellib_data_model_ProductRealmProxy extends Product
    implements RealmObjectProxy, com_dalretec_modellib_data_model_ProductRealmProxyInterface {

    /**
     * Holds the fifteen column keys for Product, each resolved from the schema by property name,
     * so that accessors and insert methods address columns by key rather than by name. The 15
     * handed to super equals the number of key fields it declares.
     */
    static final class b extends ColumnInfo {
        // Column keys, in order: id, icon, appstoreBuyid, payModes, title, titleColor, subtitle,
        // subtitleColor, description, price, priceText, currency, target, cou_id, usable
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
         * Fetches the object schema under "Product" and looks up each key in schema order, passing
         * each property name twice. A field's letter therefore fixes which column it addresses: a
         * is id, c is appstoreBuyid, and o is usable.
         */
        b(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Product");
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
         * Builds a copy of src with the given mutable flag; the fifteen keys arrive through the
         * field-by-field a(src, this) below, after the superclass constructor has taken src and
         * the flag.
         */
        b(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new b(this, mutable);
        }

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

    private static final String p = "";
    /**
     * Built once by r() when the class loads and handed out by p(), so every caller shares one
     * table description.
     */
    private static final OsObjectSchemaInfo q = r();

    /**
     * Column keys for this instance's table; assigned in c() from the context and read by every
     * getter and setter.
     */
    private b r;
    /**
     * Per-instance state for the backing row and its realm. It is null until c() assigns it, and
     * c() uses its presence as the guard that keeps its setup from running twice.
     */
    private ProxyState<Product> s;

    /**
     * Calls s.g() on the state that c() installs; s must already be non-null when this body runs,
     * otherwise the call throws NullPointerException.
     */
    com_dalretec_modellib_data_model_ProductRealmProxy() {
        s.g();
    }

    /**
     * Fills r and s from the context returned by BaseRealm.l.get(). It returns at once if s is
     * already set, so repeated calls keep the first state and column info.
     */
    @Override
    public void c() {
        if (s != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        // The context's c() is cast to b, so the context must carry this class's column info, or
        // the cast throws ClassCastException.
        r = (b) context.c();
        s = new ProxyState<Product>(this);
        // These four calls copy the context's a(), b(), d() and e() into the new state; any proxy
        // method that runs before this point finds s null.
        s.a(context.a());
        s.a(context.b());
        s.a(context.d());
        s.a(context.e());
    }

    /**
     * Returns id (key r.a) in two steps: s.a().n() runs first, then the string cell is read with
     * s.b().g and cast, and a null cell gives null. Every getter in this class has this same
     * two-step shape, each with its own key.
     */
    @Override
    @SuppressWarnings("cast")
    public String a() {
        s.a().n();
        return (java.lang.String) s.b().g(r.a);
    }

    /**
     * Writes id (key r.a) along one of two paths chosen by s.f(). When s.f() is true, the write
     * goes through the row's c() with the row's d() and a trailing true. Otherwise s.a().n() runs
     * first and the value is set on s.b() directly. All fifteen setters follow this layout.
     */
    @Override
    public void a(String value) {
        if (s.f()) {
            if (!s.c()) {
                // When s.c() is false the setter returns without writing anything and without
                // throwing, so the value given by the caller is dropped.
                return;
            }
            Row row = s.b();
            if (value == null) {
                // A null value takes the overload without a value argument; the non-null branch
                // below passes the string itself, with the same trailing true.
                row.c().a(r.a, row.d(), true);
            } else {
                row.c().a(r.a, row.d(), value, true);
            }
        } else {
            // Runs before the row is touched, the same first step that the getters take.
            s.a().n();
            if (value == null) {
                // A null value goes through v with only the key, while a non-null value goes
                // through a with the key and the string.
                s.b().v(r.a);
            } else {
                s.b().a(r.a, value);
            }
        }
    }

    /**
     * Reads icon through key r.b, the second column in b.
     */
    @Override
    @SuppressWarnings("cast")
    public String b() {
        s.a().n();
        return (java.lang.String) s.b().g(r.b);
    }

    /**
     * Writes icon through key r.b, with the same two branches as a(String).
     */
    @Override
    public void b(String value) {
        if (s.f()) {
            if (!s.c()) {
                return;
            }
            Row row = s.b();
            if (value == null) {
                row.c().a(r.b, row.d(), true);
            } else {
                row.c().a(r.b, row.d(), value, true);
            }
        } else {
            s.a().n();
            if (value == null) {
                s.b().v(r.b);
            } else {
                s.b().a(r.b, value);
            }
        }
    }

    /**
     * Reads appstoreBuyid (key r.c). Its name, au_, does not match the setter c(String) that
     * writes the same column, so au_() and c(String) belong together.
     */
    @Override
    @SuppressWarnings("cast")
    public String au_() {
        s.a().n();
        return (java.lang.String) s.b().g(r.c);
    }

    /**
     * Writes appstoreBuyid through key r.c, the column that au_() reads.
     */
    @Override
    public void c(String value) {
        if (s.f()) {
            if (!s.c()) {
                return;
            }
            Row row = s.b();
            if (value == null) {
                row.c().a(r.c, row.d(), true);
            } else {
                row.c().a(r.c, row.d(), value, true);
            }
        } else {
            s.a().n();
            if (value == null) {
                s.b().v(r.c);
            } else {
                s.b().a(r.c, value);
            }
        }
    }

    /**
     * Reads payModes through key r.d as one string; any structure inside that string is left to
     * the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public String d() {
        s.a().n();
        return (java.lang.String) s.b().g(r.d);
    }

    /**
     * Writes payModes through key r.d.
     */
    @Override
    public void d(String value) {
        if (s.f()) {
            if (!s.c()) {
                return;
            }
            Row row = s.b();
            if (value == null) {
                row.c().a(r.d, row.d(), true);
            } else {
                row.c().a(r.d, row.d(), value, true);
            }
        } else {
            s.a().n();
            if (value == null) {
                s.b().v(r.d);
            } else {
                s.b().a(r.d, value);
            }
        }
    }

    /**
     * Reads title through key r.e.
     */
    @Override
    @SuppressWarnings("cast")
    public String e() {
        s.a().n();
        return (java.lang.String) s.b().g(r.e);
    }

    /**
     * Writes title through key r.e.
     */
    @Override
    public void e(String value) {
        if (s.f()) {
            if (!s.c()) {
                return;
            }
            Row row = s.b();
            if (value == null) {
                row.c().a(r.e, row.d(), true);
            } else {
                row.c().a(r.e, row.d(), value, true);
            }
        } else {
            s.a().n();
            if (value == null) {
                s.b().v(r.e);
            } else {
                s.b().a(r.e, value);
            }
        }
    }

    /**
     * Reads titleColor through key r.f, returning the stored text unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String f() {
        s.a().n();
        return (java.lang.String) s.b().g(r.f);
    }

    /**
     * Writes titleColor through key r.f; no format check is made on the text.
     */
    @Override
    public void f(String value) {
        if (s.f()) {
            if (!s.c()) {
                return;
            }
            Row row = s.b();
            if (value == null) {
                row.c().a(r.f, row.d(), true);
            } else {
                row.c().a(r.f, row.d(), value, true);
            }
        } else {
            s.a().n();
            if (value == null) {
                s.b().v(r.f);
            } else {
                s.b().a(r.f, value);
            }
        }
    }

    /**
     * Reads subtitle through key r.g.
     */
    @Override
    @SuppressWarnings("cast")
    public String g() {
        s.a().n();
        return (java.lang.String) s.b().g(r.g);
    }

    /**
     * Writes subtitle through key r.g.
     */
    @Override
    public void g(String value) {
        if (s.f()) {
            if (!s.c()) {
                return;
            }
            Row row = s.b();
            if (value == null) {
                row.c().a(r.g, row.d(), true);
            } else {
                row.c().a(r.g, row.d(), value, true);
            }
        } else {
            s.a().n();
            if (value == null) {
                s.b().v(r.g);
            } else {
                s.b().a(r.g, value);
            }
        }
    }

    /**
     * Reads subtitleColor through key r.h.
     */
    @Override
    @SuppressWarnings("cast")
    public String h() {
        s.a().n();
        return (java.lang.String) s.b().g(r.h);
    }

    /**
     * Writes subtitleColor through key r.h.
     */
    @Override
    public void h(String value) {
        if (s.f()) {
            if (!s.c()) {
                return;
            }
            Row row = s.b();
            if (value == null) {
                row.c().a(r.h, row.d(), true);
            } else {
                row.c().a(r.h, row.d(), value, true);
            }
        } else {
            s.a().n();
            if (value == null) {
                s.b().v(r.h);
            } else {
                s.b().a(r.h, value);
            }
        }
    }

    /**
     * Reads description through key r.i.
     */
    @Override
    @SuppressWarnings("cast")
    public String i() {
        s.a().n();
        return (java.lang.String) s.b().g(r.i);
    }

    /**
     * Writes description through key r.i.
     */
    @Override
    public void i(String value) {
        if (s.f()) {
            if (!s.c()) {
                return;
            }
            Row row = s.b();
            if (value == null) {
                row.c().a(r.i, row.d(), true);
            } else {
                row.c().a(r.i, row.d(), value, true);
            }
        } else {
            s.a().n();
            if (value == null) {
                s.b().v(r.i);
            } else {
                s.b().a(r.i, value);
            }
        }
    }

    /**
     * Reads price (key r.j) as a string; r() declares the column STRING, so no numeric conversion
     * happens on the way out.
     */
    @Override
    @SuppressWarnings("cast")
    public String j() {
        s.a().n();
        return (java.lang.String) s.b().g(r.j);
    }

    /**
     * Writes price through key r.j; a value such as "9.99" is stored as that text, with no
     * parsing.
     */
    @Override
    public void j(String value) {
        if (s.f()) {
            if (!s.c()) {
                return;
            }
            Row row = s.b();
            if (value == null) {
                row.c().a(r.j, row.d(), true);
            } else {
                row.c().a(r.j, row.d(), value, true);
            }
        } else {
            s.a().n();
            if (value == null) {
                s.b().v(r.j);
            } else {
                s.b().a(r.j, value);
            }
        }
    }

    /**
     * Reads priceText through key r.k.
     */
    @Override
    @SuppressWarnings("cast")
    public String k() {
        s.a().n();
        return (java.lang.String) s.b().g(r.k);
    }

    /**
     * Writes priceText through key r.k.
     */
    @Override
    public void k(String value) {
        if (s.f()) {
            if (!s.c()) {
                return;
            }
            Row row = s.b();
            if (value == null) {
                row.c().a(r.k, row.d(), true);
            } else {
                row.c().a(r.k, row.d(), value, true);
            }
        } else {
            s.a().n();
            if (value == null) {
                s.b().v(r.k);
            } else {
                s.b().a(r.k, value);
            }
        }
    }

    /**
     * Reads currency through key r.l.
     */
    @Override
    @SuppressWarnings("cast")
    public String l() {
        s.a().n();
        return (java.lang.String) s.b().g(r.l);
    }

    /**
     * Writes currency through key r.l.
     */
    @Override
    public void l(String value) {
        if (s.f()) {
            if (!s.c()) {
                return;
            }
            Row row = s.b();
            if (value == null) {
                row.c().a(r.l, row.d(), true);
            } else {
                row.c().a(r.l, row.d(), value, true);
            }
        } else {
            s.a().n();
            if (value == null) {
                s.b().v(r.l);
            } else {
                s.b().a(r.l, value);
            }
        }
    }

    /**
     * Reads target through key r.m.
     */
    @Override
    @SuppressWarnings("cast")
    public String m() {
        s.a().n();
        return (java.lang.String) s.b().g(r.m);
    }

    /**
     * Writes target through key r.m.
     */
    @Override
    public void m(String value) {
        if (s.f()) {
            if (!s.c()) {
                return;
            }
            Row row = s.b();
            if (value == null) {
                row.c().a(r.m, row.d(), true);
            } else {
                row.c().a(r.m, row.d(), value, true);
            }
        } else {
            s.a().n();
            if (value == null) {
                s.b().v(r.m);
            } else {
                s.b().a(r.m, value);
            }
        }
    }

    /**
     * Reads cou_id through key r.n.
     */
    @Override
    @SuppressWarnings("cast")
    public String n() {
        s.a().n();
        return (java.lang.String) s.b().g(r.n);
    }

    /**
     * Writes cou_id through key r.n.
     */
    @Override
    public void n(String value) {
        if (s.f()) {
            if (!s.c()) {
                return;
            }
            Row row = s.b();
            if (value == null) {
                row.c().a(r.n, row.d(), true);
            } else {
                row.c().a(r.n, row.d(), value, true);
            }
        } else {
            s.a().n();
            if (value == null) {
                s.b().v(r.n);
            } else {
                s.b().a(r.n, value);
            }
        }
    }

    /**
     * Reads usable (key r.o), the last of the fifteen columns, as a string.
     */
    @Override
    @SuppressWarnings("cast")
    public String o() {
        s.a().n();
        return (java.lang.String) s.b().g(r.o);
    }

    /**
     * Writes usable through key r.o, the final key copied in b.
     */
    @Override
    public void o(String value) {
        if (s.f()) {
            if (!s.c()) {
                return;
            }
            Row row = s.b();
            if (value == null) {
                row.c().a(r.o, row.d(), true);
            } else {
                row.c().a(r.o, row.d(), value, true);
            }
        } else {
            s.a().n();
            if (value == null) {
                s.b().v(r.o);
            } else {
                s.b().a(r.o, value);
            }
        }
    }

    /**
     * Describes the Product table as fifteen STRING properties, in the same order as the keys in
     * b; the 15 passed to the builder equals the number of properties added. A new property means
     * changing that count, this list, class b, super(15), and every copy, insert and toString
     * method below.
     */
    private static OsObjectSchemaInfo r() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Product", false, 15, 0);
        builder.a("", "id", RealmFieldType.STRING, false, false, false);
        builder.a("", "icon", RealmFieldType.STRING, false, false, false);
        builder.a("", "appstoreBuyid", RealmFieldType.STRING, false, false, false);
        builder.a("", "payModes", RealmFieldType.STRING, false, false, false);
        builder.a("", "title", RealmFieldType.STRING, false, false, false);
        builder.a("", "titleColor", RealmFieldType.STRING, false, false, false);
        builder.a("", "subtitle", RealmFieldType.STRING, false, false, false);
        builder.a("", "subtitleColor", RealmFieldType.STRING, false, false, false);
        builder.a("", "description", RealmFieldType.STRING, false, false, false);
        builder.a("", "price", RealmFieldType.STRING, false, false, false);
        builder.a("", "priceText", RealmFieldType.STRING, false, false, false);
        builder.a("", "currency", RealmFieldType.STRING, false, false, false);
        builder.a("", "target", RealmFieldType.STRING, false, false, false);
        builder.a("", "cou_id", RealmFieldType.STRING, false, false, false);
        builder.a("", "usable", RealmFieldType.STRING, false, false, false);
        // The finished description built here is what q keeps for the life of the class.
        return builder.a();
    }

    /**
     * Returns the shared description that r() built at class load, so each call yields the same
     * instance.
     */
    public static OsObjectSchemaInfo p() {
        return q;
    }

    /**
     * Creates a new b against the given schema on each call; unlike p(), nothing is kept between
     * calls.
     */
    public static b a(OsSchemaInfo schemaInfo) {
        return new b(schemaInfo);
    }

    /**
     * Returns the same table name that r(), b's schema lookup and a_2 use.
     */
    public static String q() {
        return "Product";
    }

    /**
     * Creates a row with realm.a(Product.class, true, empty list), then copies each of the fifteen
     * keys that json contains into it through the interface setters. An absent key leaves its
     * column untouched, while an explicit JSON null writes null. For example,
     * {"id":"p1","price":null} sets id to "p1", writes null to price and touches nothing else.
     * Keys outside the fifteen are ignored.
     */
    @SuppressWarnings("cast")
    public static Product a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Product obj = realm.a(Product.class, true, Collections.<String> emptyList());
        final com_dalretec_modellib_data_model_ProductRealmProxyInterface objProxy = (com_dalretec_modellib_data_model_ProductRealmProxyInterface) obj;
        // has() is checked before isNull() so that an absent key and a null key lead to different
        // outcomes: no write in the first case, a null write in the second.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.a(null);
            } else {
                // getString turns a non-string value into its text, so a JSON number 5 arrives as
                // "5"; the cast does nothing to the String it returns.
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
        // The returned object is the one realm.a created, with only the keys found in json set on
        // it.
        return obj;
    }

    /**
     * Streams one JSON object from reader into a new Product that is not yet in the realm, then
     * passes it to realm.a(obj) and returns that result. Names are matched with equals, so case
     * counts. An unknown name has its value skipped, and a repeated name overwrites the earlier
     * value: {"title":"A","title":"B"} ends with title "B". The reader must be positioned at the
     * start of an object, or beginObject throws.
     */
    @SuppressWarnings("cast")
    public static Product a(Realm realm, JsonReader reader) throws IOException {
        final Product obj = new Product();
        final com_dalretec_modellib_data_model_ProductRealmProxyInterface objProxy = (com_dalretec_modellib_data_model_ProductRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A non-null token is read with nextString, which returns a number's literal text,
                // such as "12" for 12, and throws IllegalStateException for a boolean, an object
                // or an array.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.a((String) reader.nextString());
                } else {
                    // The null token is consumed with skipValue before the setter runs; without
                    // it, the next nextName call would find a value where a name belongs.
                    reader.skipValue();
                    objProxy.a((String) null);
                }
            } else if (name.equals("icon")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.b((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.b((String) null);
                }
            } else if (name.equals("appstoreBuyid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.c((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.c((String) null);
                }
            } else if (name.equals("payModes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.d((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.d((String) null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.e((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.e((String) null);
                }
            } else if (name.equals("titleColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.f((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.f((String) null);
                }
            } else if (name.equals("subtitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.g((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.g((String) null);
                }
            } else if (name.equals("subtitleColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.h((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.h((String) null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.i((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.i((String) null);
                }
            } else if (name.equals("price")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.j((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.j((String) null);
                }
            } else if (name.equals("priceText")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.k((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.k((String) null);
                }
            } else if (name.equals("currency")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.l((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.l((String) null);
                }
            } else if (name.equals("target")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.m((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.m((String) null);
                }
            } else if (name.equals("cou_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.n((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.n((String) null);
                }
            } else if (name.equals("usable")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.o((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.o((String) null);
                }
            } else {
                // Skipping keeps the reader in step when the input carries fields that Product
                // lacks, nested objects and arrays included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the caller's reader is left just past this object.
        reader.endObject();
        // The filled Product reaches the realm only here, after every field is read; an
        // IOException thrown earlier means realm.a is never called.
        return realm.a(obj);
    }

    /**
     * Builds a proxy bound to row. The context from BaseRealm.l.get() is filled with realm, row,
     * the column info from realm.z().c(Product.class), false and an empty list before the
     * constructor runs, and context.f() is called after it.
     */
    static com_dalretec_modellib_data_model_ProductRealmProxy a(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        context.a(realm, row, realm.z().c(Product.class), false, Collections.<String>emptyList());
        // The constructor reads s, which c() takes from the context filled just above, so the fill
        // must come first.
        com_dalretec_modellib_data_model_ProductRealmProxy obj = new com_dalretec_modellib_data_model_ProductRealmProxy();
        context.f();
        return obj;
    }

    /**
     * Returns a managed Product for object, reusing what it can. A non-frozen proxy that has a
     * realm is checked first: if its realm's i differs from this realm's, it throws
     * IllegalArgumentException; if its realm's t() equals this realm's, the object comes back
     * unchanged. Otherwise a cached copy for object is returned when present, and only then does
     * b(...) create a new row.
     */
    public static Product a(Realm realm, b columnInfo, Product object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy result = (RealmObjectProxy)object;
            // A proxy whose state has no realm, or a frozen object, skips these checks and is
            // copied like a plain object.
            if (result.T_().a() != null) {
                final BaseRealm otherRealm = result.T_().a();
                // Checked before the t() comparison, so a proxy from a realm with a different i
                // throws even when t() matches.
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                                                    + " threads cannot be copied into this Realm instance.");
                }
                // A matching t() means no copy is made, and the caller gets back the very instance
                // it passed.
                if (otherRealm.t().equals(realm.t())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        // The cache maps source objects to copies made earlier through the same map; a hit returns
        // that copy instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Product) cachedRealmObject;
        }
        return b(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from newObject's fifteen getter values and returns a proxy on it. The
     * values go into an OsObjectBuilder keyed by columnInfo's keys; builder.b() produces the row,
     * and a(realm, row) wraps it. A cache hit returns the earlier copy instead, so one source
     * yields one row per map.
     */
    public static Product b(Realm realm, b columnInfo, Product newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Product) cachedRealmObject;
        }

        com_dalretec_modellib_data_model_ProductRealmProxyInterface realmObjectSource = (com_dalretec_modellib_data_model_ProductRealmProxyInterface) newObject;

        // realm.d(Product.class) supplies the table the builder writes into; flags are passed to
        // the builder as they are.
        Table table = realm.d(Product.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a(columnInfo.a, realmObjectSource.a());
        builder.a(columnInfo.b, realmObjectSource.b());
        // appstoreBuyid is read with au_(), the getter for key c.
        builder.a(columnInfo.c, realmObjectSource.au_());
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

        com_dalretec_modellib_data_model_ProductRealmProxy realmObjectCopy = a(realm, builder.b());
        // Recorded only after the row exists, so a later lookup of newObject in the same map
        // returns this copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Inserts object as a new row without building a proxy and returns the row's index. A
     * non-frozen proxy already in a realm with the same t() is not inserted; its own row's d() is
     * returned instead. Null fields are skipped entirely. Unlike the iterator form, cache is
     * written here but never checked, so two calls with the same plain object create two rows.
     */
    public static long insert(Realm realm, Product object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy result = (RealmObjectProxy)object;
            if (result.T_().a() != null && result.T_().a().t().equals(realm.t())) {
                return result.T_().b().d();
            }
        }
        Table table = realm.d(Product.class);
        // The native pointer and the column keys are fetched once and reused for every field write
        // below.
        long nativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(Product.class);
        long rowIndex = OsObject.createRow(table);
        // Recorded in cache as soon as the row exists, before any field is written.
        cache.put(object, rowIndex);
        String realmGet$id = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).a();
        // A null id leads to no native call at all, and the same holds for each field below; every
        // write in this method passes a trailing false.
        if (realmGet$id != null) {
            Table.nativeSetString(nativePtr, columnInfo.a, rowIndex, realmGet$id, false);
        }
        String realmGet$icon = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).b();
        if (realmGet$icon != null) {
            Table.nativeSetString(nativePtr, columnInfo.b, rowIndex, realmGet$icon, false);
        }
        // appstoreBuyid again comes from au_(), stored under key c.
        String realmGet$appstoreBuyid = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).au_();
        if (realmGet$appstoreBuyid != null) {
            Table.nativeSetString(nativePtr, columnInfo.c, rowIndex, realmGet$appstoreBuyid, false);
        }
        String realmGet$payModes = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).d();
        if (realmGet$payModes != null) {
            Table.nativeSetString(nativePtr, columnInfo.d, rowIndex, realmGet$payModes, false);
        }
        String realmGet$title = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).e();
        if (realmGet$title != null) {
            Table.nativeSetString(nativePtr, columnInfo.e, rowIndex, realmGet$title, false);
        }
        String realmGet$titleColor = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).f();
        if (realmGet$titleColor != null) {
            Table.nativeSetString(nativePtr, columnInfo.f, rowIndex, realmGet$titleColor, false);
        }
        String realmGet$subtitle = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).g();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(nativePtr, columnInfo.g, rowIndex, realmGet$subtitle, false);
        }
        String realmGet$subtitleColor = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).h();
        if (realmGet$subtitleColor != null) {
            Table.nativeSetString(nativePtr, columnInfo.h, rowIndex, realmGet$subtitleColor, false);
        }
        String realmGet$description = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).i();
        if (realmGet$description != null) {
            Table.nativeSetString(nativePtr, columnInfo.i, rowIndex, realmGet$description, false);
        }
        String realmGet$price = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).j();
        if (realmGet$price != null) {
            Table.nativeSetString(nativePtr, columnInfo.j, rowIndex, realmGet$price, false);
        }
        String realmGet$priceText = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).k();
        if (realmGet$priceText != null) {
            Table.nativeSetString(nativePtr, columnInfo.k, rowIndex, realmGet$priceText, false);
        }
        String realmGet$currency = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).l();
        if (realmGet$currency != null) {
            Table.nativeSetString(nativePtr, columnInfo.l, rowIndex, realmGet$currency, false);
        }
        String realmGet$target = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).m();
        if (realmGet$target != null) {
            Table.nativeSetString(nativePtr, columnInfo.m, rowIndex, realmGet$target, false);
        }
        String realmGet$cou_id = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).n();
        if (realmGet$cou_id != null) {
            Table.nativeSetString(nativePtr, columnInfo.n, rowIndex, realmGet$cou_id, false);
        }
        String realmGet$usable = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).o();
        if (realmGet$usable != null) {
            Table.nativeSetString(nativePtr, columnInfo.o, rowIndex, realmGet$usable, false);
        }
        // The returned value is the index that createRow gave the new row, the same value stored
        // in cache.
        return rowIndex;
    }

    /**
     * Inserts each Product from objects the same way as the single insert, but fetches the table,
     * pointer and column info once for the whole batch. Every element must be a Product, or the
     * cast throws ClassCastException. An element already in cache is skipped, so plain objects [p,
     * q, p] produce two rows.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(Product.class);
        long nativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(Product.class);
        Product object = null;
        while (objects.hasNext()) {
            object = (Product) objects.next();
            // Objects seen earlier in this batch, or in earlier calls that shared this cache, are
            // not inserted again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A proxy already in a realm with this t() is mapped to its existing row's
                    // d(), and no new row is made.
                    if (proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                        cache.put(object, proxy.T_().b().d());
                        continue;
                    }
                }
                // From here on, the field writes match the single insert: null fields are skipped.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$id = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).a();
                if (realmGet$id != null) {
                    Table.nativeSetString(nativePtr, columnInfo.a, rowIndex, realmGet$id, false);
                }
                String realmGet$icon = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).b();
                if (realmGet$icon != null) {
                    Table.nativeSetString(nativePtr, columnInfo.b, rowIndex, realmGet$icon, false);
                }
                String realmGet$appstoreBuyid = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).au_();
                if (realmGet$appstoreBuyid != null) {
                    Table.nativeSetString(nativePtr, columnInfo.c, rowIndex, realmGet$appstoreBuyid, false);
                }
                String realmGet$payModes = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).d();
                if (realmGet$payModes != null) {
                    Table.nativeSetString(nativePtr, columnInfo.d, rowIndex, realmGet$payModes, false);
                }
                String realmGet$title = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).e();
                if (realmGet$title != null) {
                    Table.nativeSetString(nativePtr, columnInfo.e, rowIndex, realmGet$title, false);
                }
                String realmGet$titleColor = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).f();
                if (realmGet$titleColor != null) {
                    Table.nativeSetString(nativePtr, columnInfo.f, rowIndex, realmGet$titleColor, false);
                }
                String realmGet$subtitle = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).g();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(nativePtr, columnInfo.g, rowIndex, realmGet$subtitle, false);
                }
                String realmGet$subtitleColor = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).h();
                if (realmGet$subtitleColor != null) {
                    Table.nativeSetString(nativePtr, columnInfo.h, rowIndex, realmGet$subtitleColor, false);
                }
                String realmGet$description = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).i();
                if (realmGet$description != null) {
                    Table.nativeSetString(nativePtr, columnInfo.i, rowIndex, realmGet$description, false);
                }
                String realmGet$price = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).j();
                if (realmGet$price != null) {
                    Table.nativeSetString(nativePtr, columnInfo.j, rowIndex, realmGet$price, false);
                }
                String realmGet$priceText = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).k();
                if (realmGet$priceText != null) {
                    Table.nativeSetString(nativePtr, columnInfo.k, rowIndex, realmGet$priceText, false);
                }
                String realmGet$currency = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).l();
                if (realmGet$currency != null) {
                    Table.nativeSetString(nativePtr, columnInfo.l, rowIndex, realmGet$currency, false);
                }
                String realmGet$target = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).m();
                if (realmGet$target != null) {
                    Table.nativeSetString(nativePtr, columnInfo.m, rowIndex, realmGet$target, false);
                }
                String realmGet$cou_id = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).n();
                if (realmGet$cou_id != null) {
                    Table.nativeSetString(nativePtr, columnInfo.n, rowIndex, realmGet$cou_id, false);
                }
                String realmGet$usable = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).o();
                if (realmGet$usable != null) {
                    Table.nativeSetString(nativePtr, columnInfo.o, rowIndex, realmGet$usable, false);
                }
            }
        }
    }

    /**
     * Follows the same steps as insert(Realm, Product, Map), except that a null field is written
     * as null with nativeSetNull instead of being skipped, so all fifteen columns of the new row
     * receive a write. Here too cache is written but not consulted, and an object already managed
     * under the same t() returns its existing row's d().
     */
    public static long a(Realm realm, Product object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy result = (RealmObjectProxy)object;
            if (result.T_().a() != null && result.T_().a().t().equals(realm.t())) {
                return result.T_().b().d();
            }
        }
        Table table = realm.d(Product.class);
        long nativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(Product.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).a();
        if (realmGet$id != null) {
            Table.nativeSetString(nativePtr, columnInfo.a, rowIndex, realmGet$id, false);
        } else {
            // nativeSetNull makes the null explicit for this column; the same else-branch follows
            // every field below.
            Table.nativeSetNull(nativePtr, columnInfo.a, rowIndex, false);
        }
        String realmGet$icon = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).b();
        if (realmGet$icon != null) {
            Table.nativeSetString(nativePtr, columnInfo.b, rowIndex, realmGet$icon, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.b, rowIndex, false);
        }
        String realmGet$appstoreBuyid = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).au_();
        if (realmGet$appstoreBuyid != null) {
            Table.nativeSetString(nativePtr, columnInfo.c, rowIndex, realmGet$appstoreBuyid, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$payModes = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).d();
        if (realmGet$payModes != null) {
            Table.nativeSetString(nativePtr, columnInfo.d, rowIndex, realmGet$payModes, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.d, rowIndex, false);
        }
        String realmGet$title = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).e();
        if (realmGet$title != null) {
            Table.nativeSetString(nativePtr, columnInfo.e, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$titleColor = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).f();
        if (realmGet$titleColor != null) {
            Table.nativeSetString(nativePtr, columnInfo.f, rowIndex, realmGet$titleColor, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$subtitle = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).g();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(nativePtr, columnInfo.g, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$subtitleColor = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).h();
        if (realmGet$subtitleColor != null) {
            Table.nativeSetString(nativePtr, columnInfo.h, rowIndex, realmGet$subtitleColor, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$description = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).i();
        if (realmGet$description != null) {
            Table.nativeSetString(nativePtr, columnInfo.i, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$price = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).j();
        if (realmGet$price != null) {
            Table.nativeSetString(nativePtr, columnInfo.j, rowIndex, realmGet$price, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$priceText = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).k();
        if (realmGet$priceText != null) {
            Table.nativeSetString(nativePtr, columnInfo.k, rowIndex, realmGet$priceText, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$currency = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).l();
        if (realmGet$currency != null) {
            Table.nativeSetString(nativePtr, columnInfo.l, rowIndex, realmGet$currency, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$target = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).m();
        if (realmGet$target != null) {
            Table.nativeSetString(nativePtr, columnInfo.m, rowIndex, realmGet$target, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$cou_id = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).n();
        if (realmGet$cou_id != null) {
            Table.nativeSetString(nativePtr, columnInfo.n, rowIndex, realmGet$cou_id, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$usable = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).o();
        if (realmGet$usable != null) {
            Table.nativeSetString(nativePtr, columnInfo.o, rowIndex, realmGet$usable, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.o, rowIndex, false);
        }
        // The caller receives the new row's index, which was already placed in cache under object.
        return rowIndex;
    }

    /**
     * Batch form of the method above: each element that is not yet in cache and not already in a
     * realm with this t() becomes a new row with all fifteen columns written, nulls included. The
     * table, pointer and column info are fetched once, before the loop.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(Product.class);
        long nativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(Product.class);
        Product object = null;
        while (objects.hasNext()) {
            object = (Product) objects.next();
            // A duplicate within the batch is inserted only once, because its first occurrence
            // enters cache before its fields are written.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // An element already in this realm is recorded with its existing row's d() and
                    // skipped, the same as in insert(Realm, Iterator, Map).
                    if (proxy.T_().a() != null && proxy.T_().a().t().equals(realm.t())) {
                        cache.put(object, proxy.T_().b().d());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$id = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).a();
                if (realmGet$id != null) {
                    Table.nativeSetString(nativePtr, columnInfo.a, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.a, rowIndex, false);
                }
                String realmGet$icon = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).b();
                if (realmGet$icon != null) {
                    Table.nativeSetString(nativePtr, columnInfo.b, rowIndex, realmGet$icon, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.b, rowIndex, false);
                }
                String realmGet$appstoreBuyid = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).au_();
                if (realmGet$appstoreBuyid != null) {
                    Table.nativeSetString(nativePtr, columnInfo.c, rowIndex, realmGet$appstoreBuyid, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.c, rowIndex, false);
                }
                String realmGet$payModes = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).d();
                if (realmGet$payModes != null) {
                    Table.nativeSetString(nativePtr, columnInfo.d, rowIndex, realmGet$payModes, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.d, rowIndex, false);
                }
                String realmGet$title = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).e();
                if (realmGet$title != null) {
                    Table.nativeSetString(nativePtr, columnInfo.e, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.e, rowIndex, false);
                }
                String realmGet$titleColor = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).f();
                if (realmGet$titleColor != null) {
                    Table.nativeSetString(nativePtr, columnInfo.f, rowIndex, realmGet$titleColor, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$subtitle = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).g();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(nativePtr, columnInfo.g, rowIndex, realmGet$subtitle, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$subtitleColor = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).h();
                if (realmGet$subtitleColor != null) {
                    Table.nativeSetString(nativePtr, columnInfo.h, rowIndex, realmGet$subtitleColor, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$description = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).i();
                if (realmGet$description != null) {
                    Table.nativeSetString(nativePtr, columnInfo.i, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$price = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).j();
                if (realmGet$price != null) {
                    Table.nativeSetString(nativePtr, columnInfo.j, rowIndex, realmGet$price, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$priceText = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).k();
                if (realmGet$priceText != null) {
                    Table.nativeSetString(nativePtr, columnInfo.k, rowIndex, realmGet$priceText, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.k, rowIndex, false);
                }
                String realmGet$currency = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).l();
                if (realmGet$currency != null) {
                    Table.nativeSetString(nativePtr, columnInfo.l, rowIndex, realmGet$currency, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.l, rowIndex, false);
                }
                String realmGet$target = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).m();
                if (realmGet$target != null) {
                    Table.nativeSetString(nativePtr, columnInfo.m, rowIndex, realmGet$target, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.m, rowIndex, false);
                }
                String realmGet$cou_id = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).n();
                if (realmGet$cou_id != null) {
                    Table.nativeSetString(nativePtr, columnInfo.n, rowIndex, realmGet$cou_id, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.n, rowIndex, false);
                }
                String realmGet$usable = ((com_dalretec_modellib_data_model_ProductRealmProxyInterface) object).o();
                if (realmGet$usable != null) {
                    Table.nativeSetString(nativePtr, columnInfo.o, rowIndex, realmGet$usable, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.o, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed Product into a plain Product, bounded by depth and shared through cache. It
     * returns null when realmObject is null or currentDepth exceeds maxDepth, so with maxDepth 0
     * only a call at depth 0 makes a copy. realmObject must be a RealmObjectProxy, or the cast
     * that reads its state throws ClassCastException.
     */
    public static Product a(Product realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, currentDepth 2 with maxDepth 1 returns null without touching cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Product unmanagedObject;
        // On a first visit, a new plain Product is created and registered in cache with the
        // current depth before any field is copied.
        if (cachedObject == null) {
            unmanagedObject = new Product();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // cachedObject.a holds the depth at which this object was last copied. Reached again
            // at the same or a greater depth, the cached copy is returned unchanged. Cached at
            // depth 3 and now reached at depth 1, the same instance is reused, its depth is
            // lowered to 1 and its fields are copied again.
            if (currentDepth >= cachedObject.a) {
                return (Product) cachedObject.b;
            }
            unmanagedObject = (Product) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        com_dalretec_modellib_data_model_ProductRealmProxyInterface unmanagedCopy = (com_dalretec_modellib_data_model_ProductRealmProxyInterface) unmanagedObject;
        com_dalretec_modellib_data_model_ProductRealmProxyInterface realmSource = (com_dalretec_modellib_data_model_ProductRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).T_().a();
        // All fifteen values pass from the managed getters to the plain setters; appstoreBuyid
        // goes from au_() into c(...).
        unmanagedCopy.a(realmSource.a());
        unmanagedCopy.b(realmSource.b());
        unmanagedCopy.c(realmSource.au_());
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
     * Lists all fifteen fields in schema order, as "Product =
     * proxy[{id:p1},{icon:null},...,{usable:null}]", with a null printed as the word null. An
     * object that RealmObject.isValid rejects yields "Invalid object" before any getter is called.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Product = proxy[");
        stringBuilder.append("{id:");
        // Each getter runs twice per field, once for the null test and once for the appended
        // value.
        stringBuilder.append(a() != null ? a() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(b() != null ? b() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appstoreBuyid:");
        stringBuilder.append(au_() != null ? au_() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payModes:");
        stringBuilder.append(d() != null ? d() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(e() != null ? e() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{titleColor:");
        stringBuilder.append(f() != null ? f() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(g() != null ? g() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitleColor:");
        stringBuilder.append(h() != null ? h() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(i() != null ? i() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(j() != null ? j() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceText:");
        stringBuilder.append(k() != null ? k() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currency:");
        stringBuilder.append(l() != null ? l() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{target:");
        stringBuilder.append(m() != null ? m() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cou_id:");
        stringBuilder.append(n() != null ? n() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usable:");
        stringBuilder.append(o() != null ? o() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes s to the static helpers, which compare realms and read row positions through it; it
     * returns null until c() has run.
     */
    @Override
    public ProxyState<?> T_() {
        return s;
    }

    /**
     * Mixes the realm's t(), the table's l() and the row's d() using the multipliers 17 and 31,
     * counting a null string as 0. Objects that equals accepts agree on all three values, so they
     * share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = s.a().t();
        String tableName = s.b().c().l();
        long rowIndex = s.b().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row value to an int by xoring its two halves: 5 gives 5, and 4294967297
        // (2^32 + 1) gives 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same class and agree on the realm's t(), the
     * realm's l(), the getVersionID() of the realms' k fields, the table's l() and the row's d().
     * A plain Product, or an object of any other class, never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so an instance of a subclass never equals this
        // one.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalretec_modellib_data_model_ProductRealmProxy aProduct = (com_dalretec_modellib_data_model_ProductRealmProxy)o;

        String path = s.a().t();
        String otherPath = aProduct.s.a().t();
        // The path comparison is null-safe: two null t() values count as a match, and one null
        // with one non-null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Compared with != rather than equals.
        if (s.a().l() != aProduct.s.a().l()) return false;
        // Realms that report different getVersionID() values make the objects unequal, even when
        // the table and row match.
        if (!s.a().k.getVersionID().equals(aProduct.s.a().k.getVersionID())) return false;

        String tableName = s.b().c().l();
        String otherTableName = aProduct.s.b().c().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test: the row positions from d() must match.
        return s.b().d() == aProduct.s.b().d();
    }

    // Holds the model's class name.
    public static final class a_2 {
        /**
         * The same string that q() returns and that r() and b use to name the table.
         */
        public static final String a = "Product";
    }
}
