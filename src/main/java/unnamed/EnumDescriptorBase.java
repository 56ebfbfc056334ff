package unnamed;

/** kotlinx.serialization's PluginGeneratedSerialDescriptor. */
public class EnumDescriptorBase extends FrameState {

    public EnumDescriptorBase(final String name, final kotlinx.serialization.internal.GeneratedSerializer type, final int size) {
        super(name, type, size);
    }
}
