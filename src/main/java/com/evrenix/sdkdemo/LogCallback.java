/*
 * Callback that App.initSy passes to gy.g().a; only code 1022 triggers a further gy.g().a call
 * with NoOpCallback.
 */
package com.evrenix.sdkdemo;

import com.bytedance.bdtracker.gy;
import com.bytedance.bdtracker.nz;

final class LogCallback implements nz {

  public static final LogCallback callback = new LogCallback();

  @Override
  public final void a(int code, String message) {
    // Every other code and the message are ignored.
    if (code == 1022) {
      gy.g().a(NoOpCallback.INSTANCE);
    }

  }
}
