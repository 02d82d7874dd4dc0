package com.evrenix.sdkdemo.ui;

import android.content.Context;
import android.os.Build;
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
     * Builds a new WebView on every call, sized to fill its parent (-1 is MATCH_PARENT), and
     * starts loading url before returning. Cache mode 1 is LOAD_CACHE_ELSE_NETWORK.
     */
    public final WebView getWebView(Context context, String url) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(url, "url");
        WebView webView = new WebView(context);
        webView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        WebSettings webSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= 19) {
            Intrinsics.checkExpressionValueIsNotNull(webSettings, "webSettings");
            webSettings.setCacheMode(1);
        }

        // Images load automatically only on SDK 19 and above.
        if (Build.VERSION.SDK_INT >= 19) {
            Intrinsics.checkExpressionValueIsNotNull(webSettings, "webSettings");
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            Intrinsics.checkExpressionValueIsNotNull(webSettings, "webSettings");
            webSettings.setLoadsImagesAutomatically(false);
        }

        // Layer type 1 is software rendering, chosen on SDK 11 and above. Hardware (2) is used
        // only below that.
        if (Build.VERSION.SDK_INT >= 11) {
            webView.setLayerType(1, null);
        } else {
            webView.setLayerType(2, null);
        }

        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        webView.loadUrl(url);
        return webView;
    }

    /**
     * The marker argument is ignored; this only delegates to the private constructor.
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

        /**
         * Synchronized on the Companion, so concurrent callers share one lazily created instance.
         */
        public final AWebView get() {
            synchronized (this) {
                AWebView current = this.getInstance();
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
