/*
 * Serializable pair of a SourceKind and an optional string id. The kind's serializer is created
 * lazily in the static $childSerializers array, which the serializer class and the static writer
 * both read. Equality and hashing cover both fields, and a null id is allowed throughout.
 */
package com.bralafen.android.core;

import unnamed.BuiltinSerializers;
import unnamed.Descriptor;
import unnamed.EffectRunner;
import unnamed.LazyMode;
import unnamed.LazySerializerProvider;
import unnamed.LazyValue;
import unnamed.Objects2;
import unnamed.TextField;
import unnamed.ValueSerializer;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = WorkSource$$serializer.class)
public final class WorkSource {
    private final String id;
    private final SourceKind kind;

    public static final WorkSource$Companion Companion = new WorkSource$Companion();
    static final LazyValue[] $childSerializers;

    static {
        LazySerializerProvider kindSerializer = new LazySerializerProvider((byte) 1);
        // Slot order follows the descriptor; slot 1 stays null and is never read, since
        // deserialize and the writer use the string serializer for id directly.
        $childSerializers = new LazyValue[]{EffectRunner.lazy(LazyMode.PUBLICATION, kindSerializer), null};
    }

    // Built by the serializer; the bits in "seen" mark the fields that were read, and only kind is required.
    public WorkSource(int seen, SourceKind sourceKind, String str) {
        // A mask without bit 1, such as seen 2 for an id alone, reaches throwMissingFields with
        // the expected mask 1.
        if (1 != (seen & 1)) {
            TextField.throwMissingFields(seen, 1, WorkSource$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = sourceKind;
        // When id was absent it is set to null, whatever str holds.
        if ((seen & 2) == 0) {
            this.id = null;
        } else {
            this.id = str;
        }
    }

    public final SourceKind getKind() {
        return this.kind;
    }

    public final String getId() {
        return this.id;
    }

    public int hashCode() {
        // kind is dereferenced and must be non-null; a null id adds 0.
        int result = this.kind.hashCode();
        int _hash = result * 31;
        String str = this.id;
        return _hash + (str == null ? 0 : str.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkSource)) {
            return false;
        }
        WorkSource that = (WorkSource) other;
        if (this.kind != that.kind || !Objects2.areEqual(this.id, that.id)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "WorkSource(kind=" + this.kind + ", id=" + this.id + ")";
    }

    public static final void write$Self$BralafenAndroid_core(WorkSource self, ValueWriter output, Descriptor serialDesc) {
        ValueSerializer kindSerializer = (ValueSerializer) $childSerializers[0].getValue();
        output.writeValue(serialDesc, 0, kindSerializer, self.kind);
        // id is written when the format asks for defaults or when it is non-null; otherwise a null
        // id is left out, and reading it back gives null again through the constructor default.
        if (output.shouldWriteDefaults(serialDesc) || self.id != null) {
            output.writeNullable(serialDesc, 1, BuiltinSerializers.STRING, self.id);
        }
    }

    /** The serializer, as Kotlin code asks for it: WorkSource.serializer(). */
    public static kotlinx.serialization.KSerializer<WorkSource> serializer() {
        return WorkSource$$serializer.INSTANCE;
    }
}
