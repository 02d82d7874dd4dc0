/*
 * Application subclass that stores itself in a static field at creation, then sets up the app
 * manager, requests config, passes values to gy.g().a and installs a logger adapter. Other code
 * reads that context through getContext or the Companion accessors. It is null until onCreate
 * runs, so the order of steps in onCreate matters.
 */
package com.evrenix.sdkdemo;

import android.app.Application;

import com.orhanobut.logger.AndroidLogAdapter;
import com.bytedance.bdtracker.gy;
import com.orhanobut.logger.Logger;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.evrenix.sdkdemo.http.AllRequest;
import com.evrenix.sdkdemo.utils.ConfigUtils;
import com.zalyyh.mvvm.base.AppManager;

public final class App extends Application {

  private static Application context;
  public static final Companion Companion = new Companion(null);

  private void initS() {
    PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
        .showThreadInfo(false)
        .methodCount(0)
        .methodOffset(7)
        .tag("zalyyh")
        .build();
    // isLoggable always returns false, so every message sent to Logger through this adapter is
    // dropped.
    Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
      @Override
      public boolean isLoggable(int priority, String tag) {
        return false;
      }
    });
  }

  private void initSy() {
    gy.g().a(context, "YOUR_APP_ID", LogCallback.callback);
    setSSView();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Must come before the calls below, because getConfig, initSy and setSSView read the static
    // context, not this.
    context = this;
    AppManager.getAppManager().init(this);
    AllRequest.Companion.get().getConfig(context);
    initSy();
    initS();
  }


  public static Application getContext() {
    return context;
  }

  public final void setSSView() {
    gy.g().a(ConfigUtils.INSTANCE.getUiConfig(context));
  }

  public static final class Companion {

    private Companion() {}

    /**
     * Only delegates to the private constructor and ignores the marker; the static Companion field
     * is built this way with null.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final Application getContext() {
      return App.context;
    }

    public final void setContext(Application application) {
      App.context = application;
    }

  }
}
