// Stand-in for Realm (native core not loadable here): operator of a managed value list, base of the project's
// decompiled io.realm.g.
package io.realm;

import io.realm.internal.OsList;

public abstract class ManagedListOperator<T> {

    protected final BaseRealm c;
    protected final OsList d;
    protected final Class<T> e;

    ManagedListOperator(BaseRealm realm, OsList osList, Class<T> clazz) {
        this.c = realm;
        this.d = osList;
        this.e = clazz;
    }

    /** The element at the position. */
    public abstract Object b(int pos);

    /** Throws when the element is of a type the list cannot hold. */
    protected abstract void a(Object element);

    /** Appends. */
    public abstract void b(Object element);

    /** Inserts at the index. */
    public abstract void a(int index, Object element);

    /** Sets at the position. */
    protected abstract void b(int location, Object object);

    /** Whether the list holds objects rather than values. */
    public abstract boolean a();
}
