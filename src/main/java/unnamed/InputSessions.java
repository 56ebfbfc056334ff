package unnamed;

/** The active text input sessions; onIdle runs whenever the last one closes. */
public final class InputSessions {
    public final NodeStack active = new NodeStack();
    public final ThunkAction onIdle;

    public InputSessions(ThunkAction onIdle) {
        this.onIdle = onIdle;
    }
}
