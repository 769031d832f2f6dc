// Stand-in for Realm (native core not loadable here): schema migration callback of a configuration.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
