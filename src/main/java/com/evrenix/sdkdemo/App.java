package com.evrenix.sdkdemo;

import android.app.Application;

import com.bytedance.bdtracker.g10;
import com.bytedance.bdtracker.gy;
import com.bytedance.bdtracker.l10;
import com.bytedance.bdtracker.me0;
import com.bytedance.bdtracker.n10;
import com.evrenix.sdkdemo.http.AllRequest;
import com.evrenix.sdkdemo.utils.ConfigUtils;
import com.zalyyh.mvvm.base.AppManager;

public final class App extends Application {

  private static Application context;
  public static final Companion Companion = new Companion(null);

  private void initS() {
    n10.b b1 = n10.a();
    b1.a(false);
    b1.a(0);
    b1.b(7);
    b1.a("zalyyh");
    n10 n = b1.a();
    l10.a(new g10(n) {
      // Returns false for every priority and tag, so this adapter reports nothing as loggable.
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
    // Assigned first because initSy and setSSView read the static context; moving this lower would
    // pass null to them.
    context = this;
    AppManager.getAppManager().init(this);
    AllRequest request = AllRequest.Companion.get();
    request.getConfig(context);
    // Runs after getConfig has been called; setSSView is called from inside initSy, so the UI
    // config is read at that point.
    initSy();
    initS();
  }


  public final void setSSView() {
    gy g = gy.g();
    ConfigUtils utils = ConfigUtils.INSTANCE;
    g.a(utils.getUiConfig(context));
  }

  public static final class Companion {

    private Companion() {}

    public Companion(me0 marker) {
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
