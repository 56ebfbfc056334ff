/*
 * Holds two MemoryFolder values, yours and bot, and two ints, cap and folderCap, as an immutable
 * serializable value. The mask constructor, called by MemoryFiles$$serializer, gives each absent
 * field a default: a new MemoryFolder(0) for each folder and 0 for each int.
 * write$Self$BralafenAndroid_core leaves out fields equal to those defaults unless hasField is
 * true, which matches what the constructor restores. Getters expose each field, and equals and
 * hashCode use all four.
 */
package com.bralafen.android.core;

import unnamed.Helpers;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = MemoryFiles$$serializer.class)
public final class MemoryFiles
{
    public static final MemoryFiles$Companion Companion;
    private final MemoryFolder bot;
    private final int cap;
    private final int folderCap;
    private final MemoryFolder yours;
    
    // n carries one bit per field that was present in the input
    public MemoryFiles(final int n, final MemoryFolder yours, final MemoryFolder bot, final int cap, final int folderCap) {
        super();
        MemoryFolder memoryFolder = yours;
        if ((n & 0x1) == 0x0) {
            // Each absent folder gets its own new default instance rather than a shared one.
            memoryFolder = new MemoryFolder(0);
        }
        this.yours = memoryFolder;
        if ((n & 0x2) == 0x0) {
            this.bot = new MemoryFolder(0);
        }
        else {
            this.bot = bot;
        }
        if ((n & 0x4) == 0x0) {
            this.cap = 0;
        }
        else {
            this.cap = cap;
        }
        if ((n & 0x8) == 0x0) {
            this.folderCap = 0;
            return;
        }
        this.folderCap = folderCap;
    }
    
    public static final void write$Self$BralafenAndroid_core(final MemoryFiles memoryFiles, final ValueWriter writer, final SerialDescriptor serialDescriptor) {
        final int folderCap = memoryFiles.folderCap;
        final int cap = memoryFiles.cap;
        final MemoryFolder bot = memoryFiles.bot;
        final MemoryFolder yours = memoryFiles.yours;
        // The folder is compared with a freshly built MemoryFolder(0) through Objects2.areEqual,
        // so a folder with no files and an empty name is left out unless hasField is true.
        if (writer.hasField(serialDescriptor) || !Objects2.areEqual(yours, new MemoryFolder(0))) {
            writer.writeMessage(serialDescriptor, 0, MemoryFolder$$serializer.INSTANCE, yours);
        }
        if (writer.hasField(serialDescriptor) || !Objects2.areEqual(bot, new MemoryFolder(0))) {
            writer.writeMessage(serialDescriptor, 1, MemoryFolder$$serializer.INSTANCE, bot);
        }
        if (writer.hasField(serialDescriptor) || cap != 0) {
            // writeInt takes index, value and then descriptor, unlike writeMessage and
            // writeString, which take the descriptor first.
            writer.writeInt(2, cap, serialDescriptor);
        }
        if (writer.hasField(serialDescriptor) || folderCap != 0) {
            writer.writeInt(3, folderCap, serialDescriptor);
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MemoryFiles)) {
            return false;
        }
        final MemoryFiles memoryFiles = (MemoryFiles)o;
        return Objects2.areEqual(this.yours, memoryFiles.yours) && Objects2.areEqual(this.bot, memoryFiles.bot) && this.cap == memoryFiles.cap && this.folderCap == memoryFiles.folderCap;
    }
    
    public final MemoryFolder getBot() {
        return this.bot;
    }
    
    public final int getCap() {
        return this.cap;
    }
    
    public final int getFolderCap() {
        return this.folderCap;
    }
    
    public final MemoryFolder getYours() {
        return this.yours;
    }
    
    @Override
    public final int hashCode() {
        // Integer.hashCode(folderCap) is folderCap itself. It is added to a combination of cap
        // with the two folder hashes.
        return Integer.hashCode(this.folderCap) + Helpers.hashCombine(this.cap, (this.bot.hashCode() + this.yours.hashCode() * 31) * 31, 31);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("MemoryFiles(yours=");
        sb.append(this.yours);
        sb.append(", bot=");
        sb.append(this.bot);
        sb.append(", cap=");
        sb.append(this.cap);
        sb.append(", folderCap=");
        sb.append(this.folderCap);
        sb.append(")");
        return sb.toString();
    }
    
    static {
        Companion = new MemoryFiles$Companion();
    }
}
