package com.bralafen.android;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.LoadFlag;

/**
 * Undoes what the terminal surface's effect registered: the touch-exploration listener, the
 * layout listener, the lifecycle observer and the page bridge; the renderer stops and the web view
 * is destroyed. Posted page calls still waiting see the disposed flag and do nothing.
 */
public final class TerminalSurfaceKt$TerminalSurface$lambda$10$0$$inlined$onDispose$1 implements DisposableEffectResult {
    public final AccessibilityManager a11y;
    public final TouchExplorationListener touchListener;
    public final TerminalWebView view;
    public final TerminalLayoutListener layoutListener;
    public final Lifecycle lifecycle;
    public final WebViewLifecycleObserver observer;
    public final AtomicBoolean disposed;
    public final TerminalRenderer renderer;
    public final LoadFlag gone;

    public TerminalSurfaceKt$TerminalSurface$lambda$10$0$$inlined$onDispose$1(AccessibilityManager a11y,
            TouchExplorationListener touchListener, TerminalWebView view, TerminalLayoutListener layoutListener,
            Lifecycle lifecycle, WebViewLifecycleObserver observer, AtomicBoolean disposed, TerminalRenderer renderer,
            LoadFlag gone) {
        this.a11y = a11y;
        this.touchListener = touchListener;
        this.view = view;
        this.layoutListener = layoutListener;
        this.lifecycle = lifecycle;
        this.observer = observer;
        this.disposed = disposed;
        this.renderer = renderer;
        this.gone = gone;
    }

    @Override
    public void dispose() {
        disposed.set(true);
        a11y.removeTouchExplorationStateChangeListener(touchListener);
        view.removeOnLayoutChangeListener(layoutListener);
        lifecycle.removeObserver(observer);
        renderer.dispose();
        // A page whose process went away takes no more calls.
        if (!gone.done) {
            view.removeJavascriptInterface("BralafenTerminal");
            view.stopLoading();
        }
        view.destroy();
    }
}
