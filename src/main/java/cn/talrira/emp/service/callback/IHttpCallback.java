package cn.talrira.emp.service.callback;

/**
 * Result of a request answered in the API envelope: the data and the envelope timestamp, or the
 * error code and message.
 */
public interface IHttpCallback<T> {
    void onSuccess(T data, long timestamp);

    void onError(int code, String msg);
}
