// Stand-in for Realm's RealmObject (io.realm, native only for Android). A managed object is the stored
// instance itself (see Realm), so its fields are the stored values; realm is the instance that handed it out.
package io.realm;

public abstract class RealmObject implements RealmModel {
    transient Realm realm;

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        if (realm == null) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        realm.addListener(this, listener);
    }
}
