/*
 * Screen that uses the activity_cash layout and binds its ViewModel under BR.viewModel; once the
 * base data setup has run, it hands itself and its binding to CashViewModel.setData.
 */
package com.evrenix.sdkdemo.app.cash.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evrenix.sdkdemo.BR;
import com.evrenix.sdkdemo.R;
import com.evrenix.sdkdemo.app.cash.model.CashViewModel;
import com.evrenix.sdkdemo.databinding.ActivityCashBinding;
import com.zalyyh.mvvm.base.BaseActivity;

/**
 * 现金相关
 */
public final class CashActivity extends BaseActivity<ActivityCashBinding, CashViewModel> {
    @Override
    public void initData() {
        super.initData();
        // Called after super.initData; the model keeps both references until they are set again.
        model.setData(this, binding);
    }

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cash;
    }

    /**
     * 初始化ViewModel的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
