// Stand-in for Realm (native core not loadable here): flags of the generated proxies' copy methods.
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
