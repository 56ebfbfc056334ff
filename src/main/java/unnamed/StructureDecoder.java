package unnamed;

/** kotlinx.serialization.encoding.CompositeDecoder under another name. */
public interface StructureDecoder extends CompositeDecoder {
}
