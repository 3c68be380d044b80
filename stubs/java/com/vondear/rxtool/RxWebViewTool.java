// Stand-in for RxTool's RxWebViewTool (library com.vondear.rxtool, not served by any registry
// here): only the members this app calls, written from its callers.
package com.vondear.rxtool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Sets up a WebView for the app's pages and loads HTML text into one.
 */
public class RxWebViewTool {

    /**
     * JavaScript and DOM storage on, links open in the same view, and the progress bar shows the
     * page's progress while it loads.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebView(Context context, WebView webView, final ProgressBar progressBar) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // with a client of its own, the view loads the links itself instead of handing them out
        webView.setWebViewClient(new WebViewClient());
        progressBar.setMax(100);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /** Shows the HTML text; relative links have no base. */
    public static void loadData(WebView webView, String html) {
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
