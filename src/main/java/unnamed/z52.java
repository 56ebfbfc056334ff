package unnamed;

/** kotlinx.serialization.KSerializer under another name. */
public interface z52<T> extends SerializerBridge<T> {
}
