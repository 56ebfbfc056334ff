package unnamed;

/** kotlinx.serialization.KSerializer under another name. */
public interface ElementSerializer extends SerializerBridge {
}
