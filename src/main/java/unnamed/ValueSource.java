package unnamed;

/** kotlinx.serialization.encoding.Decoder under another name. */
public interface ValueSource extends Decoder {
}
