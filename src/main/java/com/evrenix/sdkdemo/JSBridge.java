/*
 * Static entry points, each of which forwards to H5interactive's shared instance as one
 * interactive call. The first argument is a code that is distinct for each method, running from 0
 * to 12. It is followed by an int and two strings, and unused slots get 0 or "".
 */
package com.evrenix.sdkdemo;

import com.evrenix.sdkdemo.utils.H5interactive;

public class JSBridge {

  /**
   * Numeric arguments arrive as double and are cut to int by the cast, so 2.9 becomes 2 and -1.5
   * becomes -1.
   */
  public static void getSystemInfo(double type) {
    H5interactive.Companion.get().interactive(0, (int) type, "", "");
  }

  public static void loadBannerExpressAd(double typein, String ad_mode) {
    H5interactive.Companion.get().interactive(2, (int) typein, ad_mode, "");
  }

  public static void showInteractionExpressAd(String ad_mode) {
    H5interactive.Companion.get().interactive(3, 0, ad_mode, "");

  }

  public static void showRewardVideoAd(double type,String ad_mode) {
    H5interactive.Companion.get().interactive(4, (int) type, ad_mode, "");

  }

  public static void loadNativeExpressAd(String ad_mode) {
    H5interactive.Companion.get().interactive(5, 0, ad_mode, "");

  }

  public static void close_adver_dialog(String ad_mode) {
    // ad_mode goes in the fourth slot here, not the third as in most other methods.
    H5interactive.Companion.get().interactive(6, 0, "", ad_mode);

  }

  public static void setAppCallback(double type,String ad_mode) {
    H5interactive.Companion.get().interactive(7, (int) type, ad_mode, "");
  }

  public static void open_system_fun(double type) {
    H5interactive.Companion.get().interactive(8, (int) type, "", "");

  }

  public static void loadFullScreenVideoAd(double type,String ad_mode) {
    H5interactive.Companion.get().interactive(9, (int) type, ad_mode, "");
  }

  public static void withdrawal() {
    H5interactive.Companion.get().interactive(10, 0, "", "");

  }

  public static void requests() {
    H5interactive.Companion.get().interactive(11, 0, "", "");
  }

  /**
   * The arguments are swapped, so data fills the third slot and type the fourth.
   */
  public static void onError(String type, String data) {
    H5interactive.Companion.get().interactive(12, 0, data, type);
  }

  public static void appLog_dot(String ad_mode, String page) {
    // Uses code 1, with page in the third slot and ad_mode in the fourth.
    H5interactive.Companion.get().interactive(1, 0, page, ad_mode);
  }
}
