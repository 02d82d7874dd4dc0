// Stand-in for Reyun's tracking SDK: it logs and keeps what it is given.
package com.reyun.tracking.sdk;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Tracking {
    public static final List<String> events = new CopyOnWriteArrayList<>();

    private Tracking() {
    }

    public static void init(Context context, String appKey) {
        keep("init " + appKey);
    }

    public static void setRegisterWithAccountID(String id) {
        keep("register " + id);
    }

    /**
     * Nothing is sent, unlike Reyun's SDK, which reports each event.
     */
    public static void setEvent(String event) {
        keep(event);
    }

    private static void keep(String event) {
        Log.i("Tracking", event);
        events.add(event);
    }
}
