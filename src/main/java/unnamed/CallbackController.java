package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public final class CallbackController {
    public final Runnable action;
    public final OnBackPressedDispatcher controller;

    public CallbackController(Runnable runnable) {
        this.action = runnable;
        // activity 1.10's OnBackPressedDispatcher: it runs the action when no enabled callback
        // takes back.
        this.controller = new OnBackPressedDispatcher(runnable);
    }
}
