/*
 * Turns an S into a T given a timestamp; failures arrive as a code and message.
 */
package cn.talrira.emp.service.callback;

public interface IConverterWithHttpError<S, T> {
    T convert(S data, long timestamp);

    void onError(int code, String msg);
}
