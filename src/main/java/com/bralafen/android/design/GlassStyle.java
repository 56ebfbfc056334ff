/*
 * Three glass looks; glass picks its tint and effect width from these.
 */
package com.bralafen.android.design;

public enum GlassStyle {
    Regular,
    Clear,
    Menu;
}
