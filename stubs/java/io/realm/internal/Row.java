// Stand-in for Realm (native core not loadable here): Row, plumbing of the generated proxies only. The stand-in
// store keeps plain model copies and no native rows, so these members have nothing to act on and refuse.
package io.realm.internal;

import io.realm.ImportFlag;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;

import java.util.Date;
import java.util.Set;

public class Row {

    public static OsList a(long p0, RealmFieldType p1) {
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

    public static long b(long p0) {
        throw Native.absent();
    }

    public static Table c() {
        throw Native.absent();
    }

    public static <T> T c(long p0, long p1) {
        throw Native.absent();
    }

    public static long d() {
        throw Native.absent();
    }

    public static String g(long p0) {
        throw Native.absent();
    }

    public static long getIndex() {
        throw Native.absent();
    }

    public static long getLink(long p0) {
        throw Native.absent();
    }

    public static long getLong(long p0) {
        throw Native.absent();
    }

    public static OsList getModelList(long p0) {
        throw Native.absent();
    }

    public static long getObjectKey() {
        throw Native.absent();
    }

    public static String getString(long p0) {
        throw Native.absent();
    }

    public static Table getTable() {
        throw Native.absent();
    }

    public static OsList getValueList(long p0, RealmFieldType p1) {
        throw Native.absent();
    }

    public static boolean isNullLink(long p0) {
        throw Native.absent();
    }

    public static long m(long p0) {
        throw Native.absent();
    }

    public static boolean n(long p0) {
        throw Native.absent();
    }

    public static <T> T nullifyLink(long p0) {
        throw Native.absent();
    }

    public static OsList o(long p0) {
        throw Native.absent();
    }

    public static <T> T setLink(long p0, long p1) {
        throw Native.absent();
    }

    public static <T> T setLong(long p0, int p1) {
        throw Native.absent();
    }

    public static <T> T setLong(long p0, long p1) {
        throw Native.absent();
    }

    public static <T> T setNull(long p0) {
        throw Native.absent();
    }

    public static <T> T setString(long p0, String p1) {
        throw Native.absent();
    }

    public static long t(long p0) {
        throw Native.absent();
    }

    public static <T> T v(long p0) {
        throw Native.absent();
    }
}
