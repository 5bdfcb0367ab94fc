// Stands in for the router library com.xiaojinzi.component (not served by any registry).
package com.xiaojinzi.component.support;

/** Supplies a service instance on request. */
public interface Callable<T> {

    T get();
}
