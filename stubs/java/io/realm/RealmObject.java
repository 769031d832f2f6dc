// Stand-in for Realm (native core not loadable here): base class of the model classes.
// An object handed out by the store remembers its realm and key, so deleteFromRealm/isValid act on the stored row;
// field changes reach the store only when the object is saved again.
package io.realm;

import io.reactivex.Flowable;
import io.realm.internal.RealmObjectProxy;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class RealmObject implements RealmModel {

    /** Where a handed-out copy came from. */
    static final class Origin {
        final Realm realm;
        final Class<?> clazz;
        final Object key;

        /** key is null for an object stored inside another one. */
        Origin(Realm realm, Class<?> clazz, Object key) {
            this.realm = realm;
            this.clazz = clazz;
            this.key = key;
        }
    }

    private static final Map<RealmModel, Origin> MODEL_ORIGINS = Collections.synchronizedMap(new WeakHashMap<>());

    private transient Origin origin;

    static void track(RealmModel object, Origin origin) {
        if (object instanceof RealmObject) {
            ((RealmObject) object).origin = origin;
        } else {
            MODEL_ORIGINS.put(object, origin);
        }
    }

    static Origin originOf(RealmModel object) {
        if (object instanceof RealmObject) {
            return ((RealmObject) object).origin;
        }
        return object == null ? null : MODEL_ORIGINS.get(object);
    }

    static Object keyOf(RealmModel object) {
        Origin o = originOf(object);
        return o == null ? null : o.key;
    }

    // ---- instance API

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isLoaded() {
        return isLoaded(this);
    }

    public final boolean isFrozen() {
        return isFrozen(this);
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Flowable<E> asFlowable() {
        return Flowable.just((E) this);
    }

    // ---- static API for any model

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy || originOf(object) != null;
    }

    /** An unmanaged object is always valid; one taken from the store stays valid until its row is deleted or its realm closed. */
    public static <E extends RealmModel> boolean isValid(E object) {
        Origin o = originOf(object);
        if (o == null) {
            return object != null;
        }
        if (o.key == null) {
            return !o.realm.isClosed();
        }
        return !o.realm.isClosed() && o.realm.store.contains(o.clazz, o.key);
    }

    /** Queries run at once here, so every object is loaded. */
    public static <E extends RealmModel> boolean isLoaded(E object) {
        return object != null;
    }

    public static <E extends RealmModel> boolean isFrozen(E object) {
        return false;
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        Origin o = originOf(object);
        if (o == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        o.realm.checkIfValid();
        o.realm.checkIfInTransaction();
        if (o.key != null) {
            o.realm.store.remove(o.clazz, o.key);
        }
        // An object held in another object's field has no row of its own: it goes with its holder.
    }

    @SuppressWarnings("unchecked")
    public static <E extends RealmModel> Flowable<E> asFlowable(E object) {
        return Flowable.just(object);
    }
}
