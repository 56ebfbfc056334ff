package unnamed;

/**
 * kotlinx.serialization.KSerializer; it takes every other spelling of it, so a serializer typed
 * KSerializer goes wherever any of them is expected.
 */
public interface KSerializer<T> extends z52<T>, DeserializationStrategy<T>, ValueSerializer<T>, Serializer<T>, ElementSerializer<T> {
}
