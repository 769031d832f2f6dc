// Stand-in for Realm (native core not loadable here): a query over the stored copies of one model class.
// Conditions compare a field (Java field name) with a value; "async" finds run at once. Shrunk names as callers use them.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        realm.checkIfValid();
        fields.add(RealmStore.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    private boolean matches(Object row) {
        for (int i = 0; i < fields.size(); i++) {
            Object actual = RealmStore.read(fields.get(i), row);
            Object wanted = values.get(i);
            if (actual instanceof Number && wanted instanceof Number) {
                if (((Number) actual).longValue() != ((Number) wanted).longValue()) {
                    return false;
                }
            } else if (actual != null && wanted != null && (actual instanceof Number || wanted instanceof Number)) {
                // a number stored as text, or the other way round
                if (!String.valueOf(actual).equals(String.valueOf(wanted))) {
                    return false;
                }
            } else if (!Objects.equals(actual, wanted)) {
                return false;
            }
        }
        return true;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        List<E> found = new ArrayList<>();
        for (E row : realm.rows(clazz)) {
            if (matches(row)) {
                found.add(row);
            }
        }
        return new RealmResults<>(realm, found);
    }

    /** Runs at once here; the results are loaded when returned. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    /** findAllAsync */
    public RealmResults<E> i() {
        return findAllAsync();
    }

    /** The first match, or null. */
    public E findFirst() {
        realm.checkIfValid();
        for (E row : realm.rows(clazz)) {
            if (matches(row)) {
                return row;
            }
        }
        return null;
    }

    /** findFirst */
    public E o() {
        return findFirst();
    }

    /**
     * Runs at once here. Like Realm's async find, it never answers null: with no match it answers an
     * object that is loaded but not valid.
     */
    public E findFirstAsync() {
        E found = findFirst();
        if (found != null) {
            return found;
        }
        E missing = RealmStore.newInstance(clazz);
        RealmObject.track(missing, new RealmObject.Origin(realm, RealmStore.modelClass(clazz), new Object()));
        return missing;
    }

    /** findFirstAsync */
    public E p() {
        return findFirstAsync();
    }

    public long count() {
        return findAll().size();
    }
}
