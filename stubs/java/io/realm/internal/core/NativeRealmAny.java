// Stand-in for Realm (native core not loadable here): a RealmAny value as handed to the core; here it only holds it.
package io.realm.internal.core;

public class NativeRealmAny {

    private final Object value;

    public NativeRealmAny(Object value) {
        this.value = value;
    }

    public byte[] asBinary() {
        return (byte[]) value;
    }
}
