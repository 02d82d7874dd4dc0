package com.evrenix.sdkdemo.interfaces;

import com.bytedance.bdtracker.p60;

/** 接口回调 */
public interface HttpData<V> {

  void onStart(p60 disposable);

  void onNext(V response);

  /**
   * HttpRequest logs the throwable's message before calling this.
   */
  void onError(Throwable t);

  void onAction();
}
