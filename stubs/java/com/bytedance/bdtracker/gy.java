// Stand-in for the one-key phone login SDK (a carrier sign-in service, not served): init, UI config,
// pre-fetch and the auth page. No carrier is reached: the user's consent and the token it yields
// come only from userAuthorized(token), which a test or a tool calls.
package com.bytedance.bdtracker;

import android.content.Context;

import com.google.gson.JsonObject;

public final class gy {
    /** Codes told to the listeners: done, and the auth page or a token handed over. */
    public static final int OK = 1022;
    public static final int AUTH_OK = 1000;
    public static final int FAILED = 1023;

    private static final gy INSTANCE = new gy();
    private String appId;
    private UiConfig uiConfig;
    private pz tokenListener;
    private UiConfig authPage;

    private gy() {
    }

    public static gy g() {
        return INSTANCE;
    }

    /** Init: keeps the app's id and answers OK. */
    public void a(Context context, String appId, nz listener) {
        this.appId = appId;
        listener.a(OK, "init ok");
    }

    public void a(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
    }

    /** Pre-fetches the phone number's mask; answers OK once inited. */
    public void a(mz listener) {
        if (appId == null) listener.a(FAILED, "not initialised");
        else listener.a(OK, "prefetch ok");
    }

    /** Opens the auth page with the UI config and tells pageListener; the token goes to tokenListener. */
    public synchronized void a(boolean dismissOnClick, qz pageListener, pz tokenListener) {
        if (appId == null || uiConfig == null) {
            pageListener.a(FAILED, "not initialised");
            return;
        }
        this.authPage = uiConfig;
        this.tokenListener = tokenListener;
        pageListener.a(AUTH_OK, "auth page shown");
    }

    /** Closes the auth page. */
    public synchronized void a() {
        authPage = null;
        tokenListener = null;
    }

    /** The config of the open auth page, or null when none is open. */
    public synchronized UiConfig authPage() {
        return authPage;
    }

    /** The user consents on the open auth page: its listener gets the login token. False with no page open. */
    public boolean userAuthorized(String token) {
        pz listener;
        synchronized (this) {
            listener = authPage == null ? null : tokenListener;
        }
        if (listener == null) return false;
        JsonObject result = new JsonObject();
        result.addProperty("token", token);
        listener.a(AUTH_OK, result.toString());
        return true;
    }

    /** What the auth page shows. */
    public static final class UiConfig {
        public final String navText;
        public final int navColor;
        public final String loginText;

        public UiConfig(String navText, int navColor, String loginText) {
            this.navText = navText;
            this.navColor = navColor;
            this.loginText = loginText;
        }
    }
}
