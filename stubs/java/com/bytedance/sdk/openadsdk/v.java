// Stand-in for the ad SDK's video ad, reward or full-screen (not served). Showing it lays a
// "Skip" view over the activity and plays for 15 s on the main looper: onAdShow, then
// onVideoComplete, onRewardVerify and onAdClose; a tap on the view skips it instead
// (onSkippedVideo, onAdClose).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

public final class v implements z {
    private static final long LENGTH_MS = 15000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable played = () -> end(false);
    private z.a listener;
    private TextView screen;

    v() {
    }

    @Override
    public void a(z.a listener) {
        this.listener = listener;
    }

    @Override
    public void a(q listener) {
    }

    @Override
    public void a(Activity activity, k scene, String sceneName) {
        screen = new TextView(activity);
        screen.setText("Skip");
        screen.setOnClickListener(view -> end(true));
        activity.addContentView(screen, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onAdShow();
        }
        handler.postDelayed(played, LENGTH_MS);
    }

    private void end(boolean skipped) {
        handler.removeCallbacks(played);
        ViewParent parent = screen.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(screen);
        }
        if (listener == null) {
            return;
        }
        if (skipped) {
            listener.onSkippedVideo();
        } else {
            listener.onVideoComplete();
            listener.onRewardVerify(true, 1, "reward");
        }
        listener.onAdClose();
    }
}
