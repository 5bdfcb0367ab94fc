// Stand-in for Realm's RealmSchema (io.realm, native only for Android): the classes the store holds, by their
// simple name. From a Realm it is immutable, from a DynamicRealm mutable, as in Realm.
package io.realm;

public class RealmSchema {
    private final Realm.Store store;
    private final boolean mutable;

    RealmSchema(Realm.Store store, boolean mutable) {
        this.store = store;
        this.mutable = mutable;
    }

    public RealmObjectSchema get(String className) {
        Class<?> clazz = store.tableClass(className);
        return clazz == null ? null : new RealmObjectSchema(store, clazz, mutable);
    }
}
