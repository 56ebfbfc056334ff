/*
 * Answers each request to terminal.example from the app's terminal/ assets and lets requests to
 * other hosts load normally, while any navigation that leaves that host is refused. When the
 * page's render process dies, it sets the load flag it shares with the surface's dispose step,
 * stops the renderer, and reports an error only while the surface is still live.
 */
package com.bralafen.android;

import android.content.Context;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import unnamed.LoadFlag;

/**
 * Serves the terminal page from the app's assets (terminal/) at https://terminal.example/, keeps the
 * view on it, and reports a page whose process went away.
 */
public final class TerminalSurfaceKt$TerminalSurface$4$1$1 extends WebViewClient {
    public final AtomicBoolean disposed;
    public final TerminalRenderer renderer;
    public final LoadFlag gone;
    public final MutableState onError;
    public final Context context;

    public TerminalSurfaceKt$TerminalSurface$4$1$1(AtomicBoolean disposed, TerminalRenderer renderer, LoadFlag gone,
            MutableState onError, Context context) {
        this.disposed = disposed;
        this.renderer = renderer;
        this.gone = gone;
        this.onError = onError;
        this.context = context;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (!"terminal.example".equals(request.getUrl().getHost())) {
            return null;
        }
        String path = request.getUrl().getPath();
        // A missing path or "/" becomes index.html; "/app.js" becomes "app.js", which is then
        // opened as terminal/app.js.
        String name = path == null || path.equals("/") ? "index.html" : path.substring(1);
        // Any name that ends in neither .js nor .css is served as HTML.
        String type = name.endsWith(".js") ? "text/javascript" : name.endsWith(".css") ? "text/css" : "text/html";
        try {
            return new WebResourceResponse(type, "UTF-8", context.getAssets().open("terminal/" + name));
        } catch (IOException e) {
            // A missing asset gets an empty 404 response instead of an exception.
            return new WebResourceResponse("text/plain", "UTF-8", 404, "Not Found", null, null);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The view stays on the terminal page; links go through the page's bridge.
        return !"terminal.example".equals(request.getUrl().getHost());
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // This is set first so that dispose later skips the calls that would reach the dead page.
        gone.done = true;
        renderer.dispose();
        // After disposal, nothing remains to show the message.
        if (!disposed.get()) {
            ((Function1) onError.getValue()).invoke("The terminal page stopped. Go back and open it again.");
        }
        // Returning true means the app has handled the crash, so Android does not kill the app
        // process.
        return true;
    }
}
