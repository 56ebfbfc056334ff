/*
 * Adds nothing of its own: the name, generated serializer and size go straight to FrameState's
 * constructor.
 */
package unnamed;

/** kotlinx.serialization's PluginGeneratedSerialDescriptor. */
public class PluginGeneratedSerialDescriptor extends FrameState {

    public PluginGeneratedSerialDescriptor(final String name, final kotlinx.serialization.internal.GeneratedSerializer type, final int size) {
        super(name, type, size);
    }
}
