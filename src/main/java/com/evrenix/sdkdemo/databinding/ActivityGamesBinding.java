/*
 * Exposes the games layout's three FrameLayout containers, banner, game and news, as final fields
 * that a subclass passes in once. It also declares the bindable GamesViewModel variable with an
 * abstract setter.
 */
package com.evrenix.sdkdemo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrenix.sdkdemo.app.game.model.GamesViewModel;

/**
 * Base binding for activity_games: the banner, game and native-ad (news) containers.
 */
public abstract class ActivityGamesBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout banner;
    @NonNull
    public final FrameLayout game;
    @NonNull
    public final FrameLayout news;

    @Bindable
    protected GamesViewModel mViewModel;

    /**
     * This parameter order, banner then game then news, is the one ActivityGamesBindingImpl must
     * follow when it casts its array.
     */
    protected ActivityGamesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout banner
        , FrameLayout game
        , FrameLayout news
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.game = game;
        this.news = news;
    }

    public abstract void setViewModel(@Nullable GamesViewModel viewModel);
}
