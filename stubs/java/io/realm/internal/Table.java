// Stand-in for Realm (native core not loadable here): Table, plumbing of the generated proxies only. The stand-in
// store keeps plain model copies and no native rows, so these members have nothing to act on and refuse.
package io.realm.internal;

import io.realm.ImportFlag;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;

import java.util.Date;
import java.util.Set;

public class Table {

    public static final long NO_MATCH = -1;

    private final String name;

    public Table(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** getName */
    public String l() {
        return name;
    }

    public static long a(Long p0) {
        throw Native.absent();
    }

    public static long a(Object p0) {
        throw Native.absent();
    }

    public static long a(String p0) {
        throw Native.absent();
    }

    public static <T> T a(long p0, long p1, String p2, boolean p3) {
        throw Native.absent();
    }

    public static <T> T a(long p0, long p1, boolean p2) {
        throw Native.absent();
    }

    public static <T> T a(long p0, long p1, int p2, boolean p3) {
        throw Native.absent();
    }

    public static <T> T a(long p0, long p1, long p2, boolean p3) {
        throw Native.absent();
    }

    public static long c(long p0, String p1) {
        throw Native.absent();
    }

    public static <T> T c(long p0, long p1, long p2, boolean p3) {
        throw Native.absent();
    }

    public static long findFirstLong(long p0, long p1) {
        throw Native.absent();
    }

    public static long getNativePtr() {
        throw Native.absent();
    }

    public static Row getUncheckedRow(long p0) {
        throw Native.absent();
    }

    public static Row i(long p0) {
        throw Native.absent();
    }

    public static long l(long p0, long p1) {
        throw Native.absent();
    }

    public static long nativeFindFirstInt(long p0, long p1, long p2) {
        throw Native.absent();
    }

    public static long nativeFindFirstNull(long p0, long p1) {
        throw Native.absent();
    }

    public static long nativeFindFirstString(long p0, long p1, String p2) {
        throw Native.absent();
    }

    public static <T> T nativeNullifyLink(long p0, long p1, long p2) {
        throw Native.absent();
    }

    public static <T> T nativeSetLink(long p0, long p1, long p2, Long p3, boolean p4) {
        throw Native.absent();
    }

    public static <T> T nativeSetLong(long p0, long p1, long p2, long p3, boolean p4) {
        throw Native.absent();
    }

    public static <T> T nativeSetNull(long p0, long p1, long p2, boolean p3) {
        throw Native.absent();
    }

    public static <T> T nativeSetString(long p0, long p1, long p2, String p3, boolean p4) {
        throw Native.absent();
    }

    public static long o(long p0) {
        throw Native.absent();
    }

    public static <T> T setLink(long p0, long p1, long p2, boolean p3) {
        throw Native.absent();
    }

    public static <T> T setLong(long p0, long p1, int p2, boolean p3) {
        throw Native.absent();
    }

    public static <T> T setLong(long p0, long p1, long p2, boolean p3) {
        throw Native.absent();
    }

    public static <T> T setNull(long p0, long p1, boolean p2) {
        throw Native.absent();
    }

    public static <T> T setString(long p0, long p1, String p2, boolean p3) {
        throw Native.absent();
    }

    public static <T> T throwDuplicatePrimaryKeyException(Integer p0) {
        throw Native.absent();
    }
}
