package com.bralafen.android;

import unnamed.ComposableFunction2;
import unnamed.RequestAction;

public final class ConnectionRequestActions {
    private final RequestAction install;
    private final RequestAction openApp;

    /**
     * Takes openApp before install, the reverse of the field order.
     */
    public ConnectionRequestActions(RequestAction openApp, RequestAction install) {
        this.openApp = openApp;
        this.install = install;
    }

    public final ComposableFunction2 getInstall() {
        return this.install;
    }

    public final ComposableFunction2 getOpenApp() {
        return this.openApp;
    }
}
