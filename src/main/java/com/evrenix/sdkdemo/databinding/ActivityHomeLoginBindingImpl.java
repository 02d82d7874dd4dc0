/*
 * Binds the home login layout to a HomeLoginViewModel in both directions. Two EditText views push
 * typed text back into the model's phone and code fields, and model fields drive their text, two
 * line background colours, and click, focus and text-change commands. Each change is recorded as a
 * bit in mDirtyFlags: one bit per observed field, one for a new view model and one for a full
 * invalidation. executeBindings consumes all pending bits in a single pass, first reading values
 * and then writing views. Observable fields are watched through four registration slots, whose
 * callbacks arrive in onFieldChange and set the matching bit.
 */
package com.evrenix.sdkdemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evrenix.sdkdemo.BR;
import com.evrenix.sdkdemo.R;
import com.evrenix.sdkdemo.app.login.model.HomeLoginViewModel;

public class ActivityHomeLoginBindingImpl extends ActivityHomeLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // phone_login has no binding expression, so it is found by id and given slot 9, the last
        // of the 10 slots mapBindings fills; the constructor reads it back as bindings[9].
        sViewsWithIds.put(R.id.phone_login, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener codeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the code EditText's text changes, through the watcher installed in
        // executeBindings under bit 0x20; it copies the text into viewModel.code and does nothing
        // when the view model or its code field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(code);
            // localize variables for thread safety
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            HomeLoginViewModel viewModel = mViewModel;
            // viewModel.code
            ObservableField<String> viewModelCode = null;
            // viewModel != null
            viewModelCodeJavaLangObjectNull = (viewModel) != (null);
            // The flag first holds viewModel != null and is then reused for viewModel.code !=
            // null, so both checks must pass before the write.
            if (viewModelCodeJavaLangObjectNull) {




                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {
                    // Setting the field fires its change callback, which sets bit 0x4 through
                    // onChangeViewModelCode, so the next executeBindings writes this same text
                    // back to the view.
                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        // Same steps as the code listener, but for the phone EditText and viewModel.phone; the
        // final write sets bit 0x8 through onChangeViewModelPhone.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            // viewModel
            HomeLoginViewModel viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            ObservableField<String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 PhonColor, 0x2 CodeColor, 0x4 code, 0x8 phone, 0x10 new view model, 0x20 full
     * rebind. Starting at -1, with every bit set, keeps hasPendingBindings true until the
     * constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of view slots mapBindings fills from the layout, indices 0 to 9, which
        // the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHomeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, 0 to 3, used by updateRegistration in
        // executeBindings and dispatched in onFieldChange; each cast must match the view type at
        // that layout index or construction throws ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it.
        this.code.setTag(null);
        this.codeButt.setTag(null);
        this.del.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.phone.setTag(null);
        setRootTag(root);
        // Setting 0x20 makes the first executeBindings apply every binding, including the text
        // watchers that are only installed under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x20 alone satisfies every mask
                // tested in executeBindings.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.evrenix.sdkdemo.app.login.model.HomeLoginViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evrenix.sdkdemo.app.login.model.HomeLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 matches the masks 0x30 to 0x38, so a new view model rereads every field and
            // command. It does not match the 0x20-only block, so the text watchers set at
            // construction are left as they are.
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of the bindable viewModel property held by the base class see the new
        // value; the rebind itself is requested on the next line.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 PhonColor, 1
        // CodeColor, 2 code, 3 phone. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhonColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCodeColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhonColor(androidx.databinding.ObservableInt ViewModelPhonColor, int fieldId) {
        // fieldId 0 is the whole-object notification an observable sends from set; returning true
        // makes the base class schedule a rebind, which reapplies mboundView3's background under
        // mask 0x31.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeColor(androidx.databinding.ObservableInt ViewModelCodeColor, int fieldId) {
        // Same rule; bit 0x2 feeds mask 0x32, which redraws mboundView6's background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // Bit 0x4 feeds mask 0x34, which rereads viewModel.code and sets the code EditText text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Bit 0x8 feeds mask 0x38, which rereads viewModel.phone and sets the phone EditText text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeGet = null;
        com.zalyyh.mvvm.binding.data.command.BindingCommand<java.lang.String> viewModelYzmClickCom = null;
        int ViewModelPhonColorGet = 0;
        com.zalyyh.mvvm.binding.data.command.BindingCommand<java.lang.String> viewModelDel_phoneCom = null;
        com.zalyyh.mvvm.binding.data.command.BindingCommand<java.lang.Boolean> viewModelCodefocusCom = null;
        int ViewModelCodeColorGet = 0;
        com.zalyyh.mvvm.binding.data.command.BindingCommand<java.lang.String> viewModelWxLoginCom = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCode = null;
        androidx.databinding.ObservableInt ViewModelPhonColor = null;
        com.zalyyh.mvvm.binding.data.command.BindingCommand<java.lang.String> viewModelTextChangedCom = null;
        java.lang.String viewModelPhoneGet = null;
        com.zalyyh.mvvm.binding.data.command.BindingCommand<java.lang.String> viewModelLoginCom = null;
        com.zalyyh.mvvm.binding.data.command.BindingCommand<java.lang.Boolean> viewModelPhonfocusCom = null;
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.evrenix.sdkdemo.app.login.model.HomeLoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt ViewModelCodeColor = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPhone = null;

        // Every mask below includes 0x10 and 0x20, so a new view model or a full rebind reaches
        // each block, while the low bit selects one field. Example: a phone edit alone leaves 0x8,
        // which passes 0x38 but fails 0x30, 0x31, 0x32 and 0x34, so only the phone text is reread
        // and reset.
        if ((dirtyFlags & 0x30L) != 0) {
            // read viewModel
            if (viewModel != null) {
                // read viewModel.yzmClick
                viewModelYzmClickCom = viewModel.getYzmClick();
                // read viewModel.del_phone
                viewModelDel_phoneCom = viewModel.getDel_phone();
                // read viewModel.codefocus
                viewModelCodefocusCom = viewModel.getCodefocus();
                // read viewModel.wxLogin
                viewModelWxLoginCom = viewModel.getWxLogin();
                // read viewModel.textChanged
                viewModelTextChangedCom = viewModel.getTextChanged();
                // read viewModel.login
                viewModelLoginCom = viewModel.getLogin();
                // read viewModel.phonfocus
                viewModelPhonfocusCom = viewModel.getPhonfocus();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                // read viewModel.PhonColor
                ViewModelPhonColor = viewModel.getPhonColor();
            }
            // Moves slot 0's listener to the current PhonColor object; it runs even when that
            // object is null, so a field from a previous view model stops triggering rebinds.
            updateRegistration(0, ViewModelPhonColor);


            // With no view model or no field, the colour stays 0 and is still applied below.
            if (ViewModelPhonColor != null) {
                // read viewModel.PhonColor.get()
                ViewModelPhonColorGet = ViewModelPhonColor.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                // read viewModel.CodeColor
                ViewModelCodeColor = viewModel.getCodeColor();
            }
            updateRegistration(1, ViewModelCodeColor);


            if (ViewModelCodeColor != null) {
                // read viewModel.CodeColor.get()
                ViewModelCodeColorGet = ViewModelCodeColor.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
                // read viewModel.code
                ViewModelCode = viewModel.getCode();
            }
            updateRegistration(2, ViewModelCode);


            // A missing code field leaves viewModelCodeGet null, which is passed to setText as is.
            if (ViewModelCode != null) {
                // read viewModel.code.get()
                viewModelCodeGet = ViewModelCode.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (viewModel != null) {
                // read viewModel.phone
                ViewModelPhone = viewModel.getPhone();
            }
            updateRegistration(3, ViewModelPhone);


            if (ViewModelPhone != null) {
                // read viewModel.phone.get()
                viewModelPhoneGet = ViewModelPhone.get();
            }
        }
        // Views are written only after all reads, grouped by the same masks used for reading.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.zalyyh.mvvm.binding.viewAdapter.edittext.ViewAdapter.focusChangeCommand(this.code, viewModelCodefocusCom);
            com.zalyyh.mvvm.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.codeButt, viewModelYzmClickCom, false);
            com.zalyyh.mvvm.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.del, viewModelDel_phoneCom, false);
            // mboundView7 and mboundView8 are plain TextViews wired as click targets for the login
            // and wxLogin commands.
            com.zalyyh.mvvm.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelLoginCom, false);
            com.zalyyh.mvvm.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelWxLoginCom, false);
            com.zalyyh.mvvm.binding.viewAdapter.edittext.ViewAdapter.addTextChangedListener(this.phone, viewModelTextChangedCom);
            com.zalyyh.mvvm.binding.viewAdapter.edittext.ViewAdapter.focusChangeCommand(this.phone, viewModelPhonfocusCom);
        }
        // Only a full invalidation installs the watchers that drive the two inverse listeners; a
        // new view model does not reinstall them.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // mboundView3 and mboundView6 take their backgrounds from the PhonColor and CodeColor
            // ints respectively.
            com.zalyyh.mvvm.binding.viewAdapter.view.ViewAdapter.setBackgroundColor(this.mboundView3, ViewModelPhonColorGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.zalyyh.mvvm.binding.viewAdapter.view.ViewAdapter.setBackgroundColor(this.mboundView6, ViewModelCodeColorGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelPhoneGet);
        }
    }
}
