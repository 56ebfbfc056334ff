/*
 * Describes an enum to kotlinx.serialization through its serial name and element names, building
 * the per-constant child descriptors lazily.
 */
package unnamed;

import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorKt;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * kotlinx.serialization's EnumDescriptor: an ENUM descriptor whose elements are the constants, each
 * an OBJECT descriptor named after the enum and the constant. It hands on to kotlinx's public API.
 */
public final class EnumSerialDescriptor extends GeneratedDescriptor {
    public final SerialKind kind = SerialKind.ENUM.INSTANCE;
    public final LazyDescriptors childDescriptors;

    public EnumSerialDescriptor(String str, int i) {
        super(str, null, i);
        // Built on first use, once the element names have been added.
        this.childDescriptors = new LazyDescriptors(() -> {
            SerialDescriptor[] children = new SerialDescriptor[i];
            for (int k = 0; k < i; k++) {
                children[k] = SerialDescriptorsKt.buildSerialDescriptor(str + "." + getElementName(k), StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> kotlin.Unit.INSTANCE);
            }
            return children;
        });
    }

    @Override
    public final SerialKind getKind() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matches any SerialDescriptor, not only this class, when its kind is ENUM and its serial
        // name is equal.
        if (obj != null && (obj instanceof SerialDescriptor)) {
            SerialDescriptor typeDescriptor = (SerialDescriptor) obj;
            if (typeDescriptor.getKind() == SerialKind.ENUM.INSTANCE && this.getSerialName().equals(typeDescriptor.getSerialName())) {
                // Names are compared as sets, so order is ignored and names A, B equal B, A.
                return Objects2.areEqual(kotlin.collections.CollectionsKt.toSet(SerialDescriptorKt.getElementNames(this)), kotlin.collections.CollectionsKt.toSet(SerialDescriptorKt.getElementNames(typeDescriptor)));
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.getSerialName().hashCode();
        Iterator it = SerialDescriptorKt.getElementNames(this).iterator();
        int i = 1;
        while (it.hasNext()) {
            String str = (String) it.next();
            // Folds the names in order starting from 1: the single name "A" gives 31 + 65 = 96,
            // and the result is the name hash times 31 plus 96.
            i = (i * 31) + (str != null ? str.hashCode() : 0);
        }
        return (hashCode * 31) + i;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        // The first call triggers the lazy build; an index outside 0 to count minus 1 throws
        // ArrayIndexOutOfBoundsException.
        return ((SerialDescriptor[]) this.childDescriptors.getValue())[i];
    }

    @Override
    public final String toString() {
        // Produces text such as Color(RED, GREEN).
        return this.getSerialName().concat("(") + String.join(", ", (Iterable<String>) SerialDescriptorKt.getElementNames(this)) + ")";
    }
}
