/*
 * A one-argument callback to which BindingCommand's execute(T) passes the given value.
 */
package cn.talrira.emp.mvvm.command;

public interface BindingConsumer<T> {
    void call(T parameter);
}
