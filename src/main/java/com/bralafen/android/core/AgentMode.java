/*
 * Immutable value that holds an agent mode's id, name and optional description, with equality,
 * hashing and text built from all three fields. The serializer builds instances through the
 * constructor, which takes a presence mask and refuses input that lacks id or name. write$Self
 * emits the fields in descriptor order. It leaves out a null description when valueWriter.d
 * returns false.
 */
package com.bralafen.android.core;

import unnamed.BoxLayout;
import unnamed.CompositeEncoder;
import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.SerialDescriptor;
import unnamed.StringSerializer;
import unnamed.g02;
import unnamed.v12;

@kotlinx.serialization.Serializable(with = AgentMode$$serializer.class)
public final class AgentMode {
    public static final AgentMode$Companion Companion = new AgentMode$Companion();
    private final String description;
    private final String id;
    private final String name;

    // Bits of i mark the fields that were present: 1 = id, 2 = name, 4 = description.
    public AgentMode(String id, String name, int i, String description) {
        // Both low bits must be set. A mask of 5 (id and description) gives 5 & 3 = 1, so g02.H
        // gets the mask and the required 3. The throw null after that call means the constructor
        // cannot complete even if the call returns.
        if (3 != (i & 3)) {
            g02.H(i, 3, AgentMode$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // A description whose bit is clear stays null, even if a non-null argument was passed.
        if ((i & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
    }

    public static final void write$Self$BralafenAndroid_core(AgentMode agentMode, CompositeEncoder valueWriter, SerialDescriptor serialDescriptor) {
        String id = agentMode.id;
        String description = agentMode.description;
        valueWriter.encodeStringElement(serialDescriptor, 0, id);
        valueWriter.encodeStringElement(serialDescriptor, 1, agentMode.name);
        // The description is written when valueWriter.d returns true or the description is
        // non-null. A null description is otherwise omitted; decoding treats it as absent and maps
        // it back to null.
        boolean hasField = valueWriter.d(serialDescriptor);
        if (hasField || description != null) {
            valueWriter.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, description);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentMode)) {
            return false;
        }
        AgentMode agentMode = (AgentMode) obj;
        // Fields are compared in id, name, description order through v12.i; the first mismatch
        // returns false.
        if (!v12.i(this.id, agentMode.id) || !v12.i(this.name, agentMode.name) || !v12.i(this.description, agentMode.description)) {
            return false;
        }
        return true;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        // Multiplies the id hash by 31, folds in name with FormatKt.hashCombine, then adds the
        // description hash, counting null as 0.
        int hashCombine = FormatKt.hashCombine(this.name, this.id.hashCode() * 31, 31);
        String description = this.description;
        return hashCombine + (description == null ? 0 : description.hashCode());
    }

    @Override
    public final String toString() {
        // Produces AgentMode(id=..., name=..., description=...) by appending the last field and
        // the closing parenthesis to the started builder.
        return Helpers.appendTwo(BoxLayout.beginConcat("AgentMode(id=", this.id, ", name=", this.name, ", description="), this.description, ")");
    }
}
