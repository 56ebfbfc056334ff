package unnamed;

/** kotlinx.serialization.KSerializer under another name. */
public interface ElementSerializer<T> extends SerializerBridge<T> {
}
