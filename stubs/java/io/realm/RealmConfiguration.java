// Stand-in for Realm (native core not loadable here): a configuration names the in-memory store a Realm opens.
package io.realm;

public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String realmFileName;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean deleteRealmIfMigrationNeeded;
    private final boolean inMemory;

    RealmConfiguration(Builder builder) {
        this.realmFileName = builder.fileName;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        this.inMemory = builder.inMemory;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public String getPath() {
        return realmFileName;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    /** An in-memory realm is kept apart from a file realm of the same name. */
    public boolean isInMemory() {
        return inMemory;
    }

    String storeName() {
        return (inMemory ? "mem:" : "file:") + realmFileName;
    }

    public static class Builder {
        private String fileName = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;
        private boolean inMemory;

        public Builder() {
        }

        /** File name of the realm. */
        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        /** Schema version. */
        public Builder schemaVersion(long version) {
            if (version < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + version);
            }
            this.schemaVersion = version;
            return this;
        }

        /** Migration run when the stored schema version is older. */
        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        /** Whether a realm that would need a migration is deleted instead (deleteRealmIfMigrationNeeded / allow-flag). */
        public Builder a(boolean flag) {
            this.deleteRealmIfMigrationNeeded = flag;
            return this;
        }

        /** Keeps the realm in memory only. */
        public Builder inMemory() {
            this.inMemory = true;
            return this;
        }

        /** Builds the configuration. */
        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
