package com.evrenix.sdkdemo.interfaces;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

/** 接口回调默认实现 */
public abstract class RequestCall<V> implements HttpData<V> {

  @Override
  public void onStart(Disposable disposable) {}

  @Override
  public void onNext(V response) {}

  /**
   * Defaults do nothing; onError only passes t to Intrinsics.checkParameterIsNotNull. Subclasses override what they need.
   */
  @Override
  public void onError(Throwable t) {
    Intrinsics.checkParameterIsNotNull(t, "t");
  }

  @Override
  public void onAction() {}
}
