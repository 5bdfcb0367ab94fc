// Stands in for the router library com.xiaojinzi.component (not served by any registry).
package com.xiaojinzi.component.support;

/** Creates the instance on the first get() and returns that same one afterwards. */
public abstract class SingletonCallable<T> implements Callable<T> {

    private volatile T instance;

    protected abstract T getRaw();

    @Override
    public final T get() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = getRaw();
                }
            }
        }
        return instance;
    }
}
