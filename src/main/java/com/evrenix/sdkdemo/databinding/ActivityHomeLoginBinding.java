/*
 * Declares the binding for the phone-login layout: it keeps the five views found in that layout as
 * final fields and the HomeLoginViewModel as a bindable field whose setter a generated subclass
 * supplies. Static inflate overloads build the layout and bind overloads attach to an existing
 * view; the short forms each fill in DataBindingUtil's default component and delegate to the
 * deprecated forms that take the component as an Object.
 */
package com.evrenix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrenix.sdkdemo.R;
import com.evrenix.sdkdemo.app.login.model.HomeLoginViewModel;

public abstract class ActivityHomeLoginBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; null until a view
     * model is set.
     */
    @Bindable
    protected HomeLoginViewModel mViewModel;
    @NonNull
    public final EditText code;
    @NonNull
    public final TextView codeButt;
    @NonNull
    public final ImageView del;
    @NonNull
    public final EditText phone;
    @NonNull
    public final LinearLayout phoneLogin;

    /**
     * Views are passed in by the generated subclass after mapBindings has found them;
     * _localFieldCount is handed unchanged to ViewDataBinding.
     */
    protected ActivityHomeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText code, TextView codeButt, ImageView del, EditText phone, LinearLayout phoneLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.code = code;
        this.codeButt = codeButt;
        this.del = del;
        this.phone = phone;
        this.phoneLogin = phoneLogin;
    }

    public abstract void setViewModel(@Nullable HomeLoginViewModel viewModel);

    @Nullable
    public HomeLoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHomeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHomeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates detached: no parent and not attached.
        return inflate(inflater, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityHomeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // All inflate overloads end here; the cast relies on the layout's generated binding being
        // this type.
        return (ActivityHomeLoginBinding) inflateInternal(inflater, R.layout.activity_home_login, parent, attachToParent, _bindingComponent);
    }
    public static ActivityHomeLoginBinding bind(@NonNull View _root) {
        return bind(_root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeLoginBinding bind(@NonNull View _root, @Nullable Object _bindingComponent) {
        // Both bind overloads end here, tying the existing root view to the activity_home_login
        // layout.
        return (ActivityHomeLoginBinding) bind(_bindingComponent, _root, R.layout.activity_home_login);
    }
}
