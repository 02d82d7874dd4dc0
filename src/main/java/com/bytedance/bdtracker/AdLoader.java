package com.bytedance.bdtracker;

/**
 * Loads the ads of one request through the ad SDK into the request's result.
 */
public abstract class AdLoader {
    private final AdData request;

    public AdLoader(AdData data) {
        this.request = data;
    }

    public AdData getRequest() {
        return request;
    }

    public void setCallback(AdCallback callback) {
        request.getResult().setCallback(callback);
    }

    /** Native express ads. */
    public abstract void showAd(AdData data);

    /** Banner express ads. */
    public abstract void bindAd(AdData data);

    public abstract void loadRewardVideo(AdData data);

    /** Full-screen video. */
    public abstract void loadInteractionVideo(AdData data);
}
