/*
 * Binds the MyAccount model to a Realm table of ten columns: an int primary key _id, two more int
 * columns, six nullable string columns and a withdraw link to the class MyAccount_Withdraw. Each
 * managed instance reads and writes its row through the proxyState and columnInfo that
 * realm$injectObjectContext takes from BaseRealm.objectContext. For that reason, callers fill that
 * context right before calling the constructor and clear it with f() afterwards, as
 * newProxyInstance shows. Static helpers build the expected schema, import from a JSONObject or a
 * JsonReader stream, copy or update objects into a Realm, write rows directly through native Table
 * calls, and make depth-limited detached copies. Nested withdraw objects in these paths are handed
 * to fx, and a cache map shared through one operation lets repeated references resolve to a single
 * row or copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.MyAccountWithdraw;

import io.realm.exceptions.RealmException;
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

public class MyAccountRealmProxy extends MyAccount
        implements RealmObjectProxy, MyAccountRealmProxyInterface {

    /**
     * Passed as the first argument to the Builder and to every property call in
     * createExpectedObjectSchemaInfo. Being a compile-time constant, it is ready when
     * expectedObjectSchemaInfo is built during static initialisation.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo. It declares the same ten properties, by name, that
     * MyAccountColumnInfo later looks up under the class name MyAccount.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. Every getter and setter reads its column index
     * from here, so none of them can run before injection.
     */
    private MyAccountColumnInfo columnInfo;
    /**
     * Also assigned only in realm$injectObjectContext; a non-null value is what makes a second
     * injection return early. All accessors, hashCode, equals and realmGet$proxyState go through
     * it.
     */
    private ProxyState<MyAccount> proxyState;

    @SuppressWarnings("unused")
    static final class MyAccountColumnInfo extends ColumnInfo {
        /**
         * Index of the "_id" column, the primary-key column searched by
         * createOrUpdateUsingJsonObject, copyOrUpdate and the insert methods.
         */
        long idIndex;
        long goldIndex;
        long jifenIndex;
        long minmoneyIndex;
        long usemoneyIndex;
        long textIndex;
        long boundIndex;
        /**
         * Unlike the other indexes, this one is written with link operations: t() and c() on the
         * row in the setter, and nativeSetLink or nativeNullifyLink in the insert methods.
         */
        long withdrawIndex;
        long couponTextIndex;
        long targetIndex;

        /**
         * Looks up the "MyAccount" object in the given schema and resolves one index per property,
         * passing the column name twice to addColumnDetails. The id field is stored under "_id"
         * and couponText under "coupon_text". The 10 given to super matches the ten calls below.
         */
        MyAccountColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MyAccount");
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.goldIndex = addColumnDetails("gold", "gold", objectSchemaInfo);
            this.jifenIndex = addColumnDetails("jifen", "jifen", objectSchemaInfo);
            this.minmoneyIndex = addColumnDetails("minmoney", "minmoney", objectSchemaInfo);
            this.usemoneyIndex = addColumnDetails("usemoney", "usemoney", objectSchemaInfo);
            this.textIndex = addColumnDetails("text", "text", objectSchemaInfo);
            this.boundIndex = addColumnDetails("bound", "bound", objectSchemaInfo);
            this.withdrawIndex = addColumnDetails("withdraw", "withdraw", objectSchemaInfo);
            this.couponTextIndex = addColumnDetails("coupon_text", "coupon_text", objectSchemaInfo);
            this.targetIndex = addColumnDetails("target", "target", objectSchemaInfo);
        }

        /**
         * Copy constructor reached from copy(boolean). The base class receives src and the mutable
         * flag, then copy(src, this) gives the ten subclass fields the values held by src.
         */
        MyAccountColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MyAccountColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MyAccountColumnInfo src = (MyAccountColumnInfo) rawSrc;
            final MyAccountColumnInfo dst = (MyAccountColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.goldIndex = src.goldIndex;
            dst.jifenIndex = src.jifenIndex;
            dst.minmoneyIndex = src.minmoneyIndex;
            dst.usemoneyIndex = src.usemoneyIndex;
            dst.textIndex = src.textIndex;
            dst.boundIndex = src.boundIndex;
            dst.withdrawIndex = src.withdrawIndex;
            dst.couponTextIndex = src.couponTextIndex;
            dst.targetIndex = src.targetIndex;
        }
    }

    /**
     * proxyState is non-null here only if realm$injectObjectContext has already run by the time
     * this body executes. That is why each new MyAccountRealmProxy() in this class is preceded by
     * filling the object context and followed by clearing it with f().
     */
    MyAccountRealmProxy() {
        proxyState.g();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (MyAccountColumnInfo) context.c();
        proxyState = new ProxyState<MyAccount>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        // Every getter starts with proxyState.a().n() before it reads the row returned by
        // proxyState.b(). Here the value read with b() at idIndex is cast to int.
        proxyState.a().n();
        return (int) proxyState.b().b(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // Neither branch stores the value. The f() branch ignores it, and the other branch runs
        // n() and throws RealmException. The key is therefore fixed by whichever call creates the
        // row: realm.a(...), copy or the insert methods.
        if (proxyState.f()) {
            // Primary key fields are not allowed to be changed.
        } else {
            proxyState.a().n();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$gold() {
        proxyState.a().n();
        return (int) proxyState.b().b(columnInfo.goldIndex);
    }

    @Override
    public void realmSet$gold(int value) {
        // Two paths, chosen by proxyState.f(). In the f() path, the write is skipped when c() is
        // false; otherwise it goes through the row's c() with the row key d() and a trailing true.
        // In the other path, n() runs first, as in the getters, and the value is written through
        // the row itself.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.c().a(columnInfo.goldIndex, row.d(), value, true);
        } else {
            proxyState.a().n();
            proxyState.b().a(columnInfo.goldIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$jifen() {
        proxyState.a().n();
        return (int) proxyState.b().b(columnInfo.jifenIndex);
    }

    @Override
    public void realmSet$jifen(int value) {
        // Same two-path write as realmSet$gold, on the jifen column. Both JSON importers throw on
        // a null jifen before any call reaches here.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.c().a(columnInfo.jifenIndex, row.d(), value, true);
        } else {
            proxyState.a().n();
            proxyState.b().a(columnInfo.jifenIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$minmoney() {
        proxyState.a().n();
        return (java.lang.String) proxyState.b().g(columnInfo.minmoneyIndex);
    }

    @Override
    public void realmSet$minmoney(String value) {
        // Follows the two paths of realmSet$gold. A null value takes its own call in each path:
        // the three-argument row.c().a(...) in the f() path, or v() in the other. A non-null value
        // goes through the value write.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.minmoneyIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.minmoneyIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.minmoneyIndex);
            } else {
                proxyState.b().a(columnInfo.minmoneyIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$usemoney() {
        proxyState.a().n();
        return (java.lang.String) proxyState.b().g(columnInfo.usemoneyIndex);
    }

    @Override
    public void realmSet$usemoney(String value) {
        // Same null-aware two-path pattern as realmSet$minmoney, applied to the usemoney column.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.usemoneyIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.usemoneyIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.usemoneyIndex);
            } else {
                proxyState.b().a(columnInfo.usemoneyIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$text() {
        proxyState.a().n();
        return (java.lang.String) proxyState.b().g(columnInfo.textIndex);
    }

    @Override
    public void realmSet$text(String value) {
        // Same null-aware two-path pattern as realmSet$minmoney, applied to the text column.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.textIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.textIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.textIndex);
            } else {
                proxyState.b().a(columnInfo.textIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$bound() {
        proxyState.a().n();
        return (java.lang.String) proxyState.b().g(columnInfo.boundIndex);
    }

    @Override
    public void realmSet$bound(String value) {
        // Same null-aware two-path pattern as realmSet$minmoney, applied to the bound column.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.boundIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.boundIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.boundIndex);
            } else {
                proxyState.b().a(columnInfo.boundIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public MyAccountWithdraw realmGet$withdraw() {
        // Returns null when the check n() on withdrawIndex is true. Otherwise it asks
        // proxyState.a() for a MyAccountWithdraw at the row key read with m(), passing false and
        // an empty string list.
        proxyState.a().n();
        if (proxyState.b().n(columnInfo.withdrawIndex)) {
            return null;
        }
        return proxyState.a().a(MyAccountWithdraw.class, proxyState.b().m(columnInfo.withdrawIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$withdraw(MyAccountWithdraw value) {
        // The cast to Realm is made up front because the f() path may need realm.a(...) to bring
        // an unmanaged value in before linking it.
        Realm realm = (Realm) this.proxyState.a();
        if (this.proxyState.f()) {
            if (!this.proxyState.c()) {
                return;
            }
            // Returns without writing when proxyState.d() contains "withdraw". That is the same
            // name createOrUpdateUsingJsonObject adds to excludeFields when the incoming JSON has
            // a withdraw key.
            if (this.proxyState.d().contains("withdraw")) {
                return;
            }
            // RealmObject.isManaged separates the two cases. An unmanaged value is first passed
            // through realm.a(value) with no import flags, and the returned object replaces it, so
            // the link below always reads a proxy's row key.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.a(value, new ImportFlag[0]);
            }

            final Row row = this.proxyState.b();
            // A null value clears the link with t(). Otherwise proxyState.a(value) is called with
            // the target, and the link is set to the target's own row key, read through its
            // proxyState.
            if (value == null) {
                row.t(columnInfo.withdrawIndex);
            } else {
                this.proxyState.a(value);
                row.c().c(columnInfo.withdrawIndex, row.d(), ((RealmObjectProxy) value).realmGet$proxyState().b().d(), true);
            }
        } else {
            // This path runs n() first and does not convert unmanaged values. A non-null value
            // must therefore already be a RealmObjectProxy, or the cast below throws
            // ClassCastException.
            proxyState.a().n();
            if (value == null) {
                proxyState.b().t(columnInfo.withdrawIndex);
                return;
            }
            proxyState.a(value);
            proxyState.b().c(columnInfo.withdrawIndex, ((RealmObjectProxy) value).realmGet$proxyState().b().d());
        }
    }

    @Override
    public void realmSet$couponText(String value) {
        // Same null-aware two-path pattern as realmSet$minmoney, applied to the coupon_text
        // column.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.couponTextIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.couponTextIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.couponTextIndex);
            } else {
                proxyState.b().a(columnInfo.couponTextIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$couponText() {
        proxyState.a().n();
        return (java.lang.String) proxyState.b().g(columnInfo.couponTextIndex);
    }

    @Override
    public void realmSet$target(String value) {
        // Same null-aware two-path pattern as realmSet$minmoney, applied to the target column.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$target() {
        proxyState.a().n();
        return (java.lang.String) proxyState.b().g(columnInfo.targetIndex);
    }

    /**
     * Declares the table MyAccount with ten properties, matching the count 10 given to the
     * Builder. Only _id has its first flag set. The last flag is true for the three int columns
     * and false for the six string columns. In line with that, the importers throw on a null gold
     * or jifen but store null strings. The withdraw column links to the class named
     * MyAccount_Withdraw, the same name toString prints for a present link.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MyAccount", false, 10, 0);
        builder.a(NO_ALIAS, "_id", RealmFieldType.INTEGER, true, false, true);
        builder.a(NO_ALIAS, "gold", RealmFieldType.INTEGER, false, false, true);
        builder.a(NO_ALIAS, "jifen", RealmFieldType.INTEGER, false, false, true);
        builder.a(NO_ALIAS, "minmoney", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "usemoney", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "text", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "bound", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "withdraw", RealmFieldType.OBJECT, "MyAccount_Withdraw");
        builder.a(NO_ALIAS, "coupon_text", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "target", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the schema built once at class initialisation; every call gets the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh set of column indexes from the given schema. The schema must contain an
     * object named MyAccount, because the constructor looks it up by that name.
     */
    public static MyAccountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MyAccountColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static MyAccount createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most the name "withdraw"; it goes to realm.a(...) along with the key when a new
        // object is obtained.
        final List<String> excludeFields = new ArrayList<String>(1);
        MyAccount obj = null;
        if (update) {
            Table table = realm.d(MyAccount.class);
            MyAccountColumnInfo columnInfo = (MyAccountColumnInfo) realm.z().c(MyAccount.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a JSON null and for a missing key, so neither
            // case searches the table. A missing key then reaches the creation branch and throws
            // there; a JSON null is passed on as a null key.
            if (!json.isNull("_id")) {
                rowIndex = table.l(pkColumnIndex, json.getLong("_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled just before the constructor so that
                // realm$injectObjectContext picks up the found row. The finally block clears it
                // with f() even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.a(realm, table.i(rowIndex), realm.z().c(MyAccount.class), false, Collections.<String> emptyList());
                    obj = new io.realm.MyAccountRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }
        if (obj == null) {
            if (json.has("withdraw")) {
                excludeFields.add("withdraw");
            }
            if (json.has("_id")) {
                // A JSON null key is handed to realm.a(...) as null rather than rejected here; a
                // present value is read with getInt.
                if (json.isNull("_id")) {
                    obj = (io.realm.MyAccountRealmProxy) realm.a(MyAccount.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.MyAccountRealmProxy) realm.a(MyAccount.class, json.getInt("_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
        }
        final MyAccountRealmProxyInterface objProxy = (MyAccountRealmProxyInterface) obj;
        // gold and jifen are ints, so a JSON null for either throws IllegalArgumentException
        // instead of being stored.
        if (json.has("gold")) {
            if (json.isNull("gold")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gold' to null.");
            } else {
                objProxy.realmSet$gold((int) json.getInt("gold"));
            }
        }
        if (json.has("jifen")) {
            if (json.isNull("jifen")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'jifen' to null.");
            } else {
                objProxy.realmSet$jifen((int) json.getInt("jifen"));
            }
        }
        // For each string field, a JSON null stores null and any other value is read with
        // getString; an absent key skips the field.
        if (json.has("minmoney")) {
            if (json.isNull("minmoney")) {
                objProxy.realmSet$minmoney(null);
            } else {
                objProxy.realmSet$minmoney((String) json.getString("minmoney"));
            }
        }
        if (json.has("usemoney")) {
            if (json.isNull("usemoney")) {
                objProxy.realmSet$usemoney(null);
            } else {
                objProxy.realmSet$usemoney((String) json.getString("usemoney"));
            }
        }
        if (json.has("text")) {
            if (json.isNull("text")) {
                objProxy.realmSet$text(null);
            } else {
                objProxy.realmSet$text((String) json.getString("text"));
            }
        }
        if (json.has("bound")) {
            if (json.isNull("bound")) {
                objProxy.realmSet$bound(null);
            } else {
                objProxy.realmSet$bound((String) json.getString("bound"));
            }
        }
        // A nested withdraw object is passed to fx.a with the same update flag, and the result is
        // linked through realmSet$withdraw. A JSON null clears the link instead.
        if (json.has("withdraw")) {
            if (json.isNull("withdraw")) {
                objProxy.realmSet$withdraw(null);
            } else {
                MyAccountWithdraw withdrawObj = fx.a(realm, json.getJSONObject("withdraw"), update);
                objProxy.realmSet$withdraw(withdrawObj);
            }
        }
        if (json.has("coupon_text")) {
            if (json.isNull("coupon_text")) {
                objProxy.realmSet$couponText(null);
            } else {
                objProxy.realmSet$couponText((String) json.getString("coupon_text"));
            }
        }
        if (json.has("target")) {
            if (json.isNull("target")) {
                objProxy.realmSet$target(null);
            } else {
                objProxy.realmSet$target((String) json.getString("target"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static MyAccount createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        MyAccount obj = new MyAccount();
        final MyAccountRealmProxyInterface objProxy = (MyAccountRealmProxyInterface) obj;

        // Records that "_id" was seen; the check can only be made once the whole object has been
        // read.
        boolean hasId = false;

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                // skipValue consumes the null before the throw, so the reader is left past that
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                    hasId = true;
                }
            } else if (name.equals("gold")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gold' to null.");
                } else {
                    objProxy.realmSet$gold((int) reader.nextInt());
                }
            } else if (name.equals("jifen")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'jifen' to null.");
                } else {
                    objProxy.realmSet$jifen((int) reader.nextInt());
                }
            } else if (name.equals("minmoney")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$minmoney(null);
                } else {
                    objProxy.realmSet$minmoney((String) reader.nextString());
                }
            } else if (name.equals("usemoney")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$usemoney(null);
                } else {
                    objProxy.realmSet$usemoney((String) reader.nextString());
                }
            } else if (name.equals("text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$text(null);
                } else {
                    objProxy.realmSet$text((String) reader.nextString());
                }
            } else if (name.equals("bound")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bound(null);
                } else {
                    objProxy.realmSet$bound((String) reader.nextString());
                }
            } else if (name.equals("withdraw")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$withdraw(null);
                } else {
                    // The nested object is read from the same reader by fx.a, and the result is
                    // stored on obj.
                    MyAccountWithdraw withdrawObj = fx.a(realm, reader);
                    objProxy.realmSet$withdraw(withdrawObj);
                }
            } else if (name.equals("coupon_text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$couponText(null);
                } else {
                    objProxy.realmSet$couponText((String) reader.nextString());
                }
            } else if (name.equals("target")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$target(null);
                } else {
                    objProxy.realmSet$target((String) reader.nextString());
                }
            } else {
                // Names outside the schema are skipped whole with skipValue, nested objects and
                // arrays included, so extra keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing _id is only detected here, after endObject has closed the object, so the
        // stream has already been consumed when this throws.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
        }
        return realm.b(obj, new ImportFlag[0]);
    }

    /**
     * Wraps an existing row. It fills the object context with the realm, the row and the MyAccount
     * column info, constructs the proxy so that realm$injectObjectContext takes them, then clears
     * the context with f().
     */
    static MyAccountRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Use the Row to create a RealmObject instance
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.z().c(MyAccount.class), false, Collections.<String> emptyList());
        io.realm.MyAccountRealmProxy obj = new io.realm.MyAccountRealmProxy();
        objectContext.f();
        return obj;
    }

    public static MyAccount copyOrUpdate(Realm realm, MyAccountColumnInfo columnInfo, MyAccount object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().a() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().a();
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.t().equals(realm.t())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MyAccount) cachedRealmObject;
        }

        MyAccount realmObject = null;
        // canUpdate starts as update and is switched off when no row has the key, which routes the
        // call to copy. copy still receives the original update flag, which it passes on for the
        // nested withdraw.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d(MyAccount.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.l(pkColumnIndex, ((MyAccountRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.MyAccountRealmProxy();
                    // The wrapper is cached under object before update runs, so later lookups of
                    // object in the same cache during this operation find this proxy instead of
                    // copying again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static MyAccount copy(Realm realm, MyAccountColumnInfo columnInfo, MyAccount newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied earlier in this operation returns that copy, so one object
        // shared by several parents ends up as one row.
        RealmModel realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (MyAccount) realmObject;
        }

        Table table = realm.d(MyAccount.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.idIndex, ((MyAccountRealmProxyInterface) newObject).realmGet$id());
        builder.a(columnInfo.goldIndex, ((MyAccountRealmProxyInterface) newObject).realmGet$gold());
        builder.a(columnInfo.jifenIndex, ((MyAccountRealmProxyInterface) newObject).realmGet$jifen());
        builder.a(columnInfo.minmoneyIndex, ((MyAccountRealmProxyInterface) newObject).realmGet$minmoney());
        builder.a(columnInfo.usemoneyIndex, ((MyAccountRealmProxyInterface) newObject).realmGet$usemoney());
        builder.a(columnInfo.textIndex, ((MyAccountRealmProxyInterface) newObject).realmGet$text());
        builder.a(columnInfo.boundIndex, ((MyAccountRealmProxyInterface) newObject).realmGet$bound());
        builder.a(columnInfo.couponTextIndex, ((MyAccountRealmProxyInterface) newObject).realmGet$couponText());
        builder.a(columnInfo.targetIndex, ((MyAccountRealmProxyInterface) newObject).realmGet$target());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.b();
        MyAccountRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add any object fields that should be setup
        MyAccountWithdraw withdrawObj = ((MyAccountRealmProxyInterface) newObject).realmGet$withdraw();
        if (withdrawObj == null) {
            realmObjectCopy.realmSet$withdraw(null);
        } else {
            MyAccountWithdraw cachewithdraw = (MyAccountWithdraw) cache.get(withdrawObj);
            if (cachewithdraw != null) {
                realmObjectCopy.realmSet$withdraw(cachewithdraw);
            } else {
                realmObjectCopy.realmSet$withdraw(fx.a(realm, (fx.b) realm.z().c(MyAccountWithdraw.class), withdrawObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a row through native Table calls and returns its row key, without building
     * proxies. A non-frozen proxy whose realm has the same t() value is not written; its own row
     * key is returned. Otherwise the row with the same _id is found or created. Each string column
     * is written only when non-null, so a null field leaves that column as the row already had it.
     */
    public static long insert(Realm realm, MyAccount object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().a() != null && realmObjectProxy.realmGet$proxyState().a().t().equals(realm.t())) {
                return realmObjectProxy.realmGet$proxyState().b().d();
            }
        }
        Table table = realm.d(MyAccount.class);
        long tableNativePtr = table.getNativePtr();
        MyAccountColumnInfo columnInfo = (MyAccountColumnInfo) realm.z().c(MyAccount.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((MyAccountRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            // nativeFindFirstInt searches the _id column; on Table.NO_MATCH a new row is created
            // with the key. When a row is found, Table.a is called with the key instead of
            // creating one.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MyAccountRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((MyAccountRealmProxyInterface) object).realmGet$id());
        } else {
            Table.a((Object) primaryKeyValue);
        }
        // The row key is cached before the withdraw link is followed, so lookups in the same cache
        // during the nested insert find this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.goldIndex, rowIndex, ((MyAccountRealmProxyInterface) object).realmGet$gold(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.jifenIndex, rowIndex, ((MyAccountRealmProxyInterface) object).realmGet$jifen(), false);
        String realmGet$minmoney = ((MyAccountRealmProxyInterface) object).realmGet$minmoney();
        if (realmGet$minmoney != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minmoneyIndex, rowIndex, realmGet$minmoney, false);
        }
        String realmGet$usemoney = ((MyAccountRealmProxyInterface) object).realmGet$usemoney();
        if (realmGet$usemoney != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usemoneyIndex, rowIndex, realmGet$usemoney, false);
        }
        String realmGet$text = ((MyAccountRealmProxyInterface) object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        }
        String realmGet$bound = ((MyAccountRealmProxyInterface) object).realmGet$bound();
        if (realmGet$bound != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boundIndex, rowIndex, realmGet$bound, false);
        }

        MyAccountWithdraw withdrawObj = ((MyAccountRealmProxyInterface) object).realmGet$withdraw();
        // A null withdraw writes nothing, so the link keeps its current value. A non-null one uses
        // its cached row key, or is first inserted through fx.insert with the same cache.
        if (withdrawObj != null) {
            Long cacheWithdraw = cache.get(withdrawObj);
            if (cacheWithdraw == null) {
                cacheWithdraw = fx.insert(realm, withdrawObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.withdrawIndex, rowIndex, cacheWithdraw, false);
        }
        String realmGet$couponText = ((MyAccountRealmProxyInterface) object).realmGet$couponText();
        if (realmGet$couponText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponTextIndex, rowIndex, realmGet$couponText, false);
        }
        String realmGet$target = ((MyAccountRealmProxyInterface) object).realmGet$target();
        if (realmGet$target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$target, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each element. The table, its native pointer and
     * the column info are fetched once before the loop. Nothing is returned; each element's row
     * key is left in cache. Elements already in cache are skipped, so one repeated in the iterator
     * is written once, and every element must be a MyAccount or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(MyAccount.class);
        long tableNativePtr = table.getNativePtr();
        MyAccountColumnInfo columnInfo = (MyAccountColumnInfo) realm.z().c(MyAccount.class);
        long pkColumnIndex = columnInfo.idIndex;
        MyAccount object = null;
        while (objects.hasNext()) {
            object = (MyAccount) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().a() != null && realmObjectProxy.realmGet$proxyState().a().t().equals(realm.t())) {
                        // A non-frozen proxy whose realm has the same t() value only has its
                        // existing row key recorded; continue skips every write for it.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().b().d());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((MyAccountRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MyAccountRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((MyAccountRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.a((Object) primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.goldIndex, rowIndex, ((MyAccountRealmProxyInterface) object).realmGet$gold(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.jifenIndex, rowIndex, ((MyAccountRealmProxyInterface) object).realmGet$jifen(), false);
                String realmGet$minmoney = ((MyAccountRealmProxyInterface) object).realmGet$minmoney();
                if (realmGet$minmoney != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.minmoneyIndex, rowIndex, realmGet$minmoney, false);
                }
                String realmGet$usemoney = ((MyAccountRealmProxyInterface) object).realmGet$usemoney();
                if (realmGet$usemoney != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usemoneyIndex, rowIndex, realmGet$usemoney, false);
                }
                String realmGet$text = ((MyAccountRealmProxyInterface) object).realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
                }
                String realmGet$bound = ((MyAccountRealmProxyInterface) object).realmGet$bound();
                if (realmGet$bound != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.boundIndex, rowIndex, realmGet$bound, false);
                }

                MyAccountWithdraw withdrawObj = ((MyAccountRealmProxyInterface) object).realmGet$withdraw();
                if (withdrawObj != null) {
                    Long cacheWithdraw = cache.get(withdrawObj);
                    if (cacheWithdraw == null) {
                        cacheWithdraw = fx.insert(realm, withdrawObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.withdrawIndex, rowIndex, cacheWithdraw, false);
                }
                String realmGet$couponText = ((MyAccountRealmProxyInterface) object).realmGet$couponText();
                if (realmGet$couponText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.couponTextIndex, rowIndex, realmGet$couponText, false);
                }
                String realmGet$target = ((MyAccountRealmProxyInterface) object).realmGet$target();
                if (realmGet$target != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$target, false);
                }
            }
        }
    }

    /**
     * Like the single insert, except that it always searches by _id, makes no Table.a call when a
     * row is found, and writes every column. Null strings are written as null with nativeSetNull,
     * and a null withdraw clears the link with nativeNullifyLink, so the row ends up matching
     * object. Example: an existing row 7 with text "a", given an object 7 whose text is null, ends
     * with text null.
     */
    public static long insertOrUpdate(Realm realm, MyAccount object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().a() != null && realmObjectProxy.realmGet$proxyState().a().t().equals(realm.t())) {
                return realmObjectProxy.realmGet$proxyState().b().d();
            }
        }
        Table table = realm.d(MyAccount.class);
        long tableNativePtr = table.getNativePtr();
        MyAccountColumnInfo columnInfo = (MyAccountColumnInfo) realm.z().c(MyAccount.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((MyAccountRealmProxyInterface) object).realmGet$id();
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MyAccountRealmProxyInterface) object).realmGet$id());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((MyAccountRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.goldIndex, rowIndex, ((MyAccountRealmProxyInterface) object).realmGet$gold(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.jifenIndex, rowIndex, ((MyAccountRealmProxyInterface) object).realmGet$jifen(), false);
        String realmGet$minmoney = ((MyAccountRealmProxyInterface) object).realmGet$minmoney();
        if (realmGet$minmoney != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minmoneyIndex, rowIndex, realmGet$minmoney, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minmoneyIndex, rowIndex, false);
        }
        String realmGet$usemoney = ((MyAccountRealmProxyInterface) object).realmGet$usemoney();
        if (realmGet$usemoney != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usemoneyIndex, rowIndex, realmGet$usemoney, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usemoneyIndex, rowIndex, false);
        }
        String realmGet$text = ((MyAccountRealmProxyInterface) object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
        }
        String realmGet$bound = ((MyAccountRealmProxyInterface) object).realmGet$bound();
        if (realmGet$bound != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boundIndex, rowIndex, realmGet$bound, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.boundIndex, rowIndex, false);
        }

        MyAccountWithdraw withdrawObj = ((MyAccountRealmProxyInterface) object).realmGet$withdraw();
        if (withdrawObj != null) {
            Long cacheWithdraw = cache.get(withdrawObj);
            if (cacheWithdraw == null) {
                // The nested target goes through fx.a rather than fx.insert, with the same cache,
                // matching the overwrite behaviour of this method.
                cacheWithdraw = fx.a(realm, withdrawObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.withdrawIndex, rowIndex, cacheWithdraw, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.withdrawIndex, rowIndex);
        }
        String realmGet$couponText = ((MyAccountRealmProxyInterface) object).realmGet$couponText();
        if (realmGet$couponText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponTextIndex, rowIndex, realmGet$couponText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.couponTextIndex, rowIndex, false);
        }
        String realmGet$target = ((MyAccountRealmProxyInterface) object).realmGet$target();
        if (realmGet$target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$target, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.targetIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Per-element form of insertOrUpdate, with one table handle, pointer and column info shared
     * across the loop. Like the iterator insert, it skips elements already in cache and only
     * records the row key of same-realm proxies.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(MyAccount.class);
        long tableNativePtr = table.getNativePtr();
        MyAccountColumnInfo columnInfo = (MyAccountColumnInfo) realm.z().c(MyAccount.class);
        long pkColumnIndex = columnInfo.idIndex;
        MyAccount object = null;
        while (objects.hasNext()) {
            object = (MyAccount) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().a() != null && realmObjectProxy.realmGet$proxyState().a().t().equals(realm.t())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().b().d());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((MyAccountRealmProxyInterface) object).realmGet$id();
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MyAccountRealmProxyInterface) object).realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((MyAccountRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.goldIndex, rowIndex, ((MyAccountRealmProxyInterface) object).realmGet$gold(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.jifenIndex, rowIndex, ((MyAccountRealmProxyInterface) object).realmGet$jifen(), false);
                String realmGet$minmoney = ((MyAccountRealmProxyInterface) object).realmGet$minmoney();
                if (realmGet$minmoney != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.minmoneyIndex, rowIndex, realmGet$minmoney, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.minmoneyIndex, rowIndex, false);
                }
                String realmGet$usemoney = ((MyAccountRealmProxyInterface) object).realmGet$usemoney();
                if (realmGet$usemoney != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usemoneyIndex, rowIndex, realmGet$usemoney, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usemoneyIndex, rowIndex, false);
                }
                String realmGet$text = ((MyAccountRealmProxyInterface) object).realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
                }
                String realmGet$bound = ((MyAccountRealmProxyInterface) object).realmGet$bound();
                if (realmGet$bound != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.boundIndex, rowIndex, realmGet$bound, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.boundIndex, rowIndex, false);
                }

                MyAccountWithdraw withdrawObj = ((MyAccountRealmProxyInterface) object).realmGet$withdraw();
                if (withdrawObj != null) {
                    Long cacheWithdraw = cache.get(withdrawObj);
                    if (cacheWithdraw == null) {
                        cacheWithdraw = fx.a(realm, withdrawObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.withdrawIndex, rowIndex, cacheWithdraw, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.withdrawIndex, rowIndex);
                }
                String realmGet$couponText = ((MyAccountRealmProxyInterface) object).realmGet$couponText();
                if (realmGet$couponText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.couponTextIndex, rowIndex, realmGet$couponText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.couponTextIndex, rowIndex, false);
                }
                String realmGet$target = ((MyAccountRealmProxyInterface) object).realmGet$target();
                if (realmGet$target != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$target, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.targetIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged MyAccount from a managed one, going one level deeper for withdraw each
     * time. It returns null for a null input or once currentDepth exceeds maxDepth. With maxDepth
     * 0, the top object is copied, and withdraw, requested at depth 1, comes back null. The cache
     * maps each source to a CacheData, so a shared or cyclic reference reuses one copy.
     */
    public static MyAccount createDetachedCopy(MyAccount realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        MyAccount unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MyAccount();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cached a value is compared with the current depth. When it is no greater, the
            // cached b object is returned unchanged. When it is greater, b is reused, a is lowered
            // to the current depth and all fields are copied again from here. Example: cached at
            // depth 2 and reached again at depth 1, the copy is refilled and its withdraw gets one
            // more level.
            if (currentDepth >= cachedObject.a) {
                return (MyAccount) cachedObject.b;
            }
            unmanagedObject = (MyAccount) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().a();
        ((MyAccountRealmProxyInterface) unmanagedObject).realmSet$id(((MyAccountRealmProxyInterface) realmObject).realmGet$id());
        ((MyAccountRealmProxyInterface) unmanagedObject).realmSet$gold(((MyAccountRealmProxyInterface) realmObject).realmGet$gold());
        ((MyAccountRealmProxyInterface) unmanagedObject).realmSet$jifen(((MyAccountRealmProxyInterface) realmObject).realmGet$jifen());
        ((MyAccountRealmProxyInterface) unmanagedObject).realmSet$minmoney(((MyAccountRealmProxyInterface) realmObject).realmGet$minmoney());
        ((MyAccountRealmProxyInterface) unmanagedObject).realmSet$usemoney(((MyAccountRealmProxyInterface) realmObject).realmGet$usemoney());
        ((MyAccountRealmProxyInterface) unmanagedObject).realmSet$text(((MyAccountRealmProxyInterface) realmObject).realmGet$text());
        ((MyAccountRealmProxyInterface) unmanagedObject).realmSet$bound(((MyAccountRealmProxyInterface) realmObject).realmGet$bound());

        // Deep copy of withdraw
        ((MyAccountRealmProxyInterface) unmanagedObject).realmSet$withdraw(fx.a(((MyAccountRealmProxyInterface) realmObject).realmGet$withdraw(), currentDepth + 1, maxDepth, cache));
        ((MyAccountRealmProxyInterface) unmanagedObject).realmSet$couponText(((MyAccountRealmProxyInterface) realmObject).realmGet$couponText());
        ((MyAccountRealmProxyInterface) unmanagedObject).realmSet$target(((MyAccountRealmProxyInterface) realmObject).realmGet$target());
        return unmanagedObject;
    }

    /**
     * Overwrites the managed realmObject with every field of newObject, _id included, through an
     * OsObjectBuilder that is applied by the final builder.a(). It returns realmObject itself. A
     * null withdraw goes to the one-argument builder.a(index), and a cached target is used as is.
     * Any other target goes to fx.a with update set to true; copyOrUpdate only reaches this method
     * after finding a row with the key.
     */
    static MyAccount update(Realm realm, MyAccountColumnInfo columnInfo, MyAccount realmObject, MyAccount newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        MyAccountRealmProxyInterface realmObjectCopy = (MyAccountRealmProxyInterface) realmObject;
        MyAccountRealmProxyInterface realmObjectSource = (MyAccountRealmProxyInterface) newObject;
        Table table = realm.d(MyAccount.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.a(columnInfo.goldIndex, realmObjectSource.realmGet$gold());
        builder.a(columnInfo.jifenIndex, realmObjectSource.realmGet$jifen());
        builder.a(columnInfo.minmoneyIndex, realmObjectSource.realmGet$minmoney());
        builder.a(columnInfo.usemoneyIndex, realmObjectSource.realmGet$usemoney());
        builder.a(columnInfo.textIndex, realmObjectSource.realmGet$text());
        builder.a(columnInfo.boundIndex, realmObjectSource.realmGet$bound());

        MyAccountWithdraw withdrawObj = realmObjectSource.realmGet$withdraw();
        if (withdrawObj == null) {
            builder.a(columnInfo.withdrawIndex);
        } else {
            MyAccountWithdraw cachewithdraw = (MyAccountWithdraw) cache.get(withdrawObj);
            if (cachewithdraw != null) {
                builder.a(columnInfo.withdrawIndex, cachewithdraw);
            } else {
                builder.a(columnInfo.withdrawIndex, fx.a(realm, (fx.b) realm.z().c(MyAccountWithdraw.class), withdrawObj, true, cache, flags));
            }
        }

        builder.a(columnInfo.couponTextIndex, realmObjectSource.realmGet$couponText());
        builder.a(columnInfo.targetIndex, realmObjectSource.realmGet$target());
        builder.a();
        return realmObject;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MyAccount = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gold:");
        stringBuilder.append(realmGet$gold());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jifen:");
        stringBuilder.append(realmGet$jifen());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minmoney:");
        stringBuilder.append(realmGet$minmoney() != null ? realmGet$minmoney() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usemoney:");
        stringBuilder.append(realmGet$usemoney() != null ? realmGet$usemoney() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bound:");
        stringBuilder.append(realmGet$bound() != null ? realmGet$bound() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{withdraw:");
        stringBuilder.append(realmGet$withdraw() != null ? "MyAccount_Withdraw" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coupon_text:");
        stringBuilder.append(realmGet$couponText() != null ? realmGet$couponText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{target:");
        stringBuilder.append(realmGet$target() != null ? realmGet$target() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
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
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MyAccountRealmProxy aMyAccount = (MyAccountRealmProxy)o;

        BaseRealm realm = this.proxyState.a();
        BaseRealm otherRealm = aMyAccount.proxyState.a();
        String path = realm.t();
        String otherPath = otherRealm.t();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.l() != otherRealm.l()) return false;
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
            return false;
        }

        String tableName = proxyState.b().c().l();
        String otherTableName = aMyAccount.proxyState.b().c().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().d() != aMyAccount.proxyState.b().d()) return false;

        return true;
    }

    /**
     * Returns the same MyAccount name used for the schema and for the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "MyAccount";
    }

    public static final class ClassNameHelper {
        /**
         * Same name as getSimpleClassName, held as a compile-time constant.
         */
        public static final String INTERNAL_CLASS_NAME = "MyAccount";
    }

}
