// Stand-in for the device's fallback OAID service (OaidHelper's type 3).
package com.bytedance.bdtracker;

import android.content.Context;
import android.content.SharedPreferences;

final class FallbackOaidProvider extends DeviceOaidProvider {
    private static FallbackOaidProvider instance;

    private FallbackOaidProvider(Context context) {
        super(context, "oaid_fallback");
    }

    static void init(Context context, SharedPreferences sp) {
        getInstance(context, sp);
    }

    static synchronized FallbackOaidProvider getInstance(Context context, SharedPreferences sp) {
        if (instance == null) {
            instance = new FallbackOaidProvider(context);
        }
        return instance;
    }
}
