/*
 * Holds one file note with a name, a shared flag and a version, built from decoded fields where
 * only the name is required. The constructor fills in false and 0 for fields whose mask bit is
 * clear. The writer skips those same default values unless hasField(descriptor) is true, so an
 * omitted field decodes back to the same default. The value methods cover all three fields.
 */
package com.bralafen.android.core;

import unnamed.Descriptor;
import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.Objects2;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = DreamRun$FileNote$$serializer.class)
public final class DreamRun$FileNote {
    public static final DreamRun$FileNote$Companion Companion = new DreamRun$FileNote$Companion();
    private final String name;
    private final boolean shared;
    private final long version;

    // Only name is required; missing shared and version fall back to defaults.
    public DreamRun$FileNote(int mask, long version, String name, boolean shared) {
        if ((mask & 1) == 1) {
            this.name = name;
            if ((mask & 2) == 0) {
                this.shared = false;
            } else {
                this.shared = shared;
            }
            if ((mask & 4) == 0) {
                this.version = 0;
            } else {
                this.version = version;
            }
        } else {
            // A mask without bit 1 (for example, 6) is passed to TextField.missingField with
            // required bits 1. The throw null after it keeps the constructor from returning
            // normally.
            TextField.missingField(mask, 1, DreamRun$FileNote$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public static final void write$Self$BralafenAndroid_core(DreamRun$FileNote fileNote, ValueWriter valueWriter, Descriptor descriptor) {
        boolean write;
        String name = fileNote.name;
        long version = fileNote.version;
        boolean shared = fileNote.shared;
        // The name is written every time, since it is the required field.
        valueWriter.writeString(descriptor, 0, name);
        // shared is written when it is true or when hasField(descriptor) is true, so a false flag
        // is otherwise left out.
        if (valueWriter.hasField(descriptor) || shared) {
            valueWriter.writeBoolean(descriptor, 1, shared);
        }
        // version is written when it is nonzero or when hasField(descriptor) is true. For example,
        // with hasField false, shared false and version 0, only the name is written.
        if (valueWriter.hasField(descriptor)) {
            write = true;
        } else {
            write = 0 != version;
        }
        if (write) {
            valueWriter.writeLong(descriptor, 2, version);
        }
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        // Multiplies the name hash by 31, folds in shared through FormatKt.hashBoolean, then adds
        // the version hash.
        return Long.hashCode(this.version) + FormatKt.hashBoolean(this.name.hashCode() * 31, 31, this.shared);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("FileNote(name=");
        m.append(this.name);
        m.append(", shared=");
        m.append(this.shared);
        m.append(", version=");
        return Helpers.appendLongAndString(this.version, ")", m);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DreamRun$FileNote)) {
            return false;
        }
        DreamRun$FileNote fileNote = (DreamRun$FileNote) obj;
        // Names compare through Objects2.areEqual; shared and version must then match exactly.
        if (!Objects2.areEqual(this.name, fileNote.name)) {
            return false;
        }
        if (!(this.shared != fileNote.shared)) {
            if (!(this.version != fileNote.version)) {
                return true;
            }
        }
        return false;
    }
}
