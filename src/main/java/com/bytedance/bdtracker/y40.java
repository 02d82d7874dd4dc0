package com.bytedance.bdtracker;

import com.bytedance.sdk.openadsdk.y;
import com.bytedance.sdk.openadsdk.z;

import java.util.List;

/**
 * Loads one ad through the ad SDK (RewardVideoLoader): e banner, f reward video, g full-screen
 * video, h native express. It reports the result to show(z40), a failed video to onVideoError
 * too, and relays the video's play events to the f50.
 */
public final class y40 implements AdCallback, z.a {
    public static final int BANNER = 1;
    public static final int REWARD_VIDEO = 2;
    public static final int FULL_SCREEN_VIDEO = 3;
    public static final int NATIVE_EXPRESS = 4;
    private final f50 callback;
    private AdData data;

    public y40(f50 callback) {
        this.callback = callback;
    }

    public void e(a50 request) {
        AdLoader loader = loader(request, BANNER);
        loader.bindAd(loader.getRequest());
    }

    public void f(a50 request) {
        AdLoader loader = loader(request, REWARD_VIDEO);
        loader.loadRewardVideo(loader.getRequest());
    }

    public void g(a50 request) {
        AdLoader loader = loader(request, FULL_SCREEN_VIDEO);
        loader.loadInteractionVideo(loader.getRequest());
    }

    public void h(a50 request) {
        AdLoader loader = loader(request, NATIVE_EXPRESS);
        loader.showAd(loader.getRequest());
    }

    private AdLoader loader(a50 request, int type) {
        data = new AdData(request, type);
        AdLoader loader = new RewardVideoLoader(data);
        loader.setCallback(this);
        return loader;
    }

    @Override
    public void onAdLoaded(AdData request) {
        z40 result = request.getResult();
        result.setStatus(0);
        if (result.getVideo() != null) {
            result.getVideo().a(this);
        }
        report(result, "loaded");
    }

    @Override
    public void onError(int code, String message) {
        z40 result = data.getResult();
        result.setStatus(code);
        if (result.a() == REWARD_VIDEO || result.a() == FULL_SCREEN_VIDEO) {
            callback.onVideoError();
        }
        report(result, message);
    }

    private void report(z40 result, String message) {
        Logger.log("ad", result.a() + " " + result.b() + ": " + result.d() + " " + message);
        callback.show(result);
    }

    @Override
    public void onExpressAdsLoaded(List<y> ads) {
    }

    @Override
    public void onAdShow() {
        callback.onAdShow();
    }

    @Override
    public void onVideoError() {
        callback.onVideoError();
    }

    @Override
    public void onAdClose() {
        callback.onAdClose();
    }

    @Override
    public void onVideoComplete() {
        callback.onVideoComplete();
    }

    @Override
    public void onRewardVerify(boolean verified, int reward, String name) {
    }

    @Override
    public void onSkippedVideo() {
        callback.onSkippedVideo();
    }

    @Override
    public void onAdVideoBarClick() {
    }
}
