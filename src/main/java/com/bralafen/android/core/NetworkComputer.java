/*
 * Immutable description of a computer on a network: a required name, a role string, flags for
 * whether it is this machine and whether it is online, and its NetworkAgent list. The mask
 * constructor used by decoding enforces name and fills role, the flags and agents with defaults.
 * The write method omits any field still at its default unless the output asks for it. getPresence
 * and getRoleTitle turn the flags and role into display text, and equals, hashCode and toString
 * use all five fields.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.EffectRunner;
import unnamed.TextField;
import unnamed.FormatKt;
import unnamed.EmptyList;
import unnamed.LazyMode;
import unnamed.BoxLayout;
import unnamed.Helpers;
import unnamed.SerialDescriptor;
import unnamed.Objects2;
import unnamed.SerializerProvider;
import unnamed.LazySerializer;
import unnamed.ValueWriter;
import unnamed.DeserializationStrategy;

@kotlinx.serialization.Serializable(with = NetworkComputer$$serializer.class)
public final class NetworkComputer {

    /**
     * Indexed like the descriptor. Only slot 4 (agents) holds a serializer, which is read both
     * here and by NetworkComputer$$serializer.
     */
    static final LazySerializer[] childSerializers;
    public static final NetworkComputer$Companion Companion;
    private final java.util.List<com.bralafen.android.core.NetworkAgent> agents;

    private final boolean me;

    private final String name;

    private final boolean online;

    private final String role;

    static {
        Companion = new NetworkComputer$Companion();
        // The lazy entry in slot 4 is the only non-null entry in the table.
        SerializerProvider provider = new SerializerProvider((byte) 24);
        childSerializers =
                new LazySerializer[]{
                        null, null, null, null, EffectRunner.lazy(LazyMode.PUBLICATION, provider)};
    }

    // Bits of i mark which fields were present in the decoded input.
    public NetworkComputer(
            int i,
            String name,
            String role,
            boolean me,
            boolean online,
            List agents) {
        super();
        // Only bit 1 (name) is mandatory. For example, mask 0x1C carries me, online and agents but
        // no name, so it fails.
        if (1 != (i & 1)) {
            TextField.throwMissingFields(
                    i, 1, NetworkComputer$$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.name = name;
            // Missing fields get defaults: role becomes "member", me and online become false, and
            // agents becomes the shared empty list. For example, mask 9 (name and online) gives
            // role "member", me false, online as read and agents empty.
            if ((i & 2) == 0) {
                this.role = "member";
            } else {
                this.role = role;
            }

            if ((i & 4) == 0) {
                this.me = false;
            } else {
                this.me = me;
            }

            if ((i & 8) == 0) {
                this.online = false;
            } else {
                this.online = online;
            }

            if ((i & 16) == 0) {
                this.agents = EmptyList.INSTANCE;
            } else {
                this.agents = agents;
            }
        }
    }

    public static final void write$Self$BralafenAndroid_core(com.bralafen.android.core.NetworkComputer self, ValueWriter output, SerialDescriptor serialDesc) {
        String name = self.name;
        java.util.List agents = self.agents;
        boolean online = self.online;
        boolean me = self.me;
        String role = self.role;

        output.writeString(serialDesc, 0, name);
        // An optional field is written only when hasField returns true or the value differs from
        // its constructor default. A "member" role, false flags and an empty agent list are
        // normally left out, and decoding gives back the same defaults.
        if (output.hasField(serialDesc) || !Objects2.areEqual(role, "member")) {
            output.writeString(serialDesc, 1, role);
        }

        if (output.hasField(serialDesc) || me) {
            output.writeBoolean(serialDesc, 2, me);
        }

        if (output.hasField(serialDesc) || online) {
            output.writeBoolean(serialDesc, 3, online);
        }

        if (output.hasField(serialDesc) || !Objects2.areEqual(agents, EmptyList.INSTANCE)) {
            LazySerializer[] childSerializers = com.bralafen.android.core.NetworkComputer.childSerializers;
            output.writeMessage(serialDesc, 4, (DeserializationStrategy) childSerializers[4].getValue(), agents);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof com.bralafen.android.core.NetworkComputer)) {
            return false;
        }
        com.bralafen.android.core.NetworkComputer computer = (com.bralafen.android.core.NetworkComputer) other;
        if (!Objects2.areEqual(this.name, computer.name)) {
            return false;
        }
        if (!Objects2.areEqual(this.role, computer.role)) {
            return false;
        }
        if (this.me != computer.me) {
            return false;
        }
        if (this.online != computer.online) {
            return false;
        }
        boolean sameAgents = Objects2.areEqual(this.agents, computer.agents);
        return sameAgents;
    }

    public final java.util.List<com.bralafen.android.core.NetworkAgent> getAgents() {
        return this.agents;
    }

    public final boolean getMe() {
        return this.me;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getOnline() {
        return this.online;
    }

    public final String getPresence() {
        // me takes precedence, so this computer reads "This computer" even when online is false.
        if (this.me) {
            return "This computer";
        }
        return this.online ? "Online" : "Away";
    }

    public final String getRoleTitle() {
        // Matches "owner" or "admin" exactly. "member" and any other role string, including an
        // unexpected one, map to "Member".
        if (Objects2.areEqual(this.role, "owner")) {
            return "Owner";
        }
        return Objects2.areEqual(this.role, "admin") ? "Admin" : "Member";
    }

    @Override
    public final int hashCode() {
        // Combines fields in the same order as equals. name is dereferenced directly, and
        // agents.hashCode() is added last.
        int result1 = this.name.hashCode() * 31;
        int result3 = FormatKt.mixBooleanHash(
                FormatKt.mixBooleanHash(FormatKt.mixStringHash(this.role, result1, 31), 31, this.me),
                31, this.online);
        return this.agents.hashCode() + result3;
    }

    @Override
    public final String toString() {
        // Fields are printed in the same order that equals compares them.
        StringBuilder u = BoxLayout.startBuilder("NetworkComputer(name=", this.name, ", role=", this.role, ", me=");
        u.append(this.me);
        u.append(", online=");
        u.append(this.online);
        u.append(", agents=");
        return Helpers.closeWithValue(u, this.agents, ")");
    }
}
