package unnamed;

/** kotlinx.serialization.KSerializer under another name. */
public interface ProvidedSerializer extends SerializerBridge {
}
