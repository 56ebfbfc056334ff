package unnamed;

/** kotlinx.serialization.KSerializer under another name. */
public interface Serializer<T> extends SerializerBridge<T> {
}
