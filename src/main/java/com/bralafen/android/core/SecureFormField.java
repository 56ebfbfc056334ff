package com.bralafen.android.core;

import unnamed.BuiltinSerializers;
import unnamed.Equality;
import unnamed.HashCodes;
import unnamed.MissingFields;
import unnamed.SerialDescriptor;
import unnamed.ValueWriter;

/**
 * Immutable form field. Only name and label are required elements; the other four are optional and
 * fall back to false or null when absent.
 */
@kotlinx.serialization.Serializable(with = SecureFormField$$serializer.class)
public final class SecureFormField {
    private final String name;
    private final String label;
    private final boolean secret;
    private final boolean required;
    private final String target;
    private final String placeholder;

    // Bit n of seen is set when element n was present in the decoded input
    public SecureFormField(int seen, String name, String label, boolean secret, boolean required,
                           String target, String placeholder) {
        // Mask 3 covers elements 0 and 1. For example, seen 5 (name plus secret) gives 5 & 3 = 1,
        // so the check fails.
        if ((seen & 3) != 3) {
            MissingFields.throwMissing(seen, 3, SecureFormField$$serializer.INSTANCE.getDescriptor());
            // If throwMissing ever returns, throwing null raises a NullPointerException, so no
            // half-built object is created.
            throw null;
        }
        this.name = name;
        this.label = label;
        // An absent optional element takes its default even when the matching argument holds
        // something else.
        this.secret = (seen & 4) == 0 ? false : secret;
        this.required = (seen & 8) == 0 ? false : required;
        this.target = (seen & 0x10) == 0 ? null : target;
        this.placeholder = (seen & 0x20) == 0 ? null : placeholder;
    }

    public final String getName() { return name; }
    public final String getLabel() { return label; }
    public final boolean getSecret() { return secret; }
    public final boolean getRequired() { return required; }
    public final String getPlaceholder() { return placeholder; }

    public static final SecureFormField$Companion Companion = new SecureFormField$Companion();

    // Optional elements are only written when they differ from their defaults, unless the format asks for defaults
    public static final void write$Self$BralafenAndroid_core(SecureFormField self, ValueWriter output,
                                                            SerialDescriptor descriptor) {
        // Element indices here must match the order in which the serializer's descriptor adds its
        // labels.
        output.writeString(descriptor, 0, self.name);
        output.writeString(descriptor, 1, self.label);
        // The two required elements above are always written. Each optional one is skipped when it
        // still holds false or null.
        if (output.shouldWriteDefault(descriptor) || self.secret) {
            output.writeBoolean(descriptor, 2, self.secret);
        }
        if (output.shouldWriteDefault(descriptor) || self.required) {
            output.writeBoolean(descriptor, 3, self.required);
        }
        if (output.shouldWriteDefault(descriptor) || self.target != null) {
            output.writeNullable(descriptor, 4, BuiltinSerializers.STRING, self.target);
        }
        if (output.shouldWriteDefault(descriptor) || self.placeholder != null) {
            output.writeNullable(descriptor, 5, BuiltinSerializers.STRING, self.placeholder);
        }
    }

    @Override
    public final String toString() {
        return "SecureFormField(name=" + name + ", label=" + label
                + ", secret=" + secret + ", required=" + required
                + ", target=" + target + ", placeholder=" + placeholder + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SecureFormField)) return false;
        SecureFormField other = (SecureFormField) o;
        return Equality.areEqual(name, other.name)
                && Equality.areEqual(label, other.label)
                && secret == other.secret
                && required == other.required
                && Equality.areEqual(target, other.target)
                && Equality.areEqual(placeholder, other.placeholder);
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects hash alike. A null
        // target or placeholder contributes 0.
        int result = name.hashCode() * 31;
        result = HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixString(label, result, 31), 31, secret), 31, required);
        result = (result + (target == null ? 0 : target.hashCode())) * 31;
        return result + (placeholder == null ? 0 : placeholder.hashCode());
    }
}
