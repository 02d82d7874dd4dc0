// Stand-in for the analytics SDK's page tracking: a(Context) on pause, b(Context) on resume. It
// logs and keeps each as "pause Name" / "resume Name".
package com.bytedance.bdtracker;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class x10 {
    public static final List<String> events = new CopyOnWriteArrayList<>();

    private x10() {
    }

    public static void a(Context context) {
        keep("pause " + context.getClass().getSimpleName());
    }

    public static void b(Context context) {
        keep("resume " + context.getClass().getSimpleName());
    }

    private static void keep(String event) {
        Log.i("x10", event);
        events.add(event);
    }
}
