/*
 * Holds the game layout's views that GameActivity uses, the banner container and three buttons, as
 * final fields set once by a subclass constructor. It also holds the bindable GameViewModel
 * variable. Subclasses supply setViewModel and the binding logic.
 */
package com.evrenix.sdkdemo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrenix.sdkdemo.app.came.model.GameViewModel;

/**
 * Base binding for activity_game: the three ad buttons and the banner container.
 */
public abstract class ActivityGameBinding extends ViewDataBinding {
    /**
     * Receives the banner's express view; Ad.show empties it before adding the view.
     */
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final Button btnBanner;
    @NonNull
    public final Button btnReward;
    @NonNull
    public final Button btnRewardShow;

    @Bindable
    protected GameViewModel mViewModel;

    /**
     * The views arrive in parameter order, so a subclass must pass them in exactly this order to
     * fill the right fields.
     */
    protected ActivityGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bannerContainer
        , Button btnBanner
        , Button btnReward
        , Button btnRewardShow
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.btnBanner = btnBanner;
        this.btnReward = btnReward;
        this.btnRewardShow = btnRewardShow;
    }

    public abstract void setViewModel(@Nullable GameViewModel viewModel);
}
