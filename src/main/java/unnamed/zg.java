package unnamed;

/** ComposeContent2 (the same merged lambdas) under this name. */
public final class zg implements pl1 {
    private final ComposeContent2 body;

    public zg(Object captured, Object extra, byte kind) {
        this.body = new ComposeContent2(captured, extra, kind);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return this.body.invoke(p1, p2, p3);
    }
}
