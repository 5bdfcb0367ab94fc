// Stand-in for Realm's RealmChangeListener (io.realm, native only for Android): called after a commit changed
// what it watches (see Realm.Store.commit).
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
