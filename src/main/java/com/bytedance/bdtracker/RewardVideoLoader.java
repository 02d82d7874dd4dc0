/*
 * Connects an ad SDK to AdLoader's request and callback. Each load or show method hands the
 * AdData's slot and a listener to the SDK object created in the constructor. On success a listener
 * stores the delivered ad in the current request's result (reward video ad, interaction ad, or
 * rendered express view) and then calls the result's callback with onAdLoaded. Errors pass the
 * SDK's code and message to onError when a callback is set. Listeners read getRequest() when they
 * run, so they act on whatever request the loader holds at that time.
 */
package com.bytedance.bdtracker;

import android.view.View;

import java.util.List;

public final class RewardVideoLoader extends AdLoader {
    /**
     * Created from the data's context in the constructor and used by every load and show method.
     */
    private com.bytedance.sdk.openadsdk.o adLoader;

    public RewardVideoLoader(AdData data) {
        super(data);
        this.adLoader = AdManagerHolder.Companion.getInstance().getAdManager().b(data.getContext());
    }

    @Override
    public void setCallback(AdCallback callback) {
        super.setCallback(callback);
    }

    @Override
    public void showAd(AdData data) {
        com.bytedance.sdk.openadsdk.a adSlot = data.getPgl_AdSlot();
        // showAd and bindAd differ only in which SDK method, b or a, receives the slot; both pass
        // a fresh express listener.
        this.adLoader.b(adSlot, createExpressListener(adSlot.b()));
    }

    @Override
    public void bindAd(AdData data) {
        com.bytedance.sdk.openadsdk.a adSlot = data.getPgl_AdSlot();
        this.adLoader.a(adSlot, createExpressListener(adSlot.b()));
    }

    @Override
    public void loadRewardVideo(AdData data) {
        // Stores the ad with setRewardVideoAd before onAdLoaded fires, so the callback can read it
        // from the request.
        this.adLoader.a(data.getPgl_AdSlot(), new com.bytedance.sdk.openadsdk.o.d() {
            @Override
            public void onError(int code, String message) {
                if (RewardVideoLoader.this.getRequest().getResult().getCallback() != null) {
                    RewardVideoLoader.this.getRequest().getResult().getCallback().onError(code, message);
                }
            }

            @Override
            public void onRewardVideoAdLoad(com.bytedance.sdk.openadsdk.z ad) {
                // With no current request, the loaded ad is dropped and no callback fires.
                if (RewardVideoLoader.this.getRequest() == null) {
                    return;
                }
                RewardVideoLoader.this.getRequest().getResult().setRewardVideoAd(ad);
                if (RewardVideoLoader.this.getRequest().getResult().getCallback() != null) {
                    RewardVideoLoader.this.getRequest().getResult().getCallback()
                            .onAdLoaded(RewardVideoLoader.this.getRequest());
                }
            }

            @Override
            public void onRewardVideoCached() {}
        });
    }

    @Override
    public void loadInteractionVideo(AdData data) {
        // Same store-then-notify pattern, with the ad stored through setInteractionAd when a(ad)
        // is called.
        this.adLoader.a(data.getPgl_AdSlot(), new com.bytedance.sdk.openadsdk.o.a() {
            @Override
            public void a(com.bytedance.sdk.openadsdk.v ad) {
                if (RewardVideoLoader.this.getRequest() == null) {
                    return;
                }
                RewardVideoLoader.this.getRequest().getResult().setInteractionAd(ad);
                if (RewardVideoLoader.this.getRequest().getResult().getCallback() != null) {
                    RewardVideoLoader.this.getRequest().getResult().getCallback()
                            .onAdLoaded(RewardVideoLoader.this.getRequest());
                }
            }

            @Override
            public void onError(int code, String message) {
                if (RewardVideoLoader.this.getRequest().getResult().getCallback() != null) {
                    RewardVideoLoader.this.getRequest().getResult().getCallback().onError(code, message);
                }
            }

            @Override
            public void a() {}
        });
    }

    private final com.bytedance.sdk.openadsdk.o.c createExpressListener(String codeId) {
        return new com.bytedance.sdk.openadsdk.o.c() {
            @Override
            public void onError(int code, String message) {
                if (RewardVideoLoader.this.getRequest().getResult().getCallback() != null) {
                    RewardVideoLoader.this.getRequest().getResult().getCallback().onError(code, message);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<com.bytedance.sdk.openadsdk.y> list) {
                // Null or empty lists are ignored without any call to the callback.
                if (list != null && list.size() != 0) {
                    // Only the first ad gets a render listener and is rendered; the whole list
                    // still goes to onExpressAdsLoaded.
                    com.bytedance.sdk.openadsdk.y expressAd = list.get(0);
                    expressAd.a(new com.bytedance.sdk.openadsdk.y.b() {
                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            if (RewardVideoLoader.this.getRequest() == null) {
                                return;
                            }
                            // The request's result holds the rendered view, not the ad object.
                            RewardVideoLoader.this.getRequest().getResult().setExpressView(view);
                            if (RewardVideoLoader.this.getRequest().getResult().getCallback() != null) {
                                RewardVideoLoader.this.getRequest().getResult().getCallback()
                                        .onAdLoaded(RewardVideoLoader.this.getRequest());
                            }
                        }

                        @Override
                        public void onAdClicked(View view, int type) {}

                        @Override
                        public void onAdShow(View view, int type) {}

                        // Render failures reach no callback, so onAdLoaded never fires for that
                        // ad.
                        @Override
                        public void onRenderFail(View view, String msg, int code) {}
                    });
                    expressAd.render();
                    // Fires right after render() is called, whether or not onRenderSuccess ever
                    // runs.
                    if (RewardVideoLoader.this.getRequest().getResult().getCallback() != null) {
                        RewardVideoLoader.this.getRequest().getResult().getCallback().onExpressAdsLoaded(list);
                    }
                }
            }
        };
    }
}
