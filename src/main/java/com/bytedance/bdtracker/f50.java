package com.bytedance.bdtracker;

/**
 * What y40 reports about one ad request: show(model) once the load has an answer (model.d() is 0
 * when the ad loaded), then the ad's play events, which do nothing unless overridden.
 */
public abstract class f50 {
    public abstract void show(z40 model);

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
