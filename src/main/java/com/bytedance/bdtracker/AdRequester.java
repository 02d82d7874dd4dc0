/*
 * Turns an AdParams into an AdData of one type and gives it to a new RewardVideoLoader, with this
 * object as the callback. It then calls the loader method that matches the type. The loader
 * answers through onAdLoaded or onError. Each of these sets the result's status, logs one line and
 * passes the result to the listener's show. A loaded video gets this object as its z.a, so the
 * play methods below forward its events. The data field is replaced on every load, so onError
 * always writes into the result of the latest request made on this instance.
 */
package com.bytedance.bdtracker;

import com.bytedance.sdk.openadsdk.y;
import com.bytedance.sdk.openadsdk.z;

import java.util.List;

/**
 * Loads one ad through the ad SDK (RewardVideoLoader): a banner, a reward video, a full-screen
 * video or a native express ad. It reports the result to show(AdResult), a failed video to
 * onVideoError too, and relays the video's play events to the AdListener.
 */
public final class AdRequester implements AdCallback, z.a {
    /**
     * Type codes passed into AdData and read back from AdResult.getType(); onError checks for 2
     * and 3 to decide on onVideoError.
     */
    public static final int BANNER = 1;
    public static final int REWARD_VIDEO = 2;
    public static final int FULL_SCREEN_VIDEO = 3;
    public static final int NATIVE_EXPRESS = 4;
    private final AdListener callback;
    /**
     * The last request built by loader(); onError reads its result, since that callback carries no
     * request.
     */
    private AdData data;

    public AdRequester(AdListener callback) {
        this.callback = callback;
    }

    public void loadBanner(AdParams request) {
        AdLoader loader = loader(request, BANNER);
        loader.bindAd(loader.getRequest());
    }

    public void loadRewardVideo(AdParams request) {
        AdLoader loader = loader(request, REWARD_VIDEO);
        loader.loadRewardVideo(loader.getRequest());
    }

    public void loadFullScreenVideo(AdParams request) {
        AdLoader loader = loader(request, FULL_SCREEN_VIDEO);
        loader.loadInteractionVideo(loader.getRequest());
    }

    public void loadNativeExpress(AdParams request) {
        AdLoader loader = loader(request, NATIVE_EXPRESS);
        loader.showAd(loader.getRequest());
    }

    /**
     * Each call overwrites data, so if two loads are started on one instance before the first
     * answers, an error is written into the second request's result.
     */
    private AdLoader loader(AdParams request, int type) {
        data = new AdData(request, type);
        AdLoader loader = new RewardVideoLoader(data);
        loader.setCallback(this);
        return loader;
    }

    @Override
    public void onAdLoaded(AdData request) {
        AdResult result = request.getResult();
        // Status 0 marks success; a new AdResult starts at -1.
        result.setStatus(0);
        if (result.getVideo() != null) {
            // Hands this object to the loaded video as its z.a, the interface whose methods below
            // forward to the AdListener.
            result.getVideo().a(this);
        }
        report(result, "loaded");
    }

    @Override
    public void onError(int code, String message) {
        AdResult result = data.getResult();
        result.setStatus(code);
        // Only the two video types also get onVideoError; a failed banner or native load reaches
        // the listener through show alone.
        if (result.getType() == REWARD_VIDEO || result.getType() == FULL_SCREEN_VIDEO) {
            callback.onVideoError();
        }
        report(result, message);
    }

    /**
     * The log line is type, code id, status and message; for example, a reward video loaded for
     * code id X logs "2 X: 0 loaded".
     */
    private void report(AdResult result, String message) {
        Logger.log("ad", result.getType() + " " + result.getCodeId() + ": " + result.getStatus() + " " + message);
        callback.show(result);
    }

    /**
     * Express ad lists are not used here.
     */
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

    /**
     * Reward verification is not passed on to the listener.
     */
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
