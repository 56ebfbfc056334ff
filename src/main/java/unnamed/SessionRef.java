package unnamed;

/** A text input session, as the sessions list holds it. */
public interface SessionRef {
}
