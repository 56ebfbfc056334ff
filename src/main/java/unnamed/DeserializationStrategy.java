package unnamed;

/** kotlinx.serialization.KSerializer under another name. */
public interface DeserializationStrategy extends SerializerBridge {
}
