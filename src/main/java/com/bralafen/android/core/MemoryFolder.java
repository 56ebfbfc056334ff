/*
 * Holds a list of MemoryFile values and a folder name. It also supplies the lazily built list
 * serializer that both MemoryFolder$$serializer and this class's write method use. One constructor
 * builds all defaults, and the other takes a presence mask from the serializer. Both leave an
 * absent list as EmptyList.INSTANCE and an absent name as the empty string. The write method
 * leaves out values equal to those defaults unless hasField is true.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.DeserializationStrategy;
import unnamed.EffectRunner;
import unnamed.EmptyList;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.Objects2;
import unnamed.SerializerProvider;
import unnamed.SerialDescriptor;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = MemoryFolder$$serializer.class)
public final class MemoryFolder
{
    /**
     * Slot 0 holds the lazy serializer for files. Slot 1, for folder, is null because that string
     * field goes through readString and writeString directly.
     */
    static final Lazy[] $childSerializers;
    public static final MemoryFolder$Companion Companion;
    private final List<MemoryFile> files;
    private final String folder;
    
    static {
        Companion = new MemoryFolder$Companion();
        final SerializerProvider provider = new SerializerProvider((byte) 19);
        // The list serializer is built on the first getValue call, not when the class loads.
        $childSerializers = new Lazy[] { EffectRunner.lazy(LazyThreadSafetyMode.PUBLICATION, provider), null };
    }
    
    // Builds the instance with all default values
    public MemoryFolder(final int flags) {
        // Gives the same state as the mask constructor with mask 0, and MemoryFiles uses this as
        // its default folder.
        this.files = EmptyList.INSTANCE;
        this.folder = "";
    }
    
    // n carries one bit per field that was present in the input
    public MemoryFolder(final int n, final String folder, final List files) {
        super();
        List files2 = files;
        if ((n & 0x1) == 0x0) {
            files2 = EmptyList.INSTANCE;
        }
        this.files = files2;
        if ((n & 0x2) == 0x0) {
            this.folder = "";
            return;
        }
        this.folder = folder;
    }
    
    public static final void write$Self$BralafenAndroid_core(final MemoryFolder memoryFolder, final ValueWriter writer, final SerialDescriptor serialDescriptor) {
        final String folder = memoryFolder.folder;
        final List<MemoryFile> files = memoryFolder.files;
        // EmptyList.INSTANCE is the value both constructors default to, so an empty list is
        // skipped unless hasField is true.
        if (writer.hasField(serialDescriptor) || !Objects2.areEqual(files, EmptyList.INSTANCE)) {
            writer.writeMessage(serialDescriptor, 0, (DeserializationStrategy)MemoryFolder.$childSerializers[0].getValue(), files);
        }
        if (writer.hasField(serialDescriptor) || !Objects2.areEqual(folder, "")) {
            writer.writeString(serialDescriptor, 1, folder);
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MemoryFolder)) {
            return false;
        }
        final MemoryFolder memoryFolder = (MemoryFolder)o;
        return Objects2.areEqual(this.files, memoryFolder.files) && Objects2.areEqual(this.folder, memoryFolder.folder);
    }
    
    public final List<MemoryFile> getFiles() {
        return this.files;
    }
    
    @Override
    public final int hashCode() {
        // Example: the default instance hashes to files.hashCode() * 31, since the empty string's
        // hash is 0.
        return this.folder.hashCode() + this.files.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("MemoryFolder(files=");
        sb.append(this.files);
        sb.append(", folder=");
        sb.append(this.folder);
        sb.append(")");
        return sb.toString();
    }
}
