/*
 * Two ways a history can end, Complete and MemoryFull; no behavior is attached.
 */
package com.bralafen.android;

public enum HistoryEnd {
    Complete, MemoryFull
}
