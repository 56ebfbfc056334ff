package com.bralafen.android;

import android.app.Activity;

import unnamed.Disposable;
import unnamed.InsetsController;
import unnamed.WindowController;

/**
 * Undoes the full-screen setup: puts back the given orientation, shows the system bars and
 * restores the given light-bar setting.
 */
public final class FullScreenWindowDisposable implements Disposable {
    final Activity activity;
    final int orientation;
    final WindowController controller;
    final boolean light;

    public FullScreenWindowDisposable(Activity activity, int orientation, WindowController controller, boolean light) {
        this.activity = activity;
        this.orientation = orientation;
        this.controller = controller;
        this.light = light;
    }

    @Override
    public final void dispose() {
        activity.setRequestedOrientation(orientation);
        WindowController windowController = controller;
        ((InsetsController) windowController.insetsController).showBars();
        windowController.setLightBars(light);
    }
}
