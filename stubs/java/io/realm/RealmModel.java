// Stand-in for Realm (served, but its native core cannot load on a desktop JVM): marker of storable model classes.
package io.realm;

public interface RealmModel {
}
