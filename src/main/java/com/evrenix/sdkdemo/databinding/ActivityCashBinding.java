package com.evrenix.sdkdemo.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrenix.sdkdemo.app.cash.model.CashViewModel;

/**
 * Base binding for activity_cash: the layout binds no view, only the CashViewModel variable.
 */
public abstract class ActivityCashBinding extends ViewDataBinding {
    @Bindable
    protected CashViewModel mViewModel;

    protected ActivityCashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable CashViewModel viewModel);
}
