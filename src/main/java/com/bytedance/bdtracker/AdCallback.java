package com.bytedance.bdtracker;

import com.bytedance.sdk.openadsdk.y;

import java.util.List;

/**
 * Told by the loader about one request: onAdLoaded once its result holds the ad, onError when
 * the SDK has none, onExpressAdsLoaded with every express ad of the load.
 */
public interface AdCallback {
    void onError(int code, String message);

    void onAdLoaded(AdData request);

    void onExpressAdsLoaded(List<y> ads);
}
