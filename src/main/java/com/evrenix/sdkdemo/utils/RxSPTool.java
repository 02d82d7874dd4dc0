package com.evrenix.sdkdemo.utils;

import android.content.Context;

/**
 * JSON text cached in the app's SharedPreferences, one entry a key.
 */
public final class RxSPTool {
    private static final String NAME = "json_cache";

    private RxSPTool() {
    }

    /** The cached text, or "" when nothing is cached under key. */
    public static String readJSONCache(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void saveJSONCache(Context context, String key, String json) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, json).apply();
    }
}
