package com.bralafen.android;

import android.net.Uri;
import android.webkit.JavascriptInterface;

import androidx.compose.runtime.MutableState;

import java.util.Base64;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.CleanupTask;
import unnamed.yk1;

/**
 * The terminal page's way into the app ("BralafenTerminal"). The page calls it on its own thread;
 * each call is posted to the web view and dropped once the surface is disposed. The callbacks are
 * read from their states when the call runs.
 */
public final class TerminalSurfaceKt$TerminalSurface$4$1$bridge$1 {
    public final AtomicBoolean touchExploration;
    public final TerminalRenderer renderer;
    public final MutableState ready;
    public final TerminalWebView view;
    public final AtomicBoolean disposed;
    public final MutableState onError;
    public final MutableState onInput;
    public final MutableState onCopy;
    public final MutableState onLink;
    public final MutableState onTap;

    public TerminalSurfaceKt$TerminalSurface$4$1$bridge$1(AtomicBoolean touchExploration, TerminalRenderer renderer,
            MutableState ready, TerminalWebView view, AtomicBoolean disposed, MutableState onError, MutableState onInput,
            MutableState onCopy, MutableState onLink, MutableState onTap) {
        this.touchExploration = touchExploration;
        this.renderer = renderer;
        this.ready = ready;
        this.view = view;
        this.disposed = disposed;
        this.onError = onError;
        this.onInput = onInput;
        this.onCopy = onCopy;
        this.onLink = onLink;
        this.onTap = onTap;
    }

    private void post(yk1 task) {
        view.post(new CleanupTask(disposed, task, (byte) 11));
    }

    /** The page's script runs: it learns whether a screen reader is on, and the renderer can write. */
    @JavascriptInterface
    public void ready() {
        post(() -> {
            renderer.screenReader(touchExploration.get());
            ready.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        });
    }

    /** The page has shown write [id]. */
    @JavascriptInterface
    public void written(int id) {
        post(() -> {
            renderer.written(id);
            return Unit.INSTANCE;
        });
    }

    /** Keys typed on the page, Base64. */
    @JavascriptInterface
    public void input(String data) {
        byte[] bytes = Base64.getDecoder().decode(data);
        post(() -> ((Function1) onInput.getValue()).invoke(bytes));
    }

    /** The text the page copied (copySelection). */
    @JavascriptInterface
    public void copy(String text) {
        post(() -> ((Function1) onCopy.getValue()).invoke(text));
    }

    /** A link tapped in the terminal's output. */
    @JavascriptInterface
    public void link(String url) {
        post(() -> ((Function1) onLink.getValue()).invoke(Uri.parse(url)));
    }

    @JavascriptInterface
    public void tap() {
        post(() -> ((Function0) onTap.getValue()).invoke());
    }

    @JavascriptInterface
    public void error(String message) {
        post(() -> ((Function1) onError.getValue()).invoke(message));
    }
}
