package com.bytedance.bdtracker;

import com.evrenix.sdkdemo.App;
import com.evrenix.sdkdemo.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit client on the API server named by R.string.base_url. One instance through
 * f10.i.a(); a(Class) creates a service.
 */
public final class f10 {
    public static final Companion i = new Companion();
    private static f10 instance;
    private final Retrofit retrofit;

    private f10() {
        retrofit = new Retrofit.Builder()
                .baseUrl(App.getContext().getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T a(Class<T> service) {
        return retrofit.create(service);
    }

    public static final class Companion {
        private Companion() {
        }

        public synchronized f10 a() {
            if (instance == null) {
                instance = new f10();
            }
            return instance;
        }
    }
}
