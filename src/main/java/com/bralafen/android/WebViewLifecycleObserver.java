package com.bralafen.android;

import unnamed.LifecycleEvent;
import unnamed.LifecycleObserver;
import unnamed.LifecycleOwner;

/**
 * Mirrors the lifecycle onto the web view: ON_RESUME resumes it and ON_PAUSE pauses it. All other
 * events are ignored.
 */
public final class WebViewLifecycleObserver implements LifecycleObserver {
    public final TerminalWebView $bridge;

    public WebViewLifecycleObserver(TerminalWebView bridge) {
        this.$bridge = bridge;
    }

    @Override
    public final void onStateChanged(LifecycleOwner action, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_RESUME) {
            this.$bridge.onResume();
        }
        if (event == LifecycleEvent.ON_PAUSE) {
            this.$bridge.onPause();
        }
    }
}
