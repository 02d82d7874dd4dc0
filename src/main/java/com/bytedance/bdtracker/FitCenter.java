/*
 * Glide bitmap transformation that scales an image to fit within the requested width and height,
 * delegating the scaling to TransformationUtils.fitCenter with the bitmap pool. It carries no
 * parameters, so equality, hash code and disk cache key are the same fixed values for every
 * instance, and any two instances count as the same transformation for caching.
 */
package com.bytedance.bdtracker;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class FitCenter extends BitmapTransformation {
    /**
     * Encoded once with Glide's key charset so the bytes fed to the disk cache digest stay
     * identical on every call.
     */
    private static final byte[] FIT_CENTER_KEY = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Key.CHARSET);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Any FitCenter equals any other, since instances have no state that could differ.
        return o instanceof FitCenter;
    }

    @Override
    public int hashCode() {
        // Hash of a constant string, so equal instances always share a hash as the equals contract
        // requires.
        return "com.bumptech.glide.load.resource.bitmap.FitCenter".hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(FIT_CENTER_KEY);
    }
}
