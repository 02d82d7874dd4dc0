// Stand-in for a device's OAID service, the part the three providers share: the service is there
// while the device's global settings hold an OAID under its key. Asked once, on its own thread,
// it answers through cachedResult and pendingWaiter as OaidHelper reads them.
package com.bytedance.bdtracker;

import android.content.Context;
import android.provider.Settings;

import java.util.Collections;
import java.util.Map;

abstract class DeviceOaidProvider extends OaidHelper.OaidProvider {
    private final String key;

    DeviceOaidProvider(Context context, String key) {
        this.key = key;
        Context app = context.getApplicationContext();
        new Thread(() -> deliver(Settings.Global.getString(app.getContentResolver(), key)), key).start();
    }

    @Override
    boolean isAvailable(Context context) {
        return Settings.Global.getString(context.getContentResolver(), key) != null;
    }

    private void deliver(String id) {
        OaidHelper.OaidResult result = id == null ? null : new Result(id);
        cachedResult = result;
        OaidHelper.OaidWaiter waiter = pendingWaiter;
        if (waiter != null) {
            waiter.onResult(result);
        }
    }

    private static final class Result extends OaidHelper.OaidResult {
        private final String id;

        Result(String id) {
            this.id = id;
        }

        @Override
        String getId() {
            return id;
        }

        @Override
        Map<String, String> getIdMap() {
            return Collections.singletonMap("id", id);
        }
    }
}
