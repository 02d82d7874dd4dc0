package com.zalyyh.mvvm.base;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.bdtracker.RxPermissions;
import com.trello.rxlifecycle2.components.RxActivity;

import java.lang.reflect.ParameterizedType;

/**
 * A data-bound screen: onCreate runs initParam, sets the layout initContentView names, makes the
 * view model VM (its type argument) and binds it as variable initVariableId, then runs initData.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxActivity {
    protected V binding;
    protected VM model;
    protected RxPermissions rxPermissions;
    private Handler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        // initContentView may request window features, so the layout is set only after it returns.
        int layoutId = initContentView(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, layoutId);
        model = createViewModel();
        binding.setVariable(initVariableId(), model);
        rxPermissions = new RxPermissions(this);
        initData();
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<VM> type = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        try {
            return type.getConstructor(Application.class).newInstance(getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
    }

    public void initParam() {
    }

    public abstract int initContentView(@Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initData() {
    }

    /** A Handler on the main looper. */
    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        rxPermissions.onRequestPermissionsResult(requestCode, grantResults);
    }
}
