/*
 * Runs API calls through one shared ApiService held by a singleton that init creates lazily. A
 * call takes two steps. First, setOBser takes an ApiGET that picks the call and stores its
 * Observable in the shared observable field. Then reques subscribes to it on the io scheduler,
 * delivers results on the main thread, maps errors through ExceptionHandle and reports to an
 * HttpData callback. Before storing a call, setOBser checks the cached login expiry and may start
 * a token refresh. Because observable is shared, each setOBser must be followed by its reques
 * before another setOBser replaces it.
 */
package com.evrenix.sdkdemo.http;

import android.util.Log;

import com.trello.rxlifecycle2.LifecycleProvider;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.bytedance.bdtracker.RetrofitClient;
import com.config.configure.enty.LoginData;
import com.google.gson.Gson;
import com.evrenix.sdkdemo.App;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.interfaces.HttpData;
import com.evrenix.sdkdemo.utils.AllUtlis;
import com.evrenix.sdkdemo.utils.RxSPTool;
import com.zalyyh.mvvm.http.ExceptionHandle;

import java.util.Date;

public class HttpRequest<V extends IResponse> {
  private ApiService apiService;
  /**
   * True while isTokenTime runs, so a setOBser made from within it skips the expiry check instead
   * of recursing; setOBser clears it afterwards.
   */
  private boolean isReftoken = false;
  private LoginData loginData;
  private HttpData httpData;
  private Observable observable;
  private static HttpRequest httpRequest;

  private HttpRequest() {
    apiService = RetrofitClient.Companion.get().create(ApiService.class);
    // Restores the login saved as JSON under the "login" key; if nothing is stored, loginData
    // stays null and no refresh check happens.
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

  private void isTokenTime() {
    isReftoken = true;
    if (loginData == null) return;
    long curData = new Date().getTime() / 1000;
    // expire is compared with seconds since the epoch, with a 3600-second margin: for expire 10000
    // the threshold is 6400, so a current time of 6500 starts a refresh.
    long dateTime = loginData.getExpire() - 3600;
    if (curData > dateTime) {
      AllRequest.Companion.get().reftoken();
    }
  }

  /**
   * Same pipeline as reques(HttpData), but bindToLifecycle ends the subscription when the provider
   * reaches the lifecycle event paired with its current one.
   */
  public void reques(LifecycleProvider lifecycle, final HttpData callback) {
    observable.compose(lifecycle.bindToLifecycle())
        .compose(
            new ObservableTransformer() {
              @Override
              public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
              }
            })
        .compose(
            new ObservableTransformer() {
              @Override
              public ObservableSource apply(Observable upstream) {
                return upstream.onErrorResumeNext(new ExceptionMapper());
              }
            })
        .doOnSubscribe(
            new Consumer<Disposable>() {
              @Override
              public void accept(Disposable disposable) {
                // Hands over the Disposable at subscription time so the caller can cancel the
                // request.
                callback.onStart(disposable);
              }
            })
        .subscribe(
            new Consumer<V>() {
              @Override
              public void accept(V v) {
                callback.onNext(v);
              }
            },
            new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) {
                Log.e("app_http", throwable.getMessage());
                callback.onError(throwable);
              }
            },
            new Action() {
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

  public HttpRequest setOBser(ApiGET apiGET) {
    if (!isReftoken) isTokenTime();

    // Assigned after the expiry check, so any setOBser made during that check is replaced by this
    // call.
    this.observable = apiGET.onAction(apiService);
    isReftoken = false;
    return httpRequest;
  }

  /**
   * Without a lifecycle binding, the subscription lasts until completion, error, or disposal of
   * the Disposable passed to onStart.
   */
  public void reques(final HttpData callback) {
    observable
        .compose(
            new ObservableTransformer() {
              @Override
              public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
              }
            })
        .compose(
            new ObservableTransformer() {
              @Override
              public ObservableSource apply(Observable upstream) {
                return upstream.onErrorResumeNext(new ExceptionMapper());
              }
            })
        .doOnSubscribe(
            new Consumer<Disposable>() {
              @Override
              public void accept(Disposable disposable) {
                callback.onStart(disposable);
              }
            })
        .subscribe(
            new Consumer<V>() {
              @Override
              public void accept(V v) {
                callback.onNext(v);
              }
            },
            new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) {
                Log.e("app_http", throwable.getMessage());
                callback.onError(throwable);
              }
            },
            new Action() {
              @Override
              public void run() {
                Log.e("app_http", "" + new Date().getTime());
                callback.onAction();
              }
            });
  }

  /**
   * setOBser calls onAction with the shared apiService; the Observable it returns becomes the next
   * one reques subscribes to.
   */
  public interface ApiGET<S, R> {
    Observable<R> onAction(ApiService apiService);
  }

  /**
   * Turns each upstream Throwable into ExceptionHandle.handleException(t), wrapped by Observable.error.
   */
  private static class ExceptionMapper<T> implements Function<Throwable, Observable<T>> {
    @Override
    public Observable<T> apply(Throwable t) {
      return Observable.error(ExceptionHandle.handleException(t));
    }
  }
}
