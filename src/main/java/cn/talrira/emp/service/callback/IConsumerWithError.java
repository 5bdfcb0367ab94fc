/*
 * Callback that receives a T on success, or a Throwable on failure.
 */
package cn.talrira.emp.service.callback;

public interface IConsumerWithError<T> {
    void onSuccess(T data);

    void onError(Throwable throwable);
}
