/*
 * Three start phases, returned by CloudMachine.getStart from state and computerId.
 */
package com.bralafen.android.core;

public enum CloudMachine$Start {
    Preparing,
    Connecting,
    Failed;
}
