package com.evrenix.sdkdemo.utils;

import com.bytedance.bdtracker.ConfigStore;
import com.config.configure.enty.LoginData;
import com.evrenix.sdkdemo.App;
import com.evrenix.sdkdemo.http.HttpRequest;
import com.google.gson.Gson;

/**
 * Keeps the logged-in user: in ConfigStore, in the "login" cache and in HttpRequest for its token
 * check.
 */
public final class HandelUser {
    private static HandelUser handelUser;

    private HandelUser() {
    }

    public static synchronized HandelUser get() {
        if (handelUser == null) {
            handelUser = new HandelUser();
        }
        return handelUser;
    }

    public void saveUser(LoginData data) {
        ConfigStore.INSTANCE.setUser(data);
        RxSPTool.saveJSONCache(App.getContext(), "login", new Gson().toJson(data));
        HttpRequest.init().setLoginData(data);
    }

    /** Takes a refresh's token, reftoken and expire into the kept user and saves it. */
    public void modifyUser(LoginData data) {
        LoginData user = ConfigStore.INSTANCE.getUser();
        user.setToken(data.getToken());
        user.setReftoken(data.getReftoken());
        user.setExpire(data.getExpire());
        saveUser(user);
    }
}
