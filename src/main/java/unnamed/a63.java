package unnamed;

/** The copied gesture code's pointer change (PointerInputChange): a consumes it. */
public interface a63 {
    void a();
}
