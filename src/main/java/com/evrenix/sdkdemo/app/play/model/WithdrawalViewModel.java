/*
 * Holds the WithdrawalActivity and its binding, stored by setData from the activity's initData,
 * and offers getters and setters for them and for a self reference; it issues no requests and
 * starts no screens.
 */
package com.evrenix.sdkdemo.app.play.model;

import android.app.Application;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import com.evrenix.sdkdemo.app.play.activity.WithdrawalActivity;
import com.evrenix.sdkdemo.databinding.ActivityWithdrawalBinding;
import com.zalyyh.mvvm.base.BaseViewModel;

public final class WithdrawalViewModel extends BaseViewModel {
    private WithdrawalActivity activity;
    private ActivityWithdrawalBinding binding;

    /**
     * Starts as this instance; only setYThis changes it.
     */
    private WithdrawalViewModel yThis = this;

    /**
     * Both references stay null until the activity calls this; a later call replaces them.
     */
    public final void setData(WithdrawalActivity activity, ActivityWithdrawalBinding binding){
        this.activity = activity;
        this.binding = binding;
    }

    public final WithdrawalActivity getActivity() {
        return this.activity;
    }

    /**
     * No null check here or in setBinding, unlike setYThis.
     */
    public final void setActivity(WithdrawalActivity activity) {
        this.activity = activity;
    }

    public final ActivityWithdrawalBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(ActivityWithdrawalBinding binding) {
        this.binding = binding;
    }

    @NotNull
    public final WithdrawalViewModel getYThis() {
        return this.yThis;
    }

    /**
     * Intrinsics.checkParameterIsNotNull runs on the argument before it is stored.
     */
    public final void setYThis(@NotNull WithdrawalViewModel yThis) {
        Intrinsics.checkParameterIsNotNull(yThis, "<set-?>");
        this.yThis = yThis;
    }

    /**
     * The Application goes straight to BaseViewModel; nothing else is set up.
     */
    public WithdrawalViewModel(@NonNull Application application) {
        super(application);

    }
}
