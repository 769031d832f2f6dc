/*
 * Handles Boolean elements for a Realm set: single-element calls cast the Object to Boolean and
 * forward to b, and bulk calls wrap the Java collection with NativeRealmAnyCollection.a and pass
 * it to b together with the matching OsSet operation.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

import javax.annotation.Nullable;

class h extends db {
    h(BaseRealm realm, OsSet osSet, Class valueClass) {
        super(realm, osSet, valueClass);
    }

    boolean a(@Nullable Boolean element) {
        return this.b.b(element);
    }

    @Override
    boolean a(@Nullable Object element) {
        return b.a((Boolean) element);
    }

    @Override
    boolean b(@Nullable Object element) {
        return b.c((Boolean) element);
    }

    @Override
    boolean c(@Nullable Object element) {
        // Routes through the Boolean overload above, which calls b.b.
        return a((Boolean) element);
    }

    @Override
    boolean a(Collection collection) {
        NativeRealmAnyCollection nativeCollection = NativeRealmAnyCollection.a(collection);
        return b.a(nativeCollection, OsSet.ExternalCollectionOperation.CONTAINS_ALL);
    }

    @Override
    boolean b(Collection collection) {
        NativeRealmAnyCollection nativeCollection = NativeRealmAnyCollection.a(collection);
        return b.a(nativeCollection, OsSet.ExternalCollectionOperation.ADD_ALL);
    }

    @Override
    boolean c(Collection collection) {
        NativeRealmAnyCollection nativeCollection = NativeRealmAnyCollection.a(collection);
        return b.a(nativeCollection, OsSet.ExternalCollectionOperation.REMOVE_ALL);
    }

    @Override
    boolean d(Collection collection) {
        NativeRealmAnyCollection nativeCollection = NativeRealmAnyCollection.a(collection);
        return b.a(nativeCollection, OsSet.ExternalCollectionOperation.RETAIN_ALL);
    }
}
