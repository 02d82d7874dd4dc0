/*
 * Hosts the home screen on top of BaseActivity: it names the layout and the binding variable slot,
 * then in initData passes itself and its binding to MainViewModel.
 */
package com.evrenix.sdkdemo.app.home.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evrenix.sdkdemo.BR;
import com.evrenix.sdkdemo.R;
import com.evrenix.sdkdemo.app.home.model.MainViewModel;
import com.evrenix.sdkdemo.databinding.ActivityMainBinding;
import com.zalyyh.mvvm.base.BaseActivity;

public final class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {
    @Override
    public int initContentView(@Nullable Bundle bundle) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        // The generated bindings' setVariable ignores any other id.
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Base setup runs first, then the view model receives this activity and its binding.
        super.initData();
        this.model.setData(this, this.binding);
    }
}
