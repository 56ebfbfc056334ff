/*
 * Two card variants, filled or outlined, with no data or behavior.
 */
package com.bralafen.android.design;

/** Card variants. */
public enum CardStyle {
    Filled,
    Outlined,
}
