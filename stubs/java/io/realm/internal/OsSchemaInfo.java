// Stand-in for Realm (native core not loadable here): OsSchemaInfo, plumbing of the generated proxies only. The stand-in
// store keeps plain model copies and no native rows, so these members have nothing to act on and refuse.
package io.realm.internal;

import io.realm.ImportFlag;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;

import java.util.Date;
import java.util.Set;

public class OsSchemaInfo {

    public static OsObjectSchemaInfo a(String p0) {
        throw Native.absent();
    }

    public static OsObjectSchemaInfo getObjectSchemaInfo(String p0) {
        throw Native.absent();
    }
}
