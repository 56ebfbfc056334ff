package unnamed;

/**
 * kotlinx.serialization.KSerializer; it takes every other spelling of it, so a serializer typed
 * KSerializer goes wherever any of them is expected.
 */
public interface KSerializer extends z52, DeserializationStrategy, ValueSerializer, Serializer, ElementSerializer {
}
