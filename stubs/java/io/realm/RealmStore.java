// Stand-in for Realm (native core not loadable here): the in-memory store behind one configuration name.
// Per model class it keeps detached copies keyed by the @PrimaryKey field (objects without one get a running key);
// the objects a saved one links to are kept as rows of their classes as well.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();

    static synchronized RealmStore forName(String name) {
        RealmStore store = STORES.get(name);
        if (store == null) {
            store = new RealmStore(name);
            STORES.put(name, store);
        }
        return store;
    }

    final String name;
    private Map<Class<?>, LinkedHashMap<Object, RealmModel>> tables = new HashMap<>();
    private Map<Class<?>, LinkedHashMap<Object, RealmModel>> snapshot;
    private final AtomicLong nextKey = new AtomicLong(1);
    long version;
    private long schemaVersion = -1;

    private RealmStore(String name) {
        this.name = name;
    }

    /** First open fixes the schema version; a later open with a higher one migrates (or clears, when so configured). */
    synchronized void openedWith(RealmConfiguration configuration, Realm realm) {
        long wanted = configuration.getSchemaVersion();
        if (schemaVersion < 0) {
            schemaVersion = wanted;
            return;
        }
        if (wanted < schemaVersion) {
            throw new IllegalArgumentException("Provided schema version " + wanted + " is less than last set version " + schemaVersion + ".");
        }
        if (wanted > schemaVersion) {
            if (configuration.shouldDeleteRealmIfMigrationNeeded() || configuration.getMigration() == null) {
                tables.clear();
            } else {
                DynamicRealm dynamicRealm = new DynamicRealm(configuration);
                configuration.getMigration().migrate(dynamicRealm, schemaVersion, wanted);
                dynamicRealm.close();
            }
            schemaVersion = wanted;
        }
    }

    // ---- transactions: a snapshot of the tables is kept so that a failing transaction leaves them unchanged

    synchronized void begin() {
        if (snapshot != null) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        snapshot = copyTables(tables);
    }

    synchronized void commit() {
        snapshot = null;
        version++;
    }

    synchronized void cancel() {
        if (snapshot != null) {
            tables = snapshot;
            snapshot = null;
        }
    }

    synchronized boolean inTransaction() {
        return snapshot != null;
    }

    private static Map<Class<?>, LinkedHashMap<Object, RealmModel>> copyTables(Map<Class<?>, LinkedHashMap<Object, RealmModel>> src) {
        Map<Class<?>, LinkedHashMap<Object, RealmModel>> copy = new HashMap<>();
        for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmModel>> e : src.entrySet()) {
            copy.put(e.getKey(), new LinkedHashMap<>(e.getValue()));
        }
        return copy;
    }

    private LinkedHashMap<Object, RealmModel> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
    }

    // ---- rows

    /** Saves a detached copy of object; returns its key. With update false an existing key is an error. */
    synchronized Object put(RealmModel object, boolean update) {
        Class<?> clazz = modelClass(object.getClass());
        Field pk = primaryKeyField(clazz);
        Object key;
        if (pk != null) {
            key = read(pk, object);
            if (!update && table(clazz).containsKey(key)) {
                throw new RealmException("Primary key value already exists: " + key + " in " + clazz.getSimpleName());
            }
        } else {
            Object known = RealmObject.keyOf(object);
            key = known != null && update ? known : Long.valueOf(nextKey.getAndIncrement());
        }
        table(clazz).put(key, deepCopy(object));
        putLinked(object, new IdentityHashMap<>());
        return key;
    }

    /** Objects linked from a saved one (a model field, a RealmList of models) are rows of their own classes too. */
    private void putLinked(Object object, IdentityHashMap<Object, Boolean> seen) {
        seen.put(object, Boolean.TRUE);
        for (Field f : persistedFields(modelClass(object.getClass()))) {
            Object value = read(f, object);
            Collection<?> items = value instanceof RealmList ? (Collection<?>) value : Collections.singletonList(value);
            for (Object item : items) {
                if (item instanceof RealmModel && !seen.containsKey(item)) {
                    Class<?> clazz = modelClass(item.getClass());
                    Field pk = primaryKeyField(clazz);
                    table(clazz).put(pk != null ? read(pk, item) : Long.valueOf(nextKey.getAndIncrement()), deepCopy((RealmModel) item));
                    putLinked(item, seen);
                }
            }
        }
    }

    synchronized List<Map.Entry<Object, RealmModel>> rows(Class<?> clazz) {
        return new ArrayList<>(table(modelClass(clazz)).entrySet());
    }

    synchronized boolean contains(Class<?> clazz, Object key) {
        return table(modelClass(clazz)).containsKey(key);
    }

    synchronized void remove(Class<?> clazz, Object key) {
        table(modelClass(clazz)).remove(key);
    }

    synchronized void clear(Class<?> clazz) {
        table(modelClass(clazz)).clear();
    }

    synchronized void clearAll() {
        tables.clear();
    }

    // ---- reflection helpers

    /** The model class of an object: generated proxy subclasses map to the model they extend. */
    static Class<?> modelClass(Class<?> clazz) {
        Class<?> c = clazz;
        while (c.getSuperclass() != null && c.getName().startsWith("io.realm.") && !c.getName().startsWith("io.realm.Realm")) {
            c = c.getSuperclass();
        }
        return c;
    }

    static Field primaryKeyField(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * A persisted field by its Java name (Realm queries name fields this way); failing that, by the name ignoring
     * case, or by its JSON name (@SerializedName), which is the column name of the stored table.
     */
    static Field field(Class<?> clazz, String name) {
        for (int pass = 0; pass < 3; pass++) {
            for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers())) {
                        continue;
                    }
                    com.google.gson.annotations.SerializedName json = f.getAnnotation(com.google.gson.annotations.SerializedName.class);
                    boolean hit = pass == 0 ? f.getName().equals(name)
                            : pass == 1 ? f.getName().equalsIgnoreCase(name)
                            : json != null && json.value().equals(name);
                    if (hit) {
                        f.setAccessible(true);
                        return f;
                    }
                }
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Object read(Field f, Object target) {
        try {
            return f.get(target);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read " + f.getName(), e);
        }
    }

    static List<Field> persistedFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isAnnotationPresent(Ignore.class)) {
                    continue;
                }
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    @SuppressWarnings("unchecked")
    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    /** A detached deep copy: models and lists are copied, other values (strings, numbers…) are shared. */
    static <E> E deepCopy(E object) {
        return deepCopy(object, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private static <E> E deepCopy(E object, IdentityHashMap<Object, Object> seen) {
        if (object == null) {
            return null;
        }
        Object done = seen.get(object);
        if (done != null) {
            return (E) done;
        }
        if (object instanceof RealmModel) {
            Class<?> clazz = modelClass(object.getClass());
            Object copy = newInstance(clazz);
            seen.put(object, copy);
            for (Field f : persistedFields(clazz)) {
                try {
                    f.set(copy, deepCopy(f.get(object), seen));
                } catch (IllegalAccessException e) {
                    throw new RealmException("Cannot copy " + f.getName(), e);
                }
            }
            return (E) copy;
        }
        if (object instanceof Collection && (object instanceof List)) {
            Collection<Object> copy;
            if (object instanceof RealmList) {
                copy = new RealmList<>();
            } else {
                copy = new ArrayList<>();
            }
            seen.put(object, copy);
            for (Object item : (Collection<Object>) object) {
                copy.add(deepCopy(item, seen));
            }
            return (E) copy;
        }
        if (object instanceof byte[]) {
            return (E) ((byte[]) object).clone();
        }
        if (object instanceof java.util.Date) {
            return (E) new java.util.Date(((java.util.Date) object).getTime());
        }
        return object;
    }
}
