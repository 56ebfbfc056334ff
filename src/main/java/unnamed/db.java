package unnamed;

/** A paragraph's span holder: V is its intrinsics (eb), which resolve the spans' typefaces. */
public final class db {
    public final Object V;

    public db(Object intrinsics) {
        this.V = intrinsics;
    }
}
