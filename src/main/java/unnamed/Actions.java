package unnamed;

/** Binds or attaches action handlers (LambdaDispatcher kinds 19 and 26). Not written: no caller shows what they do. */
public final class Actions {
    public static void bind(ActionHandler handler, String name) {
        throw new IllegalStateException("Actions.bind");
    }

    public static void attach(ActionHandler handler, Object scope) {
        throw new IllegalStateException("Actions.attach");
    }

    private Actions() {
    }
}
