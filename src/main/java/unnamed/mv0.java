package unnamed;

/** Something to dispose (a). */
public interface mv0 {
    void a();
}
