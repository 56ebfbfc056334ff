/*
 * Describes one directory item by name and path with an isGit flag, as an immutable value with
 * field-based equals, hashCode and toString. Its mask constructor and
 * write$Self$BralafenAndroid_core are what the generated serializer calls, and they share one
 * default: an isGit of false is left out on write and restored on read.
 */
package com.bralafen.android.core;

import unnamed.BoxLayout;
import unnamed.FormatKt;
import unnamed.ValueWriter;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.TextField;

@kotlinx.serialization.Serializable(with = DirItem$$serializer.class)
public final class DirItem {

    public static final DirItem$Companion Companion = new DirItem$Companion();
    private final String name;
    private final String path;
    private final boolean isGit;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DirItem)) {
            return false;
        }
        DirItem od = (DirItem) other;
        return Objects2.equals(this.name, od.name)
                && Objects2.equals(this.path, od.path)
                && (this.isGit == od.isGit);
    }

    public final String getName() {
        return this.name;
    }

    public final String getPath() {
        return this.path;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isGit) + FormatKt.hashCombine(this.path, this.name.hashCode() * 31, 31);
    }

    public final boolean isGit() {
        return this.isGit;
    }

    @Override
    public final String toString() {
        return BoxLayout.appendBoolean(BoxLayout.buildPrefix("DirItem(name=", this.name, ", path=", this.path, ", isGit=")
            , this.isGit, ")");
    }

    /* Used by the serializer; bit n of seen is set when field n was present. */
    public DirItem(int seen, String name, String path, boolean isGit) {
        // Mask 0x3 covers name and path, and both bits must be set, so a mask of 0x1 or 0x2 raises
        // a missing-field error against the serializer's descriptor.
        if ((seen & 0x3) != 0x3) {
            TextField.throwMissingFieldException(seen, 0x3, DirItem$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.path = path;
        if ((seen & 0x4) == 0) {
            this.isGit = false;
        } else {
            this.isGit = isGit;
        }
    }

    public static final void write$Self$BralafenAndroid_core(DirItem self, ValueWriter output, SerialDescriptor serialDesc) {
        output.writeString(serialDesc, 0, self.name);
        output.writeString(serialDesc, 1, self.path);
        // isGit is written when it is true or when output.hasField says to write it anyway;
        // otherwise a false flag is omitted and comes back as false.
        if (output.hasField(serialDesc) || self.isGit) {
            output.writeBoolean(serialDesc, 2, self.isGit);
        }
    }
}
