// Stand-in for the second ad network's express size (not served): a width and height in dp.
package com.qq.e.ads.nativ;

public final class ADSize {
    private final int width;
    private final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
