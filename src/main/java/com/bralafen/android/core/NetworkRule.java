/*
 * Holds one access rule as an immutable value: a source computer and agent, a target agent and an
 * access word. The mask constructor used by the serializer falls back to "*" for each absent
 * endpoint and "deny" for absent access. The write method omits exactly those default values
 * unless the writer asks for all, so an all-default rule round-trips as an empty structure.
 * NetworkInfo.describe reads the getters to render the rule as text.
 */
package com.bralafen.android.core;

import unnamed.DataClassSupport;
import unnamed.HashSupport;
import unnamed.Intrinsics;
import unnamed.SerialDescriptor;
import unnamed.ToStringSupport;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = NetworkRule$$serializer.class)
public final class NetworkRule {
    public static final NetworkRule$Companion Companion = new NetworkRule$Companion();
    private final String access;
    private final String fromAgent;
    private final String fromComputer;
    private final String toAgent;

    // Bits of mask tell which fields were present in the serialized form; absent ones get defaults.
    public NetworkRule(int mask, String fromComputer, String fromAgent, String toAgent, String access) {
        // Bit 1 is fromComputer, 2 fromAgent, 4 toAgent and 8 access; mask 8 with access "allow"
        // gives three wildcards and "allow".
        int fromComputerBit = mask & 1;
        // "*" is the wildcard that describe shows as any computer or any bot.
        String wildcard = "*";
        if (fromComputerBit == 0) {
            this.fromComputer = wildcard;
        } else {
            this.fromComputer = fromComputer;
        }
        if ((mask & 2) == 0) {
            this.fromAgent = wildcard;
        } else {
            this.fromAgent = fromAgent;
        }
        if ((mask & 4) == 0) {
            this.toAgent = wildcard;
        } else {
            this.toAgent = toAgent;
        }
        // A rule without access denies; describe also shows any unrecognised access as Deny.
        String deny = "deny";
        if ((mask & 8) == 0) {
            this.access = deny;
        } else {
            this.access = access;
        }
    }

    public static final void write$Self$BralafenAndroid_core(NetworkRule networkRule, ValueWriter valueWriter, SerialDescriptor serialDescriptor) {
        String access = networkRule.access;
        String toAgent = networkRule.toAgent;
        String fromAgent = networkRule.fromAgent;
        String fromComputer = networkRule.fromComputer;
        // Each element is written when isFieldPresent returns true or the value differs from its
        // default, mirroring the constructor's defaults so omitted values read back unchanged.
        if (valueWriter.isFieldPresent(serialDescriptor) || !Intrinsics.areEqual(fromComputer, "*")) {
            valueWriter.writeString(serialDescriptor, 0, fromComputer);
        }
        if (valueWriter.isFieldPresent(serialDescriptor) || !Intrinsics.areEqual(fromAgent, "*")) {
            valueWriter.writeString(serialDescriptor, 1, fromAgent);
        }
        if (valueWriter.isFieldPresent(serialDescriptor) || !Intrinsics.areEqual(toAgent, "*")) {
            valueWriter.writeString(serialDescriptor, 2, toAgent);
        }
        if (valueWriter.isFieldPresent(serialDescriptor) || !Intrinsics.areEqual(access, "deny")) {
            valueWriter.writeString(serialDescriptor, 3, access);
        }
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the four fields, with access added last without a multiply.
        int result = this.fromComputer.hashCode() * 31;
        result = HashSupport.accumulate(this.fromAgent, result, 31);
        result = HashSupport.accumulate(this.toAgent, result, 31);
        return this.access.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Produces NetworkRule(fromComputer=..., fromAgent=..., toAgent=..., access=...).
        return ToStringSupport.finishWithField(DataClassSupport.startToString("NetworkRule(fromComputer=", this.fromComputer, ", fromAgent=", this.fromAgent, ", toAgent="), this.toAgent,
                ", access=", this.access, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkRule)) {
            return false;
        }
        NetworkRule networkRule = (NetworkRule) obj;
        // Equal only when all four strings are equal, so an all-default rule and one read back
        // from an empty structure compare equal.
        return Intrinsics.areEqual(this.fromComputer, networkRule.fromComputer) && Intrinsics.areEqual(this.fromAgent, networkRule.fromAgent) && Intrinsics.areEqual(this.toAgent, networkRule.toAgent) && Intrinsics.areEqual(this.access, networkRule.access);
    }

    public final String getAccess() {
        return this.access;
    }

    public final String getFromAgent() {
        return this.fromAgent;
    }

    public final String getFromComputer() {
        return this.fromComputer;
    }

    public final String getToAgent() {
        return this.toAgent;
    }
}
