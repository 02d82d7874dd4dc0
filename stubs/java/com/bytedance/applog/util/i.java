// Stand-in for AppLog's internal logger: reports a caught throwable.
package com.bytedance.applog.util;

import android.util.Log;

public final class i {
    public static void a(Throwable t) {
        Log.w("AppLog", t);
    }
}
