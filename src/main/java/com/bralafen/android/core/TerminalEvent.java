/*
 * Common type for terminal events, exposing HostConnector.$$INSTANCE as Companion.
 */
package com.bralafen.android.core;

public interface TerminalEvent {
    public static final HostConnector Companion = HostConnector.$$INSTANCE;
}
