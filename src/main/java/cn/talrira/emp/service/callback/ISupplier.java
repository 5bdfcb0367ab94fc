/*
 * Produces a value of type T on demand and takes no input.
 */
package cn.talrira.emp.service.callback;

public interface ISupplier<T> {
    T get();
}
