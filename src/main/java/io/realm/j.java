package io.realm;

import io.realm.internal.OsSet;

/**
 * Set wrapper for {@link Boolean} values.
 */
class j extends da<Boolean> {
    /**
     * Boolean set that passes its native set and Realm on to the shared base.
     */
    j(OsSet osSet, BaseRealm realm) {
        super(osSet, realm);
    }
}
