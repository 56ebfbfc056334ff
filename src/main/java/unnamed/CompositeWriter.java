package unnamed;

/** kotlinx.serialization.encoding.CompositeEncoder under another name. */
public interface CompositeWriter extends CompositeEncoder {
}
