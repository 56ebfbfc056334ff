package com.bralafen.android;

/**
 * The surfaces the widgets and live updates screen switches between, in the order of its tabs.
 */
public enum Surface {
    LiveUpdate,
    StatusBar
}
