/*
 * Holds a project memory's path and text. It is built from deserialized fields checked against a
 * bitmask, and it writes itself back with text left out when text is empty, unless the writer's
 * hasField check asks for it.
 */
package com.bralafen.android.core;

import unnamed.Objects2;
import unnamed.StructureDescriptor;
import unnamed.TextField;
import unnamed.ValueWriter;

// A project's memory: its path and text.
@kotlinx.serialization.Serializable(with = BotMemory$Project$$serializer.class)
public final class BotMemory$Project {
    public static final BotMemory$Project$Companion Companion = new BotMemory$Project$Companion();
    private final String path;
    private final String text;

    public static final void write$Self$BralafenAndroid_core(BotMemory$Project self, ValueWriter output, StructureDescriptor serialDesc) {
        output.writeString(serialDesc, 0, self.path);
        // An empty string is what the constructor fills in when text is missing, so skipping it on
        // write still reads back the same value.
        if (output.hasField(serialDesc) || !Objects2.areEqual(self.text, "")) {
            output.writeString(serialDesc, 1, self.text);
        }

    }

    public String toString() {
        return "Project(path=" + this.path + ", text=" + this.text + ")";
    }

    public int hashCode() {
        int result = this.path.hashCode();
        result = result * 31 + this.text.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        return this == other || other instanceof BotMemory$Project && Objects2.areEqual(this.path, ((BotMemory$Project)other).path) && Objects2.areEqual(this.text, ((BotMemory$Project)other).text);
    }

    public BotMemory$Project(int seen1, String path, String text) {
        // Path is bit 1 and must be present, or throwMissingField raises; text is bit 2 and falls
        // back to an empty string.
        if (1 != (seen1 & 1)) {
            TextField.throwMissingField(seen1, 1, BotMemory$Project$$serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.path = path;
        if ((seen1 & 2) == 0) {
            this.text = "";
        } else {
            this.text = text;
        }

    }

}
