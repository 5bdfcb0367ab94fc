/*
 * A one-argument mapping whose apply may throw any checked exception, unlike a plain lambda
 * interface.
 */
package cn.talrira.emp.mvvm.command;

public interface Function<T, R> {
    R apply(T parameter) throws Exception;
}
