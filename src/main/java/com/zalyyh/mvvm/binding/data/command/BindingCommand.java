package com.zalyyh.mvvm.binding.data.command;

/**
 * What a bound view runs: execute() runs a BindingAction, execute(T) a BindingConsumer or a
 * TwoParameterAction; a command without the matching kind does nothing.
 */
public class BindingCommand<T> {
    private BindingAction action;
    private BindingConsumer<T> consumer;
    private TwoParameterAction<T> twoParameterAction;

    public BindingCommand(BindingAction action) {
        this.action = action;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public BindingCommand(TwoParameterAction<T> twoParameterAction) {
        this.twoParameterAction = twoParameterAction;
    }

    public void execute() {
        if (action != null) {
            action.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
        if (twoParameterAction != null) {
            twoParameterAction.call(parameter);
        }
    }

    public interface TwoParameterAction<T> {
        void call(T t);
    }
}
