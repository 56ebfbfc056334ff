/*
 * Immutable value that describes an agent model: required id and name, plus an optional
 * description, a list of ModelOption entries and an optionsError string. The serializer creates
 * instances through the mask-taking constructor. That constructor refuses input without id and
 * name and sets to null each optional field whose bit is clear. write$Self emits the fields in
 * descriptor order and takes the options serializer from the same lazy table the serializer class
 * uses. Equality, hashing and toString cover all five fields in the same order.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BoxLayout;
import unnamed.CompositeEncoder;
import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.ProviderFactory;
import unnamed.SerialDescriptor;
import unnamed.StringSerializer;
import unnamed.au0;
import unnamed.g02;
import unnamed.v12;

@kotlinx.serialization.Serializable(with = AgentModel$$serializer.class)
public final class AgentModel {
    public static final AgentModel$Companion Companion = new AgentModel$Companion();
    // Only the options field (index 3) needs its own serializer, created on first use.
    static final Lazy[] $childSerializers = {null, null, null, au0.Q(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory((byte) 7)), null};
    private final String description;
    private final String id;
    private final String name;
    /**
     * May be null when options were not supplied; equality and hashing treat null as a value.
     */
    private final List<ModelOption> options;
    private final String optionsError;

    // Bits of i mark the fields that were present: 1 = id, 2 = name, 4 = description, 8 = options, 16 = optionsError.
    public AgentModel(int i, String id, String name, String description, String optionsError, List list) {
        // Same rule as AgentMode: bits 1 and 2 must both be set. For example, mask 26 (name,
        // options, optionsError) gives 26 & 3 = 2, so g02.H is called and the constructor cannot
        // complete.
        if (3 != (i & 3)) {
            g02.H(i, 3, AgentModel$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        if ((i & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        // Each optional field is kept only when its own bit is set; otherwise it becomes null
        // whatever argument was passed.
        if ((i & 8) == 0) {
            this.options = null;
        } else {
            this.options = list;
        }
        if ((i & 16) == 0) {
            this.optionsError = null;
        } else {
            this.optionsError = optionsError;
        }
    }

    public static final void write$Self$BralafenAndroid_core(AgentModel agentModel, CompositeEncoder valueWriter, SerialDescriptor serialDescriptor) {
        String id = agentModel.id;
        String optionsError = agentModel.optionsError;
        List<ModelOption> list = agentModel.options;
        String description = agentModel.description;
        valueWriter.encodeStringElement(serialDescriptor, 0, id);
        valueWriter.encodeStringElement(serialDescriptor, 1, agentModel.name);
        // Each of fields 2 to 4 is written when valueWriter.d returns true or the value is
        // non-null. d is queried again for every field, and null fields are otherwise left out.
        if (valueWriter.d(serialDescriptor) || description != null) {
            valueWriter.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, description);
        }
        if (valueWriter.d(serialDescriptor) || list != null) {
            // Uses the lazily created serializer at index 3, the same one the serializer class
            // reads the list with.
            valueWriter.encodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) $childSerializers[3].getValue(), list);
        }
        if (valueWriter.d(serialDescriptor) || optionsError != null) {
            valueWriter.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, optionsError);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentModel)) {
            return false;
        }
        AgentModel agentModel = (AgentModel) obj;
        // All five fields must match through v12.i, checked in declaration order; the first
        // mismatch returns false.
        if (!v12.i(this.id, agentModel.id) || !v12.i(this.name, agentModel.name) || !v12.i(this.description, agentModel.description) || !v12.i(this.options, agentModel.options) || !v12.i(this.optionsError, agentModel.optionsError)) {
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

    public final List<ModelOption> getOptions() {
        return this.options;
    }

    public final String getOptionsError() {
        return this.optionsError;
    }

    @Override
    public final int hashCode() {
        // Starts from the id hash times 31 and folds in name. Then, for description, options and
        // optionsError in turn, it adds the field's hash (0 for null), multiplying by 31 before
        // each following field.
        int hashCombine = FormatKt.hashCombine(this.name, this.id.hashCode() * 31, 31);
        String description = this.description;
        int i = 0;
        int descriptionHash = (hashCombine + (description == null ? 0 : description.hashCode())) * 31;
        List<ModelOption> list = this.options;
        int optionsHash = (descriptionHash + (list == null ? 0 : list.hashCode())) * 31;
        String optionsError = this.optionsError;
        if (optionsError != null) {
            i = optionsError.hashCode();
        }
        return optionsHash + i;
    }

    @Override
    public final String toString() {
        // Builds AgentModel(id=..., name=..., description=..., options=..., optionsError=...).
        // Null fields appear through StringBuilder.append, and the list prints with its own
        // toString.
        StringBuilder builder = BoxLayout.beginConcat("AgentModel(id=", this.id, ", name=", this.name, ", description=");
        builder.append(this.description);
        builder.append(", options=");
        builder.append(this.options);
        builder.append(", optionsError=");
        return Helpers.appendTwo(builder, this.optionsError, ")");
    }
}
