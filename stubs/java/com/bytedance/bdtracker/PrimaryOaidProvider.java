// Stand-in for the device's primary OAID service (OaidHelper's type 2).
package com.bytedance.bdtracker;

import android.content.Context;
import android.content.SharedPreferences;

final class PrimaryOaidProvider extends DeviceOaidProvider {
    private static PrimaryOaidProvider instance;

    private PrimaryOaidProvider(Context context) {
        super(context, "oaid_primary");
    }

    static void init(Context context, SharedPreferences sp) {
        getInstance(context, sp);
    }

    static synchronized PrimaryOaidProvider getInstance(Context context, SharedPreferences sp) {
        if (instance == null) {
            instance = new PrimaryOaidProvider(context);
        }
        return instance;
    }
}
