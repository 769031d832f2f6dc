/*
 * Wraps a byte array as a RealmAny value of type BINARY, created either from a Java array or from
 * a NativeRealmAny through asBinary(). Equality compares array contents with Arrays.equals, and
 * a() builds a new NativeRealmAny from the stored bytes.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.util.Arrays;

/**
 * Represents a {@code byte[]} stored in a {@link RealmAny}.
 */
final class e extends bs {

    e(byte[] data) {
        super(data, RealmAny.Type.BINARY);
    }

    e(NativeRealmAny nativeObject) {
        super(nativeObject.asBinary(), RealmAny.Type.BINARY, nativeObject);
    }

    @Override
    protected NativeRealmAny a() {
        return new NativeRealmAny(super.a(byte[].class));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !getClass().equals(obj.getClass())) {
            return false;
        }
        bz other = (bz) obj;
        return Arrays.equals(a(byte[].class), other.a(byte[].class));
    }

}
