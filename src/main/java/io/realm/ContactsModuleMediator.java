/*
 * Routes Realm operations for the two contact model classes, Department and User, to their
 * generated proxy classes. Each method compares a requested or runtime class against the two model
 * classes in turn and calls the matching proxy's static method; any other class ends in the
 * exception from getMissingProxyClassException. Managed objects are proxy subclasses of the model,
 * so methods that take an object first recover the model class through getSuperclass. The only
 * shared state is the immutable MODEL_CLASSES set, and newInstance fills an object context before
 * building a proxy and clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mediator for exactly two model classes; every branch chain below must list the same two classes
 * in the same way, or the lookups fall through to the missing-proxy exception.
 */
@RealmModule
class ContactsModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the model classes this mediator serves, built once when the class loads and
     * returned unchanged by getModelClasses.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Initial capacity 2 matches the two model classes added below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(2);
        modelClasses.add(cn.talrira.emp.contacts.entity.Department.class);
        modelClasses.add(cn.talrira.emp.contacts.entity.User.class);
        // Wrapping in an unmodifiable view stops callers of getModelClasses from adding or
        // removing classes from the shared set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map on each call, holding one expected schema entry per model class, so a
     * caller may change the returned map without affecting later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(2);
        map.put(cn.talrira.emp.contacts.entity.Department.class, cn_talrira_emp_contacts_entity_DepartmentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(cn.talrira.emp.contacts.entity.User.class, cn_talrira_emp_contacts_entity_UserRealmProxy.getExpectedObjectSchemaInfo());
        return map;
    }

    /**
     * Picks the proxy whose createColumnInfo reads column details for its class from the given
     * schema info; the result is what copyOrUpdate later casts to the proxy-specific column info
     * type.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        if (clazz.equals(cn.talrira.emp.contacts.entity.Department.class)) {
            return cn_talrira_emp_contacts_entity_DepartmentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(cn.talrira.emp.contacts.entity.User.class)) {
            return cn_talrira_emp_contacts_entity_UserRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to its schema name, the inverse of getClazzImpl; e.g. User.class gives
     * "User", and getClazzImpl("User") gives User.class back, so the two methods must be changed
     * together.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(cn.talrira.emp.contacts.entity.Department.class)) {
            return "Department";
        } else if (clazz.equals(cn.talrira.emp.contacts.entity.User.class)) {
            return "User";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Looks up a model class by its exact, case-sensitive schema name; "user" or any name other
     * than "Department" and "User" reaches the missing-proxy exception.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        checkClassName(className);

        if (className.equals("Department")) {
            return cn.talrira.emp.contacts.entity.Department.class;
        } else if (className.equals("User")) {
            return cn.talrira.emp.contacts.entity.User.class;
        } else {
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Unlike the other lookups this never throws: a class outside the two models simply yields
     * false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz)  {
        // isAssignableFrom also accepts subclasses, so a proxy class extending Department or User
        // reports a primary key too.
        return cn.talrira.emp.contacts.entity.Department.class.isAssignableFrom(clazz) || cn.talrira.emp.contacts.entity.User.class.isAssignableFrom(clazz);
    }

    /**
     * Creates an empty proxy for the requested model class, bound to the given realm, row and
     * column info through the object context.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is filled before the proxy is constructed, so the constructor call inside
        // the branch runs while these values are set.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Set before checkClass, so even a rejected class passes through the finally block
            // that clears it.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(cn.talrira.emp.contacts.entity.Department.class)) {
                return (E) clazz.cast(new cn_talrira_emp_contacts_entity_DepartmentRealmProxy());
            } else if (clazz.equals(cn.talrira.emp.contacts.entity.User.class)) {
                return (E) clazz.cast(new cn_talrira_emp_contacts_entity_UserRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally keeps the values of this call from remaining in the context
            // after a return or a thrown exception.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or updates an existing one when update is true, using the
     * cache to handle objects met more than once in the same call.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is a proxy subclass, so its superclass is the model class; an unmanaged
        // object already is the model class itself.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(cn.talrira.emp.contacts.entity.Department.class)) {
            // The column info for the class is fetched from the realm schema and cast to the
            // proxy's own column info type before the proxy does the copy.
            return (E) clazz.cast(cn_talrira_emp_contacts_entity_DepartmentRealmProxy.copyOrUpdate(realm, (cn_talrira_emp_contacts_entity_DepartmentRealmProxy.DepartmentColumnInfo) realm.getSchema().getColumnInfo(cn.talrira.emp.contacts.entity.Department.class), (cn.talrira.emp.contacts.entity.Department) obj, update, cache, flags));
        } else if (clazz.equals(cn.talrira.emp.contacts.entity.User.class)) {
            return (E) clazz.cast(cn_talrira_emp_contacts_entity_UserRealmProxy.copyOrUpdate(realm, (cn_talrira_emp_contacts_entity_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(cn.talrira.emp.contacts.entity.User.class), (cn.talrira.emp.contacts.entity.User) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object and returns the long from the proxy's insert; the cache maps already
     * handled objects to such values and is passed straight through.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass(): object.getClass();

        if (clazz.equals(cn.talrira.emp.contacts.entity.Department.class)) {
            return cn_talrira_emp_contacts_entity_DepartmentRealmProxy.insert(realm, (cn.talrira.emp.contacts.entity.Department) object, cache);
        } else if (clazz.equals(cn.talrira.emp.contacts.entity.User.class)) {
            return cn_talrira_emp_contacts_entity_UserRealmProxy.insert(realm, (cn.talrira.emp.contacts.entity.User) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Batch insert where only the first element's class chooses the proxy; an empty collection
     * inserts nothing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache, sized to the collection, is shared by the single insert and the iterator
        // insert below.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // Trace for [userA, userB, userC]: userA is inserted alone and picks the User proxy, then
        // that proxy receives the iterator positioned at userB and handles userB and userC.
        if (iterator.hasNext()) {
            object = iterator.next();
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(cn.talrira.emp.contacts.entity.Department.class)) {
                cn_talrira_emp_contacts_entity_DepartmentRealmProxy.insert(realm, (cn.talrira.emp.contacts.entity.Department) object, cache);
            } else if (clazz.equals(cn.talrira.emp.contacts.entity.User.class)) {
                cn_talrira_emp_contacts_entity_UserRealmProxy.insert(realm, (cn.talrira.emp.contacts.entity.User) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The iterator has already moved past the first element, so the proxy continues from
            // the second; a one-element collection skips this step.
            if (iterator.hasNext()) {
                if (clazz.equals(cn.talrira.emp.contacts.entity.Department.class)) {
                    cn_talrira_emp_contacts_entity_DepartmentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(cn.talrira.emp.contacts.entity.User.class)) {
                    cn_talrira_emp_contacts_entity_UserRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same dispatch as the single insert, but the proxy's insertOrUpdate is called and its long
     * result returned.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(cn.talrira.emp.contacts.entity.Department.class)) {
            return cn_talrira_emp_contacts_entity_DepartmentRealmProxy.insertOrUpdate(realm, (cn.talrira.emp.contacts.entity.Department) obj, cache);
        } else if (clazz.equals(cn.talrira.emp.contacts.entity.User.class)) {
            return cn_talrira_emp_contacts_entity_UserRealmProxy.insertOrUpdate(realm, (cn.talrira.emp.contacts.entity.User) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Batch insert-or-update following the same pattern as the batch insert: the first element
     * picks the proxy and that proxy takes the rest through the iterator with a shared cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
         Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            object = iterator.next();
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(cn.talrira.emp.contacts.entity.Department.class)) {
                cn_talrira_emp_contacts_entity_DepartmentRealmProxy.insertOrUpdate(realm, (cn.talrira.emp.contacts.entity.Department) object, cache);
            } else if (clazz.equals(cn.talrira.emp.contacts.entity.User.class)) {
                cn_talrira_emp_contacts_entity_UserRealmProxy.insertOrUpdate(realm, (cn.talrira.emp.contacts.entity.User) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            if (iterator.hasNext()) {
                if (clazz.equals(cn.talrira.emp.contacts.entity.Department.class)) {
                    cn_talrira_emp_contacts_entity_DepartmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(cn.talrira.emp.contacts.entity.User.class)) {
                    cn_talrira_emp_contacts_entity_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object of the requested class from a JSONObject; parsing and the
     * meaning of update are left to the proxy, and its JSONException passes out unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        checkClass(clazz);

        if (clazz.equals(cn.talrira.emp.contacts.entity.Department.class)) {
            return (E) clazz.cast(cn_talrira_emp_contacts_entity_DepartmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(cn.talrira.emp.contacts.entity.User.class)) {
            return (E) clazz.cast(cn_talrira_emp_contacts_entity_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds an object of the requested class by reading from an Android JsonReader; IOException
     * from the proxy passes out unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        checkClass(clazz);

        if (clazz.equals(cn.talrira.emp.contacts.entity.Department.class)) {
            return (E) clazz.cast(cn_talrira_emp_contacts_entity_DepartmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(cn.talrira.emp.contacts.entity.User.class)) {
            return (E) clazz.cast(cn_talrira_emp_contacts_entity_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes a copy of a managed object that is not bound to the realm, following links down to
     * maxDepth and reusing copies through the cache.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // getSuperclass is taken without a proxy check, so realmObject is expected to be a managed
        // proxy; an unmanaged model object would yield its own superclass and reach the
        // missing-proxy exception.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(cn.talrira.emp.contacts.entity.Department.class)) {
            // The copy starts at depth 0, so maxDepth counts levels below the object passed in.
            return (E) clazz.cast(cn_talrira_emp_contacts_entity_DepartmentRealmProxy.createDetachedCopy((cn.talrira.emp.contacts.entity.Department) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(cn.talrira.emp.contacts.entity.User.class)) {
            return (E) clazz.cast(cn_talrira_emp_contacts_entity_UserRealmProxy.createDetachedCopy((cn.talrira.emp.contacts.entity.User) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Both known classes are ordinary, not embedded, classes, so this returns false for them and
     * throws for any other class.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(cn.talrira.emp.contacts.entity.Department.class)) {
            return false;
        } else if (clazz.equals(cn.talrira.emp.contacts.entity.User.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Since neither model class is embedded, every path through this method throws: a known class
     * gets the not-embedded exception naming it, any other class the missing-proxy exception.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E managedTarget, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // As in createDetachedCopy, managedTarget is expected to be a proxy, so its superclass is
        // the model class.
        Class<?> clazz = managedTarget.getClass().getSuperclass();

        if (clazz.equals(cn.talrira.emp.contacts.entity.Department.class)) {
            throw getNotEmbeddedClassException("cn.talrira.emp.contacts.entity.Department");
        } else if (clazz.equals(cn.talrira.emp.contacts.entity.User.class)) {
            throw getNotEmbeddedClassException("cn.talrira.emp.contacts.entity.User");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always returns true.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
