/*
 * Produces a T on demand, with a separate path for reporting a Throwable.
 */
package cn.talrira.emp.service.callback;

public interface ISupplierWithError<T> {
    T get();

    void onError(Throwable throwable);
}
