/*
 * Receives reques events: start, each result, then error or completion via onAction.
 */
package com.evrenix.sdkdemo.interfaces;

import io.reactivex.disposables.Disposable;

/** 接口回调 */
public interface HttpData<V> {

  void onStart(Disposable disposable);

  void onNext(V response);

  void onError(Throwable t);

  void onAction();
}
