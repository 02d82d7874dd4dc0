package com.zalyyh.mvvm.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the stack of live activities (init registers it with the Application) to open a screen
 * from the top one or to close all but one screen.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activities = new ArrayList<>();
    private Application application;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /** Starts tracking the activities of application, whose process starts with none open. */
    public void init(Application application) {
        this.application = application;
        activities.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
        });
    }

    /** Opens cls from the top activity, or as a new task when no activity is open. */
    public void startActivity(Class<?> cls) {
        if (activities.isEmpty()) {
            application.startActivity(new Intent(application, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            Activity top = activities.get(activities.size() - 1);
            top.startActivity(new Intent(top, cls));
        }
    }

    /** Finishes every open activity that is not of class cls. */
    public void killAll(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() != cls) {
                activity.finish();
            }
        }
    }
}
