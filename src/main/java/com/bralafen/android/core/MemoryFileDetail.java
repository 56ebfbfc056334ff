/*
 * Holds one memory file record: a required file string, a shared flag, optional content and a
 * path. The mask constructor is what the serializer calls after decoding. It requires bit 0x1 and
 * puts false, null and the empty string in place of an absent shared, content and path.
 * write$Self$BralafenAndroid_core mirrors those defaults by leaving out fields equal to them
 * unless the writer's hasField check is true. equals, hashCode and toString cover all four fields.
 */
package com.bralafen.android.core;

import unnamed.BuiltinSerializers;
import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = MemoryFileDetail$$serializer.class)
public final class MemoryFileDetail {
    public static final MemoryFileDetail$Companion Companion;
    private final String file;
    private final boolean shared;
    private final String content;
    private final String path;

    // n carries one bit per field that was present in the input
    public MemoryFileDetail(final int n, final String file, final String content, final String path, final boolean shared2) {
        super();
        if ((n & 0x1) == 0x0) {
            // With bit 0x1 clear, construction stops in throwMissingFields, which is passed the
            // mask, the bit pattern 1 for file and the descriptor.
            TextField.throwMissingFields(n, 1, MemoryFileDetail$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.file = file;
        if ((n & 0x2) == 0x0) {
            this.shared = false;
        }
        else {
            this.shared = shared2;
        }
        if ((n & 0x4) == 0x0) {
            this.content = null;
        }
        else {
            this.content = content;
        }
        // Example: mask 0x7 leaves path as the empty string even if a path argument was passed.
        if ((n & 0x8) == 0x0) {
            this.path = "";
            return;
        }
        this.path = path;
    }

    /**
     * Field 0 is always written. The other three are written only when hasField(descriptor) is
     * true or the value differs from the default the constructor would fill in.
     */
    public static final void write$Self$BralafenAndroid_core(final MemoryFileDetail memoryFileDetail, final ValueWriter writer, final SerialDescriptor serialDescriptor) {
        final String file = memoryFileDetail.file;
        final String path = memoryFileDetail.path;
        final String content = memoryFileDetail.content;
        final boolean shared = memoryFileDetail.shared;
        writer.writeString(serialDescriptor, 0, file);
        if (writer.hasField(serialDescriptor) || shared) {
            writer.writeBoolean(serialDescriptor, 1, shared);
        }
        if (writer.hasField(serialDescriptor) || content != null) {
            writer.writeGroup(serialDescriptor, 2, BuiltinSerializers.INSTANCE, content);
        }
        if (writer.hasField(serialDescriptor) || !Objects2.areEqual(path, "")) {
            writer.writeString(serialDescriptor, 3, path);
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MemoryFileDetail)) {
            return false;
        }
        final MemoryFileDetail memoryFileDetail = (MemoryFileDetail)o;
        return Objects2.areEqual(this.file, memoryFileDetail.file) && this.shared == memoryFileDetail.shared && Objects2.areEqual(this.content, memoryFileDetail.content) && Objects2.areEqual(this.path, memoryFileDetail.path);
    }

    public final String getContent() {
        return this.content;
    }

    public final String getPath() {
        return this.path;
    }

    @Override
    public final int hashCode() {
        // A null content contributes 0, so records that differ only by both having null content
        // hash alike. file and path are dereferenced without a null check.
        final int combined = FormatKt.hashCombine(this.file.hashCode() * 31, 31, this.shared);
        final String content = this.content;
        int hashCode = 0;
        if (content == null) {
            hashCode = 0;
        }
        else {
            hashCode = content.hashCode();
        }
        return (combined + hashCode) * 31 + this.path.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("MemoryFileDetail(file=");
        sb.append(this.file);
        sb.append(", shared=");
        sb.append(this.shared);
        sb.append(", content=");
        // Finishes with content, which prints as null when absent, then the path label, path and
        // the closing parenthesis.
        return Helpers.appendAndBuild(sb, this.content, ", path=", this.path, ")");
    }

    static {
        Companion = new MemoryFileDetail$Companion();
    }
}
