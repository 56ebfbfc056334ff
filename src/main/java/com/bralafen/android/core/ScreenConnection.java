/*
 * Holds a screen session id, its ICE server list, an expiry value and a trickle flag.
 * ScreenConnection$$serializer decodes through the bitmask constructor and encodes through
 * write$Self$BralafenAndroid_core, using the same element indices. renewIn derives from expiresAt
 * how long to wait before the next renewal.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.MissingFieldCheck;
import unnamed.ObjectEquality;
import unnamed.Serializer;
import unnamed.SerializerInitializer;
import unnamed.StructureEncoder;
import unnamed.TypeDescriptor;

/** A screen session with its ICE servers and expiry time. */
@kotlinx.serialization.Serializable(with = ScreenConnection$$serializer.class)
public final class ScreenConnection {
    public static final ScreenConnection$Companion Companion = new ScreenConnection$Companion();
    /**
     * Only slot 1, iceServers, needs a lazily built serializer; the null slots belong to fields
     * encoded with fixed value serializers.
     */
    static final LazyValue[] childSerializers = new LazyValue[]{null, Lazies.lazy(LazyMode.PUBLICATION, new SerializerInitializer((byte) 12)), null, null};
    private final String session;
    private final List<ScreenIceServer> iceServers;
    private final long expiresAt;
    private final boolean trickle;

    /**
     * Bits 1, 2 and 4 (mask 7) must all be set, or this throws a missing-field error; bit 8
     * decides whether trickle is taken or left false. For example, 15 keeps trickle, and 5 throws.
     */
    public ScreenConnection(int seen1, String session, List iceServers, long expiresAt, boolean trickle) {
        if (7 != (seen1 & 7)) {
            MissingFieldCheck.throwMissingField(seen1, 7, ScreenConnection$$serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.session = session;
        this.iceServers = iceServers;
        this.expiresAt = expiresAt;
        if ((seen1 & 8) == 0) {
            this.trickle = false;
        } else {
            this.trickle = trickle;
        }

    }

    public final String getSession() {
        return this.session;
    }

    public final List<ScreenIceServer> getIceServers() {
        return this.iceServers;
    }

    public final boolean getTrickle() {
        return this.trickle;
    }

    public static final void write$Self$BralafenAndroid_core(ScreenConnection self, StructureEncoder output, TypeDescriptor serialDesc) {
        LazyValue[] serializers = childSerializers;
        output.writeString(serialDesc, 0, self.session);
        output.writeGroup(serialDesc, 1, (Serializer) serializers[1].getValue(), self.iceServers);
        output.writeLong(serialDesc, 2, self.expiresAt);
        // A false trickle is left out unless hasField reports true, since decoding restores false
        // when the element is absent.
        if (output.hasField(serialDesc) || self.trickle) {
            output.writeBoolean(serialDesc, 3, self.trickle);
        }

    }

    /**
     * Waits until 300000 units before expiresAt, in the same units as now, with a floor of 1000.
     * For example, expiresAt 1000000 and now 600000 give 100000, while a time already inside that
     * margin, or past expiry, gives 1000.
     */
    public final long renewIn(long now) {
        return Math.max(1000L, this.expiresAt - now - 300000L);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScreenConnection)) {
            return false;
        } else if (!ObjectEquality.equal(this.session, ((ScreenConnection) other).session)) {
            return false;
        } else if (!ObjectEquality.equal(this.iceServers, ((ScreenConnection) other).iceServers)) {
            return false;
        } else if (this.expiresAt != ((ScreenConnection) other).expiresAt) {
            return false;
        } else {
            return this.trickle == ((ScreenConnection) other).trickle;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields that equals compares, combined with multiplier 31.
        int sessionHash = this.session.hashCode();
        int iceServersHash = this.iceServers.hashCode();
        int expiresAtHash = Long.hashCode(this.expiresAt);
        int trickleHash = Boolean.hashCode(this.trickle);
        return (((sessionHash * 31 + iceServersHash) * 31 + expiresAtHash) * 31) + trickleHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ScreenConnection(session=");
        builder.append(this.session);
        builder.append(", iceServers=");
        builder.append(this.iceServers);
        builder.append(", expiresAt=");
        builder.append(this.expiresAt);
        builder.append(", trickle=");
        builder.append(this.trickle);
        builder.append(")");
        return builder.toString();
    }

    /** The serializer, as Kotlin code asks for it: ScreenConnection.serializer(). */
    public static kotlinx.serialization.KSerializer<ScreenConnection> serializer() {
        return ScreenConnection$$serializer.INSTANCE;
    }
}
