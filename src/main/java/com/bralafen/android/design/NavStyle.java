/*
 * Two named navigation transition styles, Push and Fade, with no fields or behavior.
 */
package com.bralafen.android.design;

public enum NavStyle {
    Push,
    Fade
}
