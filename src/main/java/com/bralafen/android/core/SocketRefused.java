/*
 * An IOException that carries a status number and an appFloor string; its message is built from
 * the status by FormatKt.formatInt.
 */
package com.bralafen.android.core;

import java.io.IOException;

import unnamed.FormatKt;

public final class SocketRefused extends IOException {
    private final int status;
    private final String appFloor;

    public SocketRefused(int status, String appFloor) {
        super(FormatKt.formatInt(status, "The connection was refused (", ")."));
        this.status = status;
        this.appFloor = appFloor;
    }

    public final String getAppFloor() {
        return this.appFloor;
    }

    public final int getStatus() {
        return this.status;
    }
}
