/*
 * Common contract for feed entries: each entry, whether an app or a skill, supplies a string key.
 */
package com.bralafen.android.core;

public interface MarketFeed$Entry {
    String getKey();
}
