package com.bytedance.bdtracker;

import android.app.Activity;

import com.qq.e.ads.nativ.ADSize;

/**
 * 广告请求数据: the size (c()), the activity, how many ads to load (b(int)) and the slot's code
 * id (b(String)).
 */
public final class a50 {
    private final Size size = new Size();
    private Activity activity;
    private ADSize adSize;
    private int preload;
    private String codeId = "";

    public Size c() {
        return size;
    }

    public void a(Activity activity) {
        this.activity = activity;
    }

    /** The size for the second ad network; the ads here load through the first one alone. */
    public void a(ADSize adSize) {
        this.adSize = adSize;
    }

    public void b(int preload) {
        this.preload = preload;
    }

    public void b(String codeId) {
        this.codeId = codeId;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getPreload() {
        return preload;
    }

    public String getCodeId() {
        return codeId;
    }

    /** The express size in dp; 0 leaves that side to the container. */
    public static final class Size {
        private float width;
        private float height;

        public void a(float width, float height) {
            this.width = width;
            this.height = height;
        }

        public float getWidth() {
            return width;
        }

        public float getHeight() {
            return height;
        }
    }
}
