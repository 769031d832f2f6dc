// Stand-in for Realm (served, but its native core cannot load on a desktop JVM): ci, the shrunk name of Realm's
// ordered collection interface, as the project's interfaces and views take it (eq, em, dx, DynamicListView). RealmList implements it.
package io.realm;

import java.util.List;

public interface ci<E> extends List<E> {
}
