/*
 * Marker type with no members, implemented here by AppFloor, UpdateApp and UpdateHost.
 */
package com.bralafen.android.core;

public interface VersionMismatch {
}
