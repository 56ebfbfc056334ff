package unnamed;

/** Takes a finished job (a). */
public interface p83 {
    void a(e64 job);
}
