package unnamed;

/** kotlinx.serialization.KSerializer under another name. */
public interface ValueSerializer extends SerializerBridge {
}
