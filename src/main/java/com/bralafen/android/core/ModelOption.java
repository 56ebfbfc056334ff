/*
 * Immutable value for a model option with a required id and name, a list of ModelOptionValue
 * entries and optional default and kind strings. Decoding builds instances through the mask
 * constructor, which enforces the required fields and supplies defaults.
 * write$Self$BralafenAndroid_core is the matching write path and skips fields still at those
 * defaults unless the output asks for them. equals, hashCode and toString cover all five fields,
 * and isReasoning classifies the option from kind or id.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.EffectRunner;
import unnamed.BuiltinSerializers;
import unnamed.TextField;
import unnamed.FormatKt;
import unnamed.EmptyList;
import unnamed.LazyMode;
import unnamed.AnimationUtils;
import unnamed.BoxLayout;
import unnamed.Helpers;
import unnamed.SerialDescriptor;
import unnamed.Objects2;
import unnamed.SerializerProvider;
import unnamed.LazySerializer;
import unnamed.ValueWriter;
import unnamed.DeserializationStrategy;

@kotlinx.serialization.Serializable(with = ModelOption$$serializer.class)
public final class ModelOption {

    /**
     * Per-field serializer table indexed like the descriptor. Only slot 2 is filled, and both the
     * serializer class and the write path read that slot.
     */
    static final LazySerializer[] childSerializers;

    public static final ModelOption$Companion Companion = new ModelOption$Companion();

    private final String defaultValue;
    private final String id;
    private final String kind;
    private final String name;
    private final java.util.List<com.bralafen.android.core.ModelOptionValue> values;

    // Bits of i mark which fields were present in the decoded input.
    public ModelOption(int i, String id, String name, String defaultValue, String kind, List list) {
        super();
        // Bits 1 and 2 (id and name) must both be set. A mask of 5, for example, gives 5 & 3 = 1
        // and fails. The throw null stops the constructor from continuing past this branch even if
        // the helper returns.
        if (3 != (i & 3)) {
            TextField.throwMissingFields(i, 3, ModelOption$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // Absent optional fields get defaults: values becomes the shared empty list, and default
        // and kind become null.
        if ((i & 4) == 0) {
            this.values = EmptyList.INSTANCE;
        } else {
            this.values = list;
        }
        if ((i & 8) == 0) {
            this.defaultValue = null;
        } else {
            this.defaultValue = defaultValue;
        }
        if ((i & 16) == 0) {
            this.kind = null;
        } else {
            this.kind = kind;
        }
    }

    public static final void write$Self$BralafenAndroid_core(com.bralafen.android.core.ModelOption self, ValueWriter output, SerialDescriptor serialDesc) {
        String id = self.id;
        String kind = self.kind;
        String defaultValue = self.defaultValue;
        java.util.List<com.bralafen.android.core.ModelOptionValue> values = self.values;

        output.writeString(serialDesc, 0, id);
        output.writeString(serialDesc, 1, self.name);

        // An optional field is written when hasField reports true for this descriptor or when its
        // value differs from the constructor's default. An unchanged default is therefore left out
        // and restored on decode.
        boolean shouldSerializeValues = output.hasField(serialDesc) ||
                !Objects2.areEqual(values, EmptyList.INSTANCE);

        if (shouldSerializeValues) {
            DeserializationStrategy serializer = (DeserializationStrategy)
                    com.bralafen.android.core.ModelOption.childSerializers[2].getValue();

            output.writeMessage(serialDesc, 2, serializer, values);
        }

        // The same rule applies to default and kind, whose constructor default is null.
        boolean shouldSerializeDefault = output.hasField(serialDesc) || defaultValue != null;
        if (shouldSerializeDefault) {
            output.writeGroup(serialDesc, 3, BuiltinSerializers.INSTANCE, defaultValue);
        }

        boolean shouldSerializeKind = output.hasField(serialDesc) || kind != null;
        if (shouldSerializeKind) {
            output.writeGroup(serialDesc, 4, BuiltinSerializers.INSTANCE, kind);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof com.bralafen.android.core.ModelOption)) {
            return false;
        }
        com.bralafen.android.core.ModelOption option = (com.bralafen.android.core.ModelOption) other;
        if (!Objects2.areEqual(id, option.id)) {
            return false;
        }
        if (!Objects2.areEqual(name, option.name)) {
            return false;
        }
        if (!Objects2.areEqual(values, option.values)) {
            return false;
        }
        if (!Objects2.areEqual(defaultValue, option.defaultValue)) {
            return false;
        }
        if (!Objects2.areEqual(kind, option.kind)) {
            return false;
        }
        return true;
    }

    public final String getDefault() {
        return defaultValue;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final java.util.List<com.bralafen.android.core.ModelOptionValue> getValues() {
        return values;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in the same order that equals compares them. id is dereferenced
        // directly, while defaultValue and kind add 0 when null.
        int hashCode = id.hashCode() * 31;
        int hashCode2 = FormatKt.mixStringHash(name, hashCode, 31);
        int hashCode3 = BoxLayout.mixListHash(values, hashCode2, 31);
        String str = defaultValue;
        int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        String kindValue = kind;
        return hashCode4 + (kindValue != null ? kindValue.hashCode() : 0);
    }

    /**
     * Returns true when kind is exactly "reasoning"; otherwise the id decides. For example, kind
     * null with id "thought_level" returns true, while id "effort_level" returns false because
     * contains needs an exact match.
     */
    public final boolean isReasoning() {
        if (Objects2.areEqual(kind, "reasoning")) {
            return true;
        }
        List<String> k = AnimationUtils.listOf(new String[]{"effort", "reasoning_effort", "reasoning-effort", "thought_level"});
        return k.contains(id);
    }

    @Override
    public final java.lang.String toString() {
        // Prints the fields in the order id, name, values, default, kind.
        StringBuilder u = BoxLayout.startBuilder("ModelOption(id=", id, ", name=", name, ", values=");
        u.append(values);
        u.append(", default=");
        u.append(defaultValue);
        u.append(", kind=");
        return Helpers.closeWithString(u, kind, ")");
    }

    static {
        // Only slot 2 holds a serializer, matching the position of values in the descriptor. The
        // other slots stay null, and none of these classes read them.
        SerializerProvider provider = new SerializerProvider((byte) 22);
        childSerializers = new LazySerializer[]{null, null, EffectRunner.lazy(LazyMode.PUBLICATION, provider), null, null};
    }
}
