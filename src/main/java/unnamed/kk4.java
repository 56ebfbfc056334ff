package unnamed;

/** A resolved typeface (Compose's TypefaceResult): U is the typeface. */
public class kk4 {
    public final Object U;

    public kk4(Object typeface) {
        this.U = typeface;
    }
}
