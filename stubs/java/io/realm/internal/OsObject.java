// Stand-in for Realm (native core not loadable here): OsObject, plumbing of the generated proxies only. The stand-in
// store keeps plain model copies and no native rows, so these members have nothing to act on and refuse.
package io.realm.internal;

import io.realm.ImportFlag;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;

import java.util.Date;
import java.util.Set;

public class OsObject {

    public static long createRow(Table p0) {
        throw Native.absent();
    }

    public static long createRowWithPrimaryKey(Table p0, long p1, Object p2) {
        throw Native.absent();
    }

    public static long createRowWithPrimaryKey(Table p0, long p1, String p2) {
        throw Native.absent();
    }

    public static long createRowWithPrimaryKey(Table p0, long p1, long p2) {
        throw Native.absent();
    }
}
