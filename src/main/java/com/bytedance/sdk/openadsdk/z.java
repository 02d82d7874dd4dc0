/*
 * Declares z with three overloads of a, one taking the nested listener a, whose callbacks report
 * ad show and close, video completion, error and skip, bar clicks and reward verification.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface z {
    /**
     * 设置广告事件的监听器
     * @param listener 监听器
     */
    void a(a listener);

    void a(Activity activity, k slot, String s);

    void a(q listener);

    interface a {
        void onAdShow();

        void onVideoError();

        void onAdClose();

        void onVideoComplete();

        void onRewardVerify(boolean verified, int reward, String name);

        void onSkippedVideo();

        void onAdVideoBarClick();
    }
}
