// Stand-in for the ad SDK's app-download listener (not served): no ad here downloads an app.
package com.bytedance.sdk.openadsdk;

public interface q {
}
