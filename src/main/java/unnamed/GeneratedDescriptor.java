/*
 * Passes its name, generated serializer and size unchanged to FrameState's constructor, adding
 * nothing else.
 */
package unnamed;

/** kotlinx.serialization's PluginGeneratedSerialDescriptor. */
public class GeneratedDescriptor extends FrameState {

    public GeneratedDescriptor(final String name, final kotlinx.serialization.internal.GeneratedSerializer type, final int size) {
        super(name, type, size);
    }
}
