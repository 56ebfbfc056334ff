package unnamed;

/** The copied runtime's mutable packed set (MutableScatterSet): a adds an element (see jq2 for the storage). */
public class kq2 extends jq2 {
    public boolean a(Object element) {
        for (Object e : this.b) {
            if (java.util.Objects.equals(e, element)) {
                return false;
            }
        }
        int n = this.b.length;
        this.b = java.util.Arrays.copyOf(this.b, n + 1);
        this.b[n] = element;
        // One control byte per element, low bytes first; a full last word keeps the walk's sentinel.
        this.a = new long[(n + 1) / 8 + 2];
        java.util.Arrays.fill(this.a, 0x8080808080808080L);
        for (int i = 0; i <= n; i++) {
            this.a[i >> 3] &= ~(0x80L << ((i & 7) << 3));
        }
        return true;
    }
}
