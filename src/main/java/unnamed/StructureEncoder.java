package unnamed;

/** kotlinx.serialization.encoding.CompositeEncoder under another name. */
public interface StructureEncoder extends CompositeEncoder {
}
