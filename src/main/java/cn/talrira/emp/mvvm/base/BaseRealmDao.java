package cn.talrira.emp.mvvm.base;

import cn.talrira.emp.mvvm.util.GenericTypeUtilKt;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;

import java.util.List;

/**
 * Base of the DAOs over one Realm model class, the type argument the subclass gives. Each DAO holds
 * an instance of the default configuration, opened when the DAO is made and released by close().
 */
public abstract class BaseRealmDao<T extends RealmModel> {
    protected Realm realm;

    private final Class<T> modelClass;

    @SuppressWarnings("unchecked")
    public BaseRealmDao() {
        realm = Realm.getDefaultInstance();
        modelClass = (Class<T>) GenericTypeUtilKt.getFirstAncestorParameterizedType(getClass()).getActualTypeArguments()[0];
    }

    public Realm getRealm() {
        return realm;
    }

    public RealmQuery<T> findQuery() {
        return realm.where(modelClass);
    }

    public RealmQuery<T> findByIdQuery(String id) {
        return findQuery().equalTo("id", id);
    }

    /**
     * A detached copy; null stays null.
     */
    public T copyFromRealm(T object) {
        return object == null ? null : realm.copyFromRealm(object);
    }

    public List<T> copyFromRealm(Iterable<T> objects) {
        return realm.copyFromRealm(objects);
    }

    public void close() {
        realm.close();
    }
}
