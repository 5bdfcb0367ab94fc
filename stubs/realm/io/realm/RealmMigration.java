// Stand-in for Realm's RealmMigration (io.realm, native only for Android): run by Realm.Store.open when a
// configuration asks for a higher schema version than the store has.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
