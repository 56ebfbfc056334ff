package unnamed;

/** The copied selection code's selectable (Selectable): c its layout coordinates, or null. */
public interface jp2 {
    n72 c();
}
