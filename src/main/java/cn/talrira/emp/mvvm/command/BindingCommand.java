/*
 * A command holds either a no-argument action or a one-argument consumer, never both, since no
 * constructor sets both. execute() drives the action and execute(T) drives the consumer. Each
 * consults the optional condition on every call.
 */
package cn.talrira.emp.mvvm.command;

/**
 * 执行绑定事件的命令对象，可选的canExecute0决定操作是否执行
 */
public class BindingCommand<T> {
    private BindingAction execute;
    private BindingFunction<Boolean> canExecute0;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public BindingCommand(BindingAction execute, BindingFunction<Boolean> canExecute0) {
        this.execute = execute;
        this.canExecute0 = canExecute0;
    }

    public BindingCommand(BindingConsumer<T> consumer, BindingFunction<Boolean> canExecute0) {
        this.consumer = consumer;
        this.canExecute0 = canExecute0;
    }

    /**
     * Does nothing for a command built with a consumer, because execute stays null. The condition
     * is consulted only when an action exists.
     */
    public void execute() {
        if (execute != null && canExecute0()) {
            execute.call();
        }
    }

    /**
     * Likewise does nothing for an action-only command. The value is passed to the consumer
     * unchanged, null included.
     */
    public void execute(T value) {
        if (consumer != null && canExecute0()) {
            consumer.call(value);
        }
    }

    private boolean canExecute0() {
        // With no condition given, every call runs. Otherwise the condition is asked fresh on each
        // execute, so its answer can change between calls.
        if (canExecute0 == null) return true;
        return canExecute0.call();
    }

}
