// Stand-in for the ad SDK's express ad (not served): render() draws a plain placeholder view of
// the slot's size (dp; 0 or less fits the container) and tells the render listener.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class y {
    private final Context context;
    private final a slot;
    private b listener;

    y(Context context, a slot) {
        this.context = context;
        this.slot = slot;
    }

    public void a(b listener) {
        this.listener = listener;
    }

    public void render() {
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setText("AD " + slot.b());
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                slot.width > 0 ? Math.round(slot.width * density) : ViewGroup.LayoutParams.MATCH_PARENT,
                slot.height > 0 ? Math.round(slot.height * density) : ViewGroup.LayoutParams.WRAP_CONTENT));
        if (listener != null) {
            listener.onRenderSuccess(view, slot.width, slot.height);
        }
    }

    public interface b {
        void onRenderSuccess(View view, float width, float height);

        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);
    }
}
