/*
 * Maps AppConfig objects onto the Realm table named "InitConfig". The table is keyed by the
 * integer column "_id" and also holds five single links, seven link lists and one string list. A
 * managed instance takes its row and column indices from the thread's object context in
 * realm$injectObjectContext. Every realmGet$/realmSet$ accessor then reads or writes that row, and
 * each list wrapper is cached after its first read. Static helpers describe the schema, build rows
 * from JSON objects and streams, copy unmanaged graphs in (copyOrUpdate, copy, update),
 * bulk-insert them (insert, insertOrUpdate) and copy managed rows out (createDetachedCopy). The
 * copy, insert and detach passes each carry a cache keyed by source object, so an object reached
 * twice maps to one row or one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.Beauty;
import com.dalretec.modellib.data.model.ConfigSettings;
import com.dalretec.modellib.data.model.Csj;
import com.dalretec.modellib.data.model.GridItem;
import com.dalretec.modellib.data.model.LabeledPayload;
import com.dalretec.modellib.data.model.ProductRealm;
import com.dalretec.modellib.data.model.Reportlist;
import com.dalretec.modellib.data.model.UpgradeInfo;

import io.realm.exceptions.RealmException;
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

/**
 * Managed counterpart of AppConfig: the accessors overridden here go to the bound row through
 * proxyState instead of working on AppConfig's own state. RealmObjectProxy lets Realm internals
 * reach that ProxyState. The static helpers below use InitConfigRealmProxyInterface to call
 * realmGet$/realmSet$ on managed proxies and on the unmanaged AppConfig objects they cast to it.
 */
public class InitConfigRealmProxy extends AppConfig
    implements RealmObjectProxy, InitConfigRealmProxyInterface {

    /**
     * Holds the column index of each persisted property of the "InitConfig" table, resolved by
     * name from a schema, so accessors address columns by stored longs instead of looking names up
     * on every call. The static helpers obtain it through
     * realm.getSchema().getColumnInfo(AppConfig.class), and a proxy receives it from the object
     * context in realm$injectObjectContext.
     */
    static final class AppConfigColumnInfo extends ColumnInfo {
        /**
         * Each field holds the index of the column named beside it in the constructor; idIndex is
         * the "_id" column that every primary-key search in this class uses.
         */
        long idIndex;
        long configIndex;
        long upgradeIndex;
        long hometabIndex;
        long blogtabIndex;
        long reportlistsIndex;
        long livetabIndex;
        long liveshowtabIndex;
        long productsIndex;
        long hotcellbuttonIndex;
        long beautyIndex;
        long csjIndex;
        long versionInfoIndex;
        long initConfigIconsIndex;

        /**
         * Resolves all fourteen indices from the live schema. The count passed to super equals the
         * number of addColumnDetails calls, so a column added here must be matched by that count
         * and by a new line in copy(ColumnInfo, ColumnInfo).
         */
        AppConfigColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            // Looks the object schema up by its table name "InitConfig", not by the Java class
            // name AppConfig; getSimpleClassName and ClassNameHelper return the same string.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InitConfig");
            // Both name arguments are "_id", the column served by realmGet$id and realmSet$id;
            // every other column here also passes one name twice.
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.configIndex = addColumnDetails("config", "config", objectSchemaInfo);
            this.upgradeIndex = addColumnDetails("upgrade", "upgrade", objectSchemaInfo);
            this.hometabIndex = addColumnDetails("hometab", "hometab", objectSchemaInfo);
            this.blogtabIndex = addColumnDetails("blogtab", "blogtab", objectSchemaInfo);
            this.reportlistsIndex = addColumnDetails("reportlists", "reportlists", objectSchemaInfo);
            this.livetabIndex = addColumnDetails("livetab", "livetab", objectSchemaInfo);
            this.liveshowtabIndex = addColumnDetails("liveshowtab", "liveshowtab", objectSchemaInfo);
            this.productsIndex = addColumnDetails("products", "products", objectSchemaInfo);
            this.hotcellbuttonIndex = addColumnDetails("hotcellbutton", "hotcellbutton", objectSchemaInfo);
            this.beautyIndex = addColumnDetails("beauty", "beauty", objectSchemaInfo);
            this.csjIndex = addColumnDetails("csj", "csj", objectSchemaInfo);
            this.versionInfoIndex = addColumnDetails("versionInfo", "versionInfo", objectSchemaInfo);
            this.initConfigIconsIndex = addColumnDetails("initConfigIcons", "initConfigIcons", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base constructor receives the mutability
         * flag, then copy(src, this) transfers the fourteen indices.
         */
        AppConfigColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new AppConfigColumnInfo with the same indices and the requested mutability,
         * built through the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AppConfigColumnInfo(this, mutable);
        }

        /**
         * Copies every index field from src to dst. Both arguments must really be
         * AppConfigColumnInfo, or the casts throw ClassCastException. A field left out here would
         * stay at zero in every instance built by the copy constructor.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AppConfigColumnInfo src = (AppConfigColumnInfo) rawSrc;
            final AppConfigColumnInfo dst = (AppConfigColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.configIndex = src.configIndex;
            dst.upgradeIndex = src.upgradeIndex;
            dst.hometabIndex = src.hometabIndex;
            dst.blogtabIndex = src.blogtabIndex;
            dst.reportlistsIndex = src.reportlistsIndex;
            dst.livetabIndex = src.livetabIndex;
            dst.liveshowtabIndex = src.liveshowtabIndex;
            dst.productsIndex = src.productsIndex;
            dst.hotcellbuttonIndex = src.hotcellbuttonIndex;
            dst.beautyIndex = src.beautyIndex;
            dst.csjIndex = src.csjIndex;
            dst.versionInfoIndex = src.versionInfoIndex;
            dst.initConfigIconsIndex = src.initConfigIconsIndex;
        }
    }

    /**
     * Passed as the first name argument of every OsObjectSchemaInfo builder call in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and returned unchanged by
     * getExpectedObjectSchemaInfo. NO_ALIAS is a compile-time constant, so it is available before
     * this initializer runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs. After that it carries the realm, the bound row,
     * the default-value flag and the excluded field names that every accessor consults.
     */
    private ProxyState<AppConfig> proxyState;
    /**
     * Lazily created list wrappers, one per list column. Each is set by the first call to its
     * realmGet$ accessor and returned by every later call on this proxy, so repeated reads share
     * one RealmList over the row's list.
     */
    private RealmList<GridItem> hometabList;
    private RealmList<GridItem> blogtabList;
    private RealmList<Reportlist> reportlistsList;
    private RealmList<GridItem> livetabList;
    private RealmList<GridItem> liveshowtabList;
    private RealmList<ProductRealm> productsList;
    private RealmList<String> hotcellbuttonList;
    private RealmList<LabeledPayload> initConfigIconsList;
    /**
     * Column indices taken from the object context when the proxy is bound. Accessors index the
     * row with them, so they must describe the table the row belongs to.
     */
    private AppConfigColumnInfo columnInfo;

    /**
     * Marks construction as finished. After this, realmSet$ calls skip the construction branch and
     * write straight to the row, and realmSet$id throws. proxyState must already be assigned when
     * this line runs; realm$injectObjectContext is the member of this class that assigns it.
     */
    InitConfigRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes binding happen at most once per proxy: a second call keeps the first row instead
        // of taking whatever the object context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject
        // fill just before constructing a proxy and clear just after. A proxy therefore binds to
        // whichever row those callers placed there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AppConfigColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AppConfig>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and excluded names only matter to the construction branches of
        // the realmSet$ setters. Every static caller in this class that fills the context passes
        // false for the flag, so during those constructions the setters return without writing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads "_id" as a long and narrows it to int. Rows created by this class always receive an
     * int key, so the narrowing keeps the stored value.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Never writes the column. During construction the call is ignored, because the key was fixed
     * when the row was created; afterwards it throws RealmException. checkIfValid runs before the
     * throw, so a closed or unusable Realm reports that problem first.
     */
    @Override
    public void realmSet$id(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null for an empty link. Otherwise it loads the linked ConfigSettings from its object
     * key with an empty excluded-field list. checkIfValid comes first so a read from an unusable
     * Realm fails before the row is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public ConfigSettings realmGet$config() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.configIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ConfigSettings.class, proxyState.getRow$realm().getLink(columnInfo.configIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two paths, chosen by isUnderConstruction. While the proxy is being built, the link is
     * written only if default values are accepted and "config" is not excluded; an unmanaged value
     * is first copied into this Realm, and the link is set through the table with the row's object
     * key. After construction the Realm is checked and the link is set or nullified on the row
     * itself, without any copy step.
     */
    @Override
    public void realmSet$config(ConfigSettings value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("config")) {
                return;
            }
            // Only unmanaged objects are copied. A managed value is linked as it is, and null
            // falls through to the nullify branch below.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.configIndex);
                return;
            }
            // Validation comes before the write, so an object that checkValidObject rejects is
            // never linked.
            proxyState.checkValidObject(value);
            // Links by object key: the target's own proxy state supplies its row key, which is why
            // value must be a managed proxy by this point.
            row.getTable().setLink(columnInfo.configIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Outside construction every write first checks that the Realm can still be used.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.configIndex);
            return;
        }
        // Here no copy is made, so an unmanaged value reaches checkValidObject as it was passed
        // in.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.configIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Works like realmGet$config for the "upgrade" link. versionInfo targets the same class
     * through a separate column, so the two may point to different UpgradeInfo rows.
     */
    @Override
    @SuppressWarnings("cast")
    public UpgradeInfo realmGet$upgrade() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.upgradeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UpgradeInfo.class, proxyState.getRow$realm().getLink(columnInfo.upgradeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path logic as realmSet$config, applied to the "upgrade" column and checked against
     * the exclusion name "upgrade".
     */
    @Override
    public void realmSet$upgrade(UpgradeInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("upgrade")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.upgradeIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.upgradeIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.upgradeIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.upgradeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the cached wrapper when there is one. Otherwise it wraps the row's "hometab" link
     * list in a RealmList of GridItem and stores it. The wrapper sits over the row's OsList, so
     * the cached instance keeps serving later reads on this proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<GridItem> realmGet$hometab() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (hometabList != null) {
            return hometabList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.hometabIndex);
            hometabList = new RealmList<GridItem>(GridItem.class, osList, proxyState.getRealm$realm());
            return hometabList;
        }
    }

    /**
     * Replaces the row's "hometab" links with the items of value, in order. During construction
     * the call is dropped unless defaults are accepted and the field is not excluded, and an
     * unmanaged list is rebuilt with each unmanaged item copied into this Realm. Both paths then
     * write the links; a null value leaves the list empty.
     */
    @Override
    public void realmSet$hometab(RealmList<GridItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("hometab")) {
                return;
            }
            // A managed list is used as it is. For an unmanaged list a new RealmList is filled:
            // null and managed items are kept, and each unmanaged item is replaced by its
            // copyToRealm result, so the items below can supply object keys.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<GridItem> original = value;
                value = new RealmList<GridItem>();
                for (GridItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.hometabIndex);
        // For lists of equal lengths we are able to just update the list.
        if (value != null && value.size() == links.size()) {
            // e.g. 3 stored links and a 3-item value: setRow overwrites positions 0, 1 and 2
            // without clearing first. Clearing is avoided on this path because value may be the
            // same list the row holds, which removeAll would empty before it is read.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GridItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                RealmModel linkedObject2 = (RealmModel) linkedObject;
                links.setRow(i, ((RealmObjectProxy) linkedObject2).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Any other size, or null: all links are removed first. e.g. 3 stored and 2 given
            // gives removeAll and then two addRow calls; null returns right after removeAll,
            // leaving the list empty.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GridItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                RealmModel linkedObject2 = (RealmModel) linkedObject;
                links.addRow(((RealmObjectProxy) linkedObject2).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps and caches the "blogtab" link list, the same way realmGet$hometab does for its
     * column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<GridItem> realmGet$blogtab() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (blogtabList != null) {
            return blogtabList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.blogtabIndex);
            blogtabList = new RealmList<GridItem>(GridItem.class, osList, proxyState.getRealm$realm());
            return blogtabList;
        }
    }

    /**
     * Same pattern as realmSet$hometab for the "blogtab" column: construction-time guards and
     * copying, then an in-place overwrite when lengths match, otherwise clear and append.
     */
    @Override
    public void realmSet$blogtab(RealmList<GridItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("blogtab")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<GridItem> original = value;
                value = new RealmList<GridItem>();
                for (GridItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.blogtabIndex);
        // For lists of equal lengths we are able to just update the list.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GridItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                RealmModel linkedObject2 = (RealmModel) linkedObject;
                links.setRow(i, ((RealmObjectProxy) linkedObject2).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GridItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                RealmModel linkedObject2 = (RealmModel) linkedObject;
                links.addRow(((RealmObjectProxy) linkedObject2).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps and caches the "reportlists" link list, whose elements are Reportlist objects.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<Reportlist> realmGet$reportlists() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (reportlistsList != null) {
            return reportlistsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.reportlistsIndex);
            reportlistsList = new RealmList<Reportlist>(Reportlist.class, osList, proxyState.getRealm$realm());
            return reportlistsList;
        }
    }

    /**
     * Replaces the "reportlists" links with the same guards, copy step and length-based choice as
     * realmSet$hometab; only the element type and column differ.
     */
    @Override
    public void realmSet$reportlists(RealmList<Reportlist> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("reportlists")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Reportlist> original = value;
                value = new RealmList<Reportlist>();
                for (Reportlist item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.reportlistsIndex);
        // For lists of equal lengths we are able to just update the list.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Reportlist linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                RealmModel linkedObject2 = (RealmModel) linkedObject;
                links.setRow(i, ((RealmObjectProxy) linkedObject2).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Lengths differ or value is null: the list is emptied, and a null value stops here
            // with nothing appended.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Reportlist linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                RealmModel linkedObject2 = (RealmModel) linkedObject;
                links.addRow(((RealmObjectProxy) linkedObject2).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps and caches the "livetab" link list of GridItem, the element type the hometab
     * and blogtab lists also use.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<GridItem> realmGet$livetab() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (livetabList != null) {
            return livetabList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.livetabIndex);
            livetabList = new RealmList<GridItem>(GridItem.class, osList, proxyState.getRealm$realm());
            return livetabList;
        }
    }

    /**
     * Same replacement logic as realmSet$hometab, applied to "livetab" and guarded by the
     * exclusion name "livetab".
     */
    @Override
    public void realmSet$livetab(RealmList<GridItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("livetab")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<GridItem> original = value;
                value = new RealmList<GridItem>();
                for (GridItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.livetabIndex);
        // For lists of equal lengths we are able to just update the list.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GridItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                RealmModel linkedObject2 = (RealmModel) linkedObject;
                links.setRow(i, ((RealmObjectProxy) linkedObject2).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GridItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                RealmModel linkedObject2 = (RealmModel) linkedObject;
                links.addRow(((RealmObjectProxy) linkedObject2).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps and caches the "liveshowtab" link list of GridItem.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<GridItem> realmGet$liveshowtab() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (liveshowtabList != null) {
            return liveshowtabList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.liveshowtabIndex);
            liveshowtabList = new RealmList<GridItem>(GridItem.class, osList, proxyState.getRealm$realm());
            return liveshowtabList;
        }
    }

    /**
     * Same replacement logic as realmSet$hometab, applied to "liveshowtab".
     */
    @Override
    public void realmSet$liveshowtab(RealmList<GridItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("liveshowtab")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<GridItem> original = value;
                value = new RealmList<GridItem>();
                for (GridItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.liveshowtabIndex);
        // For lists of equal lengths we are able to just update the list.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GridItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                RealmModel linkedObject2 = (RealmModel) linkedObject;
                links.setRow(i, ((RealmObjectProxy) linkedObject2).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GridItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                RealmModel linkedObject2 = (RealmModel) linkedObject;
                links.addRow(((RealmObjectProxy) linkedObject2).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps and caches the "products" link list of ProductRealm.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ProductRealm> realmGet$products() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (productsList != null) {
            return productsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsIndex);
            productsList = new RealmList<ProductRealm>(ProductRealm.class, osList, proxyState.getRealm$realm());
            return productsList;
        }
    }

    /**
     * Replaces the "products" links. Unmanaged ProductRealm items are copied into this Realm
     * during construction, and the final write takes the in-place or clear-and-append path
     * depending on the stored length.
     */
    @Override
    public void realmSet$products(RealmList<ProductRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("products")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ProductRealm> original = value;
                value = new RealmList<ProductRealm>();
                for (ProductRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.productsIndex);
        // For lists of equal lengths we are able to just update the list.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ProductRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                RealmModel linkedObject2 = (RealmModel) linkedObject;
                links.setRow(i, ((RealmObjectProxy) linkedObject2).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ProductRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                RealmModel linkedObject2 = (RealmModel) linkedObject;
                links.addRow(((RealmObjectProxy) linkedObject2).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Wraps the row's string value list, read with getValueList as STRING_LIST rather than
     * getModelList because the elements are plain strings, not links; cached like the other lists.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<java.lang.String> realmGet$hotcellbutton() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (hotcellbuttonList != null) {
            return hotcellbuttonList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.hotcellbuttonIndex, RealmFieldType.STRING_LIST);
            hotcellbuttonList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return hotcellbuttonList;
        }
    }

    /**
     * Replaces the stored strings wholesale. There is no equal-length path and no copy step, only
     * the construction guards, then removeAll and one add per element. e.g. ["a", null, "b"]
     * becomes addString("a"), addNull(), addString("b"); null leaves the list empty.
     */
    @Override
    public void realmSet$hotcellbutton(RealmList<java.lang.String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("hotcellbutton")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getValueList(columnInfo.hotcellbuttonIndex, RealmFieldType.STRING_LIST);
        links.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String linkedObject : value) {
            if (linkedObject == null) {
                links.addNull();
            } else {
                links.addString(linkedObject);
            }
        }
    }

    /**
     * Returns null for an empty "beauty" link, otherwise the linked Beauty loaded from its object
     * key.
     */
    @Override
    @SuppressWarnings("cast")
    public Beauty realmGet$beauty() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.beautyIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Beauty.class, proxyState.getRow$realm().getLink(columnInfo.beautyIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path logic as realmSet$config, applied to the "beauty" column and its exclusion
     * name.
     */
    @Override
    public void realmSet$beauty(Beauty value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("beauty")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.beautyIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.beautyIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.beautyIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.beautyIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns null for an empty "csj" link, otherwise the linked Csj loaded from its object key.
     */
    @Override
    @SuppressWarnings("cast")
    public Csj realmGet$csj() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.csjIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Csj.class, proxyState.getRow$realm().getLink(columnInfo.csjIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path logic as realmSet$config, applied to the "csj" column.
     */
    @Override
    public void realmSet$csj(Csj value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("csj")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.csjIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.csjIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.csjIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.csjIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the "versionInfo" link, a second UpgradeInfo reference kept independently of
     * "upgrade".
     */
    @Override
    @SuppressWarnings("cast")
    public UpgradeInfo realmGet$versionInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.versionInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UpgradeInfo.class, proxyState.getRow$realm().getLink(columnInfo.versionInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path logic as realmSet$config for "versionInfo"; during construction it is skipped
     * when "versionInfo" is excluded.
     */
    @Override
    public void realmSet$versionInfo(UpgradeInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("versionInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.versionInfoIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.versionInfoIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.versionInfoIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.versionInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Lazily wraps and caches the "initConfigIcons" link list of LabeledPayload.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<LabeledPayload> realmGet$initConfigIcons() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (initConfigIconsList != null) {
            return initConfigIconsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.initConfigIconsIndex);
            initConfigIconsList = new RealmList<LabeledPayload>(LabeledPayload.class, osList, proxyState.getRealm$realm());
            return initConfigIconsList;
        }
    }

    /**
     * Replaces the "initConfigIcons" links with the guards, copy step and length-based overwrite
     * of realmSet$hometab.
     */
    @Override
    public void realmSet$initConfigIcons(RealmList<LabeledPayload> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("initConfigIcons")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<LabeledPayload> original = value;
                value = new RealmList<LabeledPayload>();
                for (LabeledPayload item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.initConfigIconsIndex);
        // For lists of equal lengths we are able to just update the list.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LabeledPayload linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                RealmModel linkedObject2 = (RealmModel) linkedObject;
                links.setRow(i, ((RealmObjectProxy) linkedObject2).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LabeledPayload linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                RealmModel linkedObject2 = (RealmModel) linkedObject;
                links.addRow(((RealmObjectProxy) linkedObject2).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this proxy expects: fourteen persisted properties, matching the count
     * given to the builder and the fourteen indices AppConfigColumnInfo resolves. Link properties
     * name their targets by table name, which is how this table is tied to the others.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "InitConfig", false, 14, 0);
        // "_id" is the integer column that findFirstLong and nativeFindFirstInt search in this
        // class; the three flags after the type describe it to the schema builder.
        builder.addPersistedProperty(NO_ALIAS, "_id", RealmFieldType.INTEGER, true, false, true);
        // Link targets are table names, not Java classes: the ConfigSettings field links into
        // "InitConfig_Config", and the UpgradeInfo fields upgrade and versionInfo both link into
        // "InitConfig_Upgrade".
        builder.addPersistedLinkProperty(NO_ALIAS, "config", RealmFieldType.OBJECT, "InitConfig_Config");
        builder.addPersistedLinkProperty(NO_ALIAS, "upgrade", RealmFieldType.OBJECT, "InitConfig_Upgrade");
        // The four tab lists (hometab, blogtab, livetab, liveshowtab) all link into
        // "InitConfig_Tab", the table behind their GridItem elements.
        builder.addPersistedLinkProperty(NO_ALIAS, "hometab", RealmFieldType.LIST, "InitConfig_Tab");
        builder.addPersistedLinkProperty(NO_ALIAS, "blogtab", RealmFieldType.LIST, "InitConfig_Tab");
        builder.addPersistedLinkProperty(NO_ALIAS, "reportlists", RealmFieldType.LIST, "Reportlist");
        builder.addPersistedLinkProperty(NO_ALIAS, "livetab", RealmFieldType.LIST, "InitConfig_Tab");
        builder.addPersistedLinkProperty(NO_ALIAS, "liveshowtab", RealmFieldType.LIST, "InitConfig_Tab");
        builder.addPersistedLinkProperty(NO_ALIAS, "products", RealmFieldType.LIST, "InitConfig_Product");
        // A value list of strings rather than links, which is why hotcellbutton is read with
        // getValueList and written with addString and addNull.
        builder.addPersistedValueListProperty(NO_ALIAS, "hotcellbutton", RealmFieldType.STRING_LIST, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "beauty", RealmFieldType.OBJECT, "Beauty");
        builder.addPersistedLinkProperty(NO_ALIAS, "csj", RealmFieldType.OBJECT, "Csj");
        builder.addPersistedLinkProperty(NO_ALIAS, "versionInfo", RealmFieldType.OBJECT, "InitConfig_Upgrade");
        // initConfigIcons links into "InitConfig_Icon", the table behind its LabeledPayload
        // elements.
        builder.addPersistedLinkProperty(NO_ALIAS, "initConfigIcons", RealmFieldType.LIST, "InitConfig_Icon");
        return builder.build();
    }

    /**
     * Hands out the schema built once at class initialization.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info resolved against the given schema, which may differ from the expected
     * one in column order.
     */
    public static AppConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppConfigColumnInfo(schemaInfo);
    }

    /**
     * Returns the table name, which differs from the Java class name AppConfig.
     */
    public static String getSimpleClassName() {
        return "InitConfig";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    @SuppressWarnings("hiding")
    public static final class ClassNameHelper {
        public static final String CLASS_NAME = "InitConfig";
    }

    /**
     * Builds or updates one "InitConfig" row from a JSONObject. With update set and a non-null
     * "_id" found in the table, the existing row is wrapped; otherwise a new object is created
     * with that key. Every non-key field present in the JSON is then applied: an absent key leaves
     * the field alone, JSON null clears it, and objects or arrays are turned into linked rows by
     * nested calls that receive the same update flag. e.g. {"_id":5,"hometab":[]} with update and
     * row 5 present empties hometab and leaves config untouched.
     */
    @SuppressWarnings("cast")
    public static AppConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Collects the names of fields the JSON supplies; the capacity 13 equals the number of
        // non-key fields that can be listed.
        final List<String> excludeFields = new ArrayList<String>(13);
        InitConfigRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(AppConfig.class);
            // Index of "_id" taken from the realm's current schema rather than from a proxy.
            long pkColumnIndex = ((AppConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfig.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null "_id" skips the search, so rowIndex stays NO_MATCH and the creation
            // branch below is taken. A missing "_id" also counts as null for JSONObject.isNull, so
            // it ends up at the same branch.
            if (!json.isNull("_id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is filled only around the constructor and cleared in finally, so a
                // failed construction does not leave this row on the thread for the next proxy.
                try {
                    // false and an empty list make the proxy's construction-time setters write
                    // nothing, so the row keeps its current values until the JSON pass below.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AppConfig.class), false, Collections.<String> emptyList());
                    obj = new InitConfigRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Each link or list key present in the JSON is excluded from construction-time writes,
            // which the realmSet$ setters check through getExcludeFields, leaving those fields to
            // the JSON pass. e.g. {"_id":1,"csj":null} lists only "csj".
            if (json.has("config")) {
                excludeFields.add("config");
            }
            if (json.has("upgrade")) {
                excludeFields.add("upgrade");
            }
            if (json.has("hometab")) {
                excludeFields.add("hometab");
            }
            if (json.has("blogtab")) {
                excludeFields.add("blogtab");
            }
            if (json.has("reportlists")) {
                excludeFields.add("reportlists");
            }
            if (json.has("livetab")) {
                excludeFields.add("livetab");
            }
            if (json.has("liveshowtab")) {
                excludeFields.add("liveshowtab");
            }
            if (json.has("products")) {
                excludeFields.add("products");
            }
            if (json.has("hotcellbutton")) {
                excludeFields.add("hotcellbutton");
            }
            if (json.has("beauty")) {
                excludeFields.add("beauty");
            }
            if (json.has("csj")) {
                excludeFields.add("csj");
            }
            if (json.has("versionInfo")) {
                excludeFields.add("versionInfo");
            }
            if (json.has("initConfigIcons")) {
                excludeFields.add("initConfigIcons");
            }
            // The key must be present even when creating. A JSON without "_id" raises
            // IllegalArgumentException here, before any row is created; this is also where the
            // update branch ends up for such input, because obj is still null.
            if (!json.has("_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
            // An explicit JSON null passes a null key to createObjectInternal; any other value is
            // read with getInt.
            if (json.isNull("_id")) {
                obj = (InitConfigRealmProxy) realm.createObjectInternal(AppConfig.class, null, true, excludeFields);
            } else {
                obj = (InitConfigRealmProxy) realm.createObjectInternal(AppConfig.class, Integer.valueOf(json.getInt("_id")), true, excludeFields);
            }
        }

        // obj is a proxy in both branches; the interface cast lets the same realmSet$/realmGet$
        // calls serve either one.
        final InitConfigRealmProxyInterface objProxy = (InitConfigRealmProxyInterface) obj;
        // Each single link follows the same three-way rule: key absent, no change; JSON null, link
        // cleared; object, the value returned by the nested call for that object is linked.
        if (json.has("config")) {
            if (json.isNull("config")) {
                objProxy.realmSet$config(null);
            } else {
                objProxy.realmSet$config(er.a(realm, json.getJSONObject("config"), update));
            }
        }
        // The "upgrade" object is handled like "config", through its own nested call.
        if (json.has("upgrade")) {
            if (json.isNull("upgrade")) {
                objProxy.realmSet$upgrade(null);
            } else {
                objProxy.realmSet$upgrade(fd.a(realm, json.getJSONObject("upgrade"), update));
            }
        }
        // Arrays replace the list content: the list is cleared first, then each element's result
        // is appended through the cached wrapper. e.g. a stored list of 5 and an array of 2 end
        // with exactly those 2; an empty array empties the list.
        if (json.has("hometab")) {
            if (json.isNull("hometab")) {
                objProxy.realmSet$hometab(null);
            } else {
                objProxy.realmGet$hometab().clear();
                JSONArray array = json.getJSONArray("hometab");
                for (int i = 0; i < array.length(); i++) {
                    GridItem item = fb.a(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$hometab().add(item);
                }
            }
        }
        // "blogtab" follows the hometab rule: null clears through the setter, an array clears and
        // appends one GridItem per element.
        if (json.has("blogtab")) {
            if (json.isNull("blogtab")) {
                objProxy.realmSet$blogtab(null);
            } else {
                objProxy.realmGet$blogtab().clear();
                JSONArray array = json.getJSONArray("blogtab");
                for (int i = 0; i < array.length(); i++) {
                    GridItem item = fb.a(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$blogtab().add(item);
                }
            }
        }
        // Same clear-then-append rule for "reportlists", with one Reportlist per array element.
        if (json.has("reportlists")) {
            if (json.isNull("reportlists")) {
                objProxy.realmSet$reportlists(null);
            } else {
                objProxy.realmGet$reportlists().clear();
                JSONArray array = json.getJSONArray("reportlists");
                for (int i = 0; i < array.length(); i++) {
                    Reportlist item = go.a(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$reportlists().add(item);
                }
            }
        }
        // Same clear-then-append rule for "livetab".
        if (json.has("livetab")) {
            if (json.isNull("livetab")) {
                objProxy.realmSet$livetab(null);
            } else {
                objProxy.realmGet$livetab().clear();
                JSONArray array = json.getJSONArray("livetab");
                for (int i = 0; i < array.length(); i++) {
                    GridItem item = fb.a(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$livetab().add(item);
                }
            }
        }
        // Same clear-then-append rule for "liveshowtab".
        if (json.has("liveshowtab")) {
            if (json.isNull("liveshowtab")) {
                objProxy.realmSet$liveshowtab(null);
            } else {
                objProxy.realmGet$liveshowtab().clear();
                JSONArray array = json.getJSONArray("liveshowtab");
                for (int i = 0; i < array.length(); i++) {
                    GridItem item = fb.a(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$liveshowtab().add(item);
                }
            }
        }
        // Same clear-then-append rule for "products", one ProductRealm per element.
        if (json.has("products")) {
            if (json.isNull("products")) {
                objProxy.realmSet$products(null);
            } else {
                objProxy.realmGet$products().clear();
                JSONArray array = json.getJSONArray("products");
                for (int i = 0; i < array.length(); i++) {
                    ProductRealm item = ez.a(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$products().add(item);
                }
            }
        }
        // The string list is passed to ProxyUtils together with the whole JSONObject and the key
        // name, so presence and null handling for it happen in that helper rather than here.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$hotcellbutton(), json, "hotcellbutton", update);
        // The nested "beauty" object goes through BeautyRealmProxy.createUsingJsonObject with the
        // same realm and update flag.
        if (json.has("beauty")) {
            if (json.isNull("beauty")) {
                objProxy.realmSet$beauty(null);
            } else {
                objProxy.realmSet$beauty(com_dalretec_modellib_data_model_BeautyRealmProxy.createUsingJsonObject(realm, json.getJSONObject("beauty"), update));
            }
        }
        // The nested "csj" object goes through CsjRealmProxy.createOrUpdateUsingJsonObject.
        if (json.has("csj")) {
            if (json.isNull("csj")) {
                objProxy.realmSet$csj(null);
            } else {
                objProxy.realmSet$csj(com_dalretec_modellib_data_model_CsjRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("csj"), update));
            }
        }
        // "versionInfo" is read like "upgrade", but stored in its own column.
        if (json.has("versionInfo")) {
            if (json.isNull("versionInfo")) {
                objProxy.realmSet$versionInfo(null);
            } else {
                objProxy.realmSet$versionInfo(fd.a(realm, json.getJSONObject("versionInfo"), update));
            }
        }
        // Same clear-then-append rule for "initConfigIcons", one LabeledPayload per element.
        if (json.has("initConfigIcons")) {
            if (json.isNull("initConfigIcons")) {
                objProxy.realmSet$initConfigIcons(null);
            } else {
                objProxy.realmGet$initConfigIcons().clear();
                JSONArray array = json.getJSONArray("initConfigIcons");
                for (int i = 0; i < array.length(); i++) {
                    LabeledPayload item = ex.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$initConfigIcons().add(item);
                }
            }
        }
        // Returns the proxy, whether its row was found or newly created.
        return obj;
    }

    /**
     * Streams one JSON object into a fresh unmanaged AppConfig, then stores it with
     * copyToRealmOrUpdate, so a row with the same "_id" is overwritten rather than duplicated.
     * Keys may arrive in any order and unknown keys are skipped. Each nested object or array is
     * read completely by the helper for its type before the loop reads the next name.
     */
    @SuppressWarnings("cast")
    public static AppConfig createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final AppConfig obj = new AppConfig();
        final InitConfigRealmProxyInterface objProxy = (InitConfigRealmProxyInterface) obj;
        reader.beginObject();
        // Set when "_id" is read. The check after endObject needs it because the key may appear
        // anywhere in the stream.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                // A null key is consumed with skipValue before throwing. Every nullable field
                // below uses the same peek-then-skip pattern, so the reader is left on the next
                // name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_id' to null.");
                }
                objProxy.realmSet$id(reader.nextInt());
                jsonHasPrimaryKey = true;
            } else if (name.equals("config")) {
                // For "config", JSON null clears the field, and an object is passed to its nested
                // reader, whose result is stored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$config(null);
                } else {
                    objProxy.realmSet$config(er.a(realm, reader));
                }
            } else if (name.equals("upgrade")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$upgrade(null);
                } else {
                    objProxy.realmSet$upgrade(fd.a(realm, reader));
                }
            } else if (name.equals("hometab")) {
                // A JSON null sets the list to null. Otherwise a new unmanaged RealmList is
                // installed first, and each streamed element is appended to it through the getter
                // until endArray.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$hometab(null);
                } else {
                    objProxy.realmSet$hometab(new RealmList<GridItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        GridItem item = fb.a(realm, reader);
                        objProxy.realmGet$hometab().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("blogtab")) {
                // "blogtab" streams into a fresh RealmList the same way as "hometab".
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$blogtab(null);
                } else {
                    objProxy.realmSet$blogtab(new RealmList<GridItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        GridItem item = fb.a(realm, reader);
                        objProxy.realmGet$blogtab().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("reportlists")) {
                // "reportlists" streams into a fresh RealmList, one Reportlist per array element.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reportlists(null);
                } else {
                    objProxy.realmSet$reportlists(new RealmList<Reportlist>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Reportlist item = go.a(realm, reader);
                        objProxy.realmGet$reportlists().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("livetab")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$livetab(null);
                } else {
                    objProxy.realmSet$livetab(new RealmList<GridItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        GridItem item = fb.a(realm, reader);
                        objProxy.realmGet$livetab().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("liveshowtab")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$liveshowtab(null);
                } else {
                    objProxy.realmSet$liveshowtab(new RealmList<GridItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        GridItem item = fb.a(realm, reader);
                        objProxy.realmGet$liveshowtab().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("products")) {
                // "products" streams into a fresh RealmList, one ProductRealm per array element.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$products(null);
                } else {
                    objProxy.realmSet$products(new RealmList<ProductRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ProductRealm item = ez.a(realm, reader);
                        objProxy.realmGet$products().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("hotcellbutton")) {
                // ProxyUtils reads the value for the string list from the stream, and its result
                // replaces the field.
                objProxy.realmSet$hotcellbutton(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("beauty")) {
                // Beauty and Csj objects are read by their proxies' createUsingJsonStream after
                // the same null check.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$beauty(null);
                } else {
                    objProxy.realmSet$beauty(com_dalretec_modellib_data_model_BeautyRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("csj")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$csj(null);
                } else {
                    objProxy.realmSet$csj(com_dalretec_modellib_data_model_CsjRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("versionInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$versionInfo(null);
                } else {
                    objProxy.realmSet$versionInfo(fd.a(realm, reader));
                }
            } else if (name.equals("initConfigIcons")) {
                // "initConfigIcons" streams into a fresh RealmList, one LabeledPayload per
                // element.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$initConfigIcons(null);
                } else {
                    objProxy.realmSet$initConfigIcons(new RealmList<LabeledPayload>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LabeledPayload item = ex.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$initConfigIcons().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unrecognized keys are skipped whole, nested values included, so extra keys do
                // not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing "_id" is reported only after the whole object has been consumed;
        // copyToRealmOrUpdate is not reached, so nothing is written.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The thread's object context is loaded with the row, the
     * column info from the realm's schema, false for defaults and no exclusions; the constructor
     * binds from it, and the context is cleared so the next construction cannot pick up this row.
     */
    static InitConfigRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AppConfig.class), false, Collections.<String> emptyList());
        InitConfigRealmProxy obj = new InitConfigRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed counterpart of object. A non-frozen proxy already in a Realm with the
     * same path is returned as it is, and one from a Realm on another thread is refused. Otherwise
     * the cache is checked, then with update set the table is searched for the object's "_id": a
     * hit wraps that row and hands off to update, while a miss or update unset goes to copy. e.g.
     * update=true and id 7 absent: canUpdate becomes false and copy creates row 7.
     */
    public static AppConfig copyOrUpdate(Realm realm, AppConfigColumnInfo columnInfo, AppConfig object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> imports) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // opened on another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source seen earlier in this pass, through another link or a cycle, resolves to the
        // object already produced for it.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (AppConfig) realmObject;
        }

        AppConfig realmObject1 = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AppConfig.class);
            long pkColumnIndex = columnInfo.idIndex;
            InitConfigRealmProxyInterface object2 = (InitConfigRealmProxyInterface) object;
            long rowIndex = table.findFirstLong(pkColumnIndex, object2.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject1 = new InitConfigRealmProxy();
                    // Cached before update runs, so references back to this object inside the
                    // graph resolve to this row instead of starting another update.
                    cache.put(object, (RealmObjectProxy) realmObject1);
                } finally {
                    // Cleared in finally, as in createOrUpdateUsingJsonObject, so the context
                    // never outlives this construction.
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject1, object, cache, imports);
        } else {
            return copy(realm, columnInfo, object, update, cache, imports);
        }
    }

    /**
     * Creates a new row from an unmanaged AppConfig. The primitive data, "_id" and the string
     * list, goes into the OsObjectBuilder that creates the row. Links and link lists are filled
     * afterwards through the new proxy's setters, each target taken from the cache or converted
     * with the same update flag and cache.
     */
    public static AppConfig copy(Realm realm, AppConfigColumnInfo columnInfo, AppConfig newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> imports) {
        // When this source was already copied in this pass, that copy is returned instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppConfig) cachedRealmObject;
        }

        InitConfigRealmProxyInterface realmObjectSource = (InitConfigRealmProxyInterface) newObject;
        Table table = realm.getTable(AppConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, imports);
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addStringList(columnInfo.hotcellbuttonIndex, realmObjectSource.realmGet$hotcellbutton());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        InitConfigRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ConfigSettings configObj = realmObjectSource.realmGet$config();
        // A null source link is written as null explicitly.
        if (configObj == null) {
            realmObjectCopy.realmSet$config(null);
        } else {
            // A target already converted in this pass is reused; otherwise the code for its type
            // converts it with this pass's update flag, cache and import flags.
            ConfigSettings cacheconfig = (ConfigSettings) cache.get(configObj);
            if (cacheconfig != null) {
                realmObjectCopy.realmSet$config(cacheconfig);
            } else {
                er.b columnInfoconfig = (er.b) realm.getSchema().getColumnInfo(ConfigSettings.class);
                cacheconfig = er.a(realm, columnInfoconfig, configObj, update, cache, imports);
                realmObjectCopy.realmSet$config(cacheconfig);
            }
        }

        // "upgrade" follows the same null, cached or convert sequence as "config".
        UpgradeInfo upgradeObj = realmObjectSource.realmGet$upgrade();
        if (upgradeObj == null) {
            realmObjectCopy.realmSet$upgrade(null);
        } else {
            UpgradeInfo cacheupgrade = (UpgradeInfo) cache.get(upgradeObj);
            if (cacheupgrade != null) {
                realmObjectCopy.realmSet$upgrade(cacheupgrade);
            } else {
                fd.b columnInfoupgrade = (fd.b) realm.getSchema().getColumnInfo(UpgradeInfo.class);
                cacheupgrade = fd.a(realm, columnInfoupgrade, upgradeObj, update, cache, imports);
                realmObjectCopy.realmSet$upgrade(cacheupgrade);
            }
        }

        // A null source list leaves the new row's list as created. Otherwise the list is cleared
        // and rebuilt in source order, each item taken from the cache before any conversion.
        RealmList<GridItem> hometabList = realmObjectSource.realmGet$hometab();
        if (hometabList != null) {
            RealmList<GridItem> hometabRealmList = realmObjectCopy.realmGet$hometab();
            hometabRealmList.clear();
            for (int i = 0; i < hometabList.size(); i++) {
                GridItem hometabItem = hometabList.get(i);
                GridItem cachehometab = (GridItem) cache.get(hometabItem);
                if (cachehometab != null) {
                    hometabRealmList.add(cachehometab);
                } else {
                    fb.b columnInfohometab = (fb.b) realm.getSchema().getColumnInfo(GridItem.class);
                    cachehometab = fb.a(realm, columnInfohometab, hometabItem, update, cache, imports);
                    hometabRealmList.add(cachehometab);
                }
            }
        }

        // "blogtab" is rebuilt item by item like "hometab", with cache lookups first.
        RealmList<GridItem> blogtabList = realmObjectSource.realmGet$blogtab();
        if (blogtabList != null) {
            RealmList<GridItem> blogtabRealmList = realmObjectCopy.realmGet$blogtab();
            blogtabRealmList.clear();
            for (int i = 0; i < blogtabList.size(); i++) {
                GridItem blogtabItem = blogtabList.get(i);
                GridItem cacheblogtab = (GridItem) cache.get(blogtabItem);
                if (cacheblogtab != null) {
                    blogtabRealmList.add(cacheblogtab);
                } else {
                    fb.b columnInfoblogtab = (fb.b) realm.getSchema().getColumnInfo(GridItem.class);
                    cacheblogtab = fb.a(realm, columnInfoblogtab, blogtabItem, update, cache, imports);
                    blogtabRealmList.add(cacheblogtab);
                }
            }
        }

        // "reportlists" is rebuilt in source order, each Reportlist taken from the cache or
        // converted.
        RealmList<Reportlist> reportlistsList = realmObjectSource.realmGet$reportlists();
        if (reportlistsList != null) {
            RealmList<Reportlist> reportlistsRealmList = realmObjectCopy.realmGet$reportlists();
            reportlistsRealmList.clear();
            for (int i = 0; i < reportlistsList.size(); i++) {
                Reportlist reportlistsItem = reportlistsList.get(i);
                Reportlist cachereportlists = (Reportlist) cache.get(reportlistsItem);
                if (cachereportlists != null) {
                    reportlistsRealmList.add(cachereportlists);
                } else {
                    go.b columnInforeportlists = (go.b) realm.getSchema().getColumnInfo(Reportlist.class);
                    cachereportlists = go.a(realm, columnInforeportlists, reportlistsItem, update, cache, imports);
                    reportlistsRealmList.add(cachereportlists);
                }
            }
        }

        // "livetab" is rebuilt the same way.
        RealmList<GridItem> livetabList = realmObjectSource.realmGet$livetab();
        if (livetabList != null) {
            RealmList<GridItem> livetabRealmList = realmObjectCopy.realmGet$livetab();
            livetabRealmList.clear();
            for (int i = 0; i < livetabList.size(); i++) {
                GridItem livetabItem = livetabList.get(i);
                GridItem cachelivetab = (GridItem) cache.get(livetabItem);
                if (cachelivetab != null) {
                    livetabRealmList.add(cachelivetab);
                } else {
                    fb.b columnInfolivetab = (fb.b) realm.getSchema().getColumnInfo(GridItem.class);
                    cachelivetab = fb.a(realm, columnInfolivetab, livetabItem, update, cache, imports);
                    livetabRealmList.add(cachelivetab);
                }
            }
        }

        // "liveshowtab" is rebuilt the same way.
        RealmList<GridItem> liveshowtabList = realmObjectSource.realmGet$liveshowtab();
        if (liveshowtabList != null) {
            RealmList<GridItem> liveshowtabRealmList = realmObjectCopy.realmGet$liveshowtab();
            liveshowtabRealmList.clear();
            for (int i = 0; i < liveshowtabList.size(); i++) {
                GridItem liveshowtabItem = liveshowtabList.get(i);
                GridItem cacheliveshowtab = (GridItem) cache.get(liveshowtabItem);
                if (cacheliveshowtab != null) {
                    liveshowtabRealmList.add(cacheliveshowtab);
                } else {
                    fb.b columnInfoliveshowtab = (fb.b) realm.getSchema().getColumnInfo(GridItem.class);
                    cacheliveshowtab = fb.a(realm, columnInfoliveshowtab, liveshowtabItem, update, cache, imports);
                    liveshowtabRealmList.add(cacheliveshowtab);
                }
            }
        }

        // "products" is rebuilt in source order, each ProductRealm taken from the cache or
        // converted.
        RealmList<ProductRealm> productsList = realmObjectSource.realmGet$products();
        if (productsList != null) {
            RealmList<ProductRealm> productsRealmList = realmObjectCopy.realmGet$products();
            productsRealmList.clear();
            for (int i = 0; i < productsList.size(); i++) {
                ProductRealm productsItem = productsList.get(i);
                ProductRealm cacheproducts = (ProductRealm) cache.get(productsItem);
                if (cacheproducts != null) {
                    productsRealmList.add(cacheproducts);
                } else {
                    ez.b columnInfoproducts = (ez.b) realm.getSchema().getColumnInfo(ProductRealm.class);
                    cacheproducts = ez.a(realm, columnInfoproducts, productsItem, update, cache, imports);
                    productsRealmList.add(cacheproducts);
                }
            }
        }

        // Beauty and Csj targets that are not cached go through their proxies' copyOrUpdate, with
        // the same update flag, cache and import flags as the rest of the pass.
        Beauty beautyObj = realmObjectSource.realmGet$beauty();
        if (beautyObj == null) {
            realmObjectCopy.realmSet$beauty(null);
        } else {
            Beauty cachebeauty = (Beauty) cache.get(beautyObj);
            if (cachebeauty != null) {
                realmObjectCopy.realmSet$beauty(cachebeauty);
            } else {
                com_dalretec_modellib_data_model_BeautyRealmProxy.BeautyColumnInfo columnInfobeauty = (com_dalretec_modellib_data_model_BeautyRealmProxy.BeautyColumnInfo) realm.getSchema().getColumnInfo(Beauty.class);
                cachebeauty = com_dalretec_modellib_data_model_BeautyRealmProxy.copyOrUpdate(realm, columnInfobeauty, beautyObj, update, cache, imports);
                realmObjectCopy.realmSet$beauty(cachebeauty);
            }
        }

        Csj csjObj = realmObjectSource.realmGet$csj();
        if (csjObj == null) {
            realmObjectCopy.realmSet$csj(null);
        } else {
            Csj cachecsj = (Csj) cache.get(csjObj);
            if (cachecsj != null) {
                realmObjectCopy.realmSet$csj(cachecsj);
            } else {
                com_dalretec_modellib_data_model_CsjRealmProxy.CsjColumnInfo columnInfocsj = (com_dalretec_modellib_data_model_CsjRealmProxy.CsjColumnInfo) realm.getSchema().getColumnInfo(Csj.class);
                cachecsj = com_dalretec_modellib_data_model_CsjRealmProxy.copyOrUpdate(realm, columnInfocsj, csjObj, update, cache, imports);
                realmObjectCopy.realmSet$csj(cachecsj);
            }
        }

        // "versionInfo" goes through the same path as "upgrade" but is linked in its own column.
        UpgradeInfo versionInfoObj = realmObjectSource.realmGet$versionInfo();
        if (versionInfoObj == null) {
            realmObjectCopy.realmSet$versionInfo(null);
        } else {
            UpgradeInfo cacheversionInfo = (UpgradeInfo) cache.get(versionInfoObj);
            if (cacheversionInfo != null) {
                realmObjectCopy.realmSet$versionInfo(cacheversionInfo);
            } else {
                fd.b columnInfoversionInfo = (fd.b) realm.getSchema().getColumnInfo(UpgradeInfo.class);
                cacheversionInfo = fd.a(realm, columnInfoversionInfo, versionInfoObj, update, cache, imports);
                realmObjectCopy.realmSet$versionInfo(cacheversionInfo);
            }
        }

        // "initConfigIcons" is rebuilt with cache lookups first, and uncached items go through the
        // LabeledPayload proxy's copyOrUpdate.
        RealmList<LabeledPayload> initConfigIconsList = realmObjectSource.realmGet$initConfigIcons();
        if (initConfigIconsList != null) {
            RealmList<LabeledPayload> initConfigIconsRealmList = realmObjectCopy.realmGet$initConfigIcons();
            initConfigIconsRealmList.clear();
            for (int i = 0; i < initConfigIconsList.size(); i++) {
                LabeledPayload initConfigIconsItem = initConfigIconsList.get(i);
                LabeledPayload cacheinitConfigIcons = (LabeledPayload) cache.get(initConfigIconsItem);
                if (cacheinitConfigIcons != null) {
                    initConfigIconsRealmList.add(cacheinitConfigIcons);
                } else {
                    ex.InitConfigIconColumnInfo columnInfoinitConfigIcons = (ex.InitConfigIconColumnInfo) realm.getSchema().getColumnInfo(LabeledPayload.class);
                    cacheinitConfigIcons = ex.copyOrUpdate(realm, columnInfoinitConfigIcons, initConfigIconsItem, update, cache, imports);
                    initConfigIconsRealmList.add(cacheinitConfigIcons);
                }
            }
        }

        // Returns the new managed proxy, already stored in the cache under newObject.
        return realmObjectCopy;
    }

    /**
     * Writes object and everything it reaches as new rows without creating proxies, and returns
     * the row key. A non-frozen object managed by a Realm with the same path is not rewritten; its
     * existing key is returned. A new row is created for the "_id"; if a row with that key already
     * exists, Table.throwDuplicatePrimaryKeyException is called instead. Null links and null lists
     * are skipped, and list items are appended in source order.
     */
    public static long insert(Realm realm, AppConfig object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AppConfig.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigColumnInfo columnInfo = (AppConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfig.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        InitConfigRealmProxyInterface object2 = (InitConfigRealmProxyInterface) object;
        Integer primaryKeyValue = (Integer)object2.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object2.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object2.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before any child is written, so a child that refers back to this object gets this
        // row key instead of triggering a second insert.
        cache.put(object, rowIndex);
        ConfigSettings configObj = object2.realmGet$config();
        if (configObj != null) {
            // A target inserted earlier in this pass reuses its row key; otherwise the code for
            // its type inserts it with the same cache, and the returned key is linked.
            Long cacheconfig = cache.get(configObj);
            if (cacheconfig == null) {
                cacheconfig = er.insert(realm, configObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.configIndex, rowIndex, cacheconfig, false);
        }
        UpgradeInfo upgradeObj = object2.realmGet$upgrade();
        if (upgradeObj != null) {
            Long cacheupgrade = cache.get(upgradeObj);
            if (cacheupgrade == null) {
                cacheupgrade = fd.insert(realm, upgradeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.upgradeIndex, rowIndex, cacheupgrade, false);
        }

        RealmList<GridItem> hometabList = object2.realmGet$hometab();
        if (hometabList != null) {
            // An OsList over the new row's list column. Items are appended one by one after their
            // cache lookup, so an item that appears twice in the source list becomes two links to
            // one row.
            OsList hometabOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hometabIndex);
            for (GridItem hometabItem : hometabList) {
                Long cacheItemIndexhometab = cache.get(hometabItem);
                if (cacheItemIndexhometab == null) {
                    cacheItemIndexhometab = fb.insert(realm, hometabItem, cache);
                }
                hometabOsList.addRow(cacheItemIndexhometab);
            }
        }

        // "blogtab" items are appended the same way, inserting each uncached GridItem first.
        RealmList<GridItem> blogtabList = object2.realmGet$blogtab();
        if (blogtabList != null) {
            OsList blogtabOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.blogtabIndex);
            for (GridItem blogtabItem : blogtabList) {
                Long cacheItemIndexblogtab = cache.get(blogtabItem);
                if (cacheItemIndexblogtab == null) {
                    cacheItemIndexblogtab = fb.insert(realm, blogtabItem, cache);
                }
                blogtabOsList.addRow(cacheItemIndexblogtab);
            }
        }

        // "reportlists" items are appended after a cache lookup or a Reportlist insert.
        RealmList<Reportlist> reportlistsList = object2.realmGet$reportlists();
        if (reportlistsList != null) {
            OsList reportlistsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reportlistsIndex);
            for (Reportlist reportlistsItem : reportlistsList) {
                Long cacheItemIndexreportlists = cache.get(reportlistsItem);
                if (cacheItemIndexreportlists == null) {
                    cacheItemIndexreportlists = go.insert(realm, reportlistsItem, cache);
                }
                reportlistsOsList.addRow(cacheItemIndexreportlists);
            }
        }

        // "livetab" items are appended the same way as "hometab".
        RealmList<GridItem> livetabList = object2.realmGet$livetab();
        if (livetabList != null) {
            OsList livetabOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.livetabIndex);
            for (GridItem livetabItem : livetabList) {
                Long cacheItemIndexlivetab = cache.get(livetabItem);
                if (cacheItemIndexlivetab == null) {
                    cacheItemIndexlivetab = fb.insert(realm, livetabItem, cache);
                }
                livetabOsList.addRow(cacheItemIndexlivetab);
            }
        }

        // "liveshowtab" items are appended the same way.
        RealmList<GridItem> liveshowtabList = object2.realmGet$liveshowtab();
        if (liveshowtabList != null) {
            OsList liveshowtabOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.liveshowtabIndex);
            for (GridItem liveshowtabItem : liveshowtabList) {
                Long cacheItemIndexliveshowtab = cache.get(liveshowtabItem);
                if (cacheItemIndexliveshowtab == null) {
                    cacheItemIndexliveshowtab = fb.insert(realm, liveshowtabItem, cache);
                }
                liveshowtabOsList.addRow(cacheItemIndexliveshowtab);
            }
        }

        // "products" items are appended after a cache lookup or a ProductRealm insert.
        RealmList<ProductRealm> productsList = object2.realmGet$products();
        if (productsList != null) {
            OsList productsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsIndex);
            for (ProductRealm productsItem : productsList) {
                Long cacheItemIndexproducts = cache.get(productsItem);
                if (cacheItemIndexproducts == null) {
                    cacheItemIndexproducts = ez.insert(realm, productsItem, cache);
                }
                productsOsList.addRow(cacheItemIndexproducts);
            }
        }

        RealmList<java.lang.String> hotcellbuttonList = object2.realmGet$hotcellbutton();
        if (hotcellbuttonList != null) {
            // Strings are appended directly, and null entries are stored as nulls.
            OsList hotcellbuttonOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hotcellbuttonIndex);
            for (java.lang.String hotcellbuttonItem : hotcellbuttonList) {
                if (hotcellbuttonItem == null) {
                    hotcellbuttonOsList.addNull();
                } else {
                    hotcellbuttonOsList.addString(hotcellbuttonItem);
                }
            }
        }

        // Beauty and Csj targets that are not cached are inserted by their proxies' insert, then
        // linked by row key.
        Beauty beautyObj = object2.realmGet$beauty();
        if (beautyObj != null) {
            Long cachebeauty = cache.get(beautyObj);
            if (cachebeauty == null) {
                cachebeauty = com_dalretec_modellib_data_model_BeautyRealmProxy.insert(realm, beautyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.beautyIndex, rowIndex, cachebeauty, false);
        }
        Csj csjObj = object2.realmGet$csj();
        if (csjObj != null) {
            Long cachecsj = cache.get(csjObj);
            if (cachecsj == null) {
                cachecsj = com_dalretec_modellib_data_model_CsjRealmProxy.insert(realm, csjObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.csjIndex, rowIndex, cachecsj, false);
        }
        UpgradeInfo versionInfoObj = object2.realmGet$versionInfo();
        if (versionInfoObj != null) {
            Long cacheversionInfo = cache.get(versionInfoObj);
            if (cacheversionInfo == null) {
                cacheversionInfo = fd.insert(realm, versionInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.versionInfoIndex, rowIndex, cacheversionInfo, false);
        }

        // "initConfigIcons" items are appended after a cache lookup or an insert through the
        // LabeledPayload proxy.
        RealmList<LabeledPayload> initConfigIconsList = object2.realmGet$initConfigIcons();
        if (initConfigIconsList != null) {
            OsList initConfigIconsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.initConfigIconsIndex);
            for (LabeledPayload initConfigIconsItem : initConfigIconsList) {
                Long cacheItemIndexinitConfigIcons = cache.get(initConfigIconsItem);
                if (cacheItemIndexinitConfigIcons == null) {
                    cacheItemIndexinitConfigIcons = ex.insert(realm, initConfigIconsItem, cache);
                }
                initConfigIconsOsList.addRow(cacheItemIndexinitConfigIcons);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, column info and key index are fetched once for the whole
     * iterator, and each remaining object then follows the single-object steps, including the
     * duplicate-key check.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AppConfig.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigColumnInfo columnInfo = (AppConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfig.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        AppConfig object = null;
        while (objects.hasNext()) {
            object = (AppConfig) objects.next();
            // Objects already in cache are skipped, so an object listed twice, or already written
            // as another object's child, is inserted once.
            if(!cache.containsKey(object)) {
                // A managed object from the same path is only recorded under its existing key, so
                // later links to it in this pass resolve without a write.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                InitConfigRealmProxyInterface object2 = (InitConfigRealmProxyInterface) object;
                Integer primaryKeyValue = (Integer)object2.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object2.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object2.realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                ConfigSettings configObj = object2.realmGet$config();
                if (configObj != null) {
                    Long cacheconfig = cache.get(configObj);
                    if (cacheconfig == null) {
                        cacheconfig = er.insert(realm, configObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.configIndex, rowIndex, cacheconfig, false);
                }
                UpgradeInfo upgradeObj = object2.realmGet$upgrade();
                if (upgradeObj != null) {
                    Long cacheupgrade = cache.get(upgradeObj);
                    if (cacheupgrade == null) {
                        cacheupgrade = fd.insert(realm, upgradeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.upgradeIndex, rowIndex, cacheupgrade, false);
                }

                RealmList<GridItem> hometabList = object2.realmGet$hometab();
                if (hometabList != null) {
                    OsList hometabOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hometabIndex);
                    for (GridItem hometabItem : hometabList) {
                        Long cacheItemIndexhometab = cache.get(hometabItem);
                        if (cacheItemIndexhometab == null) {
                            cacheItemIndexhometab = fb.insert(realm, hometabItem, cache);
                        }
                        hometabOsList.addRow(cacheItemIndexhometab);
                    }
                }

                RealmList<GridItem> blogtabList = object2.realmGet$blogtab();
                if (blogtabList != null) {
                    OsList blogtabOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.blogtabIndex);
                    for (GridItem blogtabItem : blogtabList) {
                        Long cacheItemIndexblogtab = cache.get(blogtabItem);
                        if (cacheItemIndexblogtab == null) {
                            cacheItemIndexblogtab = fb.insert(realm, blogtabItem, cache);
                        }
                        blogtabOsList.addRow(cacheItemIndexblogtab);
                    }
                }

                RealmList<Reportlist> reportlistsList = object2.realmGet$reportlists();
                if (reportlistsList != null) {
                    OsList reportlistsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reportlistsIndex);
                    for (Reportlist reportlistsItem : reportlistsList) {
                        Long cacheItemIndexreportlists = cache.get(reportlistsItem);
                        if (cacheItemIndexreportlists == null) {
                            cacheItemIndexreportlists = go.insert(realm, reportlistsItem, cache);
                        }
                        reportlistsOsList.addRow(cacheItemIndexreportlists);
                    }
                }

                RealmList<GridItem> livetabList = object2.realmGet$livetab();
                if (livetabList != null) {
                    OsList livetabOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.livetabIndex);
                    for (GridItem livetabItem : livetabList) {
                        Long cacheItemIndexlivetab = cache.get(livetabItem);
                        if (cacheItemIndexlivetab == null) {
                            cacheItemIndexlivetab = fb.insert(realm, livetabItem, cache);
                        }
                        livetabOsList.addRow(cacheItemIndexlivetab);
                    }
                }

                RealmList<GridItem> liveshowtabList = object2.realmGet$liveshowtab();
                if (liveshowtabList != null) {
                    OsList liveshowtabOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.liveshowtabIndex);
                    for (GridItem liveshowtabItem : liveshowtabList) {
                        Long cacheItemIndexliveshowtab = cache.get(liveshowtabItem);
                        if (cacheItemIndexliveshowtab == null) {
                            cacheItemIndexliveshowtab = fb.insert(realm, liveshowtabItem, cache);
                        }
                        liveshowtabOsList.addRow(cacheItemIndexliveshowtab);
                    }
                }

                RealmList<ProductRealm> productsList = object2.realmGet$products();
                if (productsList != null) {
                    OsList productsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsIndex);
                    for (ProductRealm productsItem : productsList) {
                        Long cacheItemIndexproducts = cache.get(productsItem);
                        if (cacheItemIndexproducts == null) {
                            cacheItemIndexproducts = ez.insert(realm, productsItem, cache);
                        }
                        productsOsList.addRow(cacheItemIndexproducts);
                    }
                }

                RealmList<java.lang.String> hotcellbuttonList = object2.realmGet$hotcellbutton();
                if (hotcellbuttonList != null) {
                    OsList hotcellbuttonOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hotcellbuttonIndex);
                    for (java.lang.String hotcellbuttonItem : hotcellbuttonList) {
                        if (hotcellbuttonItem == null) {
                            hotcellbuttonOsList.addNull();
                        } else {
                            hotcellbuttonOsList.addString(hotcellbuttonItem);
                        }
                    }
                }

                Beauty beautyObj = object2.realmGet$beauty();
                if (beautyObj != null) {
                    Long cachebeauty = cache.get(beautyObj);
                    if (cachebeauty == null) {
                        cachebeauty = com_dalretec_modellib_data_model_BeautyRealmProxy.insert(realm, beautyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.beautyIndex, rowIndex, cachebeauty, false);
                }
                Csj csjObj = object2.realmGet$csj();
                if (csjObj != null) {
                    Long cachecsj = cache.get(csjObj);
                    if (cachecsj == null) {
                        cachecsj = com_dalretec_modellib_data_model_CsjRealmProxy.insert(realm, csjObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.csjIndex, rowIndex, cachecsj, false);
                }
                UpgradeInfo versionInfoObj = object2.realmGet$versionInfo();
                if (versionInfoObj != null) {
                    Long cacheversionInfo = cache.get(versionInfoObj);
                    if (cacheversionInfo == null) {
                        cacheversionInfo = fd.insert(realm, versionInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.versionInfoIndex, rowIndex, cacheversionInfo, false);
                }

                RealmList<LabeledPayload> initConfigIconsList = object2.realmGet$initConfigIcons();
                if (initConfigIconsList != null) {
                    OsList initConfigIconsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.initConfigIconsIndex);
                    for (LabeledPayload initConfigIconsItem : initConfigIconsList) {
                        Long cacheItemIndexinitConfigIcons = cache.get(initConfigIconsItem);
                        if (cacheItemIndexinitConfigIcons == null) {
                            cacheItemIndexinitConfigIcons = ex.insert(realm, initConfigIconsItem, cache);
                        }
                        initConfigIconsOsList.addRow(cacheItemIndexinitConfigIcons);
                    }
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same "_id" is reused and overwritten
     * instead of raising an error. Every column is then made to match the object: null links are
     * nullified, null lists emptied, the string list rewritten, and other lists overwritten in
     * place when lengths match or cleared and refilled otherwise. e.g. row 4 with 3 hometab links
     * and an object holding 2 items gets removeAll, then two addRow calls.
     */
    public static long insertOrUpdate(Realm realm, AppConfig object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AppConfig.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigColumnInfo columnInfo = (AppConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfig.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        InitConfigRealmProxyInterface object2 = (InitConfigRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        if (Integer.valueOf(object2.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object2.realmGet$id());
        }
        // A row is created only when no row has this key; otherwise rowIndex keeps the found row
        // and no duplicate error is raised.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, Integer.valueOf(object2.realmGet$id()));
        }
        cache.put(object, rowIndex);
        ConfigSettings configObj = object2.realmGet$config();
        if (configObj != null) {
            Long cacheconfig = cache.get(configObj);
            if (cacheconfig == null) {
                cacheconfig = er.a(realm, configObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.configIndex, rowIndex, cacheconfig, false);
        } else {
            // Unlike insert, a null link actively clears the stored one, because a reused row may
            // still hold a link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.configIndex, rowIndex);
        }
        UpgradeInfo upgradeObj = object2.realmGet$upgrade();
        if (upgradeObj != null) {
            Long cacheupgrade = cache.get(upgradeObj);
            if (cacheupgrade == null) {
                cacheupgrade = fd.a(realm, upgradeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.upgradeIndex, rowIndex, cacheupgrade, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.upgradeIndex, rowIndex);
        }

        // List view over the row; its current size decides between an in-place overwrite and
        // clear-and-refill.
        OsList hometabOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hometabIndex);
        RealmList<GridItem> hometabList = object2.realmGet$hometab();
        if (hometabList != null && hometabList.size() == hometabOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = hometabList.size();
            for (int i = 0; i < objects; i++) {
                GridItem hometabItem = hometabList.get(i);
                Long cacheItemIndexhometab = cache.get(hometabItem);
                if (cacheItemIndexhometab == null) {
                    cacheItemIndexhometab = fb.a(realm, hometabItem, cache);
                }
                hometabOsList.setRow(i, cacheItemIndexhometab);
            }
        } else {
            // Different length or null source: cleared first, then refilled, so a null source
            // leaves an empty list.
            hometabOsList.removeAll();
            if (hometabList != null) {
                for (GridItem hometabItem : hometabList) {
                    Long cacheItemIndexhometab = cache.get(hometabItem);
                    if (cacheItemIndexhometab == null) {
                        cacheItemIndexhometab = fb.a(realm, hometabItem, cache);
                    }
                    hometabOsList.addRow(cacheItemIndexhometab);
                }
            }
        }

        // "blogtab" uses the same size-based choice as "hometab", inserting or updating uncached
        // items first.
        OsList blogtabOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.blogtabIndex);
        RealmList<GridItem> blogtabList = object2.realmGet$blogtab();
        if (blogtabList != null && blogtabList.size() == blogtabOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = blogtabList.size();
            for (int i = 0; i < objects; i++) {
                GridItem blogtabItem = blogtabList.get(i);
                Long cacheItemIndexblogtab = cache.get(blogtabItem);
                if (cacheItemIndexblogtab == null) {
                    cacheItemIndexblogtab = fb.a(realm, blogtabItem, cache);
                }
                blogtabOsList.setRow(i, cacheItemIndexblogtab);
            }
        } else {
            blogtabOsList.removeAll();
            if (blogtabList != null) {
                for (GridItem blogtabItem : blogtabList) {
                    Long cacheItemIndexblogtab = cache.get(blogtabItem);
                    if (cacheItemIndexblogtab == null) {
                        cacheItemIndexblogtab = fb.a(realm, blogtabItem, cache);
                    }
                    blogtabOsList.addRow(cacheItemIndexblogtab);
                }
            }
        }

        // "reportlists" uses the same size-based choice, with each uncached Reportlist inserted or
        // updated first.
        OsList reportlistsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reportlistsIndex);
        RealmList<Reportlist> reportlistsList = object2.realmGet$reportlists();
        if (reportlistsList != null && reportlistsList.size() == reportlistsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = reportlistsList.size();
            for (int i = 0; i < objects; i++) {
                Reportlist reportlistsItem = reportlistsList.get(i);
                Long cacheItemIndexreportlists = cache.get(reportlistsItem);
                if (cacheItemIndexreportlists == null) {
                    cacheItemIndexreportlists = go.a(realm, reportlistsItem, cache);
                }
                reportlistsOsList.setRow(i, cacheItemIndexreportlists);
            }
        } else {
            reportlistsOsList.removeAll();
            if (reportlistsList != null) {
                for (Reportlist reportlistsItem : reportlistsList) {
                    Long cacheItemIndexreportlists = cache.get(reportlistsItem);
                    if (cacheItemIndexreportlists == null) {
                        cacheItemIndexreportlists = go.a(realm, reportlistsItem, cache);
                    }
                    reportlistsOsList.addRow(cacheItemIndexreportlists);
                }
            }
        }

        // "livetab" follows the same size-based choice.
        OsList livetabOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.livetabIndex);
        RealmList<GridItem> livetabList = object2.realmGet$livetab();
        if (livetabList != null && livetabList.size() == livetabOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = livetabList.size();
            for (int i = 0; i < objects; i++) {
                GridItem livetabItem = livetabList.get(i);
                Long cacheItemIndexlivetab = cache.get(livetabItem);
                if (cacheItemIndexlivetab == null) {
                    cacheItemIndexlivetab = fb.a(realm, livetabItem, cache);
                }
                livetabOsList.setRow(i, cacheItemIndexlivetab);
            }
        } else {
            livetabOsList.removeAll();
            if (livetabList != null) {
                for (GridItem livetabItem : livetabList) {
                    Long cacheItemIndexlivetab = cache.get(livetabItem);
                    if (cacheItemIndexlivetab == null) {
                        cacheItemIndexlivetab = fb.a(realm, livetabItem, cache);
                    }
                    livetabOsList.addRow(cacheItemIndexlivetab);
                }
            }
        }

        // "liveshowtab" follows the same size-based choice.
        OsList liveshowtabOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.liveshowtabIndex);
        RealmList<GridItem> liveshowtabList = object2.realmGet$liveshowtab();
        if (liveshowtabList != null && liveshowtabList.size() == liveshowtabOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = liveshowtabList.size();
            for (int i = 0; i < objects; i++) {
                GridItem liveshowtabItem = liveshowtabList.get(i);
                Long cacheItemIndexliveshowtab = cache.get(liveshowtabItem);
                if (cacheItemIndexliveshowtab == null) {
                    cacheItemIndexliveshowtab = fb.a(realm, liveshowtabItem, cache);
                }
                liveshowtabOsList.setRow(i, cacheItemIndexliveshowtab);
            }
        } else {
            liveshowtabOsList.removeAll();
            if (liveshowtabList != null) {
                for (GridItem liveshowtabItem : liveshowtabList) {
                    Long cacheItemIndexliveshowtab = cache.get(liveshowtabItem);
                    if (cacheItemIndexliveshowtab == null) {
                        cacheItemIndexliveshowtab = fb.a(realm, liveshowtabItem, cache);
                    }
                    liveshowtabOsList.addRow(cacheItemIndexliveshowtab);
                }
            }
        }

        // "products" follows the same size-based choice, with each uncached ProductRealm inserted
        // or updated first.
        OsList productsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsIndex);
        RealmList<ProductRealm> productsList = object2.realmGet$products();
        if (productsList != null && productsList.size() == productsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = productsList.size();
            for (int i = 0; i < objects; i++) {
                ProductRealm productsItem = productsList.get(i);
                Long cacheItemIndexproducts = cache.get(productsItem);
                if (cacheItemIndexproducts == null) {
                    cacheItemIndexproducts = ez.a(realm, productsItem, cache);
                }
                productsOsList.setRow(i, cacheItemIndexproducts);
            }
        } else {
            productsOsList.removeAll();
            if (productsList != null) {
                for (ProductRealm productsItem : productsList) {
                    Long cacheItemIndexproducts = cache.get(productsItem);
                    if (cacheItemIndexproducts == null) {
                        cacheItemIndexproducts = ez.a(realm, productsItem, cache);
                    }
                    productsOsList.addRow(cacheItemIndexproducts);
                }
            }
        }

        OsList hotcellbuttonOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hotcellbuttonIndex);
        // Strings have no equal-length path: the stored list is always cleared and rewritten from
        // the source.
        hotcellbuttonOsList.removeAll();
        RealmList<java.lang.String> hotcellbuttonList = object2.realmGet$hotcellbutton();
        if (hotcellbuttonList != null) {
            for (java.lang.String hotcellbuttonItem : hotcellbuttonList) {
                if (hotcellbuttonItem == null) {
                    hotcellbuttonOsList.addNull();
                } else {
                    hotcellbuttonOsList.addString(hotcellbuttonItem);
                }
            }
        }

        // An uncached Beauty target goes through BeautyRealmProxy.insertRow, and an uncached Csj
        // through CsjRealmProxy.insertOrUpdate; for both, a null source link nullifies the stored
        // one.
        Beauty beautyObj = object2.realmGet$beauty();
        if (beautyObj != null) {
            Long cachebeauty = cache.get(beautyObj);
            if (cachebeauty == null) {
                cachebeauty = com_dalretec_modellib_data_model_BeautyRealmProxy.insertRow(realm, beautyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.beautyIndex, rowIndex, cachebeauty, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.beautyIndex, rowIndex);
        }
        Csj csjObj = object2.realmGet$csj();
        if (csjObj != null) {
            Long cachecsj = cache.get(csjObj);
            if (cachecsj == null) {
                cachecsj = com_dalretec_modellib_data_model_CsjRealmProxy.insertOrUpdate(realm, csjObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.csjIndex, rowIndex, cachecsj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.csjIndex, rowIndex);
        }
        UpgradeInfo versionInfoObj = object2.realmGet$versionInfo();
        if (versionInfoObj != null) {
            Long cacheversionInfo = cache.get(versionInfoObj);
            if (cacheversionInfo == null) {
                cacheversionInfo = fd.a(realm, versionInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.versionInfoIndex, rowIndex, cacheversionInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.versionInfoIndex, rowIndex);
        }

        // "initConfigIcons" follows the same size-based choice, with uncached items inserted or
        // updated through the LabeledPayload proxy.
        OsList initConfigIconsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.initConfigIconsIndex);
        RealmList<LabeledPayload> initConfigIconsList = object2.realmGet$initConfigIcons();
        if (initConfigIconsList != null && initConfigIconsList.size() == initConfigIconsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = initConfigIconsList.size();
            for (int i = 0; i < objects; i++) {
                LabeledPayload initConfigIconsItem = initConfigIconsList.get(i);
                Long cacheItemIndexinitConfigIcons = cache.get(initConfigIconsItem);
                if (cacheItemIndexinitConfigIcons == null) {
                    cacheItemIndexinitConfigIcons = ex.insertOrUpdate(realm, initConfigIconsItem, cache);
                }
                initConfigIconsOsList.setRow(i, cacheItemIndexinitConfigIcons);
            }
        } else {
            initConfigIconsOsList.removeAll();
            if (initConfigIconsList != null) {
                for (LabeledPayload initConfigIconsItem : initConfigIconsList) {
                    Long cacheItemIndexinitConfigIcons = cache.get(initConfigIconsItem);
                    if (cacheItemIndexinitConfigIcons == null) {
                        cacheItemIndexinitConfigIcons = ex.insertOrUpdate(realm, initConfigIconsItem, cache);
                    }
                    initConfigIconsOsList.addRow(cacheItemIndexinitConfigIcons);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Objects already in cache are skipped and same-path managed
     * objects are recorded under their key; every other object has its row found or created by
     * "_id" and all of its columns made to match, as in the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AppConfig.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigColumnInfo columnInfo = (AppConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfig.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        AppConfig object = null;
        while (objects.hasNext()) {
            object = (AppConfig) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                InitConfigRealmProxyInterface object2 = (InitConfigRealmProxyInterface) object;
                long rowIndex = Table.NO_MATCH;
                if (Integer.valueOf(object2.realmGet$id()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object2.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, Integer.valueOf(object2.realmGet$id()));
                }
                cache.put(object, rowIndex);
                ConfigSettings configObj = object2.realmGet$config();
                if (configObj != null) {
                    Long cacheconfig = cache.get(configObj);
                    if (cacheconfig == null) {
                        cacheconfig = er.a(realm, configObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.configIndex, rowIndex, cacheconfig, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.configIndex, rowIndex);
                }
                UpgradeInfo upgradeObj = object2.realmGet$upgrade();
                if (upgradeObj != null) {
                    Long cacheupgrade = cache.get(upgradeObj);
                    if (cacheupgrade == null) {
                        cacheupgrade = fd.a(realm, upgradeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.upgradeIndex, rowIndex, cacheupgrade, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.upgradeIndex, rowIndex);
                }

                // The loop-local objectsCount keeps the outer iterator name objects free; the list
                // logic matches the single-object form.
                OsList hometabOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hometabIndex);
                RealmList<GridItem> hometabList = object2.realmGet$hometab();
                if (hometabList != null && hometabList.size() == hometabOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectsCount = hometabList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        GridItem hometabItem = hometabList.get(i);
                        Long cacheItemIndexhometab = cache.get(hometabItem);
                        if (cacheItemIndexhometab == null) {
                            cacheItemIndexhometab = fb.a(realm, hometabItem, cache);
                        }
                        hometabOsList.setRow(i, cacheItemIndexhometab);
                    }
                } else {
                    hometabOsList.removeAll();
                    if (hometabList != null) {
                        for (GridItem hometabItem : hometabList) {
                            Long cacheItemIndexhometab = cache.get(hometabItem);
                            if (cacheItemIndexhometab == null) {
                                cacheItemIndexhometab = fb.a(realm, hometabItem, cache);
                            }
                            hometabOsList.addRow(cacheItemIndexhometab);
                        }
                    }
                }

                OsList blogtabOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.blogtabIndex);
                RealmList<GridItem> blogtabList = object2.realmGet$blogtab();
                if (blogtabList != null && blogtabList.size() == blogtabOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectsCount = blogtabList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        GridItem blogtabItem = blogtabList.get(i);
                        Long cacheItemIndexblogtab = cache.get(blogtabItem);
                        if (cacheItemIndexblogtab == null) {
                            cacheItemIndexblogtab = fb.a(realm, blogtabItem, cache);
                        }
                        blogtabOsList.setRow(i, cacheItemIndexblogtab);
                    }
                } else {
                    blogtabOsList.removeAll();
                    if (blogtabList != null) {
                        for (GridItem blogtabItem : blogtabList) {
                            Long cacheItemIndexblogtab = cache.get(blogtabItem);
                            if (cacheItemIndexblogtab == null) {
                                cacheItemIndexblogtab = fb.a(realm, blogtabItem, cache);
                            }
                            blogtabOsList.addRow(cacheItemIndexblogtab);
                        }
                    }
                }

                OsList reportlistsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reportlistsIndex);
                RealmList<Reportlist> reportlistsList = object2.realmGet$reportlists();
                if (reportlistsList != null && reportlistsList.size() == reportlistsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectsCount = reportlistsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        Reportlist reportlistsItem = reportlistsList.get(i);
                        Long cacheItemIndexreportlists = cache.get(reportlistsItem);
                        if (cacheItemIndexreportlists == null) {
                            cacheItemIndexreportlists = go.a(realm, reportlistsItem, cache);
                        }
                        reportlistsOsList.setRow(i, cacheItemIndexreportlists);
                    }
                } else {
                    reportlistsOsList.removeAll();
                    if (reportlistsList != null) {
                        for (Reportlist reportlistsItem : reportlistsList) {
                            Long cacheItemIndexreportlists = cache.get(reportlistsItem);
                            if (cacheItemIndexreportlists == null) {
                                cacheItemIndexreportlists = go.a(realm, reportlistsItem, cache);
                            }
                            reportlistsOsList.addRow(cacheItemIndexreportlists);
                        }
                    }
                }

                OsList livetabOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.livetabIndex);
                RealmList<GridItem> livetabList = object2.realmGet$livetab();
                if (livetabList != null && livetabList.size() == livetabOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectsCount = livetabList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        GridItem livetabItem = livetabList.get(i);
                        Long cacheItemIndexlivetab = cache.get(livetabItem);
                        if (cacheItemIndexlivetab == null) {
                            cacheItemIndexlivetab = fb.a(realm, livetabItem, cache);
                        }
                        livetabOsList.setRow(i, cacheItemIndexlivetab);
                    }
                } else {
                    livetabOsList.removeAll();
                    if (livetabList != null) {
                        for (GridItem livetabItem : livetabList) {
                            Long cacheItemIndexlivetab = cache.get(livetabItem);
                            if (cacheItemIndexlivetab == null) {
                                cacheItemIndexlivetab = fb.a(realm, livetabItem, cache);
                            }
                            livetabOsList.addRow(cacheItemIndexlivetab);
                        }
                    }
                }

                OsList liveshowtabOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.liveshowtabIndex);
                RealmList<GridItem> liveshowtabList = object2.realmGet$liveshowtab();
                if (liveshowtabList != null && liveshowtabList.size() == liveshowtabOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectsCount = liveshowtabList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        GridItem liveshowtabItem = liveshowtabList.get(i);
                        Long cacheItemIndexliveshowtab = cache.get(liveshowtabItem);
                        if (cacheItemIndexliveshowtab == null) {
                            cacheItemIndexliveshowtab = fb.a(realm, liveshowtabItem, cache);
                        }
                        liveshowtabOsList.setRow(i, cacheItemIndexliveshowtab);
                    }
                } else {
                    liveshowtabOsList.removeAll();
                    if (liveshowtabList != null) {
                        for (GridItem liveshowtabItem : liveshowtabList) {
                            Long cacheItemIndexliveshowtab = cache.get(liveshowtabItem);
                            if (cacheItemIndexliveshowtab == null) {
                                cacheItemIndexliveshowtab = fb.a(realm, liveshowtabItem, cache);
                            }
                            liveshowtabOsList.addRow(cacheItemIndexliveshowtab);
                        }
                    }
                }

                OsList productsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsIndex);
                RealmList<ProductRealm> productsList = object2.realmGet$products();
                if (productsList != null && productsList.size() == productsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectsCount = productsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        ProductRealm productsItem = productsList.get(i);
                        Long cacheItemIndexproducts = cache.get(productsItem);
                        if (cacheItemIndexproducts == null) {
                            cacheItemIndexproducts = ez.a(realm, productsItem, cache);
                        }
                        productsOsList.setRow(i, cacheItemIndexproducts);
                    }
                } else {
                    productsOsList.removeAll();
                    if (productsList != null) {
                        for (ProductRealm productsItem : productsList) {
                            Long cacheItemIndexproducts = cache.get(productsItem);
                            if (cacheItemIndexproducts == null) {
                                cacheItemIndexproducts = ez.a(realm, productsItem, cache);
                            }
                            productsOsList.addRow(cacheItemIndexproducts);
                        }
                    }
                }

                OsList hotcellbuttonOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hotcellbuttonIndex);
                hotcellbuttonOsList.removeAll();
                RealmList<java.lang.String> hotcellbuttonList = object2.realmGet$hotcellbutton();
                if (hotcellbuttonList != null) {
                    for (java.lang.String hotcellbuttonItem : hotcellbuttonList) {
                        if (hotcellbuttonItem == null) {
                            hotcellbuttonOsList.addNull();
                        } else {
                            hotcellbuttonOsList.addString(hotcellbuttonItem);
                        }
                    }
                }

                Beauty beautyObj = object2.realmGet$beauty();
                if (beautyObj != null) {
                    Long cachebeauty = cache.get(beautyObj);
                    if (cachebeauty == null) {
                        cachebeauty = com_dalretec_modellib_data_model_BeautyRealmProxy.insertRow(realm, beautyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.beautyIndex, rowIndex, cachebeauty, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.beautyIndex, rowIndex);
                }
                Csj csjObj = object2.realmGet$csj();
                if (csjObj != null) {
                    Long cachecsj = cache.get(csjObj);
                    if (cachecsj == null) {
                        cachecsj = com_dalretec_modellib_data_model_CsjRealmProxy.insertOrUpdate(realm, csjObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.csjIndex, rowIndex, cachecsj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.csjIndex, rowIndex);
                }
                UpgradeInfo versionInfoObj = object2.realmGet$versionInfo();
                if (versionInfoObj != null) {
                    Long cacheversionInfo = cache.get(versionInfoObj);
                    if (cacheversionInfo == null) {
                        cacheversionInfo = fd.a(realm, versionInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.versionInfoIndex, rowIndex, cacheversionInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.versionInfoIndex, rowIndex);
                }

                OsList initConfigIconsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.initConfigIconsIndex);
                RealmList<LabeledPayload> initConfigIconsList = object2.realmGet$initConfigIcons();
                if (initConfigIconsList != null && initConfigIconsList.size() == initConfigIconsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectsCount = initConfigIconsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        LabeledPayload initConfigIconsItem = initConfigIconsList.get(i);
                        Long cacheItemIndexinitConfigIcons = cache.get(initConfigIconsItem);
                        if (cacheItemIndexinitConfigIcons == null) {
                            cacheItemIndexinitConfigIcons = ex.insertOrUpdate(realm, initConfigIconsItem, cache);
                        }
                        initConfigIconsOsList.setRow(i, cacheItemIndexinitConfigIcons);
                    }
                } else {
                    initConfigIconsOsList.removeAll();
                    if (initConfigIconsList != null) {
                        for (LabeledPayload initConfigIconsItem : initConfigIconsList) {
                            Long cacheItemIndexinitConfigIcons = cache.get(initConfigIconsItem);
                            if (cacheItemIndexinitConfigIcons == null) {
                                cacheItemIndexinitConfigIcons = ex.insertOrUpdate(realm, initConfigIconsItem, cache);
                            }
                            initConfigIconsOsList.addRow(cacheItemIndexinitConfigIcons);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged AppConfig copy of a managed one, descending at most maxDepth levels.
     * Null input, or currentDepth above maxDepth, yields null. The cache maps each managed object
     * to its copy and the shallowest depth at which it was filled, so a shared object is copied
     * once and reused.
     */
    public static AppConfig createDetachedCopy(AppConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AppConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this object is now reached at a shallower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AppConfig) cachedObject.object;
            }
            unmanagedObject = (AppConfig) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        InitConfigRealmProxyInterface unmanagedCopy = (InitConfigRealmProxyInterface) unmanagedObject;
        InitConfigRealmProxyInterface realmSource = (InitConfigRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The primary key is copied first. Each single link is handed nextDepth and the same
        // cache, so the call for that type decides what it returns at that depth.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        int nextDepth = currentDepth + 1;
        unmanagedCopy.realmSet$config(er.a(realmSource.realmGet$config(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$upgrade(fd.a(realmSource.realmGet$upgrade(), nextDepth, maxDepth, cache));

        // At the depth limit, list fields are set to null instead of being descended. e.g.
        // maxDepth 0: the root's lists become null; maxDepth 2 at currentDepth 0: each list is
        // copied and its elements are requested at depth 1.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$hometab(null);
        } else {
            RealmList<GridItem> managedhometabList = realmSource.realmGet$hometab();
            // A new unmanaged list is installed before it is filled, so elements appended
            // afterwards land in the copy's field.
            RealmList<GridItem> unmanagedhometabList = new RealmList<GridItem>();
            unmanagedCopy.realmSet$hometab(unmanagedhometabList);
            int size = managedhometabList.size();
            for (int i = 0; i < size; i++) {
                unmanagedhometabList.add(fb.a(managedhometabList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$blogtab(null);
        } else {
            RealmList<GridItem> managedblogtabList = realmSource.realmGet$blogtab();
            RealmList<GridItem> unmanagedblogtabList = new RealmList<GridItem>();
            unmanagedCopy.realmSet$blogtab(unmanagedblogtabList);
            int size = managedblogtabList.size();
            for (int i = 0; i < size; i++) {
                unmanagedblogtabList.add(fb.a(managedblogtabList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$reportlists(null);
        } else {
            RealmList<Reportlist> managedreportlistsList = realmSource.realmGet$reportlists();
            RealmList<Reportlist> unmanagedreportlistsList = new RealmList<Reportlist>();
            unmanagedCopy.realmSet$reportlists(unmanagedreportlistsList);
            int size = managedreportlistsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedreportlistsList.add(go.a(managedreportlistsList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$livetab(null);
        } else {
            RealmList<GridItem> managedlivetabList = realmSource.realmGet$livetab();
            RealmList<GridItem> unmanagedlivetabList = new RealmList<GridItem>();
            unmanagedCopy.realmSet$livetab(unmanagedlivetabList);
            int size = managedlivetabList.size();
            for (int i = 0; i < size; i++) {
                unmanagedlivetabList.add(fb.a(managedlivetabList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$liveshowtab(null);
        } else {
            RealmList<GridItem> managedliveshowtabList = realmSource.realmGet$liveshowtab();
            RealmList<GridItem> unmanagedliveshowtabList = new RealmList<GridItem>();
            unmanagedCopy.realmSet$liveshowtab(unmanagedliveshowtabList);
            int size = managedliveshowtabList.size();
            for (int i = 0; i < size; i++) {
                unmanagedliveshowtabList.add(fb.a(managedliveshowtabList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$products(null);
        } else {
            RealmList<ProductRealm> managedproductsList = realmSource.realmGet$products();
            RealmList<ProductRealm> unmanagedproductsList = new RealmList<ProductRealm>();
            unmanagedCopy.realmSet$products(unmanagedproductsList);
            int size = managedproductsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedproductsList.add(ez.a(managedproductsList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // The string list is copied in full at any depth, since it holds no links to descend.
        unmanagedCopy.realmSet$hotcellbutton(new RealmList<java.lang.String>());
        unmanagedCopy.realmGet$hotcellbutton().addAll(realmSource.realmGet$hotcellbutton());
        // Beauty and Csj are detached through their proxies' createDetachedCopy, with the same
        // depth and cache.
        unmanagedCopy.realmSet$beauty(com_dalretec_modellib_data_model_BeautyRealmProxy.createDetachedCopy(realmSource.realmGet$beauty(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$csj(com_dalretec_modellib_data_model_CsjRealmProxy.createDetachedCopy(realmSource.realmGet$csj(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$versionInfo(fd.a(realmSource.realmGet$versionInfo(), nextDepth, maxDepth, cache));

        // At the limit initConfigIcons becomes null; otherwise each LabeledPayload is detached at
        // nextDepth in source order.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$initConfigIcons(null);
        } else {
            RealmList<LabeledPayload> managedinitConfigIconsList = realmSource.realmGet$initConfigIcons();
            RealmList<LabeledPayload> unmanagedinitConfigIconsList = new RealmList<LabeledPayload>();
            unmanagedCopy.realmSet$initConfigIcons(unmanagedinitConfigIconsList);
            int size = managedinitConfigIconsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedinitConfigIconsList.add(ex.createDetachedCopy(managedinitConfigIconsList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // Returns the copy, which is also in the cache for later references to the same managed
        // object.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with the state of newObject. Every column,
     * lists included, is put into one OsObjectBuilder and applied at the end by
     * updateExistingTopLevelObject. Targets not already in the cache are converted with update set
     * to true. Returns realmObject itself.
     */
    static AppConfig update(Realm realm, AppConfigColumnInfo columnInfo, AppConfig realmObject, AppConfig newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        InitConfigRealmProxyInterface realmObjectTarget = (InitConfigRealmProxyInterface) realmObject;
        InitConfigRealmProxyInterface realmObjectSource = (InitConfigRealmProxyInterface) newObject;
        Table table = realm.getTable(AppConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // "_id" goes in first; it equals the key by which copyOrUpdate found this row.
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());

        ConfigSettings configObj = realmObjectSource.realmGet$config();
        if (configObj == null) {
            // A null source link is written as null, clearing any link the row held.
            builder.addNull(columnInfo.configIndex);
        } else {
            ConfigSettings cacheconfig = (ConfigSettings) cache.get(configObj);
            if (cacheconfig != null) {
                builder.addObject(columnInfo.configIndex, cacheconfig);
            } else {
                er.b columnInfoconfig = (er.b) realm.getSchema().getColumnInfo(ConfigSettings.class);
                cacheconfig = er.a(realm, columnInfoconfig, configObj, true, cache, flags);
                builder.addObject(columnInfo.configIndex, cacheconfig);
            }
        }

        UpgradeInfo upgradeObj = realmObjectSource.realmGet$upgrade();
        if (upgradeObj == null) {
            builder.addNull(columnInfo.upgradeIndex);
        } else {
            UpgradeInfo cacheupgrade = (UpgradeInfo) cache.get(upgradeObj);
            if (cacheupgrade != null) {
                builder.addObject(columnInfo.upgradeIndex, cacheupgrade);
            } else {
                fd.b columnInfoupgrade = (fd.b) realm.getSchema().getColumnInfo(UpgradeInfo.class);
                cacheupgrade = fd.a(realm, columnInfoupgrade, upgradeObj, true, cache, flags);
                builder.addObject(columnInfo.upgradeIndex, cacheupgrade);
            }
        }

        RealmList<GridItem> hometabList = realmObjectSource.realmGet$hometab();
        if (hometabList != null) {
            // Items are gathered into an unmanaged list of managed objects and written in one
            // step.
            RealmList<GridItem> hometabRealmList = new RealmList<GridItem>();
            for (int i = 0; i < hometabList.size(); i++) {
                GridItem hometabItem = hometabList.get(i);
                GridItem cachehometab = (GridItem) cache.get(hometabItem);
                if (cachehometab != null) {
                    hometabRealmList.add(cachehometab);
                } else {
                    fb.b columnInfohometab = (fb.b) realm.getSchema().getColumnInfo(GridItem.class);
                    cachehometab = fb.a(realm, columnInfohometab, hometabItem, true, cache, flags);
                    hometabRealmList.add(cachehometab);
                }
            }
            builder.addObjectList(columnInfo.hometabIndex, hometabRealmList);
        } else {
            // A null source list writes an empty list, so the row's list is cleared rather than
            // kept.
            builder.addObjectList(columnInfo.hometabIndex, new RealmList<GridItem>());
        }

        // "blogtab" is gathered and written the same way, with null becoming an empty list.
        RealmList<GridItem> blogtabList = realmObjectSource.realmGet$blogtab();
        if (blogtabList != null) {
            RealmList<GridItem> blogtabRealmList = new RealmList<GridItem>();
            for (int i = 0; i < blogtabList.size(); i++) {
                GridItem blogtabItem = blogtabList.get(i);
                GridItem cacheblogtab = (GridItem) cache.get(blogtabItem);
                if (cacheblogtab != null) {
                    blogtabRealmList.add(cacheblogtab);
                } else {
                    fb.b columnInfoblogtab = (fb.b) realm.getSchema().getColumnInfo(GridItem.class);
                    cacheblogtab = fb.a(realm, columnInfoblogtab, blogtabItem, true, cache, flags);
                    blogtabRealmList.add(cacheblogtab);
                }
            }
            builder.addObjectList(columnInfo.blogtabIndex, blogtabRealmList);
        } else {
            builder.addObjectList(columnInfo.blogtabIndex, new RealmList<GridItem>());
        }

        // "reportlists" is gathered item by item, each Reportlist taken from the cache or
        // converted with update set to true.
        RealmList<Reportlist> reportlistsList = realmObjectSource.realmGet$reportlists();
        if (reportlistsList != null) {
            RealmList<Reportlist> reportlistsRealmList = new RealmList<Reportlist>();
            for (int i = 0; i < reportlistsList.size(); i++) {
                Reportlist reportlistsItem = reportlistsList.get(i);
                Reportlist cachereportlists = (Reportlist) cache.get(reportlistsItem);
                if (cachereportlists != null) {
                    reportlistsRealmList.add(cachereportlists);
                } else {
                    go.b columnInforeportlists = (go.b) realm.getSchema().getColumnInfo(Reportlist.class);
                    cachereportlists = go.a(realm, columnInforeportlists, reportlistsItem, true, cache, flags);
                    reportlistsRealmList.add(cachereportlists);
                }
            }
            builder.addObjectList(columnInfo.reportlistsIndex, reportlistsRealmList);
        } else {
            builder.addObjectList(columnInfo.reportlistsIndex, new RealmList<Reportlist>());
        }

        // "livetab" is gathered and written the same way as "hometab".
        RealmList<GridItem> livetabList = realmObjectSource.realmGet$livetab();
        if (livetabList != null) {
            RealmList<GridItem> livetabRealmList = new RealmList<GridItem>();
            for (int i = 0; i < livetabList.size(); i++) {
                GridItem livetabItem = livetabList.get(i);
                GridItem cachelivetab = (GridItem) cache.get(livetabItem);
                if (cachelivetab != null) {
                    livetabRealmList.add(cachelivetab);
                } else {
                    fb.b columnInfolivetab = (fb.b) realm.getSchema().getColumnInfo(GridItem.class);
                    cachelivetab = fb.a(realm, columnInfolivetab, livetabItem, true, cache, flags);
                    livetabRealmList.add(cachelivetab);
                }
            }
            builder.addObjectList(columnInfo.livetabIndex, livetabRealmList);
        } else {
            builder.addObjectList(columnInfo.livetabIndex, new RealmList<GridItem>());
        }

        // "liveshowtab" is gathered and written the same way.
        RealmList<GridItem> liveshowtabList = realmObjectSource.realmGet$liveshowtab();
        if (liveshowtabList != null) {
            RealmList<GridItem> liveshowtabRealmList = new RealmList<GridItem>();
            for (int i = 0; i < liveshowtabList.size(); i++) {
                GridItem liveshowtabItem = liveshowtabList.get(i);
                GridItem cacheliveshowtab = (GridItem) cache.get(liveshowtabItem);
                if (cacheliveshowtab != null) {
                    liveshowtabRealmList.add(cacheliveshowtab);
                } else {
                    fb.b columnInfoliveshowtab = (fb.b) realm.getSchema().getColumnInfo(GridItem.class);
                    cacheliveshowtab = fb.a(realm, columnInfoliveshowtab, liveshowtabItem, true, cache, flags);
                    liveshowtabRealmList.add(cacheliveshowtab);
                }
            }
            builder.addObjectList(columnInfo.liveshowtabIndex, liveshowtabRealmList);
        } else {
            builder.addObjectList(columnInfo.liveshowtabIndex, new RealmList<GridItem>());
        }

        // "products" is gathered item by item, each ProductRealm taken from the cache or
        // converted.
        RealmList<ProductRealm> productsList = realmObjectSource.realmGet$products();
        if (productsList != null) {
            RealmList<ProductRealm> productsRealmList = new RealmList<ProductRealm>();
            for (int i = 0; i < productsList.size(); i++) {
                ProductRealm productsItem = productsList.get(i);
                ProductRealm cacheproducts = (ProductRealm) cache.get(productsItem);
                if (cacheproducts != null) {
                    productsRealmList.add(cacheproducts);
                } else {
                    ez.b columnInfoproducts = (ez.b) realm.getSchema().getColumnInfo(ProductRealm.class);
                    cacheproducts = ez.a(realm, columnInfoproducts, productsItem, true, cache, flags);
                    productsRealmList.add(cacheproducts);
                }
            }
            builder.addObjectList(columnInfo.productsIndex, productsRealmList);
        } else {
            builder.addObjectList(columnInfo.productsIndex, new RealmList<ProductRealm>());
        }

        // The string list is added as the source holds it, in the same builder.
        builder.addStringList(columnInfo.hotcellbuttonIndex, realmObjectSource.realmGet$hotcellbutton());

        // Uncached Beauty and Csj targets go through their proxies' copyOrUpdate with update set
        // to true; null clears the link.
        Beauty beautyObj = realmObjectSource.realmGet$beauty();
        if (beautyObj == null) {
            builder.addNull(columnInfo.beautyIndex);
        } else {
            Beauty cachebeauty = (Beauty) cache.get(beautyObj);
            if (cachebeauty != null) {
                builder.addObject(columnInfo.beautyIndex, cachebeauty);
            } else {
                com_dalretec_modellib_data_model_BeautyRealmProxy.BeautyColumnInfo columnInfobeauty = (com_dalretec_modellib_data_model_BeautyRealmProxy.BeautyColumnInfo) realm.getSchema().getColumnInfo(Beauty.class);
                cachebeauty = com_dalretec_modellib_data_model_BeautyRealmProxy.copyOrUpdate(realm, columnInfobeauty, beautyObj, true, cache, flags);
                builder.addObject(columnInfo.beautyIndex, cachebeauty);
            }
        }

        Csj csjObj = realmObjectSource.realmGet$csj();
        if (csjObj == null) {
            builder.addNull(columnInfo.csjIndex);
        } else {
            Csj cachecsj = (Csj) cache.get(csjObj);
            if (cachecsj != null) {
                builder.addObject(columnInfo.csjIndex, cachecsj);
            } else {
                com_dalretec_modellib_data_model_CsjRealmProxy.CsjColumnInfo columnInfocsj = (com_dalretec_modellib_data_model_CsjRealmProxy.CsjColumnInfo) realm.getSchema().getColumnInfo(Csj.class);
                cachecsj = com_dalretec_modellib_data_model_CsjRealmProxy.copyOrUpdate(realm, columnInfocsj, csjObj, true, cache, flags);
                builder.addObject(columnInfo.csjIndex, cachecsj);
            }
        }

        // "versionInfo" is resolved like "upgrade" but written to its own column.
        UpgradeInfo versionInfoObj = realmObjectSource.realmGet$versionInfo();
        if (versionInfoObj == null) {
            builder.addNull(columnInfo.versionInfoIndex);
        } else {
            UpgradeInfo cacheversionInfo = (UpgradeInfo) cache.get(versionInfoObj);
            if (cacheversionInfo != null) {
                builder.addObject(columnInfo.versionInfoIndex, cacheversionInfo);
            } else {
                fd.b columnInfoversionInfo = (fd.b) realm.getSchema().getColumnInfo(UpgradeInfo.class);
                cacheversionInfo = fd.a(realm, columnInfoversionInfo, versionInfoObj, true, cache, flags);
                builder.addObject(columnInfo.versionInfoIndex, cacheversionInfo);
            }
        }

        // "initConfigIcons" is gathered with cache lookups first; a null source writes an empty
        // list.
        RealmList<LabeledPayload> initConfigIconsList = realmObjectSource.realmGet$initConfigIcons();
        if (initConfigIconsList != null) {
            RealmList<LabeledPayload> initConfigIconsRealmList = new RealmList<LabeledPayload>();
            for (int i = 0; i < initConfigIconsList.size(); i++) {
                LabeledPayload initConfigIconsItem = initConfigIconsList.get(i);
                LabeledPayload cacheinitConfigIcons = (LabeledPayload) cache.get(initConfigIconsItem);
                if (cacheinitConfigIcons != null) {
                    initConfigIconsRealmList.add(cacheinitConfigIcons);
                } else {
                    ex.InitConfigIconColumnInfo columnInfoinitConfigIcons = (ex.InitConfigIconColumnInfo) realm.getSchema().getColumnInfo(LabeledPayload.class);
                    cacheinitConfigIcons = ex.copyOrUpdate(realm, columnInfoinitConfigIcons, initConfigIconsItem, true, cache, flags);
                    initConfigIconsRealmList.add(cacheinitConfigIcons);
                }
            }
            builder.addObjectList(columnInfo.initConfigIconsIndex, initConfigIconsRealmList);
        } else {
            builder.addObjectList(columnInfo.initConfigIconsIndex, new RealmList<LabeledPayload>());
        }

        // Nothing reaches the row until this call, which applies all collected columns to the
        // existing top-level object at once.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Summarizes the row without following links: single links print their target table name or
     * null, and lists print element type and size. e.g. InitConfig =
     * proxy[{_id:1},{config:null},{upgrade:InitConfig_Upgrade},{hometab:RealmList<InitConfig_Tab>[3]},...].
     * An invalid object returns "Invalid object" before any accessor runs, because each accessor
     * begins with checkIfValid.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InitConfig = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{config:");
        stringBuilder.append(realmGet$config() != null ? "InitConfig_Config" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{upgrade:");
        stringBuilder.append(realmGet$upgrade() != null ? "InitConfig_Upgrade" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hometab:");
        stringBuilder.append("RealmList<InitConfig_Tab>[").append(realmGet$hometab().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blogtab:");
        stringBuilder.append("RealmList<InitConfig_Tab>[").append(realmGet$blogtab().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reportlists:");
        stringBuilder.append("RealmList<Reportlist>[").append(realmGet$reportlists().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{livetab:");
        stringBuilder.append("RealmList<InitConfig_Tab>[").append(realmGet$livetab().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liveshowtab:");
        stringBuilder.append("RealmList<InitConfig_Tab>[").append(realmGet$liveshowtab().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{products:");
        stringBuilder.append("RealmList<InitConfig_Product>[").append(realmGet$products().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hotcellbutton:");
        stringBuilder.append("RealmList<String>[").append(realmGet$hotcellbutton().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beauty:");
        stringBuilder.append(realmGet$beauty() != null ? "Beauty" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{csj:");
        stringBuilder.append(realmGet$csj() != null ? "Csj" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{versionInfo:");
        stringBuilder.append(realmGet$versionInfo() != null ? "InitConfig_Upgrade" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{initConfigIcons:");
        stringBuilder.append("RealmList<InitConfig_Icon>[").append(realmGet$initConfigIcons().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding set up in realm$injectObjectContext; static helpers read its realm and
     * row to detect already-managed objects and to take row keys.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, table name and row object key, which equals also compares. The
     * version checks in equals are left out of the hash, and equal proxies still get equal hashes.
     * Folding: a key of 5 adds 5 ^ (5 >>> 32) = 5, while a key of 4294967297 (2^32 + 1) adds (int)
     * (4294967297 ^ 1) = 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * True only for two InitConfigRealmProxy instances over the same object: same Realm path, same
     * version and version ID, same table and same object key. The getClass check means an
     * unmanaged AppConfig never equals a proxy. e.g. two proxies for key 5 in one file but at
     * different versions compare unequal, even though their hash codes match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InitConfigRealmProxy aAppConfig = (InitConfigRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aAppConfig.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, a null and a non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        // Besides the plain version number, the shared realm's version IDs must also match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAppConfig.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the row keys must match; equal path, version and table with different keys means
        // different objects.
        if (proxyState.getRow$realm().getObjectKey() != aAppConfig.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
