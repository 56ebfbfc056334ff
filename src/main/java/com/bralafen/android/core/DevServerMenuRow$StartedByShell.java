/*
 * Singleton row that DevServer.getMenuRows adds in place of Logs and Start or Restart when the
 * server is unmanaged; class-based equality, constant hash.
 */
package com.bralafen.android.core;

public final class DevServerMenuRow$StartedByShell implements DevServerMenuRow {
    public static final DevServerMenuRow$StartedByShell INSTANCE = new DevServerMenuRow$StartedByShell();

    public final boolean equals(Object other) {
        return this == other || other instanceof DevServerMenuRow$StartedByShell;
    }

    public final int hashCode() {
        return -1436528138;
    }

    public final String toString() {
        return "StartedByShell";
    }
}
