/*
 * Implementation of mz with an empty method, so every call to it does nothing.
 */
package com.evrenix.sdkdemo;

import com.bytedance.bdtracker.mz;

final class NoOpCallback implements mz {

  /**
   * One shared instance, passed on by LogCallback.
   */
  public static final NoOpCallback INSTANCE = new NoOpCallback();

  @Override
  public final void a(int i, String s) {


  }
}
