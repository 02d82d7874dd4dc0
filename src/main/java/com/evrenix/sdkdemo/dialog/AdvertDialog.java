/*
 * A dialog built on RxDialog whose four constructors each inflate the advert_dialog layout, keep
 * its FrameLayout with id advert, and set the inflated view as the dialog content. Callers reach
 * that container through getAdvert to place content in it. Only the constructor that takes an
 * Activity stores one; with the others it stays null until setActivity is called.
 */
package com.evrenix.sdkdemo.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;
import com.evrenix.sdkdemo.R;

public final class AdvertDialog extends RxDialog {


    public AdvertDialog(final Context context, final int theme) {
        super(context, theme);
        Intrinsics.checkParameterIsNotNull(context,"context");
        initView();
    }


    public AdvertDialog(final Context context, final float alpha, final int theme) {
        super(context, alpha, theme);
        Intrinsics.checkParameterIsNotNull(context,"context");
        initView();
    }

    public AdvertDialog(final Context context,final Activity activity) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context,"context");
        Intrinsics.checkParameterIsNotNull(activity,"activity");
        this.activity = activity;

        initView();
    }

    public AdvertDialog(final Context context,
                               final boolean cancelable,
                               final DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        Intrinsics.checkParameterIsNotNull(context,"context");
        // The listener is checked for null after the superclass has already received it, so a null
        // listener still fails construction with an exception.
        Intrinsics.checkParameterIsNotNull(cancelListener,"cancelListener");
        initView();
    }


    /**
     * Set only by the Activity constructor or setActivity; it may be null.
     */
    private Activity activity;
    private FrameLayout advert;

    public final Activity getActivity() {
        return activity;
    }
    public final void setActivity(final Activity activity) {
        this.activity = activity;
    }

    private final void initView() {
        // With a null parent, the layout params declared on the layout's root view are not
        // applied. The dialog's window sizes the view instead.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.advert_dialog,null);
        // Looked up before setContentView, so getAdvert returns the container as soon as any
        // constructor has finished.
        advert = view.findViewById(R.id.advert);

        setView();

        this.setContentView(view);
    }

    public final FrameLayout getAdvert(){
        return advert;
    }
    public final void setAdvert(FrameLayout advert){
        this.advert=advert;
    }


    private final void setView() {


    }
}
