package unnamed;

/** A listener told each value (a). */
public interface pv2 {
    void a(Object value);
}
