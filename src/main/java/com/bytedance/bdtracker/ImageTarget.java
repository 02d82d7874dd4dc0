/*
 * Interface a Glide load reports to: it receives the load's start, failure, success and clear
 * events with the relevant drawable or resource, supplies its size through a SizeReadyCallback,
 * and stores the Request driving it. Extending LifecycleListener lets it also receive lifecycle
 * events.
 */
package com.bytedance.bdtracker;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

public interface ImageTarget<R> extends LifecycleListener {
    void onLoadStarted(@Nullable Drawable placeholder);

    void onLoadFailed(@Nullable Drawable errorDrawable);

    void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition);

    void onLoadCleared(@Nullable Drawable placeholder);

    void getSize(@NonNull SizeReadyCallback cb);

    /**
     * Withdraws a callback earlier handed to getSize.
     */
    void removeCallback(@NonNull SizeReadyCallback cb);

    /**
     * Paired with getRequest, which returns what was stored here, possibly null.
     */
    void setRequest(@Nullable Request request);

    @Nullable
    Request getRequest();
}
