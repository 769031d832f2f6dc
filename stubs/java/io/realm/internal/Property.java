// Stand-in for Realm (native core not loadable here): the property flags the generated proxies' schemas name.
package io.realm.internal;

public class Property {
    public static final boolean PRIMARY_KEY = true;
    public static final boolean REQUIRED = true;
    public static final boolean INDEXED = true;
}
