/*
 * Two touch handling modes: trackpad style or direct.
 */
package com.bralafen.android.core;

public enum TouchMode {
    Trackpad,
    Direct
}
