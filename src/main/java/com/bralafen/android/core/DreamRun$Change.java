/*
 * Holds one change entry as an immutable pair of id and text, built from decoded fields only when
 * both are present. Its value methods compare, hash and print both fields.
 */
package com.bralafen.android.core;

import unnamed.Descriptor;
import unnamed.Objects2;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = DreamRun$Change$$serializer.class)
public final class DreamRun$Change {
    public static final DreamRun$Change$Companion Companion = new DreamRun$Change$Companion();
    private final long id;
    private final String text;

    // Both fields are required, so both mask bits must be set.
    public DreamRun$Change(long id, int mask, String text) {
        if ((mask & 3) == 3) {
            this.id = id;
            this.text = text;
            return;
        }
        // If a bit is missing (for example, mask 1), TextField.missingField receives the mask and
        // the required bits 3. The throw null after it keeps the constructor from returning
        // normally.
        TextField.missingField(mask, 3, DreamRun$Change$$serializer.INSTANCE.getDescriptor());
        throw null;
    }

    public static final void write$Self$BralafenAndroid_core(DreamRun$Change change, ValueWriter valueWriter, Descriptor descriptor) {
        // Writes both fields unconditionally, id at index 0 and then text at index 1, in the same
        // order as the descriptor.
        valueWriter.writeLong(descriptor, 0, change.id);
        valueWriter.writeString(descriptor, 1, change.text);
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final int hashCode() {
        // Example: id 1 and text "a" give 97 + 1*31 = 128.
        return this.text.hashCode() + (Long.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "Change(id=" + this.id + ", text=" + this.text + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DreamRun$Change)) {
            return false;
        }
        DreamRun$Change change = (DreamRun$Change) obj;
        // Returns true only when the ids match and the texts compare equal through
        // Objects2.areEqual.
        if (!(this.id != change.id) && Objects2.areEqual(this.text, change.text)) {
            return true;
        }
        return false;
    }
}
