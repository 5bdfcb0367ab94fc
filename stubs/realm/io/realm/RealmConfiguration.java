// Stand-in for Realm's RealmConfiguration (io.realm, native only for Android): names the store (its file path
// under filesDir is the key of the in-memory store), its schema version and migration.
package io.realm;

import java.io.File;

public class RealmConfiguration {
    final String path;
    final long schemaVersion;
    final RealmMigration migration;
    final boolean deleteRealmIfMigrationNeeded;

    private RealmConfiguration(Builder b) {
        path = new File(b.directory, b.fileName).getAbsolutePath();
        schemaVersion = b.schemaVersion;
        migration = b.migration;
        deleteRealmIfMigrationNeeded = b.deleteRealmIfMigrationNeeded;
    }

    @Override
    public String toString() {
        return "realmPath: " + path + "\nschemaVersion: " + schemaVersion + "\nmigration: " + migration
                + "\ndeleteRealmIfMigrationNeeded: " + deleteRealmIfMigrationNeeded;
    }

    public static class Builder {
        private final File directory;
        private String fileName = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = Realm.applicationContext.getFilesDir();
        }

        /**
         * This stub takes any name; Realm throws IllegalArgumentException for a null or empty one.
         */
        public Builder name(String filename) {
            fileName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        // The schema is taken from the model classes themselves, so the modules only need to be given.
        public Builder modules(Object baseModule, Object... additionalModules) {
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allowQueriesOnUiThread) {
            return this;
        }

        /**
         * Ignored in this stub; in Realm a false value, the default, makes write transactions on
         * the UI thread throw.
         */
        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
