// Stand-in for Realm (native core not loadable here): the kinds of value a RealmAny holds, as the project's
// decompiled runtime classes (io.realm.e…) name them.
package io.realm;

public class RealmAny {

    public enum Type {
        INTEGER, BOOLEAN, STRING, BINARY, DATE, FLOAT, DOUBLE, DECIMAL128, OBJECT_ID, OBJECT, UUID, NULL
    }
}
