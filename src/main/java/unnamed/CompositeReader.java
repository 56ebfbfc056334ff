package unnamed;

/** kotlinx.serialization.encoding.CompositeDecoder under another name. */
public interface CompositeReader extends CompositeDecoder {
}
