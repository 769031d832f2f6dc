// Stand-in for Realm (native core not loadable here): the untyped realm a migration receives.
package io.realm;

public class DynamicRealm extends BaseRealm {

    private final RealmSchema schema = new RealmSchema(this);

    DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }
}
