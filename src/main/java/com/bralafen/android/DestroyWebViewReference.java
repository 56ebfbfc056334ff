/*
 * Wraps the WebView destroy() method as a reusable one-argument function object. Any caller that
 * expects such a function can pass it to tear down the view it is given.
 */
package com.bralafen.android;

import android.webkit.WebView;

import unnamed.MethodReference;
import unnamed.SingleArgFunction;
import unnamed.VoidResult;

final class DestroyWebViewReference extends MethodReference implements SingleArgFunction {
    public static final DestroyWebViewReference INSTANCE = new DestroyWebViewReference(1, WebView.class, "destroy", "destroy()V", 0);

    public DestroyWebViewReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object argument) {
        WebView view = (WebView) argument;
        view.destroy();
        return VoidResult.INSTANCE;
    }
}
