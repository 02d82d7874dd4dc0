// Stand-in for Umeng's analytics SDK: it logs and keeps what it is given.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobclickAgent {
    public static final List<String> events = new CopyOnWriteArrayList<>();

    protected MobclickAgent() {
    }

    public static void init(Context context, String appKey, String channel) {
        keep("init " + appKey + " " + channel);
    }

    /**
     * Nothing goes to a server, unlike Umeng's SDK, which uploads each event.
     */
    public static void onEvent(Context context, String event, Map<String, String> params) {
        keep(event + " " + params);
    }

    public static void onProfileSignIn(String id) {
        keep("signIn " + id);
    }

    public static void onPause(Context context) {
        keep("pause " + context.getClass().getSimpleName());
    }

    public static void onResume(Context context) {
        keep("resume " + context.getClass().getSimpleName());
    }

    protected static void keep(String event) {
        Log.i("MobclickAgent", event);
        events.add(event);
    }
}
