/*
 * Binds the game layout, a LinearLayout root with a banner container and three buttons, to a
 * GameViewModel. mapBindings fills a five-slot array using the id-to-slot table, the private
 * constructor casts each slot to its view type for the superclass, and the view model is only
 * stored, so no expression ever updates these views.
 */
package com.evrenix.sdkdemo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrenix.sdkdemo.BR;
import com.evrenix.sdkdemo.R;

@SuppressWarnings("unchecked")
public class ActivityGameBindingImpl extends ActivityGameBinding  {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;

   static {
       sIncludes = null;
       // Slot numbers here must match the indexes cast in the private constructor; slot 0 is
       // reserved for the root.
       sViewsWithIds = new SparseIntArray();
       sViewsWithIds.put(R.id.btn_reward_show, 1);
       sViewsWithIds.put(R.id.btn_reward, 2);
       sViewsWithIds.put(R.id.btn_banner, 3);
       sViewsWithIds.put(R.id.banner_container, 4);
   }
    
   @NonNull
   private final LinearLayout mboundView0;


   private long mDirtyFlags = -1;
   public ActivityGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
       // Five slots: the root at 0 plus the four id-mapped views at 1 to 4.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }
   private ActivityGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // Each cast follows the table above, e.g. banner_container sits at slot 4 and is cast to
       // FrameLayout, btn_reward_show at slot 1 to Button.
       super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (Button) bindings[1]
        );
       this.mboundView0 = (LinearLayout) bindings[0];
       this.mboundView0.setTag(null);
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
           if (mDirtyFlags != 0) {
               return true;
           }
       }
       return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
       boolean variableSet = true;
       // variable id 1 is the layout's viewModel
       if (BR.viewModel == variableId) {
           setViewModel((com.evrenix.sdkdemo.app.came.model.GameViewModel) variable);
       } 
       else {
           variableSet = false;
       }
    return variableSet;
   }

   @Override
   public void setViewModel(@Nullable com.evrenix.sdkdemo.app.came.model.GameViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
       return false;
   }

   @Override
   protected void executeBindings() {
       synchronized(this) {
           // Clears the pending flag without touching any view.
           mDirtyFlags = 0;
       }
   }
}
