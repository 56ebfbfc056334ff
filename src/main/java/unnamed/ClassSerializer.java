package unnamed;

/** kotlinx.serialization.KSerializer under another name. */
public interface ClassSerializer extends SerializerBridge {
}
