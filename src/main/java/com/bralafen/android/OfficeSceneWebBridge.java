/*
 * Remembers the latest scene payload string and pushes it into a WebView by calling
 * window.officeSceneUpdate with it. update skips a payload equal to the last one, and flush can
 * resend the stored value.
 */
package com.bralafen.android;

import android.webkit.WebView;

final class OfficeSceneWebBridge {
    private String payload;

    public final void flush(WebView webView) {
        String payload = this.payload;
        if (payload != null) {
            webView.evaluateJavascript("window.officeSceneUpdate(" + payload + ")", null);
        }
    }

    public final void update(WebView webView, String payload) {
        // payload must be non-null, since equals is called on it.
        if (payload.equals(this.payload)) {
            return;
        }
        this.payload = payload;
        flush(webView);
    }

    public OfficeSceneWebBridge() {}
}
