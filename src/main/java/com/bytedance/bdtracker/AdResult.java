package com.bytedance.bdtracker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.k;
import com.bytedance.sdk.openadsdk.v;
import com.bytedance.sdk.openadsdk.z;

/**
 * The result of one ad request: its status (0 loaded, else the SDK's error code, -1 while
 * nothing came), the ad, its type (AdRequester.BANNER ...) and the code id.
 */
public final class AdResult {
    private final int type;
    private final String codeId;
    private int status = -1;
    private AdCallback callback;
    private z video;
    private View expressView;
    private final Ad ad = new Ad();

    public AdResult(int type, String codeId) {
        this.type = type;
        this.codeId = codeId;
    }

    public int getStatus() {
        return status;
    }

    public Ad getAd() {
        return ad;
    }

    public int getType() {
        return type;
    }

    public String getCodeId() {
        return codeId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public AdCallback getCallback() {
        return callback;
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    public z getVideo() {
        return video;
    }

    public void setRewardVideoAd(z ad) {
        this.video = ad;
    }

    public void setInteractionAd(v ad) {
        this.video = ad;
    }

    public void setExpressView(View view) {
        this.expressView = view;
    }

    /** The loaded ad. */
    public final class Ad {
        /** Shows it: an express ad replaces what the container held, a video plays on the activity. */
        public void show(ViewGroup container, Activity activity) {
            if (expressView != null) {
                ViewParent parent = expressView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(expressView);
                }
                container.removeAllViews();
                container.addView(expressView);
            } else if (video != null) {
                video.a(activity, k.CUSTOM, null);
            }
        }
    }
}
