/*
 * Hosts the withdrawal screen: after handing itself and its binding to WithdrawalViewModel, it
 * fills the binding's view container with a WebView obtained from AWebView for a fixed page.
 */
package com.evrenix.sdkdemo.app.play.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.evrenix.sdkdemo.BR;
import com.evrenix.sdkdemo.R;
import com.evrenix.sdkdemo.app.play.model.WithdrawalViewModel;
import com.evrenix.sdkdemo.databinding.ActivityWithdrawalBinding;
import com.evrenix.sdkdemo.ui.AWebView;
import com.zalyyh.mvvm.base.BaseActivity;

public final class WithdrawalActivity extends BaseActivity<ActivityWithdrawalBinding, WithdrawalViewModel> {

    @Override
    public int initContentView(@Nullable Bundle bundle) {
        return R.layout.activity_withdrawal;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        model.setData(this, binding);
        WebView webView = AWebView.Companion.get().getWebView(this, "https://www.jianshu.com/p/0f82f2366101");
        // Clearing the container first leaves the web view as its only child, even if initData
        // runs again.
        binding.view.removeAllViews();
        binding.view.addView(webView);
    }
}
