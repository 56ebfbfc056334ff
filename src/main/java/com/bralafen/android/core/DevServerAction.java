/*
 * Three server actions; each carries the method name string that getMethod returns for it.
 */
package com.bralafen.android.core;

public enum DevServerAction {
    Stop("devServerStop"),
    Restart("devServerRestart"),
    Remove("devServerRemove");
    private final String method;

    public final String getMethod() {
        return this.method;
    }

    private DevServerAction(String method) {
        this.method = method;
    }
}
