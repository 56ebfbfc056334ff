/*
 * Immutable pair of id and name strings, used as one entry in ModelOption's values list. The mask
 * constructor requires both fields, the write path always writes both, and equals, hashCode and
 * toString are based on the two of them.
 */
package com.bralafen.android.core;

import unnamed.TextField;
import unnamed.Helpers;
import unnamed.SerialDescriptor;
import unnamed.Objects2;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = ModelOptionValue$$serializer.class)
public final class ModelOptionValue {

    public static final ModelOptionValue$Companion Companion = new ModelOptionValue$Companion();

    private final String id;
    private final String name;

    // Bits of i mark which fields were present in the decoded input.
    public ModelOptionValue(int i, String id, String name) {
        super();
        // Both bits must be present. A mask of 1 (id only) gives 1 & 3 = 1, not 3, and takes the
        // failing branch.
        if (3 != (i & 3)) {
            TextField.throwMissingFields(i, 3, ModelOptionValue$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
    }

    public static final void write$Self$BralafenAndroid_core(
            ModelOptionValue self, ValueWriter output, SerialDescriptor serialDesc) {
        output.writeString(serialDesc, 0, self.id);
        output.writeString(serialDesc, 1, self.name);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ModelOptionValue)) return false;

        ModelOptionValue that = (ModelOptionValue) other;

        if (!Objects2.areEqual(id,  that.id))   return false;
        if (!Objects2.areEqual(name, that.name)) return false;
        return true;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * id.hashCode() + name.hashCode(), so both fields are dereferenced and
        // must be non-null here.
        int hashCode = (id.hashCode() * 31);
        return name.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return Helpers.concat("ModelOptionValue(id=", id, ", name=", name, ")");
    }
}
