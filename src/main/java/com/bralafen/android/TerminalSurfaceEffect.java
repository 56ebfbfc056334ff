/*
 * Wires up the terminal WebView when a disposable effect starts and returns the disposer that
 * undoes it. It makes a renderer over the view, hands it to onRenderer and exposes a JavaScript
 * bridge object to the page. It also follows touch exploration through the accessibility manager,
 * forwards lifecycle resume and pause, and installs a WebViewClient and a layout listener. The
 * shared flags are created fresh on each effect run and given to both the listeners and the
 * disposer.
 */
package com.bralafen.android;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.LoadFlag;
import androidx.lifecycle.Lifecycle;
import androidx.compose.runtime.MutableState;
import unnamed.SingleArgFunction;

public final class TerminalSurfaceEffect implements SingleArgFunction {
    public final AccessibilityManager $a11y;
    public final TerminalWebView $bridge;
    public final SingleArgFunction $onRenderer;
    public final Lifecycle $lifecycle;
    public final MutableState $page;
    public final MutableState $bridgeError;
    public final MutableState $navTitle;
    public final MutableState $navUrl;
    public final MutableState $error;
    public final MutableState $progress;
    public final Context $context;

    public TerminalSurfaceEffect(AccessibilityManager a11y, TerminalWebView bridge, SingleArgFunction onRenderer,
            Lifecycle lifecycle, MutableState page, MutableState bridgeError, MutableState navTitle,
            MutableState navUrl, MutableState error, MutableState progress, Context context) {
        this.$a11y = a11y;
        this.$bridge = bridge;
        this.$onRenderer = onRenderer;
        this.$lifecycle = lifecycle;
        this.$page = page;
        this.$bridgeError = bridgeError;
        this.$navTitle = navTitle;
        this.$navUrl = navUrl;
        this.$error = error;
        this.$progress = progress;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object o) {
        ((androidx.compose.runtime.DisposableEffectScope) o).getClass();
        // One AtomicBoolean instance goes to the bridge, the WebViewClient, the touch listener and
        // the disposer. A value set by one is seen by the others across threads.
        final AtomicBoolean shelledReady = new AtomicBoolean(false);
        final LoadFlag abreBridge = new LoadFlag();
        final AccessibilityManager sazon = this.$a11y;
        // Seeded from the current touch-exploration state, so the bridge has a value before any
        // change event arrives. The listener below keeps it updated.
        final AtomicBoolean hig = new AtomicBoolean(sazon.isTouchExplorationEnabled());
        final TerminalRenderer k = new TerminalRenderer(this.$bridge);
        // onRenderer receives the renderer before the bridge and listeners are attached.
        this.$onRenderer.invoke(k);
        // The page's scripts reach the app through this interface name.
        this.$bridge.addJavascriptInterface(new TerminalSurfaceKt$TerminalSurface$4$1$bridge$1(hig, k, this.$page,
                this.$bridge, shelledReady, this.$bridgeError, this.$navTitle, this.$navUrl, this.$error,
                this.$progress), "BralafenTerminal");

        // This listener shares the touch flag, renderer and shell-ready flag with the bridge and
        // disposer.
        final TouchExplorationListener checkpoint = new TouchExplorationListener(hig, k, this.$bridge, shelledReady);

        sazon.addTouchExplorationStateChangeListener(checkpoint);

        final WebViewLifecycleObserver rit = new WebViewLifecycleObserver(this.$bridge);
        // A LifecycleRegistry delivers the events up to its current state to a newly added
        // observer. So a lifecycle that is already resumed still triggers the view's onResume.
        this.$lifecycle.addObserver(rit);
        this.$bridge.setWebViewClient(new TerminalSurfaceKt$TerminalSurface$4$1$1(shelledReady, k, abreBridge,
                this.$bridgeError, this.$context));

        // The layout listener gets its own new LoadFlag, separate from the one passed to the
        // WebViewClient and disposer.
        final TerminalLayoutListener cubo = new TerminalLayoutListener(new LoadFlag(), this.$bridge);

        this.$bridge.addOnLayoutChangeListener(cubo);
        // Undoes every registration above when the effect leaves the composition.
        return new TerminalSurfaceKt$TerminalSurface$lambda$10$0$$inlined$onDispose$1(sazon, checkpoint, this.$bridge,
                cubo, this.$lifecycle, rit, shelledReady, k, abreBridge);
    }
}
