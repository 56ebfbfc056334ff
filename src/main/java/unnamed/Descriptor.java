package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization.descriptors.SerialDescriptor, with the other spellings of its members
 * handing on to the real ones.
 */
public interface Descriptor extends SerialDescriptor {
    default String getName() {
        return getSerialName();
    }

    default int getSize() {
        return getElementsCount();
    }

    default SerialDescriptor getDescriptorAt(int index) {
        return getElementDescriptor(index);
    }

    default String getLabel(int index) {
        return getElementName(index);
    }
}
