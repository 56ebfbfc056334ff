package unnamed;

/** kotlinx.serialization's JsonException for a JSON name given to two elements. */
public final class DuplicateNameException extends kotlinx.serialization.SerializationException {
    public DuplicateNameException(String message) {
        super(message);
    }
}
