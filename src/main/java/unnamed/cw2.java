package unnamed;

/** A boxed Offset as the copied Compose code holds it: the packed value (x in the high 32 bits, y in the low) in a. */
public class cw2 {
    public final long a;

    public cw2(long a) {
        this.a = a;
    }
}
