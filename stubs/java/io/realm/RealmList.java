// Stand-in for Realm (native core not loadable here): the list type of model fields; here a plain list of values.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmList<E> extends ArrayList<E> implements ci<E> {

    public RealmList() {
        super();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super();
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        for (E o : objects) {
            add(o);
        }
    }

    /** The list a generated proxy binds to a native list; the stand-in keeps the values in the list itself. */
    public RealmList(Class<E> clazz, io.realm.internal.OsList osList, BaseRealm realm) {
        super();
    }

    public RealmList(Collection<? extends E> objects) {
        super(objects);
    }

    /** Deletes the stored objects of the list from their realm and empties the list. */
    public boolean deleteAllFromRealm() {
        if (isEmpty()) {
            return false;
        }
        for (E item : this) {
            if (item instanceof RealmModel && RealmObject.isManaged((RealmModel) item)) {
                RealmObject.deleteFromRealm((RealmModel) item);
            }
        }
        clear();
        return true;
    }

    /** A list of values is always valid here. */
    public boolean isValid() {
        return true;
    }

    public boolean isManaged() {
        return false;
    }

    public boolean isLoaded() {
        return true;
    }
}
