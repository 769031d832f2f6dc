// Stand-in for Realm (native core not loadable here): common base of Realm and DynamicRealm over one store.
// Also carries the object context the generated proxies read under their shrunk names (plumbing, no native rows here).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;

import java.io.Closeable;
import java.util.List;

public abstract class BaseRealm implements Closeable {

    /** Context filled before a proxy is constructed (objectContext). */
    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);
    public static final ThreadLocal<RealmObjectContext> l = objectContext;

    final RealmConfiguration configuration;
    final RealmStore store;
    /** Thread that opened the realm (threadId). */
    final long threadId;
    final long i;
    /** The shared realm handle (sharedRealm). */
    public final OsSharedRealm sharedRealm;
    public final OsSharedRealm k;
    private boolean closed;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.forName(configuration.storeName());
        this.threadId = Thread.currentThread().getId();
        this.i = threadId;
        this.sharedRealm = new OsSharedRealm(() -> store.version);
        this.k = sharedRealm;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    /** getPath */
    public String t() {
        return getPath();
    }

    public long getVersion() {
        return configuration.getSchemaVersion();
    }

    public boolean isFrozen() {
        return false;
    }

    /** isFrozen */
    public boolean l() {
        return isFrozen();
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isInTransaction() {
        return store.inTransaction();
    }

    /** Throws once the realm is closed (checkIfValid). */
    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /** checkIfValid */
    public void n() {
        checkIfValid();
    }

    void checkIfInTransaction() {
        if (!store.inTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public void beginTransaction() {
        checkIfValid();
        store.begin();
    }

    public void commitTransaction() {
        checkIfValid();
        store.commit();
    }

    public void cancelTransaction() {
        checkIfValid();
        store.cancel();
    }

    /** Deletes every object of every class. */
    public void deleteAll() {
        checkIfValid();
        checkIfInTransaction();
        store.clearAll();
    }

    /** The object of a native row, as the generated proxies read links; the stand-in keeps no rows. */
    public <E extends RealmModel> E get(Class<E> clazz, long rowKey, boolean acceptDefaultValue, List<String> excludeFields) {
        throw io.realm.internal.Native.absent();
    }

    /** get */
    public <E extends RealmModel> E a(Class<E> clazz, long rowKey, boolean acceptDefaultValue, List<String> excludeFields) {
        return get(clazz, rowKey, acceptDefaultValue, excludeFields);
    }

    public abstract RealmSchema getSchema();

    /** getSchema */
    public RealmSchema z() {
        return getSchema();
    }

    @Override
    public void close() {
        closed = true;
    }

    /** Realm, row and column info a proxy under construction takes (RealmObjectContext). */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public void a(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            set(realm, row, columnInfo, acceptDefaultValue, excludeFields);
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public BaseRealm a() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public Row b() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public ColumnInfo c() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public boolean d() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public List<String> e() {
            return excludeFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }

        public void f() {
            clear();
        }
    }
}
