/*
 * Enumerates three states, On, Off and Refused, with no extra data per constant.
 */
package com.bralafen.android.core;

public enum FastModeState {
    On,
    Off,
    Refused;
    
}
