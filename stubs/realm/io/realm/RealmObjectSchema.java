// Stand-in for Realm's RealmObjectSchema (io.realm, native only for Android): the columns of one stored class
// (its persisted fields, plus or minus what a migration added or removed) and transform over its objects.
package io.realm;

public class RealmObjectSchema {
    private final Realm.Store store;
    private final Class<?> clazz;
    private final boolean mutable;

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    RealmObjectSchema(Realm.Store store, Class<?> clazz, boolean mutable) {
        this.store = store;
        this.clazz = clazz;
        this.mutable = mutable;
    }

    public boolean hasField(String fieldName) {
        return store.columns(clazz).contains(fieldName);
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        checkMutable();
        store.columns(clazz).add(fieldName);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        checkMutable();
        store.columns(clazz).remove(fieldName);
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        checkMutable();
        for (Object row : store.rows(clazz)) {
            function.apply(new DynamicRealmObject(row));
        }
        return this;
    }

    private void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException("This 'RealmObjectSchema' is immutable. Please use 'DynamicRealm.getSchema() to get a mutable instance.");
        }
    }
}
