package com.bralafen.android;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Locale;
import java.util.Objects;

import unnamed.OpenUrlHandler;
import unnamed.SignOutHandler;

// WebView that renders artifact HTML on a per-name synthetic origin, with file and content
// access and in-WebView popups disabled.
final class ArtifactView extends WebView {
    private String shown;
    final String origin;

    public ArtifactView(Context context, String name, boolean interactive, OpenUrlHandler openLink, SignOutHandler signOut) {
        super(context);
        // Locale.ROOT keeps the lowercasing independent of the device locale; for example, "Chart"
        // becomes "chart.artifact.sandbox.example", which is the host compared against below.
        origin = name.toLowerCase(Locale.ROOT).concat(".artifact.sandbox.example");
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setAllowFileAccess(false);
        getSettings().setAllowContentAccess(false);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        getSettings().setSupportMultipleWindows(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        // A non-interactive artifact is hidden from accessibility together with its content.
        if (!interactive) {
            setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
        setWebViewClient(new WebViewClient() {
            // Reports the lost renderer and keeps the app process alive.
            @Override
            public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                signOut.invoke();
                return true;
            }

            // Only about: and the synthetic origin load in place; user-initiated links with an
            // allowed scheme are handed to the link opener, everything else is blocked.
            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri url = request.getUrl();
                // The scheme or host can be null; Objects.equals treats that as a mismatch, so
                // such URLs fall into the blocked branch.
                if (!Objects.equals(url.getScheme(), "about") && !Objects.equals(url.getHost(), origin)) {
                    if (interactive && request.hasGesture() && ArtifactWebViewKt.LINK_SCHEMES.contains(url.getScheme())) {
                        openLink.invoke(url.toString());
                    }
                    // Returns true even after handing the link off, so the target never loads
                    // inside this view.
                    return true;
                }
                return false;
            }
        });
    }

    public final void show(String html) {
        // This is a reference comparison: only the same String instance skips the reload, which
        // keeps page state intact.
        if (this.shown == html) {
            return;
        }
        this.shown = html;
        // With this base URL the page's own origin is the synthetic host, so its same-host
        // navigations pass the check above.
        loadDataWithBaseURL("https://" + origin + "/", html, "text/html", "UTF-8", null);
    }
}
