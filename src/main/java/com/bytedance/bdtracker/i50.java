package com.bytedance.bdtracker;

import android.app.Application;

import com.bytedance.sdk.openadsdk.m;

/**
 * The ad SDK's init, with the app id and name the config put in ConfigStore.
 */
public final class i50 {
    public static final Companion c = new Companion();
    private static final i50 instance = new i50();

    private i50() {
    }

    public void a(Application application) {
        m.a(application, ConfigStore.INSTANCE.getPangolin(), ConfigStore.INSTANCE.getAppName());
    }

    public static final class Companion {
        private Companion() {
        }

        public i50 a() {
            return instance;
        }
    }
}
