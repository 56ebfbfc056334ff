/*
 * Five named states, Working through Shaping, with no fields or behavior.
 */
package com.bralafen.android.design;

public enum ThinkingOrbState {
    Working(),
    Searching(),
    Listening(),
    Connecting(),
    Shaping;
}
