// Stand-in for the ad SDK's ad loader (not served): an ad loads at once, with no network. Results
// come on the main thread, like the SDK's: at once when asked from it, else posted to it. A load
// fails through onError when the SDK is not initialised or the slot has no code id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class o {
    private final Context context;
    private final m manager;

    o(Context context, m manager) {
        this.context = context;
        this.manager = manager;
    }

    /** Loads a reward video. */
    public void a(final com.bytedance.sdk.openadsdk.a slot, final d listener) {
        deliver(slot, listener, () -> {
            listener.onRewardVideoAdLoad(new v());
            listener.onRewardVideoCached();
        });
    }

    /** Loads a full-screen video. */
    public void a(final com.bytedance.sdk.openadsdk.a slot, final a listener) {
        deliver(slot, listener, () -> {
            listener.a(new v());
            listener.a();
        });
    }

    /** Loads banner express ads. */
    public void a(com.bytedance.sdk.openadsdk.a slot, c listener) {
        loadExpress(slot, listener);
    }

    /** Loads native express ads. */
    public void b(com.bytedance.sdk.openadsdk.a slot, c listener) {
        loadExpress(slot, listener);
    }

    private void loadExpress(final com.bytedance.sdk.openadsdk.a slot, final c listener) {
        deliver(slot, listener, () -> {
            List<y> ads = new ArrayList<>();
            for (int i = 0; i < slot.count; i++) {
                ads.add(new y(context, slot));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    private void deliver(final com.bytedance.sdk.openadsdk.a slot, final Listener listener, final Runnable load) {
        Runnable result = () -> {
            if (!manager.ready()) {
                listener.onError(4000, "ad SDK not initialised");
            } else if (slot == null || slot.b().isEmpty()) {
                listener.onError(4001, "no ad for an empty code id");
            } else {
                load.run();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            result.run();
        } else {
            new Handler(Looper.getMainLooper()).post(result);
        }
    }

    public interface Listener {
        void onError(int code, String message);
    }

    /** Full-screen video: a(ad) loaded, a() cached. */
    public interface a extends Listener {
        void a(v ad);

        void a();
    }

    public interface c extends Listener {
        void onNativeExpressAdLoad(List<y> ads);
    }

    public interface d extends Listener {
        void onRewardVideoAdLoad(z ad);

        void onRewardVideoCached();
    }
}
