/*
 * Links EditText events to BindingCommand. Both adapters call execute(T), so the command must be
 * built with a BindingConsumer or a TwoParameterAction; one built with a BindingAction gets
 * nothing.
 */
package com.zalyyh.mvvm.binding.viewAdapter.edittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.zalyyh.mvvm.binding.data.command.BindingCommand;

/**
 * Binding adapters for EditText.
 */
public class ViewAdapter {
    /** Every text change hands the new text to textChanged. */
    public static void addTextChangedListener(EditText editText, final BindingCommand<String> textChanged) {
        // Watchers add up, so binding twice sends each change twice.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A null command still leaves a watcher in place that does nothing.
                if (textChanged != null) {
                    textChanged.execute(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Gaining and losing focus hand true and false to onFocusChange. */
    public static void focusChangeCommand(EditText editText, final BindingCommand<Boolean> onFocusChange) {
        // Unlike text watchers, this replaces any focus listener set earlier on the view.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (onFocusChange != null) {
                onFocusChange.execute(hasFocus);
            }
        });
    }
}
