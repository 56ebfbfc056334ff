package unnamed;

/** kotlinx.serialization.encoding.CompositeEncoder under another name. */
public interface yi0 extends CompositeEncoder {
}
