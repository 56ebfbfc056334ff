package unnamed;

/** The copied coroutines code's job handle that a completion handler disposes (d). */
public interface ht3 {
    void d();
}
