/*
 * Adapts captured sheet settings into a composable two-argument function. Its invoke forwards
 * them, together with the incoming first argument, to SheetKt.BralafenSheet and returns zl4.a.
 */
package unnamed;

import com.bralafen.android.design.SheetKt;

/**
 * Both kinds render BralafenSheet with the captured visibility, dismiss action, content and flags.
 * The second argument must be a Number.
 */
public final class SheetLambda implements ComposableFunction2 {
    public final byte kind;
    public final boolean visible;
    public final ThunkAction onDismiss;
    public final jh0 content;
    public final int flags;

    /**
     * The kind byte comes last among the parameters but is stored first, and it does not change
     * what invoke renders.
     */
    public SheetLambda(boolean visible, ThunkAction onDismiss, jh0 content, int flags, byte kind) {
        this.kind = kind;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        zl4 unit = zl4.a;
        int i = this.flags;
        boolean isVisible = this.visible;
        // A first argument that is not a qm1 throws ClassCastException before kind is checked.
        qm1 composer = (qm1) obj;
        switch (kind) {
            case 0:
                ((Number) obj2).intValue();
                // Bit 0 is forced on before mergeFlags, so flags 4 are passed as 5.
                SheetKt.BralafenSheet(isVisible, onDismiss, content, composer, BorderSpec.mergeFlags(i | 1));
                return unit;
            default:
                ((Number) obj2).intValue();
                SheetKt.BralafenSheet(isVisible, onDismiss, content, composer, BorderSpec.mergeFlags(i | 1));
                return unit;
        }
    }
}
