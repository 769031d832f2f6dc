// Stand-in for Realm (native core not loadable here): the error the proxy plumbing raises, since the stand-in keeps
// no native tables, rows or lists.
package io.realm.internal;

public final class Native {

    private Native() {
    }

    public static UnsupportedOperationException absent() {
        return new UnsupportedOperationException("The Realm stand-in has no native core; proxies are not used");
    }
}
