package unnamed;

/** The copied runtime's set view over a packed set (ScatterSet.asSet): U the set it reads. */
public class ln3 extends java.util.AbstractSet {
    public final kq2 U;

    public ln3(kq2 set) {
        this.U = set;
    }

    @Override
    public java.util.Iterator iterator() {
        return java.util.Arrays.asList(this.U.b).iterator();
    }

    @Override
    public int size() {
        return this.U.b.length;
    }
}
