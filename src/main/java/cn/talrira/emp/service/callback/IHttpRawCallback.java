/*
 * Like IHttpCallback, but success delivers the data alone, with no timestamp.
 */
package cn.talrira.emp.service.callback;

public interface IHttpRawCallback<T> {
    void onSuccess(T data);

    void onError(int code, String msg);
}
