// Stand-in for AppLog's config manager: the preferences where AppLog keeps its device values.
package com.bytedance.bdtracker;

import android.content.Context;
import android.content.SharedPreferences;

class ConfigManager {
    private final SharedPreferences preferences;

    ConfigManager(Context context) {
        preferences = context.getSharedPreferences("applog_config", Context.MODE_PRIVATE);
    }

    SharedPreferences getPreferences() {
        return preferences;
    }
}
