// Stand-in for the ad SDK's entry and manager (not served): init with the app id, then
// b(Context) gives a loader. Loads fail until it has been initialised with an app id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class m {
    private static final m manager = new m();
    private String appId = "";

    private m() {
    }

    /** Initialises the SDK for this app; an empty app id leaves it uninitialised. */
    public static m a(Context context, String appId, String appName) {
        manager.appId = appId == null ? "" : appId;
        return manager;
    }

    public static m a() {
        return manager;
    }

    boolean ready() {
        return !appId.isEmpty();
    }

    public o b(Context context) {
        return new o(context, this);
    }
}
