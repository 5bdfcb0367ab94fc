// Stands in for the router library com.xiaojinzi.component (not served by any registry).
package com.xiaojinzi.component.support;

import android.app.Application;
import android.content.Context;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.impl.RouterInterceptor;

import java.util.HashMap;
import java.util.Map;

/**
 * One instance per interceptor class, built with the Application, a Context or no argument,
 * whichever constructor the class has.
 */
public class RouterInterceptorCache {

    private static final Map<Class<?>, RouterInterceptor> CACHE = new HashMap<>();

    public static synchronized RouterInterceptor getInterceptorByClass(Class<? extends RouterInterceptor> tClass) {
        RouterInterceptor interceptor = CACHE.get(tClass);
        if (interceptor == null) {
            interceptor = create(tClass);
            CACHE.put(tClass, interceptor);
        }
        return interceptor;
    }

    public static synchronized void clear() {
        CACHE.clear();
    }

    private static RouterInterceptor create(Class<? extends RouterInterceptor> tClass) {
        try {
            for (Class<?> param : new Class<?>[]{Application.class, Context.class}) {
                try {
                    return tClass.getConstructor(param).newInstance(Component.getApplication());
                } catch (NoSuchMethodException ignore) {
                    // try the next form
                }
            }
            return tClass.getConstructor().newInstance();
        } catch (Exception e) {
            throw new RuntimeException("can't create interceptor " + tClass.getName(), e);
        }
    }
}
