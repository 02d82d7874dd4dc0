package com.evrenix.sdkdemo.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrenix.sdkdemo.app.home.model.MainViewModel;

/**
 * Base binding for activity_main: its three buttons have no ids, so only the Impl holds them.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @Bindable
    protected MainViewModel mViewModel;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
