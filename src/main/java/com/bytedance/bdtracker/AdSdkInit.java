package com.bytedance.bdtracker;

import android.app.Application;

import com.bytedance.sdk.openadsdk.m;

/**
 * The ad SDK's init, with the app id and name the config put in ConfigStore.
 */
public final class AdSdkInit {
    private static final AdSdkInit instance = new AdSdkInit();

    private AdSdkInit() {
    }

    public static AdSdkInit get() {
        return instance;
    }

    public void init(Application application) {
        m.a(application, ConfigStore.INSTANCE.getPangolin(), ConfigStore.INSTANCE.getAppName());
    }
}
