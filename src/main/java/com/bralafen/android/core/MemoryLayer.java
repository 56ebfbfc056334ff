/*
 * Holds a list of MemoryEntry values with two ints, used and cap. The constructor takes a presence
 * mask from MemoryLayer$$serializer and puts EmptyList.INSTANCE or 0 in place of absent fields.
 * write$Self$BralafenAndroid_core skips any field equal to that default unless hasField is true.
 * The static lazy slot for the entries serializer is read by both the serializer and the write
 * method. Nothing here checks used against cap or against the entry count; the values are stored
 * as given.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BoxLayout;
import unnamed.DeserializationStrategy;
import unnamed.EffectRunner;
import unnamed.EmptyList;
import unnamed.Helpers;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.Objects2;
import unnamed.SerializerProvider;
import unnamed.SerialDescriptor;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = MemoryLayer$$serializer.class)
public final class MemoryLayer
{
    /**
     * Slot 0 lazily supplies the serializer for the entries list. Slots 1 and 2 stay null because
     * the int fields go through readInt and writeInt.
     */
    static final Lazy[] $childSerializers;
    public static final MemoryLayer$Companion Companion;
    private final int cap;
    private final List<MemoryEntry> entries;
    private final int used;
    
    static {
        Companion = new MemoryLayer$Companion();
        final SerializerProvider provider = new SerializerProvider((byte) 20);
        // Created lazily, so the list serializer comes into being on the first getValue call
        // rather than at class load.
        $childSerializers = new Lazy[] { EffectRunner.lazy(LazyThreadSafetyMode.PUBLICATION, provider), null, null };
    }
    
    // n carries one bit per field that was present in the input
    public MemoryLayer(final int n, final List entries, final int used, final int cap) {
        super();
        List entries2 = entries;
        if ((n & 0x1) == 0x0) {
            entries2 = EmptyList.INSTANCE;
        }
        this.entries = entries2;
        if ((n & 0x2) == 0x0) {
            this.used = 0;
        }
        else {
            this.used = used;
        }
        // Example: mask 0x3 keeps entries and used but sets cap to 0.
        if ((n & 0x4) == 0x0) {
            this.cap = 0;
            return;
        }
        this.cap = cap;
    }
    
    public static final void write$Self$BralafenAndroid_core(final MemoryLayer memoryLayer, final ValueWriter writer, final SerialDescriptor serialDescriptor) {
        final int cap = memoryLayer.cap;
        final int used = memoryLayer.used;
        final List<MemoryEntry> entries = memoryLayer.entries;
        if (writer.hasField(serialDescriptor) || !Objects2.areEqual(entries, EmptyList.INSTANCE)) {
            writer.writeMessage(serialDescriptor, 0, (DeserializationStrategy)MemoryLayer.$childSerializers[0].getValue(), entries);
        }
        if (writer.hasField(serialDescriptor) || used != 0) {
            // writeInt takes index, value and then descriptor, unlike writeMessage, which takes
            // the descriptor first.
            writer.writeInt(1, used, serialDescriptor);
        }
        if (writer.hasField(serialDescriptor) || cap != 0) {
            writer.writeInt(2, cap, serialDescriptor);
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MemoryLayer)) {
            return false;
        }
        final MemoryLayer memoryLayer = (MemoryLayer)o;
        return Objects2.areEqual(this.entries, memoryLayer.entries) && this.used == memoryLayer.used && this.cap == memoryLayer.cap;
    }
    
    public final int getCap() {
        return this.cap;
    }
    
    public final List<MemoryEntry> getEntries() {
        return this.entries;
    }
    
    public final int getUsed() {
        return this.used;
    }
    
    @Override
    public final int hashCode() {
        // Integer.hashCode(cap) is cap itself. It is added to a combination of used with the
        // entries hash.
        return Integer.hashCode(this.cap) + Helpers.hashCombine(this.used, this.entries.hashCode() * 31, 31);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("MemoryLayer(entries=");
        sb.append(this.entries);
        sb.append(", used=");
        sb.append(this.used);
        sb.append(", cap=");
        // appendAndBuild appends cap and the closing parenthesis and returns the finished text.
        return BoxLayout.appendAndBuild(sb, this.cap, ")");
    }
}
