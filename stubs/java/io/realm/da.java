// Stand-in for Realm (native core not loadable here): da, the shrunk value operator of a managed RealmSet,
// base of the project's decompiled io.realm.f and io.realm.j.
package io.realm;

import io.realm.internal.OsSet;

public abstract class da<E> {

    protected final OsSet a;
    protected final BaseRealm realm;

    protected da(OsSet osSet, BaseRealm realm) {
        this.a = osSet;
        this.realm = realm;
    }

    /** The element at the index. */
    protected Object b(int index) {
        return a.a(index);
    }
}
