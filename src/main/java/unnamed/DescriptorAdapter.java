/*
 * Wraps one kotlinx.serialization descriptor so that it can be passed wherever any of the
 * implemented descriptor interfaces is expected. Every member hands the call straight to the
 * wrapped descriptor and returns its answer unchanged. Equality, hash code and text also come from
 * the wrapped descriptor, so an adapter behaves as that descriptor in sets, maps and logs.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialKind;

/** A real kotlinx SerialDescriptor (a library one) under every spelling of SerialDescriptor. */
public class DescriptorAdapter implements SerialDescriptor, ut3, TypeDescriptor, StructureDescriptor, StructDescriptor {
    /**
     * The library descriptor that each call is forwarded to. It is set once in the constructor and
     * never replaced.
     */
    private final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    public DescriptorAdapter(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public String getSerialName() {
        return this.descriptor.getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return this.descriptor.getKind();
    }

    @Override
    public boolean isNullable() {
        return this.descriptor.isNullable();
    }

    @Override
    public boolean isInline() {
        return this.descriptor.isInline();
    }

    @Override
    public int getElementsCount() {
        return this.descriptor.getElementsCount();
    }

    @Override
    public List getAnnotations() {
        return this.descriptor.getAnnotations();
    }

    @Override
    public String getElementName(int index) {
        return this.descriptor.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return this.descriptor.getElementIndex(name);
    }

    @Override
    public List getElementAnnotations(int index) {
        return this.descriptor.getElementAnnotations(index);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getElementDescriptor(int index) {
        return this.descriptor.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return this.descriptor.isElementOptional(index);
    }

    /**
     * Another adapter is unwrapped first, so two adapters over equal descriptors are equal. Any
     * other object is compared straight against the wrapped descriptor, so an adapter also equals
     * the bare descriptor it holds.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof DescriptorAdapter ? this.descriptor.equals(((DescriptorAdapter) other).descriptor) : this.descriptor.equals(other);
    }

    /**
     * The adapter uses the wrapped descriptor's hash, which keeps hashCode in step with equals
     * both between adapters and between an adapter and its bare descriptor.
     */
    @Override
    public int hashCode() {
        return this.descriptor.hashCode();
    }

    @Override
    public String toString() {
        return this.descriptor.toString();
    }
}
