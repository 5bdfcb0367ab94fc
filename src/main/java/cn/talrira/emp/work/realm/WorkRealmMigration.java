package cn.talrira.emp.work.realm;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * Schema migration of the work realm. The schema (CommonApps) is still at its first version, so
 * there is no step to run yet.
 */
public class WorkRealmMigration implements RealmMigration {

    /**
     * RealmManager passes this value as the schema version. Raise it together with any new step.
     */
    public static long schemaVersion = 1;

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
