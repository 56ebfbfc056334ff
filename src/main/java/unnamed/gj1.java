package unnamed;

/** A font style (Compose's FontStyle): a is 0 for normal, 1 for italic. */
public final class gj1 {
    public final int a;

    public gj1(int value) {
        this.a = value;
    }
}
