/*
 * Immutable record of an installed skill, built by its serializer through a mask constructor that
 * requires id, name, source and path and sets description to the empty string when absent.
 * write$Self$BralafenAndroid_core writes the fields back in index order, leaving description out
 * when it holds that default. equals, hashCode and toString cover all five fields.
 */
package com.bralafen.android.core;

import unnamed.CompositeEncoder;
import unnamed.DataClassHelpers;
import unnamed.HashCombiner;
import unnamed.Intrinsics;
import unnamed.PluginExceptionsKt;
import unnamed.SerialDescriptor;
import unnamed.StringBuilderHelpers;

@kotlinx.serialization.Serializable(with = InstalledSkill$$serializer.class)
public final class InstalledSkill {
    public static final InstalledSkill$Companion Companion = new InstalledSkill$Companion();
    private final String id;
    private final String name;
    private final String description;
    private final String source;
    private final String path;

    /**
     * Mask 0x1b = 27 covers bits 0, 1, 3 and 4. Example: seen = 15 (id, name, description, source)
     * gives 15 & 27 = 11, so path is reported missing.
     */
    public InstalledSkill(int seen, String id, String name, String description, String source, String path) {
        // id, name, source and path must have been read
        if (27 != (seen & 0x1b)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 27, InstalledSkill$$serializer.INSTANCE.getDescriptor());
            // If the helper returns, throw null raises a NullPointerException instead of building
            // the object.
            throw null;
        }
        this.id = id;
        this.name = name;
        if ((seen & 4) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        this.source = source;
        this.path = path;
    }

    public static final void write$Self$BralafenAndroid_core(InstalledSkill self, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        String description = self.description;
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.name);
        // the description is written when the encoder wants defaults or it is not empty
        if (output.d(serialDesc) || !Intrinsics.areEqual(description, "")) {
            output.encodeStringElement(serialDesc, 2, description);
        }
        // source and path are required, so both are always written after the optional description.
        output.encodeStringElement(serialDesc, 3, self.source);
        output.encodeStringElement(serialDesc, 4, self.path);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstalledSkill)) {
            return false;
        }
        InstalledSkill skill = (InstalledSkill) other;
        if (!Intrinsics.areEqual(id, skill.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, skill.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, skill.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(source, skill.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(path, skill.path)) {
            return false;
        }
        return true;
    }

    public final String getDescription() {
        return description;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final int hashCode() {
        // All five fields are dereferenced or combined without null checks; path's hash is added
        // last without a multiply.
        int result = id.hashCode() * 31;
        result = HashCombiner.combine(name, result, 31);
        result = HashCombiner.combine(description, result, 31);
        result = HashCombiner.combine(source, result, 31);
        return path.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Builds InstalledSkill(id=…, name=…, description=…, source=…, path=…) in field order.
        StringBuilder builder = DataClassHelpers.builder("InstalledSkill(id=", id, ", name=", name, ", description=");
        StringBuilderHelpers.append(builder, description, ", source=", source, ", path=");
        return StringBuilderHelpers.finish(builder, path, ")");
    }
}
