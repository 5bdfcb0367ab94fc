/*
 * A no-argument supplier; BindingCommand uses it with Boolean to decide whether a command may run.
 */
package cn.talrira.emp.mvvm.command;

public interface BindingFunction<T> {
    T call();
}
