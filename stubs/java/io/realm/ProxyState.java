// Stand-in for Realm (native core not loadable here): state of a generated proxy (realm, row, construction flags).
// Only the generated proxies use it; with this stand-in no proxy is created, the store holds plain model copies.
package io.realm;

import io.realm.internal.Row;

import java.util.List;

public final class ProxyState<E extends RealmModel> {

    private final E model;
    private BaseRealm realm;
    private Row row;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;
    private boolean underConstruction = true;

    public ProxyState() {
        this.model = null;
    }

    public ProxyState(E model) {
        this.model = model;
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public BaseRealm a() {
        return realm;
    }

    public void setRealm$realm(BaseRealm realm) {
        this.realm = realm;
    }

    public void a(BaseRealm realm) {
        this.realm = realm;
    }

    public Row getRow$realm() {
        return row;
    }

    public Row b() {
        return row;
    }

    public void setRow$realm(Row row) {
        this.row = row;
    }

    public void a(Row row) {
        this.row = row;
    }

    public boolean getAcceptDefaultValue$realm() {
        return acceptDefaultValue;
    }

    public boolean c() {
        return acceptDefaultValue;
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public void a(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public List<String> getExcludeFields$realm() {
        return excludeFields;
    }

    public List<String> getExcludeFieldsList$realm() {
        return excludeFields;
    }

    public List<String> d() {
        return excludeFields;
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    public void setExcludeFieldsList$realm(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    public void a(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }

    public boolean f() {
        return underConstruction;
    }

    public void setConstructionFinished() {
        underConstruction = false;
    }

    public void g() {
        setConstructionFinished();
    }

    /** A value set into a link must be a model of the same realm; the stand-in has no managed values to check. */
    public void checkValidObject(RealmModel value) {
        if (value == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    public void a(RealmModel value) {
        checkValidObject(value);
    }

    public boolean isLoaded() {
        return true;
    }
}
