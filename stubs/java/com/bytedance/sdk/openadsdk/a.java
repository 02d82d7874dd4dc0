// Stand-in for the ad SDK's ad slot (not served): the code id, the express view size in dp and
// how many ads one request loads.
package com.bytedance.sdk.openadsdk;

public final class a {
    private final String codeId;
    final float width;
    final float height;
    final int count;

    public a(String codeId, float width, float height, int count) {
        this.codeId = codeId == null ? "" : codeId;
        this.width = width;
        this.height = height;
        this.count = Math.max(1, count);
    }

    public String b() {
        return codeId;
    }
}
