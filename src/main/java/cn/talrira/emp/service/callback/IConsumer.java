/*
 * Callback that receives one value of type T when the work completes.
 */
package cn.talrira.emp.service.callback;

public interface IConsumer<T> {
    void onComplete(T data);
}
