/*
 * Immutable agent record with a required id and a display name that defaults to the id. The mask
 * constructor used by decoding applies that default. write$Self$BralafenAndroid_core mirrors it by
 * leaving out a name equal to the id, so decoding the result restores the same name.
 */
package com.bralafen.android.core;

import unnamed.TextField;
import unnamed.Helpers;
import unnamed.SerialDescriptor;
import unnamed.Objects2;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = NetworkAgent$$serializer.class)
public final class NetworkAgent {

    public static final NetworkAgent$Companion Companion;
    private final String id;
    private final String name;

    static {
        Companion = new NetworkAgent$Companion();
    }

    // Bits of i mark which fields were present in the decoded input; a missing name falls back to the id.
    public NetworkAgent(int i, String id, String name) {
        super();
        // Only bit 1 (id) is required. A mask of 2 (name only) fails because 2 & 1 = 0.
        if (1 != (i & 1)) {
            TextField.throwMissingFields(i, 1, NetworkAgent$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // For example, input carrying only id "a1" gives mask 1, so name also becomes "a1".
        if ((i & 2) == 0) {
            this.name = id;
        } else {
            this.name = name;
        }
    }

    public static final void write$Self$BralafenAndroid_core(
            NetworkAgent self, ValueWriter output, SerialDescriptor serialDesc) {
        String id = self.id;
        String name = self.name;

        output.writeString(serialDesc, 0, id);

        // name is skipped when it equals id and hasField is false. A name of "a1" with id "a1" is
        // not written, and the constructor's fallback restores it on decode.
        if (output.hasField(serialDesc) || !Objects2.areEqual(name, id)) {
            output.writeString(serialDesc, 1, name);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof com.bralafen.android.core.NetworkAgent)) {
            return false;
        }
        com.bralafen.android.core.NetworkAgent agent = (com.bralafen.android.core.NetworkAgent) other;

        if (!Objects2.areEqual(id, agent.id)) {
            return false;
        }
        return Objects2.areEqual(name, agent.name);
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so id and name must be non-null.
        int hashCode = name.hashCode() + (id.hashCode() * 31);
        return hashCode;
    }

    @Override
    public final String toString() {
        return Helpers.concat("NetworkAgent(id=", id, ", name=", name, ")");
    }

}
