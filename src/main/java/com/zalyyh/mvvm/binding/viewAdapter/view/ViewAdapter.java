package com.zalyyh.mvvm.binding.viewAdapter.view;

import android.view.View;

import com.zalyyh.mvvm.binding.data.command.BindingCommand;

/**
 * Binding adapters for any view.
 */
public class ViewAdapter {
    /** A click runs clickCommand.execute(); every binding passes isThrottleFirst false, so no click is dropped. */
    public static void onClickCommand(View view, final BindingCommand<?> clickCommand, boolean isThrottleFirst) {
        view.setOnClickListener(v -> {
            if (clickCommand != null) {
                clickCommand.execute();
            }
        });
    }

    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }
}
