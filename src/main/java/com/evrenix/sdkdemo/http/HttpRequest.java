package com.evrenix.sdkdemo.http;

import android.util.Log;

import com.bytedance.bdtracker.a60;
import com.bytedance.bdtracker.b70;
import com.bytedance.bdtracker.c70;
import com.bytedance.bdtracker.d60;
import com.bytedance.bdtracker.e60;
import com.bytedance.bdtracker.f10;
import com.bytedance.bdtracker.m60;
import com.bytedance.bdtracker.n40;
import com.bytedance.bdtracker.p60;
import com.bytedance.bdtracker.ta0;
import com.bytedance.bdtracker.y60;
import com.config.configure.enty.LoginData;
import com.google.gson.Gson;
import com.evrenix.sdkdemo.App;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.interfaces.HttpData;
import com.evrenix.sdkdemo.utils.AllUtlis;
import com.evrenix.sdkdemo.utils.RxSPTool;
import com.zalyyh.mvvm.http.ExceptionHandle;

import java.util.Date;

/**
 * One shared instance comes from init(). observable holds only the call set by the latest
 * setOBser, so setOBser must run before each reques.
 */
public class HttpRequest<V extends IResponse> {
  private ApiService apiService;
  private boolean isReftoken = false;
  private LoginData loginData;
  private HttpData httpData;
  private a60 observable;
  private static HttpRequest httpRequest;

  /**
   * Restores login data from the "login" cache. An empty cache leaves loginData null, and
   * isTokenTime then skips the expiry check.
   */
  private HttpRequest() {
    apiService = f10.i.a().a(ApiService.class);
    String str = RxSPTool.readJSONCache(App.Companion.getContext(), "login");
    if (!AllUtlis.INSTANCE.isNullString(str)) {
      loginData = new Gson().fromJson(str, LoginData.class);
    }
  }

  public static HttpRequest init() {
    if (httpRequest == null) {
      httpRequest = new HttpRequest();
    }
    return httpRequest;
  }

  /**
   * Expiry is compared in seconds. With expire = 10000, a refresh starts once now exceeds 6400,
   * one hour early. The flag is set first so that any setOBser call made during the refresh skips
   * this check.
   */
  private void isTokenTime() {
    isReftoken = true;
    if (loginData == null) return;
    long curData = new Date().getTime() / 1000;
    long dateTime = loginData.getExpire() - 3600;
    if (curData > dateTime) {
      AllRequest.Companion.get().reftoken();
    }
  }

  /**
   * Same chain as reques(callback), but first bound to the given lifecycle.
   */
  public void reques(n40 lifecycle, final HttpData callback) {
    observable.a(lifecycle.bindToLifecycle())
        .a(
            new e60() {
              @Override
              public d60 a(a60 upstream) {
                return upstream.b(ta0.b()).a(m60.a());
              }
            })
        .a(
            new e60() {
              @Override
              public d60 a(a60 upstream) {
                return upstream.c(new ExceptionMapper());
              }
            })
        .b(
            new b70<p60>() {
              @Override
              public void accept(p60 disposable) {
                callback.onStart(disposable);
              }
            })
        .a(
            new b70<V>() {
              @Override
              public void accept(V v) {
                callback.onNext(v);
              }
            },
            new b70<Throwable>() {
              @Override
              public void accept(Throwable throwable) {
                Log.e("app_http", throwable.getMessage());
                callback.onError(throwable);
              }
            },
            new y60() {
              @Override
              public void run() {
                Log.e("app_http", "" + new Date().getTime());
                callback.onAction();
              }
            });
  }

  public void setLoginData(LoginData data) {
    this.loginData = data;
  }

  /**
   * Runs the token check unless one is already in progress, then stores the new call. It clears
   * the flag so the next request checks again.
   */
  public HttpRequest setOBser(ApiGET apiGET) {
    if (!isReftoken) isTokenTime();

    this.observable = apiGET.onAction(apiService);
    isReftoken = false;
    return httpRequest;
  }

  public void reques(final HttpData callback) {
    observable
        .a(
            new e60() {
              @Override
              public d60 a(a60 upstream) {
                return upstream.b(ta0.b()).a(m60.a());
              }
            })
        .a(
            new e60() {
              @Override
              public d60 a(a60 upstream) {
                return upstream.c(new ExceptionMapper());
              }
            })
        .b(
            new b70<p60>() {
              @Override
              public void accept(p60 disposable) {
                callback.onStart(disposable);
              }
            })
        .a(
            new b70<V>() {
              @Override
              public void accept(V v) {
                callback.onNext(v);
              }
            },
            new b70<Throwable>() {
              @Override
              public void accept(Throwable throwable) {
                Log.e("app_http", throwable.getMessage());
                callback.onError(throwable);
              }
            },
            new y60() {
              @Override
              public void run() {
                Log.e("app_http", "" + new Date().getTime());
                callback.onAction();
              }
            });
  }

  public interface ApiGET {
    a60 onAction(ApiService apiService);
  }

  /**
   * Turns each upstream Throwable into ExceptionHandle.handleException(t), wrapped by a60.a.
   */
  private static class ExceptionMapper<T> implements c70<Throwable, a60<T>> {
    @Override
    public a60<T> apply(Throwable t) {
      return a60.a(ExceptionHandle.handleException(t));
    }
  }
}
