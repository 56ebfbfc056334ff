package unnamed;

/** A stateless marker object: the code only hands it on and checks its type. */
public final class Marker {
    public static final Marker INSTANCE = new Marker();

    private Marker() {
    }
}
