/*
 * Binds the cash layout, whose root is a ScrollView with no other mapped views, to a
 * CashViewModel. The view model is only stored: setViewModel marks nothing dirty and
 * executeBindings writes nothing to any view, so binding never changes the screen.
 */
package com.evrenix.sdkdemo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrenix.sdkdemo.BR;

@SuppressWarnings("unchecked")
public class ActivityCashBindingImpl extends ActivityCashBinding  {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;

   static {
       // No included layouts and no id-mapped views, so the bindings array holds only the root.
       sIncludes = null;
       sViewsWithIds = null;
   }
    
   @NonNull
   private final ScrollView mboundView0;


   /**
    * All bits set until the constructor's invalidateAll lowers it to the single flag 0x2.
    */
   private long mDirtyFlags = -1;
   public ActivityCashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
       // One slot: index 0 is the root ScrollView.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
   }
   private ActivityCashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // Zero observable local fields, so onFieldChange has nothing to track and always returns
       // false.
       super(bindingComponent, root, 0
        );
       this.mboundView0 = (ScrollView) bindings[0];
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
           // A variable of any other type makes this cast throw ClassCastException.
           setViewModel((com.evrenix.sdkdemo.app.cash.model.CashViewModel) variable);
       } 
       else {
           variableSet = false;
       }
    return variableSet;
   }

   @Override
   public void setViewModel(@Nullable com.evrenix.sdkdemo.app.cash.model.CashViewModel ViewModel) {
        this.mViewModel = ViewModel;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
       return false;
   }

   @Override
   protected void executeBindings() {
       synchronized(this) {
           // Only clears the flags; after this hasPendingBindings returns false until
           // invalidateAll runs again.
           mDirtyFlags = 0;
       }
   }
}
