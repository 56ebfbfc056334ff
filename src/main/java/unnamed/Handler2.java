package unnamed;

/** Handles a dispatch's failed result. */
public interface Handler2 {
    void handle(PrimaryPayload result);
}
