package com.bralafen.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The web view of the setup terminal: it runs the terminal page (scripts on, nothing from files or
 * other content), on a clear background and without zoom.
 */
public final class TerminalWebView extends WebView {
    @SuppressLint("SetJavaScriptEnabled")
    public TerminalWebView(Context context) {
        super(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setSupportZoom(false);
        setBackgroundColor(Color.TRANSPARENT);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }
}
