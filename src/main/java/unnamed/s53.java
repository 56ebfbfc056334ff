/*
 * Describes a generated serializer's structure: the constructor names the descriptor and gives its
 * element count, and l adds each element's name and optional flag.
 */
package unnamed;

/** kotlinx.serialization's PluginGeneratedSerialDescriptor; l adds an element. */
public class s53 extends FrameState {

    public s53(final String name, final kotlinx.serialization.internal.GeneratedSerializer type, final int size) {
        super(name, type, size);
    }

    public final void l(final String name, final boolean optional) {
        addElement(name, optional);
    }
}
