/*
 * Common type for download states; each one reports its version.
 */
package com.bralafen.android;

public interface ApkDownload {
    String getVersion();
}
