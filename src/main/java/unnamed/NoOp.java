package unnamed;

/** A stateless marker object standing for "nothing to do": the code only hands it on. */
public final class NoOp {
    public static final NoOp INSTANCE = new NoOp();

    private NoOp() {
    }
}
