/*
 * Common type of every chat row, each identified by a string id.
 */
package com.bralafen.android;

public interface ChatItem {
    String getId();
}
