/*
 * Immutable memory record holding an id, text, optional bot and author-bot strings, a state, an
 * author, a pinned flag and three timestamps, with value-based equals, hashCode and toString.
 * write$Self$BralafenAndroid_core and the seen0 constructor define the serialized form used by
 * MemoryEntry$$serializer. The same default values are skipped on output and restored on input, so
 * a record round-trips even when most fields are absent. getArchived derives a flag from state
 * rather than storing one.
 */
package com.bralafen.android.core;

import unnamed.BoxLayout;
import unnamed.BuiltinSerializers;
import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.LongSerializer;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = MemoryEntry$$serializer.class)
public final class MemoryEntry {
    public static final MemoryEntry$Companion Companion;
    private final String author;
    private final String authorBot;
    private final String bot;
    private final Long confirmedAt;
    private final long id;
    private final Long learnedAt;
    private final boolean pinned;
    private final String state;
    private final String text;
    private final long updatedAt;

    /**
     * Only id and text are written unconditionally. Every other field is skipped when it holds the
     * default the seen0 constructor would restore (null, "active", "user", false or 0), unless
     * hasField reports true, in which case every field is written.
     */
    public static final void write$Self$BralafenAndroid_core(MemoryEntry self, ValueWriter output, SerialDescriptor serialDesc) {
        output.writeLong(serialDesc, 0, self.id);
        if(output.hasField(serialDesc) || self.bot != null) {
            output.writeGroup(serialDesc, 1, BuiltinSerializers.INSTANCE, self.bot);
        }
        if(output.hasField(serialDesc) || !Objects2.areEqual(self.state, "active")) {
            output.writeString(serialDesc, 2, self.state);
        }
        output.writeString(serialDesc, 3, self.text);
        if(output.hasField(serialDesc) || !Objects2.areEqual(self.author, "user")) {
            output.writeString(serialDesc, 4, self.author);
        }
        if(output.hasField(serialDesc) || self.authorBot != null) {
            output.writeGroup(serialDesc, 5, BuiltinSerializers.INSTANCE, self.authorBot);
        }
        if(output.hasField(serialDesc) || self.pinned) {
            output.writeBoolean(serialDesc, 6, self.pinned);
        }
        // updatedAt is a primitive long, so its default is 0 rather than null, unlike learnedAt
        // and confirmedAt.
        if(output.hasField(serialDesc) || self.updatedAt != 0L) {
            output.writeLong(serialDesc, 7, self.updatedAt);
        }
        if(output.hasField(serialDesc) || self.learnedAt != null) {
            output.writeGroup(serialDesc, 8, LongSerializer.INSTANCE, self.learnedAt);
        }
        if(output.hasField(serialDesc) || self.confirmedAt != null) {
            output.writeGroup(serialDesc, 9, LongSerializer.INSTANCE, self.confirmedAt);
        }
    }

    // Used by the generated serializer; the bits of seen0 mark which fields were present.
    public MemoryEntry(int seen0, long id, String bot, String state, String text, String author, String authorBot, boolean pinned, long updatedAt, Long learnedAt, Long confirmedAt) {
        // Mask 9 is bits 0 and 3, which are id and text. For example, seen0 0x0B (id, bot and
        // text) gives 0x0B & 9 = 9 and passes, while seen0 8 gives 8 and throws.
        if(9 != (seen0 & 9)) {
            TextField.throwMissingFieldException(seen0, 9, MemoryEntry$$serializer.INSTANCE.getDescriptor());
            // throw null keeps this branch from ever falling through to the field assignments.
            throw null;
        }
        this.id = id;
        // A bot read as an explicit null and a bot never read both end up null, so after
        // construction the two cases cannot be told apart.
        if((seen0 & 2) == 0) {
            this.bot = null;
        }
        else {
            this.bot = bot;
        }
        // An absent state becomes "active", the value write$Self omits, which also makes
        // getArchived false.
        if((seen0 & 4) == 0) {
            this.state = "active";
        }
        else {
            this.state = state;
        }
        this.text = text;
        if((seen0 & 16) == 0) {
            this.author = "user";
        }
        else {
            this.author = author;
        }
        if((seen0 & 0x20) == 0) {
            this.authorBot = null;
        }
        else {
            this.authorBot = authorBot;
        }
        if((seen0 & 0x40) == 0) {
            this.pinned = false;
        }
        else {
            this.pinned = pinned;
        }
        if((seen0 & 0x80) == 0) {
            this.updatedAt = 0L;
        }
        else {
            this.updatedAt = updatedAt;
        }
        if((seen0 & 0x100) == 0) {
            this.learnedAt = null;
        }
        else {
            this.learnedAt = learnedAt;
        }
        if((seen0 & 0x200) == 0) {
            this.confirmedAt = null;
            return;
        }
        this.confirmedAt = confirmedAt;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof MemoryEntry)) {
            return false;
        }
        if(this.id != ((MemoryEntry)other).id) {
            return false;
        }
        if(!Objects2.areEqual(this.bot, ((MemoryEntry)other).bot)) {
            return false;
        }
        if(!Objects2.areEqual(this.state, ((MemoryEntry)other).state)) {
            return false;
        }
        if(!Objects2.areEqual(this.text, ((MemoryEntry)other).text)) {
            return false;
        }
        if(!Objects2.areEqual(this.author, ((MemoryEntry)other).author)) {
            return false;
        }
        if(!Objects2.areEqual(this.authorBot, ((MemoryEntry)other).authorBot)) {
            return false;
        }
        if(this.pinned != ((MemoryEntry)other).pinned) {
            return false;
        }
        if(this.updatedAt != ((MemoryEntry)other).updatedAt) {
            return false;
        }
        if(!Objects2.areEqual(this.learnedAt, ((MemoryEntry)other).learnedAt)) {
            return false;
        }
        return Objects2.areEqual(this.confirmedAt, ((MemoryEntry)other).confirmedAt);
    }

    /**
     * True only when state is exactly "archived"; any other state, including the default "active",
     * gives false.
     */
    public final boolean getArchived() {
        return Objects2.areEqual(this.state, "archived");
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getAuthorBot() {
        return this.authorBot;
    }

    public final Long getConfirmedAt() {
        return this.confirmedAt;
    }

    public final long getId() {
        return this.id;
    }

    public final Long getLearnedAt() {
        return this.learnedAt;
    }

    public final boolean getPinned() {
        return this.pinned;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals compares them, multiplying by 31 between
        // steps. The nullable fields bot, authorBot, learnedAt and confirmedAt contribute 0 when
        // null, so equal entries hash alike.
        int idHash = Long.hashCode(this.id) * 0x1F;
        int botHash = this.bot == null ? 0 : this.bot.hashCode();
        int textHash = FormatKt.addStringHash(this.author, FormatKt.addStringHash(this.text, FormatKt.addStringHash(this.state, (idHash + botHash) * 0x1F, 0x1F), 0x1F), 0x1F);
        int authorBotHash = this.authorBot == null ? 0 : this.authorBot.hashCode();
        int pinnedHash = FormatKt.addBooleanHash((textHash + authorBotHash) * 0x1F, 0x1F, this.pinned);
        int learnedHash = (BoxLayout.addLongHash(this.updatedAt, pinnedHash, 0x1F) + (this.learnedAt == null ? 0 : this.learnedAt.hashCode())) * 0x1F;
        return learnedHash + (this.confirmedAt != null ? this.confirmedAt.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The output lists every field in declaration order as name=value pairs, with nullable
        // fields included even when null.
        StringBuilder builder = new StringBuilder("MemoryEntry(id=");
        builder.append(this.id);
        builder.append(", bot=");
        builder.append(this.bot);
        Helpers.appendAll(builder, ", state=", this.state, ", text=", this.text);
        Helpers.appendAll(builder, ", author=", this.author, ", authorBot=", this.authorBot);
        builder.append(", pinned=");
        builder.append(this.pinned);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(", learnedAt=");
        builder.append(this.learnedAt);
        builder.append(", confirmedAt=");
        builder.append(this.confirmedAt);
        builder.append(")");
        return builder.toString();
    }

    static {
        // Companion is created in the static initializer, and its serializer() returns the shared
        // MemoryEntry$$serializer.
        Companion = new MemoryEntry$Companion();
    }
}
