package com.bytedance.bdtracker;

/**
 * What AdRequester reports about one ad request: show(model) once the load has an answer
 * (model.getStatus() is 0 when the ad loaded), then the ad's play events, which do nothing
 * unless overridden.
 */
public abstract class AdListener {
    public abstract void show(AdResult model);

    public void onAdShow() {
    }

    public void onAdClose() {
    }

    public void onVideoComplete() {
    }

    public void onSkippedVideo() {
    }

    public void onVideoError() {
    }
}
