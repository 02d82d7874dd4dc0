package com.zalyyh.mvvm.base;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

/**
 * A screen's view model; it holds the Application, not the screen.
 */
public class BaseViewModel {
    private final Application application;

    public BaseViewModel(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    /** Opens cls from the top activity. */
    public void startActivity(Class<?> cls) {
        AppManager.getAppManager().startActivity(cls);
    }

    public void logE(String... messages) {
        Log.e(getClass().getSimpleName(), TextUtils.join("  ", messages));
    }
}
