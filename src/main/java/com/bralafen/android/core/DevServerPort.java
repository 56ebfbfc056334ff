/*
 * Holds a port number with a local string and a list of remote strings, as an immutable value with
 * field-based equals, hashCode and toString. The mask constructor and
 * write$Self$BralafenAndroid_core are the two halves the generated serializer calls, and they
 * agree on defaults. An empty local and an empty remote list are omitted on write and restored on
 * read.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.DeserializationStrategy;
import unnamed.EffectRunner;
import unnamed.EmptyList;
import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.SerializerFactory;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = DevServerPort$$serializer.class)
public final class DevServerPort {

    public static final DevServerPort$Companion Companion = new DevServerPort$Companion();

    private final int port;

    private final String local;

    private final List<String> remote;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DevServerPort)) {
            return false;
        }
        DevServerPort od = (DevServerPort) other;
        return (this.port == od.port)
                && Objects2.equals(this.local, od.local)
                && Objects2.equals(this.remote, od.remote);
    }

    public final int getPort() {
        return this.port;
    }

    public final List<String> getRemote() {
        return this.remote;
    }

    @Override
    public final int hashCode() {
        return this.remote.hashCode() + FormatKt.hashCombine(this.local, Integer.hashCode(this.port) * 31, 31);
    }

    @Override
    public final String toString() {
        return Helpers.appendList(new StringBuilder("DevServerPort(port=").append(this.port)
            .append(", local=").append(this.local).append(", remote="), this.remote, ")");
    }

    /* Used by the serializer; bit n of seen is set when field n was present. */
    public DevServerPort(int seen, int port, String local, List remote) {
        // Bit 0x1 is port; without it construction fails with a missing-field error naming the
        // descriptor, since port has no default.
        if ((seen & 0x1) == 0) {
            TextField.throwMissingFieldException(seen, 0x1, DevServerPort$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.port = port;
        // Absent optional fields take the same defaults that write$Self checks against, so a
        // write-then-read round trip restores them.
        if ((seen & 0x2) == 0) {
            this.local = "";
        } else {
            this.local = local;
        }
        if ((seen & 0x4) == 0) {
            this.remote = EmptyList.INSTANCE;
        } else {
            this.remote = remote;
        }
    }

    public static final void write$Self$BralafenAndroid_core(DevServerPort self, ValueWriter output, SerialDescriptor serialDesc) {
        output.writeInt(0, self.port, serialDesc);
        // Optional fields are skipped when equal to their defaults unless output.hasField reports
        // otherwise; for example, local "" with an empty remote list emits only port.
        if (output.hasField(serialDesc) || !Objects2.equals(self.local, "")) {
            output.writeString(serialDesc, 1, self.local);
        }
        if (output.hasField(serialDesc) || !Objects2.equals(self.remote, EmptyList.INSTANCE)) {
            output.writeMessage(serialDesc, 2, (DeserializationStrategy) DevServerPort.childSerializers[2].getValue(), self.remote);
        }
    }

    /**
     * Created lazily in PUBLICATION mode, index 2 holds the remote element serializer; the null
     * slots line up with port and local, which need no lookup.
     */
    static final Lazy[] childSerializers = new Lazy[] {null, null, EffectRunner.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 14))};
}
