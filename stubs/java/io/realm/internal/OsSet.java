// Stand-in for Realm (native core not loadable here): OsSet, plumbing of the generated proxies only. The stand-in
// store keeps plain model copies and no native rows, so these members have nothing to act on and refuse.
package io.realm.internal;

import io.realm.ImportFlag;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;

import java.util.Date;
import java.util.Set;

public class OsSet {

    public enum ExternalCollectionOperation {
        CONTAINS_ALL, ADD_ALL, REMOVE_ALL, RETAIN_ALL
    }

    public static boolean a(Boolean p0) {
        throw Native.absent();
    }

    public static Object a(int p0) {
        throw Native.absent();
    }

    public static boolean a(io.realm.internal.core.NativeRealmAnyCollection p0, ExternalCollectionOperation p1) {
        throw Native.absent();
    }

    public static boolean b(Boolean p0) {
        throw Native.absent();
    }

    public static boolean c(Boolean p0) {
        throw Native.absent();
    }
}
