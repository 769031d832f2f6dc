// Stand-in for Realm (served, but its native core cannot load on a desktop JVM): an in-memory store of detached
// copies per model class, keyed by the @PrimaryKey field, one store per configuration name for the life of the
// process. Transactions run at once (a failing one leaves the store as it was). Shrunk names are those the callers use.
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {

    private static RealmConfiguration defaultConfiguration;
    private static final Object LOCK = new Object();

    private final RealmSchema schema = new RealmSchema(this);

    Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    // ---- configuration and instances

    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        synchronized (LOCK) {
            if (defaultConfiguration == null) {
                defaultConfiguration = new RealmConfiguration.Builder().build();
            }
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (LOCK) {
            defaultConfiguration = configuration;
        }
    }

    public static RealmConfiguration getDefaultConfiguration() {
        synchronized (LOCK) {
            return defaultConfiguration;
        }
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Realm realm = new Realm(configuration);
        realm.store.openedWith(configuration, realm);
        return realm;
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    // ---- transactions

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkIfValid();
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Runs at once on the calling thread here. */
    public void executeTransactionAsync(Transaction transaction) {
        executeTransaction(transaction);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        try {
            executeTransaction(transaction);
        } catch (RuntimeException e) {
            if (onError != null) {
                onError.onError(e);
                return;
            }
            throw e;
        }
        if (onSuccess != null) {
            onSuccess.onSuccess();
        }
    }

    /** executeTransaction */
    public void b(Transaction transaction) {
        executeTransaction(transaction);
    }

    // ---- writing

    private <E extends RealmModel> E save(E object, boolean update) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        checkIfValid();
        checkIfInTransaction();
        Object key = store.put(object, update);
        return handOut(RealmStore.modelClass(object.getClass()), key, object);
    }

    /** A detached copy of the stored row, tracked so that deleteFromRealm and isValid reach the row. */
    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E handOut(Class<?> clazz, Object key, E stored) {
        E copy = RealmStore.deepCopy(stored);
        RealmObject.track(copy, new RealmObject.Origin(this, clazz, key));
        trackNested(copy, new java.util.IdentityHashMap<>());
        return copy;
    }

    /** Objects held in fields of a handed-out copy are stored with it: they are managed, without a key of their own. */
    private void trackNested(Object object, java.util.IdentityHashMap<Object, Boolean> seen) {
        if (object == null || seen.put(object, Boolean.TRUE) != null) {
            return;
        }
        if (object instanceof Iterable) {
            for (Object item : (Iterable<?>) object) {
                trackNested(item, seen);
            }
            return;
        }
        if (!(object instanceof RealmModel)) {
            return;
        }
        if (RealmObject.originOf((RealmModel) object) == null) {
            RealmObject.track((RealmModel) object, new RealmObject.Origin(this, RealmStore.modelClass(object.getClass()), null));
        }
        for (java.lang.reflect.Field f : RealmStore.persistedFields(RealmStore.modelClass(object.getClass()))) {
            trackNested(RealmStore.read(f, object), seen);
        }
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        return save(object, false);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        List<E> result = new ArrayList<>();
        for (E object : objects) {
            result.add(save(object, false));
        }
        return result;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        return save(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        List<E> result = new ArrayList<>();
        for (E object : objects) {
            result.add(save(object, true));
        }
        return result;
    }

    /** copyToRealmOrUpdate */
    public <E extends RealmModel> E a(E object) {
        return copyToRealmOrUpdate(object);
    }

    /** copyToRealm, as the generated proxies call it. */
    public <E extends RealmModel> E a(E object, ImportFlag... flags) {
        return copyToRealm(object, flags);
    }

    /** copyToRealmOrUpdate, as the generated proxies call it. */
    public <E extends RealmModel> E b(E object, ImportFlag... flags) {
        return copyToRealmOrUpdate(object, flags);
    }

    public void insert(RealmModel object) {
        save(object, false);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            save(object, false);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        save(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            save(object, true);
        }
    }

    /** Creates and stores a new object of the class with its default field values. */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        return save(RealmStore.newInstance(clazz), false);
    }

    /** createObjectInternal, as the generated proxies call it. */
    public <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        return createObject(clazz);
    }

    /** createObjectInternal with the primary key value of the new object. */
    public <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        E object = RealmStore.newInstance(clazz);
        java.lang.reflect.Field pk = RealmStore.primaryKeyField(clazz);
        if (pk == null) {
            throw new IllegalStateException(clazz.getSimpleName() + " has no primary key");
        }
        try {
            if (primaryKeyValue instanceof Number && (pk.getType() == int.class || pk.getType() == Integer.class)) {
                pk.set(object, ((Number) primaryKeyValue).intValue());
            } else if (primaryKeyValue instanceof Number && (pk.getType() == long.class || pk.getType() == Long.class)) {
                pk.set(object, ((Number) primaryKeyValue).longValue());
            } else {
                pk.set(object, primaryKeyValue);
            }
        } catch (IllegalAccessException | IllegalArgumentException e) {
            throw new RealmException("Cannot set the primary key of " + clazz.getSimpleName(), e);
        }
        return save(object, false);
    }

    /** createObjectInternal */
    public <E extends RealmModel> E a(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        return createObjectInternal(clazz, primaryKeyValue, acceptDefaultValue, excludeFields);
    }

    /** createObjectInternal */
    public <E extends RealmModel> E a(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        return createObjectInternal(clazz, acceptDefaultValue, excludeFields);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        checkIfInTransaction();
        store.clear(RealmStore.modelClass(clazz));
    }

    // ---- reading

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    @SuppressWarnings("unchecked")
    <E extends RealmModel> List<E> rows(Class<E> clazz) {
        List<E> result = new ArrayList<>();
        Class<?> modelClass = RealmStore.modelClass(clazz);
        for (Map.Entry<Object, RealmModel> e : store.rows(modelClass)) {
            result.add(handOut(modelClass, e.getKey(), (E) e.getValue()));
        }
        return result;
    }

    /** A detached copy that the store does not track. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        return RealmStore.deepCopy(object);
    }

    public <E extends RealmModel> E copyFromRealm(E object, int maxDepth) {
        return copyFromRealm(object);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkIfValid();
        List<E> result = new ArrayList<>();
        if (objects == null) {
            return result;
        }
        for (Iterator<E> it = objects.iterator(); it.hasNext(); ) {
            result.add(RealmStore.deepCopy(it.next()));
        }
        return result;
    }

    /** copyFromRealm */
    public <E extends RealmModel> E b(E object) {
        return copyFromRealm(object);
    }

    /** copyFromRealm */
    public <E extends RealmModel> List<E> a(Iterable<E> objects) {
        return copyFromRealm(objects);
    }

    // ---- plumbing the generated proxies call; this stand-in keeps no native tables

    public Table getTable(Class<? extends RealmModel> clazz) {
        return new Table(RealmStore.modelClass(clazz).getSimpleName());
    }

    /** getTable */
    public Table d(Class<? extends RealmModel> clazz) {
        return getTable(clazz);
    }
}
