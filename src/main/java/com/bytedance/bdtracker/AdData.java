package com.bytedance.bdtracker;

import android.content.Context;

/**
 * One ad request: its context, the SDK slot built from the app's request data, and the result.
 */
public final class AdData {
    private final Context context;
    private final com.bytedance.sdk.openadsdk.a pgl_AdSlot;
    private final AdResult result;

    public AdData(AdParams request, int type) {
        this.context = request.getActivity();
        this.pgl_AdSlot = new com.bytedance.sdk.openadsdk.a(request.getCodeId(),
                request.getSize().getWidth(), request.getSize().getHeight(), request.getPreload());
        this.result = new AdResult(type, request.getCodeId());
    }

    public Context getContext() {
        return context;
    }

    public com.bytedance.sdk.openadsdk.a getPgl_AdSlot() {
        return pgl_AdSlot;
    }

    public AdResult getResult() {
        return result;
    }
}
