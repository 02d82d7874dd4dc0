/*
 * Writes debug-level log lines under a fixed or given tag; String.valueOf turns a null message
 * into the text "null".
 */
package com.bytedance.bdtracker;

import android.util.Log;

/**
 * The app's plain log calls, on android.util.Log.
 */
public final class Logger {
    private static final String TAG = "bdtracker";

    private Logger() {
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
