package unnamed;

/** kotlinx.serialization.descriptors.SerialDescriptor under another name. */
public interface ut3 extends ElementDescriptor {
}
