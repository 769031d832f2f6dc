/*
 * Binds ConfigSettings objects to rows of the InitConfig_Config table, reading and writing its six
 * columns through a per-object ProxyState j and the column-key holder b. a(BaseRealm, Row) creates
 * a proxy by filling the thread-local object context, which realm$injectObjectContext reads before
 * the constructor body marks construction finished. Data comes in from JSON objects, JSON streams,
 * a builder-based copy of an unmanaged object, or raw inserts made with native table calls. Each
 * of these paths keeps an identity cache, so an object reached more than once maps to one row, and
 * the copy path sets the two links, pron and LiveSecondaryMode, only after its row exists and is
 * cached. a(ConfigSettings, int, int, Map) walks back out to unmanaged objects under a depth
 * limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import com.dalretec.modellib.data.model.ConfigSettings;
import com.dalretec.modellib.data.model.ShotConfig;
import com.dalretec.modellib.data.model.VideoInfo;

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
 * Each instance wraps one row and reaches it only through j for the row and Realm and through i
 * for column keys, so both must be set before any getter or setter runs.
 */
@SuppressWarnings("all")
public class er extends ConfigSettings
    implements RealmObjectProxy, es {

    // Column keys of the "InitConfig_Config" table:
    // a = limited, b = qq, c = pron, d = liveshow, e = livemode, f = LiveSecondaryMode
    static final class b extends ColumnInfo {
        /**
         * Each key is looked up by property name in the schema when b is built, so the keys match
         * the table as it was opened.
         */
        long a;
        long b;
        long c;
        long d;
        long e;
        long f;

        b(OsSchemaInfo schemaInfo) {
            // Six is the column count given to ColumnInfo, one for each addColumnDetails call
            // below.
            super(6);
            // Lookup is by the internal table name, and each addColumnDetails call uses the same
            // string as both the Java name and the column name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InitConfig_Config");
            this.a = addColumnDetails("limited", "limited", objectSchemaInfo);
            this.b = addColumnDetails("qq", "qq", objectSchemaInfo);
            this.c = addColumnDetails("pron", "pron", objectSchemaInfo);
            this.d = addColumnDetails("liveshow", "liveshow", objectSchemaInfo);
            this.e = addColumnDetails("livemode", "livemode", objectSchemaInfo);
            this.f = addColumnDetails("LiveSecondaryMode", "LiveSecondaryMode", objectSchemaInfo);
        }

        /**
         * copy(boolean) uses this copy constructor; the base constructor takes the mutability
         * flag, then copy(src, this) moves the six keys across.
         */
        b(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new b(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume b instances, and any other ColumnInfo subtype throws
            // ClassCastException here.
            final b src = (b) rawSrc;
            final b dst = (b) rawDst;
            dst.a = src.a;
            dst.b = src.b;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    // Holds the internal table name.
    public static final class a_2 {
        /**
         * This is the same name used by j() and by b's schema lookup, and i() returns it.
         */
        public static final String a = "InitConfig_Config";
    }

    // Empty public alias used for every schema property.
    private static final String g = "";

    // Expected schema of the table.
    private static final OsObjectSchemaInfo h = j();

    // Builds the expected schema of the table.
    private static OsObjectSchemaInfo j() {
        // The trailing 6 and 0 count persisted and computed properties, and false marks the class
        // as not embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(g, "InitConfig_Config", false, 6, 0);
        // The last flag marks limited as required, and liveshow gets the same flag on its own
        // line; this is why both JSON readers refuse null for these two columns.
        builder.addPersistedProperty(g, "limited", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(g, "qq", RealmFieldType.STRING, false, false, false);
        // pron is a single-object link to the InitConfig_Config_Pron table; d() returns null when
        // the link is empty.
        builder.addPersistedLinkProperty(g, "pron", RealmFieldType.OBJECT, "InitConfig_Config_Pron");
        builder.addPersistedProperty(g, "liveshow", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(g, "livemode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(g, "LiveSecondaryMode", RealmFieldType.OBJECT, "InitConfig_Config_LiveModeSecondary");
        return builder.build();
    }

    /**
     * Returns the schema built once when the class loads, so every call gets the same instance.
     */
    public static OsObjectSchemaInfo h() {
        return h;
    }

    // Column keys and proxy state of this object.
    private b i;
    /**
     * Set in realm$injectObjectContext and null before that; the constructor and every accessor
     * dereference it.
     */
    private ProxyState<ConfigSettings> j;

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps the first binding, so a second call cannot rebind the proxy to
        // whatever the thread-local holds at that moment.
        if (this.j != null) return;

        // a(BaseRealm, Row) fills this context just before it constructs a proxy, so the binding
        // is correct only while that context is set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        i = (b) context.getColumnInfo();
        j = new ProxyState<ConfigSettings>(this);
        j.setRealm$realm(context.getRealm());
        j.setRow$realm(context.getRow());
        // Default-value acceptance and the exclude list are stored so that, during construction,
        // the setters can tell whether to write at all and which links to skip.
        j.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        j.setExcludeFields$realm(context.getExcludeFields());
    }

    er() {
        // j must already be set when this body runs. Afterwards isUnderConstruction is false, and
        // the setters take their normal checked path.
        j.setConstructionFinished();
    }

    // limited
    @Override
    @SuppressWarnings("cast")
    public int b() {
        // The long cell is narrowed to int, so a stored value outside int range wraps; for
        // example, 4294967297 reads as 1.
        j.getRealm$realm().checkIfValid();
        return (int) j.getRow$realm().getLong(i.a);
    }

    @Override
    public void a(int value) {
        // During construction the value is written through the Table with the default flag set,
        // and nothing is written when defaults are refused; a(BaseRealm, Row) makes its proxies
        // with defaults refused.
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) return;
            final io.realm.internal.Row row = j.getRow$realm();
            row.getTable().setLong(i.a, row.getObjectKey(), (long) value, true);
            return;
        }
        // Outside construction the Realm is checked first, then the row is written directly.
        j.getRealm$realm().checkIfValid();
        j.getRow$realm().setLong(i.a, value);
    }

    // qq
    @Override
    @SuppressWarnings("cast")
    public String ag_() {
        j.getRealm$realm().checkIfValid();
        return j.getRow$realm().getString(i.b);
    }

    /**
     * This setter has the same two paths as a(int); because qq is nullable, a null value is
     * written as an explicit null cell on both paths.
     */
    @Override
    public void a(String value) {
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) return;
            final io.realm.internal.Row row = j.getRow$realm();
            if (value == null) {
                row.getTable().setNull(i.b, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(i.b, row.getObjectKey(), value, true);
            return;
        }
        j.getRealm$realm().checkIfValid();
        if (value == null) {
            j.getRow$realm().setNull(i.b);
            return;
        }
        j.getRow$realm().setString(i.b, value);
    }

    // pron
    @Override
    public ShotConfig d() {
        j.getRealm$realm().checkIfValid();
        if (j.getRow$realm().isNullLink(i.c)) {
            return null;
        }
        // The linked row is loaded by its object key as a ShotConfig proxy, with no default values
        // and no excluded fields.
        return j.getRealm$realm().get(ShotConfig.class, j.getRow$realm().getLink(i.c), false, Collections.<String>emptyList());
    }

    @Override
    public void a(ShotConfig value) {
        // realm is used only to copy an unmanaged value in during construction.
        Realm realm = (Realm) this.j.getRealm$realm();

        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) return;
            // a(Realm, JSONObject, boolean) lists pron as excluded when its JSON has that key, so
            // the explicit set made there is the only write to this link.
            if (j.getExcludeFields$realm().contains("pron")) {
                return;
            }
            // A link can only hold a row key, so an unmanaged value is copied in first; a managed
            // value is used as it is.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.copyToRealm(value);
            }

            final io.realm.internal.Row row = j.getRow$realm();
            if (value == null) {
                row.nullifyLink(i.c);
                return;
            }
            // The value is checked before its row key is read, and the key is then stored with the
            // default flag set.
            j.checkValidObject(value);
            Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
            row.getTable().setLink(i.c, row.getObjectKey(), valueRow.getObjectKey(), true);
            return;
        }

        j.getRealm$realm().checkIfValid();
        // A null value clears the link instead of storing a key.
        if (value == null) {
            j.getRow$realm().nullifyLink(i.c);
            return;
        }
        j.checkValidObject(value);
        Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
        // Stores the object key of the value's row in the pron column.
        j.getRow$realm().setLink(i.c, valueRow.getObjectKey());
    }

    // liveshow
    @Override
    @SuppressWarnings("cast")
    public int e() {
        j.getRealm$realm().checkIfValid();
        // The int narrowing here is the same as in b().
        return (int) j.getRow$realm().getLong(i.d);
    }

    /**
     * This setter follows the a(int) pattern, writing to the liveshow column.
     */
    @Override
    public void b(int value) {
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) return;
            final io.realm.internal.Row row = j.getRow$realm();
            row.getTable().setLong(i.d, row.getObjectKey(), (long) value, true);
            return;
        }
        j.getRealm$realm().checkIfValid();
        j.getRow$realm().setLong(i.d, value);
    }

    // livemode
    @Override
    @SuppressWarnings("cast")
    public String f() {
        j.getRealm$realm().checkIfValid();
        return j.getRow$realm().getString(i.e);
    }

    /**
     * This setter follows a(String), writing to the livemode column with nulls written explicitly.
     */
    @Override
    public void b(String value) {
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) return;
            final io.realm.internal.Row row = j.getRow$realm();
            if (value == null) {
                row.getTable().setNull(i.e, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(i.e, row.getObjectKey(), value, true);
            return;
        }
        j.getRealm$realm().checkIfValid();
        if (value == null) {
            j.getRow$realm().setNull(i.e);
            return;
        }
        j.getRow$realm().setString(i.e, value);
    }

    // LiveSecondaryMode
    @Override
    public VideoInfo g() {
        // Same lookup as d(), but for the LiveSecondaryMode column and returning a VideoInfo
        // proxy.
        j.getRealm$realm().checkIfValid();
        if (j.getRow$realm().isNullLink(i.f)) {
            return null;
        }
        return j.getRealm$realm().get(VideoInfo.class, j.getRow$realm().getLink(i.f), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors a(ShotConfig), with LiveSecondaryMode as the excluded-field name it checks.
     */
    @Override
    public void a(VideoInfo value) {
        Realm realm = (Realm) this.j.getRealm$realm();

        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) return;
            if (j.getExcludeFields$realm().contains("LiveSecondaryMode")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.copyToRealm(value);
            }

            final io.realm.internal.Row row = j.getRow$realm();
            if (value == null) {
                row.nullifyLink(i.f);
                return;
            }
            j.checkValidObject(value);
            Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
            row.getTable().setLink(i.f, row.getObjectKey(), valueRow.getObjectKey(), true);
            return;
        }

        j.getRealm$realm().checkIfValid();
        if (value == null) {
            j.getRow$realm().nullifyLink(i.f);
            return;
        }
        j.checkValidObject(value);
        Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
        j.getRow$realm().setLink(i.f, valueRow.getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        // Exposes j so that other code can reach this object's Realm and row; the copy and insert
        // methods here do the same on other proxies.
        return j;
    }

    // Creates the column keys from the schema.
    public static b a(OsSchemaInfo schemaInfo) {
        // Builds a new b by looking up the six columns in the given schema.
        return new b(schemaInfo);
    }

    // Internal table name.
    public static String i() {
        return a_2.a;
    }

    // Creates a managed object from a JSON object.
    public static ConfigSettings a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link keys that are present in the JSON are excluded so construction does not write those
        // links before the explicit sets below; a capacity of two covers both link keys.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("pron")) {
            excludeFields.add("pron");
        }
        if (json.has("LiveSecondaryMode")) {
            excludeFields.add("LiveSecondaryMode");
        }
        ConfigSettings obj = realm.createObjectInternal(ConfigSettings.class, true, excludeFields);
        final es objProxy = (es) obj;
        // Only keys present in the JSON are written, and absent keys keep whatever the new row
        // received when it was created.
        if (json.has("limited")) {
            if (json.isNull("limited")) {
                // A JSON null for a required int column is rejected instead of being stored as
                // zero.
                throw new IllegalArgumentException("Trying to set non-nullable field 'limited' to null.");
            } else {
                objProxy.a((int) json.getInt("limited"));
            }
        }
        if (json.has("qq")) {
            if (json.isNull("qq")) {
                objProxy.a((String) null);
            } else {
                objProxy.a((String) json.getString("qq"));
            }
        }
        if (json.has("pron")) {
            if (json.isNull("pron")) {
                objProxy.a((ShotConfig) null);
            } else {
                // update is passed only to the nested object, because the row for this object is
                // always newly created above.
                ShotConfig pronObj = ev.createOrUpdateUsingJsonObject(realm, json.getJSONObject("pron"), update);
                objProxy.a(pronObj);
            }
        }
        if (json.has("liveshow")) {
            if (json.isNull("liveshow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'liveshow' to null.");
            } else {
                objProxy.b((int) json.getInt("liveshow"));
            }
        }
        if (json.has("livemode")) {
            if (json.isNull("livemode")) {
                objProxy.b((String) null);
            } else {
                objProxy.b((String) json.getString("livemode"));
            }
        }
        if (json.has("LiveSecondaryMode")) {
            if (json.isNull("LiveSecondaryMode")) {
                objProxy.a((VideoInfo) null);
            } else {
                VideoInfo liveSecondaryModeObj = et.createOrUpdateUsingJsonObject(realm, json.getJSONObject("LiveSecondaryMode"), update);
                objProxy.a(liveSecondaryModeObj);
            }
        }
        return obj;
    }

    // Reads an object from a JSON stream and copies it into the Realm.
    public static ConfigSettings a(Realm realm, JsonReader reader) throws IOException {
        // Fields are gathered on an unmanaged object and copied into the Realm only after the
        // closing brace, so a stream error before then leaves this object uncopied.
        ConfigSettings obj = new ConfigSettings();
        final es objProxy = (es) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("limited")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, which leaves the reader
                    // positioned past that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'limited' to null.");
                } else {
                    objProxy.a((int) reader.nextInt());
                }
            } else if (name.equals("qq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.a((String) null);
                } else {
                    objProxy.a((String) reader.nextString());
                }
            } else if (name.equals("pron")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.a((ShotConfig) null);
                } else {
                    // The nested object is read from the same reader, so it must consume exactly
                    // its own value for the loop to resume at the next name.
                    ShotConfig pronObj = ev.createUsingJsonStream(realm, reader);
                    objProxy.a(pronObj);
                }
            } else if (name.equals("liveshow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'liveshow' to null.");
                } else {
                    objProxy.b((int) reader.nextInt());
                }
            } else if (name.equals("livemode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.b((String) null);
                } else {
                    objProxy.b((String) reader.nextString());
                }
            } else if (name.equals("LiveSecondaryMode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.a((VideoInfo) null);
                } else {
                    VideoInfo liveSecondaryModeObj = et.createUsingJsonStream(realm, reader);
                    objProxy.a(liveSecondaryModeObj);
                }
            } else {
                // An unknown name is skipped together with its whole value, so extra JSON keys are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed object returned by copyToRealm is the result; the unmanaged obj is not
        // returned.
        return realm.copyToRealm(obj);
    }

    // Creates a proxy bound to the given row.
    static er a(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        //noinspection unchecked
        context.set(
                realm,
                row,
                realm.getSchema().getColumnInfo(ConfigSettings.class),
                false, /* no default value */
                Collections.<String>emptyList());
        // The constructor reads the context set just above, through realm$injectObjectContext;
        // clearing it afterwards stops the next proxy made on this thread from taking this row.
        er obj = new er();
        context.clear();
        return obj;
    }

    // Returns the object itself if it already belongs to this Realm, else a cached or new copy.
    public static ConfigSettings a(Realm realm, b columnInfo, ConfigSettings object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this block and fall through to being copied as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // An object bound to a Realm on another thread is refused before any path
                // comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching file path means the object already lives here, so it is returned
                // without a copy; a same-thread object from a different file goes on to be copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The identity cache maps each source object to the copy made in this call tree, so an
        // object reached twice yields one row.
        RealmModel cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ConfigSettings) cachedRealmObject;
        }

        return b(realm, columnInfo, object, update, cache, flags);
    }

    // Copies an object into the Realm.
    public static ConfigSettings b(Realm realm, b columnInfo, ConfigSettings newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again so that a direct call also returns an existing copy instead
        // of making a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ConfigSettings) cachedRealmObject;
        }

        final es realmObjectSource = (es) newObject;

        Table table = realm.getTable(ConfigSettings.class);
        // Scalar values are staged in the builder, and createNewObject writes them when it makes
        // the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.a, realmObjectSource.b());
        builder.addString(columnInfo.b, realmObjectSource.ag_());
        builder.addInteger(columnInfo.d, realmObjectSource.e());
        builder.addString(columnInfo.e, realmObjectSource.f());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The row is wrapped and cached before any link is followed, so a linked graph that leads
        // back to newObject finds this copy in the cache instead of recursing without end.
        er realmObjectCopy = a(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ShotConfig pronObj = realmObjectSource.d();
        if (pronObj == null) {
            realmObjectCopy.a((ShotConfig) null);
        } else {
            // A linked object already copied in this call is reused. Otherwise the ShotConfig is
            // passed on with its own column keys from the schema and the same cache and flags.
            ShotConfig cachedpron = (ShotConfig) cache.get(pronObj);
            if (cachedpron != null) {
                realmObjectCopy.a(cachedpron);
            } else {
                realmObjectCopy.a(ev.copyOrUpdate(realm, (ev.b) realm.getSchema().getColumnInfo(ShotConfig.class), pronObj, update, cache, flags));
            }
        }

        VideoInfo liveSecondaryModeObj = realmObjectSource.g();
        if (liveSecondaryModeObj == null) {
            realmObjectCopy.a((VideoInfo) null);
        } else {
            // The same reuse-or-copy step as for pron, using the VideoInfo column keys.
            VideoInfo cachedliveSecondaryMode = (VideoInfo) cache.get(liveSecondaryModeObj);
            if (cachedliveSecondaryMode != null) {
                realmObjectCopy.a(cachedliveSecondaryMode);
            } else {
                realmObjectCopy.a(et.copyOrUpdate(realm, (et.b) realm.getSchema().getColumnInfo(VideoInfo.class), liveSecondaryModeObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row with native calls and returns its object key. An object
     * already managed by this Realm file returns its existing key, and nothing is written.
     */
    public static long insert(Realm realm, ConfigSettings object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ConfigSettings.class);
        final long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.getSchema().getColumnInfo(ConfigSettings.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the links are followed, so an object reached again through a
        // link maps to this row instead of a new one.
        cache.put(object, rowIndex);
        // The false argument marks this as an ordinary write rather than a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.a, rowIndex, ((es)object).b(), false);
        String realmGet$qq = ((es)object).ag_();
        // A null string is not written at all, leaving the new row's value for qq; a(Realm,
        // ConfigSettings, Map) writes an explicit null instead.
        if (realmGet$qq != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$qq, false);
        }

        ShotConfig pronObj = ((es)object).d();
        if (pronObj != null) {
            Long cachepron = cache.get(pronObj);
            // A linked object that is not yet cached is inserted first, and the key that call
            // returns becomes the link.
            if (cachepron == null) {
                cachepron = ev.insert(realm, pronObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cachepron, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((es)object).e(), false);
        String realmGet$livemode = ((es)object).f();
        if (realmGet$livemode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$livemode, false);
        }

        VideoInfo liveSecondaryModeObj = ((es)object).g();
        if (liveSecondaryModeObj != null) {
            Long cacheliveSecondaryMode = cache.get(liveSecondaryModeObj);
            if (cacheliveSecondaryMode == null) {
                cacheliveSecondaryMode = et.insert(realm, liveSecondaryModeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheliveSecondaryMode, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column keys are fetched once for all
     * objects, and each object then gets the same per-row steps as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ConfigSettings.class);
        final long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.getSchema().getColumnInfo(ConfigSettings.class);
        ConfigSettings object = null;
        while (objects.hasNext()) {
            object = (ConfigSettings) objects.next();
            // Objects that are already cached are skipped, so duplicates in the iterator, or
            // objects inserted earlier through links, produce one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this file is only recorded with its existing key, so
                    // later links to it resolve without making a new row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.a, rowIndex, ((es)object).b(), false);
            String realmGet$qq = ((es)object).ag_();
            if (realmGet$qq != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$qq, false);
            }

            ShotConfig pronObj = ((es)object).d();
            if (pronObj != null) {
                Long cachepron = cache.get(pronObj);
                if (cachepron == null) {
                    cachepron = ev.insert(realm, pronObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cachepron, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((es)object).e(), false);
            String realmGet$livemode = ((es)object).f();
            if (realmGet$livemode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$livemode, false);
            }

            VideoInfo liveSecondaryModeObj = ((es)object).g();
            if (liveSecondaryModeObj != null) {
                Long cacheliveSecondaryMode = cache.get(liveSecondaryModeObj);
                if (cacheliveSecondaryMode == null) {
                    cacheliveSecondaryMode = et.insert(realm, liveSecondaryModeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheliveSecondaryMode, false);
            }

        }
    }

    // Like insert, but also writes nulls and clears empty links.
    public static long a(Realm realm, ConfigSettings object, Map<RealmModel, Long> cache) {
        // Same early return as insert: a proxy from this Realm file yields its current key without
        // any write.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ConfigSettings.class);
        final long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.getSchema().getColumnInfo(ConfigSettings.class);
        // A new row is still created for every other object, and differences from insert lie only
        // in how nulls and empty links are written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.a, rowIndex, ((es)object).b(), false);
        String realmGet$qq = ((es)object).ag_();
        if (realmGet$qq != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$qq, false);
        } else {
            // A null qq is written as an explicit null, where insert leaves the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }

        ShotConfig pronObj = ((es)object).d();
        if (pronObj != null) {
            Long cachepron = cache.get(pronObj);
            if (cachepron == null) {
                // Nested objects go through insertRow here, where insert calls insert.
                cachepron = ev.insertRow(realm, pronObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cachepron, false);
        } else {
            // An absent pron clears the link column instead of leaving it unset.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((es)object).e(), false);
        String realmGet$livemode = ((es)object).f();
        if (realmGet$livemode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$livemode, false);
        } else {
            // livemode gets the same explicit null treatment as qq.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }

        VideoInfo liveSecondaryModeObj = ((es)object).g();
        if (liveSecondaryModeObj != null) {
            Long cacheliveSecondaryMode = cache.get(liveSecondaryModeObj);
            if (cacheliveSecondaryMode == null) {
                cacheliveSecondaryMode = et.insertRow(realm, liveSecondaryModeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheliveSecondaryMode, false);
        } else {
            // An absent LiveSecondaryMode is cleared in the same way as pron.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }

        return rowIndex;
    }

    // Like insert for many objects, but also writes nulls and clears empty links.
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Per-object steps match a(Realm, ConfigSettings, Map), but the table and column keys are
        // looked up once before the loop.
        Table table = realm.getTable(ConfigSettings.class);
        final long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.getSchema().getColumnInfo(ConfigSettings.class);
        ConfigSettings object = null;
        while (objects.hasNext()) {
            object = (ConfigSettings) objects.next();
            // This cache check skips duplicates and objects already written through links earlier
            // in the batch.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.a, rowIndex, ((es)object).b(), false);
            String realmGet$qq = ((es)object).ag_();
            if (realmGet$qq != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$qq, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
            }

            ShotConfig pronObj = ((es)object).d();
            if (pronObj != null) {
                Long cachepron = cache.get(pronObj);
                if (cachepron == null) {
                    cachepron = ev.insertRow(realm, pronObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cachepron, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((es)object).e(), false);
            String realmGet$livemode = ((es)object).f();
            if (realmGet$livemode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$livemode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }

            VideoInfo liveSecondaryModeObj = ((es)object).g();
            if (liveSecondaryModeObj != null) {
                Long cacheliveSecondaryMode = cache.get(liveSecondaryModeObj);
                if (cacheliveSecondaryMode == null) {
                    cacheliveSecondaryMode = et.insertRow(realm, liveSecondaryModeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheliveSecondaryMode, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
            }

        }
    }

    // Creates an unmanaged copy down to the given depth.
    public static ConfigSettings a(ConfigSettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source, or one beyond maxDepth, gives null, so links past the limit come back
        // empty. For example, with maxDepth 0 the top object is copied and its links are requested
        // at depth 1, past the limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps, for each source, the copy and the shallowest depth at which it was
        // filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ConfigSettings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ConfigSettings();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy filled at this depth or shallower is reused as it is; for example, one cached
            // at minDepth 1 and reached again at depth 3 is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (ConfigSettings) cachedObject.object;
            } else {
                // When the object is reached at a shallower depth than before, the same copy is
                // refilled and minDepth is lowered, so its links get copied deeper. For example,
                // first filled at depth 2 and now reached at depth 1, minDepth becomes 1 and every
                // field is written again.
                unmanagedObject = (ConfigSettings) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        es unmanagedCopy = (es) unmanagedObject;
        es realmSource = (es) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar fields are read through this proxy's getters and written through the es methods
        // on the unmanaged object.
        unmanagedCopy.a(realmSource.b());
        unmanagedCopy.a(realmSource.ag_());

        // Deep copy of pron
        unmanagedCopy.a(ev.createDetachedCopy(realmSource.d(), (currentDepth + 1), maxDepth, cache));
        // Links are copied one level deeper than this object, so the depth check above applies to
        // them.
        unmanagedCopy.b(realmSource.e());
        unmanagedCopy.b(realmSource.f());

        // Deep copy of LiveSecondaryMode
        unmanagedCopy.a(et.createDetachedCopy(realmSource.g(), (currentDepth + 1), maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // An invalid object prints fixed text instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InitConfig_Config = proxy[");
        {
            stringBuilder.append("{limited:");
            stringBuilder.append(b());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{qq:");
            stringBuilder.append(ag_() != null ? ag_() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{pron:");
            // A link prints the target table name rather than its content, so nested objects are
            // never walked; for example, {pron:InitConfig_Config_Pron} when set and {pron:null}
            // when empty.
            stringBuilder.append(d() != null ? "InitConfig_Config_Pron" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{liveshow:");
            stringBuilder.append(e());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{livemode:");
            stringBuilder.append(f() != null ? f() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{LiveSecondaryMode:");
            stringBuilder.append(g() != null ? "InitConfig_Config_LiveModeSecondary" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash mixes the Realm file path, the table name and the object key, so it does not
        // depend on field values.
        String realmName = j.getRealm$realm().getPath();
        String tableName = j.getRow$realm().getTable().getName();
        long rowIndex = j.getRow$realm().getObjectKey();

        int result = 17;
        // A null path or table name contributes 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to 32 bits by XOR of its two halves. For example, key 5 gives
        // 5, and key 4294967297 gives 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means only another er can be equal, never an unmanaged
        // ConfigSettings holding the same values.
        if (o == null || getClass() != o.getClass()) return false;
        er aConfig = (er)o;

        BaseRealm realm = this.j.getRealm$realm();
        BaseRealm otherRealm = aConfig.j.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Proxies from Realm instances at different versions are unequal even when they point at
        // the same row.
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        // The shared Realm's version IDs must match as well as the version numbers.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.j.getRow$realm().getTable().getName();
        String otherTableName = aConfig.j.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Matching file, version, table and object key mean the same row, whatever the field
        // values.
        if (this.j.getRow$realm().getObjectKey() != aConfig.j.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
