/*
 * Immutable value holding an int step, an agent string, a long since, and nullable model, reason
 * and loginProfile strings. The serializer builds instances through the bitmask constructor, which
 * fills defaults for absent fields. write$Self writes an instance back and omits fields still at
 * those defaults unless the writer asks for all of them. equals, hashCode and toString cover all
 * six fields.
 */
package com.bralafen.android.core;

import unnamed.BoxLayout;
import unnamed.BuiltinSerializers;
import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = AgentStep$$serializer.class)
public final class AgentStep {
    public static final AgentStep$Companion Companion = new AgentStep$Companion();
    private final String agent;
    private final long since;
    private final int step;
    private final String model;
    private final String reason;
    private final String loginProfile;

    public final String getAgent() {
        return this.agent;
    }

    /**
     * Writes each field under its descriptor index, checking indices 0 to 5 in order. A field is
     * skipped when hasField reports false and the value equals the constructor default (0, empty
     * string, null, 0L), so decoding the output restores the same values. For example, step 0 with
     * agent "bot" and everything else at its default writes only index 1.
     */
    public static final void write$Self$BralafenAndroid_core(AgentStep self, ValueWriter output, SerialDescriptor serialDesc) {
        String loginProfile = self.loginProfile;
        String reason = self.reason;
        long since = self.since;
        String model = self.model;
        String agent = self.agent;
        int step = self.step;
        if (output.hasField(serialDesc) || step != 0) {
            output.writeInt(0, step, serialDesc);
        }
        if (output.hasField(serialDesc) || !Objects2.equal(agent, "")) {
            output.writeString(serialDesc, 1, agent);
        }
        if (output.hasField(serialDesc) || model != null) {
            output.writeGroup(serialDesc, 2, BuiltinSerializers.STRING_SERIALIZER, model);
        }
        if (output.hasField(serialDesc) || since != 0L) {
            output.writeLong(serialDesc, 3, since);
        }
        if (output.hasField(serialDesc) || reason != null) {
            output.writeGroup(serialDesc, 4, BuiltinSerializers.STRING_SERIALIZER, reason);
        }
        // The last check is written as an early return but applies the same rule as the checks
        // above.
        if (!output.hasField(serialDesc) && loginProfile == null) {
            return;
        }
        output.writeGroup(serialDesc, 5, BuiltinSerializers.STRING_SERIALIZER, loginProfile);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentStep)) {
            return false;
        }
        AgentStep otherStep = (AgentStep) other;
        if (this.step != otherStep.step) {
            return false;
        }
        if (!Objects2.equal(this.agent, otherStep.agent)) {
            return false;
        }
        if (!Objects2.equal(this.model, otherStep.model)) {
            return false;
        }
        if (this.since != otherStep.since) {
            return false;
        }
        if (!Objects2.equal(this.reason, otherStep.reason)) {
            return false;
        }
        if (!Objects2.equal(this.loginProfile, otherStep.loginProfile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields with factor 31 in declaration order, counting null strings as 0. agent
        // and since are folded in through FormatKt and BoxLayout helpers with the same factor.
        int result = Integer.hashCode(this.step) * 31;
        int withAgent = FormatKt.hashCombineString(this.agent, result, 31);
        String model = this.model;
        int withModel = (withAgent + (model == null ? 0 : model.hashCode())) * 31;
        int withSince = BoxLayout.hashCombineLong(this.since, withModel, 31);
        String reason = this.reason;
        int withReason = (withSince + (reason == null ? 0 : reason.hashCode())) * 31;
        String loginProfile = this.loginProfile;
        // The last field is added without a final multiply.
        return withReason + (loginProfile != null ? loginProfile.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AgentStep(step=");
        sb.append(this.step);
        sb.append(", agent=");
        sb.append(this.agent);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", since=");
        sb.append(this.since);
        Helpers.appendFields(sb, ", reason=", this.reason, ", loginProfile=", this.loginProfile);
        return sb.append(")").toString();
    }

    // Each bit of field tells whether the matching property was present in the decoded input.
    public AgentStep(int field, int step, String agent, String model, long since, String reason, String loginProfile) {
        // Bit values follow field indices: 1 step, 2 agent, 4 model, 8 since, 16 reason, 32
        // loginProfile. A clear bit ignores the passed argument and stores the default, so no
        // field is required.
        if ((field & 1) == 0) {
            this.step = 0;
        } else {
            this.step = step;
        }
        if ((field & 2) == 0) {
            this.agent = "";
        } else {
            this.agent = agent;
        }
        if ((field & 4) == 0) {
            this.model = null;
        } else {
            this.model = model;
        }
        if ((field & 8) == 0) {
            this.since = 0L;
        } else {
            this.since = since;
        }
        if ((field & 16) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
        if ((field & 32) == 0) {
            this.loginProfile = null;
        } else {
            this.loginProfile = loginProfile;
        }
    }
}
