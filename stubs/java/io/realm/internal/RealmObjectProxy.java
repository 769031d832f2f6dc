// Stand-in for Realm (native core not loadable here): interface of the generated proxies. Proxies implement it
// under either the real or the shrunk names (c()/realm$injectObjectContext(), T_()/realmGet$proxyState()).
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {

    default void realm$injectObjectContext() {
        c();
    }

    /** realm$injectObjectContext */
    default void c() {
        realm$injectObjectContext();
    }

    default ProxyState<?> realmGet$proxyState() {
        return T_();
    }

    /** realmGet$proxyState */
    default ProxyState<?> T_() {
        return realmGet$proxyState();
    }

    default ProxyState<?> getProxyState() {
        return realmGet$proxyState();
    }

    /** Unmanaged copy and the depth it was made at, used while copying from a realm (CacheData). */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public int a;
        public final E object;
        public final E b;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.a = minDepth;
            this.object = object;
            this.b = object;
        }
    }
}
