// Stand-in for the H5 engine plugin: it keeps its proxy, options and listeners; its view shows the
// game URL it was given; it logs and keeps what it is told (start, pause, resume, destroy).
package com.bytedance.bdtracker;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import layaair.game.conch.ILayaEventListener;

public class m50 implements k50 {
    public final List<String> events = new ArrayList<>();
    private final Context context;
    private final Map<String, String> options = new HashMap<>();
    private final Map<Integer, ILayaEventListener> listeners = new HashMap<>();
    private l50 proxy;
    private TextView view;

    public m50(Context context) {
        this.context = context;
    }

    @Override
    public void a(l50 proxy) {
        this.proxy = proxy;
    }

    @Override
    public void a(String key, String value) {
        options.put(key, value);
    }

    @Override
    public void a(int type, ILayaEventListener listener) {
        listeners.put(type, listener);
    }

    @Override
    public View d() {
        if (view == null) {
            view = new TextView(context);
            view.setText(options.get("gameUrl"));
            keep("start " + options.get("gameUrl"));
        }
        return view;
    }

    @Override
    public void c() {
        keep("pause");
    }

    @Override
    public void a() {
        keep("resume");
    }

    @Override
    public void b() {
        keep("destroy");
        view = null;
    }

    private void keep(String event) {
        Log.i("layaair", event);
        events.add(event);
    }
}
