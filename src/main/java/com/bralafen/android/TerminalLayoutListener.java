/*
 * Layout listener that delays loading the terminal page until the WebView has been laid out. The
 * LoadFlag is an object passed in, so its done value is shared with everything else that holds the
 * same flag.
 */
package com.bralafen.android;

import android.view.View;

import unnamed.LoadFlag;

public final class TerminalLayoutListener implements View.OnLayoutChangeListener {
    public final LoadFlag loaded;
    public final TerminalWebView webView;

    public TerminalLayoutListener(LoadFlag loaded, TerminalWebView webView) {
        this.loaded = loaded;
        this.webView = webView;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        LoadFlag loadFlag = this.loaded;
        // Load the terminal page once, the first time the view has a non-empty size.
        if (!loadFlag.done && right > left && bottom > top) {
            // The flag is set before loadUrl, so any layout callback that follows finds it already
            // set and does not load the page again.
            loadFlag.done = true;
            webView.loadUrl("https://terminal.example/index.html");
        }
    }
}
