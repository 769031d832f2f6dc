/*
 * Binds the RecentHeaderInfo model to rows of a Realm table. Each getter and setter reads or
 * writes one column of the row held in proxyState, using column keys that
 * RecentHeaderInfoColumnInfo looks up once per schema. The static methods move data in and out of
 * the database: JSON objects and JSON streams become managed objects, copy and copyOrUpdate turn
 * unmanaged objects into new rows through OsObjectBuilder, the insert methods write rows directly
 * with native table calls, and createDetachedCopy builds unmanaged copies of managed ones.
 * newProxyInstance is the only shown way a proxy is built, and it must fill the shared object
 * context before the constructor runs and clear it afterwards. Accessor names do not follow column
 * names; the pairing is fixed by which columnInfo index each method uses.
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

import org.json.JSONException;
import org.json.JSONObject;

import com.dalretec.modellib.data.model.RecentHeaderInfo;

/**
 * Managed view of one RecentHeaderInfo row. columnInfo and proxyState stay null until
 * realm$injectObjectContext runs, so no accessor can be used before that. The two RealmList fields
 * cache the list wrappers created on first read.
 */
@SuppressWarnings("all")
public class RecentHeaderInfoRealmProxy extends RecentHeaderInfo
        implements RealmObjectProxy, RecentHeaderInfoRealmProxyInterface {

    /**
     * Passed as the alias argument to the object schema builder and to every property added to it.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo, so
     * all callers share one description.
     */
    private static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the realm this proxy belongs to, taken from the object context rather than
     * from EXPECTED_SCHEMA_INFO.
     */
    private RecentHeaderInfoColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded field names. Whether it is
     * still under construction decides which write path each setter takes.
     */
    private ProxyState<RecentHeaderInfo> proxyState;
    /**
     * Wrapper over the icons column, created by the first getTags call and returned unchanged by
     * every later call.
     */
    private RealmList<String> iconsList;
    /**
     * Wrapper over the roomIdList column, created by the first getLabels call and reused
     * afterwards.
     */
    private RealmList<String> roomIdListList;

    @Override
    public void realm$injectObjectContext() {
        // Returns early once state exists, so a second call cannot swap in a different realm or
        // row under a live proxy.
        if (this.proxyState != null) {
            return;
        }
        // The context must already hold the target realm, row and column info. newProxyInstance
        // sets these just before calling the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RecentHeaderInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RecentHeaderInfo>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        // When this is false, setters called during construction write nothing. This keeps model
        // field initialisers from overwriting the data of an existing row.
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // List field names that setTags and setLabels must skip while the object is under
        // construction.
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Package-private, so instances come from newProxyInstance. proxyState must be non-null here,
     * and in this class only realm$injectObjectContext sets it; otherwise this line throws
     * NullPointerException. Marking construction finished moves every setter from the
     * default-value path to the validated path.
     */
    RecentHeaderInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the name column, which setSummary writes and toString labels as name. checkIfValid
     * runs first, so a closed or invalidated realm throws before the native read.
     */
    @Override
    public String getTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Writes the name column, the column getTitle reads.
     */
    @Override
    public void setSummary(String value) {
        // During construction the value goes straight to the table with the final flag true, and
        // there is no validity check. After construction it goes through the row, and only after
        // checkIfValid.
        if (this.proxyState.isUnderConstruction()) {
            // A proxy wrapping an existing row has acceptDefaultValue false, so writes made during
            // construction are dropped and the stored value survives.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            // Null clears the column. The schema marks name as not required, so the table accepts
            // null here.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();

            // After construction a null value is stored through the row as a real null, not as an
            // empty string.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.nameIndex);
                return;
            }

            this.proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }

    }

    /**
     * Reads the subtitle column, which setAuthor writes.
     */
    @Override
    public String getAuthor() {
        proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.subtitleIndex);
    }

    /**
     * Writes the subtitle column with the same two-path rule as setSummary: a table write flagged
     * as default during construction, a validated row write afterwards.
     */
    @Override
    public void setAuthor(String value) {
        // Construction-time writes are ignored entirely when the proxy was built with default
        // values off.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subtitleIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.subtitleIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.subtitleIndex);
                return;
            }

            this.proxyState.getRow$realm().setString(columnInfo.subtitleIndex, value);
        }

    }

    /**
     * Reads the avatar column. Its writer in this class is setTitle, and copy and
     * createDetachedCopy pair the two the same way.
     */
    @Override
    public String getSubtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.avatarIndex);
    }

    /**
     * Writes the avatar column, the column getSubtitle reads.
     */
    @Override
    public void setTitle(String value) {
        // Follows the same construction rule as the other string setters: dropped when defaults
        // are off, flagged as default otherwise.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.avatarIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.avatarIndex);
                return;
            }

            this.proxyState.getRow$realm().setString(columnInfo.avatarIndex, value);
        }

    }

    /**
     * Reads the roomid column, which setDescription writes.
     */
    @Override
    public String getDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.roomidIndex);
    }

    /**
     * Writes the roomid column. Null is stored as null in both the construction path and the later
     * path.
     */
    @Override
    public void setDescription(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.roomidIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.roomidIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.roomidIndex);
                return;
            }

            this.proxyState.getRow$realm().setString(columnInfo.roomidIndex, value);
        }

    }

    /**
     * Reads the unread column as a long and narrows it to int. A stored 4294967297 comes back as
     * 1, because the cast keeps only the low 32 bits.
     */
    @Override
    public int getRank() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(columnInfo.unreadIndex);
    }

    /**
     * Writes the unread column. There is no null branch: the int widens to long, and unread is a
     * required integer property.
     */
    @Override
    public void setRank(int value) {
        // During construction the write is flagged as a default and skips checkIfValid, like the
        // string setters.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.unreadIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(columnInfo.unreadIndex, value);
        }
    }

    /**
     * Reads the dot column. setSubtitle is the matching writer.
     */
    @Override
    public String getImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.dotIndex);
    }

    /**
     * Writes the dot column, the column getImageUrl reads.
     */
    @Override
    public void setSubtitle(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dotIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.dotIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.dotIndex);
                return;
            }

            this.proxyState.getRow$realm().setString(columnInfo.dotIndex, value);
        }

    }

    /**
     * Reads the target column. setImageUrl is the matching writer.
     */
    @Override
    public String getLink() {
        proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.targetIndex);
    }

    /**
     * Writes the target column, the column getLink reads.
     */
    @Override
    public void setImageUrl(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.targetIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.targetIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.targetIndex);
                return;
            }

            this.proxyState.getRow$realm().setString(columnInfo.targetIndex, value);
        }

    }

    /**
     * Reads the is_their column. setLink is the matching writer.
     */
    @Override
    public String getCategory() {
        proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.isTheirIndex);
    }

    /**
     * Writes the is_their column, the column getCategory reads.
     */
    @Override
    public void setLink(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isTheirIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.isTheirIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.isTheirIndex);
                return;
            }

            this.proxyState.getRow$realm().setString(columnInfo.isTheirIndex, value);
        }

    }

    /**
     * Reads the headcount column, stored as a string. setCategory is the matching writer.
     */
    @Override
    public String getSource() {
        proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.headcountIndex);
    }

    /**
     * Writes the headcount column, the column getSource reads.
     */
    @Override
    public void setCategory(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headcountIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.headcountIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.headcountIndex);
                return;
            }

            this.proxyState.getRow$realm().setString(columnInfo.headcountIndex, value);
        }

    }

    /**
     * Reads the photo_frame column. setSource is the matching writer.
     */
    @Override
    public String getVideoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.photoFrameIndex);
    }

    /**
     * Writes the photo_frame column, the column getVideoUrl reads.
     */
    @Override
    public void setSource(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.photoFrameIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.photoFrameIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.photoFrameIndex);
                return;
            }

            this.proxyState.getRow$realm().setString(columnInfo.photoFrameIndex, value);
        }

    }

    /**
     * Reads the name_new column. setVideoUrl is the matching writer.
     */
    @Override
    public String getIconUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.nameNewIndex);
    }

    /**
     * Writes the name_new column, the column getIconUrl reads.
     */
    @Override
    public void setVideoUrl(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameNewIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.nameNewIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.nameNewIndex);
                return;
            }

            this.proxyState.getRow$realm().setString(columnInfo.nameNewIndex, value);
        }

    }

    /**
     * Reads the subtitle_new column. setIconUrl is the matching writer.
     */
    @Override
    public String getBadge() {
        proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.subtitleNewIndex);
    }

    /**
     * Writes the subtitle_new column, the column getBadge reads.
     */
    @Override
    public void setIconUrl(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subtitleNewIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.subtitleNewIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.subtitleNewIndex);
                return;
            }

            this.proxyState.getRow$realm().setString(columnInfo.subtitleNewIndex, value);
        }

    }

    /**
     * Returns the icons string list. The wrapper is built once and kept in iconsList, so repeated
     * calls return the same RealmList instance.
     */
    @Override
    public RealmList<String> getTags() {
        // The validity check runs even when the cached list is returned, so a closed realm throws
        // here.
        proxyState.getRealm$realm().checkIfValid();

        // use the cached value if available
        if (iconsList != null) {
            return iconsList;
        } else {
            // Asks the row for the icons column as a value list of strings. The RealmList wraps
            // that native list and does not copy its elements.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.iconsIndex, RealmFieldType.STRING_LIST);
            iconsList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return iconsList;
        }
    }

    /**
     * Replaces the icons list. Unlike the scalar setters, it has no separate construction write
     * path: once the two checks below pass, it uses the same validated write as after
     * construction.
     */
    @Override
    public void setTags(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // createOrUpdateUsingJsonObject adds icons here when the JSON carries that key. A
            // construction-time default therefore does not fill a list the JSON will set next.
            if (proxyState.getExcludeFields$realm().contains("icons")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.iconsIndex, RealmFieldType.STRING_LIST);
        // Clears the stored list first, so the result equals value rather than value appended to
        // the old contents. For example, stored [a, b] with value [c, null] becomes [c, null]. The
        // cached iconsList wrapper still views this same native list.
        osList.removeAll();

        // a null list leaves the stored list empty
        if (value == null) {
            return;
        }
        // Elements are appended in iteration order, and null elements are stored as nulls.
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Returns the roomIdList string list, caching the wrapper in roomIdListList in the same way
     * getTags caches icons.
     */
    @Override
    public RealmList<String> getLabels() {
        proxyState.getRealm$realm().checkIfValid();

        // use the cached value if available
        if (roomIdListList != null) {
            return roomIdListList;
        } else {
            // Wraps the native value list of the roomIdList column, which holds strings.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.roomIdListIndex, RealmFieldType.STRING_LIST);
            roomIdListList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return roomIdListList;
        }
    }

    /**
     * Replaces the roomIdList contents. It has the same checks and clear-then-append write as
     * setTags.
     */
    @Override
    public void setLabels(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Skipped during construction when the JSON import will supply roomIdList itself.
            if (proxyState.getExcludeFields$realm().contains("roomIdList")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.roomIdListIndex, RealmFieldType.STRING_LIST);
        // Removes every stored element before the new values are added. A null value therefore
        // leaves an empty list.
        osList.removeAll();

        // a null list leaves the stored list empty
        if (value == null) {
            return;
        }
        // Appends each element in order, writing nulls where the source holds null.
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Reads the time column. The long cast is a no-op, so no narrowing happens here, unlike
     * getRank and getCount.
     */
    @Override
    public long getTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) this.proxyState.getRow$realm().getLong(columnInfo.timeIndex);
    }

    /**
     * Writes the time column as a long. During construction the write is flagged as a default, and
     * it is dropped when defaults are off.
     */
    @Override
    public void setTimestamp(long value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(columnInfo.timeIndex, value);
        }
    }

    /**
     * Reads the nimContent column. setBadge is the matching writer.
     */
    @Override
    public String getSlug() {
        proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.nimContentIndex);
    }

    /**
     * Writes the nimContent column, the column getSlug reads.
     */
    @Override
    public void setBadge(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nimContentIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.nimContentIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.nimContentIndex);
                return;
            }

            this.proxyState.getRow$realm().setString(columnInfo.nimContentIndex, value);
        }

    }

    /**
     * Reads the nimUnread column and narrows it to int. A stored -4294967295 comes back as 1,
     * since only the low 32 bits are kept.
     */
    @Override
    public int getCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(columnInfo.nimUnreadIndex);
    }

    /**
     * Writes the nimUnread column. The int is widened to long, so every int value round-trips
     * unchanged.
     */
    @Override
    public void setCount(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.nimUnreadIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(columnInfo.nimUnreadIndex, value);
        }
    }

    /**
     * Describes the table this proxy expects, with properties in column order: twelve strings,
     * three integers and two string lists.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 17 equals the number of properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RecentHeaderInfo", false, 17, 0);
        // The last flag is false for every string and true for each integer. The JSON readers
        // follow this: a null is refused only for unread, time and nimUnread.
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "subtitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "roomid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "unread", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "dot", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "target", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "is_their", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "headcount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "photo_frame", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "name_new", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "subtitle_new", RealmFieldType.STRING, false, false, false);
        // These two are value lists of strings, and the setters and insert methods may store null
        // elements in them.
        builder.addPersistedValueListProperty(NO_ALIAS, "icons", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty(NO_ALIAS, "roomIdList", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty(NO_ALIAS, "time", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "nimContent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "nimUnread", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built during class initialisation. Nothing is rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_SCHEMA_INFO;
    }

    /**
     * Looks up this table's column keys in the given schema through the RecentHeaderInfoColumnInfo
     * constructor.
     */
    public static RecentHeaderInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecentHeaderInfoColumnInfo(schemaInfo);
    }

    /**
     * The same string as the class name given to the schema builder and as ClassName.CLASS_NAME.
     */
    public static String getTableName() {
        return "RecentHeaderInfo";
    }

    /**
     * Creates a managed object and fills it from a JSONObject. Only keys present in the JSON are
     * written, so absent keys leave the field as created.
     */
    @SuppressWarnings("cast")
    public static RecentHeaderInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 2 covers the two list names, the only entries ever added.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("icons")) {
            excludeFields.add("icons");
        }
        if (json.has("roomIdList")) {
            excludeFields.add("roomIdList");
        }
        // The true argument lets construction-time setter calls write defaults. Lists named in
        // excludeFields are skipped by setTags and setLabels during that phase, so their defaults
        // are not written first.
        RecentHeaderInfo obj = realm.createObjectInternal(RecentHeaderInfo.class, true, excludeFields);

        final RecentHeaderInfoRealmProxyInterface objProxy = (RecentHeaderInfoRealmProxyInterface) obj;
        // An explicit JSON null clears the column, and a string value is stored as given. For
        // example, {"name":null} calls setSummary(null), and {"name":"A"} stores A in the name
        // column.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((RecentHeaderInfoRealmProxyInterface) obj).setSummary(null);
            } else {
                ((RecentHeaderInfoRealmProxyInterface) obj).setSummary((String) json.getString("name"));
            }
        }
        // The subtitle key feeds setAuthor, which writes the subtitle column.
        if (json.has("subtitle")) {
            if (json.isNull("subtitle")) {
                ((RecentHeaderInfoRealmProxyInterface) obj).setAuthor(null);
            } else {
                ((RecentHeaderInfoRealmProxyInterface) obj).setAuthor((String) json.getString("subtitle"));
            }
        }
        // The avatar key feeds setTitle, which writes the avatar column.
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                ((RecentHeaderInfoRealmProxyInterface) obj).setTitle(null);
            } else {
                ((RecentHeaderInfoRealmProxyInterface) obj).setTitle((String) json.getString("avatar"));
            }
        }
        // The roomid key feeds setDescription.
        if (json.has("roomid")) {
            if (json.isNull("roomid")) {
                ((RecentHeaderInfoRealmProxyInterface) obj).setDescription(null);
            } else {
                ((RecentHeaderInfoRealmProxyInterface) obj).setDescription((String) json.getString("roomid"));
            }
        }
        // unread is required, so a JSON null throws IllegalArgumentException. The object already
        // exists at that point, and fields set earlier in this call stay written.
        if (json.has("unread")) {
            if (json.isNull("unread")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unread' to null.");
            } else {
                ((RecentHeaderInfoRealmProxyInterface) obj).setRank((int) json.getInt("unread"));
            }
        }
        // The dot key feeds setSubtitle, which writes the dot column.
        if (json.has("dot")) {
            if (json.isNull("dot")) {
                ((RecentHeaderInfoRealmProxyInterface) obj).setSubtitle(null);
            } else {
                ((RecentHeaderInfoRealmProxyInterface) obj).setSubtitle((String) json.getString("dot"));
            }
        }
        // The target key feeds setImageUrl, which writes the target column.
        if (json.has("target")) {
            if (json.isNull("target")) {
                ((RecentHeaderInfoRealmProxyInterface) obj).setImageUrl(null);
            } else {
                ((RecentHeaderInfoRealmProxyInterface) obj).setImageUrl((String) json.getString("target"));
            }
        }
        // The is_their key feeds setLink.
        if (json.has("is_their")) {
            if (json.isNull("is_their")) {
                ((RecentHeaderInfoRealmProxyInterface) obj).setLink(null);
            } else {
                ((RecentHeaderInfoRealmProxyInterface) obj).setLink((String) json.getString("is_their"));
            }
        }
        // The headcount key feeds setCategory.
        if (json.has("headcount")) {
            if (json.isNull("headcount")) {
                ((RecentHeaderInfoRealmProxyInterface) obj).setCategory(null);
            } else {
                ((RecentHeaderInfoRealmProxyInterface) obj).setCategory((String) json.getString("headcount"));
            }
        }
        // The photo_frame key feeds setSource.
        if (json.has("photo_frame")) {
            if (json.isNull("photo_frame")) {
                ((RecentHeaderInfoRealmProxyInterface) obj).setSource(null);
            } else {
                ((RecentHeaderInfoRealmProxyInterface) obj).setSource((String) json.getString("photo_frame"));
            }
        }
        // The name_new key feeds setVideoUrl.
        if (json.has("name_new")) {
            if (json.isNull("name_new")) {
                ((RecentHeaderInfoRealmProxyInterface) obj).setVideoUrl(null);
            } else {
                ((RecentHeaderInfoRealmProxyInterface) obj).setVideoUrl((String) json.getString("name_new"));
            }
        }
        // The subtitle_new key feeds setIconUrl.
        if (json.has("subtitle_new")) {
            if (json.isNull("subtitle_new")) {
                ((RecentHeaderInfoRealmProxyInterface) obj).setIconUrl(null);
            } else {
                ((RecentHeaderInfoRealmProxyInterface) obj).setIconUrl((String) json.getString("subtitle_new"));
            }
        }
        // ProxyUtils fills the managed list from the named key. The update flag reaches only these
        // two list calls.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.getTags(), json, "icons", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.getLabels(), json, "roomIdList", update);
        // time is required. Null throws, and a number is read with getLong, so no int narrowing
        // happens.
        if (json.has("time")) {
            if (json.isNull("time")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'time' to null.");
            } else {
                ((RecentHeaderInfoRealmProxyInterface) obj).setTimestamp((long) json.getLong("time"));
            }
        }
        // The nimContent key feeds setBadge, which writes the nimContent column.
        if (json.has("nimContent")) {
            if (json.isNull("nimContent")) {
                ((RecentHeaderInfoRealmProxyInterface) obj).setBadge(null);
            } else {
                ((RecentHeaderInfoRealmProxyInterface) obj).setBadge((String) json.getString("nimContent"));
            }
        }
        // nimUnread is required. Null throws, and a present value is read with getInt.
        if (json.has("nimUnread")) {
            if (json.isNull("nimUnread")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nimUnread' to null.");
            } else {
                ((RecentHeaderInfoRealmProxyInterface) obj).setCount((int) json.getInt("nimUnread"));
            }
        }
        // Returns the managed proxy created above, not a copy.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a new unmanaged object, then copies that object
     * into the realm.
     */
    @SuppressWarnings("cast")
    public static RecentHeaderInfo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The object is unmanaged, so the setters below run the model's own methods, not the
        // proxy's row writes.
        final RecentHeaderInfo obj = new RecentHeaderInfo();
        final RecentHeaderInfoRealmProxyInterface objProxy = (RecentHeaderInfoRealmProxyInterface) obj;
        // Expects the reader to be positioned at an object start. The matching endObject closes it
        // after every name is consumed.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                // Peeks before reading because nextString does not accept a null token. A null is
                // consumed with skipValue and then passed on as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setSummary((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setSummary((String) null);
                }
            } else if (name.equals("subtitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setAuthor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setAuthor((String) null);
                }
            } else if (name.equals("avatar")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setTitle((String) null);
                }
            } else if (name.equals("roomid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setDescription((String) null);
                }
            } else if (name.equals("unread")) {
                // A number is read with nextInt. A null token is consumed first, then the
                // required-field exception is thrown.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setRank((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unread' to null.");
                }
            } else if (name.equals("dot")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setSubtitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setSubtitle((String) null);
                }
            } else if (name.equals("target")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setImageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setImageUrl((String) null);
                }
            } else if (name.equals("is_their")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setLink((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setLink((String) null);
                }
            } else if (name.equals("headcount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setCategory((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setCategory((String) null);
                }
            } else if (name.equals("photo_frame")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setSource((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setSource((String) null);
                }
            } else if (name.equals("name_new")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setVideoUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setVideoUrl((String) null);
                }
            } else if (name.equals("subtitle_new")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setIconUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setIconUrl((String) null);
                }
            } else if (name.equals("icons")) {
                // The list helper consumes the whole JSON array for icons from the reader and
                // returns a RealmList of strings.
                objProxy.setTags(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("roomIdList")) {
                // Same as icons, for the roomIdList array.
                objProxy.setLabels(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("time")) {
                // time is read with nextLong, so values beyond the int range are kept.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setTimestamp((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'time' to null.");
                }
            } else if (name.equals("nimContent")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setBadge((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setBadge((String) null);
                }
            } else if (name.equals("nimUnread")) {
                // nimUnread is read with nextInt. Null is refused, as for unread.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'nimUnread' to null.");
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included, so extra keys do not stop the parse.
                reader.skipValue();
            }
        }
        // Closes the object begun above. The copy only happens after the whole object has been
        // read.
        reader.endObject();
        // Copies the filled unmanaged object into the realm with an empty flag array and returns
        // the managed result.
        return realm.copyToRealm(obj, new ImportFlag[]{});
    }

    /**
     * Builds a proxy for an existing row. The context must be set before the constructor runs,
     * because realm$injectObjectContext reads it from there.
     */
    static RecentHeaderInfoRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false turns default values off, so field initialisers run during construction cannot
        // overwrite the row's stored data. No fields are excluded.
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(RecentHeaderInfo.class), false, Collections.<String>emptyList());
        RecentHeaderInfoRealmProxy obj = new RecentHeaderInfoRealmProxy();
        // Cleared after construction so a later construction does not pick up this row and realm.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one, reusing it when it already lives in this realm,
     * and copying it into a new row otherwise.
     */
    public static RecentHeaderInfo copyOrUpdate(Realm realm, RecentHeaderInfoColumnInfo columnInfo, RecentHeaderInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and always reach the cache check and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids must match before paths are compared. An object managed on another
                // thread throws even if it belongs to a different file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object is already in this realm, so it is returned
                // unchanged without a new row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object copied earlier in the same operation yields the proxy recorded then, so
        // it is not copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RecentHeaderInfo) cachedRealmObject;
        }
        // The update flag and the import flags pass through to copy unchanged.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from every column of the source object and returns a proxy for it,
     * recording the pair in cache.
     */
    public static RecentHeaderInfo copy(Realm realm, RecentHeaderInfoColumnInfo columnInfo, RecentHeaderInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check so direct callers also get one copy per source object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RecentHeaderInfo) cachedRealmObject;
        }

        @SuppressWarnings("cast") final RecentHeaderInfoRealmProxyInterface realmObjectSource = (RecentHeaderInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(RecentHeaderInfo.class);
        // The import flags given by the caller go to the builder, which applies them when the row
        // is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Each getter feeds the column it reads in the managed accessors, for example getTitle
        // into name and getSubtitle into avatar. A value therefore stays in the same column
        // through the copy.
        builder.addString(columnInfo.nameIndex, realmObjectSource.getTitle());
        builder.addString(columnInfo.subtitleIndex, realmObjectSource.getAuthor());
        builder.addString(columnInfo.avatarIndex, realmObjectSource.getSubtitle());
        builder.addString(columnInfo.roomidIndex, realmObjectSource.getDescription());
        // getRank returns int, so the integer columns are never null here.
        builder.addInteger(columnInfo.unreadIndex, realmObjectSource.getRank());
        builder.addString(columnInfo.dotIndex, realmObjectSource.getImageUrl());
        builder.addString(columnInfo.targetIndex, realmObjectSource.getLink());
        builder.addString(columnInfo.isTheirIndex, realmObjectSource.getCategory());
        builder.addString(columnInfo.headcountIndex, realmObjectSource.getSource());
        builder.addString(columnInfo.photoFrameIndex, realmObjectSource.getVideoUrl());
        builder.addString(columnInfo.nameNewIndex, realmObjectSource.getIconUrl());
        builder.addString(columnInfo.subtitleNewIndex, realmObjectSource.getBadge());
        // Both lists are handed over whole. Their elements, nulls included, become the new row's
        // list contents.
        builder.addStringList(columnInfo.iconsIndex, realmObjectSource.getTags());
        builder.addStringList(columnInfo.roomIdListIndex, realmObjectSource.getLabels());
        builder.addInteger(columnInfo.timeIndex, realmObjectSource.getTimestamp());
        builder.addString(columnInfo.nimContentIndex, realmObjectSource.getSlug());
        builder.addInteger(columnInfo.nimUnreadIndex, realmObjectSource.getCount());

        // createNewObject inserts the row, and newProxyInstance wraps it with default values off.
        RecentHeaderInfoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Keyed by the source object, so a later reference to the same source within this copy
        // returns this proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Inserts one object as a new row without creating a proxy, and returns the new object key.
     */
    public static long insert(Realm realm, RecentHeaderInfo object, Map<RealmModel, Long> cache) {
        // An unfrozen object already managed by a realm at this path is not inserted again. Its
        // existing key is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RecentHeaderInfo.class);
        long tableNativePtr = table.getNativePtr();
        RecentHeaderInfoColumnInfo columnInfo = (RecentHeaderInfoColumnInfo) realm.getSchema().getColumnInfo(RecentHeaderInfo.class);
        // Creates an empty row. The columns below are filled through the table's native pointer.
        long rowIndex = OsObject.createRow(table);
        // Recorded under the source object before the columns are filled.
        cache.put(object, rowIndex);
        String realmGet$title = ((RecentHeaderInfoRealmProxyInterface) object).getTitle();
        // A null string is skipped, leaving the new row's column at whatever createRow gave it.
        // insertRecord writes an explicit null instead.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$author = ((RecentHeaderInfoRealmProxyInterface) object).getAuthor();
        if (realmGet$author != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$author, false);
        }
        String realmGet$subtitle = ((RecentHeaderInfoRealmProxyInterface) object).getSubtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$subtitle, false);
        }
        String realmGet$description = ((RecentHeaderInfoRealmProxyInterface) object).getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomidIndex, rowIndex, realmGet$description, false);
        }
        // Integers have no null check and are always written, since getRank returns int.
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadIndex, rowIndex, ((RecentHeaderInfoRealmProxyInterface) object).getRank(), false);
        String realmGet$imageUrl = ((RecentHeaderInfoRealmProxyInterface) object).getImageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dotIndex, rowIndex, realmGet$imageUrl, false);
        }
        String realmGet$link = ((RecentHeaderInfoRealmProxyInterface) object).getLink();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$link, false);
        }
        String realmGet$category = ((RecentHeaderInfoRealmProxyInterface) object).getCategory();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isTheirIndex, rowIndex, realmGet$category, false);
        }
        String realmGet$source = ((RecentHeaderInfoRealmProxyInterface) object).getSource();
        if (realmGet$source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headcountIndex, rowIndex, realmGet$source, false);
        }
        String realmGet$videoUrl = ((RecentHeaderInfoRealmProxyInterface) object).getVideoUrl();
        if (realmGet$videoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoFrameIndex, rowIndex, realmGet$videoUrl, false);
        }
        String realmGet$iconUrl = ((RecentHeaderInfoRealmProxyInterface) object).getIconUrl();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameNewIndex, rowIndex, realmGet$iconUrl, false);
        }
        String realmGet$badge = ((RecentHeaderInfoRealmProxyInterface) object).getBadge();
        if (realmGet$badge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleNewIndex, rowIndex, realmGet$badge, false);
        }

        // A null list leaves the column as created. A non-null one is appended element by element,
        // nulls included.
        RealmList<String> realmGet$tags = ((RecentHeaderInfoRealmProxyInterface) object).getTags();
        if (realmGet$tags != null) {
            OsList iconsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.iconsIndex);
            for (String iconsItem : realmGet$tags) {
                if (iconsItem == null) {
                    iconsOsList.addNull();
                } else {
                    iconsOsList.addString(iconsItem);
                }
            }
        }

        // Same rule for roomIdList: skipped if null, appended otherwise.
        RealmList<String> realmGet$labels = ((RecentHeaderInfoRealmProxyInterface) object).getLabels();
        if (realmGet$labels != null) {
            OsList roomIdListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.roomIdListIndex);
            for (String roomIdListItem : realmGet$labels) {
                if (roomIdListItem == null) {
                    roomIdListOsList.addNull();
                } else {
                    roomIdListOsList.addString(roomIdListItem);
                }
            }
        }
        // time and nimUnread are always written, as the getters return primitives.
        Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, rowIndex, ((RecentHeaderInfoRealmProxyInterface) object).getTimestamp(), false);
        String realmGet$slug = ((RecentHeaderInfoRealmProxyInterface) object).getSlug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nimContentIndex, rowIndex, realmGet$slug, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.nimUnreadIndex, rowIndex, ((RecentHeaderInfoRealmProxyInterface) object).getCount(), false);
        // Returns the value createRow gave, which is also the value stored in cache.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, its native pointer and the column info are fetched once,
     * then each object is handled in iteration order.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RecentHeaderInfo.class);
        long tableNativePtr = table.getNativePtr();
        RecentHeaderInfoColumnInfo columnInfo = (RecentHeaderInfoColumnInfo) realm.getSchema().getColumnInfo(RecentHeaderInfo.class);
        RecentHeaderInfo object = null;
        while (objects.hasNext()) {
            object = (RecentHeaderInfo) objects.next();
            // Objects already in cache are skipped, so the same instance met twice in the iterator
            // gets one row. For example, [a, b, a] creates two rows.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // An object already managed by this realm is recorded with its existing key and
                // not inserted again.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            // Cached before the columns are written, matching the single-object insert.
            cache.put(object, rowIndex);
            String realmGet$title = ((RecentHeaderInfoRealmProxyInterface) object).getTitle();
            // As in insert, null strings leave the column untouched and non-null ones are written.
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$title, false);
            }
            String realmGet$author = ((RecentHeaderInfoRealmProxyInterface) object).getAuthor();
            if (realmGet$author != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$author, false);
            }
            String realmGet$subtitle = ((RecentHeaderInfoRealmProxyInterface) object).getSubtitle();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$subtitle, false);
            }
            String realmGet$description = ((RecentHeaderInfoRealmProxyInterface) object).getDescription();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomidIndex, rowIndex, realmGet$description, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.unreadIndex, rowIndex, ((RecentHeaderInfoRealmProxyInterface) object).getRank(), false);
            String realmGet$imageUrl = ((RecentHeaderInfoRealmProxyInterface) object).getImageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dotIndex, rowIndex, realmGet$imageUrl, false);
            }
            String realmGet$link = ((RecentHeaderInfoRealmProxyInterface) object).getLink();
            if (realmGet$link != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$link, false);
            }
            String realmGet$category = ((RecentHeaderInfoRealmProxyInterface) object).getCategory();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isTheirIndex, rowIndex, realmGet$category, false);
            }
            String realmGet$source = ((RecentHeaderInfoRealmProxyInterface) object).getSource();
            if (realmGet$source != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headcountIndex, rowIndex, realmGet$source, false);
            }
            String realmGet$videoUrl = ((RecentHeaderInfoRealmProxyInterface) object).getVideoUrl();
            if (realmGet$videoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.photoFrameIndex, rowIndex, realmGet$videoUrl, false);
            }
            String realmGet$iconUrl = ((RecentHeaderInfoRealmProxyInterface) object).getIconUrl();
            if (realmGet$iconUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameNewIndex, rowIndex, realmGet$iconUrl, false);
            }
            String realmGet$badge = ((RecentHeaderInfoRealmProxyInterface) object).getBadge();
            if (realmGet$badge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleNewIndex, rowIndex, realmGet$badge, false);
            }

            RealmList<String> realmGet$tags = ((RecentHeaderInfoRealmProxyInterface) object).getTags();
            // Only non-null lists are appended. A null list leaves the column as created.
            if (realmGet$tags != null) {
                OsList iconsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.iconsIndex);
                for (String iconsItem : realmGet$tags) {
                    if (iconsItem == null) {
                        iconsOsList.addNull();
                    } else {
                        iconsOsList.addString(iconsItem);
                    }
                }
            }

            RealmList<String> realmGet$labels = ((RecentHeaderInfoRealmProxyInterface) object).getLabels();
            if (realmGet$labels != null) {
                OsList roomIdListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.roomIdListIndex);
                for (String roomIdListItem : realmGet$labels) {
                    if (roomIdListItem == null) {
                        roomIdListOsList.addNull();
                    } else {
                        roomIdListOsList.addString(roomIdListItem);
                    }
                }
            }
            // The primitive columns are written unconditionally for each object.
            Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, rowIndex, ((RecentHeaderInfoRealmProxyInterface) object).getTimestamp(), false);
            String realmGet$slug = ((RecentHeaderInfoRealmProxyInterface) object).getSlug();
            if (realmGet$slug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nimContentIndex, rowIndex, realmGet$slug, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.nimUnreadIndex, rowIndex, ((RecentHeaderInfoRealmProxyInterface) object).getCount(), false);
        }
    }

    /**
     * Works like insert, except that every string column gets an explicit null when its getter
     * returns null, and both lists are cleared before filling.
     */
    public static long insertRecord(Realm realm, RecentHeaderInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Objects already managed by this realm return their key without a new row.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RecentHeaderInfo.class);
        long tableNativePtr = table.getNativePtr();
        RecentHeaderInfoColumnInfo columnInfo = (RecentHeaderInfoColumnInfo) realm.getSchema().getColumnInfo(RecentHeaderInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$title = ((RecentHeaderInfoRealmProxyInterface) object).getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$title, false);
        } else {
            // Null is written explicitly rather than skipped, so the column is set even when the
            // getter returns null.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$author = ((RecentHeaderInfoRealmProxyInterface) object).getAuthor();
        if (realmGet$author != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$author, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
        }
        String realmGet$subtitle = ((RecentHeaderInfoRealmProxyInterface) object).getSubtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
        }
        String realmGet$description = ((RecentHeaderInfoRealmProxyInterface) object).getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomidIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomidIndex, rowIndex, false);
        }
        // unread is always written from the int getter.
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadIndex, rowIndex, ((RecentHeaderInfoRealmProxyInterface) object).getRank(), false);
        String realmGet$imageUrl = ((RecentHeaderInfoRealmProxyInterface) object).getImageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dotIndex, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dotIndex, rowIndex, false);
        }
        String realmGet$link = ((RecentHeaderInfoRealmProxyInterface) object).getLink();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.targetIndex, rowIndex, false);
        }
        String realmGet$category = ((RecentHeaderInfoRealmProxyInterface) object).getCategory();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isTheirIndex, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isTheirIndex, rowIndex, false);
        }
        String realmGet$source = ((RecentHeaderInfoRealmProxyInterface) object).getSource();
        if (realmGet$source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headcountIndex, rowIndex, realmGet$source, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headcountIndex, rowIndex, false);
        }
        String realmGet$videoUrl = ((RecentHeaderInfoRealmProxyInterface) object).getVideoUrl();
        if (realmGet$videoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoFrameIndex, rowIndex, realmGet$videoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoFrameIndex, rowIndex, false);
        }
        String realmGet$iconUrl = ((RecentHeaderInfoRealmProxyInterface) object).getIconUrl();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameNewIndex, rowIndex, realmGet$iconUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameNewIndex, rowIndex, false);
        }
        String realmGet$badge = ((RecentHeaderInfoRealmProxyInterface) object).getBadge();
        if (realmGet$badge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleNewIndex, rowIndex, realmGet$badge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleNewIndex, rowIndex, false);
        }

        // The list is emptied before anything is added, so a null getTags leaves it empty.
        OsList iconsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.iconsIndex);
        iconsOsList.removeAll();
        RealmList<String> realmGet$tags = ((RecentHeaderInfoRealmProxyInterface) object).getTags();
        if (realmGet$tags != null) {
            for (String iconsItem : realmGet$tags) {
                if (iconsItem == null) {
                    iconsOsList.addNull();
                } else {
                    iconsOsList.addString(iconsItem);
                }
            }
        }

        // Same clear-then-append rule for roomIdList.
        OsList roomIdListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.roomIdListIndex);
        roomIdListOsList.removeAll();
        RealmList<String> realmGet$labels = ((RecentHeaderInfoRealmProxyInterface) object).getLabels();
        if (realmGet$labels != null) {
            for (String roomIdListItem : realmGet$labels) {
                if (roomIdListItem == null) {
                    roomIdListOsList.addNull();
                } else {
                    roomIdListOsList.addString(roomIdListItem);
                }
            }
        }
        // time and nimUnread are always written from their primitive getters.
        Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, rowIndex, ((RecentHeaderInfoRealmProxyInterface) object).getTimestamp(), false);
        String realmGet$slug = ((RecentHeaderInfoRealmProxyInterface) object).getSlug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nimContentIndex, rowIndex, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nimContentIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.nimUnreadIndex, rowIndex, ((RecentHeaderInfoRealmProxyInterface) object).getCount(), false);
        // Returns the key of the row created above.
        return rowIndex;
    }

    /**
     * Bulk form of insertRecord, with the same skip rules as the bulk insert and the same
     * explicit-null writes as insertRecord.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RecentHeaderInfo.class);
        long tableNativePtr = table.getNativePtr();
        RecentHeaderInfoColumnInfo columnInfo = (RecentHeaderInfoColumnInfo) realm.getSchema().getColumnInfo(RecentHeaderInfo.class);
        RecentHeaderInfo object = null;
        while (objects.hasNext()) {
            object = (RecentHeaderInfo) objects.next();
            // Skips objects handled earlier, so each source instance yields at most one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Records the existing key of an object this realm already manages and moves on.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            // Cached before filling, as in every insert path.
            cache.put(object, rowIndex);
            String realmGet$title = ((RecentHeaderInfoRealmProxyInterface) object).getTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$title, false);
            } else {
                // Writes null explicitly for a missing string instead of leaving the column as
                // created.
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$author = ((RecentHeaderInfoRealmProxyInterface) object).getAuthor();
            if (realmGet$author != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$author, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
            }
            String realmGet$subtitle = ((RecentHeaderInfoRealmProxyInterface) object).getSubtitle();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$subtitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
            }
            String realmGet$description = ((RecentHeaderInfoRealmProxyInterface) object).getDescription();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomidIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roomidIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.unreadIndex, rowIndex, ((RecentHeaderInfoRealmProxyInterface) object).getRank(), false);
            String realmGet$imageUrl = ((RecentHeaderInfoRealmProxyInterface) object).getImageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dotIndex, rowIndex, realmGet$imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dotIndex, rowIndex, false);
            }
            String realmGet$link = ((RecentHeaderInfoRealmProxyInterface) object).getLink();
            if (realmGet$link != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$link, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.targetIndex, rowIndex, false);
            }
            String realmGet$category = ((RecentHeaderInfoRealmProxyInterface) object).getCategory();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isTheirIndex, rowIndex, realmGet$category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isTheirIndex, rowIndex, false);
            }
            String realmGet$source = ((RecentHeaderInfoRealmProxyInterface) object).getSource();
            if (realmGet$source != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headcountIndex, rowIndex, realmGet$source, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.headcountIndex, rowIndex, false);
            }
            String realmGet$videoUrl = ((RecentHeaderInfoRealmProxyInterface) object).getVideoUrl();
            if (realmGet$videoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.photoFrameIndex, rowIndex, realmGet$videoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.photoFrameIndex, rowIndex, false);
            }
            String realmGet$iconUrl = ((RecentHeaderInfoRealmProxyInterface) object).getIconUrl();
            if (realmGet$iconUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameNewIndex, rowIndex, realmGet$iconUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameNewIndex, rowIndex, false);
            }
            String realmGet$badge = ((RecentHeaderInfoRealmProxyInterface) object).getBadge();
            if (realmGet$badge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleNewIndex, rowIndex, realmGet$badge, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subtitleNewIndex, rowIndex, false);
            }

            OsList iconsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.iconsIndex);
            // Clears the new row's icons list before appending, so a null source list leaves it
            // empty.
            iconsOsList.removeAll();
            RealmList<String> realmGet$tags = ((RecentHeaderInfoRealmProxyInterface) object).getTags();
            if (realmGet$tags != null) {
                for (String iconsItem : realmGet$tags) {
                    if (iconsItem == null) {
                        iconsOsList.addNull();
                    } else {
                        iconsOsList.addString(iconsItem);
                    }
                }
            }

            OsList roomIdListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.roomIdListIndex);
            // Clears roomIdList the same way before appending.
            roomIdListOsList.removeAll();
            RealmList<String> realmGet$labels = ((RecentHeaderInfoRealmProxyInterface) object).getLabels();
            if (realmGet$labels != null) {
                for (String roomIdListItem : realmGet$labels) {
                    if (roomIdListItem == null) {
                        roomIdListOsList.addNull();
                    } else {
                        roomIdListOsList.addString(roomIdListItem);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, rowIndex, ((RecentHeaderInfoRealmProxyInterface) object).getTimestamp(), false);
            String realmGet$slug = ((RecentHeaderInfoRealmProxyInterface) object).getSlug();
            if (realmGet$slug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nimContentIndex, rowIndex, realmGet$slug, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nimContentIndex, rowIndex, false);
            }
            // nimUnread is written last for each object. The loop then moves to the next source.
            Table.nativeSetLong(tableNativePtr, columnInfo.nimUnreadIndex, rowIndex, ((RecentHeaderInfoRealmProxyInterface) object).getCount(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, reusing copies already made at the same or a
     * shallower depth.
     */
    public static RecentHeaderInfo createDetachedCopy(RecentHeaderInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null beyond maxDepth or for null input. For example, with maxDepth 0 a call at
        // depth 0 copies, but a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RecentHeaderInfo unmanagedObject;
        // A first visit creates the copy and registers it at the current depth before any field is
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new RecentHeaderInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is returned as is, without refilling.
            if (currentDepth >= cachedObject.minDepth) {
                return (RecentHeaderInfo) cachedObject.object;
            } else {
                // A copy first reached at a greater depth is refilled here and its minDepth is
                // lowered. For example, first met at depth 2 and now at depth 1, minDepth becomes
                // 1.
                unmanagedObject = (RecentHeaderInfo) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        final RecentHeaderInfoRealmProxyInterface unmanagedCopy = (RecentHeaderInfoRealmProxyInterface) unmanagedObject;
        final RecentHeaderInfoRealmProxyInterface realmSource = (RecentHeaderInfoRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Each setter receives the getter that shares its column in the managed accessors, for
        // example setSummary with getTitle for name and setTitle with getSubtitle for avatar.
        unmanagedCopy.setSummary(realmSource.getTitle());
        unmanagedCopy.setAuthor(realmSource.getAuthor());
        unmanagedCopy.setTitle(realmSource.getSubtitle());
        unmanagedCopy.setDescription(realmSource.getDescription());
        // The int from getRank is passed straight to setRank, so no conversion happens on the
        // copy.
        unmanagedCopy.setRank(realmSource.getRank());
        unmanagedCopy.setSubtitle(realmSource.getImageUrl());
        unmanagedCopy.setImageUrl(realmSource.getLink());
        unmanagedCopy.setLink(realmSource.getCategory());
        unmanagedCopy.setCategory(realmSource.getSource());
        unmanagedCopy.setSource(realmSource.getVideoUrl());
        unmanagedCopy.setVideoUrl(realmSource.getIconUrl());
        unmanagedCopy.setIconUrl(realmSource.getBadge());

        // Deep copy of tags
        unmanagedCopy.setTags(new RealmList<String>());
        // The copy gets a fresh unmanaged list holding the same strings. Later changes to it do
        // not reach the database.
        unmanagedCopy.getTags().addAll(realmSource.getTags());

        // Deep copy of labels
        unmanagedCopy.setLabels(new RealmList<String>());
        // labels is copied into its own fresh unmanaged list in the same way.
        unmanagedCopy.getLabels().addAll(realmSource.getLabels());
        // The timestamp keeps its full long value.
        unmanagedCopy.setTimestamp(realmSource.getTimestamp());
        // setBadge receives getSlug, the pair that shares the nimContent column.
        unmanagedCopy.setBadge(realmSource.getSlug());
        unmanagedCopy.setCount(realmSource.getCount());

        // The same instance is returned on later visits at this depth or deeper, through the cache
        // entry.
        return unmanagedObject;
    }

    /**
     * Lists every column by its table name. An invalid object returns a fixed text instead of
     * reading the row.
     */
    @Override
    public String toString() {
        // Checked first because the getters below call checkIfValid and would throw on a deleted
        // or closed object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like RecentHeaderInfo = proxy[{name:A},{subtitle:null},...]. A null
        // string prints as the word null.
        StringBuilder stringBuilder = new StringBuilder("RecentHeaderInfo = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(getAuthor() != null ? getAuthor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        stringBuilder.append(getSubtitle() != null ? getSubtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomid:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unread:");
        // Integers are appended as numbers, with no null branch.
        stringBuilder.append(getRank());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dot:");
        stringBuilder.append(getImageUrl() != null ? getImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{target:");
        stringBuilder.append(getLink() != null ? getLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_their:");
        stringBuilder.append(getCategory() != null ? getCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headcount:");
        stringBuilder.append(getSource() != null ? getSource() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photo_frame:");
        stringBuilder.append(getVideoUrl() != null ? getVideoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name_new:");
        stringBuilder.append(getIconUrl() != null ? getIconUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle_new:");
        stringBuilder.append(getBadge() != null ? getBadge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icons:");
        // Lists show only their size, for example RealmList<String>[3] for three icons.
        stringBuilder.append("RealmList<String>[").append(getTags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomIdList:");
        stringBuilder.append("RealmList<String>[").append(getLabels().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(getTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nimContent:");
        stringBuilder.append(getSlug() != null ? getSlug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nimUnread:");
        stringBuilder.append(getCount());
        stringBuilder.append("}");
        // Closes the bracket opened at the start. No trailing comma follows the last field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that the static helpers read to find an object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key. Equal proxies share all three, so they
     * hash alike even though equals also compares versions.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 31-multiplier fold. With a null path and null table name the result is 17*31*31
        // = 16337 before the key is added.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. A key of 5 adds 5, and a key of 0x100000002 gives
        // 0x100000002 ^ 0x1 = 0x100000003, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share realm path, frozen state, realm version, table name
     * and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly this proxy class, so an unmanaged RecentHeaderInfo is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        RecentHeaderInfoRealmProxy aRecentHeaderInfo = (RecentHeaderInfoRealmProxy) o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aRecentHeaderInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions make proxies unequal even for the same row, for example two frozen
        // snapshots taken at different points.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRecentHeaderInfo.proxyState.getRow$realm().getTable().getName();
        // The table name is compared null-safely, like the path.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check is the object key. With every earlier check passed, the same key means
        // the same row.
        if (proxyState.getRow$realm().getObjectKey() != aRecentHeaderInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the column keys for the 17 properties, filled once from a schema and duplicated
     * through the copy methods when a mutable or immutable instance is needed.
     */
    static final class RecentHeaderInfoColumnInfo extends ColumnInfo {
        /**
         * Each field holds the key addColumnDetails returned for the column it is named after, and
         * the accessors index the row with it.
         */
        long nameIndex;
        long subtitleIndex;
        long avatarIndex;
        long roomidIndex;
        long unreadIndex;
        long dotIndex;
        long targetIndex;
        long isTheirIndex;
        long headcountIndex;
        long photoFrameIndex;
        long nameNewIndex;
        long subtitleNewIndex;
        long iconsIndex;
        long roomIdListIndex;
        long timeIndex;
        long nimContentIndex;
        long nimUnreadIndex;

        /**
         * Resolves every key against the given schema's RecentHeaderInfo entry.
         */
        RecentHeaderInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // 17 equals the number of columns registered below.
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecentHeaderInfo");
            // The first argument is the Java field name and the second the column name. They are
            // identical for every column here.
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.subtitleIndex = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.roomidIndex = addColumnDetails("roomid", "roomid", objectSchemaInfo);
            this.unreadIndex = addColumnDetails("unread", "unread", objectSchemaInfo);
            this.dotIndex = addColumnDetails("dot", "dot", objectSchemaInfo);
            this.targetIndex = addColumnDetails("target", "target", objectSchemaInfo);
            this.isTheirIndex = addColumnDetails("is_their", "is_their", objectSchemaInfo);
            this.headcountIndex = addColumnDetails("headcount", "headcount", objectSchemaInfo);
            this.photoFrameIndex = addColumnDetails("photo_frame", "photo_frame", objectSchemaInfo);
            this.nameNewIndex = addColumnDetails("name_new", "name_new", objectSchemaInfo);
            this.subtitleNewIndex = addColumnDetails("subtitle_new", "subtitle_new", objectSchemaInfo);
            this.iconsIndex = addColumnDetails("icons", "icons", objectSchemaInfo);
            this.roomIdListIndex = addColumnDetails("roomIdList", "roomIdList", objectSchemaInfo);
            this.timeIndex = addColumnDetails("time", "time", objectSchemaInfo);
            this.nimContentIndex = addColumnDetails("nimContent", "nimContent", objectSchemaInfo);
            this.nimUnreadIndex = addColumnDetails("nimUnread", "nimUnread", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class receives src and the mutable
         * flag, then all 17 keys are copied over.
         */
        RecentHeaderInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Fills this instance's 17 keys from src.
            copy(src, this);
        }

        /**
         * Returns a new instance with the same keys and the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RecentHeaderInfoColumnInfo(this, mutable);
        }

        /**
         * Copies all 17 keys from one instance to another.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc,
                                  ColumnInfo rawDst) {
            // Both arguments must be RecentHeaderInfoColumnInfo, or these casts throw
            // ClassCastException.
            final RecentHeaderInfoColumnInfo src = (RecentHeaderInfoColumnInfo) rawSrc;
            final RecentHeaderInfoColumnInfo dst = (RecentHeaderInfoColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.subtitleIndex = src.subtitleIndex;
            dst.avatarIndex = src.avatarIndex;
            dst.roomidIndex = src.roomidIndex;
            dst.unreadIndex = src.unreadIndex;
            dst.dotIndex = src.dotIndex;
            dst.targetIndex = src.targetIndex;
            dst.isTheirIndex = src.isTheirIndex;
            dst.headcountIndex = src.headcountIndex;
            dst.photoFrameIndex = src.photoFrameIndex;
            dst.nameNewIndex = src.nameNewIndex;
            dst.subtitleNewIndex = src.subtitleNewIndex;
            dst.iconsIndex = src.iconsIndex;
            dst.roomIdListIndex = src.roomIdListIndex;
            dst.timeIndex = src.timeIndex;
            dst.nimContentIndex = src.nimContentIndex;
            dst.nimUnreadIndex = src.nimUnreadIndex;
        }
    }

    /**
     * Holds the model's class name as a constant for code that needs it without touching the
     * proxy.
     */
    public static final class ClassName {
        /**
         * The same string as getTableName and the name given to the schema builder.
         */
        public static final String CLASS_NAME = "RecentHeaderInfo";
    }
}
