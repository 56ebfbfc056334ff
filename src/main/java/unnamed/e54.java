package unnamed;

/** A no-argument action over two captured values; kind says which. Unwritten kinds throw. */
public final class e54 implements yk1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public e54(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("e54 kind " + this.kind);
    }
}
