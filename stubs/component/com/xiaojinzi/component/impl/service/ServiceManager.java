// Stands in for the router library com.xiaojinzi.component (not served by any registry).
package com.xiaojinzi.component.impl.service;

import com.xiaojinzi.component.support.Callable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Services by interface and optional name, supplied by the callable their module registered. */
public class ServiceManager {

    private static final Map<String, Callable<?>> SERVICES = new ConcurrentHashMap<>();

    public static <T> void register(Class<T> tClass, Callable<? extends T> callable) {
        register(tClass, "", callable);
    }

    public static <T> void register(Class<T> tClass, String name, Callable<? extends T> callable) {
        SERVICES.put(key(tClass, name), callable);
    }

    public static void unregister(Class<?> tClass) {
        unregister(tClass, "");
    }

    public static void unregister(Class<?> tClass, String name) {
        SERVICES.remove(key(tClass, name));
    }

    /** The service, or null when no registered module offers it. */
    public static <T> T get(Class<T> tClass) {
        return get(tClass, "");
    }

    public static <T> T get(Class<T> tClass, String name) {
        Callable<?> callable = SERVICES.get(key(tClass, name));
        return callable == null ? null : tClass.cast(callable.get());
    }

    private static String key(Class<?> tClass, String name) {
        return tClass.getName() + "#" + name;
    }
}
