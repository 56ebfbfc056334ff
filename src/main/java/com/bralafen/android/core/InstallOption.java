/*
 * Immutable install option whose instances come from its serializer. The mask constructor checks
 * that id, kind and label were read and gives inputs an empty list and authLabel null when absent.
 * write$Self$BralafenAndroid_core writes the fields back, leaving out optional ones that hold
 * those defaults. complete decides readiness from the inputs list and a map of entered values,
 * while equals, hashCode and toString cover all five fields.
 */
package com.bralafen.android.core;

import java.util.List;
import java.util.Map;

import unnamed.CompositeEncoder;
import unnamed.DataClassHelpers;
import unnamed.EmptyList;
import unnamed.HashCombiner;
import unnamed.Intrinsics;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.PluginExceptionsKt;
import unnamed.SerialDescriptor;
import unnamed.SerializerFactory;
import unnamed.StringBuilderHelpers;
import unnamed.StringSerializer;
import unnamed.StringsKt;

/**
 * One install target with the inputs it needs. {@link #complete} is true when every required input
 * has a non-blank value, taken from the given map or else from the input's default.
 */
@kotlinx.serialization.Serializable(with = InstallOption$$serializer.class)
public final class InstallOption {
    public static final InstallOption$Companion Companion = new InstallOption$Companion();
    /**
     * Lazy serializers indexed by element position; only slot 3, for inputs, is filled, and the
     * other slots stay null. PUBLICATION mode may build the value more than once under concurrent
     * first access, but every caller sees one published value.
     */
    static final Lazy[] $childSerializers;
    private final String id;
    private final String kind;
    private final String label;
    private final List<MarketInput> inputs;
    private final String authLabel;

    static {
        SerializerFactory inputsSerializer = new SerializerFactory((byte) 25);
        $childSerializers = new Lazy[]{null, null, null,
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, inputsSerializer), null};
    }

    /**
     * seen carries bit 1 << index for each element the decoder read. Example: seen = 5 (id and
     * label) gives 5 & 7 = 5, not 7, so the missing-field exception is raised with the descriptor.
     */
    public InstallOption(int seen, String id, String kind, String label, String authLabel, List inputs) {
        // id, kind and label must have been read
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, InstallOption$$serializer.INSTANCE.getDescriptor());
            // If the helper ever returns, throw null raises a NullPointerException, so
            // construction never continues with a required field missing.
            throw null;
        }
        this.id = id;
        this.kind = kind;
        this.label = label;
        if ((seen & 8) == 0) {
            // Absent inputs become the shared empty list, which write$Self compares against to
            // leave the field out.
            this.inputs = EmptyList.INSTANCE;
        } else {
            this.inputs = inputs;
        }
        if ((seen & 0x10) == 0) {
            // Absent authLabel is null, the value write$Self treats as its default.
            this.authLabel = null;
            return;
        }
        this.authLabel = authLabel;
    }

    public static final void write$Self$BralafenAndroid_core(InstallOption self, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        List<MarketInput> inputs = self.inputs;
        String authLabel = self.authLabel;
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.kind);
        output.encodeStringElement(serialDesc, 2, self.label);
        // optional fields are written when the encoder wants defaults or the value is not the default
        if (output.d(serialDesc) || !Intrinsics.areEqual(inputs, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 3, (KSerializer) $childSerializers[3].getValue(), inputs);
        }
        if (output.d(serialDesc) || authLabel != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, authLabel);
        }
    }

    /**
     * Only required inputs are checked; optional ones never affect the result. A map value wins
     * over the input's default even when blank: with required input token, map {token="  "} and
     * default "abc", the value is blank and the result is false.
     */
    public final boolean complete(Map<String, String> values) {
        List<MarketInput> inputs = this.inputs;
        if (inputs.isEmpty()) {
            return true;
        }
        for (MarketInput input : inputs) {
            if (input.getRequired()) {
                String value = values.get(input.getName());
                // A missing key, or one mapped to null, falls back to the default and then to the
                // empty string, which counts as blank.
                if (value == null) {
                    value = input.getDefaultValue();
                    if (value == null) {
                        value = "";
                    }
                }
                if (StringsKt.isBlank(value)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in the same order hashCode combines them, keeping the two
        // consistent.
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstallOption)) {
            return false;
        }
        InstallOption option = (InstallOption) other;
        if (!Intrinsics.areEqual(id, option.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(kind, option.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, option.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(inputs, option.inputs)) {
            return false;
        }
        if (!Intrinsics.areEqual(authLabel, option.authLabel)) {
            return false;
        }
        return true;
    }

    public final String getAuthLabel() {
        return authLabel;
    }

    public final String getId() {
        return id;
    }

    public final List<MarketInput> getInputs() {
        return inputs;
    }

    public final String getKind() {
        return kind;
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly with no null check; authLabel, the nullable field, adds 0
        // when null.
        int result = id.hashCode() * 31;
        result = HashCombiner.combine(kind, result, 31);
        result = HashCombiner.combine(label, result, 31);
        result = DataClassHelpers.combine(inputs, result, 31);
        return result + (authLabel == null ? 0 : authLabel.hashCode());
    }

    @Override
    public final String toString() {
        // Produces InstallOption(id=…, kind=…, label=…, inputs=…, authLabel=…), with inputs
        // printed through the list's own toString.
        return StringBuilderHelpers.finish(DataClassHelpers.builder("InstallOption(id=", id, ", kind=", kind, ", label=")
                .append(label).append(", inputs=").append(inputs).append(", authLabel="), authLabel, ")");
    }
}
