package unnamed;

/** A boxed TextRange as the copied Compose text code holds it: the packed range (start in the high 32 bits, end in the low) in a; c(first, second) is TextRange's equals-impl0 and the field c its stability marker. */
public class af4 {
    public static final int c = 0;

    public final long a;

    public af4(long a) {
        this.a = a;
    }

    public static boolean c(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof af4 && ((af4) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }
}
