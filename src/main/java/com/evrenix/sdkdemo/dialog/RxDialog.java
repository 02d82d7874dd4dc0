package com.evrenix.sdkdemo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the app's dialogs; the (context, alpha, theme) form dims what lies behind by alpha.
 */
public class RxDialog extends Dialog {

    public RxDialog(Context context, int theme) {
        super(context, theme);
    }

    public RxDialog(Context context, float alpha, int theme) {
        super(context, theme);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(alpha);
    }

    public RxDialog(Context context) {
        super(context);
    }

    public RxDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
