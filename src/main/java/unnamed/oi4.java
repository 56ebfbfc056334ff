package unnamed;

/**
 * The copied transformed text field state (TransformedTextFieldState): d is the shown value, a the
 * untransformed state; k selects a range of the untransformed text, j of the shown one.
 */
public abstract class oi4 {
    public final Source a;

    protected oi4(Source a) {
        this.a = a;
    }

    public abstract ab4 d();

    public abstract void k(long range);

    public abstract void j(long range);

    /** The untransformed state: d is its value. */
    public interface Source {
        ab4 d();
    }
}
