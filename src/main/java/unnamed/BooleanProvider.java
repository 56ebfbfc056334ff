package unnamed;

/** A boolean asked for on demand (AlwaysFalse answers false). */
public interface BooleanProvider {
    boolean get();
}
