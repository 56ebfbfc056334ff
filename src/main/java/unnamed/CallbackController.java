package unnamed;

import java.util.LinkedHashSet;

public final class CallbackController {
    public final Runnable action;
    public final ParamsSource controller;

    public CallbackController(Runnable runnable) {
        this.action = runnable;
        // FocusController gets this while controller is still null.
        FocusController controllerLambda = new FocusController(this, (byte) 12);
        ParamsSource parametrizedSourceViewController = new ParamsSource();
        parametrizedSourceViewController.kind = controllerLambda;
        parametrizedSourceViewController.factory = new Registry();
        new LinkedHashSet();
        // The listener and observer sets must exist before register is called below.
        parametrizedSourceViewController.listeners = new LinkedHashSet();
        parametrizedSourceViewController.observers = new LinkedHashSet();
        this.controller = parametrizedSourceViewController;
        this.controller.register(new ScrollListener());
    }
}
