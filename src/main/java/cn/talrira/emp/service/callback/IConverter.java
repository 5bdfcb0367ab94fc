/*
 * Turns one value of type S into a value of type T.
 */
package cn.talrira.emp.service.callback;

public interface IConverter<S, T> {
    T convert(S data);
}
