package unnamed;

/** kotlinx.serialization.encoding.Decoder under another name. */
public interface ReaderFactory extends Decoder {
}
