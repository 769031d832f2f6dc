// Stand-in for Realm (native core not loadable here): the schema of a realm. The stand-in store needs no column
// layout, so the column-info lookups the generated proxies make have nothing to answer.
package io.realm;

import io.realm.internal.ColumnInfo;

public class RealmSchema {

    private final BaseRealm realm;

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("The Realm stand-in keeps no native columns for " + clazz.getName());
    }

    /** getColumnInfo */
    public ColumnInfo c(Class<? extends RealmModel> clazz) {
        return getColumnInfo(clazz);
    }

    public boolean contains(String className) {
        return true;
    }
}
