package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * kotlinx.serialization's PluginGeneratedSerialDescriptor: the descriptor of a class with size
 * elements, named one at a time by addLabel (the flag marks an element optional). The real one
 * serves, so the real formats read it; it answers to every spelling of SerialDescriptor.
 */
public class FrameState extends PluginGeneratedSerialDescriptor implements SerialDescriptor, ut3, TypeDescriptor, StructureDescriptor, StructDescriptor {

    public FrameState(final String name, final kotlinx.serialization.internal.GeneratedSerializer type, final int size) {
        super(name, type, size);
    }

    public final void addLabel(final String s, final boolean b) {
        addElement(s, b);
    }
}
