// Stand-in for Realm (native core not loadable here): OsList, plumbing of the generated proxies only. The stand-in
// store keeps plain model copies and no native rows, so these members have nothing to act on and refuse.
package io.realm.internal;

import io.realm.ImportFlag;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;

import java.util.Date;
import java.util.Set;

public class OsList {

    public OsList(Row row, long columnKey) {
    }

    public static <T> T a(String p0) {
        throw Native.absent();
    }

    public static void a(boolean p0) {
        throw Native.absent();
    }

    public static void a(long p0, boolean p1) {
        throw Native.absent();
    }

    public static <T> T addNull() {
        throw Native.absent();
    }

    public static <T> T addRow(Long p0) {
        throw Native.absent();
    }

    public static <T> T addString(String p0) {
        throw Native.absent();
    }

    public static <T> T b() {
        throw Native.absent();
    }

    public static <T> T b(Long p0) {
        throw Native.absent();
    }

    public static <T> T b(int p0, Long p1) {
        throw Native.absent();
    }

    public static <T> T b(int p0, long p1) {
        throw Native.absent();
    }

    public static <T> T b(long p0) {
        throw Native.absent();
    }

    public static void b(long p0, boolean p1) {
        throw Native.absent();
    }

    public static <T> T c() {
        throw Native.absent();
    }

    public static long d() {
        throw Native.absent();
    }

    public static Object g(long p0) {
        throw Native.absent();
    }

    public static <T> T removeAll() {
        throw Native.absent();
    }

    public static <T> T setRow(int p0, Long p1) {
        throw Native.absent();
    }

    public static long size() {
        throw Native.absent();
    }
}
