package com.bytedance.bdtracker;

import com.bytedance.sdk.openadsdk.m;

/**
 * Holds the ad SDK's manager, which AdSdkInit initialises and the loaders take theirs from.
 */
public final class AdManagerHolder {
    public static final Companion Companion = new Companion();
    private static final AdManagerHolder instance = new AdManagerHolder();

    private AdManagerHolder() {
    }

    public m getAdManager() {
        return m.a();
    }

    public static final class Companion {
        private Companion() {
        }

        public AdManagerHolder getInstance() {
            return instance;
        }
    }
}
