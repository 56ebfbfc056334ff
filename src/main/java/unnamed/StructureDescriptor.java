package unnamed;

/** kotlinx.serialization.descriptors.SerialDescriptor under another name. */
public interface StructureDescriptor extends ElementDescriptor {
}
