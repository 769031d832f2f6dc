// Stand-in for Realm (native core not loadable here): the shared realm handle; its version is the store's commit count.
package io.realm.internal;

import java.util.function.LongSupplier;

public class OsSharedRealm {

    private final LongSupplier version;

    public OsSharedRealm(LongSupplier version) {
        this.version = version;
    }

    public VersionID getVersionID() {
        return new VersionID(version.getAsLong());
    }

    public static final class VersionID {
        public final long version;

        VersionID(long version) {
            this.version = version;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VersionID && ((VersionID) o).version == version;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(version);
        }
    }
}
