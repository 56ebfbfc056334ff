/*
 * Common type of the Downloading, Failed and Saved download states; it declares no members.
 */
package com.bralafen.android;

public interface FileDownloadState {
}
