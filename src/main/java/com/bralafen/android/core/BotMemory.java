/*
 * Holds a bot's memory: a shared flag, two memory layers, a list of dream runs, and optional
 * project memory and files. It is built from deserialized values plus a bitmask of the fields that
 * arrived. Input missing any of the first four fields is rejected, and absent optional fields
 * become null. The static write method emits fields in index order and leaves out the optional
 * ones when they are null, unless the writer's hasField check says to write them.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.EffectRunner;
import unnamed.LazyInitializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Objects2;
import unnamed.StructureDescriptor;
import unnamed.TextField;
import unnamed.ValueSerializer;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = BotMemory$$serializer.class)
public final class BotMemory {
    public static final BotMemory$Companion Companion = new BotMemory$Companion();
    // Only the dreams list needs its own serializer, created lazily.
    static final LazyValue[] $childSerializers = new LazyValue[]{null, null, null,
            EffectRunner.createLazy(LazyMode.PUBLICATION, new LazyInitializer((byte) 19)), null, null};
    private final boolean shared;
    private final MemoryLayer yours;
    private final MemoryLayer bot;
    private final List<DreamRun> dreams;
    private final BotMemory$Project projectMemory;
    private final MemoryFiles files;

    /**
     * Fields 0 to 3 are written every time, and the dreams list uses the serializer held in slot 3
     * of the lazy table.
     */
    public static final void write$Self$BralafenAndroid_core(BotMemory self, ValueWriter output, StructureDescriptor serialDesc) {
        output.writeBoolean(serialDesc, 0, self.shared);
        output.writeMessage(serialDesc, 1, MemoryLayer$$serializer.INSTANCE, self.yours);
        output.writeMessage(serialDesc, 2, MemoryLayer$$serializer.INSTANCE, self.bot);
        output.writeMessage(serialDesc, 3, (ValueSerializer)BotMemory.$childSerializers[3].getValue(), self.dreams);
        // A null projectMemory or files is skipped, and it reads back as null because the
        // constructor sets a missing optional field to null.
        if (output.hasField(serialDesc) || self.projectMemory != null) {
            output.writeGroup(serialDesc, 4, BotMemory$Project$$serializer.INSTANCE, self.projectMemory);
        }

        if (output.hasField(serialDesc) || self.files != null) {
            output.writeGroup(serialDesc, 5, MemoryFiles$$serializer.INSTANCE, self.files);
        }

    }

    public BotMemory(int seen1, boolean shared, MemoryLayer yours, MemoryLayer bot, List dreams, BotMemory$Project projectMemory, MemoryFiles files) {
        // 15 combines bits 1, 2, 4 and 8, so shared, yours, bot and dreams must all be seen.
        // Example: seen 7 lacks dreams, 7 & 15 is 7 rather than 15, and throwMissingField reports
        // it.
        if (15 != (seen1 & 15)) {
            TextField.throwMissingField(seen1, 15, BotMemory$$serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.shared = shared;
        this.yours = yours;
        this.bot = bot;
        this.dreams = dreams;
        // Bits 16 and 32 select projectMemory and files; when a bit is unset the passed value is
        // ignored and the field stays null.
        if ((seen1 & 16) == 0) {
            this.projectMemory = null;
        } else {
            this.projectMemory = projectMemory;
        }

        if ((seen1 & 32) == 0) {
            this.files = null;
        } else {
            this.files = files;
        }

    }

    public final boolean getShared() {
        return this.shared;
    }

    public final MemoryLayer getYours() {
        return this.yours;
    }

    public final MemoryLayer getBot() {
        return this.bot;
    }

    public final List<DreamRun> getDreams() {
        return this.dreams;
    }

    public final MemoryFiles getFiles() {
        return this.files;
    }

    public String toString() {
        return "BotMemory(shared=" + this.shared + ", yours=" + this.yours + ", bot=" + this.bot + ", dreams=" + this.dreams + ", projectMemory=" + this.projectMemory + ", files=" + this.files + ")";
    }

    public int hashCode() {
        // yours, bot and dreams are hashed directly, so they must be non-null, while the two
        // optional fields hash to 0 when null.
        int hash = Boolean.hashCode(this.shared);
        int result = hash * 31 + this.yours.hashCode();
        result = result * 31 + this.bot.hashCode();
        result = result * 31 + this.dreams.hashCode();
        result = result * 31 + (this.projectMemory == null ? 0 : this.projectMemory.hashCode());
        result = result * 31 + (this.files == null ? 0 : this.files.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        return this == other || other instanceof BotMemory && this.shared == ((BotMemory)other).shared && Objects2.areEqual(this.yours, ((BotMemory)other).yours) && Objects2.areEqual(this.bot, ((BotMemory)other).bot) && Objects2.areEqual(this.dreams, ((BotMemory)other).dreams) && Objects2.areEqual(this.projectMemory, ((BotMemory)other).projectMemory) && Objects2.areEqual(this.files, ((BotMemory)other).files);
    }

}
