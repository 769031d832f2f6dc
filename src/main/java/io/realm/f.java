/*
 * Reads byte arrays from a set built on an OsSet: getByteArray casts the element at an index to
 * byte[] and passes null through, and b(int) returns that result.
 */
package io.realm;

import io.realm.internal.OsSet;

class f extends da<byte[]> {

    f(OsSet osSet, BaseRealm realm) {
        super(osSet, realm);
    }

    protected byte[] getByteArray(int index) {
        Object object = a.a(index);
        if (object == null) {
            return null;
        }
        return (byte[]) object;
    }

    @Override
    protected Object b(int index) {
        return getByteArray(index);
    }
}
