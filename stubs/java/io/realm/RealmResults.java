// Stand-in for Realm (native core not loadable here): the results of a query, a list of handed-out copies.
package io.realm;

import io.reactivex.Flowable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> items;

    RealmResults(Realm realm, List<E> items) {
        this.realm = realm;
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** Valid while its realm is open. */
    public boolean isValid() {
        return !realm.isClosed();
    }

    /** Queries run at once here, so results are always loaded. */
    public boolean isLoaded() {
        return true;
    }

    /** isLoaded */
    public boolean l() {
        return isLoaded();
    }

    public boolean load() {
        return true;
    }

    /** Deletes every object of the results from the store. */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        realm.checkIfInTransaction();
        if (items.isEmpty()) {
            return false;
        }
        for (E item : items) {
            if (item instanceof RealmModel) {
                RealmObject.deleteFromRealm((RealmModel) item);
            }
        }
        items.clear();
        return true;
    }

    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.just(this);
    }

    /** asFlowable */
    public Flowable<RealmResults<E>> p() {
        return asFlowable();
    }
}
