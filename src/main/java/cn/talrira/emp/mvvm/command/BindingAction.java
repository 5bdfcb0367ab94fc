/*
 * A no-argument action that BindingCommand runs from execute() when the command is allowed to run.
 */
package cn.talrira.emp.mvvm.command;

public interface BindingAction {
    void call();
}
