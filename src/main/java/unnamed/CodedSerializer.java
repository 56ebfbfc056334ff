package unnamed;

/** kotlinx.serialization.KSerializer under another name. */
public interface CodedSerializer extends SerializerBridge {
}
