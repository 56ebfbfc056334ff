/*
 * Holds an immutable icon: a dataUrl string and a tinted flag. The serializer creates it from the
 * read values plus a bitmask of which fields were present, and it writes it back through the
 * static helper. A false tinted is omitted from output unless the writer asks for defaults, and
 * equality and hashing use both fields.
 */
package com.bralafen.android.core;

import unnamed.Objects2;
import unnamed.TextField;
import unnamed.Descriptor;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = CustomIcon$$serializer.class)
public final class CustomIcon {
    private final String dataUrl;
    private final boolean tinted;

    // Used by the generated serializer; each bit of seen marks a field that was read.
    public CustomIcon(String dataUrl, int seen, boolean tinted) {
        // If bit 0 is clear, dataUrl was not read; if throwMissingFields returns, throw null still
        // raises a NullPointerException, so the constructor cannot finish.
        if ((seen & 1) != 1) {
            TextField.throwMissingFields(seen, 1, CustomIcon$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.dataUrl = dataUrl;
        // With bit 1 clear, tinted falls back to false; for example, seen equal to 1 yields an
        // untinted icon.
        if ((seen & 2) == 0) {
            this.tinted = false;
            return;
        }
        this.tinted = tinted;
    }

    public static final void write$Self$BralafenAndroid_core(CustomIcon icon, ValueWriter output, Descriptor desc) {
        String dataUrl = icon.dataUrl;
        boolean tinted = icon.tinted;
        output.writeString(desc, 0, dataUrl);
        // A false tinted is written only when the writer asks for defaults, because reading fills
        // the same false back in when the field is absent.
        if (output.shouldWriteDefault(desc) || tinted) {
            output.writeBoolean(desc, 1, tinted);
        }
    }

    public final String getDataUrl() {
        return dataUrl;
    }

    public final boolean getTinted() {
        return tinted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CustomIcon)) return false;
        CustomIcon other = (CustomIcon) obj;
        if (!Objects2.areEqual(this.dataUrl, other.dataUrl)) return false;
        if (this.tinted != other.tinted) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The two fields are combined as 31 times the dataUrl hash plus the Boolean hash, the same
        // fields that equals checks.
        int result = dataUrl.hashCode();
        result = 31 * result + Boolean.hashCode(tinted);
        return result;
    }

    @Override
    public final String toString() {
        return "CustomIcon(dataUrl=" + dataUrl + ", tinted=" + tinted + ")";
    }

    public static final CustomIcon$Companion Companion = new CustomIcon$Companion();

    /** The serializer, as Kotlin code asks for it: CustomIcon.serializer(). */
    public static kotlinx.serialization.KSerializer<CustomIcon> serializer() {
        // Returns the same singleton that Companion.serializer() returns.
        return CustomIcon$$serializer.INSTANCE;
    }
}
