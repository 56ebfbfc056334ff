package unnamed;

import com.bralafen.android.DeveloperUnlock;

/**
 * R8 merged zero-argument lambdas over one captured value (kind selects the body): 6 counts a tap
 * on the app version row toward the developer unlock, 10 sends the apply notifications the copied
 * snapshot observer scheduled.
 */
public final class tm3 implements yk1 {
    public final Object captured;
    public final byte kind;

    public tm3(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 10) {
            ((lz3) this.captured).sendNotifications();
        } else {
            ((DeveloperUnlock) this.captured).tap();
        }
        return Unit.INSTANCE;
    }
}
