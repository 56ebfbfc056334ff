package unnamed;

import com.bralafen.android.design.OverlayKt;

/** The restart block of Overlay: calls it again with the arguments it captured and the composer it is given. */
public final class OverlayUpdate implements ComposableFunction2 {
    public final int priority;
    public final ComposableLambda content;
    public final int changed;
    public final int flags;

    public OverlayUpdate(int priority, ComposableLambda content, int changed, int flags) {
        this.priority = priority;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        OverlayKt.Overlay(this.priority, this.content, composer, BorderSpec.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
