// Stand-in for Realm (native core not loadable here): OsObjectBuilder, plumbing of the generated proxies only. The stand-in
// store keeps plain model copies and no native rows, so these members have nothing to act on and refuse.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.OsList;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Date;
import java.util.Set;
import io.realm.internal.Native;

public class OsObjectBuilder {

    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
    }

    public static void a() {
        throw Native.absent();
    }

    public static <T> T a(long p0) {
        throw Native.absent();
    }

    public static <T> T a(long p0, Integer p1) {
        throw Native.absent();
    }

    public static <T> T a(long p0, RealmList<?> p1) {
        throw Native.absent();
    }

    public static <T> T a(long p0, RealmModel p1) {
        throw Native.absent();
    }

    public static <T> T a(long p0, String p1) {
        throw Native.absent();
    }

    public static <T> T a(long p0, int p1) {
        throw Native.absent();
    }

    public static <T> T a(long p0, long p1) {
        throw Native.absent();
    }

    public static <T> T addInteger(long p0, long p1) {
        throw Native.absent();
    }

    public static <T> T addNull(long p0) {
        throw Native.absent();
    }

    public static <T> T addObject(long p0, RealmModel p1) {
        throw Native.absent();
    }

    public static <T> T addObjectList(long p0, RealmList<?> p1) {
        throw Native.absent();
    }

    public static <T> T addString(long p0, String p1) {
        throw Native.absent();
    }

    public static <T> T addStringList(long p0, RealmList<?> p1) {
        throw Native.absent();
    }

    public static Row b() {
        throw Native.absent();
    }

    public static <T> T b(long p0, RealmList<?> p1) {
        throw Native.absent();
    }

    public static Row createNewObject() {
        throw Native.absent();
    }

    public static void updateExistingTopLevelObject() {
        throw Native.absent();
    }
}
