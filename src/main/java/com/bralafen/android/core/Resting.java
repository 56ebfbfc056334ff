/*
 * Holds one resting state: an agent, an until time, a reason and an optional login profile,
 * serialized through Resting$$serializer. The constructor takes the presence mask produced by
 * deserialization. The static writer leaves out fields equal to their defaults, unless the
 * writer's hasField asks for every field. equals, hashCode and toString cover all four fields, and
 * line turns the reason into display text.
 */
package com.bralafen.android.core;

import unnamed.BuiltinSerializers;
import unnamed.Descriptor;
import unnamed.MapBuilder;
import unnamed.Objects2;
import unnamed.StringBuilders;
import unnamed.TypeCapabilities;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = Resting$$serializer.class)
public final class Resting {
    public static final Resting$Companion Companion = new Resting$Companion();
    private final String agent;
    private final String loginProfile;
    private final String reason;
    private final long until;

    // Fields whose bit is missing from the seen mask take their default values.
    public Resting(int seen, long until, String agent, String reason, String loginProfile) {
        // For example, seen = 3 keeps agent and until, while reason becomes "" and loginProfile
        // null.
        if ((seen & 1) == 0) {
            this.agent = "";
        } else {
            this.agent = agent;
        }
        this.until = (seen & 2) == 0 ? 0L : until;
        if ((seen & 4) == 0) {
            this.reason = "";
        } else {
            this.reason = reason;
        }
        if ((seen & 8) == 0) {
            this.loginProfile = null;
            // Returning here keeps the final field from being assigned twice.
            return;
        }
        this.loginProfile = loginProfile;
    }

    public static final void write$Self$BralafenAndroid_core(Resting resting, ValueWriter valueWriter, Descriptor descriptor) {
        // When hasField is false, a field is skipped if it equals its constructor default ("", 0,
        // "", null), so reading the output back gives an equal value; when it is true, every field
        // is written.
        if (valueWriter.hasField(descriptor) || !Objects2.areEqual(resting.agent, "")) {
            valueWriter.writeString(descriptor, 0, resting.agent);
        }
        if (valueWriter.hasField(descriptor) || resting.until != 0L) {
            valueWriter.writeLong(descriptor, 1, resting.until);
        }
        if (valueWriter.hasField(descriptor) || !Objects2.areEqual(resting.reason, "")) {
            valueWriter.writeString(descriptor, 2, resting.reason);
        }
        if (valueWriter.hasField(descriptor) || resting.loginProfile != null) {
            // If hasField forced this write, loginProfile may still be null here.
            valueWriter.writeGroup(descriptor, 3, BuiltinSerializers.STRING, resting.loginProfile);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise the type and then the fields are compared
        // in declaration order.
        if (this != obj) {
            if (!(obj instanceof Resting)) {
                return false;
            }
            Resting resting = (Resting) obj;
            if (!Objects2.areEqual(this.agent, resting.agent)) {
                return false;
            }
            if (this.until != resting.until) {
                return false;
            }
            if (!Objects2.areEqual(this.reason, resting.reason)) {
                return false;
            }
            if (!Objects2.areEqual(this.loginProfile, resting.loginProfile)) {
                return false;
            }
        }
        return true;
    }

    public final String getAgent() {
        return this.agent;
    }

    public final String getLoginProfile() {
        return this.loginProfile;
    }

    public final long getUntil() {
        return this.until;
    }

    @Override
    public final int hashCode() {
        // The hash starts from agent, folds in until and then reason with multiplier 31, and
        // finally adds loginProfile's hash, which is 0 when null.
        int hashCode = this.agent.hashCode();
        int combineLong = MapBuilder.combineLong(this.until, hashCode * 31, 31);
        String loginProfile = this.loginProfile;
        return TypeCapabilities.combineString(this.reason, combineLong, 31) + (loginProfile == null ? 0 : loginProfile.hashCode());
    }

    /**
     * Only a reason of exactly "usageLimit" gives "Usage resets "; any other reason, including "",
     * gives "Resting until ", so line("9:00") gives "Resting until 9:00".
     */
    public final String line(String timeText) {
        return (Objects2.areEqual(this.reason, "usageLimit") ? "Usage resets " : "Resting until ").concat(timeText);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Resting(agent=");
        sb.append(this.agent);
        sb.append(", until=");
        sb.append(this.until);
        // The helper appends the last two labels and their values, in this order.
        StringBuilders.appendFields(sb, ", reason=", this.reason, ", loginProfile=", this.loginProfile);
        return sb.append(")").toString();
    }
}
