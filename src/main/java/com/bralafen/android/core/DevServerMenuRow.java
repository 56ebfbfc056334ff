/*
 * Marker type for the rows that DevServer.getMenuRows returns; it declares no members.
 */
package com.bralafen.android.core;

public interface DevServerMenuRow {
}
