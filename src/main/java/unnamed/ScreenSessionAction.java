package unnamed;

import com.bralafen.android.ScreenSession;

/** Kind 1: the failed session notice's button: starts the session again. */
public final class ScreenSessionAction implements ThunkAction {
    public final ScreenSession session;
    public final byte kind;

    public ScreenSessionAction(ScreenSession session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.session.start();
        return kotlin.Unit.INSTANCE;
    }
}
