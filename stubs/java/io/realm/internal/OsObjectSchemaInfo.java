// Stand-in for Realm (native core not loadable here): the schema of one model class as the generated proxies
// declare it. It records the declared properties; the stand-in store does not need them.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OsObjectSchemaInfo {

    private final String className;
    private final List<String> propertyNames;

    OsObjectSchemaInfo(String className, List<String> propertyNames) {
        this.className = className;
        this.propertyNames = Collections.unmodifiableList(propertyNames);
    }

    public String getClassName() {
        return className;
    }

    public List<String> getPropertyNames() {
        return propertyNames;
    }

    public static class Builder {
        private final String className;
        private final List<String> names = new ArrayList<>();

        public Builder(String internalClassName, String className, boolean embedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = className;
        }

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = className;
        }

        public Builder addPersistedProperty(String publicName, String internalName, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            names.add(internalName);
            return this;
        }

        /** addPersistedProperty */
        public Builder a(String publicName, String internalName, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return addPersistedProperty(publicName, internalName, type, isPrimaryKey, isIndexed, isRequired);
        }

        public Builder addPersistedValueListProperty(String publicName, String internalName, RealmFieldType type, boolean isRequired) {
            names.add(internalName);
            return this;
        }

        /** addPersistedValueListProperty */
        public Builder a(String publicName, String internalName, RealmFieldType type, boolean isRequired) {
            return addPersistedValueListProperty(publicName, internalName, type, isRequired);
        }

        public Builder addPersistedLinkProperty(String publicName, String internalName, RealmFieldType type, String linkedClassName) {
            names.add(internalName);
            return this;
        }

        /** addPersistedLinkProperty */
        public Builder a(String publicName, String internalName, RealmFieldType type, String linkedClassName) {
            return addPersistedLinkProperty(publicName, internalName, type, linkedClassName);
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, new ArrayList<>(names));
        }

        /** build */
        public OsObjectSchemaInfo a() {
            return build();
        }
    }
}
