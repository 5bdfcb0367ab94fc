// Stand-in for Realm's RealmResults (io.realm, native only for Android): the objects a query found, in its
// order. It is reloaded from its query when a commit may have changed it (for its change listeners).
package io.realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.List;
import java.util.Set;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final RealmQuery<E> query;
    private volatile List<E> rows;

    RealmResults(Realm realm, RealmQuery<E> query, List<E> rows) {
        this.realm = realm;
        this.query = query;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public boolean deleteAllFromRealm() {
        if (rows.isEmpty()) {
            return false;
        }
        for (E row : rows) {
            realm.store.remove(row);
        }
        rows = new java.util.ArrayList<>();
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        realm.addListener(this, listener);
    }

    // A JSON array of the objects' persisted fields.
    public String asJSON() {
        JSONArray array = new JSONArray();
        try {
            for (E row : rows) {
                JSONObject object = new JSONObject();
                for (Field field : Realm.meta(row.getClass()).fields) {
                    Object value = Realm.get(row, field);
                    object.put(field.getName(), value == null ? JSONObject.NULL : value);
                }
                array.put(object);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return array.toString();
    }

    // true when the rows, their order or one of their values changed
    boolean reload(Set<Object> changed) {
        List<E> now = query.run();
        boolean differs = now.size() != rows.size();
        for (int i = 0; !differs && i < now.size(); i++) {
            differs = now.get(i) != rows.get(i) || changed.contains(now.get(i));
        }
        rows = now;
        return differs;
    }
}
