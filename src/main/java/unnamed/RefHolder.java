package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Compose's TextInputService as its input sessions read it: [current] holds the session that is
 * open now, so a replaced session's late updates are dropped (see ChangeDispatcher).
 */
public final class RefHolder {
    public final AtomicReference current = new AtomicReference();
}
