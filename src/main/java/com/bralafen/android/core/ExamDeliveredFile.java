/*
 * Holds an immutable file entry made of a name and a long size, with value-style equality, hashing
 * and text over both fields. The mask-taking constructor is the decode entry point used by
 * ExamDeliveredFile$$serializer, and the static writer is its encode counterpart; the two agree
 * that size defaults to 0.
 */
package com.bralafen.android.core;

import unnamed.TextField;
import unnamed.Descriptor;
import unnamed.Objects2;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = ExamDeliveredFile$$serializer.class)
public final class ExamDeliveredFile {

    private final String name;
    private final long size;

    // Bit n of i is set when field n was present in the decoded input.
    public ExamDeliveredFile(long size, int i, String name) {
        // Name is required: when bit 0 is clear, throwMissingFields reports the mask against the
        // serializer's descriptor, and the throw null then ends this path so the final fields need
        // no assignment here.
        if (1 != (i & 1)) {
            TextField.throwMissingFields(i, 1, ExamDeliveredFile$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        // An absent size becomes 0; for example, mask 1 yields size 0 whatever value was passed
        // in.
        if ((i & 2) == 0) {
            this.size = 0L;
        } else {
            this.size = size;
        }
    }

    public static final void write$Self$BralafenAndroid_core(ExamDeliveredFile self, ValueWriter output, Descriptor serialDesc) {
        output.writeString(serialDesc, 0, self.name);
        // Size is written when hasField returns true or when size is nonzero; otherwise a 0 size
        // is left out, and decoding restores it as 0 through the constructor default.
        if (output.hasField(serialDesc) || self.size != 0) {
            output.writeLong(serialDesc, 1, self.size);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExamDeliveredFile)) return false;
        ExamDeliveredFile that = (ExamDeliveredFile) other;
        if (!Objects2.areEqual(this.name, that.name)) return false;
        if (this.size != that.size) return false;
        return true;
    }

    public final String getName() {
        return this.name;
    }

    public final long getSize() {
        return this.size;
    }

    @Override
    public final int hashCode() {
        // Combines name and then size with the multiply-by-31 step, and throws
        // NullPointerException if name is null.
        int result = this.name.hashCode();
        result = result * 31 + Long.hashCode(this.size);
        return result;
    }

    @Override
    public final String toString() {
        return "ExamDeliveredFile(name=" + this.name + ", size=" + this.size + ")";
    }

    public static final ExamDeliveredFile$Companion Companion = new ExamDeliveredFile$Companion();
}
