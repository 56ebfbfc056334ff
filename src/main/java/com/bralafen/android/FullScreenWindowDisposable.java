/*
 * Undoes a full-screen window setup when disposed: it puts back the requested orientation given to
 * the constructor, shows the system bars again and reapplies the light-bars setting.
 */
package com.bralafen.android;

import android.app.Activity;

import unnamed.Disposable;
import unnamed.WindowInsetsController2;

public final class FullScreenWindowDisposable implements Disposable {
    final Activity activity;
    final int orientation;
    final WindowInsetsController2 controller;
    final boolean light;

    public FullScreenWindowDisposable(Activity activity, int orientation, WindowInsetsController2 controller, boolean light) {
        this.activity = activity;
        this.orientation = orientation;
        this.controller = controller;
        this.light = light;
    }

    @Override
    public final void dispose() {
        activity.setRequestedOrientation(orientation);
        // The cast below requires the controller's insetsController to be a Bars; any other type
        // throws there, before the light-bars flag is restored.
        WindowInsetsController2 windowController = controller;
        ((WindowInsetsController2.Bars) windowController.insetsController).showBars();
        windowController.setLightBars(light);
    }
}
