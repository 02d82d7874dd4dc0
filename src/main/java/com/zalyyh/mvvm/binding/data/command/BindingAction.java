package com.zalyyh.mvvm.binding.data.command;

/**
 * A command's action that takes no argument.
 */
public interface BindingAction {
    void call();
}
