package unnamed;

/** kotlinx.serialization.encoding.Decoder under another name. */
public interface ku0 extends Decoder {
}
