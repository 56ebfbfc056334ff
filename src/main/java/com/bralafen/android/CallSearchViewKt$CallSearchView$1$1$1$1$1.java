/*
 * Keeps an embedded WebView from navigating on its own by intercepting every URL load; only a
 * user-tapped main-frame http or https link is opened in an outside app, and a failure to open it
 * is recorded in the linkError state.
 */
package com.bralafen.android;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;
import java.util.Locale;

import unnamed.AnimationUtils;
import unnamed.CollectionsKt;
import androidx.compose.runtime.MutableState;

public final class CallSearchViewKt$CallSearchView$1$1$1$1$1 extends WebViewClient {
    final Context $context;
    final MutableState $linkError;

    public CallSearchViewKt$CallSearchView$1$1$1$1$1(Context context, MutableState mutableState) {
        this.$context = context;
        this.$linkError = mutableState;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Loads without a user gesture, such as redirects, are dropped without opening anything.
        if (webResourceRequest.hasGesture()) {
            if (!webResourceRequest.isForMainFrame()) {
                return true;
            }
            // Only web links are handed to an external app.
            List schemes = AnimationUtils.listOf(new String[]{"http", "https"});
            // The scheme is lowercased with Locale.ROOT so that HTTP or Https also match; a URL
            // without a scheme leaves str null and opens nothing.
            String scheme = webResourceRequest.getUrl().getScheme();
            String str = null;
            if (scheme != null) {
                str = scheme.toLowerCase(Locale.ROOT);
            }
            if (CollectionsKt.contains(schemes, str)) {
                try {
                    this.$context.startActivity(new Intent("android.intent.action.VIEW", webResourceRequest.getUrl()));
                } catch (ActivityNotFoundException th) {
                    this.$linkError.setValue(Boolean.TRUE);
                }
            }
        }
        // Returning true tells the WebView not to load the URL itself, on every path.
        return true;
    }
}
