/*
 * Callback that receives a T on success, or an error code and message on failure.
 */
package cn.talrira.emp.service.callback;

public interface IConsumerWithHttpError<T> {
    void onSuccess(T data);

    void onError(int code, String msg);
}
