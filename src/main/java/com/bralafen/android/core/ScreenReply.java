/*
 * Common marker type shared by the clipboard, error and view reply variants.
 */
package com.bralafen.android.core;

public interface ScreenReply {
}
