// Stand-in for the device's secondary OAID service (OaidHelper's type 1).
package com.bytedance.bdtracker;

import android.content.Context;
import android.content.SharedPreferences;

final class SecondaryOaidProvider extends DeviceOaidProvider {
    private static SecondaryOaidProvider instance;

    private SecondaryOaidProvider(Context context) {
        super(context, "oaid_secondary");
    }

    static void init(Context context, SharedPreferences sp) {
        getInstance(context, sp);
    }

    static synchronized SecondaryOaidProvider getInstance(Context context, SharedPreferences sp) {
        if (instance == null) {
            instance = new SecondaryOaidProvider(context);
        }
        return instance;
    }
}
