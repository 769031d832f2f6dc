// Stand-in for Realm (native core not loadable here): bz, the shrunk base of the RealmAny value operators the
// project's decompiled runtime class io.realm.e extends (through bs).
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public abstract class bz {

    /** The native form of the value. */
    protected abstract NativeRealmAny a();

    /** The value as the given class. */
    public abstract <T> T a(Class<T> clazz);
}
