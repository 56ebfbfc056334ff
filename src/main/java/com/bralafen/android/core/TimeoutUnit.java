/*
 * Units a timeout can be given in: hours, minutes or seconds.
 */
package com.bralafen.android.core;

public enum TimeoutUnit {
    Hour,
    Minute,
    Second
}
