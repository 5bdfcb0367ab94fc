/*
 * Callback like IConsumerWithHttpError, except that its error also carries a value of type P.
 */
package cn.talrira.emp.service.callback;

public interface IConsumerWithParams<T, P> {
    void onSuccess(T data);

    void onError(int code, String msg, P params);
}
