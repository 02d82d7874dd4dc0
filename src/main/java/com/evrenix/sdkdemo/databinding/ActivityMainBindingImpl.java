/*
 * Holds the main layout's root and its three buttons, which are found by position because
 * sViewsWithIds is null. It attaches click commands from the MainViewModel to the buttons. Setting
 * the view model marks a flag, notifies observers and asks for a rebind. executeBindings then
 * copies and clears the flags under the lock, and rebinds all three click handlers whenever either
 * bit is set.
 */
package com.evrenix.sdkdemo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrenix.sdkdemo.BR;
import com.evrenix.sdkdemo.app.home.model.MainViewModel;
import com.zalyyh.mvvm.binding.data.command.BindingCommand;
import com.zalyyh.mvvm.binding.viewAdapter.view.ViewAdapter;

/**
 * Binds the demo menu's three buttons (binding_1 to 3) to viewModel.game, guan and ceshi. The bits
 * of mDirtyFlags are: 0x1 the view model itself, 0x2 full invalidation.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id, so mapBindings places the tagged views at slots 1 to 3 and the
     * root at 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final Button mboundView3;

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root LinearLayout; slots 1 to 3 are the buttons in layout order, and each
        // tag is cleared once the view is held directly.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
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
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending full invalidation (0x2) while it adds the view-model bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a change made during binding sets
            // them again and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<String> viewModelGame = null;
        BindingCommand<String> viewModelGuan = null;
        BindingCommand<String> viewModelCeshi = null;
        MainViewModel viewModel = mViewModel;

        // 0x3 covers both bits: a new view model or a full invalidation rebinds all three buttons
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model, the three commands stay null and are passed to the adapter as
            // null.
            if (viewModel != null) {
                viewModelGame = viewModel.getGame();
                viewModelGuan = viewModel.getGuan();
                viewModelCeshi = viewModel.getCeshi();
            }
            ViewAdapter.onClickCommand(this.mboundView1, viewModelGame, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelGuan, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelCeshi, false);
        }
    }
}
