// Stand-in for the AppLog analytics SDK: it logs and keeps what it is given. init makes the
// device id once and keeps it in the app's preferences; before init the id is "".
package com.bytedance.applog;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONObject;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppLog {
    public static final List<String> events = new CopyOnWriteArrayList<>();
    private static volatile String did = "";

    private AppLog() {
    }

    public static void init(Context context, String appId) {
        SharedPreferences sp = context.getSharedPreferences("applog", Context.MODE_PRIVATE);
        String id = sp.getString("did", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString("did", id).apply();
        }
        did = id;
        keep("init " + appId);
    }

    public static String getDid() {
        return did;
    }

    public static void setUserUniqueID(String id) {
        keep("user " + id);
    }

    public static void onEventV3(String event, JSONObject params) {
        keep(event + " " + params);
    }

    private static void keep(String event) {
        Log.i("AppLog", event);
        events.add(event);
    }
}
