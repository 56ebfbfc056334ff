package unnamed;

/** A source of the current value, or null when there is none yet (d). */
public interface rp2 {
    Object d();
}
