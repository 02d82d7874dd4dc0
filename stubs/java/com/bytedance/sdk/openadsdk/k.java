// Stand-in for the ad SDK's play scene of a video ad (not served).
package com.bytedance.sdk.openadsdk;

public enum k {
    CUSTOM
}
