// Stand-in for Realm (native core not loadable here): a collection of values as handed to the core; here it only holds them.
package io.realm.internal.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NativeRealmAnyCollection {

    private final List<Object> values;

    private NativeRealmAnyCollection(Collection<?> values) {
        this.values = new ArrayList<>(values);
    }

    public int getSize() {
        return values.size();
    }

    /** newBooleanCollection and the like: wraps the values. */
    public static NativeRealmAnyCollection a(Collection<?> collection) {
        return new NativeRealmAnyCollection(collection);
    }
}
