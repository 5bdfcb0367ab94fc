// Stand-in for Realm's DynamicRealmObject (io.realm, native only for Android): a stored object reached by
// field name.
package io.realm;

public class DynamicRealmObject {
    private final Object row;

    DynamicRealmObject(Object row) {
        this.row = row;
    }

    public void setInt(String fieldName, int value) {
        Realm.set(row, Realm.meta(row.getClass()).field(fieldName), value);
    }

    public void setBoolean(String fieldName, boolean value) {
        Realm.set(row, Realm.meta(row.getClass()).field(fieldName), value);
    }
}
