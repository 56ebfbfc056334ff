/*
 * Common shape of library entries: each exposes a long at value.
 */
package com.bralafen.android.core;

public interface LibraryItem {

    long getAt();
}
