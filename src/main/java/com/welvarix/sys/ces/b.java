package com.welvarix.sys.ces;

import android.content.Context;

import com.bytedance.bdtracker.bl;
import com.evrenix.sdkdemo.R;

/**
 * The library's state: the context it was given (b_3), whether a report went through (j), and
 * the values it sends.
 */
public final class b {
    private static final b instance = new b();
    public static volatile boolean j;
    public Context b_3;

    public static b a() {
        return instance;
    }

    private static Context context() {
        return instance.b_3 != null ? instance.b_3 : bl.a();
    }

    /** The app's package name. */
    public static String b() {
        return context().getPackageName();
    }

    /** The app's version name, "" when unknown. */
    public static String c() {
        try {
            Context context = context();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** Where reports go: the app's server. */
    public static String d() {
        return context().getString(R.string.base_url) + "api/report";
    }
}
