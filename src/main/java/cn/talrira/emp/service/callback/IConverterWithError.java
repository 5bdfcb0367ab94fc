/*
 * Turns an S into a T, with a separate path for reporting a Throwable.
 */
package cn.talrira.emp.service.callback;

public interface IConverterWithError<S, T> {
    T convert(S data);

    void onError(Throwable throwable);
}
