/*
 * Full-screen game screen. initData ties analytics to the device id, wires the view model and
 * registers the activity and the model's callback with the shared H5interactive instance. Unless
 * isExit is set, it then builds the engine objects and places their view into binding.game. isLoad
 * records that this finished, and pause, resume and destroy call the plugin only when it is set,
 * alongside scripts the model keeps under keys 2 and 1. The listener answers event type 3 by
 * logging and posting an update message to the handler.
 */
package com.evrenix.sdkdemo.app.game.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.bytedance.applog.AppLog;
import com.bytedance.bdtracker.ConfigStore;
import com.bytedance.bdtracker.k50;
import com.bytedance.bdtracker.l50;
import com.bytedance.bdtracker.m50;
import com.bytedance.bdtracker.p50;
import kotlin.jvm.internal.Intrinsics;
import com.bytedance.bdtracker.x10;
import com.evrenix.sdkdemo.App;
import com.evrenix.sdkdemo.BR;
import com.evrenix.sdkdemo.R;
import com.evrenix.sdkdemo.app.game.model.GamesViewModel;
import com.evrenix.sdkdemo.databinding.ActivityGamesBinding;
import com.evrenix.sdkdemo.utils.AllUtlis;
import com.evrenix.sdkdemo.utils.H5interactive;
import com.reyun.tracking.sdk.Tracking;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.zalyyh.mvvm.base.BaseActivity;

import java.io.File;

import layaair.game.browser.ConchJNI;
import layaair.game.conch.ILayaEventListener;

/**
 * 游戏间
 */
public final class GamesActivity extends BaseActivity<ActivityGamesBinding, GamesViewModel> {
    /**
     * 引擎代理对象
     */
    private l50 mProxy;
    /**
     * 引擎插件对象
     */
    private k50 mPlugin;
    /**
     * 更新
     */
    private final int AR_CHECK_UPDATE = 1;
    /**
     * 是否释放
     */
    private boolean isExit;
    /**
     * 是否加载
     */
    private boolean isLoad;
    private GamesActivity yThis = this;

    public final GamesActivity getYThis() {
        return this.yThis;
    }

    public final void setYThis(GamesActivity yThis) {
        Intrinsics.checkParameterIsNotNull(yThis, "<set-?>");
        this.yThis = yThis;
    }

    public final int getAR_CHECK_UPDATE() {
        return this.AR_CHECK_UPDATE;
    }

    public final boolean isExit() {
        return this.isExit;
    }

    public final void setExit(boolean isExit) {
        this.isExit = isExit;
    }

    public final boolean isLoad() {
        return this.isLoad;
    }

    public final void setLoad(boolean isLoad) {
        this.isLoad = isLoad;
    }

    /**
     * requestFeature only takes effect before the window's content is set, so the title is hidden
     * here, ahead of the returned layout being applied.
     */
    public int initContentView(@Nullable Bundle savedInstanceState) {
        //隐藏标题
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //设置全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_games;
    }

    public void initData() {
        super.initData();

        //设置统计
        AppLog.setUserUniqueID(AppLog.getDid());
        // The same AppLog.getDid() value becomes the signed-in profile and the account id,
        // matching the user id set on the line above.
        MobclickAgent.onProfileSignIn(AppLog.getDid());
        Tracking.setRegisterWithAccountID(AppLog.getDid());

        // The model gets the activity and binding before its callback is passed to H5interactive
        // below.
        model.setData(this, binding);

        //隐藏底部按钮
        AllUtlis.INSTANCE.hideBottomUIMenu(this);

        H5interactive.Companion.get().setActivity(this);
        H5interactive.Companion.get().setCallback(model.getCallback());

        //统计
        UMGameAgent.init(this);

        // Only setExit changes isExit; when it is true the engine is not built and isLoad stays
        // false, so the lifecycle methods skip the plugin.
        if (!this.isExit) {
            this.initEngine();
        }
    }


    public void initParam() {
        super.initParam();
    }

    /**
     * Type 3 is consumed and returns true; every other type, including 0 to 2, returns false.
     */
    private ILayaEventListener listener = new ILayaEventListener() {
        public boolean onEvent(int type, String data) {
            switch (type) {
                case 0:
                case 1:
                case 2:
                default:
                    return false;
                case 3:
                    model.logE(GamesActivity.this.getString(R.string.checkingUpdate));
                    // data must contain a comma: "x,y" gives appId "x" and serviceUrl "y"; the -1
                    // limit keeps trailing empty parts, so "x," gives an empty serviceUrl.
                    String appId = data.split(",", -1)[0];
                    String serviceUrl = data.split(",", -1)[1];

                    model.logE(appId, serviceUrl);
                    // Posts a message whose what is AR_CHECK_UPDATE (1) and whose obj is "end".
                    GamesActivity.this.getHandler().sendMessage(
                            GamesActivity.this.getHandler().obtainMessage
                                    (GamesActivity.this.getAR_CHECK_UPDATE(),
                                            "end"));
                    return true;
            }
        }
    };

    public final ILayaEventListener getListener() {
        return this.listener;
    }

    public final void setListener(ILayaEventListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "<set-?>");
        this.listener = listener;
    }

    public final void initEngine() {
        //初始化引擎
        File cacheDir = this.getCacheDir();
        Intrinsics.checkExpressionValueIsNotNull(cacheDir, "this.cacheDir");

        //引擎代理
        this.mProxy = new p50(cacheDir);

        //引擎插件
        this.mPlugin = new m50(App.Companion.getContext());

        // Before each plugin call, mPlugin is read again and Intrinsics.throwNpe throws a
        // NullPointerException if it is null.
        k50 plugin = this.mPlugin;
        if (plugin == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        plugin.a(this.mProxy);
        plugin = this.mPlugin;
        if (plugin == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // The settings are string pairs: "localize" is "false" and "gameUrl" comes from
        // ConfigStore.
        plugin.a("localize", "false");
        plugin = this.mPlugin;
        if (plugin == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        plugin.a("gameUrl", ConfigStore.INSTANCE.getGameUrl());
        plugin = this.mPlugin;
        if (plugin == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // Passes the current listener object under 3; a later setListener call does not register
        // the replacement with the plugin.
        plugin.a(3, this.listener);
        plugin = this.mPlugin;
        if (plugin == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        View view = plugin.d();
        // Existing children are removed first, so calling initEngine again leaves only the new
        // view.
        this.binding.game.removeAllViews();
        this.binding.game.addView(view);
        // Set last, so isLoad is true only if every step above finished without throwing.
        this.isLoad = true;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 暂停引擎
     */
    protected void onPause() {
        super.onPause();
        x10.a(this);
        MobclickAgent.onPause(this);
        // The key-2 script runs before the plugin call below, the reverse of onResume, which calls
        // the plugin before the key-1 script.
        if (model.getMapH5Callback().size() > 0) {
            ConchJNI.RunJS(model.getMapH5Callback().get(2));
        }

        // Skipped unless initEngine completed, so mPlugin is not touched before the view is
        // attached.
        if (this.isLoad) {
            k50 plugin = this.mPlugin;
            if (plugin == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            plugin.c();
        }
    }

    /**
     * 启动引擎
     */
    protected void onResume() {
        super.onResume();
        x10.b(this);
        MobclickAgent.onResume(this);
        if (this.isLoad) {
            k50 plugin = this.mPlugin;
            if (plugin == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            plugin.a();
        }

        if (model.getMapH5Callback().size() > 0) {
            ConchJNI.RunJS(model.getMapH5Callback().get(1));
        }
    }

    /**
     * 释放引擎
     */
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; without a completed initEngine no plugin call is made.
        if (this.isLoad) {
            k50 plugin = this.mPlugin;
            if (plugin == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            plugin.b();
        }
    }

    /**
     * 初始化ViewModel的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
