package unnamed;

/** A three-argument handler over a value, its source (wx) and select clause (nq3); kind says which. Unwritten kinds throw. */
public final class jk0 implements pl1 {
    public final Object value;
    public final wx source;
    public final nq3 select;
    public final byte kind;

    public jk0(Object value, wx source, nq3 select, byte kind) {
        this.value = value;
        this.source = source;
        this.select = select;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        throw new IllegalStateException("jk0 kind " + this.kind);
    }
}
