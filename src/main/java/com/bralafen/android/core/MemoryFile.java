/*
 * Immutable description of a named memory file with an optional bot and description, a token
 * count, a deleted flag and an update time, with value-based equals, hashCode and toString. The
 * only constructor is the seen0 one used by MemoryFile$$serializer.
 * write$Self$BralafenAndroid_core omits the same defaults that constructor restores, so output and
 * input agree on what an absent field means.
 */
package com.bralafen.android.core;

import unnamed.BoxLayout;
import unnamed.BuiltinSerializers;
import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = MemoryFile$$serializer.class)
public final class MemoryFile {
    public static final MemoryFile$Companion Companion;
    private final String bot;
    private final boolean deleted;
    private final String description;
    private final String name;
    private final int tokens;
    private final long updatedAt;

    /**
     * name is always written. bot and description are skipped when null, tokens when 0, deleted
     * when false and updatedAt when 0, unless hasField reports true, in which case all six are
     * written.
     */
    public static final void write$Self$BralafenAndroid_core(MemoryFile self, ValueWriter output, SerialDescriptor serialDesc) {
        if(output.hasField(serialDesc) || self.bot != null) {
            output.writeGroup(serialDesc, 0, BuiltinSerializers.INSTANCE, self.bot);
        }
        output.writeString(serialDesc, 1, self.name);
        if(output.hasField(serialDesc) || self.description != null) {
            output.writeGroup(serialDesc, 2, BuiltinSerializers.INSTANCE, self.description);
        }
        if(output.hasField(serialDesc) || self.tokens != 0) {
            output.writeInt(3, self.tokens, serialDesc);
        }
        if(output.hasField(serialDesc) || self.deleted) {
            output.writeBoolean(serialDesc, 4, self.deleted);
        }
        if(output.hasField(serialDesc) || self.updatedAt != 0L) {
            output.writeLong(serialDesc, 5, self.updatedAt);
        }
    }

    // Used by the generated serializer; the bits of seen0 mark which fields were present.
    public MemoryFile(int seen0, String bot, String name, String description, int tokens, boolean deleted, long updatedAt) {
        // Mask 2 is bit 1, name, the only required field. For example, seen0 0x3D (every field
        // except name) gives 0x3D & 2 = 0 and throws.
        if(2 != (seen0 & 2)) {
            TextField.throwMissingFieldException(seen0, 2, MemoryFile$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // An absent bot and an explicitly null bot both become null.
        if((seen0 & 1) == 0) {
            this.bot = null;
        }
        else {
            this.bot = bot;
        }
        this.name = name;
        if((seen0 & 4) == 0) {
            this.description = null;
        }
        else {
            this.description = description;
        }
        // Absent tokens means 0, the value write$Self skips, so a file with no counted tokens
        // round-trips as 0.
        if((seen0 & 8) == 0) {
            this.tokens = 0;
        }
        else {
            this.tokens = tokens;
        }
        if((seen0 & 16) == 0) {
            this.deleted = false;
        }
        else {
            this.deleted = deleted;
        }
        if((seen0 & 0x20) == 0) {
            this.updatedAt = 0L;
            return;
        }
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof MemoryFile)) {
            return false;
        }
        if(!Objects2.areEqual(this.bot, ((MemoryFile)other).bot)) {
            return false;
        }
        if(!Objects2.areEqual(this.name, ((MemoryFile)other).name)) {
            return false;
        }
        if(!Objects2.areEqual(this.description, ((MemoryFile)other).description)) {
            return false;
        }
        if(this.tokens != ((MemoryFile)other).tokens) {
            return false;
        }
        if(this.deleted != ((MemoryFile)other).deleted) {
            return false;
        }
        return this.updatedAt == ((MemoryFile)other).updatedAt;
    }

    public final boolean getDeleted() {
        return this.deleted;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getName() {
        return this.name;
    }

    public final int getTokens() {
        return this.tokens;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public int hashCode() {
        // Fields are folded with multiplier 31 in the same order equals compares them. A null bot
        // or description counts as 0, and updatedAt is added last without a further multiply.
        int botHash = this.bot == null ? 0 : this.bot.hashCode();
        int nameHash = FormatKt.addStringHash(this.name, botHash * 0x1F, 0x1F);
        int descriptionHash = this.description == null ? 0 : this.description.hashCode();
        int deletedHash = FormatKt.addBooleanHash(Helpers.addIntHash(this.tokens, (nameHash + descriptionHash) * 0x1F, 0x1F), 0x1F, this.deleted);
        return Long.hashCode(this.updatedAt) + deletedHash;
    }

    @Override
    public String toString() {
        // Output follows the pattern MemoryFile(bot=..., name=..., ...) with all six fields in
        // declaration order.
        StringBuilder builder = BoxLayout.newBuilder("MemoryFile(bot=", this.bot, ", name=", this.name, ", description=");
        builder.append(this.description);
        builder.append(", tokens=");
        builder.append(this.tokens);
        builder.append(", deleted=");
        builder.append(this.deleted);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(")");
        return builder.toString();
    }

    static {
        // Companion is set in the static initializer and hands out
        // MemoryFile$$serializer.INSTANCE.
        Companion = new MemoryFile$Companion();
    }
}
