// Stand-in for Realm (native core not loadable here): bs, the shrunk RealmAny operator holding a plain value,
// base of the project's decompiled io.realm.e.
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public abstract class bs extends bz {

    private final Object value;
    private final RealmAny.Type type;

    protected bs(Object value, RealmAny.Type type) {
        this.value = value;
        this.type = type;
    }

    protected bs(Object value, RealmAny.Type type, NativeRealmAny nativeObject) {
        this(value, type);
    }

    public RealmAny.Type getType() {
        return type;
    }

    @Override
    protected NativeRealmAny a() {
        return new NativeRealmAny(value);
    }

    @Override
    public <T> T a(Class<T> clazz) {
        return clazz.cast(value);
    }
}
