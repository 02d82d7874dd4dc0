// Stand-in for AppLog's device-info loader base: a loader adds its fields to the device JSON.
package com.bytedance.bdtracker;

import org.json.JSONException;
import org.json.JSONObject;

abstract class DeviceInfoLoader {
    final boolean required;
    final boolean needsSync;

    DeviceInfoLoader(boolean required, boolean needsSync) {
        this.required = required;
        this.needsSync = needsSync;
    }

    protected abstract boolean addMacAddress(JSONObject json) throws JSONException;
}
