package com.zalyyh.mvvm.base;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

/**
 * A screen's view model; it is made with the Application, not the screen.
 */
public class BaseViewModel {
    public BaseViewModel(Application application) {
    }

    /** Opens cls from the top activity. */
    public void startActivity(Class<?> cls) {
        AppManager.getAppManager().startActivity(cls);
    }

    public void logE(String... messages) {
        Log.e(getClass().getSimpleName(), TextUtils.join("  ", messages));
    }
}
