// Stand-in for Realm (io.realm:realm-android-library 10.x), whose native core does not load on the JVM: an
// in-memory store per configuration path, holding the model instances themselves (read and written through
// reflection over their fields). A query hands out the stored instances, so changes to them are kept, as on a
// managed object; copyFromRealm returns detached copies. A write transaction holds the store's lock, keeps a
// snapshot to roll back to, and after commit tells the change listeners of every open instance.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class Realm implements Closeable {
    public static final ExecutorService WRITE_EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "RealmWriteExecutor");
        t.setDaemon(true);
        return t;
    });
    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<Store, Realm>> OPEN = ThreadLocal.withInitial(HashMap::new);

    final Store store;
    private final Handler handler;
    private int refCount;
    private final List<Object[]> listeners = new CopyOnWriteArrayList<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(Store store) {
        this.store = store;
        Looper looper = Looper.myLooper();
        handler = looper != null ? new Handler(looper) : null;
    }

    // Once per application context (a new one, as a new test application, starts over).
    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A different application context replaces the default configuration here; Realm keeps
        // what its first init set and ignores later calls.
        if (applicationContext != app) {
            applicationContext = app;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return get(Store.open(configuration));
    }

    // One instance per store and thread, counted: close() ends it when every getInstance is matched.
    private static Realm get(Store store) {
        Map<Store, Realm> open = OPEN.get();
        Realm realm = open.get(store);
        if (realm == null || realm.refCount <= 0) {
            realm = new Realm(store);
            open.put(store, realm);
            store.realms.add(realm);
        }
        realm.refCount++;
        return realm;
    }

    @Override
    public void close() {
        // Any thread may close an instance here without error; Realm throws IllegalStateException
        // when close comes from a thread other than the one that opened it.
        if (--refCount > 0) {
            return;
        }
        if (isInTransaction()) {
            store.cancel();
        }
        OPEN.get().remove(store, this);
        store.realms.remove(this);
        listeners.clear();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public RealmSchema getSchema() {
        return new RealmSchema(store, false);
    }

    public boolean isInTransaction() {
        return store.lock.isHeldByCurrentThread();
    }

    public void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + store.path);
        }
        store.begin();
    }

    public void commitTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        store.commit();
    }

    public void cancelTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Can't cancel a non existing write transaction.");
        }
        store.cancel();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                store.cancel();
            }
            throw e;
        }
    }

    // Runs on WRITE_EXECUTOR with that thread's own instance, as Realm does.
    public void executeTransactionAsync(Transaction transaction) {
        Store target = store;
        // Returns nothing to cancel the write with and needs no Looper on the calling thread,
        // whereas Realm's version returns a RealmAsyncTask and requires one.
        WRITE_EXECUTOR.execute(() -> {
            Realm realm = get(target);
            try {
                realm.executeTransaction(transaction);
            } finally {
                realm.close();
            }
        });
    }

    /**
     * No write transaction is needed here, and a duplicate primary key makes Store.add throw
     * IllegalArgumentException; Realm demands a transaction and throws
     * RealmPrimaryKeyConstraintException.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        Meta meta = meta(clazz);
        E object = newInstance(clazz);
        set(object, meta.primaryKey, primaryKeyValue);
        store.add(object);
        return handOut(object);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return (E) handOut(store.upsert(object));
    }

    /**
     * insert, insertOrUpdate and copyToRealmOrUpdate also work outside a write transaction, as
     * does setting fields on handed-out objects, where Realm throws IllegalStateException.
     */
    public void insert(RealmModel object) {
        store.add(copyOf(object));
    }

    public void insertOrUpdate(RealmModel object) {
        store.upsert(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            store.upsert(object);
        }
    }

    /**
     * Any object is copied, stored or not; Realm throws IllegalArgumentException for an object it
     * does not manage.
     */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        return copyOf(realmObject);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    void addListener(Object target, RealmChangeListener<?> listener) {
        listeners.add(new Object[]{target, listener});
    }

    // A watched object that changed, or watched results whose rows or order changed, are told on this
    // instance's thread.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void notifyListeners(Set<Object> changed) {
        for (Object[] entry : listeners) {
            Runnable call = () -> {
                boolean fire = entry[0] instanceof RealmResults ? ((RealmResults<?>) entry[0]).reload(changed) : changed.contains(entry[0]);
                if (fire && listeners.contains(entry)) {
                    ((RealmChangeListener) entry[1]).onChange(entry[0]);
                }
            };
            if (handler != null) {
                handler.post(call);
            } else {
                // An instance opened on a thread without a Looper runs the listener at once on the
                // committing thread; Realm refuses change listeners on such threads.
                call.run();
            }
        }
    }

    // A handed-out object is fresh, as a new Realm proxy is: its @Ignore fields hold their initial values.
    <E> E handOut(E object) {
        if (object instanceof RealmObject) {
            ((RealmObject) object).realm = this;
        }
        Meta meta = meta(object.getClass());
        for (int i = 0; i < meta.ignored.length; i++) {
            set(object, meta.ignored[i], meta.ignoredDefaults()[i]);
        }
        return object;
    }

    /** The data of one configuration path, shared by all its Realm and DynamicRealm instances. */
    static final class Store {
        private static final Map<String, Store> STORES = new HashMap<>();
        final String path;
        long version;
        final Map<Class<?>, LinkedHashMap<Object, Object>> tables = new LinkedHashMap<>();
        final Map<Class<?>, Set<String>> columns = new HashMap<>();
        final ReentrantLock lock = new ReentrantLock();
        final List<Realm> realms = new CopyOnWriteArrayList<>();
        private Map<Class<?>, LinkedHashMap<Object, Object>> savedTables;
        private IdentityHashMap<Object, Object[]> savedValues;

        private Store(String path, long version) {
            this.path = path;
            this.version = version;
        }

        static Store open(RealmConfiguration configuration) {
            Store store;
            long oldVersion;
            synchronized (STORES) {
                store = STORES.get(configuration.path);
                if (store == null) {
                    store = new Store(configuration.path, configuration.schemaVersion);
                    STORES.put(configuration.path, store);
                    return store;
                }
                oldVersion = store.version;
                // A lower schema version is accepted and the stored one kept; Realm throws
                // IllegalArgumentException when the given version is below the file's.
                if (configuration.schemaVersion <= oldVersion) {
                    return store;
                }
                store.version = configuration.schemaVersion;
            }
            // With neither option set, a higher version is only recorded and the data kept; Realm
            // would throw RealmMigrationNeededException, and it also demands a migration when the
            // model classes change without a version bump.
            if (configuration.deleteRealmIfMigrationNeeded) {
                synchronized (store) {
                    store.tables.clear();
                    store.columns.clear();
                }
            } else if (configuration.migration != null) {
                DynamicRealm dynamicRealm = new DynamicRealm(store);
                dynamicRealm.executeTransaction(r -> configuration.migration.migrate(r, oldVersion, configuration.schemaVersion));
            }
            return store;
        }

        synchronized LinkedHashMap<Object, Object> table(Class<?> clazz) {
            return tables.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
        }

        synchronized List<Object> rows(Class<?> clazz) {
            LinkedHashMap<Object, Object> table = tables.get(clazz);
            return table == null ? new ArrayList<>() : new ArrayList<>(table.values());
        }

        synchronized Set<String> columns(Class<?> clazz) {
            return columns.computeIfAbsent(clazz, c -> new java.util.LinkedHashSet<>(meta(c).byName.keySet()));
        }

        synchronized Class<?> tableClass(String className) {
            for (Class<?> clazz : tables.keySet()) {
                if (clazz.getSimpleName().equals(className)) {
                    return clazz;
                }
            }
            return null;
        }

        synchronized void add(Object object) {
            Meta meta = meta(object.getClass());
            LinkedHashMap<Object, Object> table = table(object.getClass());
            Object key = meta.primaryKey != null ? get(object, meta.primaryKey) : new Object();
            if (table.containsKey(key)) {
                throw new IllegalArgumentException("Primary key value already exists: " + key + " in " + object.getClass().getSimpleName());
            }
            table.put(key, object);
        }

        // Returns the stored object: the given one if it is stored already, else the row with its primary key
        // (updated from it), else a new stored copy.
        synchronized Object upsert(Object object) {
            Meta meta = meta(object.getClass());
            LinkedHashMap<Object, Object> table = table(object.getClass());
            if (meta.primaryKey == null) {
                for (Object row : table.values()) {
                    if (row == object) {
                        return row;
                    }
                }
                Object copy = copyOf(object);
                table.put(new Object(), copy);
                return copy;
            }
            Object key = get(object, meta.primaryKey);
            Object existing = table.get(key);
            if (existing == object) {
                return existing;
            }
            if (existing != null) {
                for (Field field : meta.fields) {
                    set(existing, field, get(object, field));
                }
                return existing;
            }
            Object copy = copyOf(object);
            table.put(key, copy);
            return copy;
        }

        synchronized void remove(Object object) {
            LinkedHashMap<Object, Object> table = tables.get(object.getClass());
            if (table != null) {
                table.values().removeIf(row -> row == object);
            }
        }

        void begin() {
            lock.lock();
            synchronized (this) {
                savedTables = new LinkedHashMap<>();
                savedValues = new IdentityHashMap<>();
                for (Map.Entry<Class<?>, LinkedHashMap<Object, Object>> e : tables.entrySet()) {
                    savedTables.put(e.getKey(), new LinkedHashMap<>(e.getValue()));
                    for (Object row : e.getValue().values()) {
                        savedValues.put(row, values(row));
                    }
                }
            }
        }

        void commit() {
            Set<Object> changed = Collections.newSetFromMap(new IdentityHashMap<>());
            synchronized (this) {
                for (LinkedHashMap<Object, Object> table : tables.values()) {
                    for (Object row : table.values()) {
                        Object[] before = savedValues.remove(row);
                        if (before == null || !Arrays.equals(before, values(row))) {
                            changed.add(row);
                        }
                    }
                }
                changed.addAll(savedValues.keySet());
                savedTables = null;
                savedValues = null;
            }
            lock.unlock();
            if (!changed.isEmpty()) {
                for (Realm realm : realms) {
                    realm.notifyListeners(changed);
                }
            }
        }

        void cancel() {
            synchronized (this) {
                tables.clear();
                tables.putAll(savedTables);
                for (Map.Entry<Object, Object[]> e : savedValues.entrySet()) {
                    Field[] fields = meta(e.getKey().getClass()).fields;
                    for (int i = 0; i < fields.length; i++) {
                        set(e.getKey(), fields[i], e.getValue()[i]);
                    }
                }
                savedTables = null;
                savedValues = null;
            }
            lock.unlock();
        }
    }

    /** The persisted fields of a model class (not static, transient or @Ignore), its primary key and its @Ignore fields. */
    static final class Meta {
        private static final Map<Class<?>, Meta> CACHE = new ConcurrentHashMap<>();
        final Class<?> clazz;
        final Field[] fields;
        final Map<String, Field> byName = new LinkedHashMap<>();
        final Field primaryKey;
        final Field[] ignored;
        private Object[] ignoredDefaults;

        private Meta(Class<?> clazz) {
            this.clazz = clazz;
            List<Field> persisted = new ArrayList<>();
            List<Field> ignoredFields = new ArrayList<>();
            Field pk = null;
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    if (field.isAnnotationPresent(Ignore.class)) {
                        ignoredFields.add(field);
                        continue;
                    }
                    persisted.add(field);
                    byName.put(field.getName(), field);
                    if (field.isAnnotationPresent(PrimaryKey.class)) {
                        pk = field;
                    }
                }
            }
            fields = persisted.toArray(new Field[0]);
            ignored = ignoredFields.toArray(new Field[0]);
            primaryKey = pk;
        }

        synchronized Object[] ignoredDefaults() {
            if (ignoredDefaults == null) {
                Object prototype = newInstance(clazz);
                ignoredDefaults = new Object[ignored.length];
                for (int i = 0; i < ignored.length; i++) {
                    ignoredDefaults[i] = get(prototype, ignored[i]);
                }
            }
            return ignoredDefaults;
        }

        Field field(String name) {
            Field field = byName.get(name);
            if (field == null) {
                throw new IllegalArgumentException("Illegal Argument: Field not found: " + name + " in " + clazz.getSimpleName());
            }
            return field;
        }
    }

    static Meta meta(Class<?> clazz) {
        return Meta.CACHE.computeIfAbsent(clazz, Meta::new);
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("A RealmObject needs a constructor without arguments: " + clazz, e);
        }
    }

    @SuppressWarnings("unchecked")
    static <E> E copyOf(E object) {
        Meta meta = meta(object.getClass());
        E copy = (E) newInstance(object.getClass());
        for (Field field : meta.fields) {
            set(copy, field, get(object, field));
        }
        return copy;
    }

    static Object[] values(Object row) {
        Field[] fields = meta(row.getClass()).fields;
        Object[] values = new Object[fields.length];
        for (int i = 0; i < fields.length; i++) {
            values[i] = get(row, fields[i]);
        }
        return values;
    }

    static Object get(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // Numbers are converted to the field's type, as Realm stores them in the column's type.
    static void set(Object object, Field field, Object value) {
        Class<?> type = field.getType();
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) {
                value = n.intValue();
            } else if (type == long.class || type == Long.class) {
                value = n.longValue();
            } else if (type == double.class || type == Double.class) {
                value = n.doubleValue();
            } else if (type == float.class || type == Float.class) {
                value = n.floatValue();
            } else if (type == short.class || type == Short.class) {
                value = n.shortValue();
            } else if (type == byte.class || type == Byte.class) {
                value = n.byteValue();
            }
        }
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
