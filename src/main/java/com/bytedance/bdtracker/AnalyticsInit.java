/*
 * Starts AppLog, Umeng and Tracking on the given Application with ids read from ConfigStore.
 * ConfigStore must be filled before init runs, or the store's initial values are passed instead.
 */
package com.bytedance.bdtracker;

import android.app.Application;

import com.bytedance.applog.AppLog;
import com.evrenix.sdkdemo.BuildConfig;
import com.reyun.tracking.sdk.Tracking;
import com.umeng.analytics.MobclickAgent;

/**
 * The analytics start: AppLog, Umeng and Tracking, with the ids the config stored in ConfigStore.
 */
public final class AnalyticsInit {
    private static final AnalyticsInit instance = new AnalyticsInit();

    private AnalyticsInit() {
    }

    public static AnalyticsInit get() {
        return instance;
    }

    public void init(Application application) {
        AppLog.init(application, ConfigStore.INSTANCE.getTtAppLog());
        // The channel comes from BuildConfig rather than from ConfigStore.
        MobclickAgent.init(application, ConfigStore.INSTANCE.getUmid(), BuildConfig.channel);
        Tracking.init(application, ConfigStore.INSTANCE.getTracking());
    }
}
