/*
 * Base for a descriptor of a list-like structure. Subclasses supply only the name, and the single
 * element always maps back to the wrapped descriptor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * The descriptor of a list-like structure over one element descriptor (kotlinx's
 * ListLikeDescriptor): one element, named by its index, always the wrapped descriptor.
 */
public abstract class TypeWrapper implements Descriptor {
    /**
     * Returned for every element index, whatever the value.
     */
    public final Descriptor wrapped;

    public TypeWrapper(Descriptor wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public abstract String getName();

    @Override
    public String getSerialName() {
        // The serial name is the subclass's name.
        return getName();
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.LIST.INSTANCE;
    }

    @Override
    public int getElementsCount() {
        // Exactly one element is declared, whatever the list's length.
        return 1;
    }

    @Override
    public String getElementName(int index) {
        // Names are the decimal index, so index 0 is named "0".
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        try {
            // Returns the parsed number as is, so "3" gives 3; "x" is rejected.
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            // The NumberFormatException is turned into an IllegalArgumentException whose message
            // names the input.
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    @Override
    public boolean isElementOptional(int index) {
        return false;
    }

    @Override
    public List getElementAnnotations(int index) {
        return java.util.Collections.emptyList();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // The index is ignored; the wrapped descriptor is always returned.
        return this.wrapped;
    }
}
