/*
 * Backs the home screen: holds the activity and binding handed over by MainActivity.initData, and
 * exposes three BindingCommands that each start a different activity when invoked. The commands
 * are built as field initializers, so they exist before setData runs and read no stored state;
 * activity and binding stay null until setData is called.
 */
package com.evrenix.sdkdemo.app.home.model;

import android.app.Application;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import com.evrenix.sdkdemo.app.came.activity.GameActivity;
import com.evrenix.sdkdemo.app.cash.activity.CashActivity;
import com.evrenix.sdkdemo.app.game.activity.GamesActivity;
import com.evrenix.sdkdemo.app.home.activity.MainActivity;
import com.evrenix.sdkdemo.databinding.ActivityMainBinding;
import com.zalyyh.mvvm.base.BaseViewModel;
import com.zalyyh.mvvm.binding.data.command.BindingAction;
import com.zalyyh.mvvm.binding.data.command.BindingCommand;

public final class MainViewModel extends BaseViewModel {
    private MainActivity activity;
    private ActivityMainBinding binding;
    /**
     * Starts out pointing at this same instance; only setYThis changes it.
     */
    private MainViewModel yThis = this;
    /**
     * Invoking game opens GamesActivity, from the game package.
     */
    private BindingCommand<String> game = new BindingCommand<>(new BindingAction(){
        @Override
        public final void call() {
            startActivity(GamesActivity.class);
        }
    });

    /**
     * Invoking guan opens GameActivity from the came package, a different class from the one game
     * opens.
     */
    private BindingCommand<String> guan = new BindingCommand<>(new BindingAction() {
        @Override
        public final void call() {
            startActivity(GameActivity.class);
        }
    });

    /**
     * Invoking ceshi opens CashActivity.
     */
    private BindingCommand<String> ceshi = new BindingCommand<>(new BindingAction() {
        @Override
        public final void call() {
            startActivity(CashActivity.class);
        }
    });

    /**
     * Returns the same constant string on every call and reads no state.
     */
    public final String nullceshi(){
        return "测试Null";
    }

    public MainViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * Called from MainActivity.initData; until then getActivity and getBinding return null, and
     * calling it again replaces both references.
     */
    public final void setData(MainActivity activity, ActivityMainBinding binding){
        this.activity = activity;
        this.binding = binding;
    }

    public final MainActivity getActivity() {
        return this.activity;
    }

    /**
     * Unlike the command setters, this and setBinding store the argument without a null check, so
     * null is accepted.
     */
    public final void setActivity(MainActivity activity) {
        this.activity = activity;
    }

    public final ActivityMainBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(ActivityMainBinding binding) {
        this.binding = binding;
    }

    public final MainViewModel getYThis() {
        return this.yThis;
    }

    public final void setYThis(MainViewModel yThis) {
        // Every @NotNull setter passes its argument to Intrinsics.checkParameterIsNotNull before storing it; keep that call
        // ahead of the assignment.
        Intrinsics.checkParameterIsNotNull(yThis, "<set-?>");
        this.yThis = yThis;
    }

    @NotNull
    public final BindingCommand<String> getGame() {
        return this.game;
    }

    public final void setGame(@NotNull BindingCommand<String> game) {
        Intrinsics.checkParameterIsNotNull(game, "<set-?>");
        this.game = game;
    }

    @NotNull
    public final BindingCommand<String> getGuan() {
        return this.guan;
    }

    public final void setGuan(@NotNull BindingCommand<String> guan) {
        Intrinsics.checkParameterIsNotNull(guan, "<set-?>");
        this.guan = guan;
    }

    @NotNull
    public final BindingCommand<String> getCeshi() {
        return this.ceshi;
    }

    public final void setCeshi(@NotNull BindingCommand<String> ceshi) {
        Intrinsics.checkParameterIsNotNull(ceshi, "<set-?>");
        this.ceshi = ceshi;
    }
}
