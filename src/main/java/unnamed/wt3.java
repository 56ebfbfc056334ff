/*
 * Builds the descriptor with kotlinx.serialization's own builders and lets DescriptorAdapter serve
 * it. The constructor turns the type-parameter list into an array, and build picks the builder by
 * kind.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * kotlinx.serialization's SerialDescriptorImpl: the descriptor a builder made (its elements, here
 * none, and kind), the real one built by buildClassSerialDescriptor or buildSerialDescriptor.
 */
public final class wt3 extends DescriptorAdapter {

    public wt3(String serialName, SerialKind kind, int elementsCount, List typeParameters, uc0 builder) {
        // Every entry in typeParameters must be a SerialDescriptor, or toArray throws
        // ArrayStoreException; an empty list gives an empty array.
        super(build(serialName, kind, (SerialDescriptor[]) typeParameters.toArray(new SerialDescriptor[0])));
    }

    private static SerialDescriptor build(String serialName, SerialKind kind, SerialDescriptor[] typeParameters) {
        // CLASS is sent to buildClassSerialDescriptor because buildSerialDescriptor rejects
        // StructureKind.CLASS.
        if (kind == kotlinx.serialization.descriptors.StructureKind.CLASS.INSTANCE) {
            return kotlinx.serialization.descriptors.SerialDescriptorsKt.buildClassSerialDescriptor(serialName, typeParameters, builder -> kotlin.Unit.INSTANCE);
        }
        // A blank serialName makes either builder throw.
        return kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder -> kotlin.Unit.INSTANCE);
    }
}
