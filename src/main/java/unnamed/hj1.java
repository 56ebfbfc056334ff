package unnamed;

/** A font synthesis setting (Compose's FontSynthesis): a is its flags (65535 synthesizes all). */
public final class hj1 {
    public final int a;

    public hj1(int value) {
        this.a = value;
    }
}
