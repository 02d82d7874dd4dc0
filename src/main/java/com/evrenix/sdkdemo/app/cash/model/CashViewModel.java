/*
 * Holds references to the cash screen and its binding, which CashActivity fills in together
 * through setData during its data setup. Each field also has a plain getter and setter, and yThis
 * is a self reference.
 */
package com.evrenix.sdkdemo.app.cash.model;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import com.evrenix.sdkdemo.app.cash.activity.CashActivity;
import com.evrenix.sdkdemo.databinding.ActivityCashBinding;
import com.zalyyh.mvvm.base.BaseViewModel;

public final class CashViewModel extends BaseViewModel {

    private CashActivity activity;
    private ActivityCashBinding binding;

    /**
     * Starts as this instance; setYThis can swap in another one, but it rejects null.
     */
    private CashViewModel yThis = this;

    public final CashActivity getActivity() {
        return this.activity;
    }

    public final void setActivity(CashActivity activity) {
        this.activity = activity;
    }

    public final ActivityCashBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(ActivityCashBinding binding) {
        this.binding = binding;
    }

    /**
     * Overwrites both fields in one call, replacing any earlier activity and binding pair.
     */
    public final void setData(CashActivity activity, ActivityCashBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    public CashViewModel(Application application) {
        super(application);
    }

    public final CashViewModel getYThis() {
        return this.yThis;
    }

    public final void setYThis(CashViewModel yThis) {
        // The argument goes through Intrinsics.checkParameterIsNotNull before it replaces the current value.
        Intrinsics.checkParameterIsNotNull(yThis, "<set-?>");
        this.yThis = yThis;
    }
}
