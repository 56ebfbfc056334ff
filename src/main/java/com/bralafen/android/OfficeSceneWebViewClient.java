/*
 * Ties an office scene page to its bridge and to a shared counter. Each finished page load resends
 * the last payload, a lost render process increments the counter, and URL loads are not carried
 * out by the view.
 */
package com.bralafen.android;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.Match;

public final class OfficeSceneWebViewClient extends WebViewClient {
    final OfficeSceneWebBridge bridge;
    final Match generationDelegate;

    public OfficeSceneWebViewClient(OfficeSceneWebBridge bridge, Match generationDelegate) {
        this.bridge = bridge;
        this.generationDelegate = generationDelegate;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Sends the stored payload, if any, once the page has finished loading.
        this.bridge.flush(view);
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // Bump the generation so a fresh WebView gets created.
        Match match = this.generationDelegate;
        match.setValue(match.getValue() + 1);
        // Returning true tells the WebView the crash was handled, so the app keeps running instead
        // of being terminated.
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true stops the WebView from loading the requested URL itself.
        return true;
    }
}
