/*
 * Marker type for taps; Logs and Open implement it.
 */
package com.bralafen.android.core;

public interface DevServerTap {
}
