package unnamed;

/** kotlinx.serialization.descriptors.SerialDescriptor under another name. */
public interface SerialDescriptor extends ElementDescriptor {
}
