/*
 * Hosts the phone-login screen: initData asks for the READ_PHONE_STATE permission and, only if it
 * is granted, starts the phone login request through AllRequest, then hands itself and its binding
 * to HomeLoginViewModel. On destroy it cancels the view model's timer.
 */
package com.evrenix.sdkdemo.app.login.activity;

import android.Manifest;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import com.evrenix.sdkdemo.BR;
import com.evrenix.sdkdemo.R;
import com.evrenix.sdkdemo.app.login.model.HomeLoginViewModel;
import com.evrenix.sdkdemo.databinding.ActivityHomeLoginBinding;
import com.evrenix.sdkdemo.http.AllRequest;
import com.zalyyh.mvvm.base.AppManager;
import com.zalyyh.mvvm.base.BaseActivity;

public final class HomeLoginActivity extends BaseActivity<ActivityHomeLoginBinding, HomeLoginViewModel> {

    /**
     * Set to this in the constructor, so getActivity returns this activity inside callbacks such
     * as the permission Consumer.
     */
    @NonNull
    private HomeLoginActivity activity;
    @Override
    public int initContentView(@Nullable Bundle bundle) {
        return R.layout.activity_home_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The result arrives in accept as a Boolean for the requested permission.
        rxPermissions.b(new String[]{Manifest.permission.READ_PHONE_STATE}).subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean granted) {
                // Throws if the emitted value is null, before it is unboxed by the if below.
                Intrinsics.checkExpressionValueIsNotNull(granted, "t");
                // On denial nothing happens: no request is made and no retry is scheduled here.
                if (granted) {
                    // getActivity is used because a bare this here would be the Consumer callback, not
                    // the activity.
                    AllRequest.Companion.get().phLogin(getActivity());
                }
            }
        });
        // Not gated on the permission result; the view model receives this activity and binding
        // whether or not permission is granted.
        model.setData(this, binding);
    }

    @NotNull
    public final HomeLoginActivity getActivity() {
        return this.activity;
    }

    public final void setActivity(@NotNull HomeLoginActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "<set-?>");
        this.activity = activity;
    }

    @Override
    public void initParam() {
        super.initParam();
        AppManager.getAppManager().killAll(HomeLoginActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The code countdown must not outlive this screen and its binding.
        model.getTimer().cancel();
    }

    public HomeLoginActivity() {
        this.activity = this;
    }
}
