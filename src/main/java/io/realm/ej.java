/*
 * Proxy that backs a ChatConversation with a row of the "FriendInfo" table: eleven nullable string
 * columns plus "tags", a list of links to MsgIconInfo rows. Accessors read and write the row
 * through proxyState, whose realm, row and column keys realm$injectObjectContext takes from the
 * thread-local object context that newProxyFromRow fills in. Static helpers build the expected
 * schema and the column keys, create managed objects from a JSONObject or a JsonReader, copy
 * unmanaged objects in (copy, insert, insertOrUpdate) or out (createDetachedCopy), and all of them
 * share an identity cache so that repeated or cyclic references map to one row or one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

import com.dalretec.modellib.data.model.ChatConversation;
import com.dalretec.modellib.data.model.MsgIconInfo;

/**
 * Every column is read and written through the ek accessor methods, so the static helpers treat
 * both this proxy and a plain ChatConversation through the same calls.
 */
public class ej extends ChatConversation
        implements RealmObjectProxy, ek {

    /**
     * Holds the column key of each FriendInfo column, looked up by name in the schema, so that
     * accessors and inserts address columns by key rather than by name.
     */
    static final class FriendInfoColumnInfo extends ColumnInfo {
        long idIndex;
        long fromUseridIndex;
        long toUseridIndex;
        long toNameIndex;
        long friendlyIndex;
        long datelineIndex;
        long avatarIndex;
        long nicknameIndex;
        long lastmsgIndex;
        long unreadmsgnumIndex;
        long tagsIndex;
        long lastmsgtimeIndex;

        /**
         * Fills the keys from the "FriendInfo" object schema; each Java-side name passed to
         * addColumnDetails equals its internal column name.
         */
        FriendInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // Twelve is the number of columns registered below: eleven strings and the tags list.
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FriendInfo");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.fromUseridIndex = addColumnDetails("from_userid", "from_userid", objectSchemaInfo);
            this.toUseridIndex = addColumnDetails("to_userid", "to_userid", objectSchemaInfo);
            this.toNameIndex = addColumnDetails("to_name", "to_name", objectSchemaInfo);
            this.friendlyIndex = addColumnDetails("friendly", "friendly", objectSchemaInfo);
            this.datelineIndex = addColumnDetails("dateline", "dateline", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.nicknameIndex = addColumnDetails("nickname", "nickname", objectSchemaInfo);
            this.lastmsgIndex = addColumnDetails("lastmsg", "lastmsg", objectSchemaInfo);
            this.unreadmsgnumIndex = addColumnDetails("unreadmsgnum", "unreadmsgnum", objectSchemaInfo);
            this.tagsIndex = addColumnDetails("tags", "tags", objectSchemaInfo);
            this.lastmsgtimeIndex = addColumnDetails("lastmsgtime", "lastmsgtime", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class takes the mutability flag and
         * copy(src, this) then moves every key across.
         */
        FriendInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance carrying the same keys, with the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FriendInfoColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be FriendInfoColumnInfo instances, otherwise the casts throw
         * ClassCastException; each of the twelve keys is assigned one by one, so a column added to
         * the class needs a line here as well.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FriendInfoColumnInfo src = (FriendInfoColumnInfo) rawSrc;
            final FriendInfoColumnInfo dst = (FriendInfoColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.fromUseridIndex = src.fromUseridIndex;
            dst.toUseridIndex = src.toUseridIndex;
            dst.toNameIndex = src.toNameIndex;
            dst.friendlyIndex = src.friendlyIndex;
            dst.datelineIndex = src.datelineIndex;
            dst.avatarIndex = src.avatarIndex;
            dst.nicknameIndex = src.nicknameIndex;
            dst.lastmsgIndex = src.lastmsgIndex;
            dst.unreadmsgnumIndex = src.unreadmsgnumIndex;
            dst.tagsIndex = src.tagsIndex;
            dst.lastmsgtimeIndex = src.lastmsgtimeIndex;
        }
    }

    /**
     * Class name as stored in the schema; it must match the string used by getTableName,
     * createExpectedObjectSchemaInfo and the column-info constructor.
     */
    public static final class SchemaNames {
        public static final String CLASS_NAME = "FriendInfo";
    }

    // Empty public name for the schema entries.
    private static final String EMPTY_ALIAS = "";
    /**
     * Built once when the class is initialised and returned unchanged by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this object's table, set by realm$injectObjectContext and read by every
     * accessor.
     */
    private FriendInfoColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row; it stays null until realm$injectObjectContext runs,
     * and the accessors dereference it without a check.
     */
    private ProxyState<ChatConversation> proxyState;
    /**
     * Lazily created wrapper around the row's tags list, kept so later calls to realmGet$items
     * return the same RealmList instance.
     */
    private RealmList<MsgIconInfo> tagsRealmList;

    /**
     * Marking construction as finished switches every setter from the default-value branch to the
     * checked write branch.
     */
    ej() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per proxy: a non-null proxyState means the context has already been taken,
     * so later calls return at once.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyFromRow sets just before constructing the
        // proxy; the realm, row, column info, default-value flag and excluded fields all come from
        // it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FriendInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChatConversation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the "id" column; realmSet$header writes the same column. A null column value comes
     * back as null.
     */
    @Override
    public String realmGet$header() {
        // checkIfValid throws if the Realm is closed or used from the wrong thread, before the row
        // is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Writes the "id" column; null stores a null value rather than an empty string.
     */
    @Override
    public void realmSet$header(String value) {
        // While the proxy is still being built, the value is applied only as a default and written
        // straight into the table with the default flag set, without the Realm validity check.
        if (proxyState.isUnderConstruction()) {
            // When the creating context refuses default values, a setter call made during
            // construction is dropped entirely.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }
        // After construction every write first validates the Realm, then goes through the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idIndex, value);
        }
    }

    /**
     * Reads the "from_userid" column, which realmSet$summary writes.
     */
    @Override
    public String realmGet$summary() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fromUseridIndex);
    }

    /**
     * Writes "from_userid", following the same construction and null rules as realmSet$header.
     */
    @Override
    public void realmSet$summary(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fromUseridIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fromUseridIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fromUseridIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fromUseridIndex, value);
        }
    }

    /**
     * Reads the "to_userid" column; the matching writer is realmSet$note, and copy,
     * createDetachedCopy and insert all pair these two.
     */
    @Override
    public String realmGet$footer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.toUseridIndex);
    }

    /**
     * Writes "to_userid", the column that realmGet$footer reads back; construction and null
     * handling match realmSet$header.
     */
    @Override
    public void realmSet$note(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.toUseridIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.toUseridIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.toUseridIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.toUseridIndex, value);
        }
    }

    /**
     * Reads the "to_name" column, which realmSet$remark writes.
     */
    @Override
    public String realmGet$remark() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.toNameIndex);
    }

    /**
     * Writes "to_name", with the same construction and null handling as the other string setters.
     */
    @Override
    public void realmSet$remark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.toNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.toNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.toNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.toNameIndex, value);
        }
    }

    /**
     * Reads the "friendly" column, which realmSet$caption writes.
     */
    @Override
    public String realmGet$caption() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.friendlyIndex);
    }

    /**
     * Writes "friendly", with the same construction and null handling as the other string setters.
     */
    @Override
    public void realmSet$caption(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.friendlyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.friendlyIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.friendlyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.friendlyIndex, value);
        }
    }

    /**
     * Reads the "dateline" column, which realmSet$labelText writes.
     */
    @Override
    public String realmGet$labelText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.datelineIndex);
    }

    /**
     * Writes "dateline", with the same construction and null handling as the other string setters.
     */
    @Override
    public void realmSet$labelText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.datelineIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.datelineIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.datelineIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.datelineIndex, value);
        }
    }

    /**
     * Reads the "avatar" column, which realmSet$detail writes.
     */
    @Override
    public String realmGet$detail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avatarIndex);
    }

    /**
     * Writes "avatar", with the same construction and null handling as the other string setters.
     */
    @Override
    public void realmSet$detail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.avatarIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.avatarIndex, value);
        }
    }

    /**
     * Reads the "nickname" column, which realmSet$code writes.
     */
    @Override
    public String realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nicknameIndex);
    }

    /**
     * Writes "nickname", with the same construction and null handling as the other string setters.
     */
    @Override
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nicknameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nicknameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nicknameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nicknameIndex, value);
        }
    }

    /**
     * Reads the "lastmsg" column, which realmSet$tagText writes.
     */
    @Override
    public String realmGet$tagText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastmsgIndex);
    }

    /**
     * Writes "lastmsg", with the same construction and null handling as the other string setters.
     */
    @Override
    public void realmSet$tagText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastmsgIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastmsgIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastmsgIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastmsgIndex, value);
        }
    }

    /**
     * Reads the "unreadmsgnum" column as a string, because the schema declares it STRING;
     * realmSet$extra writes it.
     */
    @Override
    public String realmGet$extra() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unreadmsgnumIndex);
    }

    /**
     * Writes "unreadmsgnum", with the same construction and null handling as the other string
     * setters.
     */
    @Override
    public void realmSet$extra(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unreadmsgnumIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.unreadmsgnumIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unreadmsgnumIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.unreadmsgnumIndex, value);
        }
    }

    /**
     * Returns the managed tags list. The first call wraps the row's OsList and caches the wrapper
     * in tagsRealmList, so later calls and edits share one instance that reflects the live row.
     */
    @Override
    public RealmList<MsgIconInfo> realmGet$items() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tagsRealmList != null) {
            return tagsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsIndex);
            tagsRealmList = new RealmList<MsgIconInfo>(MsgIconInfo.class, osList, proxyState.getRealm$realm());
            return tagsRealmList;
        }
    }

    /**
     * Replaces the tags list of the row. A null value empties the list, and every element must be
     * a valid managed object of this Realm, which checkValidObject enforces for each one.
     */
    @Override
    public void realmSet$items(RealmList<MsgIconInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A "tags" entry in excludeFields means the caller fills the list itself, as
            // createOrUpdateUsingJsonObject does, so a default value must not overwrite it.
            if (proxyState.getExcludeFields$realm().contains("tags")) {
                return;
            }
            // Only during construction are unmanaged elements copied into the Realm first. An
            // unmanaged list [a, b] whose element a is already managed becomes [a,
            // copyToRealm(b)]; null elements are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MsgIconInfo> original = value;
                value = new RealmList<MsgIconInfo>();
                for (MsgIconInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // This check runs on both paths, including after the construction branch has finished
        // preparing the value.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsIndex);
        // Equal sizes let each slot be overwritten in place: three new elements over a
        // three-element list give three setRow calls. Any other size, or null, clears the list and
        // appends, so two new elements over three old ones give removeAll and then two addRow
        // calls.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length: replace each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MsgIconInfo linkedObject = value.get(i);
                // Throws if the element is unmanaged or belongs to another Realm, because only a
                // managed row has an index to link to.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            // Returning here after removeAll is what makes a null value leave an empty list
            // instead of leaving the old links in place.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MsgIconInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads the "lastmsgtime" column; the matching writer is realmSet$extraText.
     */
    @Override
    public String realmGet$flag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastmsgtimeIndex);
    }

    /**
     * Writes "lastmsgtime", the column realmGet$flag reads back; construction and null handling
     * match the other string setters.
     */
    @Override
    public void realmSet$extraText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastmsgtimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastmsgtimeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastmsgtimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastmsgtimeIndex, value);
        }
    }

    /**
     * Declares the table as the code expects it: no primary key, no indexes, every string column
     * nullable, and "tags" a list of links to the MsgIconInfo class. With no primary key, the
     * insert and copy paths always create a new row instead of looking up an existing one.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity of 12 persisted and 0 computed properties matches the twelve add calls
        // below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(EMPTY_ALIAS, "FriendInfo", false, 12, 0);
        builder.addPersistedProperty(EMPTY_ALIAS, "id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(EMPTY_ALIAS, "from_userid", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(EMPTY_ALIAS, "to_userid", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(EMPTY_ALIAS, "to_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(EMPTY_ALIAS, "friendly", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(EMPTY_ALIAS, "dateline", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(EMPTY_ALIAS, "avatar", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(EMPTY_ALIAS, "nickname", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(EMPTY_ALIAS, "lastmsg", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(EMPTY_ALIAS, "unreadmsgnum", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Link column: the elements are rows of MsgIconInfo, so that class must be in the same
        // schema.
        builder.addPersistedLinkProperty(EMPTY_ALIAS, "tags", RealmFieldType.LIST, "MsgIconInfo");
        builder.addPersistedProperty(EMPTY_ALIAS, "lastmsgtime", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the instance built when the class was initialised rather than rebuilding it on each
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a fresh set of column keys resolved against the given schema.
     */
    public static FriendInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FriendInfoColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to SchemaNames.CLASS_NAME and the name used when building the schema.
     */
    public static String getTableName() {
        return "FriendInfo";
    }

    /**
     * Creates a new managed ChatConversation and sets only the keys present in the JSON; absent
     * keys keep the creation defaults, and an explicit JSON null stores null. The update flag is
     * only passed on for each tags element.
     */
    @SuppressWarnings("cast")
    public static ChatConversation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Listing "tags" as excluded when the JSON carries it stops the default-value setter from
        // touching the list during creation, so the loop below is the only writer.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("tags")) {
            excludeFields.add("tags");
        }
        // The true argument asks for default values to be accepted while the object is created.
        ChatConversation obj = realm.createObjectInternal(ChatConversation.class, true, excludeFields);
        final ek objProxy = (ek) obj;
        // Each scalar key follows the same three-way rule: missing means no call, null means a
        // null write, otherwise the string is written.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$header(null);
            } else {
                objProxy.realmSet$header((String) json.getString("id"));
            }
        }
        if (json.has("from_userid")) {
            if (json.isNull("from_userid")) {
                objProxy.realmSet$summary(null);
            } else {
                objProxy.realmSet$summary((String) json.getString("from_userid"));
            }
        }
        if (json.has("to_userid")) {
            if (json.isNull("to_userid")) {
                objProxy.realmSet$note(null);
            } else {
                objProxy.realmSet$note((String) json.getString("to_userid"));
            }
        }
        if (json.has("to_name")) {
            if (json.isNull("to_name")) {
                objProxy.realmSet$remark(null);
            } else {
                objProxy.realmSet$remark((String) json.getString("to_name"));
            }
        }
        if (json.has("friendly")) {
            if (json.isNull("friendly")) {
                objProxy.realmSet$caption(null);
            } else {
                objProxy.realmSet$caption((String) json.getString("friendly"));
            }
        }
        if (json.has("dateline")) {
            if (json.isNull("dateline")) {
                objProxy.realmSet$labelText(null);
            } else {
                objProxy.realmSet$labelText((String) json.getString("dateline"));
            }
        }
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                objProxy.realmSet$detail(null);
            } else {
                objProxy.realmSet$detail((String) json.getString("avatar"));
            }
        }
        if (json.has("nickname")) {
            if (json.isNull("nickname")) {
                objProxy.realmSet$code(null);
            } else {
                objProxy.realmSet$code((String) json.getString("nickname"));
            }
        }
        if (json.has("lastmsg")) {
            if (json.isNull("lastmsg")) {
                objProxy.realmSet$tagText(null);
            } else {
                objProxy.realmSet$tagText((String) json.getString("lastmsg"));
            }
        }
        if (json.has("unreadmsgnum")) {
            if (json.isNull("unreadmsgnum")) {
                objProxy.realmSet$extra(null);
            } else {
                objProxy.realmSet$extra((String) json.getString("unreadmsgnum"));
            }
        }
        // A JSON null clears the list through realmSet$items(null); an array replaces the whole
        // list, element by element.
        if (json.has("tags")) {
            if (json.isNull("tags")) {
                objProxy.realmSet$items(null);
            } else {
                // Clearing first means the array fully replaces the old contents; an empty array
                // leaves an empty list.
                objProxy.realmGet$items().clear();
                JSONArray array = json.getJSONArray("tags");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException if an array entry is not an object,
                    // leaving the elements added so far in place.
                    MsgIconInfo item = fr.a(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$items().add(item);
                }
            }
        }
        if (json.has("lastmsgtime")) {
            if (json.isNull("lastmsgtime")) {
                objProxy.realmSet$extraText(null);
            } else {
                objProxy.realmSet$extraText((String) json.getString("lastmsgtime"));
            }
        }
        // The returned object is the managed proxy made by createObjectInternal, so the writes
        // above already went to the row.
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged ChatConversation and copies it into the Realm at the
     * end, so nothing is written until the whole object has been parsed. A key that appears twice
     * keeps its last value, and keys outside the schema are skipped.
     */
    @SuppressWarnings("cast")
    public static ChatConversation createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged instance is used, so its setters store values on the object itself and no
        // Realm validity check runs while parsing.
        ChatConversation obj = new ChatConversation();
        final ek objProxy = (ek) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must be consumed with skipValue before the null is stored, or the
                // reader would stay on that token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$header(null);
                } else {
                    objProxy.realmSet$header((String) reader.nextString());
                }
            } else if (name.equals("from_userid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$summary(null);
                } else {
                    objProxy.realmSet$summary((String) reader.nextString());
                }
            } else if (name.equals("to_userid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$note(null);
                } else {
                    objProxy.realmSet$note((String) reader.nextString());
                }
            } else if (name.equals("to_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$remark(null);
                } else {
                    objProxy.realmSet$remark((String) reader.nextString());
                }
            } else if (name.equals("friendly")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$caption(null);
                } else {
                    objProxy.realmSet$caption((String) reader.nextString());
                }
            } else if (name.equals("dateline")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$labelText(null);
                } else {
                    objProxy.realmSet$labelText((String) reader.nextString());
                }
            } else if (name.equals("avatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$detail(null);
                } else {
                    objProxy.realmSet$detail((String) reader.nextString());
                }
            } else if (name.equals("nickname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$code(null);
                } else {
                    objProxy.realmSet$code((String) reader.nextString());
                }
            } else if (name.equals("lastmsg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tagText(null);
                } else {
                    objProxy.realmSet$tagText((String) reader.nextString());
                }
            } else if (name.equals("unreadmsgnum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$extra(null);
                } else {
                    objProxy.realmSet$extra((String) reader.nextString());
                }
            } else if (name.equals("tags")) {
                // A null array stores null, while a present array starts from a new empty list, so
                // a repeated "tags" key discards the elements of the earlier one.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$items(null);
                } else {
                    objProxy.realmSet$items(new RealmList<MsgIconInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MsgIconInfo item = fr.a(realm, reader);
                        objProxy.realmGet$items().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("lastmsgtime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$extraText(null);
                } else {
                    objProxy.realmSet$extraText((String) reader.nextString());
                }
            } else {
                // Unknown keys, including nested objects or arrays, are skipped whole so parsing
                // can go on with the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // endObject must succeed before the copy, so malformed input throws IOException without
        // creating a row.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy for an existing row. The context must be set before the constructor runs,
     * because realm$injectObjectContext reads it from there, and cleared afterwards so a later
     * construction on this thread does not pick up this row.
     */
    static ej newProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Default values are refused and no fields are excluded, so setter calls during
        // construction cannot overwrite data already in the row.
        context.set(realm, row, realm.getSchema().getColumnInfo(ChatConversation.class), false, Collections.<String> emptyList());
        ej obj = new ej();
        context.clear();
        return obj;
    }

    /**
     * Returns the object itself if it is already managed by a Realm with the same path, an earlier
     * copy if the cache holds one, and otherwise a new copy from copy. Frozen objects skip the
     * first test and are always copied or taken from the cache.
     */
    public static ChatConversation copyOrUpdate(Realm realm, FriendInfoColumnInfo columnInfo, ChatConversation object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Accessing rows owned by another thread's Realm is not allowed, so the call fails
                // before any data is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same Realm file, so no copy is needed and the object is
                // returned as is.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so the same source reached twice
        // in one operation yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChatConversation) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source's values: all string columns go in through one
     * OsObjectBuilder, then the tags list is filled. The source is read through its accessors, so
     * it may be unmanaged or belong to another Realm.
     */
    public static ChatConversation copy(Realm realm, FriendInfoColumnInfo columnInfo, ChatConversation newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can also be reached directly or while copying an element that
        // links back here.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChatConversation) cachedRealmObject;
        }

        ek realmObjectSource = (ek) newObject;
        Table table = realm.getTable(ChatConversation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Each builder column is paired with the getter of the same column, for example
        // toUseridIndex with realmGet$footer and lastmsgtimeIndex with realmGet$flag.
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$header());
        builder.addString(columnInfo.fromUseridIndex, realmObjectSource.realmGet$summary());
        builder.addString(columnInfo.toUseridIndex, realmObjectSource.realmGet$footer());
        builder.addString(columnInfo.toNameIndex, realmObjectSource.realmGet$remark());
        builder.addString(columnInfo.friendlyIndex, realmObjectSource.realmGet$caption());
        builder.addString(columnInfo.datelineIndex, realmObjectSource.realmGet$labelText());
        builder.addString(columnInfo.avatarIndex, realmObjectSource.realmGet$detail());
        builder.addString(columnInfo.nicknameIndex, realmObjectSource.realmGet$code());
        builder.addString(columnInfo.lastmsgIndex, realmObjectSource.realmGet$tagText());
        builder.addString(columnInfo.unreadmsgnumIndex, realmObjectSource.realmGet$extra());
        builder.addString(columnInfo.lastmsgtimeIndex, realmObjectSource.realmGet$flag());

        // Create the underlying object and cache it before setting the list references.
        Row row = builder.createNewObject();
        // The proxy for the new row is made before the list is filled, so the elements can be
        // linked to an existing row.
        ej realmObjectCopy = newProxyFromRow(realm, row);
        // Caching before the tags are copied means an element whose links lead back to this source
        // finds this copy instead of starting another one, which stops cycles from recursing
        // forever.
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list as it was created; otherwise the list is
        // cleared and rebuilt in the source order.
        RealmList<MsgIconInfo> tagsList = realmObjectSource.realmGet$items();
        if (tagsList != null) {
            RealmList<MsgIconInfo> tagsRealmList = realmObjectCopy.realmGet$items();
            tagsRealmList.clear();
            for (int i = 0; i < tagsList.size(); i++) {
                MsgIconInfo tagsItem = tagsList.get(i);
                // Elements already copied in this operation are reused, so the same MsgIconInfo
                // listed twice becomes two links to one row.
                MsgIconInfo cachetags = (MsgIconInfo) cache.get(tagsItem);
                if (cachetags != null) {
                    tagsRealmList.add(cachetags);
                } else {
                    tagsRealmList.add(fr.a(realm, (fr.b) realm.getSchema().getColumnInfo(MsgIconInfo.class), tagsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an object into a new row without creating proxies and returns its row index. An
     * object already managed by this Realm is not written again; its current row index is
     * returned.
     */
    public static long insert(Realm realm, ChatConversation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ChatConversation.class);
        long tableNativePtr = table.getNativePtr();
        FriendInfoColumnInfo columnInfo = (FriendInfoColumnInfo) realm.getSchema().getColumnInfo(ChatConversation.class);
        // The index is recorded in the cache right after the row is created, so a list element
        // leading back to this object resolves to this row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        ek objProxy = (ek) object;
        String realmGet$header = objProxy.realmGet$header();
        // Only non-null values are written, so a null field leaves the new row's column at its
        // initial value.
        if (realmGet$header != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$header, false);
        }
        String realmGet$summary = objProxy.realmGet$summary();
        if (realmGet$summary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromUseridIndex, rowIndex, realmGet$summary, false);
        }
        String realmGet$footer = objProxy.realmGet$footer();
        if (realmGet$footer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toUseridIndex, rowIndex, realmGet$footer, false);
        }
        String realmGet$remark = objProxy.realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toNameIndex, rowIndex, realmGet$remark, false);
        }
        String realmGet$caption = objProxy.realmGet$caption();
        if (realmGet$caption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.friendlyIndex, rowIndex, realmGet$caption, false);
        }
        String realmGet$labelText = objProxy.realmGet$labelText();
        if (realmGet$labelText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.datelineIndex, rowIndex, realmGet$labelText, false);
        }
        String realmGet$detail = objProxy.realmGet$detail();
        if (realmGet$detail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$detail, false);
        }
        String realmGet$code = objProxy.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$code, false);
        }
        String realmGet$tagText = objProxy.realmGet$tagText();
        if (realmGet$tagText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastmsgIndex, rowIndex, realmGet$tagText, false);
        }
        String realmGet$extra = objProxy.realmGet$extra();
        if (realmGet$extra != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unreadmsgnumIndex, rowIndex, realmGet$extra, false);
        }

        // Each element is resolved to a row index, first through the cache and otherwise by
        // inserting it, then appended in the source order.
        RealmList<MsgIconInfo> tagsList = objProxy.realmGet$items();
        if (tagsList != null) {
            // Wraps the tags list of the row that was just created; elements are appended to it,
            // never replaced.
            OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
            for (MsgIconInfo tagsItem : tagsList) {
                Long cacheItemIndextags = cache.get(tagsItem);
                if (cacheItemIndextags == null) {
                    cacheItemIndextags = fr.insert(realm, tagsItem, cache);
                }
                tagsOsList.addRow(cacheItemIndextags);
            }
        }

        // The "lastmsgtime" column is written after the list, but it does not depend on it.
        String realmGet$flag = objProxy.realmGet$flag();
        if (realmGet$flag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastmsgtimeIndex, rowIndex, realmGet$flag, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, native pointer and column keys are fetched once for the whole
     * batch. Objects already in the cache are skipped, so duplicates in the iterator make only one
     * row, and managed objects of this Realm are only recorded under their existing row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChatConversation.class);
        long tableNativePtr = table.getNativePtr();
        FriendInfoColumnInfo columnInfo = (FriendInfoColumnInfo) realm.getSchema().getColumnInfo(ChatConversation.class);
        ChatConversation object = null;
        while (objects.hasNext()) {
            object = (ChatConversation) objects.next();
            if(!cache.containsKey(object)) {
                // Same test as single insert: not frozen, managed, and the same Realm path.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here on the steps match the single-object insert, applied to each new
                // object.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                ek objProxy = (ek) object;
                String realmGet$header = objProxy.realmGet$header();
                if (realmGet$header != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$header, false);
                }
                String realmGet$summary = objProxy.realmGet$summary();
                if (realmGet$summary != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fromUseridIndex, rowIndex, realmGet$summary, false);
                }
                String realmGet$footer = objProxy.realmGet$footer();
                if (realmGet$footer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toUseridIndex, rowIndex, realmGet$footer, false);
                }
                String realmGet$remark = objProxy.realmGet$remark();
                if (realmGet$remark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toNameIndex, rowIndex, realmGet$remark, false);
                }
                String realmGet$caption = objProxy.realmGet$caption();
                if (realmGet$caption != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.friendlyIndex, rowIndex, realmGet$caption, false);
                }
                String realmGet$labelText = objProxy.realmGet$labelText();
                if (realmGet$labelText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.datelineIndex, rowIndex, realmGet$labelText, false);
                }
                String realmGet$detail = objProxy.realmGet$detail();
                if (realmGet$detail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$detail, false);
                }
                String realmGet$code = objProxy.realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$code, false);
                }
                String realmGet$tagText = objProxy.realmGet$tagText();
                if (realmGet$tagText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastmsgIndex, rowIndex, realmGet$tagText, false);
                }
                String realmGet$extra = objProxy.realmGet$extra();
                if (realmGet$extra != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unreadmsgnumIndex, rowIndex, realmGet$extra, false);
                }

                RealmList<MsgIconInfo> tagsList = objProxy.realmGet$items();
                if (tagsList != null) {
                    OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
                    for (MsgIconInfo tagsItem : tagsList) {
                        Long cacheItemIndextags = cache.get(tagsItem);
                        if (cacheItemIndextags == null) {
                            cacheItemIndextags = fr.insert(realm, tagsItem, cache);
                        }
                        tagsOsList.addRow(cacheItemIndextags);
                    }
                }

                String realmGet$flag = objProxy.realmGet$flag();
                if (realmGet$flag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastmsgtimeIndex, rowIndex, realmGet$flag, false);
                }
            }
        }
    }

    /**
     * Like insert, but every column is written whether or not the value is null, so a null field
     * is stored as an explicit null. With no primary key in this schema, an unmanaged object still
     * gets a new row rather than updating an existing one.
     */
    public static long insertOrUpdate(Realm realm, ChatConversation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ChatConversation.class);
        long tableNativePtr = table.getNativePtr();
        FriendInfoColumnInfo columnInfo = (FriendInfoColumnInfo) realm.getSchema().getColumnInfo(ChatConversation.class);
        // The cache entry is written before any field, so links back to this object find its row
        // index.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        ek objProxy = (ek) object;
        String realmGet$header = objProxy.realmGet$header();
        if (realmGet$header != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$header, false);
        } else {
            // Stores an explicit null instead of leaving the column at its initial value.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$summary = objProxy.realmGet$summary();
        if (realmGet$summary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromUseridIndex, rowIndex, realmGet$summary, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromUseridIndex, rowIndex, false);
        }
        String realmGet$footer = objProxy.realmGet$footer();
        if (realmGet$footer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toUseridIndex, rowIndex, realmGet$footer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toUseridIndex, rowIndex, false);
        }
        String realmGet$remark = objProxy.realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toNameIndex, rowIndex, realmGet$remark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toNameIndex, rowIndex, false);
        }
        String realmGet$caption = objProxy.realmGet$caption();
        if (realmGet$caption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.friendlyIndex, rowIndex, realmGet$caption, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.friendlyIndex, rowIndex, false);
        }
        String realmGet$labelText = objProxy.realmGet$labelText();
        if (realmGet$labelText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.datelineIndex, rowIndex, realmGet$labelText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.datelineIndex, rowIndex, false);
        }
        String realmGet$detail = objProxy.realmGet$detail();
        if (realmGet$detail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$detail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
        }
        String realmGet$code = objProxy.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex, false);
        }
        String realmGet$tagText = objProxy.realmGet$tagText();
        if (realmGet$tagText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastmsgIndex, rowIndex, realmGet$tagText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastmsgIndex, rowIndex, false);
        }
        String realmGet$extra = objProxy.realmGet$extra();
        if (realmGet$extra != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unreadmsgnumIndex, rowIndex, realmGet$extra, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unreadmsgnumIndex, rowIndex, false);
        }

        // The list wrapper is taken before the sizes are compared, because the comparison needs
        // the current length of the row's list.
        OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
        RealmList<MsgIconInfo> tagsList = objProxy.realmGet$items();
        // Equal lengths overwrite slot by slot; otherwise the list is cleared and rebuilt in
        // order. A null source list leaves the row's list empty.
        if (tagsList != null && tagsList.size() == tagsOsList.size()) {
            int objectCount = tagsList.size();
            for (int i = 0; i < objectCount; i++) {
                MsgIconInfo tagsItem = tagsList.get(i);
                Long cacheItemIndextags = cache.get(tagsItem);
                if (cacheItemIndextags == null) {
                    cacheItemIndextags = fr.a(realm, tagsItem, cache);
                }
                tagsOsList.setRow(i, cacheItemIndextags);
            }
        } else {
            // Clearing before appending keeps old links from staying in front of the new elements.
            tagsOsList.removeAll();
            if (tagsList != null) {
                for (MsgIconInfo tagsItem : tagsList) {
                    Long cacheItemIndextags = cache.get(tagsItem);
                    if (cacheItemIndextags == null) {
                        cacheItemIndextags = fr.a(realm, tagsItem, cache);
                    }
                    tagsOsList.addRow(cacheItemIndextags);
                }
            }
        }

        // "lastmsgtime" is handled after the list but under the same null rule as the other
        // columns.
        String realmGet$flag = objProxy.realmGet$flag();
        if (realmGet$flag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastmsgtimeIndex, rowIndex, realmGet$flag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastmsgtimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, sharing one set of column keys for the batch; cached objects
     * are skipped, and objects already managed by this Realm are only recorded under their
     * existing row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChatConversation.class);
        long tableNativePtr = table.getNativePtr();
        FriendInfoColumnInfo columnInfo = (FriendInfoColumnInfo) realm.getSchema().getColumnInfo(ChatConversation.class);
        ChatConversation object = null;
        while (objects.hasNext()) {
            object = (ChatConversation) objects.next();
            // A duplicate object in the iterator is processed only the first time it appears.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                ek objProxy = (ek) object;
                String realmGet$header = objProxy.realmGet$header();
                if (realmGet$header != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$header, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
                String realmGet$summary = objProxy.realmGet$summary();
                if (realmGet$summary != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fromUseridIndex, rowIndex, realmGet$summary, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fromUseridIndex, rowIndex, false);
                }
                String realmGet$footer = objProxy.realmGet$footer();
                if (realmGet$footer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toUseridIndex, rowIndex, realmGet$footer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.toUseridIndex, rowIndex, false);
                }
                String realmGet$remark = objProxy.realmGet$remark();
                if (realmGet$remark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toNameIndex, rowIndex, realmGet$remark, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.toNameIndex, rowIndex, false);
                }
                String realmGet$caption = objProxy.realmGet$caption();
                if (realmGet$caption != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.friendlyIndex, rowIndex, realmGet$caption, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.friendlyIndex, rowIndex, false);
                }
                String realmGet$labelText = objProxy.realmGet$labelText();
                if (realmGet$labelText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.datelineIndex, rowIndex, realmGet$labelText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.datelineIndex, rowIndex, false);
                }
                String realmGet$detail = objProxy.realmGet$detail();
                if (realmGet$detail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$detail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
                }
                String realmGet$code = objProxy.realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex, false);
                }
                String realmGet$tagText = objProxy.realmGet$tagText();
                if (realmGet$tagText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastmsgIndex, rowIndex, realmGet$tagText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastmsgIndex, rowIndex, false);
                }
                String realmGet$extra = objProxy.realmGet$extra();
                if (realmGet$extra != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unreadmsgnumIndex, rowIndex, realmGet$extra, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unreadmsgnumIndex, rowIndex, false);
                }

                OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
                RealmList<MsgIconInfo> tagsList = objProxy.realmGet$items();
                if (tagsList != null && tagsList.size() == tagsOsList.size()) {
                    int objectCount = tagsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        MsgIconInfo tagsItem = tagsList.get(i);
                        Long cacheItemIndextags = cache.get(tagsItem);
                        if (cacheItemIndextags == null) {
                            cacheItemIndextags = fr.a(realm, tagsItem, cache);
                        }
                        tagsOsList.setRow(i, cacheItemIndextags);
                    }
                } else {
                    tagsOsList.removeAll();
                    if (tagsList != null) {
                        for (MsgIconInfo tagsItem : tagsList) {
                            Long cacheItemIndextags = cache.get(tagsItem);
                            if (cacheItemIndextags == null) {
                                cacheItemIndextags = fr.a(realm, tagsItem, cache);
                            }
                            tagsOsList.addRow(cacheItemIndextags);
                        }
                    }
                }

                String realmGet$flag = objProxy.realmGet$flag();
                if (realmGet$flag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastmsgtimeIndex, rowIndex, realmGet$flag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastmsgtimeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. The cache
     * maps each source to its copy and the shallowest depth at which it was filled, so shared or
     * cyclic references yield one copy.
     */
    public static ChatConversation createDetachedCopy(ChatConversation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond the limit or a null source gives null; for example, with maxDepth 0 only
        // the top object is copied, and its list is set to null below.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChatConversation unmanagedObject;
        // The new copy is cached before its fields are filled, so a cycle back to this source
        // returns the same unfinished copy instead of recursing.
        if (cachedObject == null) {
            unmanagedObject = new ChatConversation();
            // Reference the Realm object and wrapper in the cache
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached wrapper. It can have an incorrect field state.
            if (currentDepth >= cachedObject.minDepth) {
                // Object is already in the right "depth" if it has been cached.
                //noinspection unchecked
                return (ChatConversation) cachedObject.object;
            }
            // Reached at a shallower depth than before: the existing copy is filled again, so
            // links that were cut at the deeper level are now followed further.
            unmanagedObject = (ChatConversation) cachedObject.object;
            // Object below the right "depth", update object and its level
            cachedObject.minDepth = currentDepth;
        }
        ek unmanagedCopy = (ek) unmanagedObject;
        ek realmSource = (ek) realmObject;
        // Deep value copy of all non-RealmList objects
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each source getter is paired with the setter of the same column, for example
        // realmGet$footer with realmSet$note.
        unmanagedCopy.realmSet$header(realmSource.realmGet$header());
        unmanagedCopy.realmSet$summary(realmSource.realmGet$summary());
        unmanagedCopy.realmSet$note(realmSource.realmGet$footer());
        unmanagedCopy.realmSet$remark(realmSource.realmGet$remark());
        unmanagedCopy.realmSet$caption(realmSource.realmGet$caption());
        unmanagedCopy.realmSet$labelText(realmSource.realmGet$labelText());
        unmanagedCopy.realmSet$detail(realmSource.realmGet$detail());
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$tagText(realmSource.realmGet$tagText());
        unmanagedCopy.realmSet$extra(realmSource.realmGet$extra());

        // Deep copy of items
        if (currentDepth == maxDepth) {
            // At the depth limit the list is not followed and is left null, which differs from an
            // empty list.
            unmanagedCopy.realmSet$items(null);
        } else {
            RealmList<MsgIconInfo> managedtagsList = realmSource.realmGet$items();
            RealmList<MsgIconInfo> unmanagedtagsList = new RealmList<MsgIconInfo>();
            unmanagedCopy.realmSet$items(unmanagedtagsList);
            // Each element is copied one level deeper; with maxDepth 2 and currentDepth 0, the
            // elements are copied at depth 1 and their own links at depth 2.
            int nextDepth = currentDepth + 1;
            int size = managedtagsList.size();
            for (int i = 0; i < size; i++) {
                MsgIconInfo item = fr.a(managedtagsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtagsList.add(item);
            }
        }
        // Copies "lastmsgtime" through realmGet$flag and realmSet$extraText, which address that
        // same column.
        unmanagedCopy.realmSet$extraText(realmSource.realmGet$flag());

        return unmanagedObject;
    }

    /**
     * Renders every column as {name:value}, with null shown as "null" and the list shown only as
     * its size, for example FriendInfo =
     * proxy[{id:null},...,{tags:RealmList<MsgIconInfo>[2]},{lastmsgtime:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that was deleted or whose Realm was closed returns a fixed text instead of
        // reading the row, because the getters would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FriendInfo = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$header() != null ? realmGet$header() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{from_userid:");
        stringBuilder.append(realmGet$summary() != null ? realmGet$summary() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{to_userid:");
        stringBuilder.append(realmGet$footer() != null ? realmGet$footer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{to_name:");
        stringBuilder.append(realmGet$remark() != null ? realmGet$remark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{friendly:");
        stringBuilder.append(realmGet$caption() != null ? realmGet$caption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateline:");
        stringBuilder.append(realmGet$labelText() != null ? realmGet$labelText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        stringBuilder.append(realmGet$detail() != null ? realmGet$detail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickname:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastmsg:");
        stringBuilder.append(realmGet$tagText() != null ? realmGet$tagText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unreadmsgnum:");
        stringBuilder.append(realmGet$extra() != null ? realmGet$extra() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags:");
        // The list shows only its element count, so printing never follows links into MsgIconInfo.
        stringBuilder.append("RealmList<MsgIconInfo>[").append(realmGet$items().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastmsgtime:");
        stringBuilder.append(realmGet$flag() != null ? realmGet$flag() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state set by realm$injectObjectContext; the static helpers use it to reach this
     * object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from Realm path, table name and row index, the same fields equals compares apart
     * from the version, so proxies equal to each other hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: index 5 gives 5, and index 4294967299 (2^32 + 3)
        // gives (2^32 + 3) ^ 1 = 2^32 + 2, which truncates to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point to the same row of the same table in the same
     * Realm file at the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only instances of exactly this proxy class qualify, so an unmanaged ChatConversation is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ej aFriendInfo = (ej)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aFriendInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies from Realm instances at different versions are treated as different, even for
        // the same row.
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        // The shared Realm's version ID must match as well as the numeric version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFriendInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is checked last, after path, version and table have matched.
        if (proxyState.getRow$realm().getIndex() != aFriendInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
