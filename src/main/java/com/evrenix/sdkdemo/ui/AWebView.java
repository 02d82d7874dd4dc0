/*
 * Gives access to one shared AWebView through Companion.get, which creates it lazily while holding
 * the Companion's lock, and builds configured WebViews through getWebView. Each getWebView call
 * makes a new view that fills a FrameLayout parent. It sets caching, images and layer type by SDK
 * level, applies the page settings and starts loading the url.
 */
package com.evrenix.sdkdemo.ui;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AWebView {
    public static final AWebView.Companion Companion = new AWebView.Companion(null);
    private static AWebView instance = null;

    private AWebView() {
    }

    /**
     * Builds a new WebView on every call, sized to fill its parent, and starts loading url before
     * returning.
     */
    public final WebView getWebView(Context context, String url) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(url, "url");
        WebView webView = new WebView(context);
        webView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        WebSettings webSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intrinsics.checkExpressionValueIsNotNull(webSettings, "webSettings");
            // Serves cached copies even when expired and uses the network only when nothing is
            // cached, so changed pages may show stale content.
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intrinsics.checkExpressionValueIsNotNull(webSettings, "webSettings");
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            Intrinsics.checkExpressionValueIsNotNull(webSettings, "webSettings");
            // Below KitKat, images are not loaded automatically.
            webSettings.setLoadsImagesAutomatically(false);
        }

        // Software rendering on SDK 11 and above; hardware only below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        // JavaScript is on and zoom support is off for every page this view loads.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        // Loading begins here and continues after the view is returned.
        webView.loadUrl(url);
        return webView;
    }

    /**
     * Public entry used by Companion to reach the private constructor; the marker argument is
     * ignored.
     */
    public AWebView(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion {
        private final AWebView getInstance() {
            if (AWebView.instance == null) {
                AWebView.instance = new AWebView(null);
            }
            return AWebView.instance;
        }

        private final void setInstance(AWebView view) {
            AWebView.instance = view;
        }

        public final AWebView get() {
            // Locks on the single Companion instance, so concurrent first calls create only one
            // AWebView.
            synchronized (this) {
                AWebView current = this.getInstance();
                // getInstance assigns instance before returning it, so this throw branch is not
                // reached.
                if (current == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                return current;
            }
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
