/*
 * Returns whatever App.getContext() holds, under a short name.
 */
package com.bytedance.bdtracker;

import android.content.Context;

import com.evrenix.sdkdemo.App;

/**
 * The application context.
 */
public final class bl {
    public static Context a() {
        return App.getContext();
    }
}
