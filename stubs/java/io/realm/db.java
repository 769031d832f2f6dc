// Stand-in for Realm (native core not loadable here): db, the shrunk set operator of a managed RealmSet,
// base of the project's decompiled io.realm.h.
package io.realm;

import io.realm.internal.OsSet;

import java.util.Collection;

public abstract class db<E> {

    protected final BaseRealm realm;
    protected final OsSet b;
    protected final Class<E> valueClass;

    db(BaseRealm realm, OsSet osSet, Class<E> valueClass) {
        this.realm = realm;
        this.b = osSet;
        this.valueClass = valueClass;
    }

    abstract boolean a(Object element);

    abstract boolean b(Object element);

    abstract boolean c(Object element);

    abstract boolean a(Collection collection);

    abstract boolean b(Collection collection);

    abstract boolean c(Collection collection);

    abstract boolean d(Collection collection);
}
