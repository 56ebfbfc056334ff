/*
 * Pauses and resumes the terminal WebView with the lifecycle it observes. It calls onResume on
 * ON_RESUME and onPause on ON_PAUSE, and ignores every other event and the owner argument.
 */
package com.bralafen.android;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class WebViewLifecycleObserver implements LifecycleEventObserver {
    public final TerminalWebView $bridge;

    public WebViewLifecycleObserver(TerminalWebView bridge) {
        this.$bridge = bridge;
    }

    @Override
    public final void onStateChanged(LifecycleOwner action, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            this.$bridge.onResume();
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            this.$bridge.onPause();
        }
    }
}
