package com.bralafen.android;

/**
 * The surfaces the widgets and live updates screen switches between, in the order GallerySurfaceContent
 * switches on them (ordinal 0 the widget gallery, 1 the live update gallery, 2 the status bar's).
 */
public enum Surface {
    Widget,
    LiveUpdate,
    StatusBar
}
