package unnamed;

/** kotlinx.serialization's descriptor of a primitive kind (PrimitiveSerialDescriptor). */
public class PrimitiveDescriptor extends DescriptorAdapter {

    public PrimitiveDescriptor(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        super(descriptor);
    }
}
