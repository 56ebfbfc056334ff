package unnamed;

/** kotlinx.serialization's PluginGeneratedSerialDescriptor under another name (see FrameState). */
public class SerialDescriptorBuilder extends FrameState {

    public SerialDescriptorBuilder(final String name, final kotlinx.serialization.internal.GeneratedSerializer type, final int size) {
        super(name, type, size);
    }
}
