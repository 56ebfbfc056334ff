package com.bralafen.android;

import android.app.Activity;

import unnamed.Disposable;
import unnamed.WindowInsetsController2;

/** The full-screen effect's disposal: the bars and the orientation as they were before. */
public final class ScreenViewKt$FullScreenWindow$lambda$1$0$$inlined$onDispose$1 implements Disposable {
    final Activity activity;
    final int previousOrientation;
    final WindowInsetsController2 controller;
    final boolean wasVisible;

    public ScreenViewKt$FullScreenWindow$lambda$1$0$$inlined$onDispose$1(Activity activity, int previousOrientation, WindowInsetsController2 controller, boolean wasVisible) {
        this.activity = activity;
        this.previousOrientation = previousOrientation;
        this.controller = controller;
        this.wasVisible = wasVisible;
    }

    @Override
    public final void dispose() {
        controller.setVisible(wasVisible);
        activity.setRequestedOrientation(previousOrientation);
    }
}
