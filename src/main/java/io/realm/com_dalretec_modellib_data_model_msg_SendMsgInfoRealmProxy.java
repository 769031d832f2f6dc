/*
 * Maps SendMsgInfo objects to a table with five columns: the int columns allowed and limit, a
 * nullable string content, one link to ButtonInfo in button, and a list of ButtonInfo links in
 * buttons. An instance reads and writes its row through the ProxyState and SendMsgInfoColumnInfo
 * that c() takes from the BaseRealm.l context, which newProxyInstance fills just before it
 * constructs the proxy. The static helpers bring data in from JSONObject input, JsonReader
 * streams, object graphs (copyOrUpdate and copy) and direct native writes (insert and
 * insertOrUpdate). Each helper hands linked ButtonInfo objects to the matching ButtonInfo proxy
 * helper and shares one cache map across the recursion, so an object reached twice is handled
 * once. createDetachedCopy goes the other way and builds unmanaged copies down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy extends com.dalretec.modellib.data.model.msg.SendMsgInfo
    implements RealmObjectProxy, com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface {

    /**
     * Holds the column index of each of the five SendMsgInfo properties, so accessors never look a
     * column up by name at access time. Adding a property means adding a field here, a lookup in
     * the schema constructor and a line in the copying override.
     */
    static final class SendMsgInfoColumnInfo extends ColumnInfo {

        long allowedIndex;
        long limitIndex;
        long contentIndex;
        long buttonIndex;
        long buttonsIndex;

        /**
         * Looks up each index once by property name against the "SendMsgInfo" entry of the schema.
         * The 5 passed to super matches the five lookups that follow.
         */
        SendMsgInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SendMsgInfo");
            this.allowedIndex = a("allowed", "allowed", objectSchemaInfo);
            this.limitIndex = a("limit", "limit", objectSchemaInfo);
            this.contentIndex = a("content", "content", objectSchemaInfo);
            this.buttonIndex = a("button", "button", objectSchemaInfo);
            this.buttonsIndex = a("buttons", "buttons", objectSchemaInfo);
        }

        /**
         * Copy constructor used by the mutability override below. It fills the index fields by
         * calling the two-argument copying override with this object as the destination.
         */
        SendMsgInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new SendMsgInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SendMsgInfoColumnInfo src = (SendMsgInfoColumnInfo) rawSrc;
            final SendMsgInfoColumnInfo dst = (SendMsgInfoColumnInfo) rawDst;
            dst.allowedIndex = src.allowedIndex;
            dst.limitIndex = src.limitIndex;
            dst.contentIndex = src.contentIndex;
            dst.buttonIndex = src.buttonIndex;
            dst.buttonsIndex = src.buttonsIndex;
        }
    }

    private static final String NO_ALIAS = "";

    /**
     * Built once when the class is initialized; getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private SendMsgInfoColumnInfo columnInfo;
    private ProxyState<com.dalretec.modellib.data.model.msg.SendMsgInfo> proxyState;
    /**
     * Filled lazily by realmGet$buttons on its first call and reused afterwards, so every caller
     * of that getter on this proxy gets the same RealmList instance.
     */
    private RealmList<com.dalretec.modellib.data.model.ButtonInfo> buttonsRealmList;

    com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy() {
        // Needs proxyState to be set before this body runs, because the field is assigned only in
        // c().
        proxyState.g();
    }

    @Override
    public void c() {
        // Returns early when state already exists, so a second call keeps the original column info
        // and proxy state instead of replacing them with whatever the context currently holds.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        // The column info comes from the same context that newProxyInstance fills, which is why
        // that method fills the context before it constructs the proxy.
        this.columnInfo = (SendMsgInfoColumnInfo) context.c();
        this.proxyState = new ProxyState<com.dalretec.modellib.data.model.msg.SendMsgInfo>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$allowed() {
        proxyState.a().n();
        // The column value is read as a long and narrowed to int. Values written through
        // realmSet$allowed start out as ints, so for them the round trip is exact: 7 is stored as
        // 7L and read back as 7.
        return (int) proxyState.b().b(columnInfo.allowedIndex);
    }

    @Override
    public void realmSet$allowed(int value) {
        // There are two write paths. When proxyState.f() is true, the value goes to the row's
        // table with a trailing true flag, and nothing is written if proxyState.c() is false.
        // Otherwise the value is written to the row directly after the call on the realm.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            Table table = row.c();
            table.a(this.columnInfo.allowedIndex, row.d(), value, true);
            return;
        }
        proxyState.a().n();
        // The int is widened to long before the write, which matches the long read in
        // realmGet$allowed.
        proxyState.b().a(columnInfo.allowedIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$limit() {
        proxyState.a().n();
        // Narrowed from the stored long in the same way as allowed.
        return (int) proxyState.b().b(columnInfo.limitIndex);
    }

    @Override
    public void realmSet$limit(int value) {
        // Follows the same two write paths as realmSet$allowed, but targets limitIndex.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            Table table = row.c();
            table.a(this.columnInfo.limitIndex, row.d(), value, true);
            return;
        }
        proxyState.a().n();
        proxyState.b().a(columnInfo.limitIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$content() {
        proxyState.a().n();
        // Returns null when the column holds no string; toString and JSON import both allow for
        // that case.
        return (java.lang.String) proxyState.b().g(columnInfo.contentIndex);
    }

    @Override
    public void realmSet$content(String value) {
        // Uses the same two paths as the int setters. In each path, null goes through a separate
        // call with no value argument, so content can be cleared, unlike allowed and limit, which
        // JSON import refuses to set to null.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.c().a(this.columnInfo.contentIndex, row.d(), true);
            } else {
                row.c().a(this.columnInfo.contentIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.a().n();
        if (value == null) {
            proxyState.b().v(columnInfo.contentIndex);
            return;
        }
        proxyState.b().a(columnInfo.contentIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public com.dalretec.modellib.data.model.ButtonInfo realmGet$button() {
        proxyState.a().n();
        // An unset link on the row yields null rather than a ButtonInfo object.
        if (proxyState.b().n(columnInfo.buttonIndex)) {
            return null;
        }
        // The linked object is looked up by the row key read from buttonIndex, with an empty
        // exclusion list and false for the boolean argument.
        return (com.dalretec.modellib.data.model.ButtonInfo) proxyState.a().a(com.dalretec.modellib.data.model.ButtonInfo.class, proxyState.b().m(columnInfo.buttonIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$button(com.dalretec.modellib.data.model.ButtonInfo value) {
        // The realm is cast to Realm before any branch because the f() path below may need it to
        // turn an unmanaged ButtonInfo into a managed one.
        Realm realm = (Realm) proxyState.a();
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            // In the f() path, the setter does nothing when "button" is in the name collection
            // returned by proxyState.d().
            if (proxyState.d().contains("button")) {
                return;
            }
            if (value != null) {
                // An unmanaged ButtonInfo cannot be linked as it is, so it is first passed through
                // realm.a, and the link then points at the object that call returns.
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.a(value, new ImportFlag[0]);
                }
            }

            Row row = proxyState.b();
            if (value == null) {
                row.t(columnInfo.buttonIndex);
            } else {
                proxyState.a(value);
                Table table = row.c();
                // The link stores the row key read from the target proxy's state, which is why the
                // value must be a RealmObjectProxy at this point.
                table.c(columnInfo.buttonIndex, row.d(), ((RealmObjectProxy) value).T_().b().d(), true);
            }
            return;
        }

        proxyState.a().n();
        if (value == null) {
            // Passing null clears the link instead of writing a row key.
            proxyState.b().t(columnInfo.buttonIndex);
            return;
        }
        proxyState.a(value);
        // The value is cast to RealmObjectProxy without a check, so an unmanaged ButtonInfo that
        // reaches this path fails with ClassCastException.
        proxyState.b().c(columnInfo.buttonIndex, ((RealmObjectProxy) value).T_().b().d());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.dalretec.modellib.data.model.ButtonInfo> realmGet$buttons() {
        proxyState.a().n();
        // use the cached value if available
        if (buttonsRealmList != null) {
            return buttonsRealmList;
        } else {
            // The list object for the row and column is wrapped once. Later calls return the
            // cached wrapper without reading the row again.
            OsList osList = proxyState.b().o(columnInfo.buttonsIndex);
            buttonsRealmList = new RealmList<com.dalretec.modellib.data.model.ButtonInfo>(com.dalretec.modellib.data.model.ButtonInfo.class, osList, proxyState.a());
            return buttonsRealmList;
        }
    }

    @Override
    public void realmSet$buttons(RealmList<com.dalretec.modellib.data.model.ButtonInfo> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("buttons")) {
                return;
            }
            // In the f() path, an unmanaged incoming list is replaced by a new list. Null or
            // already managed items are copied across unchanged, and every other item is passed
            // through realm.a, so the caller's original list is not modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<com.dalretec.modellib.data.model.ButtonInfo> original = value;
                value = new RealmList<com.dalretec.modellib.data.model.ButtonInfo>();
                for (com.dalretec.modellib.data.model.ButtonInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.a().n();
        OsList links = proxyState.b().o(columnInfo.buttonsIndex);
        // The two branches handle a size change and an equal size differently. With 3 stored links
        // and 2 new items, the list takes the c() branch and then calls b with one argument per
        // item. With 3 stored links and 3 new items, each position i is written with b(i, key). A
        // null value takes the c() branch and returns before any item is added.
        if (value == null || value.size() != links.d()) {
            links.c();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dalretec.modellib.data.model.ButtonInfo linkedObject = value.get(i);
                // Each item goes through proxyState.a and is then cast to RealmObjectProxy to read
                // its row key, so every item must be a proxy by this point.
                proxyState.a(linkedObject);
                links.b(((RealmObjectProxy) linkedObject).T_().b().d());
            }
        } else {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dalretec.modellib.data.model.ButtonInfo linkedObject = value.get(i);
                proxyState.a(linkedObject);
                links.b(i, ((RealmObjectProxy) linkedObject).T_().b().d());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the five properties in the same names the column info looks up: allowed and
        // limit as INTEGER, content as STRING, and button and buttons as OBJECT and LIST links to
        // ButtonInfo. The 5 is the property count and has to change if a property is added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SendMsgInfo", false, 5, 0);
        builder.a("", "allowed", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "limit", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "content", RealmFieldType.STRING, false, false, false);
        builder.a("", "button", RealmFieldType.OBJECT, "ButtonInfo");
        builder.a("", "buttons", RealmFieldType.LIST, "ButtonInfo");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Used to build the index table for a given schema; it only delegates to the schema
     * constructor of SendMsgInfoColumnInfo.
     */
    public static SendMsgInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SendMsgInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SendMsgInfo";
    }

    public static final class ClassNameHelper {
        /**
         * Same table name that getSimpleClassName returns and that the schema and column info use.
         */
        public static final String INTERNAL_CLASS_NAME = "SendMsgInfo";
    }

    @SuppressWarnings("cast")
    public static com.dalretec.modellib.data.model.msg.SendMsgInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link fields present in the JSON before the object is created, so realm.a
        // receives their names as exclusions. The capacity of 2 covers button and buttons.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("button")) {
            excludeFields.add("button");
        }
        if (json.has("buttons")) {
            excludeFields.add("buttons");
        }
        com.dalretec.modellib.data.model.msg.SendMsgInfo obj = realm.a(com.dalretec.modellib.data.model.msg.SendMsgInfo.class, true, excludeFields);
        final com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface objProxy = (com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface) obj;
        // Absent keys leave a field untouched, while an explicit null for a non-nullable int
        // throws. For example, {} sets nothing, {"allowed":3} sets 3, and {"allowed":null} throws
        // IllegalArgumentException.
        if (json.has("allowed")) {
            if (json.isNull("allowed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowed' to null.");
            }
            objProxy.realmSet$allowed((int) json.getInt("allowed"));
        }
        if (json.has("limit")) {
            if (json.isNull("limit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'limit' to null.");
            }
            objProxy.realmSet$limit((int) json.getInt("limit"));
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                objProxy.realmSet$content(null);
            } else {
                objProxy.realmSet$content((String) json.getString("content"));
            }
        }
        if (json.has("button")) {
            if (json.isNull("button")) {
                objProxy.realmSet$button(null);
            } else {
                // The nested object is created or updated by the ButtonInfo proxy with the same
                // update flag, and its result is what gets linked.
                com.dalretec.modellib.data.model.ButtonInfo buttonObj = com_dalretec_modellib_data_model_ButtonInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("button"), update);
                objProxy.realmSet$button(buttonObj);
            }
        }
        if (json.has("buttons")) {
            if (json.isNull("buttons")) {
                objProxy.realmSet$buttons(null);
            } else {
                // The existing list is emptied first, so after an array of two objects the list
                // holds exactly those two, in array order, whatever it held before.
                objProxy.realmGet$buttons().clear();
                JSONArray array = json.getJSONArray("buttons");
                for (int i = 0; i < array.length(); i++) {
                    com.dalretec.modellib.data.model.ButtonInfo item = com_dalretec_modellib_data_model_ButtonInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$buttons().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.dalretec.modellib.data.model.msg.SendMsgInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds a plain unmanaged SendMsgInfo, fills it field by field while reading, and hands
        // it to realm.a only after the closing brace, so a parse failure partway through stores
        // nothing through that final call.
        final com.dalretec.modellib.data.model.msg.SendMsgInfo obj = new com.dalretec.modellib.data.model.msg.SendMsgInfo();
        final com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface objProxy = (com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("allowed")) {
                // The null token is consumed before the exception is thrown, so the reader is
                // already past the bad value when the caller catches it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allowed' to null.");
                } else {
                    objProxy.realmSet$allowed((int) reader.nextInt());
                }
            } else if (name.equals("limit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'limit' to null.");
                } else {
                    objProxy.realmSet$limit((int) reader.nextInt());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$content(null);
                } else {
                    objProxy.realmSet$content((String) reader.nextString());
                }
            } else if (name.equals("button")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$button(null);
                } else {
                    // The nested reader call reads the whole button object, leaving the reader on
                    // the next name of this object.
                    com.dalretec.modellib.data.model.ButtonInfo buttonObj = com_dalretec_modellib_data_model_ButtonInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$button(buttonObj);
                }
            } else if (name.equals("buttons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$buttons(null);
                } else {
                    // A fresh list is installed before the array is read, so the items read next
                    // are added to this new list and not to any earlier one.
                    objProxy.realmSet$buttons(new RealmList<com.dalretec.modellib.data.model.ButtonInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.dalretec.modellib.data.model.ButtonInfo item = com_dalretec_modellib_data_model_ButtonInfoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$buttons().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown property names are skipped with their whole value, so extra JSON fields
                // do not stop the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj, new ImportFlag[0]);
    }

    static com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.l.get();
        // The context receives the realm, the row, the SendMsgInfo column info, false and an empty
        // list before construction, because c() reads its column info and proxy settings from this
        // same context.
        objectContext.a(realm, row, realm.z().c(com.dalretec.modellib.data.model.msg.SendMsgInfo.class), false, Collections.<String>emptyList());
        com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy obj = new com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy();
        objectContext.f();
        return obj;
    }

    public static com.dalretec.modellib.data.model.msg.SendMsgInfo copyOrUpdate(Realm realm, SendMsgInfoColumnInfo columnInfo, com.dalretec.modellib.data.model.msg.SendMsgInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // For a non-frozen proxy that has a realm, a different i value on the two realms raises
        // IllegalArgumentException. An equal t() value returns the object unchanged, without
        // copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.T_().a() != null) {
                final BaseRealm otherRealm = proxy.T_().a();
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.t().equals(realm.t())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.l.get();
        // A cache hit means this object was already copied earlier in the same operation, so that
        // copy is returned instead of making a second one.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.msg.SendMsgInfo) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.dalretec.modellib.data.model.msg.SendMsgInfo copy(Realm realm, SendMsgInfoColumnInfo columnInfo, com.dalretec.modellib.data.model.msg.SendMsgInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copyOrUpdate also checks the cache, but copy is public and checks it again for callers
        // that reach it directly.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.msg.SendMsgInfo) cachedRealmObject;
        } else {
            com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface realmObjectSource = (com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface) newObject;
            Table table = realm.d(com.dalretec.modellib.data.model.msg.SendMsgInfo.class);
            // Only the three scalar columns go into the builder. The row it produces is wrapped by
            // newProxyInstance, and the links are set afterwards through the new proxy's setters.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.a(columnInfo.allowedIndex, realmObjectSource.realmGet$allowed());
            builder.a(columnInfo.limitIndex, realmObjectSource.realmGet$limit());
            builder.a(columnInfo.contentIndex, realmObjectSource.realmGet$content());
            com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.b());
            // The copy is cached before the links are followed. A ButtonInfo graph that leads back
            // to this source object then finds this copy instead of recursing without end.
            cache.put(newObject, realmObjectCopy);

            com.dalretec.modellib.data.model.ButtonInfo bttonObj = realmObjectSource.realmGet$button();
            if (bttonObj == null) {
                realmObjectCopy.realmSet$button(null);
            } else {
                // A ButtonInfo already copied in this operation is reused, so two references to
                // the same source object end up pointing at one stored object.
                com.dalretec.modellib.data.model.ButtonInfo cachebttonObj = (com.dalretec.modellib.data.model.ButtonInfo) cache.get(bttonObj);
                if (cachebttonObj != null) {
                    realmObjectCopy.realmSet$button(cachebttonObj);
                } else {
                    // Uncached targets are copied through the ButtonInfo proxy's copyOrUpdate,
                    // which receives the same update flag, cache and import flags.
                    realmObjectCopy.realmSet$button(com_dalretec_modellib_data_model_ButtonInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_ButtonInfoRealmProxy.ButtonInfoColumnInfo) realm.z().c(com.dalretec.modellib.data.model.ButtonInfo.class), bttonObj, update, cache, flags));
                }
            }

            RealmList<com.dalretec.modellib.data.model.ButtonInfo> buttonsList = realmObjectSource.realmGet$buttons();
            if (buttonsList != null) {
                // The copy's list is emptied and refilled in source order. A null source list
                // skips this block and leaves the copy's list as it is.
                RealmList<com.dalretec.modellib.data.model.ButtonInfo> buttonsRealmList = realmObjectCopy.realmGet$buttons();
                buttonsRealmList.clear();
                for (int i = 0; i < buttonsList.size(); i++) {
                    com.dalretec.modellib.data.model.ButtonInfo buttonsItem = buttonsList.get(i);
                    com.dalretec.modellib.data.model.ButtonInfo cachebuttonsItem = (com.dalretec.modellib.data.model.ButtonInfo) cache.get(buttonsItem);
                    if (cachebuttonsItem != null) {
                        buttonsRealmList.add(cachebuttonsItem);
                    } else {
                        buttonsRealmList.add(com_dalretec_modellib_data_model_ButtonInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_ButtonInfoRealmProxy.ButtonInfoColumnInfo) realm.z().c(com.dalretec.modellib.data.model.ButtonInfo.class), buttonsItem, update, cache, flags));
                    }
                }
            }
            return realmObjectCopy;
        }
    }

    public static long insert(Realm realm, com.dalretec.modellib.data.model.msg.SendMsgInfo object, Map<RealmModel, Long> cache) {
        // A non-frozen proxy that has a realm and the same t() value returns its existing row key,
        // and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).T_().a() != null && ((RealmObjectProxy) object).T_().a().t().equals(realm.t())) {
            return ((RealmObjectProxy) object).T_().b().d();
        }
        Table table = realm.d(com.dalretec.modellib.data.model.msg.SendMsgInfo.class);
        long tableNativePtr = table.getNativePtr();
        SendMsgInfoColumnInfo columnInfo = (SendMsgInfoColumnInfo) realm.z().c(com.dalretec.modellib.data.model.msg.SendMsgInfo.class);
        long rowIndex = OsObject.createRow(table);
        // The new row key goes into the cache before the links are written, so a ButtonInfo insert
        // that leads back to this object reuses the key instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.allowedIndex, rowIndex, ((com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface) object).realmGet$allowed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, ((com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface) object).realmGet$limit(), false);
        String realmGet$content = ((com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface) object).realmGet$content();
        // A null content is not written, so the new row keeps whatever value the column starts
        // with; insertOrUpdate writes null explicitly instead.
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        }

        com.dalretec.modellib.data.model.ButtonInfo bttonObj = ((com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface) object).realmGet$button();
        if (bttonObj != null) {
            // The cache maps objects to row keys. A ButtonInfo seen before is linked by its
            // recorded key, and any other is inserted first through the ButtonInfo proxy.
            Long cachebttonObj = cache.get(bttonObj);
            if (cachebttonObj == null) {
                cachebttonObj = com_dalretec_modellib_data_model_ButtonInfoRealmProxy.insert(realm, bttonObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.buttonIndex, rowIndex, cachebttonObj, false);
        }

        RealmList<com.dalretec.modellib.data.model.ButtonInfo> buttonsList = ((com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface) object).realmGet$buttons();
        if (buttonsList != null) {
            // Link keys are added to the list on the new row in source-list order. A null source
            // list adds no keys.
            OsList buttonsOsList = new OsList(table.i(rowIndex), columnInfo.buttonsIndex);
            for (com.dalretec.modellib.data.model.ButtonInfo buttonsItem : buttonsList) {
                Long cachebuttonsItem = cache.get(buttonsItem);
                if (cachebuttonsItem == null) {
                    cachebuttonsItem = com_dalretec_modellib_data_model_ButtonInfoRealmProxy.insert(realm, buttonsItem, cache);
                }
                buttonsOsList.b(cachebuttonsItem.longValue());
            }
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column info are fetched once and shared by every object in
        // the iteration.
        Table table = realm.d(com.dalretec.modellib.data.model.msg.SendMsgInfo.class);
        long tableNativePtr = table.getNativePtr();
        SendMsgInfoColumnInfo columnInfo = (SendMsgInfoColumnInfo) realm.z().c(com.dalretec.modellib.data.model.msg.SendMsgInfo.class);
        com.dalretec.modellib.data.model.msg.SendMsgInfo object = null;
        while (objects.hasNext()) {
            object = (com.dalretec.modellib.data.model.msg.SendMsgInfo) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator, or that an earlier object's links already inserted, is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).T_().a() != null && ((RealmObjectProxy) object).T_().a().t().equals(realm.t())) {
                // A managed object of this realm is recorded under its existing row key without
                // being rewritten, so later links to it resolve to that row.
                cache.put(object, ((RealmObjectProxy) object).T_().b().d());
                continue;
            }
            // Every other object gets its row and values exactly as in the single-object insert.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.allowedIndex, rowIndex, ((com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface) object).realmGet$allowed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, ((com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface) object).realmGet$limit(), false);
            String realmGet$content = ((com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface) object).realmGet$content();
            if (realmGet$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
            }

            com.dalretec.modellib.data.model.ButtonInfo bttonObj = ((com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface) object).realmGet$button();
            if (bttonObj != null) {
                Long cachebttonObj = cache.get(bttonObj);
                if (cachebttonObj == null) {
                    cachebttonObj = com_dalretec_modellib_data_model_ButtonInfoRealmProxy.insert(realm, bttonObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.buttonIndex, rowIndex, cachebttonObj, false);
            }

            RealmList<com.dalretec.modellib.data.model.ButtonInfo> buttonsList = ((com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface) object).realmGet$buttons();
            if (buttonsList != null) {
                OsList buttonsOsList = new OsList(table.i(rowIndex), columnInfo.buttonsIndex);
                for (com.dalretec.modellib.data.model.ButtonInfo buttonsItem : buttonsList) {
                    Long cachebuttonsItem = cache.get(buttonsItem);
                    if (cachebuttonsItem == null) {
                        cachebuttonsItem = com_dalretec_modellib_data_model_ButtonInfoRealmProxy.insert(realm, buttonsItem, cache);
                    }
                    buttonsOsList.b(cachebuttonsItem.longValue());
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, com.dalretec.modellib.data.model.msg.SendMsgInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).T_().a() != null && ((RealmObjectProxy) object).T_().a().t().equals(realm.t())) {
            return ((RealmObjectProxy) object).T_().b().d();
        }
        Table table = realm.d(com.dalretec.modellib.data.model.msg.SendMsgInfo.class);
        long tableNativePtr = table.getNativePtr();
        SendMsgInfoColumnInfo columnInfo = (SendMsgInfoColumnInfo) realm.z().c(com.dalretec.modellib.data.model.msg.SendMsgInfo.class);
        // Like insert, this obtains its row key from OsObject.createRow. Unlike insert, it then
        // writes every column, including null content and an unset button link.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.allowedIndex, rowIndex, ((com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface) object).realmGet$allowed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, ((com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface) object).realmGet$limit(), false);
        String realmGet$content = ((com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        } else {
            // Writes null explicitly, so the content column ends up matching a null source value.
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }

        com.dalretec.modellib.data.model.ButtonInfo bttonObj = ((com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface) object).realmGet$button();
        if (bttonObj != null) {
            Long cachebttonObj = cache.get(bttonObj);
            if (cachebttonObj == null) {
                cachebttonObj = com_dalretec_modellib_data_model_ButtonInfoRealmProxy.insertOrUpdate(realm, bttonObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.buttonIndex, rowIndex, cachebttonObj, false);
        } else {
            // A null button clears the link with nativeNullifyLink instead of leaving the column
            // untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.buttonIndex, rowIndex);
        }

        OsList buttonsOsList = new OsList(table.i(rowIndex), columnInfo.buttonsIndex);
        RealmList<com.dalretec.modellib.data.model.ButtonInfo> buttonsList = ((com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface) object).realmGet$buttons();
        // Uses the same size rule as realmSet$buttons. A different size or a null source takes the
        // c() branch and then adds the keys in order; an equal size writes each position i with
        // b(i, key).
        if (buttonsList == null || buttonsList.size() != buttonsOsList.d()) {
            buttonsOsList.c();
            if (buttonsList != null) {
                for (com.dalretec.modellib.data.model.ButtonInfo buttonsItem : buttonsList) {
                    Long cachebuttonsItem = cache.get(buttonsItem);
                    if (cachebuttonsItem == null) {
                        // The ButtonInfo proxy's insertOrUpdate is used here, not insert, so
                        // linked objects follow the same update behaviour as this object.
                        cachebuttonsItem = com_dalretec_modellib_data_model_ButtonInfoRealmProxy.insertOrUpdate(realm, buttonsItem, cache);
                    }
                    buttonsOsList.b(cachebuttonsItem.longValue());
                }
            }
        } else {
            int objectCount = buttonsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.dalretec.modellib.data.model.ButtonInfo buttonsItem = buttonsList.get(i);
                Long cachebuttonsItem = cache.get(buttonsItem);
                if (cachebuttonsItem == null) {
                    cachebuttonsItem = com_dalretec_modellib_data_model_ButtonInfoRealmProxy.insertOrUpdate(realm, buttonsItem, cache);
                }
                buttonsOsList.b(i, cachebuttonsItem.longValue());
            }
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(com.dalretec.modellib.data.model.msg.SendMsgInfo.class);
        long tableNativePtr = table.getNativePtr();
        SendMsgInfoColumnInfo columnInfo = (SendMsgInfoColumnInfo) realm.z().c(com.dalretec.modellib.data.model.msg.SendMsgInfo.class);
        com.dalretec.modellib.data.model.msg.SendMsgInfo object = null;
        while (objects.hasNext()) {
            object = (com.dalretec.modellib.data.model.msg.SendMsgInfo) objects.next();
            // Objects already in the cache are skipped, and managed objects of this realm are
            // recorded under their existing row key, as in the batch insert.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).T_().a() != null && ((RealmObjectProxy) object).T_().a().t().equals(realm.t())) {
                cache.put(object, ((RealmObjectProxy) object).T_().b().d());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.allowedIndex, rowIndex, ((com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface) object).realmGet$allowed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, ((com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface) object).realmGet$limit(), false);
            String realmGet$content = ((com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface) object).realmGet$content();
            if (realmGet$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
            }

            com.dalretec.modellib.data.model.ButtonInfo bttonObj = ((com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface) object).realmGet$button();
            if (bttonObj != null) {
                Long cachebttonObj = cache.get(bttonObj);
                if (cachebttonObj == null) {
                    cachebttonObj = com_dalretec_modellib_data_model_ButtonInfoRealmProxy.insertOrUpdate(realm, bttonObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.buttonIndex, rowIndex, cachebttonObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.buttonIndex, rowIndex);
            }

            // The list handling is the same as in the single-object insertOrUpdate and is repeated
            // for each object from the iterator.
            OsList buttonsOsList = new OsList(table.i(rowIndex), columnInfo.buttonsIndex);
            RealmList<com.dalretec.modellib.data.model.ButtonInfo> buttonsList = ((com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface) object).realmGet$buttons();
            if (buttonsList == null || buttonsList.size() != buttonsOsList.d()) {
                buttonsOsList.c();
                if (buttonsList != null) {
                    for (com.dalretec.modellib.data.model.ButtonInfo buttonsItem : buttonsList) {
                        Long cachebuttonsItem = cache.get(buttonsItem);
                        if (cachebuttonsItem == null) {
                            cachebuttonsItem = com_dalretec_modellib_data_model_ButtonInfoRealmProxy.insertOrUpdate(realm, buttonsItem, cache);
                        }
                        buttonsOsList.b(cachebuttonsItem.longValue());
                    }
                }
            } else {
                int objectCount = buttonsList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.dalretec.modellib.data.model.ButtonInfo buttonsItem = buttonsList.get(i);
                    Long cachebuttonsItem = cache.get(buttonsItem);
                    if (cachebuttonsItem == null) {
                        cachebuttonsItem = com_dalretec_modellib_data_model_ButtonInfoRealmProxy.insertOrUpdate(realm, buttonsItem, cache);
                    }
                    buttonsOsList.b(i, cachebuttonsItem.longValue());
                }
            }
        }
    }

    public static com.dalretec.modellib.data.model.msg.SendMsgInfo createDetachedCopy(com.dalretec.modellib.data.model.msg.SendMsgInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Stops at the depth limit: a call with currentDepth greater than maxDepth, or with a null
        // object, returns null, which the caller stores as an unset link or a null list entry.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalretec.modellib.data.model.msg.SendMsgInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dalretec.modellib.data.model.msg.SendMsgInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object first copied at depth 3 is reused as it is when reached again at depth 3
            // or deeper. When it is reached again at depth 1, its recorded depth drops to 1 and
            // its fields are filled again, so links cut off at the deeper depth are now copied
            // further.
            if (currentDepth >= cachedObject.a) {
                return (com.dalretec.modellib.data.model.msg.SendMsgInfo) cachedObject.b;
            }
            unmanagedObject = (com.dalretec.modellib.data.model.msg.SendMsgInfo) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface unmanagedCopy = (com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface) unmanagedObject;
        com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface realmSource = (com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).T_().a();
        // The scalar fields are copied by value through the interface getters and setters.
        unmanagedCopy.realmSet$allowed(realmSource.realmGet$allowed());
        unmanagedCopy.realmSet$limit(realmSource.realmGet$limit());
        unmanagedCopy.realmSet$content(realmSource.realmGet$content());

        // Deep copy of button
        unmanagedCopy.realmSet$button(com_dalretec_modellib_data_model_ButtonInfoRealmProxy.createDetachedCopy(realmSource.realmGet$button(), currentDepth + 1, maxDepth, cache));

        // Deep copy of buttons
        if (currentDepth == maxDepth) {
            // At exactly maxDepth the buttons list is set to null rather than to an empty list.
            // With maxDepth 0, a top-level copy keeps its scalars and gets a null list.
            unmanagedCopy.realmSet$buttons(null);
        } else {
            RealmList<com.dalretec.modellib.data.model.ButtonInfo> managedbuttonsList = realmSource.realmGet$buttons();
            RealmList<com.dalretec.modellib.data.model.ButtonInfo> unmanagedbuttonsList = new RealmList<com.dalretec.modellib.data.model.ButtonInfo>();
            // The new list is installed before it is filled, so a cycle that reaches this object
            // again through the cache sees the same list instance.
            unmanagedCopy.realmSet$buttons(unmanagedbuttonsList);
            int nextDepth = currentDepth + 1;
            // The size is read once before the loop, and each item is copied one level deeper.
            int size = managedbuttonsList.size();
            for (int i = 0; i < size; i++) {
                com.dalretec.modellib.data.model.ButtonInfo item = com_dalretec_modellib_data_model_ButtonInfoRealmProxy.createDetachedCopy(managedbuttonsList.get(i), nextDepth, maxDepth, cache);
                unmanagedbuttonsList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object is reported as "Invalid object" without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, the output can read SendMsgInfo =
        // proxy[{allowed:1},{limit:5},{content:null},{button:null},{buttons:RealmList<ButtonInfo>[0]}].
        // The link is shown only by type name and the list only by its size, so linked objects are
        // not printed.
        StringBuilder stringBuilder = new StringBuilder("SendMsgInfo = proxy[");
        stringBuilder.append("{allowed:");
        stringBuilder.append(realmGet$allowed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limit:");
        stringBuilder.append(realmGet$limit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{button:");
        stringBuilder.append(realmGet$button() != null ? "ButtonInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buttons:");
        stringBuilder.append("RealmList<ButtonInfo>[").append(realmGet$buttons().size()).append("]");
        stringBuilder.append("}");
        return stringBuilder.append("]").toString();
    }

    @Override
    public ProxyState<?> T_() {
        // Returns the proxy state that c() assigned; other proxies read this state through T_() to
        // get this object's row key when linking to it.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the realm's t() string, the table name and the row key, the same three values
        // that equals compares, so equal proxies get equal hash codes.
        String realmName = proxyState.a().t();
        String tableName = proxyState.b().c().l();
        long rowIndex = proxyState.b().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits by XOR-ing its high half into its low half. For
        // example, a key of 4294967297 (2^32 + 1) gives 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; a plain SendMsgInfo or a subclass
        // instance always compares unequal.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy aSendMsgInfo = (com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy)o;

        BaseRealm otherRealm = aSendMsgInfo.proxyState.a();
        BaseRealm thisRealm = proxyState.a();
        String otherRealmPath = otherRealm.t();
        String realmPath = thisRealm.t();
        // The t() strings must match, with two nulls counting as equal.
        if (otherRealmPath != null ? !otherRealmPath.equals(realmPath) : realmPath != null) return false;
        // The realms must also give the same l() value and the same version ID from k. The same
        // row key in the same realm therefore compares unequal once the two objects come from
        // different versions.
        if (otherRealm.l() != thisRealm.l()) return false;
        if (!otherRealm.k.getVersionID().equals(thisRealm.k.getVersionID())) {
            return false;
        }

        String tableName = proxyState.b().c().l();
        String otherTableName = aSendMsgInfo.proxyState.b().c().l();
        // The table names must match, again with two nulls counting as equal.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After the realm and table checks pass, the row key alone decides equality.
        if (proxyState.b().d() != aSendMsgInfo.proxyState.b().d()) return false;

        return true;
    }

}
