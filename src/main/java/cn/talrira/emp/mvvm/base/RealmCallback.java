/*
 * Holds two Realm callback interfaces: one refines a RealmQuery, the other supplies an object
 * before saving.
 */
package cn.talrira.emp.mvvm.base;

import io.realm.RealmObject;
import io.realm.RealmQuery;

public class RealmCallback {

    public interface CustomQuery<T extends RealmObject> {
        RealmQuery<T> returnQuery(RealmQuery<T> q);
    }

    public interface PreSave<T extends RealmObject> {
        T onPreSave();
    }

}
