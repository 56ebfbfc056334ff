package unnamed;

/** kotlinx.serialization.encoding.Decoder under another name. */
public interface ValueDecoder extends Decoder {
}
