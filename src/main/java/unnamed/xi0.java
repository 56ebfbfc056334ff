package unnamed;

/** kotlinx.serialization.encoding.CompositeDecoder under another name. */
public interface xi0 extends CompositeDecoder {
}
