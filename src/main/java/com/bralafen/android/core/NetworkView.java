/*
 * An immutable record of network state with four fields: a joined flag, a list of NetworkInfo, and
 * two assistant flags. NetworkView$$serializer reads and writes it. The mask constructor and
 * write$Self handle defaults from both sides. On input, an absent field takes false or g71.U. On
 * output, a field equal to that default is skipped unless the writer's hasField returns true.
 * getShown reduces the three flags to one visibility answer. equals, hashCode and toString each
 * cover all four fields.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BoxLayout;
import unnamed.Descriptor;
import unnamed.EffectRunner;
import unnamed.FormatKt;
import unnamed.Objects2;
import unnamed.SerializerProvider;
import unnamed.ValueWriter;
import unnamed.g71;
import unnamed.gb2;
import unnamed.w82;
import unnamed.z52;

@kotlinx.serialization.Serializable(with = NetworkView$$serializer.class)
public final class NetworkView {

    public static final NetworkView$Companion Companion = new NetworkView$Companion();

    private final boolean joined;

    private final List<NetworkInfo> networks;

    private final boolean assistants;

    private final boolean assistantsAvailable;

    /**
     * Only index 1 has an entry, because networks is the only field that needs a list serializer.
     * That serializer is created lazily and fetched with getValue() both by
     * NetworkView$$serializer and by write$Self.
     */
    static final w82[] $childSerializers = new w82[]{
            null,
            EffectRunner.createLazy(gb2.PUBLICATION, new SerializerProvider((byte) 29)),
            null,
            null
    };

    /** Bit n of [seen] is set when field n was present in the decoded input; absent fields take their defaults. */
    public NetworkView(int seen, boolean joined, List networks, boolean assistants, boolean assistantsAvailable) {
        if ((seen & 1) == 0) {
            this.joined = false;
        } else {
            this.joined = joined;
        }
        if ((seen & 2) == 0) {
            // Absent networks take g71.U. write$Self compares against the same g71.U, so a default
            // list is left out on write and comes back as g71.U on read.
            this.networks = g71.U;
        } else {
            this.networks = networks;
        }
        if ((seen & 4) == 0) {
            this.assistants = false;
        } else {
            this.assistants = assistants;
        }
        if ((seen & 8) == 0) {
            this.assistantsAvailable = false;
        } else {
            this.assistantsAvailable = assistantsAvailable;
        }
    }

    /** Writes only fields that differ from their defaults, unless the output asks for all of them. */
    public static final void write$Self$BralafenAndroid_core(NetworkView self, ValueWriter output, Descriptor serialDesc) {
        boolean assistantsAvailableValue = self.assistantsAvailable;
        boolean assistantsValue = self.assistants;
        List<NetworkInfo> networksValue = self.networks;
        boolean joinedValue = self.joined;
        // hasField is checked again for each field. When it returns true, every field is written,
        // false ones included; otherwise a field is written only when it differs from its default.
        if (output.hasField(serialDesc) || joinedValue) {
            output.writeBoolean(serialDesc, 0, joinedValue);
        }
        // networks is written only when it is not equal to g71.U by Objects2.areEqual, unless
        // hasField forces it.
        if (output.hasField(serialDesc) || !Objects2.areEqual(networksValue, g71.U)) {
            output.writeMessage(serialDesc, 1, (z52) $childSerializers[1].getValue(), networksValue);
        }
        if (output.hasField(serialDesc) || assistantsValue) {
            output.writeBoolean(serialDesc, 2, assistantsValue);
        }
        if (output.hasField(serialDesc) || assistantsAvailableValue) {
            output.writeBoolean(serialDesc, 3, assistantsAvailableValue);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkView)) {
            return false;
        }
        NetworkView that = (NetworkView) other;
        if (this.joined != that.joined) {
            return false;
        }
        if (!Objects2.areEqual(this.networks, that.networks)) {
            return false;
        }
        if (this.assistants != that.assistants) {
            return false;
        }
        if (this.assistantsAvailable != that.assistantsAvailable) {
            return false;
        }
        return true;
    }

    public final boolean getJoined() {
        return this.joined;
    }

    public final List<NetworkInfo> getNetworks() {
        return this.networks;
    }

    public final boolean getShown() {
        // True when joined, or when both assistantsAvailable and assistants are true. Example:
        // joined=false, assistants=true, assistantsAvailable=false gives false, and setting
        // assistantsAvailable to true gives true.
        return this.joined || (this.assistantsAvailable && this.assistants);
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.joined);
        // Folds the fields in with a multiplier of 31: joined first, then networks, then
        // assistants, with assistantsAvailable added last. Equal objects therefore hash equally.
        return Boolean.hashCode(this.assistantsAvailable) + FormatKt.hashBoolean(BoxLayout.hashObject(this.networks, result * 31, 31), 31, this.assistants);
    }

    @Override
    public String toString() {
        return "NetworkView(joined=" + this.joined + ", networks=" + this.networks + ", assistants=" + this.assistants + ", assistantsAvailable=" + this.assistantsAvailable + ")";
    }
}
