/*
 * mapBindings walks the root view and returns an array of four views. Index 0 is the root, and 1
 * to 3 are the ids listed in sViewsWithIds. The constructor casts these and hands them to the base
 * class. mDirtyFlags records pending work under the object's lock, and executeBindings only clears
 * it. The view model comes in through setVariable.
 */
package com.evrenix.sdkdemo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrenix.sdkdemo.BR;
import com.evrenix.sdkdemo.R;
import com.evrenix.sdkdemo.app.game.model.GamesViewModel;

/**
 * The layout has no binding expressions; the three containers are found by id.
 */
public class ActivityGamesBindingImpl extends ActivityGamesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The values are array slots for mapBindings: game at 1, news at 2, banner at 3, with slot
        // 0 left for the root.
        sViewsWithIds.put(R.id.game, 1);
        sViewsWithIds.put(R.id.news, 2);
        sViewsWithIds.put(R.id.banner, 3);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts at -1, every bit set, until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityGamesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGamesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows ActivityGamesBinding's parameters: banner, game, news.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view to this binding, so the binding can be looked up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only flag used; any nonzero value means a rebind is pending.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations share one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id returns false, so the caller can tell that this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((GamesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable GamesViewModel ViewModel) {
        // Only stored: no view reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists whose change could need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, and it makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
