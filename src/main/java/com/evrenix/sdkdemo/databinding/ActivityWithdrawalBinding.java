/*
 * Declares the binding type for the withdrawal layout: it holds the FrameLayout with id view and
 * the WithdrawalViewModel variable, and offers static inflate and bind entry points. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * call inflateInternal with R.layout.activity_withdrawal. Applying values to views and storing the
 * view model are left to a subclass.
 */
package com.evrenix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrenix.sdkdemo.R;
import com.evrenix.sdkdemo.app.play.model.WithdrawalViewModel;

public abstract class ActivityWithdrawalBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout view;

    @Bindable
    protected WithdrawalViewModel mViewModel;

    protected ActivityWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout view
        ) {
        // _localFieldCount is the number of observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.view = view;
    }

    public abstract void setViewModel(@Nullable WithdrawalViewModel viewModel);

    @Nullable
    public WithdrawalViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view itself.
        return (ActivityWithdrawalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdrawal, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; root may be null only when
        // attachToRoot is false.
        return (ActivityWithdrawalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdrawal, root, attachToRoot, component);
    }
    public static ActivityWithdrawalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWithdrawalBinding)bind(component, view, com.evrenix.sdkdemo.R.layout.activity_withdrawal);
    }
}
