// Stand-in for Realm's DynamicRealm (io.realm, native only for Android): the same in-memory store as Realm,
// reached by class name through a mutable schema (migrations, transforms).
package io.realm;

import java.io.Closeable;

public class DynamicRealm implements Closeable {
    private final Realm.Store store;

    public interface Transaction {
        void execute(DynamicRealm realm);
    }

    DynamicRealm(Realm.Store store) {
        this.store = store;
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm(Realm.Store.open(configuration));
    }

    public RealmSchema getSchema() {
        return new RealmSchema(store, true);
    }

    public void executeTransaction(Transaction transaction) {
        store.begin();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            store.cancel();
            throw e;
        }
        store.commit();
    }

    @Override
    public void close() {
    }
}
