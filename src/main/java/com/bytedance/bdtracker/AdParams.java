package com.bytedance.bdtracker;

import android.app.Activity;

import com.qq.e.ads.nativ.ADSize;

/**
 * 广告请求数据: the size (getSize()), the activity, how many ads to load (setPreload) and the
 * slot's code id (setCodeId).
 */
public final class AdParams {
    private final Size size = new Size();
    private Activity activity;
    private ADSize adSize;
    private int preload;
    private String codeId = "";

    public Size getSize() {
        return size;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** The size for the second ad network; the ads here load through the first one alone. */
    public void setAdSize(ADSize adSize) {
        this.adSize = adSize;
    }

    public void setPreload(int preload) {
        this.preload = preload;
    }

    public void setCodeId(String codeId) {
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

        public void set(float width, float height) {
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
