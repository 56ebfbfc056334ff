/*
 * Serves as either a no-argument or a one-argument callback, with kind choosing the body. The
 * no-argument invoke runs only kind 2, which calls the function in first with second. The
 * one-argument invoke runs only kind 10, which adds the analytics detail rows to the CardRows it
 * is given. Any other kind reaching either invoke throws IllegalStateException naming that kind.
 */
package unnamed;

import com.bralafen.android.AnalyticsSheetKt;
import com.bralafen.android.design.CardRows;

/** Small lambdas around up to four captured values; [kind] selects which body runs. */
public final class BoundCallback implements SingleArgFunction, ThunkAction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public BoundCallback(byte kind) {
        this(null, null, null, null, kind);
    }

    public BoundCallback(Object first, Object second, byte kind) {
        this(first, second, null, null, kind);
    }

    /**
     * The flag is boxed into second, while third and fourth keep their own fields.
     */
    public BoundCallback(Object first, boolean flag, Object third, Object fourth, byte kind) {
        this(first, Boolean.valueOf(flag), third, fourth, kind);
    }

    private BoundCallback(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
                // A browser sign-in row hands its method to onBrowserSignIn.
                ((SingleArgFunction) this.first).invoke(this.second);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("BoundCallback kind " + this.kind);
        }
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            // Only the argument is used here; none of the captured values are read.
            case 10:
                // The analytics sheet's card: one row per detail.
                AnalyticsSheetKt.addDetailRows((CardRows) arg);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("BoundCallback kind " + this.kind);
        }
    }
}
