/*
 * Builds one Retrofit instance on the first Companion.get() call, with the base URL read from the
 * app's string resources, Gson for bodies and RxJava 2 call adapters. create() then makes API
 * service proxies from that instance.
 */
package com.bytedance.bdtracker;

import com.evrenix.sdkdemo.App;
import com.evrenix.sdkdemo.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit client on the API server named by R.string.base_url. One instance through
 * Companion.get(); create(Class) creates a service.
 */
public final class RetrofitClient {
    public static final Companion Companion = new Companion();
    /**
     * Set once, under the Companion's lock; App.getContext() must already return a context by the
     * first get() call.
     */
    private static RetrofitClient instance;
    private final Retrofit retrofit;

    private RetrofitClient() {
        retrofit = new Retrofit.Builder()
                .baseUrl(App.getContext().getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * synchronized makes concurrent first calls share one instance rather than each building a
         * Retrofit.
         */
        public synchronized RetrofitClient get() {
            if (instance == null) {
                instance = new RetrofitClient();
            }
            return instance;
        }
    }
}
