package unnamed;

/** Compose's IntSize boxed: width in the high 32 bits of [a], height in the low 32 bits. */
public final class b12 {
    public final long a;

    public b12(long packed) {
        this.a = packed;
    }

    /** IntSize's equals-impl: the packed values are equal. */
    public static boolean a(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b12 && ((b12) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public String toString() {
        return (int) (this.a >> 32) + " x " + (int) this.a;
    }
}
