/*
 * Obtains the device's OAID from three providers and shares it with a single registered observer.
 * getOaid tries provider types 2, 1 and then 3, keeping the first non-null id map. For each type,
 * getDeviceOaid returns the provider's cached result or waits up to 100 ms on a latch released
 * when OaidWaiter.onResult runs. Each waiter forwards the delivered id through the internal
 * listener to whichever observer setOaidObserver last stored. setOaidObserver also replays the map
 * getOaid last stored, so an observer set after lookup still receives an id.
 */
package com.bytedance.bdtracker;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.applog.IOaidObserver;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class OaidHelper {
    private static final String logTag = OaidHelper.class.getSimpleName() + "#";
    @Nullable
    private static Map<String, String> cachedOaidMap = null;
    @Nullable
    private static IOaidObserver oaidObserver;
    /**
     * Shared by every OaidWaiter created here; it routes waiter results to the current
     * oaidObserver.
     */
    private static final IOaidObserver internalListener = new IOaidObserver() {
        @Override
        public void onOaidLoaded(@NonNull IOaidObserver.Oaid oaid) {
            notifyObserver(oaid);
        }
    };

    private OaidHelper() {
    }

    @WorkerThread
    @Nullable
    static Map<String, String> getOaid(Context context, SharedPreferences sp) {
        // Preference order is type 2 (PrimaryOaidProvider), then 1 (Secondary), then 3 (Fallback).
        // Each later type runs only if the previous returned null, so up to three 100 ms waits can
        // stack, about 300 ms at worst.
        Map<String, String> oaidMap = getDeviceOaid(context, sp, 2);
        if (oaidMap == null) {
            oaidMap = getDeviceOaid(context, sp, 1);
            if (oaidMap == null) {
                oaidMap = getDeviceOaid(context, sp, 3);
            }
        }
        Logger.log("TrackerDr", "Oaid#getOaid result=" + oaidMap);
        // Overwritten even with null, so after a lookup that found nothing setOaidObserver replays
        // nothing.
        cachedOaidMap = oaidMap;
        return oaidMap;
    }

    @AnyThread
    static void initOaid(Context context, SharedPreferences sp) {
        SecondaryOaidProvider.init(context, sp);
        PrimaryOaidProvider.init(context, sp);
        FallbackOaidProvider.init(context, sp);
    }

    @AnyThread
    static void setOaidObserver(@Nullable IOaidObserver observer) {
        oaidObserver = observer;

        // Copied into a local so a concurrent getOaid write cannot change the map between the null
        // check and the get.
        Map<String, String> cachedMap = cachedOaidMap;
        if (cachedMap != null) {
            // Passes map.get("id"), which is null when the map lacks that key.
            notifyObserver(new IOaidObserver.Oaid(cachedMap.get("id")));
        }
    }

    private static void notifyObserver(@Nullable IOaidObserver.Oaid oaid) {
        // A null Oaid is dropped before the observer is consulted.
        if (oaid == null) {
            return;
        }

        // Local copy so an observer swapped concurrently cannot become null between the check and
        // the call.
        IOaidObserver observer = oaidObserver;
        if (observer != null) {
            observer.onOaidLoaded(oaid);
        }
    }

    @Nullable
    @WorkerThread
    private static Map<String, String> getDeviceOaid(Context context, SharedPreferences sp, int providerType) {
        Logger.log("TrackerDr", logTag + "getDeviceOaid: ");

        // Without context or preferences no provider can be built, so getOaid moves on to the next
        // type.
        if (context == null || sp == null) {
            return null;
        }

        OaidHelper.OaidProvider provider = OaidHelper.OaidProvider.create(context, sp, providerType);
        if (provider == null) {
            return null;
        }

        if (!provider.isAvailable(context)) {
            return null;
        }

        // Installs a waiter only once per provider; later calls reuse its single-count latch,
        // which no longer blocks after one countDown.
        if (provider.pendingWaiter == null) {
            CountDownLatch latch = new CountDownLatch(1);
            provider.pendingWaiter = new OaidHelper.OaidWaiter(latch, internalListener);
        }

        // A result the provider already holds is returned without waiting.
        OaidHelper.OaidResult cachedResult = provider.cachedResult;
        if (cachedResult != null) {
            Logger.log("TrackerDr", logTag + "getDeviceOaid: return cache=" + cachedResult.getId());
            return cachedResult.getIdMap();
        }

        try {
            // Waits at most 100 ms; on timeout or interrupt it falls through to check cachedResult
            // again.
            provider.pendingWaiter.latch.await(100, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        Logger.log("TrackerDr", logTag + "getDeviceOaid: return waited=" + (provider.cachedResult != null ? provider.cachedResult.getId() : null));
        // Re-read after the wait because a result may have been stored while this thread was
        // blocked.
        if (provider.cachedResult != null) {
            return provider.cachedResult.getIdMap();
        }

        return null;
    }

    /**
     * Pairs a one-count latch with the listener: onResult notifies the listener, then releases any
     * thread blocked in getDeviceOaid.
     */
    static class OaidWaiter {
        private final CountDownLatch latch;

        private final IOaidObserver observer;

        OaidWaiter(CountDownLatch latch, IOaidObserver observer) {
            this.latch = latch;
            this.observer = observer;
        }

        public void onResult(OaidResult result) {
            try {
                // A null result or null map skips notification but still reaches the countDown
                // below.
                if (result != null) {
                    Map<String, String> map = result.getIdMap();
                    if (map != null) {
                        observer.onOaidLoaded(new IOaidObserver.Oaid(map.get("id")));
                    }
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            } finally {
                // In finally, so a throwing listener still frees the waiting thread rather than
                // leaving it blocked for the full 100 ms.
                latch.countDown();
            }
        }
    }

    /**
     * The "id" entry of getIdMap is what observers receive; getId appears only in log messages
     * here.
     */
    abstract static class OaidResult {
        abstract String getId();

        abstract Map<String, String> getIdMap();
    }

    abstract static class OaidProvider {
        /**
         * Maps the numeric codes used by getOaid to provider instances; any other code yields
         * null.
         */
        static OaidProvider create(Context context, SharedPreferences sp, int providerType) {
            switch (providerType) {
                case 1:
                    return SecondaryOaidProvider.getInstance(context, sp);
                case 2:
                    return PrimaryOaidProvider.getInstance(context, sp);
                case 3:
                    return FallbackOaidProvider.getInstance(context, sp);
                default:
                    return null;
            }
        }

        abstract boolean isAvailable(Context context);

        /**
         * Set lazily by getDeviceOaid; volatile so a waiter set on one thread is visible to
         * callers on another.
         */
        protected volatile OaidWaiter pendingWaiter;
        /**
         * Checked before and after the wait in getDeviceOaid; a non-null value means no waiting is
         * needed.
         */
        protected volatile OaidResult cachedResult;
    }
}
