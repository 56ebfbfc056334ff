package unnamed;

/** kotlinx.serialization.KSerializer under another name. */
public interface DeserializationStrategy<T> extends SerializerBridge<T> {
}
