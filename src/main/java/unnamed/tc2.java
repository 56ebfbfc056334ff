package unnamed;

/** Told the fx4 it is attached to (a). */
public interface tc2 {
    void a(fx4 owner);
}
