package com.bytedance.bdtracker;

import android.app.Application;

import com.bytedance.applog.AppLog;
import com.evrenix.sdkdemo.BuildConfig;
import com.reyun.tracking.sdk.Tracking;
import com.umeng.analytics.MobclickAgent;

/**
 * The analytics start: AppLog, Umeng and Tracking, with the ids the config stored in ConfigStore.
 */
public final class q10 {
    public static final Companion b = new Companion();
    private static final q10 instance = new q10();

    private q10() {
    }

    public void a(Application application) {
        AppLog.init(application, ConfigStore.INSTANCE.getTtAppLog());
        MobclickAgent.init(application, ConfigStore.INSTANCE.getUmid(), BuildConfig.channel);
        Tracking.init(application, ConfigStore.INSTANCE.getTracking());
    }

    public static final class Companion {
        private Companion() {
        }

        public q10 a() {
            return instance;
        }
    }
}
