/*
 * Holds one input variable of an authentication method: a name, a display label, and the flags
 * secret and optional. As with AgentAuthMethod, the serialization constructor takes a seenFields
 * bitmask from AgentAuthVar$$serializer. It requires name and label and defaults secret to true
 * and optional to false. write$Self omits fields that still hold those defaults unless hasField
 * reports true.
 */
package com.bralafen.android.core;

import unnamed.Intrinsics;
import unnamed.SerialDescriptor;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = AgentAuthVar$$serializer.class)
public final class AgentAuthVar {
    // Bit n of seenFields is set when field n was present in the decoded input.
    public AgentAuthVar(int seenFields, String name, String label, boolean secret, boolean optional) {
        // Mask 3 covers name (bit 1) and label (bit 2). If either is absent, throwMissingField is
        // called.
        if((seenFields & 3) != 3) {
            TextField.throwMissingField(seenFields, 3, AgentAuthVar$$serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.name = name;
        this.label = label;
        // An absent secret means true, so a var is treated as secret unless the input says
        // otherwise.
        if((seenFields & 4) == 0) {
            this.secret = true;
        }
        else {
            this.secret = secret;
        }

        if((seenFields & 8) == 0) {
            this.optional = false;
            return;
        }

        this.optional = optional;
    }

    public static final void write$Self$BralafenAndroid_core(AgentAuthVar self, ValueWriter output, SerialDescriptor serialDesc) {
        output.writeString(serialDesc, 0, self.name);
        output.writeString(serialDesc, 1, self.label);
        // Each boolean is written only when it differs from its default or hasField reports true.
        // For example, a var with secret=true and optional=false writes just name and label;
        // decoding that gives seenFields = 3 and restores the same two flags.
        if((output.hasField(serialDesc)) || !self.secret) {
            output.writeBoolean(serialDesc, 2, self.secret);
        }

        if((output.hasField(serialDesc)) || self.optional) {
            output.writeBoolean(serialDesc, 3, self.optional);
        }
    }

    public final boolean getOptional() {
        return this.optional;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof AgentAuthVar)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.name, ((AgentAuthVar)other).name)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.label, ((AgentAuthVar)other).label)) {
            return false;
        }

        if(this.secret != ((AgentAuthVar)other).secret) {
            return false;
        }

        return this.optional == ((AgentAuthVar)other).optional;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getSecret() {
        return this.secret;
    }

    @Override
    public final int hashCode() {
        // Chains name, label, secret and optional with base 31, matching the fields compared in
        // equals.
        int result = (this.label.hashCode() + this.name.hashCode() * 0x1F) * 0x1F;
        result = (result + Boolean.hashCode(this.secret)) * 0x1F;
        return Boolean.hashCode(this.optional) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AgentAuthVar(name=");
        builder.append(this.name);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", secret=");
        builder.append(this.secret);
        builder.append(", optional=");
        builder.append(this.optional);
        builder.append(")");
        return builder.toString();
    }

    public static final AgentAuthVar$Companion Companion = new AgentAuthVar$Companion();
    private final String name;
    private final String label;
    private final boolean secret;
    private final boolean optional;
}
