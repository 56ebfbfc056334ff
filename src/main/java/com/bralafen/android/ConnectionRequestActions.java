/*
 * Bundles the two callbacks for a connection request, one to open the app and one to install it.
 */
package com.bralafen.android;

import unnamed.ComposableFunction2;

public final class ConnectionRequestActions {
    private final ComposableFunction2 install;
    private final ComposableFunction2 openApp;

    /**
     * openApp comes first here, before install.
     */
    public ConnectionRequestActions(ComposableFunction2 openApp, ComposableFunction2 install) {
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
