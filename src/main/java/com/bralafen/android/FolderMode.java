/*
 * Two modes, Recent and Browse, with no fields or behavior of their own.
 */
package com.bralafen.android;

public enum FolderMode {
    Recent, Browse
}
